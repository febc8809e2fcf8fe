/*
 * Static helpers that read the PowerManager's power-save flag and turn a Locale into its language
 * tag.
 */
package unnamed;

import android.os.PowerManager;

import java.util.Locale;

public abstract class DeviceUtils {

    public static boolean isPowerSaveEnabled(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    public static String getLanguageTag(Locale received) {
        return received.toLanguageTag();
    }
}
