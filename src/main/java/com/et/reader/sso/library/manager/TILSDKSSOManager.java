/*
 * Wraps the TIL SDK so that screens call one object for SSO login, OTP, profile and DMP work, and
 * keeps the logged-in user across calls and restarts. initTILSDK has to run first: it installs the
 * SDK singleton and starts SSO, then DMP. Until then most operations report a failure at once,
 * mostly with code 4000, and the DMP calls do nothing. Each operation forwards to the SDK and
 * turns its asynchronous callback into a call on one of the listener interfaces, with failures
 * carried as numeric codes. Successful logins, sign-up verification and verified profile changes
 * end in fetchUser. fetchUser converts the SSO details with toUser and stores them through
 * setCurrentUser into preferences and the session manager, and getCurrentUserDetails and the
 * verified-id getters read that stored user back.
 */
package com.et.reader.sso.library.manager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.et.reader.activities.BaseActivity;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.NewUserProfileFragment;
import com.et.reader.manager.Interfaces;
import com.et.reader.sso.library.configs.SSOConstants;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;
import com.et.reader.util.Utils;
import com.google.gson.Gson;
import com.login.nativesso.callback.CheckUserExistCb;
import com.login.nativesso.callback.CopyGlobalSessionCb;
import com.login.nativesso.callback.GetLoginOtpCb;
import com.login.nativesso.callback.GetUserDetailsCb;
import com.login.nativesso.callback.GoogleOneTapLoginCb;
import com.login.nativesso.callback.LoginCb;
import com.login.nativesso.callback.RegisterMobileCb;
import com.login.nativesso.callback.RenewTicketCbForApp;
import com.login.nativesso.callback.SdkInitializeCb;
import com.login.nativesso.callback.SendUpdateOtpCb;
import com.login.nativesso.callback.UpdateEmailAndMobileCb;
import com.login.nativesso.callback.UpdateUserCb;
import com.login.nativesso.callback.V1AddUpdateEmailMobileCb;
import com.login.nativesso.callback.VerifyEmailAndMobileCb;
import com.login.nativesso.callback.VerifySignUpOtpCb;
import com.login.nativesso.callback.VerifyUpdateOtpCb;
import com.login.nativesso.entities.SSOSdkConfig;
import com.login.nativesso.model.BaseSignUpParams;
import com.login.nativesso.model.CheckUserDTO;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.GetLoginOtpDTO;
import com.login.nativesso.model.GetUserDetailDTO;
import com.login.nativesso.model.RenewTicketDTO;
import com.login.nativesso.model.SendUpdateOtpDTO;
import com.login.nativesso.model.UserDetailsDto;
import com.login.nativesso.model.entities.SSOEnvironmentType;
import com.login.nativesso.model.entities.SSOErrorResponseKt;

import in.til.android.data.dmp.DMPIntegration;
import in.til.core.TilSDK;
import in.til.core.integrations.TILInterface;
import in.til.core.integrations.TILSDKExceptionDto;
import in.til.sdk.android.identity.sso.SSOIntegration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's single entry to the SSO (login) and DMP parts of the TIL SDK: it builds the SDK,
 * runs each login, OTP and profile operation through {@link TilSDK}, and keeps the logged-in
 * {@link User}, which it stores so the login survives a restart. Results reach the app through the
 * small listener interfaces declared here; a failure carries its SSO error code in the
 * SSOResponse's error text, which {@link #getErrorMessage(String)} turns into words.
 */
public class TILSDKSSOManager {

    /**
     * Eager singleton created when the class loads; getInstance hands back this same object.
     */
    public static final TILSDKSSOManager instance = new TILSDKSSOManager();

    /**
     * Preference key that holds the current user as Gson JSON, or an empty string once
     * setCurrentUser(null) has cleared it.
     */
    private static final String PREF_CURRENT_USER = "PREF_SSO_CURRENT_USER";
    /**
     * Preference key for the session ticket id, written together with the user; it is empty when
     * there is no user or the user has no session ticket.
     */
    private static final String PREF_TICKET_ID = "PREF_SSO_TICKET_ID";
    /**
     * Boolean preference telling whether the last login went through a mobile OTP; it survives
     * restarts, unlike userLoggedOutInCurrentSession.
     */
    private static final String PREF_LOGIN_TYPE_MOBILE = "login_type_mobile";
    /**
     * Wall-clock time in milliseconds, stored as decimal text, of the last successful ticket
     * renewal; isRenewTicket compares it with the current time.
     */
    private static final String PREF_LAST_TICKET_RENEW = "PREF_SSO_LAST_TICKET_RENEW";
    /**
     * A logged-in session's ticket is renewed once a day.
     */
    private static final long TICKET_RENEW_INTERVAL_MS = 24 * 60 * 60 * 1000L;
    /**
     * Status text that marks an email or mobile as verified; comparisons ignore case, so
     * "Verified" and "VERIFIED" also count.
     */
    private static final String VERIFIED = "verified";
    /**
     * OAuth client id of the app's web client, which Google sign-in needs.
     */
    private static final String GOOGLE_WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";

    /**
     * In-memory copy of the stored user, valid only once currentUserLoaded is true; reads and
     * writes go through the synchronized getter and setter.
     */
    private User currentUser;
    /**
     * Set before the first read attempt, so a store that holds no user or unreadable JSON is read
     * only once per process.
     */
    private boolean currentUserLoaded;
    /**
     * Kept only in memory: signOutUser sets it to true, any successful fetch of user details sets
     * it back to false, and each process starts with false.
     */
    private boolean userLoggedOutInCurrentSession;
    /**
     * The Google sign-in prompt shows on the call to showGpluPopup whose count reaches this value,
     * then again after as many calls once more; 0 or less never shows it.
     */
    private int checkCountForGplusPopUp;
    /**
     * Counts the showGpluPopup calls that got past the logged-out, SDK and configuration checks;
     * nothing here resets it.
     */
    private int gplusPopupCallCount;
    /**
     * True from the moment the Google prompt is offered until its login result (success, failure
     * or SDK failure) comes back.
     */
    private boolean gplusPopUpShown;
    /**
     * Cache from numeric error code to its text; getErrorMessage fills it lazily and
     * updateSSOErrorCode empties it. Every access locks on the map itself.
     */
    private final Map<Integer, String> errorMessages = new HashMap<>();

    /**
     * Returns the same object as the public instance field.
     */
    public static TILSDKSSOManager getInstance() {
        return instance;
    }

    private TILSDKSSOManager() {
    }

    /**
     * Preferences and SDK calls use the application context, not an activity's.
     */
    private static Context appContext() {
        return ETApplication.getInstance().getApplicationContext();
    }

