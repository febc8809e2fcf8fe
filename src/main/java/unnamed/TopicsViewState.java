package unnamed;

public final class TopicsViewState extends BaseSampleHolder {

    public SourceMediatorLiveData primaryState = new SourceMediatorLiveData(1);
    public SourceMediatorLiveData secondaryState;
    public SourceMediatorLiveData tertiaryState = secondaryState = new SourceMediatorLiveData(1);
    public SourceMediatorLiveData currentState = primaryState;
    public final RecoNewsRepository cache = new RecoNewsRepository();

    public final MultiRoleHolder executor = new MultiRoleHolder(8);
}
