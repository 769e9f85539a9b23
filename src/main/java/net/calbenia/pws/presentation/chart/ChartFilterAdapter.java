/*
 * Backs a RecyclerView with one FilterState. setFilterState chooses the rows, and onBindViewHolder
 * ties each row's switch to that same state object, so toggles need no separate save step. Callers
 * read the edited result back through getFilterState. titleOf turns each field into the legend
 * string resource shown as the row title.
 */
package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.presentation.common.ActivityComponent;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.precisionweathersolutions.pws.R;

import java.util.ArrayList;
import java.util.List;

import net.calbenia.core.ui.adapter.BaseRecyclerAdapter;
import net.calbenia.core.ui.adapter.BaseViewHolder;
import net.calbenia.pws.domain.entity.FilterState;
import net.calbenia.pws.domain.entity.ForecastItem;

/**
 * One row per chart parameter of the filter state (legend title and a switch); turning a switch
 * writes straight into that filter state. (The filter screen's presenter is a plain
 * ActivityComponent, see ChartFilterProvider.)
 */
public class ChartFilterAdapter extends BaseRecyclerAdapter<ForecastItem.ForecastField, ChartFilterAdapter.ViewHolder> {

    /**
     * Read by onBindViewHolder without a null check; this holds because a null state produces an
     * empty row list, so no row is ever bound against it.
     */
    private FilterState filterState;

    public ChartFilterAdapter(Context context) {
        super(context);
    }

    /**
     * Rows follow the ForecastField order. A null state shows no rows and is returned as is.
     */
    public void setFilterState(FilterState filterState) {
        this.filterState = filterState;
        List<ForecastItem.ForecastField> fields = new ArrayList<>();
        if (filterState != null) {
            // Walking values() sets the row order by the enum rather than by the map; fields
            // missing from getStates() are skipped, so a state holding two fields yields two rows.
            for (ForecastItem.ForecastField field : ForecastItem.ForecastField.values()) {
                if (filterState.getStates().containsKey(field)) {
                    fields.add(field);
                }
            }
        }
        setItems(fields);
    }

    public FilterState getFilterState() {
        return filterState;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to parent.
        return new ViewHolder(inflater.inflate(R.layout.item_chart_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ForecastItem.ForecastField field = getItem(position);
        holder.tvFilterTitle.setText(titleOf(field));
        // The listener is cleared first so that recycling a row does not write its old field.
        holder.swEnabled.setOnCheckedChangeListener(null);
        // Set while no listener is attached, so syncing the switch to the stored state does not
        // call setEnabled back.
        holder.swEnabled.setChecked(filterState.isEnabled(field));
        // The listener captures this bind's final field, so a toggle updates the field the row
        // currently shows, not one from an earlier bind.
        holder.swEnabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                filterState.setEnabled(field, isChecked);
            }
        });
    }

    /**
     * Returns a string resource id for the title; any field without its own case falls through to
     * the visibility legend text.
     */
    private static int titleOf(ForecastItem.ForecastField field) {
        switch (field) {
            case TEMP:
                return R.string.text_legend_temp;
            case HEAT_IND:
                return R.string.text_legend_heat_ind;
            case WIND_CHILL:
                return R.string.text_legend_wind_chill;
            case WIND_GUST:
                return R.string.text_legend_wind_gust;
            case WIND_SPEED:
                return R.string.text_legend_wind_speed;
            case PRECIPITATION:
                return R.string.text_legend_precipitation;
            case ACC_PRECIPITATION:
                return R.string.text_legend_accumulated_pr;
            case CLOUD_COVER:
                return R.string.text_legend_cloud_cover;
            case DEW_POINT:
                return R.string.text_legend_dew_point;
            default:
                return R.string.text_legend_visibility;
        }
    }

    /**
     * Bound by ChartFilterAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_filter_title)
        TextView tvFilterTitle;
        @BindView(R.id.sw_enabled)
        SwitchCompat swEnabled;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
