package unnamed;

/**
 * ViewModel owning a HomeTopBannerRepo and a lazy holder built from DefaultSectionConfig.
 */
public final class StateHolder8 extends androidx.lifecycle.ViewModel {
    public final com.et.reader.market.repository.HomeTopBannerRepo lock;
    public final kotlinx.coroutines.flow.MutableStateFlow lazyValue;

    public StateHolder8() {
        this.lock = new com.et.reader.market.repository.HomeTopBannerRepo();
        this.lazyValue = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new DefaultSectionConfig());
    }
}
