/*
 * Static helpers that store boolean switches in one private SharedPreferences file and read the
 * opt-out flag back. Every setter goes through putBoolean. putBoolean gets the file from prefs and
 * does nothing when the context is null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvevel.colombia.dmp.android.DmpManager;

/**
 * The Colombia DMP's user settings, kept in the DMP's preferences file: third-party pixel and
 * DMP switches, GDPR opt-out and the CCPA "do not sell my information" flag.
 */
public final class DmpSettings {
    private static final String KEY_TP_PIXEL_ENABLED = "tpPixelEnabled";
    private static final String KEY_DMP_ENABLED = "dmpEnabled";
    private static final String KEY_OPT_OUT = "optOut";
    private static final String KEY_DSMI = "dsmi";

    private DmpSettings() {
    }

    private static SharedPreferences prefs(Context context) {
        return context == null ? null : context.getSharedPreferences(DmpManager.PREFS, Context.MODE_PRIVATE);
    }

    private static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences prefs = prefs(context);
        if (prefs != null) {
            // apply makes the new value visible to a following isOptedOut call at once, while the
            // disk write may finish later.
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public static void enableTPPixel(Context context) {
        putBoolean(context, KEY_TP_PIXEL_ENABLED, true);
    }

    public static void disableTPPixel(Context context) {
        putBoolean(context, KEY_TP_PIXEL_ENABLED, false);
    }

    /**
     * This class only ever writes false under dmpEnabled.
     */
    public static void disableDMP(Context context) {
        putBoolean(context, KEY_DMP_ENABLED, false);
    }

    public static boolean isOptedOut(Context context) {
        SharedPreferences prefs = prefs(context);
        // A null context and a key never written both read as false, so not opted out is the
        // default.
        return prefs != null && prefs.getBoolean(KEY_OPT_OUT, false);
    }

    public static void optOut(Context context, boolean optOut) {
        putBoolean(context, KEY_OPT_OUT, optOut);
    }

    public static void setDsmi(Context context, boolean dsmi) {
        putBoolean(context, KEY_DSMI, dsmi);
    }
}
