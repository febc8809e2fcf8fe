/*
 * Maps each androidx Lifecycle.Event ordinal to a switch case number: ON_CREATE to 1, ON_RESUME to
 * 2, ON_STOP to 3, ON_DESTROY to 4, and any other event to 0. Each entry has its own try block, so
 * a constant missing at run time leaves only that slot at 0.
 */
package unnamed;

/** Switch map over {@link LifecycleEvent} ordinals. */
public abstract class LifecycleEventOrdinals2 {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // Sized from the enum at run time, so indexing by any event's ordinal stays in bounds.
        int[] is = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            is[androidx.lifecycle.Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[androidx.lifecycle.Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = is;
    }
}
