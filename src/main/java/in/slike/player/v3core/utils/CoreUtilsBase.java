package in.slike.player.v3core.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.net.TrafficStats;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.PolicyEnforceConfig;

/**
 * Static helpers of the player core. The device, network and file helpers shared with the
 * analytics SDK come from its CoreUtilsBase; this class adds the player-side ones: context lookup,
 * messages by resource id, volume, session id, stream URLs and the network speed sampler.
 */
public class CoreUtilsBase extends in.slike.player.analytics.lite.utils.CoreUtilsBase {

    private static final String TAG = "CoreUtilsBase";
    /**
     * Filled with the base URL, two 2-character parts of the id, and the id twice.
     */
    private static final String MEDIA_STREAM_BASE = "%sapi/mediainfo/%s/%s/%s/%s.json";
    private static final String SECONDARY_BASE_URL = "https://media-secondary.example/";
    private static final String JOURNEY_BASE_URL = "https://media-journey.example/";

    private static String playerVersion = "";
    private static volatile boolean useSecondary = false;
    private static String ssid = "";
    private static String ssidMediaId = "";
    private static Timer networkSpeedTimer = null;
    private static long lastRxBytes = -1;
    private static long lastRxTime = 0;

    /**
     * The application context, found through ActivityThread.currentApplication so it works before
     * any context is handed to the SDK. Null if the lookup fails.
     */
    public static Context getLastContextUsingReflection() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Application app = (Application) activityThread.getMethod("currentApplication").invoke(null);
            if (app != null) return app.getApplicationContext();
        } catch (Exception e) {
            Log.e(TAG, "context lookup failed", e);
        }
        return getActivity();
    }

    /**
     * A null context falls back to the application context.
     */
    public static boolean isNetworkAvailable(Context context) {
        Context ctx = context != null ? context : getLastContextUsingReflection();
        if (ctx == null) return false;
        return in.slike.player.analytics.lite.utils.CoreUtilsBase.isNetworkAvailable(ctx);
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(null);
    }

    /**
     * The host's text for the message id when it supplies one, else the SDK's own string.
     */
    public static String getMsg(IMediaStatus status, int resId) {
        String msg = status != null ? status.getMsgForID(resId) : null;
        if (TextUtils.isEmpty(msg)) msg = getStrResByID(resId);
        return msg;
    }

    public static String getStrResByID(int resId) {
        Context context = getLastContextUsingReflection();
        if (context == null) return "";
        try {
            return context.getString(resId);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Suffix appended to a message: " [code]" and " msg", each only when not empty.
     */
    public static String getErrorMsg(String code, String msg) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(code)) sb.append(" [").append(code).append("]");
        if (!TextUtils.isEmpty(msg)) sb.append(" ").append(msg);
        return sb.toString();
    }

    /**
     * Media volume as a percentage (0 to 100) of the music stream's maximum.
     */
    public static int getVolume(AudioManager audioManager) {
        if (audioManager == null) return 0;
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (max <= 0) return 0;
        return Math.round(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100f / max);
    }

    /**
     * Sets the music stream to the given percentage (0 to 100) of its maximum.
     */
    public static void updateVolume(AudioManager audioManager, int volume) {
        if (audioManager == null) return;
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int vol = Math.max(0, Math.min(100, volume));
        try {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(max * vol / 100f), 0);
        } catch (SecurityException e) {
            Log.e(TAG, "volume change refused", e);
        }
    }

    public static void setUseSecondary(boolean secondary) {
        useSecondary = secondary;
    }

    public static boolean isUseSecondary() {
        return useSecondary;
    }

    /**
     * The secondary host replaces the primary once a request to the primary has failed.
     */
    public static String getAppBaseURL() {
        return useSecondary ? SECONDARY_BASE_URL : in.slike.player.analytics.lite.utils.CoreUtilsBase.getAppBaseURL();
    }

    public static String getMediaStreamBaseUrl() {
        return MEDIA_STREAM_BASE;
    }

    public static String getJourneyBaseURL() {
        return JOURNEY_BASE_URL;
    }

    public static String getPlayerVersion() {
        return playerVersion;
    }

    public static void setPlayerVersion(String version) {
        playerVersion = version == null ? "" : version;
    }

    /**
     * The host app's version name, or "" when no context is known or the package is not found.
     */
    public static String getAppVersion() {
        Context context = getLastContextUsingReflection();
        if (context == null) return "";
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Session id sent with stream requests. It is renewed when reset is true or the media id
     * changes; otherwise the current one is returned.
     */
    public static synchronized String getSSID(String mediaId, boolean reset) {
        String id = mediaId == null ? "" : mediaId;
        if (reset || TextUtils.isEmpty(ssid) || !id.equals(ssidMediaId)) {
            ssid = UUID.randomUUID().toString().replace("-", "");
            ssidMediaId = id;
        }
        return ssid;
    }

    /**
     * Unwraps ContextWrappers until an Activity is found; null if there is none.
     */
    public static Activity scanForActivity(Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof Activity) return (Activity) c;
            if (!(c instanceof ContextWrapper)) return null;
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) return null;
            c = base;
        }
        return null;
    }

    /**
     * True when a presentation display (cast screen, external monitor) is connected.
     */
    public static boolean checkForPresentationDisplays() {
        Context context = getLastContextUsingReflection();
        if (context == null) return false;
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return dm != null && dm.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION).length > 0;
    }

    public static boolean hasPIP(Activity activity) {
        return activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInPictureInPictureMode();
    }

    public static boolean isGdprAndConsentEnabled() {
        PolicyEnforceConfig policy = ConfigLoader.get().getPolicyEnforceConfig();
        return policy != null && policy.getGDPREnabled() && policy.isGdprCCPAConsentEnabled();
    }

    public static boolean isCCPAAndConsentEnabled() {
        PolicyEnforceConfig policy = ConfigLoader.get().getPolicyEnforceConfig();
        return policy != null && policy.isCCPAEnabled() && policy.isGdprCCPAConsentEnabled();
    }

    /**
     * Runs the task and logs how long it took.
     */
    public static void measureExecutionTime(Runnable task) {
        long start = SystemClock.elapsedRealtime();
        task.run();
        Log.d(TAG, "execution time " + (SystemClock.elapsedRealtime() - start) + " ms");
    }

    /**
     * Samples the received byte count every second and stores the download rate (bits per second)
     * as the current bitrate. A running sampler is kept.
     */
    public static synchronized void startNetworkSpeedTimer() {
        if (networkSpeedTimer != null) return;
        lastRxBytes = TrafficStats.getTotalRxBytes();
        lastRxTime = SystemClock.elapsedRealtime();
        networkSpeedTimer = new Timer("slk-net-speed", true);
        networkSpeedTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                long bytes = TrafficStats.getTotalRxBytes();
                long now = SystemClock.elapsedRealtime();
                if (bytes == TrafficStats.UNSUPPORTED || lastRxBytes < 0) {
                    lastRxBytes = bytes;
                    lastRxTime = now;
                    return;
                }
                long elapsed = now - lastRxTime;
                if (elapsed > 0) {
                    setCurrentBitrate((int) ((bytes - lastRxBytes) * 8 * 1000 / elapsed));
                }
                lastRxBytes = bytes;
                lastRxTime = now;
            }
        }, 1000, 1000);
    }

    public static synchronized void cancelTimer() {
        if (networkSpeedTimer != null) {
            networkSpeedTimer.cancel();
            networkSpeedTimer = null;
        }
        lastRxBytes = -1;
    }
}