    /**
     * Returns the TIL SDK singleton. It is null until initTILSDK installs one, which is why the
     * operations below check it before use.
     */
    private static TilSDK sdk() {
        return TilSDK.with();
    }

    // ---------------------------------------------------------------- listeners

    public interface OnSDKInitialzeCheck {
        void onSdkInitializedSuccess();

        void onSdkInitializedFailure();
    }

    public interface OnSSOProcessed {
        void onSSOSuccess(User user);

        /**
         * ssoResponse carries the error code as its message text; getErrorMessage turns that text
         * into words.
         */
        void onSSOFailure(SSOResponse ssoResponse);
    }

    public interface OnSSOLogout {
        /**
         * Both callbacks take a boolean, and this class always passes true.
         */
        void onSSOLogoutSuccess(boolean isSuccess);

        void onSSOLogoutFailed(boolean isFailed);
    }

    public interface OnLoginSuccess {
        void onSuccess(User user);

        void onFailure();
    }

    public interface OnRenewTicket {
        void onSuccess();

        void onFailure();
    }

    public interface OnLoginOtpProcessed {
        /**
         * Called with true on every successful OTP request.
         */
        void onLoginOtpForUser(boolean isOtpSent);

        /**
         * errorCode is the SSO or SDK code: 4000 when no SDK is installed, and 0 when the SDK
         * passed no exception object.
         */
        void onLoginOtpFailed(boolean isFailed, int errorCode);
    }

    public interface OnUserStatusChecked {
        /**
         * statusValue is the status name SSO returned; it is null when the SDK gives no result
         * object.
         */
        void onUserStatusSuccess(String statusValue);

        void onUserStatusFailed(String failedReason);
    }

    public interface OnSignUpMobileProcessed {
        void onSignUpMobileSuccess();

        void onSignUpMobileFailure(SSOResponse ssoResponse);
    }

    public interface OnMobileUpdateProcessed {
        void onMobileUpdateSuccess(String newMobileNo);

        /**
         * isInputFailed is true only when SSO rejected the request. It is false for SDK-level
         * failures and for a missing SDK.
         */
        void onMobileUpdatefailed(boolean isInputFailed, int errorCode);
    }

    public interface OnUpdateEmail {
        void onEmailUpdateSuccess(String ssoUuid);

        void onEmailUpdateFailure(SSOResponse ssoResponse);
    }

    public interface OnUpdateMobile {
        void onMobileUpdateSuccess(String ssoUuid);

        void onMobileUpdateFailure(SSOResponse ssoResponse);
    }

    public interface OnVerifyEmail {
        void onEmailVerifySuccess();

        void onEmailVerifyFailure(SSOResponse ssoResponse);
    }

    public interface OnVerifyMobile {
        void onVerifyMobileSuccess();

        void onVerifyMobileFailed(SSOResponse ssoResponse);
    }

    public interface OnUpdateOtpProcessed {
        /**
         * uuid is the value to pass back to verifyUpdateOTP together with the OTP.
         */
        void onUpdateOtpSuccess(String uuid);

        /**
         * Same flag convention as OnMobileUpdateProcessed: true means SSO refused the request,
         * false means an SDK failure or a missing SDK.
         */
        void onUpdateOtpFailed(boolean isFailed, int errorCode);
    }

    public interface OnVerifyOtpProcessed {
        void onVerifyOtpSuccess();

        void onVerifyOtpFailed(boolean isFailed, int errorCode);
    }

    public interface OnUpdateUserDetails {
        /**
         * reAuthRequired is the SSO flag that checkIfReAuthRequired copies from the freshly
         * fetched user.
         */
        void onUpdateUserDetailsSuccess(boolean reAuthRequired);

        void onUpdateUserDetailsFailure(SSOResponse ssoResponse);
    }

    // ---------------------------------------------------------------- SDK set-up

    /**
     * Builds the TIL SDK with its SSO and DMP parts (once per process), then initialises SSO with
     * the app's authority, site id and channel.
     */
    public void initTILSDK(final OnSDKInitialzeCheck listener) {
        Context context = appContext();
        // The SDK is built only when none is installed yet. A second call keeps the existing
        // instance and just runs the SSO initialisation below again.
        if (sdk() == null) {
            // Settings for each integration, keyed by name; both the SSO ("nsso") and DMP
            // ("tildmp") entries are switched on.
            HashMap<String, HashMap<String, String>> callingList = new HashMap<>();
            HashMap<String, String> nsso = new HashMap<>();
            nsso.put("enabled", "true");
            callingList.put("nsso", nsso);
            HashMap<String, String> dmp = new HashMap<>();
            dmp.put("enabled", "true");
            callingList.put("tildmp", dmp);
            // Installs the built SDK as the singleton, so that later sdk() calls find it instead
            // of building it again.
            TilSDK.setSingletonInstance(new TilSDK.Builder(context)
                    .use(SSOIntegration.FACTORY)
                    .use(DMPIntegration.FACTORY)
                    .build(callingList));
        }
        // Must run before the config is built, because it fills the SSOConstants fields read next.
        // Any field that stays null is passed as an empty string through nonNull.
        SSOConstants.setSSOConfig(context);
        // The staging environment is chosen only when IS_DEVELOPMENT is exactly Boolean TRUE; null
        // or false selects production.
        SSOSdkConfig config = new SSOSdkConfig(
                nonNull(SSOConstants.AUTHORITY),
                nonNull(SSOConstants.SITE_ID),
                nonNull(SSOConstants.CHANNELS),
                nonNull(SSOConstants.KEY_ID_VALUE), nonNull(SSOConstants.API_KEY_SECRET),
                Boolean.TRUE.equals(SSOConstants.IS_DEVELOPMENT)
                        ? SSOEnvironmentType.STAGING : SSOEnvironmentType.PRODUCTION,
                true, false, true);
        // The result arrives asynchronously. The listener, which may be null, hears of success
        // only after the DMP initialisation has been started.
        sdk().nSSOinitializeSDK(context, config, new SdkInitializeCb() {
            @Override
            public void onSuccess() {
                // DMP starts only after SSO has initialised, so a failed SSO set-up leaves DMP
                // uninitialised as well.
                sdk().dmpInitialize(appContext(), null);
                if (listener != null) {
                    listener.onSdkInitializedSuccess();
                }
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                // Both failure kinds lead to the same listener call, and the error detail is
                // dropped.
                if (listener != null) {
                    listener.onSdkInitializedFailure();
                }
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                if (listener != null) {
                    listener.onSdkInitializedFailure();
                }
            }
        });
    }

    // ---------------------------------------------------------------- current user

