package net.calbenia.pws.domain;

import java.util.List;

/**
 * The Function implementation that maps a List through WeatherInteractor#alertsAsIterable
 */
final class AlertListMapper implements io.reactivex.functions.Function {

    private AlertListMapper() {
    }

    private static final AlertListMapper INSTANCE = new AlertListMapper();

    /**
     * Returns an AlertListMapper
     *
     * @return an instance of AlertListMapper
     */
    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }

    /**
     * The input is cast to a raw List and passed to alertsAsIterable, so element types are not
     * checked here.
     */
    @Override
    public Object apply(Object entities) throws Exception {
        return WeatherInteractor.alertsAsIterable((List) entities);
    }
}
