package net.calbenia.pws.presentation.chart;

/**
 * Passes each received object, cast to ILineDataSet, to the line data captured at creation; holds no other
 * state.
 */
final class LineDataEntryConsumer implements io.reactivex.functions.Consumer {

  private final com.github.mikephil.charting.data.LineData lineData;

  private LineDataEntryConsumer(com.github.mikephil.charting.data.LineData lineData) {
    this.lineData = lineData;
  }

  public static io.reactivex.functions.Consumer create(com.github.mikephil.charting.data.LineData lineData) {
    return new LineDataEntryConsumer(lineData);
  }

  @Override public void accept(Object x) {
    lineData.addDataSet((com.github.mikephil.charting.interfaces.datasets.ILineDataSet)x);
  }
}