    /**
     * The logged-in user, read from the store on first use; null when no one is logged in.
     */
    public synchronized User getCurrentUserDetails() {
        // Lazy load: the first call reads the stored JSON, and later calls return the cached field
        // even if the preference has since changed.
        if (!currentUserLoaded) {
            currentUserLoaded = true;
            try {
                String json = Utils.getStringPreferences(appContext(), PREF_CURRENT_USER);
                // An empty string, as setCurrentUser(null) writes, means logged out and leaves
                // currentUser null.
                if (!TextUtils.isEmpty(json)) {
                    currentUser = new Gson().fromJson(json, User.class);
                }
            } catch (Exception e) {
                // Unreadable JSON is logged and treated as no user. The loaded flag is already
                // set, so the read is not retried.
                e.printStackTrace();
            }
        }
        return currentUser;
    }

    /**
     * Replaces the user in memory, in preferences and in the session manager in one step; null
     * logs the user out in all three. Marking the cache as loaded stops getCurrentUserDetails from
     * reading the store again and overwriting this value.
     */
    public synchronized void setCurrentUser(User user) {
        currentUser = user;
        currentUserLoaded = true;
        Context context = appContext();
        // Stores Gson JSON, or an empty string for null, which getCurrentUserDetails reads as no
        // user.
        Utils.writeToPreferences(context, PREF_CURRENT_USER, user != null ? new Gson().toJson(user) : "");
        // The ticket id comes from the user's session; a user without a session, or a session
        // without a ticket, stores an empty string.
        String ticketId = user != null && user.getUserSession() != null
                ? user.getUserSession().getSessionTickedId() : null;
        Utils.writeToPreferences(context, PREF_TICKET_ID, ticketId != null ? ticketId : "");
        // The app's session manager keeps its own copy ("current_user"): stored as its login
        // callbacks store it, cleared as its logout clears it.
        unnamed.SsoSessionManager sso = unnamed.SsoSessionManager.getInstance();
        sso.user = user;
        // The task started on the manager's scope differs for a user and for null, matching the
        // store and clear cases above.
        unnamed.CoroutineLauncher.launch(sso.scope, null, null, user != null
                ? new unnamed.SuspendTask2(sso, user, null, 29) : new unnamed.UserSessionCoroutine(sso, null, 0), 3);
    }

    /**
     * The stored user's ssoid, email and login type in one line for analytics labels, or
     * "user data is null" when no user is stored.
     */
    public String getUserDebugInfo() {
        // Reads through getCurrentUserDetails, so this may trigger the one-time load from
        // preferences.
        User user = getCurrentUserDetails();
        if (user != null) {
            return "ssoid :: " + user.getSsoid() + " emailid :: " + user.getEmailId() + " source :: " + user.getLastLoginType();
        }
        return "user data is null";
    }

    /**
     * Returns the ticket id exactly as setCurrentUser last wrote it, without loading the user; it
     * is empty after sign-out.
     */
    public String getUserSessionTicketIdFromPref() {
        return Utils.getStringPreferences(appContext(), PREF_TICKET_ID);
    }

    /**
     * A User filled from the SSO user details, with its session ids.
     */
    private static User toUser(GetUserDetailDTO dto, String loginType) {
        // Each string field goes through nonNull, so missing details become empty strings, not
        // null; the session ids further down are copied as the SDK gives them.
        User user = new User();
        user.setFirstName(nonNull(dto.getFirstName()));
        user.setLastName(nonNull(dto.getLastName()));
        user.setEmailId(nonNull(dto.getPrimaryEmail()));
        user.setPrimaryEmailId(nonNull(dto.getPrimaryEmail()));
        user.setMobileNo(nonNull(dto.getMobile()));
        user.setGender(nonNull(dto.getGender()));
        user.setDob(nonNull(dto.getDob()));
        user.setCity(nonNull(dto.getCity()));
        user.setSsoid(nonNull(dto.getSsoid()));
        user.setImgUrl(nonNull(dto.getDp()));
        user.setTicketId(nonNull(dto.getTicketId()));
        user.setTkSec(nonNull(dto.getTkSec()));
        // The reauth flag and the passkey mapping are copied as the SDK reports them;
        // checkIfReAuthRequired reads the reauth flag.
        user.setReauthRequired(dto.getReauthRequired());
        user.setPasskeyMappingExists(dto.isPasskeyMappingExists());
        // loginType can be null here when fetchUser found neither an explicit type nor a previous
        // user.
        user.setLastLoginType(loginType);
        // The login time is the moment of conversion, so each refresh of the details also moves it
        // forward.
        user.setLoginTime(System.currentTimeMillis());
        ArrayList<User.UserMobileNos> mobiles = new ArrayList<>();
        // Each map entry is a number mapped to its verification status, for example a number
        // mapped to "verified". The list follows the map's iteration order, which decides which
        // verified number getVerifiedMobileNo finds first. A null map gives an empty list, not
        // null.
        if (dto.getMobileList() != null) {
            for (Map.Entry<String, String> entry : dto.getMobileList().entrySet()) {
                User.UserMobileNos mobileNo = new User.UserMobileNos();
                mobileNo.setMobileNo(entry.getKey());
                mobileNo.setIsVerified(entry.getValue());
                mobiles.add(mobileNo);
            }
        }
        user.setListMobileNos(mobiles);
        ArrayList<User.UserEmailids> emails = new ArrayList<>();
        // Emails are mapped the same way, address to status, and a null map also yields an empty
        // list.
        if (dto.getEmailList() != null) {
            for (Map.Entry<String, String> entry : dto.getEmailList().entrySet()) {
                User.UserEmailids emailId = new User.UserEmailids();
                emailId.setEmailid(entry.getKey());
                emailId.setIsVerified(entry.getValue());
                emails.add(emailId);
            }
        }
        user.setListEmailIds(emails);
        // A new User may have no session object, so one is created here; the ids below then always
        // have a session to go into.
        User.UserSession session = user.getUserSession();
        if (session == null) {
            session = user.new UserSession();
            user.setUserSession(session);
        }
        // These ids skip nonNull, so the session can hold a null ticket id while
        // user.getTicketId() holds an empty string.
        session.setSessionTgId(dto.getTgId());
        session.setSessionSSecId(dto.getSsecId());
        session.setSessionTickedId(dto.getTicketId());
        return user;
    }

    /**
     * Maps null to an empty string; the SDK's optional fields and the config constants pass
     * through it.
     */
    private static String nonNull(String value) {
        return value != null ? value : "";
    }

