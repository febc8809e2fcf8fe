/*
 * Builds a lookup table sized to ProcessState's constants, holding 1 at index 3, 2 at index 4 and
 * 0 everywhere else.
 */
package unnamed;

public abstract class ProcessStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ProcessState;

    static {
        int[] map = new int[ProcessState.values().length];
        // A NoSuchFieldError leaves that slot at 0 instead of failing class initialization.
        try {
            ProcessState idle = ProcessState.IDLE;
            map[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProcessState idle = ProcessState.IDLE;
            map[4] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ProcessState = map;
    }
}
