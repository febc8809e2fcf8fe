/*
 * Builds, once when the class loads, a lookup table from each LifecycleEvent ordinal to a case
 * number from 1 to 7, so a switch over that enum can branch on fixed integers.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap3 {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // The array is sized by values().length, so every current ordinal is a valid index; any
        // slot that is never assigned stays 0.
        int[] is = new int[LifecycleEvent.values().length];
        // Each store sits in its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 and the other stores still run.
        try {
            is[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = is;
    }
}
