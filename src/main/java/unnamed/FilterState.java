package unnamed;

public final class FilterState extends BaseSampleHolder {
    public final SettableLiveData requests = new SettableLiveData();
    public final RecoNewsRepository results = new RecoNewsRepository();
    public final SettableLiveData listeners = new SettableLiveData();
}
