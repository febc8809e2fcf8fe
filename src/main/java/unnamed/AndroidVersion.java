/*
 * Reads the platform SDK level once, when the class loads. sdkVersion is left null when
 * Build.VERSION cannot be read, when its value is not an Integer, or when the value is not
 * positive.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AndroidVersion {
    @NotNull
    public static final AndroidVersion INSTANCE = new AndroidVersion();
    public static final Integer sdkVersion;

    static {

        Integer sdkInt;
        try {
            // The class is looked up reflectively, so on a plain JVM without it the failure lands
            // in the catch below instead of stopping class loading.
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (!(value instanceof Integer)) {
                value = null;
            }

            sdkInt = ((Integer)value);
        } catch (Throwable e) {
            sdkInt = null;
        }

        if ((sdkInt != null)) {
            // A zero or negative level is treated as unknown.
            if (sdkInt.intValue() <= 0) {
                sdkInt = null;
            }
        }

        sdkVersion = sdkInt;
    }
}
