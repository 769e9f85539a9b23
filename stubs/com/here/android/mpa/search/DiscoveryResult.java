/*
 * Stand-in for the map SDK's public discovery result (not available here): one item of a result
 * page. Places come as PlaceLink.
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.LinkConverter;

public class DiscoveryResult extends DiscoveryLink {
    static {
        LinkConverter.setConverter(DiscoveryResult.class, DiscoveryResult::new);
    }

    DiscoveryResult(LinkConverter link) {
        super(link);
    }
}
