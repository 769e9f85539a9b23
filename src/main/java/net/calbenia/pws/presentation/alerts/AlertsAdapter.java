/*
 * Shows each Alert as one row with a summary line and an enabled switch, forwarding taps to an
 * AlertActionListener. There is one view type, so every row inflates item_alert. onBindViewHolder
 * builds the summary, dims disabled alerts and attaches handlers that capture that row's alert.
 * setListener must be called before the first tap, since the handlers call the listener directly.
 */
package net.calbenia.pws.presentation.alerts;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.precisionweathersolutions.pws.R;

import net.calbenia.core.ui.adapter.BaseRecyclerAdapter;
import net.calbenia.core.ui.adapter.BaseViewHolder;
import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.presentation.common.format.UnitFormatter;

public class AlertsAdapter extends BaseRecyclerAdapter<Alert, BaseViewHolder> {

    /**
     * The only type getItemViewType ever returns.
     */
    private static final int VIEW_TYPE_ALERT = 1;

    public interface AlertActionListener {

        void onAlertToggled(Alert item);

        void onAlertSelected(Alert item);
    }

    /**
     * Package-visible and set through setListener.
     */
    AlertActionListener listener;

    public AlertsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ALERT;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ALERT:
                return new ViewHolder(inflater.inflate(R.layout.item_alert, parent, false));
            default:
                // Any other type throws; getItemViewType returns only VIEW_TYPE_ALERT, so this
                // case is not reached.
                throw new RuntimeException("View type " + viewType + "is not implemented");
        }
    }

    public void setListener(AlertActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ALERT:
                ViewHolder viewHolder = (ViewHolder) holder;
                Alert alert = (Alert) getItem(position);

                // The title is space-separated: field display name, comparison text, compare value,
                // then the formatted units.
                StringBuilder fieldSubtitleBuilder = new StringBuilder();
                fieldSubtitleBuilder.append(alert.getFieldDisplayName());
                fieldSubtitleBuilder.append(" ");

                // Comparisons outside these five cases append no text, leaving two spaces between
                // the name and the value.
                switch (alert.getComparison()) {
                    case MORE:
                        fieldSubtitleBuilder.append(context.getString(R.string.text_compare_more));
                        break;
                    case MORE_OR_EQUALS:
                        fieldSubtitleBuilder.append(context.getString(R.string.text_compare_more_or_equals));
                        break;
                    case LESS:
                        fieldSubtitleBuilder.append(context.getString(R.string.text_compare_less));
                        break;
                    case LESS_OR_EQUALS:
                        fieldSubtitleBuilder.append(context.getString(R.string.text_compare_less_or_equals));
                        break;
                    case EQUALS:
                        fieldSubtitleBuilder.append(context.getString(R.string.text_compare_equals));
                        break;
                }

                fieldSubtitleBuilder.append(" ");
                fieldSubtitleBuilder.append(alert.getCompareValue());
                fieldSubtitleBuilder.append(" ");
                fieldSubtitleBuilder.append(UnitFormatter.valueOrNotAvailable(context, alert.getUnits()));

                viewHolder.tvAlertTitle.setText(fieldSubtitleBuilder.toString());
                // Disabled alerts get the 30% white color, so they look dimmed next to enabled
                // ones.
                int titleColorId = alert.isEnabled() ? R.color.white : R.color.white_30;
                viewHolder.tvAlertTitle.setTextColor(context.getResources().getColor(titleColorId));
                // A click listener is used instead of a checked-change listener, so setting the
                // state while binding does not report a toggle.
                viewHolder.swEnabled.setChecked(alert.isEnabled());

                // the listener is read at click time, so a later setListener call still applies
                viewHolder.swEnabled.setOnClickListener(view -> listener.onAlertToggled(alert));
                // Each bind replaces both listeners, so a recycled holder reports the alert now
                // bound to it, not the one it showed before.
                viewHolder.tvAlertTitle.setOnClickListener(view -> listener.onAlertSelected(alert));
                break;
        }
    }

    /**
     * Static, so holders keep no reference to the adapter; the fields stay package-visible for the
     * binding class to set.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_alert_title)
        TextView tvAlertTitle;

        @BindView(R.id.sw_enabled)
        SwitchCompat swEnabled;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
