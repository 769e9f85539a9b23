/*
 * Runs a free-text geocode as a BaseRequest that yields a list of Location. execute stores the
 * listener and validates by mode. Only on success does it post a job to Dispatcher, and that job
 * calls startRequest unless the task was cancelled in the meantime. startRequest copies the query
 * fields into an anonymous GeocodeExecutor and launches it. Each outcome passes through deliver,
 * which records it with the Tracker before calling the listener, and execute records failed
 * validations with the same tracker.
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.GeocodeRequest;
import com.here.android.mpa.search.Location;
import com.here.android.mpa.search.ResultListener;

import java.util.List;

public class GeocodeTask extends BaseRequest<List<Location>> {

    /**
     * Only ONE_BOX_GEOCODE passes validate; UNKNOWN, the field's default, is rejected as
     * BAD_REQUEST.
     */
    public enum GeocodeMode {
        ONE_BOX_GEOCODE,
        UNKNOWN
    }

    private static Builder<GeocodeRequest, GeocodeTask> builderFactory;
    private static FromInternalConverter<GeocodeRequest, GeocodeTask> requestFactory;

    private GeocodeExecutor task = null;
    private GeocodeMode mode = GeocodeMode.UNKNOWN;
    /**
     * Each instance takes its tracker from TrackerFactory when it is created.
     */
    private Tracker tracker = TrackerFactory.getTracker();

    static {
        ClassRegistry.register(GeocodeRequest.class);
    }

    public GeocodeTask(GeocodeMode p_mode) {
        super(SearchConstants.RequestType.GEOCODE);
        mode = p_mode;
    }

    public static void setFactories(
            Builder<GeocodeRequest, GeocodeTask> builder,
            FromInternalConverter<GeocodeRequest, GeocodeTask> request) {
        builderFactory = builder;
        requestFactory = request;
    }

    /* package */ @Override
    /* package */ ErrorCode validate() {
        ErrorCode result = ErrorCode.NONE;
        switch (mode) {
            case ONE_BOX_GEOCODE:
                // Query text is checked first, and an empty string is not null, so it passes.
                // After that, any one of circle center, bounding area or viewport is enough: text
                // with only a viewport returns NONE.
                if (this.queryText == null)
                    result = ErrorCode.QUERY_TEXT_MISSING;
                else if (this.searchCenter == null && this.searchArea == null && this.mapViewport == null) // no location context given
                    result = ErrorCode.QUERY_LOCATION_CONTEXT_INVALID;
                break;

            default:
                result = ErrorCode.BAD_REQUEST;
                break;
        }
        return result;
    }

    /* package */ @Override
    /* package */ void deliver(ResultListener<List<Location>> listener, List<Location> result,
                               ErrorCode error) {
        // Records the mode, whether an error occurred, and whether at least one location came
        // back; an empty list counts as no result even though the error is NONE.
        tracker.trackGeocode(this.mode, error != ErrorCode.NONE, result != null && !result.isEmpty());
        if (listener != null)
            listener.onCompleted(result, error);
    }

    /* package */
    @Override
    /* package */ void startRequest(final ResultListener<List<com.here.android.mpa.search.Location>> listener) {
        task = new GeocodeExecutor(this.requestType) {
            @Override
            protected void onError(RequestTask<Void, List<com.here.android.mpa.search.Location>>.TaskResult error) {
                // Unlike in DiscoveryTask, these callbacks call deliver directly, with no
                // Dispatcher post.
                GeocodeTask.this.deliver(listener, null, error.getErrorCode());
            }

            @Override
            protected void onResult(List<com.here.android.mpa.search.Location> result) {
                GeocodeTask.this.deliver(listener, result, ErrorCode.NONE);
            }
        };
        // setup the parameters from setters and super class.
        task.setCollectionSize(this.collectionSize);
        task.setMapViewport(this.mapViewport);
        task.setQueryText(this.queryText);
        task.setSearchArea(this.searchArea);
        task.setSearchCircle(this.searchCenter, this.searchRadius);

        // task is assigned before launch so that cancelRequest can reach the running executor.
        task.launch();
    }

    /* package */ @Override
    /* package */ boolean cancelRequest() {
        if (task != null)
            task.cancel(true);
        // Returns true whether or not a request was running.
        return true;
    }

    @Override
    public ErrorCode execute(final ResultListener<List<Location>> listener) {
        // Stored on the base class so that the posted job reads it when it runs.
        this.listener = listener;
        ErrorCode result = ErrorCode.NONE;
        ErrorCode error = this.validate();
        if (error == ErrorCode.NONE) {
            // the request itself is started later through the dispatcher
            Dispatcher.post(new Runnable() {
                public void run() {
                    // cancelled is checked only when the job runs; once startRequest has begun,
                    // stopping goes through cancelRequest.
                    if (!GeocodeTask.this.cancelled) {
                        GeocodeTask.this.startRequest(GeocodeTask.this.listener);
                    }
                }
            });
        }
        // A failed validation is tracked as an error with no result and returned at once; nothing
        // is posted and the listener is never called.
        if (error != ErrorCode.NONE)
            tracker.trackRequest(this.requestType, true, false);
        // NONE means only that the request was queued; the outcome arrives later through the
        // listener.
        return error;
    }
}
