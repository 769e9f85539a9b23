/*
 * Runs a text suggestion search that returns plain strings. startRequest fills a BaseSearchRequest
 * of type TEXT_SUGGEST with the location, collection size, query, map viewport and custom headers
 * held by BaseRequest, then launches it. Its onResult and onError callbacks post to Dispatcher,
 * which calls deliver either with the list and ErrorCode.NONE or with null and the error code.
 * validate accepts every configuration, and cancelRequest cancels the request from the latest
 * startRequest, if there is one.
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.ResultListener;
import com.here.android.mpa.search.TextSuggestionRequest;

import java.util.List;

@SuppressWarnings("deprecation")
@Deprecated
public class TextSuggestTask extends BaseRequest<List<String>> {
    static {
        // Runs once when the class is loaded.
        ClassRegistry.register(TextSuggestionRequest.class);
    }

    /**
     * Null until startRequest runs; before that, cancelRequest does nothing but still returns
     * true.
     */
    private BaseSearchRequest<List<String>> textSuggestRequest = null;

    public TextSuggestTask() {
        super(SearchConstants.RequestType.TEXT_SUGGEST);
    }

    @Override
    ErrorCode validate() {
        return ErrorCode.NONE;
    }

    @Override
    void startRequest(final ResultListener<List<String>> listener) {
        textSuggestRequest = new BaseSearchRequest<List<String>>(requestType) {
            @Override
            protected void onError(final RequestTask.TaskResult error) {
                if (listener != null) {
                    Dispatcher.post(new Runnable() {
                        @Override
                        public void run() {
                            TextSuggestTask.this.deliver(listener, null, error.getErrorCode());
                        }
                    });
                }
            }

            @Override
            protected void onResult(List<String> result) {
                // The request carries its result type, so the list of strings arrives typed
                // here.
                handleResult((List) result);
            }

            protected void handleResult(final List<String> result) {
                if (listener != null) {
                    Dispatcher.post(new Runnable() {
                        @Override
                        public void run() {
                            TextSuggestTask.this.deliver(listener, result, ErrorCode.NONE);
                        }
                    });
                }
            }
        };

        // The setters must run before launch, which reads the URI builder once.
        textSuggestRequest.setCenter(location);
        textSuggestRequest.setSize(collectionSize);
        textSuggestRequest.setQuery(query);
        textSuggestRequest.setViewport(mapViewport);
        textSuggestRequest.addHeaders(customHeaders);
        textSuggestRequest.launch();
    }

    @Override
    boolean cancelRequest() {
        if (textSuggestRequest != null) {
            textSuggestRequest.cancel(true);
        }

        return true;
    }
}