    /**
     * Fetches the logged-in user's details from SSO, stores them as the current user and reports
     * the user (or the failure) to listener, which may be null.
     */
    private void fetchUser(boolean forceRefresh, final String loginType, final OnSSOProcessed listener) {
        // Without an SDK the listener, if there is one, gets the not-initialised 4000 response at
        // once, and nothing is stored.
        if (sdk() == null) {
            if (listener != null) {
                listener.onSSOFailure(sdkNotInitialized());
            }
            return;
        }
        // forceRefresh goes straight to the SDK, and every caller in this class passes true.
        sdk().nSSOgetUserDetails(forceRefresh, new GetUserDetailsCb() {
            @Override
            public void onSuccess(GetUserDetailDTO getUserDetailDTO) {
                // The login type is chosen in this order: the one given, then the previous user's,
                // then null. For example, a refresh after a "Mobile" login with loginType null
                // keeps "Mobile".
                User previous = getCurrentUserDetails();
                String type = loginType != null ? loginType
                        : previous != null ? previous.getLastLoginType() : null;
                User user = toUser(getUserDetailDTO, type);
                // The user is stored before the listener runs, so the listener, and anything it
                // calls that reads getCurrentUserDetails, sees the new user.
                setCurrentUser(user);
                // A successful fetch means a session exists, so the signed-out-in-this-session
                // flag is cleared.
                userLoggedOutInCurrentSession = false;
                if (listener != null) {
                    listener.onSSOSuccess(user);
                }
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                // On failure the stored user stays as it was, and the response carries the error
                // code as its message text.
                if (listener != null) {
                    listener.onSSOFailure(toResponse(exceptionDTO));
                }
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                if (listener != null) {
                    listener.onSSOFailure(toResponse(tilsdkExceptionDto));
                }
            }
        });
    }

    /**
     * Refreshes the stored user from SSO; signUp tells a just-registered user from a login.
     */
    public void fetchAndUpdateUserDetails(boolean signUp) {
        // Runs without a listener, so failures pass silently. signUp true stamps "SignUp" as the
        // login type; false keeps the previous user's type.
        fetchUser(true, signUp ? "SignUp" : null, null);
    }

    /**
     * After a login: fetches and stores the user, then tells the DMP who the user is.
     */
    public void fetchAndSetDataAfterLogin(Context context) {
        fetchUser(true, null, new OnSSOProcessed() {
            @Override
            public void onSSOSuccess(User user) {
                // The DMP is told the ssoid only when the SDK is present and the fetched user has
                // a non-empty ssoid.
                if (sdk() != null && user != null && !TextUtils.isEmpty(user.getSsoid())) {
                    sdk().dmpsyncSSO(user.getSsoid(), null);
                }
            }

            @Override
            public void onSSOFailure(SSOResponse ssoResponse) {
                // A failure is only logged; the caller gets no signal.
                Utils.log("TILSDKSSOManager", "fetchAndSetDataAfterLogin failed: " + ssoResponse.getErrorMsg());
            }
        });
    }

    /**
     * Reads the user's details again and reports whether SSO asks the user to log in again.
     */
    public void checkIfReAuthRequired(final OnUpdateUserDetails listener) {
        // listener must be non-null, since both outcomes call it directly. As a side effect, the
        // stored user is replaced with the fresh details.
        fetchUser(true, null, new OnSSOProcessed() {
            @Override
            public void onSSOSuccess(User user) {
                // Reports the reauth flag that toUser copied from the SDK details.
                listener.onUpdateUserDetailsSuccess(user != null && user.isReauthRequired());
            }

            @Override
            public void onSSOFailure(SSOResponse ssoResponse) {
                listener.onUpdateUserDetailsFailure(ssoResponse);
            }
        });
    }

    // ---------------------------------------------------------------- verified ids

    public String getVerifiedMobileNo() {
        // Returns an empty string when nobody is logged in.
        User user = getCurrentUserDetails();
        return user != null ? getVerifiedMobileNo(user.getListMobileNos()) : "";
    }

    /**
     * The first verified number of the list, "" when there is none.
     */
    public String getVerifiedMobileNo(ArrayList<User.UserMobileNos> listMobileNos) {
        // Scans in list order and returns the first entry whose status equals "verified", ignoring
        // case; null entries are skipped. A verified entry with a null number yields "".
        if (listMobileNos != null) {
            for (User.UserMobileNos mobileNo : listMobileNos) {
                if (mobileNo != null && VERIFIED.equalsIgnoreCase(mobileNo.getIsVerified())) {
                    return nonNull(mobileNo.getMobileNo());
                }
            }
        }
        return "";
    }

    public boolean verifiedMobileNoExist() {
        // True only when a verified mobile with a non-empty number exists.
        return !TextUtils.isEmpty(getVerifiedMobileNo());
    }

    /**
     * The user's first mobile, verified or not; "" when logged out or none is listed.
     */
    public String getPrimaryMobileNo() {
        // Takes index 0 whatever its verification status; the order is the one toUser built from
        // the SDK's map.
        User user = getCurrentUserDetails();
        if (user != null && user.getListMobileNos() != null && !user.getListMobileNos().isEmpty()
                && user.getListMobileNos().get(0) != null) {
            return nonNull(user.getListMobileNos().get(0).getMobileNo());
        }
        return "";
    }

    /**
     * Same rule as getVerifiedMobileNo, applied to the current user's emails: the first verified
     * address in list order, or "" when there is none.
     */
    public String getVerifiedEmailId() {
        User user = getCurrentUserDetails();
        if (user != null && user.getListEmailIds() != null) {
            for (User.UserEmailids emailId : user.getListEmailIds()) {
                if (emailId != null && VERIFIED.equalsIgnoreCase(emailId.getIsVerified())) {
                    return nonNull(emailId.getEmailid());
                }
            }
        }
        return "";
    }

    public boolean verifiedEmailIdExist() {
        return !TextUtils.isEmpty(getVerifiedEmailId());
    }

    /**
     * The emails of the list that are not verified.
     */
    public ArrayList<String> getListUnVerifiedEmailId(ArrayList<User.UserEmailids> listEmailIds) {
        // Any status other than "verified" (ignoring case) counts, including a null status. The
        // email text is added as it is and may be null.
        ArrayList<String> unverified = new ArrayList<>();
        if (listEmailIds != null) {
            for (User.UserEmailids emailId : listEmailIds) {
                if (emailId != null && !VERIFIED.equalsIgnoreCase(emailId.getIsVerified())) {
                    unverified.add(emailId.getEmailid());
                }
            }
        }
        return unverified;
    }

    /**
     * The id the user logged in with: the verified mobile after a mobile OTP login, else the
     * verified email, else the verified mobile.
     */
    public String getVerifiedUserLoginEmailOrMobileNo() {
        // Example: after a mobile OTP login with verified mobile m and verified email e, the
        // result is m; after an email login it is e. Without a verified email it falls back to the
        // verified mobile, and gives "" when neither exists.
        if (isMobileOtpLogin() && verifiedMobileNoExist()) {
            return getVerifiedMobileNo();
        }
        return verifiedEmailIdExist() ? getVerifiedEmailId() : getVerifiedMobileNo();
    }

