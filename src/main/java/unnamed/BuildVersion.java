/*
 * Holds a singleton and the device's API level. The level is read once, at class load, by
 * reflection on the Android build-version class, so this class also loads where that class is
 * absent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BuildVersion {
    @NotNull
    public static final BuildVersion INSTANCE;
    public static final Integer sdkInt;

    static {
        BuildVersion buildVersion = new BuildVersion();
        INSTANCE = buildVersion;
        // Reads SDK_INT reflectively; stays null when unavailable or not positive.
        Integer version;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            version = obj instanceof Integer ? (Integer) obj : null;
        } catch (Throwable unused) {
            version = null;
        }
        sdkInt = version != null && version.intValue() > 0 ? version : null;
    }
}
