package unnamed;

public final class ResponseCache2 extends BaseSampleHolder {

    public final RecoNewsRepository queue;
    public final SettableLiveData ticketStore;
    public final SettableLiveData ticketStoreRef;

    public ResponseCache2() {
        super();
        this.queue = new RecoNewsRepository();
        this.ticketStore = new SettableLiveData();
        // Same object as ticketStore, not a copy.
        this.ticketStoreRef = this.ticketStore;
    }

}
