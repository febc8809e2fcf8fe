package unnamed;

import java.util.Set;

public final class OnceEventSet extends ShimmerValueHolder {
    public boolean disposed;

    // Notifies the listeners on the first call only.
    public final synchronized void dispose() {
        // Being synchronized makes the check and the flag update atomic, so concurrent calls
        // notify only once.
        if (!this.disposed) {
            notifyListeners(new FlagSupplier(14));
            this.disposed = true;
        }
    }

    public OnceEventSet(Set set) {
        super(set);
    }
}
