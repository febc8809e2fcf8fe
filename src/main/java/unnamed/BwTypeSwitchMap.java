/*
 * Builds, once at class load, an int table indexed by BwType position that gives six of those
 * positions a number from 1 to 6.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class BwTypeSwitchMap
{

    public static final int[] $SwitchMap$unnamed$BwType;

    static
    {
        // The table is sized by BwType.values().length, and unset positions stay 0. Example:
        // position 2 maps to 1 and position 0 maps to 5. Each write sits in its own try block, so
        // a NoSuchFieldError on one entry leaves the others in place.
        int[] mapping = new int[BwType.values().length];
        try {
            LinkedHashMap byKey = BwType.byKey;
            mapping[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap byKey = BwType.byKey;
            mapping[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap byKey = BwType.byKey;
            mapping[5] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap byKey = BwType.byKey;
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap byKey = BwType.byKey;
            mapping[0] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap byKey = BwType.byKey;
            mapping[1] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$BwType = mapping;
    }
}
