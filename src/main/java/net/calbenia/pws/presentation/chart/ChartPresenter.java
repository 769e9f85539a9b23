/*
 * Presenter for the chart screen that loads hourly forecasts for the chosen weather station and
 * the saved filter state, pushing results to ChartView. Its interactor fields are set from outside
 * by ChartPresenter_MembersInjector, so each public method needs injection done first. The static
 * helper and the small callback classes in this package reach the presenter through package
 * access.
 */
package net.calbenia.pws.presentation.chart;

import io.reactivex.Maybe;

import net.calbenia.pws.domain.SettingsInteractor;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.domain.entity.FilterState;
import net.calbenia.pws.domain.entity.HourlyForecast;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.presentation.common.loading.BasePresenter;

public class ChartPresenter extends BasePresenter<ChartView> {

  WeatherInteractor weatherUseCase;

  SettingsInteractor filterUseCase;

  static void deliverForecast(ChartPresenter presenter, HourlyForecast forecast) {
    presenter.view.showForecast(forecast);
  }

  /**
   * The forecast is shown as a side effect of success; ignoreElement then drops it, so
   * refreshStations only tracks completion or error.
   */
  private io.reactivex.Completable stationsObservable() {
    return weatherUseCase.requestChosenStation(Station.StationType.WEATHER)
            .flatMapCompletable(StationForecastFunction.create(this));
  }

  public void applyFilter(FilterState state) {
    filterUseCase.saveFilterState(state).subscribe(RefreshAction.create(this), ErrorConsumer.create(this));
  }

  /**
   * The refreshingPage flag is passed to subscribe together with the subscription.
   */
  public void refreshStations(boolean refreshingPage) {
    subscribe(subscribe(stationsObservable()), refreshingPage);
  }

  public void loadForecast() {
    io.reactivex.Single observable = filterUseCase.observeFilterState();
    subscribe(subscribe(observable, FilterStateConsumer.create(view)));
  }

  public void loadWeatherStations() {
    Maybe observable = weatherUseCase.requestChosenStation(Station.StationType.WEATHER)
            .flatMap(WeatherStationMapper.create(weatherUseCase));

    subscribe(subscribe(observable, HourlyForecastConsumer.create(view)));
  }

}
