/*
 * Holds a settable live-data store, also exposed as storeAlias, which is the same instance, plus a
 * new RecoNewsRepository.
 */
package unnamed;

public final class SessionStateHolder extends BaseSampleHolder {
    public final SettableLiveData mainStore;
    public final SettableLiveData storeAlias;
    public final RecoNewsRepository cache;

    public SessionStateHolder() {
        this.mainStore = new SettableLiveData();
        this.storeAlias = this.mainStore;
        this.cache = new RecoNewsRepository();
    }
}
