/*
 * A lifecycle owner whose getLifecycle always returns the shared EmptyLifecycle.INSTANCE.
 */
package unnamed;

public final class EmptyLifecycleOwner implements androidx.lifecycle.LifecycleOwner {
    @Override
    public final LifecycleState getLifecycle() {
        return EmptyLifecycle.INSTANCE;
    }
}
