/*
 * Stand-in for the map SDK's public link to the supplier of a place or a media item (not available here).
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.LinkConverter;

public class SupplierLink extends DiscoveryLink {
    static {
        LinkConverter.setConverter(SupplierLink.class, SupplierLink::new);
    }

    private SupplierLink(LinkConverter link) {
        super(link);
    }
}
