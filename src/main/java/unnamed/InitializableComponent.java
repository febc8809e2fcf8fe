/*
 * Component that counts itself into its owner when constructed and then goes through a one-time
 * initialize step. checkInitialized reports "Not initialized" until that step has completed.
 */
package unnamed;

public abstract class InitializableComponent extends SessionCloseCallback {
    public boolean initialized;

    public InitializableComponent(ComponentOwner owner) {
        super(owner);

        ((ComponentOwner) super.data).activeCount++;
    }

    public final void checkInitialized() {
        if (initialized) {
            return;
        }

        ThrowHelper.throwIllegalStateMessage("Not initialized");
    }

    public final void initialize() {
        if (initialized) {
            ThrowHelper.throwIllegalStateMessage("Can't initialize twice");
            return;
        }

        // Success is a false result from onInitialize: only then are the owner's initializedCount
        // and the flag updated. A true result leaves the component uninitialized, so initialize
        // may be called again.
        if (!onInitialize()) {
                ((ComponentOwner) super.data).initializedCount.incrementAndGet();
                initialized = true;
        }
    }

    public abstract boolean onInitialize();
}
