package ai.welraro.android.sdk;


import ai.welraro.android.sdk.common.NotificationDefaults;
import ai.welraro.android.sdk.data.api.model.Reminder;
import ai.welraro.android.sdk.data.api.model.WalletDetails;
import ai.welraro.android.sdk.data.local.BusinessRepository;
import ai.welraro.android.sdk.data.local.DatabaseQuery;
import ai.welraro.android.sdk.data.local.ReminderQuery;
import ai.welraro.android.sdk.data.model.User;
import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.ChatListUtils;
import ai.welraro.android.sdk.internal.WelraroUtils;
import ai.welraro.android.sdk.internal.PrefUtils;
import ai.welraro.android.sdk.internal.Validate;
import ai.welraro.android.sdk.messaging.ChatActivity;
import ai.welraro.android.sdk.messaging.MessagingActivity;
import ai.welraro.android.sdk.mqtt.MqttConnectionManager;
import ai.welraro.android.sdk.reminder.AlarmSchedulerApi;
import ai.welraro.android.sdk.reminder.ReminderTimeUtils;
import ai.welraro.android.sdk.sync.AsyncListener;
import ai.welraro.android.sdk.sync.DataSyncer;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.IntDef;
import android.support.annotation.Keep;
import android.util.Log;
import android.util.Patterns;

