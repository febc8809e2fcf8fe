/*
 * Provider that builds a new SessionTracker on each get from the current values of four other
 * providers: config options, paired trackers, event sink and id generator. kind is stored, but the
 * switch has only a default branch, so every kind gives the same result.
 */
package unnamed;



public final class ServiceFactory implements ContentInterface {
    public final int kind;
    public final ObjectProvider providerA;
    public final ObjectProvider providerB;
    public final ObjectProvider providerC;
    public final ObjectProvider providerD;

    public ServiceFactory(ObjectProvider providerA, ObjectProvider providerB, ObjectProvider providerC, ObjectProvider providerD, int i) {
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
            default:
                // The providers are read in order A, B, C, D; a value of the wrong type throws
                // ClassCastException at its cast.
                ConfigOptions configOptions3 = (ConfigOptions) providerA.get();
                PairedTrackers pairedTrackers = (PairedTrackers) providerB.get();
                EventSink3 eventSink = (EventSink3) providerC.get();
                IdGenerator idGenerator2 = (IdGenerator) providerD.get();
                return new SessionTracker(configOptions3, pairedTrackers, eventSink, idGenerator2);
        }
    }
}
