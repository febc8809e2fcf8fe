package unnamed;

public interface LifecycleObserverDefault extends LifecycleObserver2 {
    default void onCreate2(LifecycleHost owner) {
        // Only onCreate2 and onStart throw on a null owner.
        owner.getClass();
    }

    default void onDestroy(LifecycleHost owner) {
    }

    default void onStart(LifecycleHost owner) {
        owner.getClass();
    }

    default void onStop(LifecycleHost owner) {
    }
}
