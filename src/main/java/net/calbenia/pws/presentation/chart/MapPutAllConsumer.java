package net.calbenia.pws.presentation.chart;

import java.util.Map;

/**
 * Copies every mapping of each received Map into the captured map; an existing key is overwritten.
 */
final class MapPutAllConsumer implements c.a.d.f {

  private final Map map;

  private MapPutAllConsumer(Map map) {
    this.map = map;
  }

  public static c.a.d.f create(Map map) {
    return new MapPutAllConsumer(map);
  }

  @Override public void a(Object x){
    map.putAll((Map)x);
  }
}
