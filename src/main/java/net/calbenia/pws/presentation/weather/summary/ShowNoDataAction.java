/*
 * Puts the view in its no-data state. RequestUpdatedInfoFunction runs it when a station has no
 * units to show.
 */
package net.calbenia.pws.presentation.weather.summary;

final class ShowNoDataAction implements Runnable {
    private final StationSummaryView view;

    private ShowNoDataAction(StationSummaryView view) {
        this.view = view;
    }

    public static Runnable create(StationSummaryView view) {
        return new ShowNoDataAction(view);
    }

    @Override public void run() {
        view.showNoData();
    }
}
