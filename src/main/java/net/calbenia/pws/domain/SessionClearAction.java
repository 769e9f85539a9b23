package net.calbenia.pws.domain;

import io.reactivex.functions.Action;

/**
 * Stateless shared action. Each run calls logNoChosenStation, which takes no arguments.
 */
final class SessionClearAction implements Action {
    private static final SessionClearAction INSTANCE = new SessionClearAction();

    private SessionClearAction() {}

    public static Action getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() throws Exception {
        WeatherInteractor.logNoChosenStation();
    }
}
