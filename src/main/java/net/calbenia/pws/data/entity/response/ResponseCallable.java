/*
 * Wraps a WeatherObservation so that each call() runs the owner's responseCalled and returns its
 * result; instances come only from create.
 */
package net.calbenia.pws.data.entity.response;

import java.util.concurrent.Callable;

final class ResponseCallable implements Callable {
    private final WeatherObservation owner;

    private ResponseCallable(WeatherObservation owner) {
        this.owner = owner;
    }

    public static Callable create(WeatherObservation owner) {
        return new ResponseCallable(owner);
    }


    @Override
    public Object call() throws Exception {
        return owner.responseCalled();
    }
}
