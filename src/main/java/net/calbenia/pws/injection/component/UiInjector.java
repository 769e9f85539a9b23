/*
 * Declares the injection entry points for the app's screens, one inject overload per activity or
 * fragment class, for the implementing component to fill. Every implementing class must supply all
 * eighteen overloads, so adding a screen means adding a method here and in each implementation.
 */
package net.calbenia.pws.injection.component;

import net.calbenia.pws.presentation.MainActivity;
import net.calbenia.pws.presentation.alerts.AlertsFragment;
import net.calbenia.pws.presentation.alerts.AlertsListFragment;
import net.calbenia.pws.presentation.alerts.TriggeredAlertsFragment;
import net.calbenia.pws.presentation.alerts.create.ChooseConditionFragment;
import net.calbenia.pws.presentation.alerts.create.ChooseForecastOngoingRangeFragment;
import net.calbenia.pws.presentation.alerts.create.ChooseParameterFragment;
import net.calbenia.pws.presentation.alerts.create.CreateAlertFragment;
import net.calbenia.pws.presentation.authorization.LoginActivity;
import net.calbenia.pws.presentation.chart.ChartActivity;
import net.calbenia.pws.presentation.chart.ChartFilterActivity;
import net.calbenia.pws.presentation.map.MapActivity;
import net.calbenia.pws.presentation.settings.SettingsFragment;
import net.calbenia.pws.presentation.soil.SoilFragment;
import net.calbenia.pws.presentation.splash.SplashActivity;
import net.calbenia.pws.presentation.station.ChoseStationActivity;
import net.calbenia.pws.presentation.weather.WeatherFragment;
import net.calbenia.pws.presentation.weather.summary.StationSummaryFragment;

public interface UiInjector {
	/**
	 * Overloads are picked at compile time from the argument's declared type, so a caller holding
	 * a plain Activity or Fragment reference must cast to the concrete screen class or the call
	 * will not compile.
	 */
	void inject(MainActivity activity);

	void inject(AlertsFragment fragment);

	void inject(AlertsListFragment fragment);

	void inject(TriggeredAlertsFragment fragment);

	void inject(ChooseConditionFragment fragment);

	void inject(ChooseForecastOngoingRangeFragment fragment);

	void inject(ChooseParameterFragment fragment);

	void inject(CreateAlertFragment fragment);

	void inject(LoginActivity activity);

	void inject(ChartActivity activity);

	void inject(ChartFilterActivity activity);

	void inject(MapActivity activity);

	void inject(SettingsFragment fragment);

	void inject(SoilFragment fragment);

	void inject(SplashActivity activity);

	void inject(ChoseStationActivity activity);

	void inject(WeatherFragment fragment);

	void inject(StationSummaryFragment fragment);
}
