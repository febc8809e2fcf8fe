/*
 * Persists SDK session and feature state as key-value pairs in one private SharedPreferences file.
 * Each static getter and setter pair binds a key constant to a default that is returned when the
 * key is absent. Writes use apply(), so later reads see the new value at once while the disk write
 * happens in the background. Some keys are built by appending a business id, channel id or
 * permission name to a fixed string. User and Expert objects are stored as Gson JSON, and chat ids
 * as one delimited string.
 */
package ai.welraro.android.sdk.internal;

import ai.welraro.android.sdk.common.NotificationDefaults;
import ai.welraro.android.sdk.data.model.User;
import ai.welraro.android.sdk.messaging.Expert;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@Keep
public class PrefUtils {

    /**
     * Name of the file that holds every key in this class apart from the WELRARO_APP_PREFERENCES
     * shortcut entry; changing it makes all previously stored values unreachable, since reads
     * would open a new, empty file.
     */
    private static final String PREFERENCES_FILE_NAME = "WELRARO_PREFERENCES";
    /**
     * getMqttUrl appends this port to the string setMqttUrl stored, so the value is read back with
     * a port suffix it was not saved with.
     */
    private static final int PORT = 5000;

    /**
     * The string values below are the names written to disk; editing one strands data saved under
     * the old name, and the matching getter returns its default until the value is written again.
     */
    private static final String PREFS_KEY_LAST_BUSINESS_DATA_SYNC_TIME = "last_business_data_sync_time";
    private static final String PREFS_KEY_LAST_TASKS_DATA_SYNC_TIME = "last_tasks_data_sync_time";
    private static final String PREFS_KEY_LAST_FORMS_DATA_SYNC_TIME = "last_forms_data_sync_time";
    private static final String PREFS_KEY_LAST_BANNERS_DATA_SYNC_TIME = "prefs_key_last_banners_data_sync_time";
    private static final String PREFS_KEY_PREVIOUS_DB_VERSION = "prefs_key_previous_db_version";
    private static final String PREFS_KEY_USER_ID = "USER_ID";
    private static final String PREFS_KEY_QUEUEING_ON = "prefs_key_queueing_on";
    private static final String PREFS_KEY_USERNAME = "USERNAME";
    private static final String PREFS_KEY_PASSWORD = "PASSWORD";
    private static final String PREFS_KEY_USER_APPLIED_REFERRAL_CODE_ONCE = "user_used_code";
    private static final String PREFS_KEY_USER_REDEEMED_REFERRAL_CODE_ONCE = "prefs_key_user_redeemed_code_once";
    private static final String PREFS_KEY_ADVERTISING_ID = "ADVERTISING_ID";
    private static final String PREFS_KEY_ADDRESS_SYNCED_ONCE = "prefs_key_address_synced_once";
    private static final String PREFS_KEY_LAST_RECEIVED_PUSH = "last_push_received";
    private static final String PREFS_KEY_USER_OBJECT = "prefs_key_user_object";
    private static final String PREFS_KEY_DEVICE_TOKEN = "prefs_key_device_token";
    private static final String PREFS_KEY_SINCE_SYNC_UNREAD = "SINCE_UNREAD_SYNC";
    private static final String PREFS_KEY_WALLET_CREATION = "prefs_key_wallet_creation";
    private static final String PREFS_KEY_PAYMENT_COMPLETED_CHAT_IDS = "prefs_key_payment_completed_chat_ids";
    /**
     * This prefix and the next are completed per call: business 7 gives the key
     * prefs_key_online_expert_7, and channel 42 gives entering_channel_first_time_42, so each id
     * gets its own entry.
     */
    private static final String PREFS_KEY_ONLINE_EXPERT = "prefs_key_online_expert_";
    private static final String PREFS_KEY_ENTERING_CHANNEL_FIRST_TIME = "entering_channel_first_time_";
    private static final String PREFS_KEY_CAMERA_URI = "prefs_key_camera_uri";
    private static final String PREFS_KEY_HAS_RATED = "prefs_key_has_rated";
    private static final String PREFS_KEY_MQTT_URL = "prefs_key_mqtt_url";
    private static final String PREFS_KEY_WALLET_FAILED_DIALOG_SHOWN = "prefs_key_wallet_creation_failed_dialog";
    private static final String PREFS_KEY_IS_SMART_WALLET_ENABLED = "prefs_key_is_smart_wallet_enabled";
    private static final String PREFS_KEY_IS_REFERRAL_ENABLED = "prefs_key_is_referral_enabled";
    private static final String PREFS_KEY_INITIAL_DATA_SYNC_DONE = "prefs_key_initial_data_sync_done";
    private static final String PREFS_KEY_NOTIFICATION_ENABLED = "prefs_key_notification_enabled";
    private static final String PREFS_KEY_CONTACTS_PERMISSION_REQUESTED = "prefs_key_contacts_permission_requested";
    private static final String PREF_KEY_DEVICE_ID = "device_id";
    private static final String PREF_KEY_CONSTANT_ID = "constant_id";
    private static final String PREFS_KEY_REFERRAL_CODE = "referral_code";
    private static final String PREFS_KEY_REFERRAL_SHARE_URL = "referral_share_url";
    private static final String PREFS_KEY_TOTAL_OFFERS_COUNT = "prefs_key_total_offers_count";
    private static final String PREF_KEY_SHORTCUT_CREATED = "shortcut_created";

