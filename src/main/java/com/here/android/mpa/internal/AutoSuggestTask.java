/*
 * Runs a text autosuggest search. startRequest copies the location, collection size, query, map
 * viewport and custom headers held by BaseRequest into a BaseSearchRequest of type
 * TEXT_AUTOSUGGEST and launches it. The request's onResult and onError callbacks each post a
 * Runnable to Dispatcher, which calls deliver either with the parsed list and ErrorCode.NONE or
 * with a null list and the task's error code. validate accepts every configuration, and
 * cancelRequest cancels the request started by the latest startRequest call.
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.search.AutoSuggest;
import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.ResultListener;

import java.util.List;

public class AutoSuggestTask extends BaseRequest<List<AutoSuggest>> {
    /**
     * Null until startRequest runs, so cancelling before that does nothing but still reports true.
     */
    private BaseSearchRequest<List<AutoSuggest>> autoSuggestRequest = null;

    public AutoSuggestTask() {
        super(SearchConstants.RequestType.TEXT_AUTOSUGGEST);
    }

    @Override
    ErrorCode validate() {
        return ErrorCode.NONE;
    }

    @Override
    void startRequest(final ResultListener<List<AutoSuggest>> listener) {
        autoSuggestRequest = new BaseSearchRequest<List<AutoSuggest>>(requestType) {
            @Override
            protected void onError(final RequestTask.TaskResult error) {
                if (listener != null) {
                    Dispatcher.post(new Runnable() {
                        @Override
                        public void run() {
                            AutoSuggestTask.this.deliver(listener, null, error.getErrorCode());
                        }
                    });
                }
            }

            @Override
            protected void onResult(final List<AutoSuggest> result) {
                // The request carries its result type, so the parsed list arrives typed
                // here.
                this.handleResult((List) result);
            }

            protected void handleResult(final List<AutoSuggest> result) {
                if (listener != null) {
                    Dispatcher.post(new Runnable() {
                        @Override
                        public void run() {
                            AutoSuggestTask.this.deliver(listener, result, ErrorCode.NONE);
                        }
                    });
                }
            }
        };

        // Every parameter must be set before launch, because launch turns the URI builder into the
        // request string at that moment.
        autoSuggestRequest.setCenter(location);
        autoSuggestRequest.setSize(collectionSize);
        autoSuggestRequest.setQuery(query);
        autoSuggestRequest.setViewport(mapViewport);
        autoSuggestRequest.addHeaders(customHeaders);
        autoSuggestRequest.launch();
    }

    @Override
    boolean cancelRequest() {
        if (autoSuggestRequest != null) {
            autoSuggestRequest.cancel(true);
        }

        return true;
    }
}
