package net.calbenia.pws.data.network;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import net.calbenia.pws.AndroidApp;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.domain.entity.Station;

import timber.log.Timber;

/**
 * The hourly background job that MainActivity schedules. It refreshes the account's stations, then
 * the chosen weather station's current conditions and hourly forecast and the chosen soil
 * station's summary, so the screens find fresh data in the cache when they open.
 */
public class ForecastUpdateService extends JobService {

    /**
     * Set by the ForecastUpdateInjector graph in onCreate.
     */
    WeatherInteractor weatherRepository;

    private Disposable update;

    @Override
    public void onCreate() {
        super.onCreate();
        ((AndroidApp) getApplication()).getForecastUpdateInjector().inject(this);
    }

    /**
     * Starts the refresh and returns true: the work goes on in the background and ends with
     * jobFinished, asking for a retry when it failed.
     */
    @Override
    public boolean onStartJob(final JobParameters params) {
        Timber.d("Forecast update started");
        update = weatherRepository.updateStations()
                // Deferred: the chosen stations are read once the stations are updated, not before
                .andThen(Completable.defer(() -> Completable.mergeArray(refreshWeatherStation(), refreshSoilStation())))
                .subscribe(() -> {
                    Timber.d("Forecast update finished");
                    jobFinished(params, false);
                }, error -> {
                    Timber.e(error);
                    jobFinished(params, true);
                });
        return true;
    }

    /**
     * Stops a refresh still running; the job is retried.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        if (update != null) {
            update.dispose();
        }
        return true;
    }

    // The chosen weather station's conditions and forecast, as the weather screen loads them
    private Completable refreshWeatherStation() {
        return weatherRepository.requestChosenStation(Station.StationType.WEATHER)
                .flatMapCompletable(station -> Completable.mergeArray(
                        weatherRepository.loadStationUnits(station).ignoreElement(),
                        weatherRepository.fetchHourlyForecast(station).ignoreElement()));
    }

    // The chosen soil station's summary, as the soil screen loads it
    private Completable refreshSoilStation() {
        return weatherRepository.requestChosenStation(Station.StationType.SOIL)
                .flatMapCompletable(station -> weatherRepository.loadStationSummary(station).ignoreElement());
    }
}
