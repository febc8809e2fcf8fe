/*
 * Builds an int table sized to LoadState's constant count, sets slot 3 to 1 and slot 1 to 2, and
 * leaves the other slots 0. Each write is guarded against NoSuchFieldError.
 */
package unnamed;

import androidx.paging.LoadState;

public abstract class LoadStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$LoadState;

    // Maps LoadState ordinals to switch case indices.
    static {
        int[] ordinalMap = new int[LoadState.values().length];
        try {
            LoadState loadState = LoadState.IDLE;
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            LoadState loadState = LoadState.IDLE;
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$LoadState = ordinalMap;
    }
}
