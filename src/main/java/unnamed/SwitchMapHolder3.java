/*
 * Maps IterationMode ordinals to switch case numbers: Immediately gets 1, and every other ordinal
 * stays 0.
 */
package unnamed;

public abstract class SwitchMapHolder3 {
    public static final int[] $SwitchMap$unnamed$ExecutionTiming;

    static {
        int[] values = new int[IterationMode.values().length];
        try {
            values[IterationMode.Immediately.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ExecutionTiming = values;
    }
}
