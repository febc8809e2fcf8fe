package unnamed;

/**
 * A ViewModel holding a SampleEntry built with 3 and a SettableLiveData event channel.
 */
public final class SharedStateViewModel extends androidx.lifecycle.ViewModel {
    public final SampleEntry loadState = new SampleEntry(3);
    public final SettableLiveData eventChannel = new SettableLiveData();

}
