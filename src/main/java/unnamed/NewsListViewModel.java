/*
 * Holds a news list's view state, the loaded NewsItems, and one live-data store reachable under
 * two field names.
 */
package unnamed;

import com.et.reader.models.NewsItems;

public final class NewsListViewModel extends BaseSampleHolder {

   public final com.et.reader.market.repository.NewsItemCommonViewRepo viewState = new com.et.reader.market.repository.NewsItemCommonViewRepo();
   public final SettableLiveData itemStore = new SettableLiveData();
   public final SettableLiveData itemStoreAlias = itemStore;
   public NewsItems newsItems;

}
