package net.calbenia.pws.presentation.chart;

/**
 * Adds each received element, cast to IBarDataSet, to the bar data captured at creation; other types throw
 * ClassCastException.
 */
final class DataSetEntryConsumer implements io.reactivex.functions.Consumer {

  private final com.github.mikephil.charting.data.BarData dataSet;

  private DataSetEntryConsumer(com.github.mikephil.charting.data.BarData dataSet) {
    this.dataSet = dataSet;
  }

  public static io.reactivex.functions.Consumer create(com.github.mikephil.charting.data.BarData dataSet) {
    return new DataSetEntryConsumer(dataSet);
  }

  @Override public void accept(Object x) {
    dataSet.addDataSet((com.github.mikephil.charting.interfaces.datasets.IBarDataSet)x);
  }
}
