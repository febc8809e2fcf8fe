/*
 * ViewModel holding a synchronized lazy value from LazyFactory3 and two settable live values. Each
 * live value is also exposed under a second field that refers to the same object.
 */
package unnamed;

public final class EventChannels extends androidx.lifecycle.ViewModel {
    public final SynchronizedLazy lazyService;
    public final SettableLiveData firstChannel;
    public final SettableLiveData firstChannelRef;
    public final SettableLiveData secondChannel;
    public final SettableLiveData secondChannelRef;

    public EventChannels() {
        this.lazyService = LazyFactory3.lazy(new LambdaFactory(28));
        this.firstChannel = new SettableLiveData();
        this.firstChannelRef = this.firstChannel;
        this.secondChannel = new SettableLiveData();
        this.secondChannelRef = this.secondChannel;
    }
}