    private static final String EMPTY_STRING = "";
    /**
     * Separator for the payment-completed chat id list; a chat id that itself contains this
     * sequence would be split into several ids when read back.
     */
    private static final String DELIMITER = "\u201a\u2017\u201a";

    /**
     * Every accessor goes through here with the same file name and MODE_PRIVATE, so all methods
     * share one store; within a process the framework returns the same cached SharedPreferences
     * instance for a given name.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setPreviousDbVersion(Context context, int dbVersion) {
        getPrefs(context).edit().putInt(PREFS_KEY_PREVIOUS_DB_VERSION, dbVersion).apply();
    }

    /**
     * Returns -1 when no sync has been recorded; the tasks, forms and banners getters below use
     * the same -1 default, and their setters store whatever epoch value the caller passes.
     */
    public static long getLastBusinessDataSyncTime(Context context) {
        return getPrefs(context).getLong(PREFS_KEY_LAST_BUSINESS_DATA_SYNC_TIME, -1);
    }

    public static void setLastBusinessDataSyncTime(Context context, long epochTime) {
        getPrefs(context).edit()
                .putLong(PREFS_KEY_LAST_BUSINESS_DATA_SYNC_TIME, epochTime)
                .apply();
    }

    public static long getLastTasksDataSyncTime(Context context) {
        return getPrefs(context).getLong(PREFS_KEY_LAST_TASKS_DATA_SYNC_TIME, -1);
    }

    public static void setLastTasksDataSyncTime(Context context, long epochTime) {
        getPrefs(context).edit()
                .putLong(PREFS_KEY_LAST_TASKS_DATA_SYNC_TIME, epochTime)
                .apply();
    }

    public static long getLastFormsDataSyncTime(Context context) {
        return getPrefs(context).getLong(PREFS_KEY_LAST_FORMS_DATA_SYNC_TIME, -1);
    }

    public static void setLastFormsDataSyncTime(Context context, long epochTime) {
        getPrefs(context).edit()
                .putLong(PREFS_KEY_LAST_FORMS_DATA_SYNC_TIME, epochTime)
                .apply();
    }

    public static long getLastBannersDataSyncTime(Context context) {
        return getPrefs(context).getLong(PREFS_KEY_LAST_BANNERS_DATA_SYNC_TIME, -1);
    }

    public static void setLastBannersDataSyncTime(Context context, long epochTime) {
        getPrefs(context).edit()
                .putLong(PREFS_KEY_LAST_BANNERS_DATA_SYNC_TIME, epochTime)
                .apply();
    }

    /**
     * Returns an empty string rather than null when no user id is stored, so callers test for
     * emptiness; getPassword, getUsername and getAdvertisingId behave the same way.
     */
    public static String getUserId(Context context) {
        return getPrefs(context).getString(PREFS_KEY_USER_ID, EMPTY_STRING);
    }

    public static void setUserId(Context context, String userId) {
        getPrefs(context).edit()
                .putString(PREFS_KEY_USER_ID, userId)
                .apply();
    }

    public static boolean hasAddressSyncedOnce(Context context) {
        return getPrefs(context).getBoolean(PREFS_KEY_ADDRESS_SYNCED_ONCE, false);
    }

    /**
     * One-way flag: nothing here sets it back to false, so it stays true until clear() wipes the
     * file.
     */
    public static void setAddressSynced(Context context) {
        getPrefs(context).edit().putBoolean(PREFS_KEY_ADDRESS_SYNCED_ONCE, true).apply();
    }