    public boolean isMobileOtpLogin() {
        // Defaults to false when the flag was never written.
        return Utils.getBooleanDataFromSharedPref(appContext(), PREF_LOGIN_TYPE_MOBILE, false);
    }

    private void setMobileOtpLogin(boolean mobileLogin) {
        // Written on login, on sign-up verification and on sign-out; each caller decides the
        // value.
        Utils.writeToPreferences(appContext(), PREF_LOGIN_TYPE_MOBILE, mobileLogin);
    }

    public boolean isUserLoggedOutInCurrentSession() {
        return userLoggedOutInCurrentSession;
    }

    /**
     * fetchUser and signOutUser also change this flag directly.
     */
    public void setUserLoggedOutInCurrentSession(boolean loggedOut) {
        userLoggedOutInCurrentSession = loggedOut;
    }

    // ---------------------------------------------------------------- login

    /**
     * Login with email and password (or the OTP sent to the email).
     */
    public void LoginWithIndiatimes(String email, String password, final OnSSOProcessed listener) {
        // listener must be non-null here and in the other login methods, because every outcome,
        // including a missing SDK, calls it directly.
        if (sdk() == null) {
            listener.onSSOFailure(sdkNotInitialized());
            return;
        }
        // The literal passed here becomes the login type stored on the user, and false clears the
        // mobile OTP flag once the login succeeds.
        sdk().nSSOloginWithEmail(email, password, loginCallback("Indiatimes", false, listener));
    }

    /**
     * Login with mobile and the OTP sent to it.
     */
    public void loginWithMobile(String mobile, String otp, final OnSSOProcessed listener) {
        if (sdk() == null) {
            listener.onSSOFailure(sdkNotInitialized());
            return;
        }
        // Marks the login as a mobile OTP login, which makes getVerifiedUserLoginEmailOrMobileNo
        // prefer the mobile.
        sdk().nSSOloginWithMobile(mobile, otp, loginCallback("Mobile", true, listener));
    }

    /**
     * Shared login callback. A successful login alone is not reported: the listener hears success
     * only once the user details are fetched and stored, and a failed fetch reaches it as
     * onSSOFailure.
     */
    private LoginCb loginCallback(final String loginType, final boolean mobileLogin,
                                  final OnSSOProcessed listener) {
        return new LoginCb() {
            @Override
            public void onLoginSuccess() {
                // The flag is written before the fetch, so it stays set even if the fetch that
                // follows fails.
                setMobileOtpLogin(mobileLogin);
                fetchUser(true, loginType, listener);
            }

            @Override
            public void onLoginFailure(ExceptionDTO exceptionDTO) {
                // The error code travels in the response's message text, ready for
                // getErrorMessage.
                listener.onSSOFailure(toResponse(exceptionDTO));
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                listener.onSSOFailure(toResponse(tilsdkExceptionDto));
            }
        };
    }

    /**
     * Verifies the sign-up OTP sent to the email or mobile; a verified sign-up is logged in.
     */
    public void verifySignUpUserUsingOTP(String email, final String mobile, String otp,
                                         final OnSSOProcessed listener) {
        if (sdk() == null) {
            listener.onSSOFailure(sdkNotInitialized());
            return;
        }
        sdk().nSSOverifySignUpUser(email, mobile, otp, new VerifySignUpOtpCb() {
            @Override
            public void onSuccess() {
                // A non-empty mobile marks the new session as a mobile OTP login, and an
                // email-only sign-up clears the flag.
                setMobileOtpLogin(!TextUtils.isEmpty(mobile));
                // Users who sign up are stored with "SignUp" as their login type.
                fetchUser(true, "SignUp", listener);
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                listener.onSSOFailure(toResponse(exceptionDTO));
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                listener.onSSOFailure(toResponse(tilsdkExceptionDto));
            }
        });
    }

    /**
     * Registers a mobile-only account; an OTP goes to the mobile for verifySignUpUserUsingOTP.
     */
    public void signUPWithMobileOnly(String mobile, String name, final OnSignUpMobileProcessed listener) {
        if (sdk() == null) {
            listener.onSignUpMobileFailure(sdkNotInitialized());
            return;
        }
        // The request goes out with an empty gender and the three consent fields set to "1".
        BaseSignUpParams params = new BaseSignUpParams();
        params.setMobile(mobile);
        params.setName(name);
        params.setGender("");
        params.setTermsAccepted("1");
        params.setShareDataAllowed("1");
        params.setTimespointsPolicy("1");
        sdk().nSSOsignUpUsingMobile(params, new RegisterMobileCb() {
            @Override
            public void onSuccess() {
                // Success means only that the account was registered. No user is fetched or stored
                // until verifySignUpUserUsingOTP succeeds.
                listener.onSignUpMobileSuccess();
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                listener.onSignUpMobileFailure(toResponse(exceptionDTO));
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                listener.onSignUpMobileFailure(toResponse(tilsdkExceptionDto));
            }
        });
    }

    /**
     * Sends a login OTP to the email or, when email is empty, to the mobile.
     */
    public void getLoginOTP(String email, String mobile, final OnLoginOtpProcessed listener) {
        // Without an SDK this reports code 4000 with the flag set to true, the same flag value the
        // SDK failure paths use.
        if (sdk() == null) {
            listener.onLoginOtpFailed(true, 4000);
            return;
        }
        sdk().nSSOgetLoginOtp(email, mobile, new GetLoginOtpCb() {
            @Override
            public void onSuccess(GetLoginOtpDTO getLoginOtpDTO) {
                // The contents of the OTP result are not passed on, only that the OTP was sent.
                listener.onLoginOtpForUser(true);
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                // A null exception object gives code 0.
                listener.onLoginOtpFailed(true, exceptionDTO != null ? exceptionDTO.getErrorCode() : 0);
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                listener.onLoginOtpFailed(true, tilsdkExceptionDto != null ? tilsdkExceptionDto.code : 0);
            }
        });
    }

