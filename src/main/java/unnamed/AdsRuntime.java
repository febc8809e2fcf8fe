package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Static helpers the ad-SDK copies call where the SDK's own runtime singletons used to be:
 * the main-thread handler, permission and device checks, the user-agent string, the app
 * settings slots and the running-task registry. The ads SDK itself is a stand-in here, so the
 * server-side app settings stay empty until something stores them.
 */
public final class AdsRuntime {
    /** Handler on the main looper; ad tasks post their cleanup here. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** GMA zzv.zzg(): the shared JS-engine request factory cache (b(..) = getSecondaryInstance). */
    public static final ClientConfigCache clientConfigs = new ClientConfigCache();

    /** Tasks that are running; a task adds itself when it is created. */
    public static final List<Object> activeTasks = Collections.synchronizedList(new ArrayList<>());

    /** List shared by every CUI ping task when the shared-list flag is on. */
    private static final List<Object> sharedSampleList = Collections.synchronizedList(new ArrayList<>());

    /** Adapter groups by adapter name from the app settings; empty without server settings. */
    private static final HashMap adapterGroups = new HashMap();

    public static volatile AppSettings primarySettings;

    public static volatile AppSettings secondarySettings;

    private static volatile Context appContext;

    private static volatile Object versionInfo;

    private static volatile String userAgent;

    private static final AdsRuntime INSTANCE = new AdsRuntime();

    private AdsRuntime() {
    }

    /** The runtime object; every member is static, the instance only stands where code holds one. */
    public static AdsRuntime utils() {
        return INSTANCE;
    }

    /** Keeps the application context; calling it again is harmless. */
    public static void initialize(Context context) {
        if (context != null && appContext == null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    /** Keeps the application context and the SDK version info. */
    public static void initialize(Context context, Object versionInfoParcel) {
        initialize(context);
        versionInfo = versionInfoParcel;
    }

    /** Reads the user agent once on a background thread so later requests find it cached. */
    public static void prefetchUserAgent(Context context) {
        initialize(context);
        if (userAgent != null || context == null) {
            return;
        }
        new Thread(() -> {
            try {
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Throwable t) {
                android.util.Log.w("Ads", "Could not read the default user agent.", t);
            }
        }, "AdsUserAgent").start();
    }

    /** The device's user agent with the SDK version appended, e.g. "... (Mobile; afma-sdk-a-v1)". */
    public static String userAgent(Context context, String afmaVersion) {
        String agent = userAgent;
        if (agent == null) {
            try {
                agent = WebSettings.getDefaultUserAgent(context);
                userAgent = agent;
            } catch (Throwable t) {
                agent = System.getProperty("http.agent");
            }
        }
        if (agent == null) {
            agent = "";
        }
        return agent + " (Mobile; " + afmaVersion + ")";
    }

    /** True when the full ads client is not bundled, so only the lite SDK runs. */
    public static boolean isLiteSdk(Context context) {
        try {
            context.getClassLoader().loadClass("com.google.android.gms.ads.internal.ClientApi");
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /** True when this process runs as root or system. */
    public static boolean isSystemProcess() {
        int uid = Process.myUid();
        return uid == 0 || uid == Process.SYSTEM_UID;
    }

    /** True when a browser can open custom tabs. */
    public static boolean supportsCustomTabs(Context context) {
        return androidx.browser.customtabs.CustomTabsClient.getPackageName(context, null) != null;
    }

    /** True when the app holds the permission. */
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == 0;
    }

    /** The mobile data network type, or 0 (unknown) without the phone-state permission. */
    public static int networkType(Context context) {
        if (!hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            return 0;
        }
        try {
            return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
        } catch (Throwable t) {
            return 0;
        }
    }

    public static List sharedSampleList() {
        return sharedSampleList;
    }

    public static AppSettings appSettings() {
        return primarySettings;
    }

    public static AppSettings secondaryAppSettings() {
        return secondarySettings;
    }

    public static HashMap adapterGroups() {
        return adapterGroups;
    }

    /** Whether offline signals may be written; needs the stored settings to allow it. */
    public static boolean offlineSignalsAllowed() {
        AppSettings settings = primarySettings;
        return settings != null && settings.enabled;
    }

    /**
     * GMA util zzW: whether the view can be seen right now - shown in a visible window, with the
     * screen on and not behind the keyguard.
     */
    public static boolean isViewVisible(android.view.View view, Context context) {
        if (view == null || !view.isShown() || view.getWindowVisibility() != android.view.View.VISIBLE) {
            return false;
        }
        android.os.PowerManager powerManager = (android.os.PowerManager) context.getSystemService(Context.POWER_SERVICE);
        android.app.KeyguardManager keyguardManager = (android.app.KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean screenOn = powerManager == null || powerManager.isInteractive();
        boolean locked = keyguardManager != null && keyguardManager.isKeyguardLocked();
        return screenOn && !locked;
    }
}
