/*
 * A LifecycleCallbacks implementation whose start() hook performs no work at all.
 */
package unnamed;

public final class EmptyCallback implements LifecycleCallbacks {
    @Override
    public void start() {
    }
}
