/*
 * One-shot initializer registered with a ComponentOwner. The constructor counts it into the
 * owner's registeredCount, and a successful initialize bumps the owner's atomic initializedCount.
 */
package unnamed;

public abstract class ResourceInitializer extends ShimmerValueHolder {
    public boolean init;

    public ResourceInitializer(ComponentOwner shimmeringImpl) {
        super(shimmeringImpl);
        ((ComponentOwner) this.data).registeredCount++;
    }

    public final void checkInitialized() {
        if (!this.init) {
            ThrowHelper.throwIllegalStateMessage("Not initialized");
        }
    }

    public final void initialize() {
        if (!this.init) {
            // Only a false result from doInitialize marks this object initialized and counts it. A
            // true result leaves init unset, so initialize may be called again later.
            if (!doInitialize()) {
                ((ComponentOwner) this.data).initializedCount.incrementAndGet();
                this.init = true;
                return;
            }
            return;
        }
        ThrowHelper.throwIllegalStateMessage("Can't initialize twice");
    }

    public abstract boolean doInitialize();
}
