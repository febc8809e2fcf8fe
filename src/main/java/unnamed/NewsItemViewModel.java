package unnamed;

import com.et.reader.models.NewsItems;

public final class NewsItemViewModel extends BaseSampleHolder {

    public final RecoNewsRepository stateHolder;
    public NewsItems newsItem;

    public NewsItemViewModel() {
        this.stateHolder = new RecoNewsRepository();
        this.eventFlow = new SettableLiveData();
        // The alias refers to the same object as eventFlow, so both always expose the same values.
        this.eventFlowAlias = this.eventFlow;
    }

    public final SettableLiveData eventFlow;
    public final SettableLiveData eventFlowAlias;
}
