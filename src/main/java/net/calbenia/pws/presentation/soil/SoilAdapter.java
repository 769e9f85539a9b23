/*
 * Drives the soil screen's list as a header row at position 0, one row per soil item, and an ad
 * row at the last position. The fragment pushes state in through setStation, setSoilData,
 * setStationEmpty and setAd; setStation, setAd and setSoilData(null) each refresh just the one row
 * that shows their value. getItemViewType maps a position to type 0, 1 or 2, createHolder inflates
 * the matching layout, and bindHolder fills it from the stored fields. The click listener classes
 * keep a reference to this adapter and read its package-visible station, listener and ad fields
 * only when clicked.
 */
package net.calbenia.pws.presentation.soil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.precisionweathersolutions.pws.R;

import net.calbenia.core.ui.adapter.BaseRecyclerAdapter;
import net.calbenia.core.ui.adapter.BaseViewHolder;
import net.calbenia.pws.data.entity.response.ImageLinks;
import net.calbenia.pws.domain.entity.CurrentConditions;
import net.calbenia.pws.domain.entity.SoilItem;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.presentation.common.format.DateFormatter;
import net.calbenia.pws.presentation.common.format.UnitFormatter;

public class SoilAdapter extends BaseRecyclerAdapter {

    /**
     * Ad links for the last row; null until setAd runs. bindHolder reads it for the image and
     * openAdLink for the link.
     */
    ImageLinks ad;
    /**
     * Latest conditions; null makes the header show its no-data view once a station is set.
     */
    private CurrentConditions soilData;

    /**
     * Picks the header message when station is null: true shows the empty-station text, false the
     * no-connection text.
     */
    private boolean stationEmpty;

    /**
     * Selected station; null switches the header to its no-station state. The map and station-name
     * listeners read it when clicked.
     */
    Station station;

    StationListener listener;

    /**
     * Assigned in setSoilData together with the items it formats, in that data's units; bindHolder
     * uses it for soil rows, and for the header only when soilData is non-null.
     */
    private UnitFormatter valueFormatter;

    public SoilAdapter(Context context) {
        super(context);
    }

