/*
 * Static helpers that gather device, display, app, network, locale and session details and adjust
 * media volume. Several values are cached in static fields on first use: the application, package
 * name, version name, screen diagonal and session id. getApplicationContext resolves the
 * application lazily through platform reflection, and most helpers call it themselves, so no setup
 * call is needed. dpToPx and getString2 use the resolved context without a null check, so they
 * need an application to be resolvable. The device id and session id depend on the playback
 * options held by the player registry.
 */
package unnamed;

import in.slike.player.v3core.IMediaStatus;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import in.slike.player.v3.SlikePlayer3;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public abstract class TrackingUtils {
    /**
     * Zero means the diagonal has not been computed yet.
     */
    public static double sScreenDiagonal;
    public static String sLanguage = "";
    public static String sBaseUrl = "https://player.example/";
    public static String sLogUrl = "https://player.example/log/";
    public static boolean sInitialized = false;
    public static String sSessionId = null;
    public static String sVersionName = "";
    public static String sSdkName = "";
    public static String sPackageName = "";
    public static final ArrayList sPendingItems = new ArrayList();
    /**
     * Once set by getApplicationContext, this value is never re-resolved.
     */
    public static Application sApplication = null;

    public static double getScreenDiagonalInches() {
        // Uses the whole-screen system metrics. Example: 1080×1920 px at 480 dpi on both axes
        // gives 2.25 and 4.0 inches, so sqrt(5.0625 + 16) ≈ 4.59. A zero result is recomputed on
        // every call.
        if (sScreenDiagonal == 0.0d) {
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            float xdpi = displayMetrics.xdpi;
            float ydpi = displayMetrics.ydpi;
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            float widthInches = widthPixels / xdpi;
            float heightInches = heightPixels / ydpi;
            sScreenDiagonal = Math.sqrt((heightInches * heightInches) + (widthInches * widthInches));
        }
        return sScreenDiagonal;
    }

    public static String stripHtml(String str) {
        String text = str;
        if (text == null) {
            text = "";
        }
        try {
            // Only text containing ';' (as in entities like &amp;) is parsed as HTML. A null input
            // becomes "", and a parse failure returns the input unchanged.
            return text.contains(";") ? Html.fromHtml(text).toString() : text;
        } catch (Exception unused) {
            return text;
        }
    }

    public static int dpToPx(float dp) {
        // densityDpi / 160 is the scale factor, and the result is truncated. Example: 2.5 dp at
        // 420 dpi gives 2.625 × 2.5 = 6.5625, so 6 px.
        return (int) (getApplicationContext().getResources().getDisplayMetrics().densityDpi / 160.0f * dp);
    }

    // Finds the first non-paused activity through the ActivityThread internals
    public static Activity getCurrentActivity() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread", new Class[0]).invoke(null, new Object[0]);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            // Returns the first unpaused record in the map's iteration order, and null when every
            // activity is paused; any reflection failure also gives null.
            for (Object record : ((Map) activitiesField.get(activityThread)).values()) {
                Class<?> recordClass = record.getClass();
                Field pausedField = recordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(record)) {
                    Field activityField = recordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(record);
                }
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * A string resource from the given context, or from the application when the context is null;
     * "" when neither is available.
     */
    public static String getString(Context context, int resId) {
        Context source = context != null ? context : sApplication;
        return source != null ? source.getString(resId) : "";
    }

    public static String getAppName(Context context) {
        String label = "";
        // A null context, or a failed package lookup (logged with a stack trace), yields "".
        if (context == null) {
            return label;
        }
        ApplicationInfo applicationInfo;
        PackageManager packageManager = context.getPackageManager();
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            applicationInfo = null;
        }
        if (applicationInfo != null) {
            label = (String) packageManager.getApplicationLabel(applicationInfo);
        }
        return label;
    }

    public static String getPackageName() {
        // The lookup runs only while the cache is empty; a failure caches "--", so later calls do
        // not retry.
        if (TextUtils.isEmpty(sPackageName)) {
            Context applicationContext = getApplicationContext();
            try {
                sPackageName = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0).packageName;
            } catch (PackageManager.NameNotFoundException unused) {
                sPackageName = "--";
            }
        }
        return sPackageName;
    }

    public static String getVersionName() {
        Context applicationContext = getApplicationContext();
        // A null versionName is stored as "", so the lookup repeats on later calls until a
        // non-empty name is cached. With no context, the cached value or "" is returned.
        if (applicationContext != null && TextUtils.isEmpty(sVersionName)) {
            try {
                String versionName = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0).versionName;
                if (versionName == null) {
                    versionName = "";
                }
                sVersionName = versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // A missing own package is rethrown unchecked instead of being reported as "".
                throw new RuntimeException("Could not get package name: " + e);
            }
        }
        String version = sVersionName;
        if (version != null) {
            return version;
        }
        return "";
    }

    public static String getDeviceId() {
        // In restricted mode each call returns a new random 64-bit value, read as non-negative
        // through signum 1 and written in octal, for example 22 sevens-led digits
        // "1777777777777777777777" when every byte is 0xFF. Nothing is cached.
        if (isRestricted()) {
            SecureRandom secureRandom = new SecureRandom();
            byte[] bytes = new byte[8];
            secureRandom.nextBytes(bytes);
            return new BigInteger(1, bytes).toString(8);
        }
        Context applicationContext = getApplicationContext();
        String model = Build.MODEL;
        String product = Build.PRODUCT;
        // Emulator product names and missing or fully disabled playback options both yield
        // "anonymous" before the platform id is read.
        if (product != null && (product.equals("sdk") || product.contains("_sdk") || product.contains("sdk_"))) {
            return "anonymous";
        }
        ModeState modeState = PlayerRegistry.instance.playbackOptions;
        if (modeState == null || !modeState.isAnyEnabled()) {
            return "anonymous";
        }
        if (applicationContext != null) {
            String androidId = Settings.Secure.getString(applicationContext.getContentResolver(), "android_id");
            if (androidId != null) {
                return androidId;
            }
        }
        return "";
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static String formatError(String errorCode, String errorMsg) {
        return StringFormatter.format(",errorCode=", errorCode, ",errorMsg=", errorMsg);
    }

    /**
     * The device's country as an upper-case ISO code: the mobile network's, else the SIM's, else
     * the default locale's; "" when none is known.
     */
    public static String getCountryCode() {
        String code = null;
        try {
            android.telephony.TelephonyManager telephony = (android.telephony.TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null) {
                code = telephony.getNetworkCountryIso();
                if (TextUtils.isEmpty(code)) {
                    code = telephony.getSimCountryIso();
                }
            }
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        // Upper-casing with Locale.ROOT keeps the code independent of the device language.
        return code == null ? "" : code.toUpperCase(Locale.ROOT);
    }

    public static String getLanguage() {
        String language = sLanguage;
        // Lower-casing uses the default locale; a null language yields "".
        return language != null ? language.toLowerCase(Locale.getDefault()) : "";
    }

    public static Context getApplicationContext() {
        // The first non-null result from the two reflective lookups is cached; if both fail, null
        // is returned, and the lookup is tried again on the next call.
        if (sApplication == null) {
            try {
                Application application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0]);
                if (application != null) {
                    sApplication = application;
                    return application;
                }
            } catch (Exception unused) {
            }
            try {
                Application initialApplication = (Application) Class.forName("android.app.AppGlobals").getMethod("getInitialApplication", new Class[0]).invoke(null, new Object[0]);
                if (initialApplication != null) {
                    sApplication = initialApplication;
                }
            } catch (Exception unused) {
            }
        }
        return sApplication;
    }

    public static int getNetworkType(Context context) {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                // Type 1 is Wi-Fi and returns 1. Type 0 is mobile, and its TelephonyManager
                // subtype is grouped into values 2–5; for example, subtype 13 returns 4. Being
                // disconnected, an unknown subtype or any exception returns 0.
                if (activeNetworkInfo.getType() == 1) {
                    return 1;
                }
                if (activeNetworkInfo.getType() == 0) {
                    switch (activeNetworkInfo.getSubtype()) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                        case 16:
                            return 2;
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                        case 17:
                            return 3;
                        case 13:
                        case 18:
                        case 19:
                            return 4;
                        case 20:
                            return 5;
                        default:
                            return 0;
                    }
                }
            }
        } catch (Exception unused) {
        }
        return 0;
    }

    public static String getMessage(IMediaStatus listener, int messageId) {
        String msgForID;
        // The listener's text wins when it is non-empty; otherwise messageId is read as a string
        // resource of the application.
        if (!(listener == null || (msgForID = listener.getMsgForID(messageId)) == null || TextUtils.isEmpty(msgForID))) {
            return msgForID;
        }
        return getString2(messageId);
    }

    public static String generateSessionId(String seed, boolean forceNew) {
        if (seed == null) {
            seed = "";
        }
        // The existing id is reused unless forceNew is set. A new id hashes the device id, the
        // seed and the current time, and is also published under "ss" in SendCodeHelper.params.
        if (forceNew || TextUtils.isEmpty(sSessionId)) {
            sSessionId = AppUtils2.md5Hex(getDeviceId() + seed + System.currentTimeMillis());
            kotlinx.coroutines.CoroutineScope contextScope = ScopeLauncher.scope;
            SendCodeHelper.params.put("ss", sSessionId);
        }
        return sSessionId;
    }

    public static String getString2(int resId) {
        return getApplicationContext().getResources().getString(resId);
    }

    public static int getVolume(AudioManager audioManager) {
        MultiTaskCallable multiTaskCallable = new MultiTaskCallable(audioManager, 0);
        System.currentTimeMillis();
        Object result;
        try {
            // The callable runs on the calling thread. An exception is handed to
            // ErrorHelper.runtimeWrap, and 0 is returned only if that call returns.
            result = multiTaskCallable.call();
        } catch (Exception e) {
            ErrorHelper.runtimeWrap(e);
            return 0;
        }
        System.currentTimeMillis();
        Thread.currentThread().getName();
        return ((Integer) result).intValue();
    }

    public static boolean isNetworkAvailable(Context context) {
        Context applicationContext = context != null ? context : getApplicationContext();
        // The check is optimistic: with no resolvable context, or on a NullPointerException, the
        // network is reported as available.
        if (applicationContext == null) {
            return true;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getApplicationContext().getSystemService("connectivity");
            return connectivityManager.getActiveNetwork() != null && connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()) != null;
        } catch (NullPointerException unused) {
            return true;
        }
    }

    public static boolean isRestricted() {
        ModeState modeState = PlayerRegistry.instance.playbackOptions;
        // With no playback options set yet, the mode is not restricted.
        return modeState != null && (modeState.selected || modeState.expanded) && !modeState.visible;
    }

    public static boolean isPlayerServiceRunning(Context context) {
        ActivityManager activityManager;
        if (!(context == null || (activityManager = (ActivityManager) context.getSystemService("activity")) == null)) {
            // Only a foreground instance of the player service counts; a null context or a missing
            // activity service returns false.
            for (ActivityManager.RunningServiceInfo runningServiceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
                if (SlikePlayer3.class.getName().equals(runningServiceInfo.service.getClassName()) && runningServiceInfo.foreground) {
                    return true;
                }
            }
        }
        return false;
    }

    public static int pxToDp(Resources resources, float px) {
        // Divides by the density scale and truncates. Example: 45 px at density 3.0 gives 15 dp.
        return (int) (px / resources.getDisplayMetrics().density);
    }


    public static void setVolume(AudioManager audioManager, int volumePercent) {
        if (audioManager != null && volumePercent >= 0) {
            // The class lock keeps concurrent setVolume calls from interleaving; stream 3 is the
            // music stream, and flag 0 shows no volume UI.
            synchronized (TrackingUtils.class) {
                double fraction = volumePercent / 100.0d;

                try {
                    // Example: 50 percent with a maximum of 15 gives 7.5, truncated to 7.
                    audioManager.setStreamVolume(3, (int) (fraction * (float) audioManager.getStreamMaxVolume(3)), 0);
                } catch (NullPointerException unused) {
                }
            }
        }
    }
}
