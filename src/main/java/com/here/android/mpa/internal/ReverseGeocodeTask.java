/*
 * Looks up the address at BaseRequest's location. startRequest runs a GeocodeExecutor limited to a
 * circle of searchRadius around that location, then posts either the first returned Location's
 * address or an error code to the listener through Dispatcher. validate rejects a request without
 * a location, and cancelRequest cancels the executor started by the latest startRequest.
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.search.Address;
import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.Location;
import com.here.android.mpa.search.ResultListener;
import com.here.android.mpa.search.ReverseGeocodeRequest;

import java.util.List;

public class ReverseGeocodeTask extends BaseRequest<Address> {
    static {
        // Runs once when this class is loaded, before any instance exists.
        ClassRegistry.register(ReverseGeocodeRequest.class);
    }

    /**
     * This field is static, so the value is shared by every task; it becomes the r value of the in
     * parameter, 10000 here.
     */
    private static int searchRadius = 10000;
    private static FromInternalConverter<ReverseGeocodeRequest, ReverseGeocodeTask> fallbackHandlerFactory;
    private static Builder<ReverseGeocodeRequest, ReverseGeocodeTask> primaryHandlerFactory;
    private GeocodeExecutor locationTask = null;

    public ReverseGeocodeTask() {
        super(SearchConstants.RequestType.REVERSE_GEOCODE);
    }

    /**
     * Stores both factories in static fields, replacing any set before, for every instance.
     */
    public static void setRequestHandlers(
            Builder<ReverseGeocodeRequest, ReverseGeocodeTask> primaryFactory,
            FromInternalConverter<ReverseGeocodeRequest, ReverseGeocodeTask> fallbackFactory) {
        primaryHandlerFactory = primaryFactory;
        fallbackHandlerFactory = fallbackFactory;
    }

    @Override
    ErrorCode validate() {
        ErrorCode result = ErrorCode.NONE;

        if (location == null) {
            result = ErrorCode.QUERY_LOCATION_CONTEXT_MISSING;
        }

        return result;
    }

    @Override
    void startRequest(final ResultListener<Address> listener) {
        locationTask = new GeocodeExecutor(requestType) {
            @Override
            protected void onError(final RequestTask<Void, List<Location>>.TaskResult result) {
                if (listener != null) {
                    Dispatcher.post(new Runnable() {
                        @Override
                        public void run() {
                            ReverseGeocodeTask.this.deliver(listener, null, result.getErrorCode());
                        }
                    });
                }
            }

            @Override
            protected void onResult(List<Location> result) {
                if (listener != null) {
                    // Only the first Location is used; a null or empty list delivers a null
                    // address with ErrorCode.NONE rather than an error.
                    final Address addr = result != null && result.size() > 0 ? result.get(0).getAddress() : null;

                    Dispatcher.post(new Runnable() {
                        @Override
                        public void run() {
                            ReverseGeocodeTask.this.deliver(listener, addr, ErrorCode.NONE);
                        }
                    });
                }
            }
        };
        locationTask.setSearchCircle(location, searchRadius);
        locationTask.launch();
    }

    @Override
    boolean cancelRequest() {
        if (locationTask != null) {
            locationTask.cancel(true);
        }

        return true;
    }

}
