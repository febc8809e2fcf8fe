/*
 * Creates and holds a fresh set of state objects for its owner: live data, a mediator, a
 * repository and a role holder.
 */
package unnamed;

public final class StateHolder11 extends BaseSampleHolder {
    public final SettableLiveData liveData;
    public final SourceMediatorLiveData lock;
    public final SourceMediatorLiveData sharedLock;
    public final com.et.reader.corporateaction.repo.CARepo pool;
    public final MultiRoleHolder cache;

    public StateHolder11() {
        this.liveData = new SettableLiveData();
        // lock and sharedLock reference one instance, so changes through either are seen by both.
        SourceMediatorLiveData lock = new SourceMediatorLiveData(1);
        this.lock = lock;
        this.sharedLock = lock;
        this.pool = new com.et.reader.corporateaction.repo.CARepo();
        this.cache = new MultiRoleHolder(8);
    }
}
