/*
 * Lifecycle observer that requires start(), while onStop2 and onPause default to doing nothing.
 */
package unnamed;

public interface LifecycleCallbacks extends LifecycleObserverDefault {
    void start();
    default void onStop2() {}
    default void onPause() {}
}