    /**
     * Reports the account state of an email or mobile as SSO names it (e.g. VERIFIED_MOBILE,
     * UNREGISTERED_EMAIL); a failure reports its error code as text.
     */
    public void checkUserExistingStatusFromSSOSDK(String identifier, final OnUserStatusChecked listener) {
        if (sdk() == null) {
            // Failure reasons are error codes as text, here "4000" for a missing SDK, so callers
            // can pass them to getErrorMessage.
            listener.onUserStatusFailed("4000");
            return;
        }
        sdk().nSSOcheckUserExist(identifier, new CheckUserExistCb() {
            @Override
            public void onSuccess(CheckUserDTO checkUserDTO) {
                listener.onUserStatusSuccess(checkUserDTO != null ? checkUserDTO.getStatus() : null);
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                listener.onUserStatusFailed(String.valueOf(exceptionDTO != null ? exceptionDTO.getErrorCode() : 0));
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                listener.onUserStatusFailed(String.valueOf(tilsdkExceptionDto != null ? tilsdkExceptionDto.code : 0));
            }
        });
    }

    /**
     * The user of the session another app of the group has; it is not made this app's session.
     */
    public void getUserGlobalSession(final OnSSOProcessed listener) {
        if (sdk() == null) {
            listener.onSSOFailure(sdkNotInitialized());
            return;
        }
        // The shared session is only read: no user is stored, and the login flags stay as they
        // were.
        sdk().nSSOgetGlobalSession(true, new GetUserDetailsCb() {
            @Override
            public void onSuccess(GetUserDetailDTO getUserDetailDTO) {
                // Built with login type "Global", the same type autoLoginAsGlobalUser stores.
                listener.onSSOSuccess(toUser(getUserDetailDTO, "Global"));
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                listener.onSSOFailure(toResponse(exceptionDTO));
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                listener.onSSOFailure(toResponse(tilsdkExceptionDto));
            }
        });
    }

    /**
     * Logs in with the session another app of the group has.
     */
    public void autoLoginAsGlobalUser(Context context, final OnLoginSuccess listener) {
        if (sdk() == null) {
            listener.onFailure();
            return;
        }
        // Two steps: copy the shared session into this app, then fetch and store the user with
        // type "Global". A failure at either step reaches the listener as a bare onFailure with no
        // code.
        sdk().nSSOcopyGlobalSessionToApp(new CopyGlobalSessionCb() {
            @Override
            public void onSuccess() {
                fetchUser(true, "Global", new OnSSOProcessed() {
                    @Override
                    public void onSSOSuccess(User user) {
                        listener.onSuccess(user);
                    }

                    @Override
                    public void onSSOFailure(SSOResponse ssoResponse) {
                        listener.onFailure();
                    }
                });
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                listener.onFailure();
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                listener.onFailure();
            }
        });
    }

    /**
     * Whether the logged-in session's ticket is due for renewal.
     */
    public boolean isRenewTicket() {
        // A logged-out user never needs a renewal.
        if (!Utils.isUserLoggedIn()) {
            return false;
        }
        // A missing or unparseable stored time leaves 0, so the difference is huge and a renewal
        // is due.
        long lastRenew = 0L;
        try {
            String value = Utils.getStringPreferences(appContext(), PREF_LAST_TICKET_RENEW);
            if (!TextUtils.isEmpty(value)) {
                lastRenew = Long.parseLong(value);
            }
        } catch (NumberFormatException ignored) {
        }
        // Example: a last renewal 10 hours ago gives 36,000,000 ms, below 86,400,000, so false; 25
        // hours ago gives 90,000,000, so true. A clock set backwards makes the difference
        // negative, and the result stays false until the clock catches up.
        return System.currentTimeMillis() - lastRenew > TICKET_RENEW_INTERVAL_MS;
    }

    public void reNewOldTicketId(Context context, final OnRenewTicket listener) {
        if (sdk() == null) {
            listener.onFailure();
            return;
        }
        sdk().nSSOrenewTicket(new RenewTicketCbForApp() {
            @Override
            public void onSuccess(RenewTicketDTO renewTicketDTO) {
                // Only a successful renewal records the time. After a failure, isRenewTicket keeps
                // returning true, so the next check tries again.
                Utils.writeToPreferences(appContext(), PREF_LAST_TICKET_RENEW,
                        String.valueOf(System.currentTimeMillis()));
                listener.onSuccess();
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                listener.onFailure();
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                listener.onFailure();
            }
        });
    }

    /**
     * Ends the session with SSO and forgets the stored user; the subscriber flag is kept on the
     * logged-out state so a subscriber's content checks start over.
     */
    public void signOutUser(Context context, boolean isSubscribed, final OnSSOLogout listener) {
        // Without an SDK nothing is cleared: the stored user and the flags stay, and the listener,
        // if any, hears of the failure.
        if (sdk() == null) {
            if (listener != null) {
                listener.onSSOLogoutFailed(true);
            }
            return;
        }
        // The SDK sign-out starts with no callback, and local state is cleared right after it
        // without waiting for its result.
        sdk().nSSOsignOutUser(context != null ? context : appContext(), false, null);
        // Clearing through setCurrentUser empties the stored user, the ticket id and the session
        // manager's copy.
        setCurrentUser(null);
        setMobileOtpLogin(false);
        // Tells code that runs later in this process that the user signed out; a successful
        // fetchUser clears it again.
        userLoggedOutInCurrentSession = true;
        Utils.log("TILSDKSSOManager", "signed out, subscriber: " + isSubscribed);
        if (listener != null) {
            // Success is reported as soon as local state is cleared.
            listener.onSSOLogoutSuccess(true);
        }
    }

    // ---------------------------------------------------------------- profile

