/*
 * Stand-in for the map SDK's public search link (not available here): the id, title and link of
 * a related item; the base of the other link classes.
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.LinkConverter;

public class DiscoveryLink {
    static {
        LinkConverter.setConverter(DiscoveryLink.class, DiscoveryLink::new);
    }

    final LinkConverter link;

    DiscoveryLink(LinkConverter link) {
        this.link = link;
    }

    public String getId() {
        return link.getId();
    }

    public String getTitle() {
        return link.getTitle();
    }

    public String getHref() {
        return link.getHref();
    }
}
