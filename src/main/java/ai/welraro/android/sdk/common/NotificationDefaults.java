package ai.welraro.android.sdk.common;

import ai.welraro.android.sdk.internal.WelraroUtils;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.google.gson.Gson;

/**
 * Process-wide settings of the SDK, filled by WelraroLib.init from InitData and the manifest
 * meta-data: application context, deployment (base url, client id, api key), the Gson used for
 * all payloads, the debug flag and the notification icons and sound. An icon or sound of -1 is
 * unset; the icons then fall back to the app icon.
 */
public final class NotificationDefaults {

    private static final NotificationDefaults INSTANCE = new NotificationDefaults();

    private Context context;
    private Gson gson;
    private String baseUrl;
    private String clientId;
    private String apiKey;
    private boolean debugEnabled;
    private int notificationIconSmall = -1;
    private int notificationIconLarge = -1;
    private int notificationSound = -1;

    private NotificationDefaults() {
    }

    public static NotificationDefaults getInstance() {
        return INSTANCE;
    }

    /** The settings read by the asset loaders (see {@link #getAssetPath()}). */
    public static NotificationDefaults getConfig() {
        return INSTANCE;
    }

    /**
     * Sets up the context and Gson when the SDK is used before WelraroLib.init ran, for example
     * from a notification action.
     */
    public NotificationDefaults initialize(Context context) {
        this.context = context.getApplicationContext();
        if (gson == null) {
            gson = WelraroUtils.buildGson();
        }
        return this;
    }

    public NotificationDefaults setApplication(Application application) {
        this.context = application.getApplicationContext();
        return this;
    }

    public NotificationDefaults setGson(Gson gson) {
        this.gson = gson;
        return this;
    }

    public NotificationDefaults setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public NotificationDefaults setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public NotificationDefaults setApiKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public NotificationDefaults setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        return this;
    }

    public NotificationDefaults setNotificationIconSmall(int notificationIconSmall) {
        this.notificationIconSmall = notificationIconSmall;
        return this;
    }

    public NotificationDefaults setNotificationIconLarge(int notificationIconLarge) {
        this.notificationIconLarge = notificationIconLarge;
        return this;
    }

    public NotificationDefaults setNotificationSound(int notificationSound) {
        this.notificationSound = notificationSound;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public Gson getGson() {
        if (gson == null) {
            gson = WelraroUtils.buildGson();
        }
        return gson;
    }

    /** The Gson that parses smart-action payloads; the same as {@link #getGson()}. */
    public Gson getParser() {
        return getGson();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    /** Package name of the host app. */
    public String getApplicationId() {
        return context != null ? context.getPackageName() : null;
    }

    public int getNotificationIconSmall() {
        return notificationIconSmall;
    }

    public int getNotificationIconLarge() {
        return notificationIconLarge;
    }

    public int getSmallIconResId() {
        return notificationIconSmall != -1 ? notificationIconSmall : appIcon();
    }

    public int getLargeIconResId() {
        return notificationIconLarge != -1 ? notificationIconLarge : appIcon();
    }

    /** Raw resource of the notification sound, or -1 for the default sound. */
    public int getSoundResId() {
        return notificationSound;
    }

    /**
     * Density folder of the remote assets that fits this screen, for example "xxhdpi".
     */
    public String getAssetPath() {
        int dpi = context != null ? context.getResources().getDisplayMetrics().densityDpi : DisplayMetrics.DENSITY_XHIGH;
        if (dpi <= DisplayMetrics.DENSITY_MEDIUM) {
            return "mdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_HIGH) {
            return "hdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XHIGH) {
            return "xhdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XXHIGH) {
            return "xxhdpi";
        }
        return "xxxhdpi";
    }

    private int appIcon() {
        return context != null ? context.getApplicationInfo().icon : android.R.drawable.sym_def_app_icon;
    }
}
