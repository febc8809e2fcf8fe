/*
 * Maps each Lifecycle.Event ordinal to a small case number for switch statements: ON_PAUSE 1,
 * ON_RESUME 2, ON_DESTROY 3, and any other event 0. Each entry sits in its own NoSuchFieldError
 * catch, so a missing constant leaves its slot 0 and class initialisation still succeeds.
 */
package unnamed;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // The array is sized by values().length, so every ordinal is a valid index.
        int[] switchMap = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            switchMap[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[androidx.lifecycle.Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LifecycleEvent = switchMap;
    }
}
