/*
 * Error fallback for AlertsListPresenter.loadAlertsAndFields: it ignores whatever error arrives
 * and returns a newly built load flow, so one failure leads to one rebuild.
 */
package net.calbenia.pws.presentation.alerts;

import io.reactivex.functions.Function;

final class LoadFallbackFunction implements Function<Object, Object> {
    private final AlertsListPresenter presenter;

    private LoadFallbackFunction(AlertsListPresenter presenter) {
        this.presenter = presenter;
    }


    public static Function create(AlertsListPresenter presenter) {
        return new LoadFallbackFunction(presenter);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return presenter.buildLoadFlow();
    }

}
