/*
 * ViewModel holding three SourceMediatorLiveData objects and a lazily created value from
 * SuspendInit.
 */
package unnamed;

public final class StatusLiveDataHolder extends androidx.lifecycle.ViewModel {
    public final SourceMediatorLiveData primaryStatus = new SourceMediatorLiveData(1);
    /**
     * Each underscore field refers to the same object as the field before it, so a change made
     * through either field shows in both.
     */
    public final SourceMediatorLiveData _primaryStatusView = primaryStatus;
    public final SynchronizedLazy lazyScope = LazyFactory3.create(new SuspendInit(28));
    public final SourceMediatorLiveData secondaryStatus = new SourceMediatorLiveData(1);
    public final SourceMediatorLiveData _secondaryStatusView = secondaryStatus;
    public final SourceMediatorLiveData tertiaryStatus = new SourceMediatorLiveData(1);
    public final SourceMediatorLiveData _tertiaryStatusView = tertiaryStatus;
}
