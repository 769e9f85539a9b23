package net.calbenia.pws.domain;

import c.a.d.a_2;

/**
 * Stateless shared action. Each run calls clearStationCache, which takes no arguments.
 */
final class SessionClearAction implements a_2 {
    private static final SessionClearAction INSTANCE = new SessionClearAction();

    private SessionClearAction() {}

    public static a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a() throws Exception {
        WeatherRepository2.clearStationCache();
    }
}
