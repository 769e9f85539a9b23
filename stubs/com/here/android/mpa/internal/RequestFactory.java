/*
 * Stand-in for the map SDK's internal factory of follow-up requests (not available here): the
 * next and previous pages of discovery results and of media collections. A missing link gives no
 * request (null).
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.search.DiscoveryRequest;
import com.here.android.mpa.search.Media;
import com.here.android.mpa.search.MediaCollectionPageRequest;

import java.util.Map;

final class RequestFactory {
    private static final RequestFactory INSTANCE = new RequestFactory();

    static RequestFactory getInstance() {
        return INSTANCE;
    }

    /** params are the headers of the request that gave the page; the link keeps its language. */
    DiscoveryRequest createDiscoveryRequest(String href, Map<String, String> params) {
        if (href == null) {
            return null;
        }
        DiscoveryTask task = new DiscoveryTask(href);
        if (params != null) {
            task.language = params.get("Accept-Language");
        }
        return DiscoveryTask.toRequest(task);
    }

    MediaCollectionPageRequest<?> createPageRequest(String href, Media.Type type) {
        return href != null ? MediaPageFetcher.unwrap(new MediaPageFetcher<Object>(type, href)) : null;
    }
}
