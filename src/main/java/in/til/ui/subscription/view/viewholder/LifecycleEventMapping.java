/*
 * Builds a lookup table indexed by Lifecycle.Event ordinal. It holds 1 for ON_PAUSE, 2 for
 * ON_RESUME and 0 for every other event.
 */
package in.til.ui.subscription.view.viewholder;

import androidx.lifecycle.Lifecycle.Event;

public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int [] mapping = new int[Event.values().length];
        // If a constant is absent at run time, NoSuchFieldError is swallowed and that slot stays
        // 0.
        try {
            mapping[Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = mapping;
    }
}
