/*
 * ServiceFactoryLibraryKinds: the kinds 0, 1, 2 of ServiceFactory, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ServiceFactory; not built (build/library-kinds.txt, README).
 */
package unnamed;


import android.content.Context;

/**
 * Each get() call builds one object, with the class chosen by kind and the constructor arguments
 * drawn from the four providers. Nothing is cached, so every call constructs a fresh instance,
 * except in kind 0, where null can also come back.
 */
public final class ServiceFactoryLibraryKinds implements ContentInterface {
    /**
     * Selects the branch of get(). Kinds 0, 1 and 2 have their own cases; 3 and any other value,
     * negative ones included, fall to the default case.
     */
    public final int kind;
    public final ObjectProvider providerA;
    public final ObjectProvider providerB;
    public final ObjectProvider providerC;
    public final ObjectProvider providerD;

    /**
     * The kind comes last, after the four providers. What each provider must supply depends on
     * that kind, and a mismatch shows up only as a ClassCastException when get() casts the
     * provider's value.
     */
    public ServiceFactoryLibraryKinds(ObjectProvider providerA, ObjectProvider providerB, ObjectProvider providerC, ObjectProvider providerD, int i) {
        this.kind = i;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ObjectProvider providerD = this.providerD;
        ObjectProvider providerC = this.providerC;
        ObjectProvider providerB = this.providerB;
        ObjectProvider providerA = this.providerA;
        switch (kind) {
            case 0:
                EventStore2 eventStore2 = (EventStore2) providerA.get();
                SyncHolder syncHolder = (SyncHolder) providerB.get();
                // The value from providerC is never cast or passed on; it only decides the path.
                // Null builds the tracker, while anything else goes to
                // ThrowingHelper.throwClassCastException, and null is returned if that call comes
                // back.
                Object runtime = providerC.get();
                if (runtime == null) {
                    // providerD is asked for its value only on the null path, so a non-null value
                    // from providerC leaves providerD untouched.
                    SeldeLixEventSerializer eventSerializer = (SeldeLixEventSerializer) providerD.get();
                    return new SeldeLixEventTracker(eventStore2, syncHolder, eventSerializer);
                } else {
                    ThrowingHelper.throwClassCastException();
                    return null;
                }
            case 1:
                ConfigOptions configOptions = (ConfigOptions) providerA.get();
                IdGenerator idGenerator = (IdGenerator) providerB.get();
                MutexHolder mutexHolder = (MutexHolder) providerC.get();
                SdkInfoSource sdkInfoSource = (SdkInfoSource) providerD.get();
                return new UserUuidProvider(configOptions, idGenerator, mutexHolder, sdkInfoSource);
            case 2:
                ConfigOptions configOptions2 = (ConfigOptions) providerA.get();
                // providerB and providerD are passed through DoubleCheckProvider.asDoubleCheck
                // instead of having get() called on them here. providerA and providerC, by
                // contrast, are read at once.
                CampaignRepository2 campaignRepository = DoubleCheckProvider.asDoubleCheck(providerB);
                Context context = (Context) providerC.get();
                CampaignRepository2 rewardRepository = DoubleCheckProvider.asDoubleCheck(providerD);
                return new ConfiguredService(configOptions2, campaignRepository, context, rewardRepository);
            default:
                ConfigOptions configOptions3 = (ConfigOptions) providerA.get();
                PairedTrackers pairedTrackers = (PairedTrackers) providerB.get();
                EventSink3 eventSink = (EventSink3) providerC.get();
                IdGenerator idGenerator2 = (IdGenerator) providerD.get();
                // The default case serves kind 3 and every unlisted kind, reading all four
                // providers in order A, B, C, D.
                return new SessionTracker(configOptions3, pairedTrackers, eventSink, idGenerator2);
        }
    }
}