    /**
     * Saves the device token in shared preferences.
     *
     * @param context
     *         the current context.
     * @param deviceToken
     *         the device token to save
     */
    public static void setDeviceToken(Context context, String deviceToken) {
        getPrefs(context).edit().putString(PREFS_KEY_DEVICE_TOKEN, deviceToken).apply();
    }

    /**
     * Gets the saved device token.
     *
     * @param context
     *         the current context.
     * @return the saved device token, or an empty string if none is saved.
     */
    public static String getDeviceToken(Context context) {
        return getPrefs(context).getString(PREFS_KEY_DEVICE_TOKEN, EMPTY_STRING);
    }

    /**
     * Clears the shared preferences.
     *
     * @param context
     *         the current context.
     */
    public static void clear(Context context) {
        // Removes every key in this file, including the per-permission flags written by
        // isFirstRunRationale and the per-business and per-channel keys. The separate
        // WELRARO_APP_PREFERENCES file is left as it is.
        getPrefs(context).edit().clear().apply();
    }

    public static boolean getLastQueueingStatus(Context context) {
        return getPrefs(context).getBoolean(PREFS_KEY_QUEUEING_ON, false);
    }

    public static void setQueueingOn(Context context, boolean queueingOn) {
        getPrefs(context).edit()
                .putBoolean(PREFS_KEY_QUEUEING_ON, queueingOn)
                .apply();
    }

    public static String getPassword(Context context) {
        return getPrefs(context).getString(PREFS_KEY_PASSWORD, EMPTY_STRING);
    }

    public static void setPassword(Context context, String password) {
        getPrefs(context).edit()
                .putString(PREFS_KEY_PASSWORD, password)
                .apply();
    }

    public static void setUsername(Context context, String username) {
        getPrefs(context).edit()
                .putString(PREFS_KEY_USERNAME, username)
                .apply();
    }

    public static String getUsername(Context context) {
        return getPrefs(context).getString(PREFS_KEY_USERNAME, EMPTY_STRING);
    }

    public static void setUserHasAppliedReferralCode(Context context, boolean usedCode) {
        getPrefs(context).edit()
                .putBoolean(PREFS_KEY_USER_APPLIED_REFERRAL_CODE_ONCE, usedCode)
                .apply();
    }

    /**
     * The primitive result of getBoolean is auto-boxed, so the returned Boolean is never null; it
     * is false until setUserHasAppliedReferralCode stores a value.
     */
    public static Boolean hasUserAppliedReferralCode(Context context) {
        return getPrefs(context).getBoolean(PREFS_KEY_USER_APPLIED_REFERRAL_CODE_ONCE, false);
    }

    public static void setUserHasRedeemedReferralCode(Context context, boolean redeemed) {
        getPrefs(context).edit()
                .putBoolean(PREFS_KEY_USER_REDEEMED_REFERRAL_CODE_ONCE, redeemed)
                .apply();
    }

    public static Boolean hasUserRedeemedReferralCode(Context context) {
        return getPrefs(context).getBoolean(PREFS_KEY_USER_REDEEMED_REFERRAL_CODE_ONCE, false);
    }

    /**
     * Saves the {@link User} session details in preferences.
     *
     * @param context a context
     * @param user    session details
     */
    public static void saveUser(Context context, User user) {
        // The whole User is stored as a single JSON string from the shared Gson instance, and
        // getUser parses it back with the same instance, so a field survives the round trip only
        // if that Gson serializes it.
        getPrefs(context)
                .edit()
                .putString(PREFS_KEY_USER_OBJECT, NotificationDefaults.getInstance().getGson().toJson(user, User.class))
                .apply();
    }

    /**
     * Obtains the {@link User} session details saved in preferences, or null if none are saved.
     *
     * @param context a context
     * @return user session details
     */
    public static User getUser(Context context) {
        String user = getPrefs(context).getString(PREFS_KEY_USER_OBJECT, null);
        // A missing key yields null here, which gives the null result; a stored string that is not
        // valid JSON for User makes Gson throw instead of returning null.
        if (user != null) {
            return NotificationDefaults.getInstance().getGson().fromJson(user, User.class);
        } else {
            return null;
        }
    }

    public static void setAdvertisingId(Context context, String advertisingId) {
        getPrefs(context).edit()
                .putString(PREFS_KEY_ADVERTISING_ID, advertisingId)
                .apply();
    }

