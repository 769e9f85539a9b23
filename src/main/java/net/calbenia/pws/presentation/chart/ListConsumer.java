/*
 * Stateless shared consumer that hands each received List to ChartHandler.updateLegends; it keeps
 * nothing between calls, so one instance serves every stream.
 */
package net.calbenia.pws.presentation.chart;

import java.util.List;

final class ListConsumer implements io.reactivex.functions.Consumer {

  private static final ListConsumer INSTANCE = new ListConsumer();

  private ListConsumer() { }

  public static io.reactivex.functions.Consumer instance() {
    return INSTANCE;
  }

  @Override public void accept(Object x) throws Exception {
    ChartHandler.updateLegends((List)x);
  }
}
