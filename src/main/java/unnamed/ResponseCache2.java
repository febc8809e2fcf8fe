/*
 * Creates a new search repository and one SettableLiveData at construction. ticketStoreRef refers
 * to the same object as ticketStore, so both fields see the same updates.
 */
package unnamed;

public final class ResponseCache2 extends BaseSampleHolder {

    public final com.et.reader.sharkPortfolio.data.repos.SpSearchRepo queue;
    public final SettableLiveData ticketStore;
    public final SettableLiveData ticketStoreRef;

    public ResponseCache2() {
        super();
        this.queue = new com.et.reader.sharkPortfolio.data.repos.SpSearchRepo();
        this.ticketStore = new SettableLiveData();
        this.ticketStoreRef = this.ticketStore;
    }

}
