package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.ForecastItem;

/**
 * Shared stateless mapper that converts each ForecastItem through ChartActivity.mapItem.
 */
final class ChartActivityMapper implements c.a.d.g {

  private static final ChartActivityMapper INSTANCE = new ChartActivityMapper();

  private ChartActivityMapper() { }

  public static c.a.d.g instance() {
    return INSTANCE;
  }

  @Override public Object a(Object o) throws Exception {
    return ChartActivity.mapItem((ForecastItem)o);
  }
}
