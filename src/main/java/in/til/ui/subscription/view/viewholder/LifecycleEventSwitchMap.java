/*
 * Builds a lookup from lifecycle event ordinals to switch labels: ON_PAUSE maps to 1, ON_RESUME to
 * 2, and every other event keeps 0.
 */
package in.til.ui.subscription.view.viewholder;

import androidx.lifecycle.Lifecycle.Event;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    // Maps each lifecycle event to its switch case label
    static {
        int[] map = new int[Event.values().length];
        // A constant that is absent at runtime is skipped instead of failing class setup.
        try {
            map[Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = map;
    }
}
