/*
 * Single stateless Comparator for Map.Entry objects whose ordering comes entirely from
 * ChartHandler.compareEntries; comparing anything but entries throws ClassCastException.
 */
package net.calbenia.pws.presentation.chart;

import java.util.Comparator;
import java.util.Map;

final class EntryComparator implements Comparator {

  private static final EntryComparator INSTANCE = new EntryComparator();

  private EntryComparator() { }

  public static Comparator instance() {
    return INSTANCE;
  }

  @Override public int compare(Object o1, Object o2) {
    return ChartHandler.compareEntries((Map.Entry)o1, (Map.Entry)o2);
  }
}
