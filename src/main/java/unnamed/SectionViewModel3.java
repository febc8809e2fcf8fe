/*
 * Section view model fields: the selected item, a repository instance, and one mediator live data
 * exposed under two names.
 */
package unnamed;

import com.et.reader.models.SectionItem;

public final class SectionViewModel3 extends BaseSampleHolder {
    public SectionItem sectionItem;
    public final com.et.reader.market.repository.HomeIpoRepo loadState = new com.et.reader.market.repository.HomeIpoRepo();
    public final SourceMediatorLiveData sectionsList = new SourceMediatorLiveData(1);
    /**
     * The same object as sectionsList, not a copy.
     */
    public final SourceMediatorLiveData sections = sectionsList;
}
