package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.ForecastItem;

/**
 * Shared stateless mapper that turns a ForecastItem.ForecastField into the value from
 * ChartHandler.mapField.
 */
final class ForecastValueMapper implements c.a.d.g {

  private static final ForecastValueMapper INSTANCE = new ForecastValueMapper();

  private ForecastValueMapper() { }

  public static c.a.d.g instance() {
    return INSTANCE;
  }

  @Override public Object a(Object o) throws Exception {
    return ChartHandler.mapField((ForecastItem.ForecastField)o);
  }
}