    // Opens the ad link in an external viewer
    void openAdLink() {
        // AdClickListener, the only caller shown, is attached in bindHolder only while ad is
        // non-null.
        Uri uri = ad.getLinkUri();
        // Any failure to start the view intent, such as no app handling the Uri, is logged instead
        // of crashing the click.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception exception) {
            timber.log.Timber.e(exception);
        }
    }

    /**
     * With n soil items the list has n + 2 rows; for n = 3 there are positions 0 to 4: header at
     * 0, items at 1 to 3, ad at 4.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount() + 2; // header & ad views
    }

    @Override
    public int getItemViewType(int position) {
        // With zero soil items the count is 2, so position 0 is the header, position 1 the ad, and
        // no type 1 row exists.
        if (position == 0) {
            // header
            return 0;
        } else if (position == (getItemCount() - 1)) {
            // ad
            return 2;
        } else {
            // soil object
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        final BaseViewHolder holder;
        // Type numbers match getItemViewType: 0 header, 1 soil row, 2 ad. Inflating with
        // attachToRoot false leaves attaching the view to the RecyclerView.
        switch (viewType) {
            case 0:
                View headerView = inflater.inflate(R.layout.item_soil_header, parent, false);
                holder = new HeaderViewHolder(headerView);
                break;
            case 1:
                View soilView = inflater.inflate(R.layout.item_soil, parent, false);
                holder = new ViewHolder(soilView);
                break;
            case 2:
                View adView = inflater.inflate(R.layout.item_ad, parent, false);
                holder = new AdHolder(adView);
                break;
            default:
                throw new RuntimeException("View type " + viewType + "is not implemented");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    public void bindHolder(BaseViewHolder baseHolder, int position) {
        // The type is recomputed from the position, so it must match the holder createHolder made
        // for that position; the casts below rely on that.
        int viewType = getItemViewType(position);
        SoilItem item;
        switch (viewType) {
            case 0:
                HeaderViewHolder holder = (HeaderViewHolder) baseHolder;
                // The header has three states: station with data, station without data, and no
                // station with a message chosen by stationEmpty.
                if (station != null) {
                    holder.tvStation.setText(station.getName());
                    // Listeners are attached again on every bind; they read station and listener
                    // from the adapter at click time, not the values bound here.
                    holder.tvStation.setOnClickListener(StationNameClickListener.create(this));
                    holder.btnMap.setOnClickListener(MapClickListener.create(this));
                    holder.tvNoStationData.setVisibility(View.INVISIBLE);
                    holder.containerStation.setVisibility(View.VISIBLE);
                    // soilData becomes non-null only together with a new valueFormatter, so the
                    // formatter exists in this branch.
                    if (soilData != null) {
                        holder.containerWeather.setVisibility(View.VISIBLE);
                        String updateTime = DateFormatter.formatIssuedTime(context, soilData.getUpdateTime());
                        holder.tvUpdateTime.setText(updateTime);
                        holder.tvRadiation.setText(valueFormatter.formatRadiation(soilData.getRadiation()));
                        holder.tvRadiationHigh.setText(context.getString(R.string.template_high, valueFormatter.formatRadiation(soilData.getRadiationHigh())));
                        holder.tvRadiationHighTime.setText(context.getString(R.string.template_high_time, DateFormatter.formatTime(context, soilData.getRadiationHighTime())));
                        // The day, month and year Et values go through the precipitation
                        // formatter, each inside its own string template.
                        holder.tvEtDay.setText(context.getString(R.string.template_day, valueFormatter.formatPrecipitation(soilData.getEtDay())));
                        holder.tvEtMonth.setText(context.getString(R.string.template_month, valueFormatter.formatPrecipitation(soilData.getEtMonth())));
                        holder.tvEtYear.setText(context.getString(R.string.template_year, valueFormatter.formatPrecipitation(soilData.getEtYear())));
                        holder.containerWeather.setVisibility(View.VISIBLE);
                        holder.tvNoWeatherData.setVisibility(View.INVISIBLE);
                    } else {
                        holder.containerWeather.setVisibility(View.INVISIBLE);
                        holder.tvNoWeatherData.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.containerStation.setVisibility(View.INVISIBLE);
                    holder.containerWeather.setVisibility(View.INVISIBLE);
                    holder.tvNoWeatherData.setVisibility(View.INVISIBLE);
                    holder.tvNoStationData.setVisibility(View.VISIBLE);
                    holder.tvNoStationData.setText(stationEmpty ? R.string.text_empty_station : R.string.text_no_connection);
                }
                break;
            case 1:
                ViewHolder soilHolder = (ViewHolder) baseHolder;
                // getSoilItem shifts past the header, so position 1 reads item 0.
                item = getSoilItem(position);
                // A divider starts each later group: it shows above an item with index 1 unless
                // that item is the first row. With indices 1, 2, 1, 2 at positions 1 to 4, only
                // position 3 gets one.
                boolean showDivider = item.getIndex() == 1 && position != 1;
                soilHolder.divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
                timber.log.Timber.d("Item type %s, position %d, itemIndex %d, visible? %b",
                        item.getType().toString(), position, item.getIndex(), showDivider);

                // Relative position header
                soilHolder.tvHeader.setVisibility(item.getIndex() == 1 ? View.VISIBLE : View.GONE);

                // Bind date-value data
                soilHolder.tvTimeHigh.setText(DateFormatter.formatTime(context, item.getHighTime()));
                soilHolder.tvTimeLow.setText(DateFormatter.formatTime(context, item.getLowTime()));

                // Moisture uses percent formatting and a depth label, temperature uses temperature
                // formatting and a depth label, and wetness uses plain formatting with the item
                // index as sensor number. The header text is set on every row but is visible only
                // on index 1 rows.
                switch (item.getType()) {
                    case MOISTURE:
                        soilHolder.tvHeader.setText(context.getString(R.string.text_soil_moisture));
                        // Current value
                        soilHolder.tvCurrentValue.setText(valueFormatter.formatPercent(item.getCurrentValue()));
                        soilHolder.tvLabel.setText(context.getString(R.string.template_depth, item.getDepth()));
                        // High-Low values
                        soilHolder.tvValueHigh.setText(context.getString(R.string.template_high_value,
                                valueFormatter.formatPercent(item.getHighValue())));
                        soilHolder.tvValueLow.setText(context.getString(R.string.template_low_value,
                                valueFormatter.formatPercent(item.getLowValue())));
                        break;
                    case TEMPERATURE:
                        soilHolder.tvHeader.setText(context.getString(R.string.text_soil_temperature));
                        // Current value
                        soilHolder.tvCurrentValue.setText(valueFormatter.formatTemperature(item.getCurrentValue()));
                        soilHolder.tvLabel.setText(context.getString(R.string.template_depth, item.getDepth()));
                        // High-Low values
                        soilHolder.tvValueHigh.setText(context.getString(R.string.template_high_value,
                                valueFormatter.formatTemperature(item.getHighValue())));
                        soilHolder.tvValueLow.setText(context.getString(R.string.template_low_value,
                                valueFormatter.formatTemperature(item.getLowValue())));
                        break;
                    case WETNESS:
                        soilHolder.tvHeader.setText(context.getString(R.string.text_leaf_wetness));
                        // Current value
                        soilHolder.tvCurrentValue.setText(valueFormatter.formatPlain(item.getCurrentValue()));
                        soilHolder.tvLabel.setText(context.getString(R.string.template_sensor, valueFormatter.formatPlain(String.valueOf(item.getIndex()))));
                        // High-Low values
                        soilHolder.tvValueHigh.setText(context.getString(R.string.template_high_value,
                                valueFormatter.formatPlain(item.getHighValue())));
                        soilHolder.tvValueLow.setText(context.getString(R.string.template_low_value,
                                valueFormatter.formatPlain(item.getLowValue())));
                        break;
                }
                break;
            case 2:
                AdHolder adHolder = (AdHolder) baseHolder;
                // While ad is null nothing is changed, so the row keeps its inflated or previously
                // bound state.
                if (ad != null) {
                    final Uri adUri = ad.getBestImageUri();
                    // Without an image Uri the image is hidden with GONE, which collapses the row,
                    // but the click listener below is still attached.
                    if (adUri != null) {
                        adHolder.imvAd.setVisibility(View.VISIBLE);
                        adHolder.imvAd.setImageURI(adUri);
                    } else {
                        adHolder.imvAd.setVisibility(View.GONE);
                    }
                    adHolder.imvAd.setOnClickListener(AdClickListener.create(this));
                }
                break;
        }
    }

    public void setAd(ImageLinks ad) {
        this.ad = ad;
        // The ad row always exists, since the count always includes the header and ad rows.
        notifyItemChanged(getItemCount() - 1); // ad
    }

    @Override
    public Object getItem(int position) {
        // Positions map to items as p to p - 1, so only positions 1 to count - 2 hold soil items.
        return getSoilItem(position);
    }

    public SoilItem getSoilItem(int position) {
        return (SoilItem) super.getItem(position - 1);
    }

    public void setStation(Station station) {
        this.station = station;
        notifyItemChanged(0);
    }

    public void setSoilData(CurrentConditions data) {
        this.soilData = data;
        // Non-null data hands its soil list to setItems and replaces the formatter; null keeps the
        // current soil rows and only rebinds the header into its no-data view.
        if (data != null) {
            setItems(data.getSoilData());
            valueFormatter = new UnitFormatter(context, data.getUnits());
        } else {
            notifyItemChanged(0); // header
        }
    }

    public void setListener(StationListener listener) {
        this.listener = listener;
    }

    public void setStationEmpty(boolean stationEmpty) {
        // Only stored: no row is refreshed, so the header shows the new message on its next bind.
        this.stationEmpty = stationEmpty;
    }

    /**
     * Header row holder; the header binding class assigns its fields, and bindHolder switches them
     * between the three header states.
     */
    static class HeaderViewHolder extends BaseViewHolder {

        View itemView;

        @BindView(R.id.tv_station)
        TextView tvStation;
        @BindView(R.id.btn_map)
        android.support.v7.widget.AppCompatImageButton btnMap;

        @BindView(R.id.tv_update_time)
        TextView tvUpdateTime;
        @BindView(R.id.tv_radiation)
        TextView tvRadiation;
        @BindView(R.id.tv_radiation_high)
        TextView tvRadiationHigh;
        @BindView(R.id.tv_radiation_high_time)
        TextView tvRadiationHighTime;
        @BindView(R.id.tv_et_day)
        TextView tvEtDay;
        @BindView(R.id.tv_et_month)
        TextView tvEtMonth;
        @BindView(R.id.tv_et_year)
        TextView tvEtYear;

        @BindView(R.id.container_station_picker)
        ViewGroup containerStation;
        @BindView(R.id.container_soil)
        ViewGroup containerWeather;
        @BindView(R.id.tv_no_soil_data)
        View tvNoWeatherData;
        @BindView(R.id.tv_no_station_data)
        TextView tvNoStationData;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Holder for one soil item row, filled from a SoilItem in bindHolder.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_current_value)
        TextView tvCurrentValue;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_header)
        TextView tvHeader;
        @BindView(R.id.tv_value_high)
        TextView tvValueHigh;
        @BindView(R.id.tv_value_low)
        TextView tvValueLow;
        @BindView(R.id.tv_time_high)
        TextView tvTimeHigh;
        @BindView(R.id.tv_time_low)
        TextView tvTimeLow;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class AdHolder extends BaseViewHolder {

        @BindView(R.id.imv_ad)
        ImageView imvAd;

        public AdHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Implemented by SoilFragment: openMap starts the map screen and openStationPicker starts the
     * chooser for soil stations.
     */
    public interface StationListener {

        void openMap(Station station);

        void openStationPicker(String currentStationId);
    }
}
