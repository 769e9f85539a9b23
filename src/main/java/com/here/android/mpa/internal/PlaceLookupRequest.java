/*
 * Looks up one place as an asynchronous search request, either by place id or by a source name
 * plus an id within that source. startRequest builds a search task for the chosen mode and
 * launches it. The task's result or error is posted through Dispatcher and then passed to deliver
 * along with the listener. cancelRequest cancels the task started most recently.
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.Place;
import com.here.android.mpa.search.PlaceRequest;
import com.here.android.mpa.search.ResultListener;

public class PlaceLookupRequest extends BaseRequest<Place> {

    static {
        ClassRegistry.register(PlaceRequest.class);
    }

    private BaseSearchRequest<Place> task = null;
    /**
     * Used only in lookup mode; it stays null in place-id mode.
     */
    private String lookupKey;
    private String lookupValue;
    private static Builder<PlaceRequest, PlaceLookupRequest> toPlaceRequest;
    private static FromInternalConverter<PlaceRequest, PlaceLookupRequest> fromPlaceRequest;

    /**
     * Place-id mode: the id goes into the inherited id field and the request type is PLACE.
     */
    public PlaceLookupRequest(String id) {
        super(SearchConstants.RequestType.PLACE);
        this.id = id;

    }

    /**
     * Lookup mode: the source and id are kept separate and reach the task through setSourceAndId,
     * not through the id field.
     */
    public PlaceLookupRequest(String source, String id) {
        super(SearchConstants.RequestType.PLACES_LOOKUP);
        lookupKey = source;
        lookupValue = id;

    }

    public static void setConverters(Builder<PlaceRequest, PlaceLookupRequest> plsr, FromInternalConverter<PlaceRequest, PlaceLookupRequest> pslr) {
        toPlaceRequest = plsr;
        fromPlaceRequest = pslr;
    }

    static PlaceRequest unwrap(PlaceLookupRequest in) {
        return in != null ? fromPlaceRequest.convert(in) : null;
    }

    /**
     * Always NONE. Failures reach the listener through deliver with the task's error code.
     */
    @Override
    ErrorCode validate() {
        return ErrorCode.NONE;
    }

    @Override
    void startRequest(final ResultListener<Place> listener) {

        // The constructor's request type picks the branch. Both branches post results the same way
        // and differ only in how the task learns what to look up.
        if (requestType == SearchConstants.RequestType.PLACES_LOOKUP) {
            task = new BaseSearchRequest<Place>(requestType) {
                @Override
                protected void onError(final RequestTask<Void, Place>.TaskResult task) {
                    // With a null listener the outcome is dropped, but the task still runs.
                    if (listener != null) {
                        Dispatcher.post(new Runnable() {
                            @Override
                            public void run() {
                                // The error code comes from the task result, and no place is
                                // delivered.
                                PlaceLookupRequest.this.deliver(listener, null, task.getErrorCode());
                            }
                        });
                    }
                }

                @Override
                protected void onResult(final Place request) {
                    if (listener != null) {
                        Dispatcher.post(new Runnable() {
                            @Override
                            public void run() {
                                PlaceLookupRequest.this.deliver(listener, request, ErrorCode.NONE);
                            }
                        });
                    }
                }
            };
            task.setSourceAndId(lookupKey, lookupValue);
        } else {
            task = new BaseSearchRequest<Place>(requestType, id) {
                @Override
                protected void onError(final RequestTask<Void, Place>.TaskResult task) {
                    if (listener != null) {
                        Dispatcher.post(new Runnable() {
                            @Override
                            public void run() {
                                PlaceLookupRequest.this.deliver(listener, null, task.getErrorCode());
                            }
                        });
                    }
                }

                @Override
                protected void onResult(final Place request) {
                    if (listener != null) {
                        Dispatcher.post(new Runnable() {
                            @Override
                            public void run() {
                                PlaceLookupRequest.this.deliver(listener, request, ErrorCode.NONE);
                            }
                        });
                    }
                }
            };

        }
        // Runs after setSourceAndId, so in lookup mode the task has its query before it starts.
        task.launch();

    }

    @Override
    boolean cancelRequest() {
        // Calling this before startRequest finds no task, yet it still returns true.
        if (task != null) {
            task.cancel(true);
        }
        return true;
    }

}
