/*
 * Runnable that shows the station screen's empty state. buildLoadStations wraps it in
 * Maybe.fromRunnable for the case where no stations are saved.
 */
package net.calbenia.pws.presentation.station;

final class StationEmptyStateRunnable implements Runnable {

    private final ChoseStationView view;

    private StationEmptyStateRunnable(final ChoseStationView view) {
        this.view = view;
    }

    public static Runnable create(final ChoseStationView view) {
        return new StationEmptyStateRunnable(view);
    }

    @Override
    public void run() {
        view.showEmptyState();
    }
}
