/*
 * Supplies no-op defaults for lifecycle callbacks, so implementers override only those they need.
 * onCreate2 and onStart reject a null owner with NullPointerException.
 */
package unnamed;

public interface LifecycleObserverDefault extends androidx.lifecycle.LifecycleObserver {
    default void onCreate2(androidx.lifecycle.LifecycleOwner owner) {
        owner.getClass();
    }

    default void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
    }

    default void onStart(androidx.lifecycle.LifecycleOwner owner) {
        owner.getClass();
    }

    default void onStop(androidx.lifecycle.LifecycleOwner owner) {
    }
}
