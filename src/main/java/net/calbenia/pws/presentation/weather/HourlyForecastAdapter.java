/*
 * Shows an hourly forecast as a list of rows, each with a time, condition icon, precipitation
 * chance and temperature. setForecast must run first: it stores the forecast, hands its items to
 * the base list, builds the unit formatter from the forecast's configuration and sets the clock
 * format's time zone. Only after that can rows be bound. Binding reads the item at the row's
 * position and sets every view of the holder, so recycled rows are fully overwritten.
 */
package net.calbenia.pws.presentation.weather;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.precisionweathersolutions.pws.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.calbenia.core.ui.adapter.BaseRecyclerAdapter;
import net.calbenia.core.ui.adapter.BaseViewHolder;
import net.calbenia.pws.domain.entity.ForecastItem;
import net.calbenia.pws.domain.entity.HourlyForecast;
import net.calbenia.pws.presentation.common.format.UnitFormatter;

public class HourlyForecastAdapter extends BaseRecyclerAdapter {

    /**
     * Pattern "hh a" gives a two-digit 12-hour clock with a day-half marker; for example, a 15:00
     * timestamp shows as "03 PM" in an English locale.
     */
    private SimpleDateFormat timeFormat;

    private UnitFormatter formatter;
    private HourlyForecast forecast;

    public HourlyForecastAdapter(Context context) {
        super(context);
        timeFormat = new SimpleDateFormat("hh a", Locale.getDefault());
    }
    /**
     * Maps an icon name from the forecast item to a drawable. Null or empty names, and any name
     * not listed below, fall back to the default hourly icon.
     */
    private int getIconResource(String iconName) {
        int icon = R.drawable.ic_hourly_mostly_cloudy_day;
        if (!TextUtils.isEmpty(iconName)) {
            switch (iconName) {
                case "ss-sun":
                    icon = R.drawable.ic_hourly_sun;
                    break;
                case "ss-partlycloudy":
                    icon = R.drawable.ic_hourly_partly_cloudy_day;
                    break;
                // Both names share the mostly-cloudy day drawable.
                case "ss-mostlycloudyday":
                case "ss-clouds":
                    icon = R.drawable.ic_hourly_mostly_cloudy_day;
                    break;
                case "ss-thunderstormday":
                    icon = R.drawable.ic_hourly_thunderstorm_day;
                    break;
                case "ss-rainyday":
                    icon = R.drawable.ic_hourly_rainy_day;
                    break;
                case "ss-snowday":
                    icon = R.drawable.ic_hourly_snowy_day;
                    break;
                case "ss-crescentmoon":
                    icon = R.drawable.ic_hourly_crescent_moon;
                    break;
                case "ss-cloudynight":
                    icon = R.drawable.ic_hourly_partly_cloudy_night;
                    break;
                case "ss-mostlycloudynight":
                    icon = R.drawable.ic_hourly_mostly_cloudy_night;
                    break;
                case "ss-thunderstormnight":
                    icon = R.drawable.ic_hourly_thunderstorm_night;
                    break;
                case "ss-snownight":
                    icon = R.drawable.ic_hourly_snowy_night;
                    break;
                case "ss-rainynight":
                    icon = R.drawable.ic_hourly_rainy_night;
                    break;
                default:
                    icon = R.drawable.ic_hourly_default;
                    break;
            }
        }
        else{
            icon = R.drawable.ic_hourly_default;
        }
        return icon;
    }

    /**
     * The second argument is the item's icon name, passed straight to getIconResource.
     */
    private void setConditionIcon(ImageView imageView, String windDirection) {
        int icon = getIconResource(windDirection);
        int visibility = icon == 0 ? View.INVISIBLE : View.VISIBLE;
        imageView.setImageResource(icon);
        imageView.setVisibility(visibility);
    }

    public ViewHolder createForecastViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_hour_forecast, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindForecastItem((ViewHolder) holder, position);
    }

    @Override
    public void setItems(List items) {
        // Direct calls always throw, which keeps the items, formatter and time zone set together;
        // setForecast reaches the base list through super.setItems instead.
        throw new RuntimeException("Please use setForecastMethod instead");
    }

    public void setForecast(HourlyForecast forecast) {
        this.forecast = forecast;
        super.setItems(forecast.getItems());
        formatter = new UnitFormatter(context, forecast.getConfiguration());

        TimeZone utcTimezone = TimeZone.getTimeZone("UTC");
        Calendar weatherTime = forecast.getTime();
        // Times are shown in the zone of the forecast's own Calendar, falling back to UTC when the
        // forecast has no time, so the hour labels do not follow the device's zone.
        TimeZone european = weatherTime != null ? weatherTime.getTimeZone() : utcTimezone;
        timeFormat.setTimeZone(european);
    }


    public void bindForecastItem(ViewHolder holder, int position) {
        // Relies on setForecast having been called, since formatter stays null until then.
        ForecastItem item = (ForecastItem) items.get(position);
        holder.tvTime.setText(timeFormat.format(item.getTimestamp().getTime()));
        String precipitationProbText = formatter.formatPercent(item.getPrecipitation());
        //set precipitation text
        holder.tvPrecipitationProb.setText(precipitationProbText);
        setConditionIcon(holder.imvWeatherConditions, item.getIcon());
        // An empty or null temperature leaves the text blank and shows the no-temperature drawable
        // at the right edge instead.
        if (!TextUtils.isEmpty(item.getTemp())) {
            holder.tvTemp.setText(formatter.formatTemperature(item.getTemp()));
            // Clearing the compound drawables removes a no-temperature icon left over from the row
            // this holder showed before.
            holder.tvTemp.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            holder.tvTemp.setText(null);
            holder.tvTemp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hourly_no_temp, 0);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createForecastViewHolder(parent, viewType);
    }

    public HourlyForecast getForecast() {
        return forecast;
    }

    /**
     * Holds one row's views; HourlyForecastAdapter$ViewHolder_ViewBinding assigns these fields by
     * looking up the annotated ids.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.imv_weather_conditions)
        ImageView imvWeatherConditions;
        @BindView(R.id.tv_precipitation_prob)
        TextView tvPrecipitationProb;
        @BindView(R.id.tv_temp)
        TextView tvTemp;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
