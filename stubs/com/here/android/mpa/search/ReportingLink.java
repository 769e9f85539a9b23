/*
 * Stand-in for the map SDK's public link to the link for reporting a place (not available here).
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.LinkConverter;

public class ReportingLink extends DiscoveryLink {
    static {
        LinkConverter.setConverter(ReportingLink.class, ReportingLink::new);
    }

    private ReportingLink(LinkConverter link) {
        super(link);
    }
}
