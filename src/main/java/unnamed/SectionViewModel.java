/*
 * Holds a section's selection state: exchange, section item, key, technical period (1D by default)
 * and trend (Bullish by default). It also holds LiveData for results, errors and loading. Each
 * *Events field refers to the same object as the field just before it, so observing either one
 * gives the same values.
 */
package unnamed;

import com.et.reader.base.Exchange;

import com.et.reader.models.SectionItem;

public final class SectionViewModel
extends BaseSampleHolder {
    public Exchange exchange;
    public SectionItem sectionItem;
    public String key;
    public final ApiClientProvider store = new ApiClientProvider();
    public final MultiRoleHolder pendingEvents = new MultiRoleHolder(8);
    public com.et.reader.company.helper.TechnicalIndicatorType periodType = com.et.reader.company.helper.TechnicalIndicatorType._1D;
    public com.et.reader.company.helper.TechnicalBSSCrossoverValue trend = com.et.reader.company.helper.TechnicalBSSCrossoverValue.Bullish;
    public final SettableLiveData data = new SettableLiveData();
    public final SettableLiveData dataEvents = data;
    public final SettableLiveData errorData = new SettableLiveData();
    public final SettableLiveData errorEvents = errorData;
    public final SourceMediatorLiveData loadingState = new SourceMediatorLiveData(1);
    public final SourceMediatorLiveData loadingEvents = loadingState;
}
