/*
 * Static lookup tables, each filled once when the class initialises.
 */
package unnamed;

// Switch maps from enum ordinals to case labels.
public abstract class SwitchMapHolder {

    /**
     * Two entries; only index 0 is set, to 1, and index 1 stays 0.
     */
    public static final int[] SWITCH_MAP = new int[new int[]{1, 2}.length];
    /**
     * Sized by StringUtils.valuesOf(6). Entries 1 and 2 map to themselves, and index 0 stays 0.
     */
    public static final int[] unboxedEnumMap = new int[StringUtils.valuesOf(6).length];
    public static final int[] $SwitchMap$unnamed$SwitchedEnum;

    static {
        try {
            SWITCH_MAP[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }

    static {
        // Each write sits in its own try, so a NoSuchFieldError skips only that entry.
        try {
            unboxedEnumMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            unboxedEnumMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        // Sized to SwitchedEnum's constant count. Indexes 1 to 4 map to themselves, so the enum
        // needs at least five constants or this initialiser throws.
        $SwitchMap$unnamed$SwitchedEnum = new int[SwitchedEnum.values().length];
        try {
            $SwitchMap$unnamed$SwitchedEnum[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SwitchedEnum[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SwitchedEnum[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SwitchedEnum[4] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
