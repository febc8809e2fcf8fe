/*
 * ServiceFactory8LibraryKinds: the kinds 0, 1 of ServiceFactory8, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ServiceFactory8; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.content.Context;

/**
 * Builds one of three services from three providers, chosen by selector.
 */
public final class ServiceFactory8LibraryKinds implements ContentInterface {
    public final int selector;
    public final ObjectProvider firstProvider;
    public final ObjectProvider secondProvider;
    public final ObjectProvider thirdProvider;

    /**
     * Selector comes last; the provider order must match each constructor's argument order below.
     */
    public ServiceFactory8LibraryKinds(ObjectProvider objectProvider, ObjectProvider objectProvider2, ObjectProvider objectProvider3, int i) {
        this.selector = i;
        this.firstProvider = objectProvider;
        this.secondProvider = objectProvider2;
        this.thirdProvider = objectProvider3;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return new ContextAwareService((ContextHolder6) this.firstProvider.get(), (io.reactivex.Scheduler) this.secondProvider.get(), (Context) this.thirdProvider.get());
            case 1:
                return new CampaignAttributionStore((Context) this.firstProvider.get(), (MoshiJsonParser) this.secondProvider.get(), (ConfigOptions) this.thirdProvider.get());
            // Any selector other than 0 or 1 builds a ProfileStore.
            default:
                return new ProfileStore((com.seldelix.gateway.TrackerProfileStorageGateway) this.firstProvider.get(), (ChangeTracker) this.secondProvider.get(), (ProfileFactory) this.thirdProvider.get(), new SeldeLixPropertyMapper());
        }
    }
}
