package unnamed;

/**
 * Each instance owns its repository. The section config is built lazily from a
 * DefaultSectionConfig.
 */
public final class RecoNewsViewModel
extends androidx.lifecycle.ViewModel {
    public final com.et.reader.market.repository.HomeTopTRRepo repository = new com.et.reader.market.repository.HomeTopTRRepo();
    public final LazyHolder2 lazyConfig;

    public RecoNewsViewModel() {
        DefaultSectionConfig defaultSectionConfig = new DefaultSectionConfig();
        this.lazyConfig = LazyFactory2.create(defaultSectionConfig);
    }
}
