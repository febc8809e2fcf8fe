/*
 * CommonUtilsLibraryKinds: the static members of CommonUtils that no code of the project calls
 * (selectIfActive, over a deferred result and activity counter that no file of the project
 * defines: a library's own logic). Moved here unchanged from CommonUtils; not built.
 */
package unnamed;

public abstract class CommonUtilsLibraryKinds {
    /**
     * Returns the given result only when its counter, after a refresh, reports at least one active
     * entry; otherwise NONE.
     */
    public static DeferredResult selectIfActive(final DeferredResult deferred) {
        ActivityCounter machine = deferred.machine;
        machine.refresh();
        final boolean active = machine.activeCount > 0;
        return active ? deferred : DeferredResult.NONE;
    }
}
