package net.calbenia.pws.presentation.chart;

/**
 * Bound to one ChartHandler. Input must be the GroupedObservable type cast below.
 */
final class ForecastMapper implements io.reactivex.functions.Function {
  private final ChartHandler handler;

  private ForecastMapper(ChartHandler handler) {
    this.handler = handler;
  }

  public static io.reactivex.functions.Function create(ChartHandler handler) {
    return new ForecastMapper(handler);
  }

  @Override
  public Object apply(Object o) throws Exception {
    return ChartHandler.access$1000(handler, (io.reactivex.observables.GroupedObservable) o);
  }
}
