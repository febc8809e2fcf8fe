/*
 * View model holding a HomeExpertViewsRepo, the current NewsItems and one SettableLiveData exposed
 * under two field names.
 */
package unnamed;

import com.et.reader.models.NewsItems;

public final class NewsItemViewModel extends BaseSampleHolder {

    public final com.et.reader.market.repository.HomeExpertViewsRepo stateHolder;
    public NewsItems newsItem;

    public NewsItemViewModel() {
        this.stateHolder = new com.et.reader.market.repository.HomeExpertViewsRepo();
        this.eventFlow = new SettableLiveData();
        // Both fields refer to the same SettableLiveData object.
        this.eventFlowAlias = this.eventFlow;
    }

    public final SettableLiveData eventFlow;
    public final SettableLiveData eventFlowAlias;
}