    /**
     * Updates the user's names, date of birth and gender; a non-empty email is then added to the
     * account too.
     */
    public void updateUserDetails(String firstName, String lastName, String dob, String gender,
                                  final String email, final OnSSOProcessed listener) {
        if (sdk() == null) {
            listener.onSSOFailure(sdkNotInitialized());
            return;
        }
        // Flow: update the details; on success, add the email if one is given. Whatever happens to
        // the email, the user is then fetched again, and that fetch's result is what the listener
        // hears.
        sdk().nSSOupdateUserDetails(firstName, lastName, dob, gender, null, new UpdateUserCb() {
            @Override
            public void onSuccess(UserDetailsDto userDetailsDto) {
                // A null or empty email skips the add step.
                if (TextUtils.isEmpty(email)) {
                    fetchUser(true, null, listener);
                    return;
                }
                sdk().nSSOaddEmail(email, new UpdateEmailAndMobileCb() {
                    @Override
                    public void onSuccess() {
                        fetchUser(true, null, listener);
                    }

                    @Override
                    public void onFailure(ExceptionDTO exceptionDTO) {
                        // The details were saved; only the email was refused.
                        fetchUser(true, null, listener);
                    }

                    @Override
                    public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                        fetchUser(true, null, listener);
                    }
                });
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                listener.onSSOFailure(toResponse(exceptionDTO));
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                listener.onSSOFailure(toResponse(tilsdkExceptionDto));
            }
        });
    }

    /**
     * Links a mobile to the logged-in user; an OTP goes to it for verifyMobileNoToExistingUser.
     */
    public void updateMobileNoToExistingUser(final String mobile, final OnMobileUpdateProcessed listener) {
        if (sdk() == null) {
            listener.onMobileUpdatefailed(false, 4000);
            return;
        }
        sdk().nSSOupdateMobile(mobile, new UpdateEmailAndMobileCb() {
            @Override
            public void onSuccess() {
                // Reports the number passed in, not a value from SSO; the stored user is not
                // refreshed until the OTP is verified.
                listener.onMobileUpdateSuccess(mobile);
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                listener.onMobileUpdatefailed(true, exceptionDTO != null ? exceptionDTO.getErrorCode() : 0);
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                listener.onMobileUpdatefailed(false, tilsdkExceptionDto != null ? tilsdkExceptionDto.code : 0);
            }
        });
    }

    public void verifyMobileNoToExistingUser(final String mobile, String otp, final OnMobileUpdateProcessed listener) {
        if (sdk() == null) {
            listener.onMobileUpdatefailed(false, 4000);
            return;
        }
        sdk().nSSOverifyMobile(mobile, otp, new VerifyEmailAndMobileCb() {
            @Override
            public void onSuccess() {
                // The refresh runs in the background and the listener is called right away, so the
                // stored user may still lack the new number when the listener runs.
                fetchAndUpdateUserDetails(false);
                listener.onMobileUpdateSuccess(mobile);
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                listener.onMobileUpdatefailed(true, exceptionDTO != null ? exceptionDTO.getErrorCode() : 0);
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                listener.onMobileUpdatefailed(false, tilsdkExceptionDto != null ? tilsdkExceptionDto.code : 0);
            }
        });
    }

    /**
     * Adds or replaces the user's mobile; the uuid reported identifies the OTP sent to it.
     */
    public void addUpdateMobileNo(String mobile, final OnUpdateMobile listener) {
        if (sdk() == null) {
            listener.onMobileUpdateFailure(sdkNotInitialized());
            return;
        }
        sdk().nssoV1AddUpdateMobile(mobile, new V1AddUpdateEmailMobileCb() {
            @Override
            public void onSuccess(String value) {
                // value is the uuid to pass, together with the OTP, to verifyUpdateMobileWithSSO.
                listener.onMobileUpdateSuccess(value);
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                listener.onMobileUpdateFailure(toResponse(exceptionDTO));
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                listener.onMobileUpdateFailure(toResponse(tilsdkExceptionDto));
            }
        });
    }

    /**
     * Adds or replaces the user's email; the uuid reported identifies the OTP sent to it.
     */
    public void addEmailWithSSOAccount(String email, final OnUpdateEmail listener) {
        if (sdk() == null) {
            listener.onEmailUpdateFailure(sdkNotInitialized());
            return;
        }
        sdk().nssoV1AddUpdateEmail(email, new V1AddUpdateEmailMobileCb() {
            @Override
            public void onSuccess(String value) {
                // value is the uuid to pass, together with the OTP, to verifyEmailWithSSOAccount.
                listener.onEmailUpdateSuccess(value);
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                listener.onEmailUpdateFailure(toResponse(exceptionDTO));
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                listener.onEmailUpdateFailure(toResponse(tilsdkExceptionDto));
            }
        });
    }

    public void verifyUpdateMobileWithSSO(String mobile, String otp, String uuid, final OnVerifyMobile listener) {
        if (sdk() == null) {
            listener.onVerifyMobileFailed(sdkNotInitialized());
            return;
        }
        // The SDK takes mobile, uuid and otp in that order, unlike this method's mobile, otp, uuid
        // parameters.
        sdk().nssoV1VerifyUpdateMobile(mobile, uuid, otp, new VerifyEmailAndMobileCb() {
            @Override
            public void onSuccess() {
                // Same background refresh as verifyMobileNoToExistingUser: the listener may run
                // before the stored user shows the verified number.
                fetchAndUpdateUserDetails(false);
                listener.onVerifyMobileSuccess();
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                listener.onVerifyMobileFailed(toResponse(exceptionDTO));
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                listener.onVerifyMobileFailed(toResponse(tilsdkExceptionDto));
            }
        });
    }

    public void verifyEmailWithSSOAccount(String email, String otp, String uuid, final OnVerifyEmail listener) {
        if (sdk() == null) {
            listener.onEmailVerifyFailure(sdkNotInitialized());
            return;
        }
        // The SDK takes email, uuid and otp in that order, unlike this method's email, otp, uuid
        // parameters.
        sdk().nssoV1verifyAddUpdateEmail(email, uuid, otp, new VerifyEmailAndMobileCb() {
            @Override
            public void onSuccess() {
                // The refresh is started, not awaited, so the stored user may not yet show the
                // verified email when the listener runs.
                fetchAndUpdateUserDetails(false);
                listener.onEmailVerifySuccess();
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                listener.onEmailVerifyFailure(toResponse(exceptionDTO));
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                listener.onEmailVerifyFailure(toResponse(tilsdkExceptionDto));
            }
        });
    }

    /**
     * Sends the OTP that confirms a change to the logged-in account; reports its uuid.
     */
    public void getUpdateOTP(final OnUpdateOtpProcessed listener) {
        if (sdk() == null) {
            listener.onUpdateOtpFailed(false, 4000);
            return;
        }
        sdk().nssoSendUpdateOtp(new SendUpdateOtpCb() {
            @Override
            public void onSuccess(SendUpdateOtpDTO sendUpdateOtpDTO) {
                // A null result or a null uuid gives ""; the uuid goes to verifyUpdateOTP together
                // with the OTP.
                listener.onUpdateOtpSuccess(sendUpdateOtpDTO != null ? nonNull(sendUpdateOtpDTO.getUuid()) : "");
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                listener.onUpdateOtpFailed(true, exceptionDTO != null ? exceptionDTO.getErrorCode() : 0);
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                listener.onUpdateOtpFailed(false, tilsdkExceptionDto != null ? tilsdkExceptionDto.code : 0);
            }
        });
    }

    public void verifyUpdateOTP(String otp, String uuid, final OnVerifyOtpProcessed listener) {
        if (sdk() == null) {
            listener.onVerifyOtpFailed(false, 4000);
            return;
        }
        sdk().nssoVerifyUpdateOtp(otp, uuid, new VerifyUpdateOtpCb() {
            @Override
            public void onSuccess() {
                // A verified update OTP triggers no refresh of the stored user.
                listener.onVerifyOtpSuccess();
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                listener.onVerifyOtpFailed(true, exceptionDTO != null ? exceptionDTO.getErrorCode() : 0);
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                listener.onVerifyOtpFailed(false, tilsdkExceptionDto != null ? tilsdkExceptionDto.code : 0);
            }
        });
    }

    /**
     * Opens the user's profile page in the app's activity.
     */
    public void openProfilePage(Context context) {
        // Only a BaseActivity can switch fragments; any other context, or null, makes this call do
        // nothing.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).changeFragment(new NewUserProfileFragment(), "user_profile", false);
        }
    }

    // ---------------------------------------------------------------- Google sign-in prompt

    public void setCheckCountForGplusPopUp(int count) {
        // A value of 0 or less turns the prompt off. The call count is not reset here, so a count
        // below the calls already made is never matched by the equality test in showGpluPopup.
        checkCountForGplusPopUp = count;
    }

    public boolean isGplusPopUpShown() {
        return gplusPopUpShown;
    }

    /**
     * Counts the calls made while logged out and, on the call that reaches the configured count,
     * offers Google sign-in; after a login the page is refreshed through listener.
     */
    public void showGpluPopup(final ProgressBar progressBar, Context context,
                              final Interfaces.OnPageRefreshAfterLoginListener listener,
                              String source, Map<?, ?> gaDimensions) {
        // A missing SDK, a logged-in user and a non-positive count all return before counting, so
        // only qualifying calls advance gplusPopupCallCount.
        if (sdk() == null || Utils.isUserLoggedIn() || checkCountForGplusPopUp <= 0) {
            return;
        }
        gplusPopupCallCount++;
        // The match must be exact, not at least: the prompt fires only on the very call that
        // reaches the count.
        if (gplusPopupCallCount != checkCountForGplusPopUp) {
            return;
        }
        // The next target doubles: with a count of 3 the prompt shows on calls 3, 6, 12, 24 and so
        // on, since 3+3=6 and 6+6=12.
        checkCountForGplusPopUp += Math.max(1, checkCountForGplusPopUp);
        gplusPopUpShown = true;
        // The progress bar stays visible until done() hides it, whatever the outcome.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        Utils.log("TILSDKSSOManager", "Google sign-in offered on " + source + " " + gaDimensions);
        sdk().nSSOgooglePlusOneTapLogin(GOOGLE_WEB_CLIENT_ID, new GoogleOneTapLoginCb() {
            @Override
            public void onLoginSuccess() {
                // A successful Google login is stored with login type "Google", and the page
                // refreshes only if that fetch also succeeds.
                fetchUser(true, "Google", new OnSSOProcessed() {
                    @Override
                    public void onSSOSuccess(User user) {
                        done();
                        if (listener != null) {
                            listener.onPageRefreshAfterLogin();
                        }
                    }

                    @Override
                    public void onSSOFailure(SSOResponse ssoResponse) {
                        done();
                    }
                });
            }

            @Override
            public void onLoginFailure(ExceptionDTO exceptionDTO) {
                done();
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                done();
            }

            // Shared by all three outcomes: it clears the shown flag and hides the progress bar,
            // while the listener is called only on the success path.
            private void done() {
                gplusPopUpShown = false;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    // ---------------------------------------------------------------- DMP

    public String[] getDmpAudienceArrayData() {
        try {
            // Returns null when no SDK is installed or the SDK throws, so callers must handle
            // null.
            return sdk() != null ? sdk().dmpAudienceArray(null) : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void sendDMPEvent(String prefix, String event) {
        // Without an SDK the event is dropped silently.
        if (sdk() != null) {
            sdk().dmpEvent(prefix, event, null);
        }
    }

    public void completeDMPSession() {
        if (sdk() != null) {
            sdk().dmpcompleteSession(null);
        }
    }

    /**
     * Turns DMP personalisation on or off at once, with the consent the user gave.
     */
    public void enableDMPPersonaDirectly(boolean enable) {
        if (sdk() == null) {
            return;
        }
        // Enabling turns persona on and clears the opt-out; disabling turns persona off and sets
        // the opt-out, in that order.
        if (enable) {
            sdk().dmpEnablePersona(appContext(), null);
            sdk().dmpoptOut(appContext(), false, null);
        } else {
            sdk().dmpDisablePersona(appContext(), null);
            sdk().dmpoptOut(appContext(), true, null);
        }
    }

    // ---------------------------------------------------------------- errors

    /**
     * Refills the texts of the known SSO error codes, so getErrorMessage answers from them.
     */
    public void updateSSOErrorCode() {
        // Only empties the cache; getErrorMessage rebuilds each code's text the next time it is
        // asked for that code.
        synchronized (errorMessages) {
            errorMessages.clear();
        }
    }

    /**
     * The user-facing text of an SSO error code given as text (e.g. "415"); text that is not a
     * code is returned as it is, and empty text gives the generic failure text.
     */
    public String getErrorMessage(String errorCode) {
        // Trims first, so " 415 " parses as 415, and null is treated as empty text.
        String code = errorCode != null ? errorCode.trim() : "";
        try {
            int value = Integer.parseInt(code);
            synchronized (errorMessages) {
                // A known code is cached after its first lookup, so repeated failures with the
                // same code build the text only once until updateSSOErrorCode empties the map.
                String message = errorMessages.get(value);
                if (message == null) {
                    message = SSOErrorResponseKt.getSSOErrorMsg(value, value, "");
                    errorMessages.put(value, message);
                }
                return message;
            }
        } catch (NumberFormatException e) {
            // Text that is not a number, including the empty string, goes to the SDK's message
            // lookup with code 0 and is not cached.
            return SSOErrorResponseKt.getSSOErrorMsg(0, 0, code);
        }
    }

    /**
     * The numeric code is stored both as the status code and as the message text; a null exception
     * object gives -4000.
     */
    public static SSOResponse toResponse(ExceptionDTO exceptionDTO) {
        SSOResponse response = new SSOResponse();
        int code = exceptionDTO != null ? exceptionDTO.getErrorCode() : -4000;
        response.setSSOStatusCode(code);
        response.setErrorMsg(String.valueOf(code));
        return response;
    }

    /**
     * The SDK-level variant: a null exception object gives 4000, a positive code, unlike the other
     * overload.
     */
    public static SSOResponse toResponse(TILSDKExceptionDto exceptionDto) {
        SSOResponse response = new SSOResponse();
        int code = exceptionDto != null ? exceptionDto.code : 4000;
        response.setSSOStatusCode(code);
        response.setErrorMsg(String.valueOf(code));
        return response;
    }

    /**
     * The response that operations reporting an SSOResponse give when sdk() is null: status 4000
     * and message "4000".
     */
    private static SSOResponse sdkNotInitialized() {
        return toResponse(new TILSDKExceptionDto(4000, "SDK_NOT_INITIALIZED"));
    }
}
