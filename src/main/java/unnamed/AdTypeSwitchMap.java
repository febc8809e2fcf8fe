/*
 * Lookup tables that turn enum ordinals into small case numbers for switch dispatch. DISPLAY,
 * INTERSTITIAL and VIDEO map to 1, 2 and 3, and SlotFormat positions 3, 0, 1, 2 and 5 map to 1
 * through 5. Unlisted entries stay 0. Each AdType store is wrapped, so a NoSuchFieldError from a
 * missing constant skips that one entry instead of failing class load.
 */
package unnamed;

import com.amazon.device.ads.AdType;

public abstract class AdTypeSwitchMap {
    public static final int[] $SwitchMap$com$amazon$device$ads$AdType = new int[AdType.values().length];
    public static final int[] $SwitchMap$unnamed$AdFormat;

    static {
        try {
            $SwitchMap$com$amazon$device$ads$AdType[AdType.DISPLAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$amazon$device$ads$AdType[AdType.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$amazon$device$ads$AdType[AdType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$AdFormat = new int[SlotFormat.values().length];
        try {
            $SwitchMap$unnamed$AdFormat[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AdFormat[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AdFormat[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AdFormat[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AdFormat[5] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