import com.clevertap.android.sdk.CleverTapAPI;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point of the library.
 * This class is used to initialize the library and to sign up, update and log out the user.
 * Use {@link WelraroLib#init(InitData)} to initialize the library.
 * <p>
 * A user can be signed up with {@link WelraroLib#signUp(SignUpData, Callback)} and logged out
 * with {@link WelraroLib#logout(Callback)}.
 * </p>
 */
@Keep
public final class WelraroLib {

    public static final String INTENT_FILTER_ACTION_WALLET_BALANCE = "intent_filter_action_wallet_update";
    public static final String INTENT_FILTER_ACTION_OFFERS_COUNT = "intent_filter_action_offers_count";
    public static final String INTENT_FILTER_ACTION_WALLET_DOWN = "intent_filter_action_wallet_down";

    private static final String ERROR_MSG_LIB_NOT_INIT =
            "Please initialize library before utilizing any Welraro functionality";
    private static final String TAG = WelraroLib.class.getSimpleName();
    public static final String META_DATA_PROPERTY_CLIENT_ID = "ai.welraro.android.sdk.ClientId";
    public static final String META_DATA_PROPERTY_API_KEY = "ai.welraro.android.sdk.ApiKey";
    public static final String META_DATA_PROPERTY_BASE_URL = "ai.welraro.android.sdk.BaseUrl";
    public static final String META_DATA_PROPERTY_NOTIFICATION_ICON_SMALL = "ai.welraro.android.sdk.NotificationIconSmall";
    public static final String META_DATA_PROPERTY_NOTIFICATION_ICON_LARGE = "ai.welraro.android.sdk.NotificationIconLarge";
    private static boolean initialized = false;
    private static Class clientMainActivityClass;
    private static PackageInfo appPackageInfo;
    private static AnalyticsCallback analyticsCallback;
    private static UserPersonaAnalyticCallback userPersonaAnalyticCallback;
    private static Class<? extends MessagingActivity> clientMessagingActivityClass;
    private static Map<String, Integer> viaNameToDrawableResMap;

    /**
     * Apis target production unless setRunEnvironment is called.
     */
    private static int runEnvironment = WelraroLib.RUN_ENVIRONMENT_PRODUCTION;

    private WelraroLib() {}

    /**
     * Initializes the library.
     * This should be called in onCreate method of the class which
     * extends android.app.Application
     *
     * @param data that represents the data used to initialize the library.
     */
    public synchronized static void init(InitData data) {
        // Repeated calls do nothing while the flag is true. Logout sets it back to false, and the
        // next call then runs the whole sequence again, including both callback registrations
        // below.
        if (!initialized) {
            Validate.notNull(data, "application");

            NotificationDefaults notificationDefaults = NotificationDefaults.getInstance();
            // These values are written before the manifest lookup below. That lookup only fills
            // fields that are still null (or -1 for icons), so values passed in InitData take
            // priority over manifest meta-data.
            notificationDefaults.setApplication(data.getApplication())
                    .setGson(WelraroUtils.buildGson())
                    .setNotificationIconLarge(data.getNotificationIconLarge())
                    .setNotificationIconSmall(data.getNotificationIconSmall())
                    .setBaseUrl(data.getBaseUrl())
                    .setClientId(data.getClientId())
                    .setApiKey(data.getApiKey())
                    .setDebugEnabled(data.isDebugEnabled())
                    .setNotificationSound(data.getNotificationSound());

            // With several options of the same type, the last one in the list is kept. An option
            // implementing both interfaces fills both slots.
            if (data.getApiOptionsList() != null) {
                for (ApiOptions apiOptions : data.getApiOptionsList()) {
                    if (apiOptions instanceof CabApi) {
                        WelraroSingleton.INSTANCE.setCabApi((CabApi) apiOptions);
                    }
                    if (apiOptions instanceof PaymentApi) {
                        WelraroSingleton.INSTANCE.setPaymentApi((PaymentApi) apiOptions);
                    }
                }
            }

            Application application = data.getApplication();

            application.unregisterComponentCallbacks(SmsSettings.getInstance());
            application.unregisterActivityLifecycleCallbacks(SmsSettings.getInstance());
            application.registerComponentCallbacks(SmsSettings.getInstance());
            application.registerActivityLifecycleCallbacks(SmsSettings.getInstance());

            initValuesFromMetadataIfRequired(data.getApplication());

            // This must run before the branch below, which calls DatabaseQuery.getInstance().
            DatabaseQuery.init(data.getApplication());

            // The existing-user branch needs both a non-empty stored id and a non-null stored
            // user. ImageLoader is set up only in that branch. getUserId must return non-null,
            // since isEmpty is called on its result.
            if (!PrefUtils.getUserId(NotificationDefaults.getInstance().getContext()).isEmpty() &&
                    PrefUtils.getUser(NotificationDefaults.getInstance().getContext()) != null) {
                ImageLoader.init(data.getApplication());
            } else {
                // Drop the DB if older version is found.
                final File databaseFile = data.getApplication().getDatabasePath("WelraroDB");
                // A directory at the database path is not treated as an existing database.
                final boolean exists = databaseFile.exists() && !databaseFile.isDirectory();
                if (exists) {
                    DatabaseQuery dbQuery = DatabaseQuery.getInstance();
                    // The database is opened before its version is read and its tables are
                    // dropped.
                    dbQuery.getWritableDatabase();
                    // Tables are dropped and recreated only when no usable user is stored and the
                    // stored version reads exactly 14. Any other version is left untouched.
                    if (dbQuery.getDatabaseVersion() == 14) {
                        dbQuery.dropTables();
                        dbQuery.onCreate(dbQuery.getReadableDatabase());
                    }
                }

            }

            AuthManager.init(data.getApplication());

            // CleverTap's debug level mirrors the debug flag: 1 when enabled, 0 otherwise.
            // setDebugEnabled keeps the two in step later.
            CleverTapAPI.setDebugLevel(notificationDefaults.isDebugEnabled() ? 1 : 0);

            BusinessRepository.init();

            // The flag is set last, so isInitialized and the other guards report false while setup
            // is under way or if any step above throws.
            initialized = true;
        }
    }

    /**
     * Do the initial data syncing required to make the required data functioning.
     * The data which are fetched are business, form and task details.
     * If the data is already fetched once, it won't be fetched again.
     * @param callback to let library do initial data sync and give task sync success or failure response.
     */
    public static void performInitialDataSync(final Callback<Boolean> callback) {
        // Only this early-exit path tolerates a null callback.
        if (!initialized) {
            if (callback != null) {
                callback.failure(new WelraroException(0, ERROR_MSG_LIB_NOT_INIT));
            }
            return;
        }

        final long startTime = System.currentTimeMillis();
        // The sync runs only when no user is logged in and no earlier sync has completed. In every
        // other case success(true) is returned at once, with no network call.
        if (!WelraroLib.isUserLoggedIn() && !PrefUtils.isInitialDataSyncDone(NotificationDefaults.getInstance().getContext())) {
            DataSyncer.sync(new AsyncListener() {
                @Override
                public void onResponse(Object data) {
                    Boolean success = (Boolean) data;
                    // The Boolean from the syncer is passed on, but the callback always receives
                    // true.
                    onSyncFinished(success);
                }

                @Override
                public void onError(WelraroException e) {
                    AnalyticUtils.logException(e);
                    callback.failure(e);
                }

                public void onSyncFinished(Boolean success) {
                    if (WelraroLib.isDebugEnabled()) {
                        // Elapsed time in seconds; for example, 1500 ms is logged as "1.5sec".
                        String syncTimeString = "Success:\n" + (System.currentTimeMillis() - startTime) / (float) 1000.0; //Stopping the time taken for network call
                        syncTimeString += "sec";
                        Log.d(TAG, "Sync time: " + syncTimeString);
                    }

                    // The done flag is set only on this path. After an error it stays unset, so
                    // the next call syncs again.
                    PrefUtils.setInitialDataSyncDone(NotificationDefaults.getInstance().getContext());
                    callback.success(true);
                }
            }, DataSyncer.DataType.BUSINESS, DataSyncer.DataType.FORM, DataSyncer.DataType.TASK);
        } else {
            callback.success(true);
        }
    }

    /**
     * Fills in the values not given at initialization from the manifest meta-data.
     */
    private static void initValuesFromMetadataIfRequired(Context application) {
        ApplicationInfo app = null;
        try {
            app = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException nnfe) {
            // Any failure to read the package info leaves every value unchanged, with nothing
            // logged.
            return;
        } catch (RuntimeException nnfe) {
            return;
        }

        if (app != null && app.metaData != null) {
            NotificationDefaults notificationDefaults = NotificationDefaults.getInstance();
            // Client id, base url and api key are read from meta-data as resource ids and resolved
            // with getString. When the matching InitData field is null, the key must hold a string
            // resource reference. A missing key reads as 0, which getString cannot resolve.
            if (notificationDefaults.getClientId() == null) {
                notificationDefaults.setClientId(application.getString(app.metaData.getInt(META_DATA_PROPERTY_CLIENT_ID)));
            }
            if (notificationDefaults.getBaseUrl() == null) {
                notificationDefaults.setBaseUrl(application.getString(app.metaData.getInt(META_DATA_PROPERTY_BASE_URL)));
            }
            if (notificationDefaults.getApiKey() == null) {
                notificationDefaults.setApiKey(application.getString(app.metaData.getInt(META_DATA_PROPERTY_API_KEY)));
            }
            // -1 marks an unset icon. A missing meta-data key keeps it at -1.
            if (notificationDefaults.getNotificationIconSmall() == -1) {
                notificationDefaults.setNotificationIconSmall(app.metaData.getInt(META_DATA_PROPERTY_NOTIFICATION_ICON_SMALL, -1));
            }
            if (notificationDefaults.getNotificationIconLarge() == -1) {
                notificationDefaults.setNotificationIconLarge(app.metaData.getInt(META_DATA_PROPERTY_NOTIFICATION_ICON_LARGE, -1));
            }
        }
    }

    /**
     * Returns the initialization status of the library.
     * If the library is not initialized then we cannot perform logout ,signUp etc
     *
     * @return flag representing the initialization status of the library
     */
    public synchronized static boolean isInitialized() {
        return initialized;
    }

    /**
     * Returns the base url of the current deployment.
     *
     * @return Base url of the deployment
     */
    public static String getBaseUrl() {
        return NotificationDefaults.getInstance().getBaseUrl();
    }

    /**
     * Returns the ApiKey of the current deployment.
     *
     * @return API Key of the deployment
     */
    public static String getApiKey() {
        return NotificationDefaults.getInstance().getApiKey();
    }

    /**
     * Returns the clientId of the current deployment.
     *
     * @return Client ID of the deployment
     */
    public static String getClientId() {
        return NotificationDefaults.getInstance().getClientId();
    }

    /**
     * Getter method of debug flag.
     *
     * @return debug flag representing status of debug mode
     */
    public static boolean isDebugEnabled() {
        return NotificationDefaults.getInstance().isDebugEnabled();
    }

    /**
     * Setter method of debug flag
     *
     * @param debugEnabled representing status of the debug mode
     */
    public static void setDebugEnabled(boolean debugEnabled) {
        NotificationDefaults.getInstance().setDebugEnabled(debugEnabled);
        CleverTapAPI.setDebugLevel(debugEnabled ? 1 : 0);
    }

    /**
     * Returns the application context
     *
     * @return the application context
     */
    public static Context getAppContext() {
        // Throws when the library is not initialized.
        Validate.libInitialized();
        return NotificationDefaults.getInstance().getContext();
    }

    /**
     * Get the Run Environment in which apis shall be fired.
     *
     * @return the integer representing run Environment. One of RUN_ENVIRONMENT_STAGING or RUN_ENVIRONMENT_PRODUCTION.
     */
    public static int getRunEnvironment() {
        return runEnvironment;
    }

    /**
     * @param runEnv : Set the run Environment in which apis shall be hit. Possible inputs are RUN_ENVIRONMENT_PRODUCTION or RUN_ENVIRONMENT_STAGING
     */
    public static void setRunEnvironment(int runEnv) {
        // Any int is stored as given. Nothing here limits it to the two constants.
        runEnvironment = runEnv;
    }

    /**
     * Register and set the device token for the current device.
     *
     * @param context the context of the calling activity
     * @param deviceToken the device token to register
     */
    public static void setDeviceToken(Context context, String deviceToken) {
        // Only the application context is kept, so context must be non-null.
        AuthManager.setDeviceToken(context.getApplicationContext(), deviceToken);
    }

    /**
     * @return true if library is initialized and user details are present in app's cache
     */
    public static boolean isUserLoggedIn() {
        // A stored id combined with an empty cache counts as logged out.
        return initialized &&
                !PrefUtils.getUserId(NotificationDefaults.getInstance().getContext()).isEmpty() && WelraroCache.INSTANCE.getUser() != null;
    }

    /**
     * Get the details of currently logged in user.<br>
     * If no user is logged in, null value is returned<br>
     *
     * @return User object containing user details, null in case no user is logged in<br>
     */
    public static User getUser() {
        // Returns null before init, and also when the cache holds no user.
        return !initialized ? null : WelraroCache.INSTANCE.getUser();
    }

    /**
     * Update the details of user.<br>
     * For details of all the valid arguments that can be updated
     * see {@link User} object documentation.
     *
     * @param user     : User object containing all the details for all the fields which
     *                 need to be updated
     * @param callback : callback to notify success or failure in
     *                 updating the userDetails.
     */
    public static void updateUser(User user, final Callback<User> callback) {
        if (!isInitialized()) {
            if (callback != null) {
                callback.failure(new WelraroException(0, ERROR_MSG_LIB_NOT_INIT));
            }
            return;
        }

        //check if current user is not null
        User cachedUser = WelraroCache.INSTANCE.getUser();
        if (cachedUser == null && callback != null) {
            callback.failure(new WelraroException("User has been not created once! Please sign up first to create user"));
            return;
        }
        UserApi.update(getAppContext(), user, callback);
    }

    /**
     * Does a logout of the current user logged in.
     * Clears the app shared preferences, the local database and the caches.
     */
    public static void logout(final Callback<Boolean> callback) {
        // Local state is cleared only after the server logout succeeds. On failure, nothing local
        // is touched.
        UserApi.logout(new Callback() {
            @Override
            public void success(Object data) {
                Boolean success = (Boolean) data;
                onLogoutSuccess(success);
            }

            public void onLogoutSuccess(Boolean success) {
                // This throws if the library is no longer initialized, before anything is cleared.
                Validate.libInitialized();
                AlarmSchedulerApi alarmSchedulerApi = ReminderTimeUtils.getAlarmScheduler();
                List<Reminder> reminders = ReminderQuery.getInstance().getReminders();
                // Alarms are cancelled before the database is cleared, because the reminder ids
                // are read from it. Each long id is cast to int to serve as the alarm request
                // code.
                for (Reminder reminder : reminders) {
                    alarmSchedulerApi.cancel(NotificationDefaults.getInstance().getContext(), (int) reminder.getId());
                }
                // Clearing preferences empties the stored user id, so isUserLoggedIn reports false
                // from here on.
                PrefUtils.clear(NotificationDefaults.getInstance().getContext());
                DatabaseQuery.getInstance().clearAll();

                ((NotificationManager) NotificationDefaults.getInstance().getContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

                MqttConnectionManager.getInstance(NotificationDefaults.getInstance().getContext()).disconnect();

                PaymentApi paymentApi = WelraroSingleton.INSTANCE.getPaymentApi();
                if (paymentApi != null) {
                    paymentApi.logout(NotificationDefaults.getInstance().getContext());
                }
                WelraroCache.INSTANCE.clearAll();
                // WelraroSingleton.clearAll resets only the current business. The cab and payment
                // apis set during init stay registered.
                WelraroSingleton.INSTANCE.clearAll();

                ChatListUtils.clear();
                // After this, init must be called again before signUp and the other guarded calls
                // will work.
                initialized = false;
                callback.success(true);
            }

            @Override
            public void failure(WelraroException error) {
                callback.failure(error);
            }
        });
    }

    /**
     * If a wallet is created, this method will return true. Otherwise, will return false.
     * If the library has not been initialized, this method will return false.
     *
     * @return true if wallet has been created
     */
    public static boolean isWalletCreated() {
        return initialized && PrefUtils.isWalletCreated(NotificationDefaults.getInstance().getContext());
    }

    /**
     * This method is specifically to check if wallet information is available or not
     * It simply checks if the we have values for wallet balance.
     * It DOES NOT check or wallet has been created or Not
     *
     * @return true if wallet information is available (balance) else false
     */
    public static boolean isWalletInformationAvailable() {
        WalletDetails walletDetails = WelraroCache.INSTANCE.getWalletDetails();
        return walletDetails != null && walletDetails.getBalance() != null;
    }

    /**
     * Returns the wallet balance
     * If the wallet balance is not available then returns -1
     *
     * @return wallet balance
     */
    public static float getWalletBalance() {
        WalletDetails walletDetails = WelraroCache.INSTANCE.getWalletDetails();
        // -1 means no balance is available. Use isWalletInformationAvailable to tell that case
        // apart.
        return walletDetails != null && walletDetails.getBalance() != null ?
                walletDetails.getBalance() : -1;
    }

    /**
     * Smart Wallet is considered down when wallet details are cached without a balance.
     *
     * @return true if wallet details are present but have no balance
     */
    public static boolean isSmartWalletDown() {
        WalletDetails walletDetails = WelraroCache.INSTANCE.getWalletDetails();
        // Having no wallet details at all does not count as down. Only cached details with a null
        // balance do.
        return walletDetails != null && walletDetails.getBalance() == null;
    }

    /**
     * Sign up the user using the details provided.
     * If a user id is already stored, the existing user is fetched instead.
     *
     * @param signUpData data used in creating the user
     * @param callback   so that the target callback knows whether user logger in has succeeded or not
     */
    public static void signUp(SignUpData signUpData, final Callback<User> callback) {
        if (!initialized) {
            // callback is used here before the null check further down, so it must be non-null.
            callback.failure(new WelraroException(0, ERROR_MSG_LIB_NOT_INIT));
            return;
        }

        // When a user id is already stored, signUpData is ignored and the stored user is fetched,
        // so signUpData may then be null.
        if (!PrefUtils.getUserId(NotificationDefaults.getInstance().getContext()).isEmpty()) {
            AuthManager.fetchUser(NotificationDefaults.getInstance().getContext(), callback);
        } else {
            Validate.notNull(signUpData, "SignUpData");
            Validate.notNull(callback, "userCallback");
            SignUpData builtSignUpData = new SignUpData.Builder(signUpData).build();
            // The email pattern check applies only when authType is "otp". authType is read from
            // the original data, while the email comes from the built copy that is sent on.
            if ("otp".equals(signUpData.authType) &&
                    !Patterns.EMAIL_ADDRESS.matcher(builtSignUpData.userEmail).matches()) {
                callback.failure(new WelraroException(4,
                        "User's email is invalid please validate user email before calling signUp"));

                return;
            }
            AuthManager.signUp(builtSignUpData, callback);
        }
    }

    /**
     * Obtain PackageInfo loaded from PackageManager using the information contained in the <manifest> tag in AndroidManifest.xml.
     *
     * @return PackageInfo object having information in the <manifest> tag in AndroidManifest.xml.
     */
    public static PackageInfo getAppPackageInfo() {
        if (!initialized) return null;
        // Cached after the first successful lookup and not reset on logout. A failed lookup
        // returns null and is retried on the next call.
        if (appPackageInfo == null) {
            final String packageName = NotificationDefaults.getInstance().getContext().getPackageName();
            final PackageManager packageManager = NotificationDefaults.getInstance().getContext().getPackageManager();
            try {
                appPackageInfo = packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return appPackageInfo;
    }

    public static AnalyticsCallback getAnalyticsCallback() {
        return analyticsCallback;
    }

    public static void setAnalyticsCallback(AnalyticsCallback analyticsCallback) {
        WelraroLib.analyticsCallback = analyticsCallback;
    }

    public static UserPersonaAnalyticCallback getUserPersonaAnalyticCallback() {
        return userPersonaAnalyticCallback;
    }

    public static void setUserPersonaAnalyticCallback(UserPersonaAnalyticCallback userPersonaAnalyticCallback) {
        WelraroLib.userPersonaAnalyticCallback = userPersonaAnalyticCallback;
    }

    public static Class getClientMainActivityClass() {
        return clientMainActivityClass;
    }

    public static Class<? extends MessagingActivity> getMessagingActivityClass() {
        if (clientMessagingActivityClass != null) {
            return clientMessagingActivityClass;
        } else {
            // Falls back to ChatActivity until a client class is set.
            return ChatActivity.class;
        }
    }

    public static boolean isNotificationEnabled() {
        return initialized && PrefUtils.isNotificationEnabled(NotificationDefaults.getInstance().getContext());
    }

    public static void setNotificationEnabled(boolean enabled) {
        // Before init this does nothing, and the setting is not remembered.
        if (initialized) {
            PrefUtils.setNotificationEnabled(NotificationDefaults.getInstance().getContext(), enabled);
        }
    }

    public static void setClientMessagingActivityClass(Class<? extends MessagingActivity> clientMessagingActivityClass) {
        WelraroLib.clientMessagingActivityClass = clientMessagingActivityClass;
    }

    /**
     * Source retention: the constants are checked by lint only and are plain ints at runtime.
     */
    @Keep
    @IntDef(value = {RUN_ENVIRONMENT_PRODUCTION, RUN_ENVIRONMENT_STAGING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RunEnvironment {
    }

    /**
     * Use staging environment. Can be set with {@link #setRunEnvironment(int)} method.
     */
    public static final int RUN_ENVIRONMENT_STAGING = 0;

    /**
     * Use production environment. Can be set with {@link #setRunEnvironment(int)} method.
     */
    public static final int RUN_ENVIRONMENT_PRODUCTION = 1;

    @Keep
    @IntDef(value = {RECHARGE, DTH, ELECTRICITY, POSTPAID})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BillPaymentType {
    }


    public static final int RECHARGE = 0;
    public static final int DTH = 1;
    public static final int ELECTRICITY = 2;
    public static final int POSTPAID = 3;

    /**
     * Sets the notification small icon to be used for showing notifications sent by a particular business.
     * @param businessName for which the notification small icon should be used.
     * @param drawableRes the resource to be used in notifications corresponding to businessName.
     */
    public static void setNotificationSmallIconForBusiness(String businessName, int drawableRes) {
        // The map is created on first use. Setting the same business name again replaces the
        // earlier resource.
        if (viaNameToDrawableResMap == null) {
            viaNameToDrawableResMap = new HashMap<>();
        }
        viaNameToDrawableResMap.put(businessName, drawableRes);
    }

    /**
     * Gets the drawable resource of the notification small icon to be used when
     * showing a notification for a particular business.
     * @param viaName the unique name of the business.
     * @return resource to be used in case of notifications.
     */
    public static Integer getNotificationSmallIconForBusiness(String viaName) {
        // Returns null when no icon was set for this name or none was set at all.
        return viaNameToDrawableResMap != null ? viaNameToDrawableResMap.get(viaName) : null;
    }

    /**
     * Gets the library version.
     * @return string representing the library version.
     */
    public static String getVersion() {
        return "3.2.801_112259";
    }
    /**
     * @return total number of offers available for any current user.
     */
    public static int getTotalOffersCount() {
        // Throws via getAppContext when the library is not initialized.
        return WelraroCache.INSTANCE.getTotalOfferCount(getAppContext());
    }

}
