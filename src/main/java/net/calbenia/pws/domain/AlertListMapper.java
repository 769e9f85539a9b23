package net.calbenia.pws.domain;

import java.util.List;

/**
 * The Function implementation that maps a List through WeatherRepository2#buildAlertList
 */
final class AlertListMapper implements c.a.d.g {

    private AlertListMapper() {
    }

    private static final AlertListMapper INSTANCE = new AlertListMapper();

    /**
     * Returns an AlertListMapper
     *
     * @return an instance of AlertListMapper
     */
    public static c.a.d.g getInstance() {
        return INSTANCE;
    }

    /**
     * The input is cast to a raw List and passed to buildAlertList, so element types are not
     * checked here.
     */
    @Override
    public Object a(Object entities) throws Exception {
        return WeatherRepository2.buildAlertList((List) entities);
    }
}
