/*
 * Maps each Lifecycle.Event ordinal to a case number: 1 for ON_RESUME, 2 for ON_PAUSE and 0 for
 * every other event. Each assignment catches NoSuchFieldError, so a missing constant leaves its
 * slot at 0.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent = new int[androidx.lifecycle.Lifecycle.Event.values().length];

    static {
        try {
            $SwitchMap$unnamed$LifecycleEvent[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LifecycleEvent[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
