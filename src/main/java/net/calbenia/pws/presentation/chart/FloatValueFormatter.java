/*
 * Fill formatter the charting library asks, through getFillLinePosition, for the y value a line
 * dataset's fill extends to; one stateless instance defers that to ChartHandler.formatEntryValue
 * with the same dataset and provider.
 */
package net.calbenia.pws.presentation.chart;

final class FloatValueFormatter implements com.github.mikephil.charting.formatter.IFillFormatter {

  private static final FloatValueFormatter INSTANCE = new FloatValueFormatter();

  private FloatValueFormatter() { }

  public static com.github.mikephil.charting.formatter.IFillFormatter instance() {
    return INSTANCE;
  }

  @Override public float getFillLinePosition(com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet, com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider dataProvider) {
    return ChartHandler.formatEntryValue(dataSet, dataProvider);
  }
}
