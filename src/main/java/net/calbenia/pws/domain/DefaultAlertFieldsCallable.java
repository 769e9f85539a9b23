package net.calbenia.pws.domain;

import java.util.concurrent.Callable;

/**
 * Supplies the fallback false of WeatherInteractor.fallbackFalse when call() runs. The single
 * stateless instance is shared.
 */
final class DefaultAlertFieldsCallable implements Callable<Object> {

    private static final DefaultAlertFieldsCallable INSTANCE = new DefaultAlertFieldsCallable();

    private DefaultAlertFieldsCallable() {
    }

    public static Callable<Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call() throws Exception {
        return WeatherInteractor.fallbackFalse();
    }
}
