/*
 * Provider that builds a new ProfileStore on each get call from three injected providers and a
 * freshly created property mapper.
 */
package unnamed;


public final class ServiceFactory8 implements ContentInterface {
    public final int selector;
    public final ObjectProvider firstProvider;
    public final ObjectProvider secondProvider;
    public final ObjectProvider thirdProvider;

    public ServiceFactory8(ObjectProvider objectProvider, ObjectProvider objectProvider2, ObjectProvider objectProvider3, int i) {
        this.selector = i;
        this.firstProvider = objectProvider;
        this.secondProvider = objectProvider2;
        this.thirdProvider = objectProvider3;
    }

    @Override
    public final Object get() {
        // Every selector value reaches the default branch, so selector does not affect the result.
        // The three providers are cast to the storage gateway, ChangeTracker and ProfileFactory
        // types, in that order.
        switch (this.selector) {
            default:
                return new ProfileStore((com.seldelix.gateway.TrackerProfileStorageGateway) this.firstProvider.get(), (ChangeTracker) this.secondProvider.get(), (ProfileFactory) this.thirdProvider.get(), new SeldeLixPropertyMapper());
        }
    }
}
