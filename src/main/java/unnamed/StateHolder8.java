package unnamed;

/**
 * ViewModel owning a RecoNewsRepository and a lazy holder built from DefaultSectionConfig.
 */
public final class StateHolder8 extends androidx.lifecycle.ViewModel {
    public final RecoNewsRepository lock;
    public final LazyHolder2 lazyValue;

    public StateHolder8() {
        this.lock = new RecoNewsRepository();
        this.lazyValue = LazyFactory2.create(new DefaultSectionConfig());
    }
}