    public static String getAdvertisingId(Context context) {
        return getPrefs(context).getString(PREFS_KEY_ADVERTISING_ID, EMPTY_STRING);
    }

    public static void setLastReceivedPush(Context context, String push) {
        getPrefs(context).edit()
                .putString(PREFS_KEY_LAST_RECEIVED_PUSH, push)
                .apply();
    }

    public static String getLastReceivedPush(Context context) {
        // Unlike most string getters here, this defaults to null rather than an empty string when
        // no push has been stored.
        return getPrefs(context).getString(PREFS_KEY_LAST_RECEIVED_PUSH, null);
    }

    public static void setWalletCreated(Context context, boolean isWalletCreated) {
        getPrefs(context).edit().putBoolean(PREFS_KEY_WALLET_CREATION, isWalletCreated).apply();
    }

    public static boolean isWalletCreated(Context context) {
        return getPrefs(context).getBoolean(PREFS_KEY_WALLET_CREATION, false);
    }

    /**
     * Treats the stored value as a past timestamp in milliseconds and returns the time elapsed
     * since it: stored 1000 with now 5000 gives 4000. When nothing is stored, the default is now
     * itself, so the result is 0.
     */
    public static long getSinceUnreadSync(Context context) {
        long now = System.currentTimeMillis();
        return now - getPrefs(context).getLong(PREFS_KEY_SINCE_SYNC_UNREAD, now);
    }

    /**
     * Stores the long exactly as passed; getSinceUnreadSync subtracts it from the current time in
     * milliseconds, so the result is an elapsed time only if the stored value is such a timestamp.
     */
    public static void setSinceUnreadSync(Context context, long lastMessageId) {
        getPrefs(context)
                .edit()
                .putLong(PREFS_KEY_SINCE_SYNC_UNREAD, lastMessageId)
                .apply();
    }

    public static List<String> getPaymentCompletedChatIds(Context context) {
        String chatIdsString = getPrefs(context).getString(PREFS_KEY_PAYMENT_COMPLETED_CHAT_IDS, "");
        // TextUtils.split treats the delimiter as a regular expression; an empty stored string
        // gives an empty array, so nothing stored means an empty list.
        String[] chatIdsArray = TextUtils.split(chatIdsString, DELIMITER);
        // Wrapped in a new ArrayList because the list from Arrays.asList is fixed-size, and
        // addChatIdToCompletedPayments adds to the result.
        return new ArrayList<>(Arrays.asList(chatIdsArray));
    }

    /**
     * Reads the whole list, appends, and writes it back as one string; there is no duplicate
     * check, so adding an id already present stores it twice.
     */
    public static void addChatIdToCompletedPayments(Context context, String chatId) {
        List<String> chatIds = getPaymentCompletedChatIds(context);
        chatIds.add(chatId);
        // Example: existing ["a"] plus "b" is joined as a, then the delimiter, then b, which
        // getPaymentCompletedChatIds splits back into ["a", "b"].
        String chatIdsString = TextUtils.join(DELIMITER, chatIds);
        getPrefs(context).edit().putString(PREFS_KEY_PAYMENT_COMPLETED_CHAT_IDS, chatIdsString).apply();
    }

    /**
     * Stores the Expert as JSON from the shared Gson instance under the per-business key,
     * replacing any earlier expert saved for that business.
     */
    public static void setAgentForBusiness(Context context, int businessId, Expert expert) {
        getPrefs(context)
                .edit()
                .putString(PREFS_KEY_ONLINE_EXPERT + businessId, NotificationDefaults.getInstance().getGson().toJson(expert))
                .apply();
    }

    public static Expert getAgentForBusiness(Context context, int businessId) {
        // Null when no expert has been saved for this business id; entries for other businesses
        // are separate keys and are not consulted.
        String expert = getPrefs(context).getString(PREFS_KEY_ONLINE_EXPERT + businessId, null);
        if (expert != null) {
            return NotificationDefaults.getInstance().getGson().fromJson(expert, Expert.class);
        } else {
            return null;
        }
    }

    /**
     * Read-and-flip flag keyed by the permission string itself. The first call for a permission
     * finds no key, gets the default true, stores false and returns true. Every later call returns
     * false until clear() removes the key. Different permission strings get independent flags.
     */
    public static boolean isFirstRunRationale(Context context, String permission) {
        boolean isFirstRun = getPrefs(context).getBoolean(permission, true);
        if (isFirstRun) {
            getPrefs(context).edit().putBoolean(permission, false).apply();
        }
        return isFirstRun;
    }

