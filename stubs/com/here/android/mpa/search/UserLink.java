/*
 * Stand-in for the map SDK's public link to the author of a media item (not available here).
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.LinkConverter;

public class UserLink extends DiscoveryLink {
    static {
        LinkConverter.setConverter(UserLink.class, UserLink::new);
    }

    private UserLink(LinkConverter link) {
        super(link);
    }
}
