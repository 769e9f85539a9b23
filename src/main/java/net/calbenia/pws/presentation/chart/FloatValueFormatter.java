package net.calbenia.pws.presentation.chart;

/**
 * Shared stateless instance; the returned float comes only from ChartHandler.formatEntryValue for
 * the given data set and provider.
 */
final class FloatValueFormatter implements com.github.mikephil.charting.d.f {

  private static final FloatValueFormatter INSTANCE = new FloatValueFormatter();

  private FloatValueFormatter() { }

  public static com.github.mikephil.charting.d.f instance() {
    return INSTANCE;
  }

  @Override public float a(com.github.mikephil.charting.f.b.f dataSet, com.github.mikephil.charting.f.a.g dataProvider) {
    return ChartHandler.formatEntryValue(dataSet, dataProvider);
  }
}
