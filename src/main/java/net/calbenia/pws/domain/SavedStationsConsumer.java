package net.calbenia.pws.domain;

import e.a.a_2;

import java.util.List;

/**
 * Logging hook for getSavedStations; a single shared instance, since it holds no state.
 */
final class SavedStationsConsumer
  implements c.a.d.f
{
  private static final SavedStationsConsumer INSTANCE = new SavedStationsConsumer();
  
  private SavedStationsConsumer() {}
  
  public static c.a.d.f getInstance()
  {
    return INSTANCE;
  }
  
  @Override
  public void a(Object paramObject)
    throws Exception
  {
    // Assumes a List arrives; any other value throws ClassCastException.
    a_2.a("getSavedStations received %d", new Object[] { Integer.valueOf(((List)paramObject).size()) });
  }
}
