/*
 * Shows a weather station's current conditions, hourly forecast strip and ad image as the view
 * side of WeatherPresenter. The presenter pushes data in through the WeatherView callbacks. These
 * format the values and switch the station container, weather container and no-data messages
 * between visible and invisible. Lifecycle calls drive the presenter: onResume starts the refresh
 * timer and ad rotation and requests weather, onPause stops both, and the first global layout
 * calls clearStation. Picking a station starts ChoseStationActivity with request code 1000, and
 * onActivityResult hands the chosen station back to the presenter. The host activity must
 * implement SummaryCallback, which onAttach checks.
 */
package net.calbenia.pws.presentation.weather;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.precisionweathersolutions.pws.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import net.calbenia.pws.data.entity.response.ImageLinks;
import net.calbenia.pws.domain.entity.ForecastItem;
import net.calbenia.pws.domain.entity.HourlyForecast;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.StationSettings;
import net.calbenia.pws.presentation.chart.ChartActivity;
import net.calbenia.pws.presentation.common.loading.BaseFragment;
import net.calbenia.pws.presentation.common.format.DateFormatter;
import net.calbenia.pws.presentation.common.format.UnitFormatter;
import net.calbenia.pws.presentation.map.MapActivity;
import net.calbenia.pws.presentation.station.ChoseStationActivity;
import net.calbenia.pws.presentation.weather.summary.SummaryCallback;

/**
 * The presenter field used throughout is not declared here, so it is inherited from BaseFragment.
 */
public class WeatherFragment extends BaseFragment<WeatherPresenter> implements WeatherView {

