/*
 * Slider callback that forwards every index change straight to selectItem on the ChartHandler
 * captured at creation; no range check happens here, so selectItem sees the raw index.
 */
package net.calbenia.pws.presentation.chart;

final class HandlerIndexListener implements com.github.mikephil.charting.components.Slider.OnIndexChangeListener {

  private final ChartHandler handler;

  private HandlerIndexListener(ChartHandler handler) {
    this.handler = handler;
  }

  public static com.github.mikephil.charting.components.Slider.OnIndexChangeListener create(ChartHandler handler) {
    return new HandlerIndexListener(handler);
  }

  @Override public void onIndexChanged(int index) {
    handler.selectItem(index);
  }
}
