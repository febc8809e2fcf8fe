package unnamed;

/**
 * ViewModel owning a HomeTopBannerRepo and a lazy holder built from DefaultSectionConfig.
 */
public final class StateHolder8 extends androidx.lifecycle.ViewModel {
    public final com.et.reader.market.repository.HomeTopBannerRepo lock;
    public final LazyHolder2 lazyValue;

    public StateHolder8() {
        this.lock = new com.et.reader.market.repository.HomeTopBannerRepo();
        this.lazyValue = LazyFactory2.create(new DefaultSectionConfig());
    }
}