    /**
     * False until setEnteredChannelOnce has run for this exact channel id; only clear() sets it
     * back.
     */
    public static boolean hasEnteredChannelEverBefore(Context context, int channelId) {
        return getPrefs(context).getBoolean(PREFS_KEY_ENTERING_CHANNEL_FIRST_TIME + channelId, false);
    }

    public static void setEnteredChannelOnce(Context context, int channelId) {
        getPrefs(context)
                .edit()
                .putBoolean(PREFS_KEY_ENTERING_CHANNEL_FIRST_TIME + channelId, true)
                .apply();
    }

    public static void putCameraImageUri(Context context, String cameraUri) {
        getPrefs(context).edit().putString(PREFS_KEY_CAMERA_URI, cameraUri).apply();
    }

    /**
     * Returns an empty string both when no URI was put and after clearCameraImageUri, because that
     * method removes the key rather than storing a value.
     */
    public static String getCameraImageUri(Context context) {
        return getPrefs(context).getString(PREFS_KEY_CAMERA_URI, "");
    }

    public static void clearCameraImageUri(Context context) {
        getPrefs(context).edit().remove(PREFS_KEY_CAMERA_URI).apply();
    }

    public static void setRated(Context context, boolean isRated) {
        getPrefs(context).edit().putBoolean(PREFS_KEY_HAS_RATED, isRated).apply();
    }

    public static boolean hasRated(Context context) {
        return getPrefs(context).getBoolean(PREFS_KEY_HAS_RATED, false);
    }

    public static String getMqttUrl(Context context) {
        String mqttUrl = getPrefs(context).getString(PREFS_KEY_MQTT_URL, null);
        return mqttUrl != null ? mqttUrl + ":" + PORT : null;
    }

    public static void setMqttUrl(Context context, String mqttUrl) {
        getPrefs(context).edit().putString(PREFS_KEY_MQTT_URL, mqttUrl).apply();
    }

    /**
     * Only ever writes true; the flag resets only through clear().
     */
    public static void setWalletCreationFailedDialogShown(Context context) {
        getPrefs(context).edit().putBoolean(PREFS_KEY_WALLET_FAILED_DIALOG_SHOWN, true).apply();
    }

    public static boolean hasWalletCreationFailedDialogShown(Context context) {
        return getPrefs(context).getBoolean(PREFS_KEY_WALLET_FAILED_DIALOG_SHOWN, false);
    }

    public static void setSmartWalletEnabledForClient(Context context, boolean enabled) {
        getPrefs(context).edit().putBoolean(PREFS_KEY_IS_SMART_WALLET_ENABLED, enabled).apply();
    }

    public static boolean isSmartWalletEnabledForClient(Context context) {
        return getPrefs(context).getBoolean(PREFS_KEY_IS_SMART_WALLET_ENABLED, false);
    }

    public static void setReferralEnabledForClient(Context context, boolean enabled) {
        getPrefs(context).edit().putBoolean(PREFS_KEY_IS_REFERRAL_ENABLED, enabled).apply();
    }

    public static boolean isReferralEnabledForClient(Context context) {
        return getPrefs(context).getBoolean(PREFS_KEY_IS_REFERRAL_ENABLED, false);
    }

    /**
     * Both referral getters return an empty string when nothing is stored under their keys.
     */
    public static String getReferralCode(Context context) {
        return getPrefs(context).getString(PREFS_KEY_REFERRAL_CODE, "");
    }

    public static String getReferralUrl(Context context) {
        return getPrefs(context).getString(PREFS_KEY_REFERRAL_SHARE_URL, "");
    }

    /**
     * Set-only flag: isInitialDataSyncDone stays true until clear() wipes the file.
     */
    public static void setInitialDataSyncDone(Context context) {
        getPrefs(context).edit().putBoolean(PREFS_KEY_INITIAL_DATA_SYNC_DONE, true).apply();
    }

    public static boolean isInitialDataSyncDone(Context context) {
        return getPrefs(context).getBoolean(PREFS_KEY_INITIAL_DATA_SYNC_DONE, false);
    }

    /**
     * Unlike the other boolean flags except isFirstRunRationale, this defaults to true, so
     * notifications count as enabled until false is stored.
     */
    public static boolean isNotificationEnabled(Context context) {
        return getPrefs(context).getBoolean(PREFS_KEY_NOTIFICATION_ENABLED, true);
    }

