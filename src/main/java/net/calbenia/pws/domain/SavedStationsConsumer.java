/*
 * Logs, at debug level through Timber, how many stations a saved-stations query returned.
 * getSavedStations attaches its one shared instance with doOnSuccess. The value must be a List, or
 * the cast fails.
 */
package net.calbenia.pws.domain;

import timber.log.Timber;

import java.util.List;

final class SavedStationsConsumer
  implements io.reactivex.functions.Consumer
{
  private static final SavedStationsConsumer INSTANCE = new SavedStationsConsumer();
  
  private SavedStationsConsumer() {}
  
  public static io.reactivex.functions.Consumer getInstance()
  {
    return INSTANCE;
  }
  
  @Override
  public void accept(Object paramObject)
    throws Exception
  {
    Timber.d("getSavedStations received %d", new Object[] { Integer.valueOf(((List)paramObject).size()) });
  }
}
