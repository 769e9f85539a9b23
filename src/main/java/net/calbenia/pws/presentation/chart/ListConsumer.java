package net.calbenia.pws.presentation.chart;

import java.util.List;

/**
 * Shared stateless consumer; each received List goes to ChartHandler.updateLegends.
 */
final class ListConsumer implements c.a.d.f {

  private static final ListConsumer INSTANCE = new ListConsumer();

  private ListConsumer() { }

  public static c.a.d.f instance() {
    return INSTANCE;
  }

  @Override public void a(Object x) throws Exception {
    ChartHandler.updateLegends((List)x);
  }
}
