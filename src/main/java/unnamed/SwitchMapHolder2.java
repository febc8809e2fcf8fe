/*
 * Lookup table used by switch statements on SelectionHandleType, filled once when the class first
 * loads.
 */
package unnamed;

public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$unnamed$SelectionHandleType;

    // Maps enum ordinals to switch case labels.
    static {
        // Sized by the enum's current value count, and any ordinal beyond 2 keeps 0, which matches
        // no case.
        int[] ordinals = new int[SelectionHandleType.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SelectionHandleType = ordinals;
    }
}
