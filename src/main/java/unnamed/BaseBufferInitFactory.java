/*
 * Builds a new BaseBufferInit on each get() call from eleven injected providers. The constructor
 * stores the providers in the order given. get() reads one value from each provider in that same
 * order, casts it to its expected type, and passes all eleven positionally to the BaseBufferInit
 * constructor. Whether the dependencies are fresh or shared across calls depends on each provider.
 * Apart from the provider references, this class keeps no state.
 */
package unnamed;

public final class BaseBufferInitFactory implements Provider2 {
    public final ScopedProvider2 mediaListenerProvider;
    public final ScopedProvider2 listenerTargetProvider;
    public final ScopedProvider2 onceEventSetProvider;
    public final ScopedProvider2 setBackedCollectionProvider;
    public final ScopedProvider2 setBackedSectionProvider;
    public final ScopedProvider2 viewListenerProvider;
    public final InstanceProvider eventDispatcherProvider;
    public final ScopedProvider2 eventBrokerProvider;
    public final ScopedProvider2 overlayEventDispatcherProvider;
    public final ScopedProvider2 adListenerBroadcasterProvider;
    public final ScopedProvider2 bufferSinkProvider;

    /**
     * Argument order matters: ref1 through ref11 line up with the eleven BaseBufferInit parameters
     * in get(). A reordering here or at the call site swaps dependencies and goes unnoticed unless
     * a cast fails.
     */
    public BaseBufferInitFactory(ScopedProvider2 ref1, ScopedProvider2 ref2, ScopedProvider2 ref3, ScopedProvider2 ref4, ScopedProvider2 ref5, ScopedProvider2 ref6, ScopedProvider2 ref7, ScopedProvider2 ref8, ScopedProvider2 ref9, ScopedProvider2 ref10, ScopedProvider2 ref11) {
        this.mediaListenerProvider = ref1;
        this.listenerTargetProvider = ref2;
        this.onceEventSetProvider = ref3;
        this.setBackedCollectionProvider = ref4;
        this.setBackedSectionProvider = ref5;
        this.viewListenerProvider = ref6;
        this.eventDispatcherProvider = ref7;
        this.eventBrokerProvider = ref8;
        this.overlayEventDispatcherProvider = ref9;
        this.adListenerBroadcasterProvider = ref10;
        this.bufferSinkProvider = ref11;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields another type. The providers are
        // queried one after another, so an exception from one leaves the later ones uncalled.
        MediaListener p0 = (MediaListener)this.mediaListenerProvider.get();
        ListenerTarget p1 = (ListenerTarget)this.listenerTargetProvider.get();
        OnceEventSet p2 = (OnceEventSet)this.onceEventSetProvider.get();
        SetBackedCollection p3 = (SetBackedCollection)this.setBackedCollectionProvider.get();
        SetBackedSection p4 = (SetBackedSection)this.setBackedSectionProvider.get();
        ViewListener p5 = (ViewListener)this.viewListenerProvider.get();
        EventDispatcher eventDispatcher = (EventDispatcher)this.eventDispatcherProvider.get();
        EventBroker eventBroker = (EventBroker)this.eventBrokerProvider.get();
        OverlayEventDispatcher overlayEventDispatcher = (OverlayEventDispatcher)this.overlayEventDispatcherProvider.get();
        AdListenerBroadcaster adListenerBroadcaster = (AdListenerBroadcaster)this.adListenerBroadcasterProvider.get();
        BufferSink bufferSink = (BufferSink)this.bufferSinkProvider.get();
        return new BaseBufferInit(p0, p1, p2, p3, p4, p5, eventDispatcher, eventBroker, overlayEventDispatcher, adListenerBroadcaster, bufferSink);
    }
}
