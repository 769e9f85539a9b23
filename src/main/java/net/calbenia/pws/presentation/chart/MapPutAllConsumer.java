/*
 * Consumer that copies every entry of each received Map into the map captured at creation; on
 * duplicate keys the later value wins, as with putAll.
 */
package net.calbenia.pws.presentation.chart;

import java.util.Map;

final class MapPutAllConsumer implements io.reactivex.functions.Consumer {

  private final Map map;

  private MapPutAllConsumer(Map map) {
    this.map = map;
  }

  public static io.reactivex.functions.Consumer create(Map map) {
    return new MapPutAllConsumer(map);
  }

  @Override public void accept(Object x){
    map.putAll((Map)x);
  }
}
