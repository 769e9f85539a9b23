/*
 * Contract the chart presenter drives: showForecast receives hourly forecasts, showFilter the
 * saved filter state.
 */
package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.FilterState;
import net.calbenia.pws.domain.entity.HourlyForecast;
import net.calbenia.pws.presentation.common.loading.BaseView;

public interface ChartView extends BaseView {

  void showForecast(HourlyForecast forecast);

  void showFilter(FilterState filter);
}
