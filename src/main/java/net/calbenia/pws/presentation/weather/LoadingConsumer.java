package net.calbenia.pws.presentation.weather;

/**
 * Passes the Boolean from hasChosenStation() straight to showLoading without unboxing it.
 */
final class LoadingConsumer implements c.a.d.f {
  private final WeatherView view;

  private LoadingConsumer(WeatherView view) {
    this.view = view;
  }

  public static c.a.d.f create(WeatherView view) {
    return new LoadingConsumer(view);
  }

  @Override
  public void a(Object value) {
    view.showLoading((Boolean) value);
  }
}
