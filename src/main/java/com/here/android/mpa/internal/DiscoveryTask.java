/*
 * Runs a discovery search as a BaseRequest that produces a DiscoveryResultPage. startRequest
 * builds an anonymous BaseSearchRequest and starts it. It is built either from the query settings
 * held in BaseRequest fields or, when href is set, from that link alone. Results and errors are
 * posted through Dispatcher and handed to deliver. The created request is kept in task so that
 * cancelRequest can cancel it, and static factories installed by setFactories convert between this
 * task and the public DiscoveryRequest.
 */
package com.here.android.mpa.internal;

import android.text.TextUtils;

import com.here.android.mpa.search.DiscoveryRequest;
import com.here.android.mpa.search.DiscoveryResultPage;
import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.ResultListener;

public class DiscoveryTask extends BaseRequest<DiscoveryResultPage> {
    static {
        ClassRegistry.register(DiscoveryRequest.class);
    }

    private static Builder<DiscoveryRequest, DiscoveryTask> builderFactory;
    private static FromInternalConverter<DiscoveryRequest, DiscoveryTask> requestFactory;

    private BaseSearchRequest<DiscoveryResultPage> task = null;

    /**
     * The request type given here is passed on to the search request built in startRequest.
     */
    public DiscoveryTask(SearchConstants.RequestType type) {
        super(type);
    }

    /* package */ DiscoveryTask(String next) {
        // A task built from a link is always a DISCOVER request, and startRequest sends its href
        // instead of the query settings.
        super(SearchConstants.RequestType.DISCOVER);
        href = next;
    }

    /* package */ static DiscoveryRequest toRequest(DiscoveryTask task) {
        // A null task gives null without touching requestFactory; any other input needs
        // setFactories to have been called first.
        return task != null ? requestFactory.convert(task) : null;
    }

    /**
     * Both fields are static, so this replaces the converters for every instance at once.
     */
    public static void setFactories(
                        Builder<DiscoveryRequest, DiscoveryTask> builder,
                        FromInternalConverter<DiscoveryRequest, DiscoveryTask> request) {
        builderFactory = builder;
        requestFactory = request;
    }

    /* package */ @Override
    /* package */ ErrorCode validate() {
        // Always NONE, so every discovery request passes validation whatever fields are set.
        ErrorCode result = ErrorCode.NONE;

        // discovery requests are not validated

        return result;
    }

    /* package */ @Override
    /* package */ void startRequest(final ResultListener<DiscoveryResultPage> listener) {
        // TextUtils.isEmpty treats null and "" alike, so both take the query-based branch; any
        // other href is fetched as given, with only the language added below.
        if (TextUtils.isEmpty(href)) {
            task = new BaseSearchRequest<DiscoveryResultPage>(requestType) {
                @Override
                protected void onError(RequestTask<Void, DiscoveryResultPage>.TaskResult error) {
                    // The outcome is posted to Dispatcher rather than delivered from inside this
                    // callback, and with a null listener it is dropped, error code included.
                    if (listener != null)
                        Dispatcher.post(new Runnable() { @Override public void run() {
                            DiscoveryTask.this.deliver(listener, null, error.getErrorCode());
                        }});
                }

                @Override
                protected void onResult(final DiscoveryResultPage page) {
                    if (listener != null)
                        Dispatcher.post(new Runnable() { @Override public void run() {
                            DiscoveryTask.this.deliver(listener, page, ErrorCode.NONE);
                        }});
                }
            };

            // setup the parameters from setters and super class.
            task.setSearchMode(searchMode);
            task.setBoundingBox(searchArea);
            // Center and radius are passed together as one search circle.
            task.setSearchCircle(searchCenter, searchRadius);
            task.setQuery(queryText);
            task.setSize(collectionSize);
            task.setCategoryFilter(categoryFilter);
            task.addHeaders(headers);
            task.setTextFormatting(textFormat);
            task.setCustomParameters(customParameters);
            task.setConnectivity(connectivity);
            task.setViewport(mapViewport);
            task.setShowRefs(this.references);
        } else
            task = new BaseSearchRequest<DiscoveryResultPage>(requestType, href) {
                @Override
                protected void onError(RequestTask<Void, DiscoveryResultPage>.TaskResult error) {
                    if (listener != null)
                        Dispatcher.post(new Runnable() { @Override public void run() {
                            DiscoveryTask.this.deliver(listener, null, error.getErrorCode());
                        }});
                }

                @Override
                protected void onResult(final DiscoveryResultPage page) {
                    if (listener != null)
                        Dispatcher.post(new Runnable() { @Override public void run() {
                            DiscoveryTask.this.deliver(listener, page, ErrorCode.NONE);
                        }});
                }
            };

        // Language is set on both branches, so a followed link still carries this task's language.
        task.setLanguage(language);

        // task is assigned before executeRequest, so a cancelRequest made after this point has a
        // request to cancel.
        task.executeRequest();
    }

    /* package */ @Override
    /* package */ boolean cancelRequest() {
        // Returns true even when no request was started and nothing was cancelled.
        if (task != null)
            task.cancel(true);
        return true;
    }
}
