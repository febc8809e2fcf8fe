/*
 * Builds a lookup table sized to the number of LayoutDirection values, where index 1 maps to 1 and
 * others stay 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class DirectionSwitchMap {
    public static final int[] DIRECTION_SWITCH_MAP;

    static {
        int[] map = new int[LayoutDirection.values().length];
        try {
            LayoutDirection direction = LayoutDirection.Ltr;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        DIRECTION_SWITCH_MAP = map;
    }
}