    public static void setNotificationEnabled(Context context, boolean isEnabled) {
        getPrefs(context).edit().putBoolean(PREFS_KEY_NOTIFICATION_ENABLED, isEnabled).apply();
    }

    public static boolean hasContactsPermissionBeenRequested(Context context) {
        return getPrefs(context).getBoolean(PREFS_KEY_CONTACTS_PERMISSION_REQUESTED, false);
    }

    public static void setContactsPermissionRequested(Context context, boolean isPermissionRequested) {
        getPrefs(context).edit().putBoolean(PREFS_KEY_CONTACTS_PERMISSION_REQUESTED, isPermissionRequested).apply();
    }

    public static void setDeviceId(Context context, String deviceId) {
        getPrefs(context).edit().putString(PREF_KEY_DEVICE_ID, deviceId).apply();
    }

    public static String getDeviceId(Context context) {
        return getPrefs(context).getString(PREF_KEY_DEVICE_ID, "");
    }

    public static String getConstantId(Context context) {
        return getPrefs(context).getString(PREF_KEY_CONSTANT_ID, "");
    }

    public static void setConstantId(Context context, String constantId) {
        getPrefs(context).edit().putString(PREF_KEY_CONSTANT_ID, constantId).apply();
    }

    /**
     * -1 marks that no count has been stored, which keeps it apart from a stored count of zero.
     */
    public static int getTotalOffersCount(Context context) {
        return getPrefs(context).getInt(PREFS_KEY_TOTAL_OFFERS_COUNT, -1);
    }

    public static void setTotalOffersCount(Context context, int count) {
        getPrefs(context).edit().putInt(PREFS_KEY_TOTAL_OFFERS_COUNT, count).apply();
    }

    /**
     * Serializes with a fresh Gson instance rather than the shared one, and getShortcutCreatedMap
     * parses with a fresh instance too, so both sides use default Gson settings.
     */
    public static void setShortcutCreatedMap(Context context, HashMap<String, Integer> appIds) {
        Gson gson = new Gson();
        String shortcutCreatedApps = gson.toJson(appIds);
        getPrefs(context).edit().putString(PREF_KEY_SHORTCUT_CREATED, shortcutCreatedApps).apply();
    }

    // Reads the shortcut map stored in the separate "WELRARO_APP_PREFERENCES" file; null if none is stored.
    public static HashMap<String, Integer> getShortcutCreatedMapFromWelraroApp(Context context) {
        HashMap<String, Integer> supportedAppIds = null;

        // This key, which contains a space, lives in the other file and is distinct from
        // PREF_KEY_SHORTCUT_CREATED in this one.
        String shortcutName = context.getSharedPreferences("WELRARO_APP_PREFERENCES", Context.MODE_PRIVATE)
                .getString("shortcut created", null);

        if (Validate.notNullNonEmpty(shortcutName)) {
            Gson gson = new Gson();
            // The TypeToken keeps the generic map type, so JSON numbers come back as Integer
            // values; parsing into a raw HashMap would give Double values instead.
            Type type = new TypeToken<HashMap<String, Integer>>() {
            }.getType();
            supportedAppIds = gson.fromJson(shortcutName, type);
        }

        return supportedAppIds;
    }

    /**
     * When nothing usable is stored this returns a new empty map, whereas
     * getShortcutCreatedMapFromWelraroApp returns null in the same case, so callers of this method
     * can add to the result directly.
     */
    public static HashMap<String, Integer> getShortcutCreatedMap(Context context) {
        HashMap<String, Integer> supportedAppIds;

        String shortcutName = getPrefs(context).getString(PREF_KEY_SHORTCUT_CREATED, null);

        if (!Validate.notNullNonEmpty(shortcutName)) {
            supportedAppIds = new HashMap<>();
        } else {
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, Integer>>() {
            }.getType();
            supportedAppIds = gson.fromJson(shortcutName, type);
        }

        return supportedAppIds;
    }

    public static void clearShortcutCreatedMapFromWelraroApp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("WELRARO_APP_PREFERENCES", Context.MODE_PRIVATE);
        // Removes only the shortcut key from WELRARO_APP_PREFERENCES; other entries in that file
        // and everything in this class's own file stay.
        sharedPreferences.edit().remove("shortcut created").apply();
    }
}
