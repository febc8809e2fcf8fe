/*
 * ViewModel that owns a HomeTopTRRepo and a state flow seeded with a DefaultSectionConfig.
 */
package unnamed;

public final class RecoNewsViewModel
extends androidx.lifecycle.ViewModel {
    public final com.et.reader.market.repository.HomeTopTRRepo repository = new com.et.reader.market.repository.HomeTopTRRepo();
    public final kotlinx.coroutines.flow.MutableStateFlow lazyConfig;

    public RecoNewsViewModel() {
        DefaultSectionConfig defaultSectionConfig = new DefaultSectionConfig();
        // A MutableStateFlow always holds a value, so collectors get the default config before
        // anything replaces it.
        this.lazyConfig = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(defaultSectionConfig);
    }
}
