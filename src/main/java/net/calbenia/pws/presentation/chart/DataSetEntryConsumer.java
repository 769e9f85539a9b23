package net.calbenia.pws.presentation.chart;

/**
 * Adds each received element, cast to a_2, to the data set captured at creation; other types throw
 * ClassCastException.
 */
final class DataSetEntryConsumer implements io.reactivex.functions.Consumer {

  private final com.github.mikephil.charting.data.a_2 dataSet;

  private DataSetEntryConsumer(com.github.mikephil.charting.data.a_2 dataSet) {
    this.dataSet = dataSet;
  }

  public static io.reactivex.functions.Consumer create(com.github.mikephil.charting.data.a_2 dataSet) {
    return new DataSetEntryConsumer(dataSet);
  }

  @Override public void accept(Object x) {
    dataSet.a((com.github.mikephil.charting.f.b.a_2)x);
  }
}
