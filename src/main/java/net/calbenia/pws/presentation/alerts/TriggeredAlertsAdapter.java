/*
 * Feeds the triggered alerts list, with one row per alert and an optional ad row at the end. The
 * ad field is the shared state: getItemCount adds one row when it is set, getItemViewType gives
 * the last position type 2, and onCreateViewHolder and onBindViewHolder branch on types 1 and 2.
 * Alert rows build a title and a description line from the alert, and store the alert as the row's
 * tag so the fragment's swipe handler can read it back. setAd refreshes every row.
 */
package net.calbenia.pws.presentation.alerts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.precisionweathersolutions.pws.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import net.calbenia.core.ui.adapter.BaseRecyclerAdapter;
import net.calbenia.core.ui.adapter.BaseViewHolder;
import net.calbenia.pws.data.entity.response.ImageLinks;
import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.presentation.common.format.UnitFormatter;

public class TriggeredAlertsAdapter extends BaseRecyclerAdapter<Alert, BaseViewHolder> {

    /**
     * Package-private so the fragment can count alert rows; null means there is no ad row.
     */
    ImageLinks ad;

    public TriggeredAlertsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Example: 4 alerts plus an ad gives 5 rows, with positions 0 to 3 as alerts and 4 as the
        // ad.
        int count = super.getItemCount();
        if (ad != null) {
            count += 1;
        }
        return count;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the types from getItemViewType are expected; any other type throws.
        switch (viewType) {
            case 1:
                final View itemView = inflater.inflate(R.layout.item_triggered_alert, parent, false);
                return new ViewHolder(itemView);
            case 2:
                final View view2 = inflater.inflate(R.layout.item_ad, parent, false);
                return new AdHolder(view2);
            default:
                throw new RuntimeException("View type " + viewType + "is not implemented");
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                final ViewHolder default1Holder = (ViewHolder) holder;
                // The ad is only ever the last row, so an alert row's position indexes the alert
                // list directly.
                Alert alert = (Alert) getItem(position);
                // The fragment's swipe callback reads this tag to know which alert to acknowledge.
                default1Holder.itemView.setTag(alert);
                StringBuilder stringBuilder = new StringBuilder();
                // The title reads: summary, "•", field display name, comparison, compare value, units,
                // with single spaces between the parts.
                stringBuilder.append(UnitFormatter.valueOrNotAvailable(context, alert.getSummary()))
                        .append(" " + '•' + " ")
                        .append(alert.getFieldDisplayName())
                        .append(" ");

                // A comparison not listed here appends nothing, which leaves two spaces between
                // the field display name and the compare value.
                switch (alert.getComparison()) {
                    case LESS:
                        stringBuilder.append(context.getString(R.string.text_compare_less));
                        break;
                    case LESS_OR_EQUALS:
                        stringBuilder.append(context.getString(R.string.text_compare_less_or_equals));
                        break;
                    case EQUALS:
                        stringBuilder.append(context.getString(R.string.text_compare_equals));
                        break;
                    case MORE:
                        stringBuilder.append(context.getString(R.string.text_compare_more));
                        break;
                    case MORE_OR_EQUALS:
                        stringBuilder.append(context.getString(R.string.text_compare_more_or_equals));
                        break;
                }

                // Example: summary "Frost", field "Air Temp", a less-than text of "<", value 32
                // and units "F" give "Frost • Air Temp < 32 F".
                stringBuilder.append(" ")
                        .append(alert.getCompareValue())
                        .append(" ")
                        .append(alert.getUnits());
                default1Holder.tvAlertTitle.setText(stringBuilder.toString());
                default1Holder.tvAlertStation.setText(alert.getStation().getWeatherStation());
                stringBuilder = new StringBuilder();
                // Forecast alerts start with the forecasted text, and every other source starts
                // with the observed text.
                if (alert.getSource() == Alert.AlertSource.FORECAST) {
                    stringBuilder.append(context.getString(R.string.forecasted))
                            .append(" ");
                } else {
                    stringBuilder.append(context.getString(R.string.observed))
                            .append(" ");
                }
                stringBuilder.append(alert.getCurrentValue())
                        .append(" ")
                        .append(alert.getUnits())
                        .append(" ")
                        .append(context.getString(R.string.at))
                        .append(" ");
                // The time is formatted in UTC, to match the UTC label appended after it, with
                // device-locale month names and a 12-hour clock; for example 14:05 UTC shows as
                // "02:05 PM" after the month and day.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault());
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                stringBuilder.append(simpleDateFormat.format(alert.getTriggeredAt()))
                        .append(" ")
                        .append(context.getString(R.string.utc));
                default1Holder.tvAlertDesc.setText(stringBuilder.toString());
                break;
            case 2:
                AdHolder view2Holder = (AdHolder) holder;
                // With no ad at bind time the holder is left as it was; without an image URI the
                // image is hidden, yet the click handler is still set.
                if (ad != null) {
                    Uri imageUri = ad.getBestImageUri();
                    if (imageUri != null) {
                        view2Holder.imvAd.setVisibility(View.VISIBLE);
                        view2Holder.imvAd.setImageURI(imageUri);
                    } else {
                        view2Holder.imvAd.setVisibility(View.GONE);
                    }
                    // Opens the ad link in an external viewer
                    view2Holder.imvAd.setOnClickListener(view -> {
                        Uri linkUri = ad.getLinkUri();
                        // A failure to start a viewer, such as no app able to open the link, is
                        // logged instead of crashing.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, linkUri);
                            context.startActivity(intent);
                        } catch (Exception ex) {
                            timber.log.Timber.e(ex);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Passing null removes the ad row.
     */
    public void setAd(ImageLinks images) {
        ad = images;
        // The ad row may come, go or change, so every row is refreshed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is reserved for the ad, when there is one
        if (ad != null && position == getItemCount() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Holder for an alert row; its text views are filled by the matching view binding.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_alert_title)
        TextView tvAlertTitle;
        @BindView(R.id.tv_alert_desc)
        TextView tvAlertDesc;
        @BindView(R.id.tv_alert_station)
        TextView tvAlertStation;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the single ad row; the fragment turns off swiping for it.
     */
    static class AdHolder extends BaseViewHolder {

        @BindView(R.id.imv_ad)
        ImageView imvAd;

        public AdHolder(View itemView) {
            super(itemView);
        }
    }
}
