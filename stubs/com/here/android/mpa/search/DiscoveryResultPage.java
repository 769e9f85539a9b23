/*
 * Stand-in for the map SDK's public page of discovery results (not available here): its items
 * and the requests for the next and previous pages (null at either end).
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.ResultPageData;

import java.util.List;

public class DiscoveryResultPage {
    static {
        ResultPageData.setFactories(page -> page.data, DiscoveryResultPage::new);
    }

    private final ResultPageData data;

    private DiscoveryResultPage(ResultPageData data) {
        this.data = data;
    }

    public List<DiscoveryResult> getItems() {
        return data.getResults();
    }

    public int getOffset() {
        return data.getOffset();
    }

    public DiscoveryRequest getNextRequest() {
        return data.getNextRequest();
    }

    public DiscoveryRequest getPreviousRequest() {
        return data.getPreviousRequest();
    }
}