    /**
     * The view fields are assigned by WeatherFragment_ViewBinding from these layout ids and are
     * set back to null when the binding is unbound.
     */
    @BindView(R.id.btn_full_forecast)
    TextView btnFullForecast;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.tv_current_temperature)
    TextView tvCurrentTemperature;
    @BindView(R.id.tv_max_temperature)
    TextView tvMaxTemperature;
    @BindView(R.id.tv_min_temperature)
    TextView tvMinTemperature;
    @BindView(R.id.imv_wind_direction)
    ImageView imvWindDirection;
    @BindView(R.id.tv_update_time)
    TextView tvCurrentWeatherUpdated;
    @BindView(R.id.tv_wind_speed)
    TextView tvWindSpeed;
    @BindView(R.id.tv_windchill)
    TextView tvWindchill;
    @BindView(R.id.tv_gust)
    TextView tvGust;
    @BindView(R.id.tv_dewpoint)
    TextView tvDewpoint;
    @BindView(R.id.tv_heat_index)
    TextView tvHeatIndex;
    @BindView(R.id.tv_humidity)
    TextView tvHumidity;
    @BindView(R.id.tv_rain_day)
    TextView tvRainDay;
    @BindView(R.id.tv_rain_storm)
    TextView tvRainStorm;
    @BindView(R.id.container_refresh)
    SwipeRefreshLayout containerRefresh;
    @BindView(R.id.imv_ad)
    SimpleDraweeView imvAd;
    @BindView(R.id.container_trial_expired)
    View containerTrialExpired;
    @BindView(R.id.btn_map)
    android.support.v7.widget.AppCompatImageButton btnMap;
    @BindView(R.id.container_station_picker)
    ViewGroup containerStation;
    @BindView(R.id.container_weather)
    ViewGroup containerWeather;
    @BindView(R.id.tv_no_weather_data)
    View tvNoWeatherData;
    @BindView(R.id.tv_no_station_data)
    View tvNoStationData;
    @BindView(R.id.tv_pressure)
    TextView tvPressure;
    @BindView(R.id.tv_sunrise_time)
    TextView tvSunriseTime;
    @BindView(R.id.tv_sunset_time)
    TextView tvSunsetTime;
    @BindView(R.id.tv_forecast_updated)
    TextView tvForecastUpdated;
    @BindView(R.id.tv_forecast_date)
    TextView tvForecastDate;
    @BindView(R.id.seekBar)
    SunProgressBar pbSun;
    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;
    @BindView(R.id.bottom_layout)
    ConstraintLayout bottomLayout;
    @BindView(R.id.tv_moon_phase)
    TextView tvMoonPhase;
    @BindView(R.id.rv_hourly_forecast)
    RecyclerView rvHourlyForecast;
    /**
     * Assigned by getComponent().inject(this) in initViews. It must be set before onViewCreated
     * hands it to the list.
     */
    @Inject
    HourlyForecastAdapter hourlyAdapter;
    /**
     * Holds the last station shown by the presenter or picked by the user. It is null until one of
     * those happens, and it is passed unchanged to MapActivity.
     */
    private Station station;
    private SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    /**
     * Both formats are switched to the station's time zone in showStation. dayFormat labels the
     * day of the first visible hourly item.
     */
    private SimpleDateFormat dayFormat = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());
    /**
     * Set in onAttach from the host activity. onStationSummaryClicked calls it.
     */
    private SummaryCallback summaryListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weather;
    }

    @Override
    public void initViews() {
        getComponent().inject(this);
    }

    /**
     * This overload toggles the trial-expired container, not the refresh spinner. A null Boolean
     * throws NullPointerException when it is unboxed.
     */
    @Override
    public void showLoading(Boolean shouledShow) {
        containerTrialExpired.setVisibility(shouledShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        containerRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        containerRefresh.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1000 matches the request made in onStationClick. Cancelled results and results for
        // other requests are ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            station = data.getParcelableExtra("com.precisionweathersolutions.pws.station");
            if (station != null) {
                // Both the weather container and the no-data message are hidden until the
                // presenter delivers data for the new station.
                containerWeather.setVisibility(View.INVISIBLE);
                tvNoWeatherData.setVisibility(View.INVISIBLE);
                presenter.showStation(station);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the context does not implement SummaryCallback, the cast fails and is rethrown
            // with a message, so attaching to such an activity crashes immediately.
            summaryListener = (SummaryCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnSummaryClickListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A pull-to-refresh gesture calls presenter.resume().
        containerRefresh.setOnRefreshListener(() -> presenter.resume());
        rvHourlyForecast.setAdapter(hourlyAdapter);
        // The list scrolls horizontally. The scroll listener below captures this same layout
        // manager to find the first visible item.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvHourlyForecast.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL);
        dividerItemDecoration
                .setDrawable(getResources().getDrawable(R.drawable.horizontal_divider));
        rvHourlyForecast.addItemDecoration(dividerItemDecoration);

        rvHourlyForecast.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // Remembers the first visible position from the last update, so the date label is
            // rewritten only when that position changes.
            int lastPosition = -1;

            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i1) {
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // Position 0 is excluded. Scrolling back to the first item leaves the label
                // showing whatever day it last displayed. For example, a scroll from position 3 to
                // 5 updates the label, while a later scroll back to 0 does not.
                if (firstVisiblePosition > 0 && lastPosition != firstVisiblePosition && hourlyAdapter.getItemCount() > 0) {
                    lastPosition = firstVisiblePosition;
                    Calendar calendar = ((ForecastItem) hourlyAdapter.getItem(firstVisiblePosition)).getTimestamp();
                    // Compares the item's day of year with today's day of year in the item's own
                    // time zone. A match shows the text_today string; otherwise dayFormat is used.
                    // Only day of year is compared, not the year.
                    if (Calendar.getInstance(calendar.getTimeZone()).get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR))
                        tvForecastDate.setText(R.string.text_today);
                    else
                        tvForecastDate.setText(dayFormat.format(calendar.getTime()));
                }
            }
        });

        View rootView = getView();
        // The measured root height is only known after layout. This listener therefore waits for
        // the first global layout.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed before doing any work, so the resize and clearStation
                // run only once per created view.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // On phones the screen height is split between the top and bottom sections
                if (!getResources().getBoolean(R.bool.isTablet)) {
                    int rootHeight = rootView.getMeasuredHeight();
                    // The top gets 58% and the bottom 32% of the root height. For example, 1950 px
                    // gives a top of 1131 px and a bottom of 624 px.
                    int topLayoutHeight = (int) ((rootHeight / 100f) * 58f);
                    int bottomLayoutHeight = (int) ((rootHeight / 100f) * 32f);
                    // The current widths are kept and only the heights change. The new params are
                    // LinearLayout params, so these sections sit in a LinearLayout.
                    topLayout.setLayoutParams(new LinearLayout.LayoutParams(topLayout.getWidth(), topLayoutHeight));
                    bottomLayout.setLayoutParams(new LinearLayout.LayoutParams(bottomLayout.getWidth(), bottomLayoutHeight));
                }
                // This runs on tablets as well as phones, once the first layout has finished.
                presenter.clearStation();
            }
        });
    }

    @OnClick(R.id.tv_station)
    @SuppressWarnings("unused")
    void onStationClick() {
        // The currently displayed station label is passed to the picker along with the WEATHER
        // station type.
        String currentStationLabel = tvStation.getText().toString();
        Intent intent = ChoseStationActivity.createIntent(getContext(), currentStationLabel, Station.StationType.WEATHER, true);
        // This request code must match the check in onActivityResult, or the picked station is
        // never applied.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void showWeatherResponse(ImageLinks imageLinks) {
        // A null imageLinks leaves the ad view's visibility and click listener as they were.
        if (imageLinks != null) {
            Uri imgUrl = imageLinks.getBestImageUri();
            if (imgUrl != null) {
                imvAd.setVisibility(View.VISIBLE);
                imvAd.setImageURI(imgUrl);
            } else imvAd.setVisibility(View.GONE);
            // Opens the ad's link in an external app
            imvAd.setOnClickListener(v -> {
                // The click listener is set even when no image URL was found, but the view is GONE
                // in that case.
                Uri linkUri = imageLinks.getLinkUri();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, linkUri));
                } catch (Exception ex) {
                    timber.log.Timber.e(ex);
                }
            });
        }
    }

    @Override
    public void showHourlyForecast(HourlyForecast item) {
        // The button is enabled as soon as any forecast arrives. onFullForecastClick still
        // requires at least two items before it opens the chart.
        hourlyAdapter.setForecast(item);
        btnFullForecast.setEnabled(true);
        String text = DateFormatter.formatIssuedTime(getContext(), item.getTime());
        tvForecastUpdated.setText(text);
    }

    @Override
    public void showStation(Station station) {
        this.station = station;
        tvStation.setText(station.getName());
        // Aligning both formats with the station's time zone makes day labels follow the station's
        // local date, not the device's.
        dayFormat.setTimeZone(station.getTimeZone());
        timeFormat.setTimeZone(station.getTimeZone());
        tvNoStationData.setVisibility(View.INVISIBLE);
        // This is the reverse of showError, which hides this container and shows the no-station
        // message.
        containerStation.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCurrentWeather(StationSettings item) {
        // A new formatter is built on each call from the item's own units, so a unit change
        // between updates takes effect at once.
        UnitFormatter formatter = new UnitFormatter(getContext(), item.getUnits());

        String text = DateFormatter.formatIssuedTime(getContext(), item.getLastUpdated());
        tvCurrentWeatherUpdated.setText(text);

        text = formatter.formatTemperature(item.getTemperature());
        tvCurrentTemperature.setText(text);

        text = formatter.formatTemperature(item.getTempHigh());
        // A negative value gets one space after the arrow, and other values get two. For example,
        // "12" becomes "↑  12" and "-3" becomes "↑ -3". The minus sign takes the place of the
        // extra space.
        if (text.contains("-"))
            text = "\u2191 " + text;
        else text = "\u2191  " + text;
        tvMaxTemperature.setText(text);

        text = formatter.formatTemperature(item.getTempLow());
        if (text.contains("-"))
            text = "\u2193 " + text;
        else text = "\u2193  " + text;
        tvMinTemperature.setText(text);

        Integer windDirection = item.getWindDirection();
        // A null direction hides the arrow (INVISIBLE keeps its space in the layout) and leaves
        // its rotation unchanged.
        if (windDirection != null) {
            imvWindDirection.setVisibility(View.VISIBLE);
            rotateWindDirection(windDirection);
        } else imvWindDirection.setVisibility(View.INVISIBLE);

        text = formatter.formatSpeed(item.getWindSpeed());
        tvWindSpeed.setText(text);

        text = getString(R.string.template_windchill, formatter.formatTemperature(item.getWindChill()));
        tvWindchill.setText(text);

        text = getString(R.string.template_gust, formatter.formatSpeed(item.getWindGust()));
        tvGust.setText(text);

        tvPressure.setText(formatter.formatPressure(item.getPressure()));

        text = getString(R.string.template_dew_point, formatter.formatTemperature(item.getDewPoint()));
        tvDewpoint.setText(text);

        text = getString(R.string.template_heat_index, formatter.formatTemperature(item.getHeatIndex()));
        tvHeatIndex.setText(text);

        tvHumidity.setText(formatter.formatPercent(item.getHumidity()));

        text = getString(R.string.template_day, formatter.formatPrecipitation(item.getRainDay()));
        tvRainDay.setText(text);

        text = getString(R.string.template_storm, formatter.formatPrecipitation(item.getRainStorm()));
        tvRainStorm.setText(text);

        String sunriseTime = DateFormatter.formatTime(getContext(), item.getSunrise());
        String sunsetTime = DateFormatter.formatTime(getContext(), item.getSunset());
        tvSunriseTime.setText(sunriseTime);
        tvSunsetTime.setText(sunsetTime);
        // The progress bar receives the raw sunrise and sunset values, not the formatted strings.
        pbSun.setSunTimes(item.getSunrise(), item.getSunset());
        String moonPhase = item.getMoonPhase();
        // A null or empty phase is replaced with the not-available string for display.
        moonPhase = TextUtils.isEmpty(moonPhase) ? getString(R.string.moon_phase_not_available) : moonPhase;
        tvMoonPhase.setText(moonPhase);
        // Looked up from the raw moon phase, not the replacement text, so a missing phase gives
        // id 0 and no icon.
        int chartRes = getMoonPhaseIcon(item.getMoonPhase());
        tvMoonPhase.setCompoundDrawablesWithIntrinsicBounds(0, 0, chartRes, 0);
        containerWeather.setVisibility(View.VISIBLE);
        tvNoWeatherData.setVisibility(View.INVISIBLE);
    }

    /**
     * Matches the phase text in lower case against eight phase names. For example, "Full Moon"
     * gives ic_full_moon. Null or any other text returns 0, which
     * setCompoundDrawablesWithIntrinsicBounds treats as no drawable.
     */
    private int getMoonPhaseIcon(String moonDescr) {
        int resId = 0;
        if (moonDescr != null) {
            switch (moonDescr.toLowerCase()) {
                case "first quarter":
                    resId = R.drawable.ic_first_quarter;
                    break;
                case "waxing crescent":
                    resId = R.drawable.ic_waxing_crescent;
                    break;
                case "new moon":
                    resId = R.drawable.ic_new_moon;
                    break;
                case "waning crescent":
                    resId = R.drawable.ic_waning_crescent;
                    break;
                case "last quarter":
                    resId = R.drawable.ic_last_quarter;
                    break;
                case "waning gibbous":
                    resId = R.drawable.ic_waning_gibbous;
                    break;
                case "full moon":
                    resId = R.drawable.ic_full_moon;
                    break;
                case "waxing gibbous":
                    resId = R.drawable.ic_waxing_gibous;
                    break;

            }
        }
        return resId;
    }

    @Override
    public void hideProgress() {
        // This call does not touch the refresh spinner. It replaces the weather container with the
        // no-weather message.
        containerWeather.setVisibility(View.INVISIBLE);
        tvNoWeatherData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // Hides everything except the no-station message.
        containerStation.setVisibility(View.INVISIBLE);
        containerWeather.setVisibility(View.INVISIBLE);
        tvNoWeatherData.setVisibility(View.INVISIBLE);
        tvNoStationData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPause(): the timer and ad rotation started here are stopped there. requestWeather
        // is a single request.
        presenter.startRefreshTimer();
        presenter.startAdRotation();
        presenter.requestWeather();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops what onResume started, so no refreshes or ad changes fire while the fragment is
        // paused.
        presenter.stopRefreshTimer();
        presenter.stopAdRotation();
    }

    @OnClick(R.id.btn_full_forecast)
    void onFullForecastClick() {
        HourlyForecast forecast = hourlyAdapter.getForecast();
        // The chart opens only with at least two hourly items. With fewer, or no forecast yet, the
        // click does nothing.
        if (forecast != null && forecast.getItems() != null && forecast.getItems().size() >= 2) {
            startActivity(ChartActivity.createIntent(getContext(), forecast));
        }

    }

    /**
     * Null until the first rotation. After that it is reused for every later direction change.
     */
    private ObjectAnimator windAnimator;

    private void rotateWindDirection(int degree) {
        // These hold the full measured width and height, halved below to pivot around the center.
        // Before the view is measured both are 0, which puts the pivot at the top-left corner.
        int centerX = imvWindDirection.getMeasuredWidth();
        int centerY = imvWindDirection.getMeasuredHeight();
        imvWindDirection.setPivotX(centerX / 2);
        imvWindDirection.setPivotY(centerY / 2);

        // The first call sets the rotation directly and builds the animator without starting it,
        // so the first direction appears without animation. Later calls animate from the current
        // angle. For example, going from 90 to 180 rotates over 600 ms and overshoots past 180
        // before settling.
        if (windAnimator == null) {
            imvWindDirection.setRotation(degree);
            windAnimator = ObjectAnimator.ofFloat(imvWindDirection, "rotation", 0, degree);
            windAnimator.setStartDelay(200);
            windAnimator.setDuration(600);
            windAnimator.setInterpolator(new OvershootInterpolator());
        } else {
            // Cancelling stops any running animation at its current angle, which is then read as
            // the start value. The next animation therefore continues from where the arrow is
            // rather than jumping.
            windAnimator.cancel();
            float currentRotation = imvWindDirection.getRotation();
            windAnimator.setFloatValues(currentRotation, degree);
            windAnimator.start();
        }

    }

    @OnClick(R.id.btn_map)
    @SuppressWarnings("unused")
    void onMapClick() {
        // The station may still be null here if none has been shown or picked yet.
        startActivity(MapActivity.createIntent(getActivity(), station));
    }

    @OnClick(R.id.btn_summary)
    @SuppressWarnings("unused")
    void onStationSummaryClicked() {
        // summaryListener is assigned in onAttach, so this click relies on the fragment being
        // attached to a SummaryCallback host.
        summaryListener.onDismiss();
    }
}
