/*
 * Stand-in for the map SDK's public link to the source a media item came through (not available here).
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.LinkConverter;

public class ViaLink extends DiscoveryLink {
    static {
        LinkConverter.setConverter(ViaLink.class, ViaLink::new);
    }

    private ViaLink(LinkConverter link) {
        super(link);
    }
}
