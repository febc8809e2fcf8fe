/*
 * Holds topic view state in three live-data slots: secondaryState and tertiaryState are one
 * instance, and currentState starts as the primaryState instance.
 */
package unnamed;

public final class TopicsViewState extends BaseSampleHolder {

    public SourceMediatorLiveData primaryState = new SourceMediatorLiveData(1);
    public SourceMediatorLiveData secondaryState;
    public SourceMediatorLiveData tertiaryState = secondaryState = new SourceMediatorLiveData(1);
    public SourceMediatorLiveData currentState = primaryState;
    public final com.et.reader.market.repository.MarketRepo cache = new com.et.reader.market.repository.MarketRepo();

    public final MultiRoleHolder executor = new MultiRoleHolder(8);
}
