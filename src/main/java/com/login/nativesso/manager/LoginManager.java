/*
 * Runs the native SSO operations for the host app. It keeps the application context, channel and
 * site id as in-memory state in one instance, then builds JSON request bodies and sends them
 * through NetworkManager. Each reply is turned into a call on the caller's callback. Most
 * operations go through post(), which checks that the SDK was initialized, attaches the session
 * headers and turns the reply's status into success or failure. Login and sign-up replies are
 * written by storeSession into SsoPreferences and into the copy shared with sibling apps;
 * getHeaders, getUserDetails and getAppSession read them back. Some calls instead register their
 * callback in CallbackHandler and hand the reply to a dedicated listener.
 */
package com.login.nativesso.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.login.nativesso.activity.SsoPasskeyActivity;
import com.login.nativesso.callback.CreatePasskeyCb;
import com.login.nativesso.callback.DeletePasskeyCb;
import com.login.nativesso.callback.GetPasskeyListCb;
import com.login.nativesso.callback.LoginPasskeyCb;
import com.login.nativesso.listener.DeletePasskeyListener;
import com.login.nativesso.listener.GetPasskeyListListener;
import com.login.nativesso.request.DeletePasskeyRequest;
import com.login.nativesso.request.GetPasskeyListRequest;
import com.login.nativesso.callback.ResendFPOtpCb;
import com.login.nativesso.callback.UpdateUserPermissionsCb;
import com.login.nativesso.model.UserPermissionsDetailsDto;
import com.login.nativesso.request.ResendFPOtpRequest;
import com.login.nativesso.callback.CheckUserExistCb;
import com.login.nativesso.callback.CopyGlobalSessionCb;
import com.login.nativesso.callback.GetAppSessionCb;
import com.login.nativesso.callback.GetForgotPassOtpCb;
import com.login.nativesso.callback.GoogleOneTapLoginCb;
import com.login.nativesso.callback.LoginCb;
import com.login.nativesso.callback.RegisterMobileCb;
import com.login.nativesso.callback.RenewTicketCbForApp;
import com.login.nativesso.callback.ResendSignUpOtpCb;
import com.login.nativesso.callback.SendUpdateOtpCb;
import com.login.nativesso.callback.SignUpCb;
import com.login.nativesso.callback.SocialLoginCb;
import com.login.nativesso.callback.TrueCallerLoginCb;
import com.login.nativesso.callback.UpdateEmailAndMobileCb;
import com.login.nativesso.callback.UpdateUserCb;
import com.login.nativesso.callback.V1AddUpdateEmailMobileCb;
import com.login.nativesso.callback.V1VerifySignUpOtpCb;
import com.login.nativesso.callback.VerifyEmailAndMobileCb;
import com.login.nativesso.callback.VerifyForgotPassOtpCb;
import com.login.nativesso.callback.VerifySignUpOtpCb;
import com.login.nativesso.callback.VerifyUpdateOtpCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.listener.GetRenewTicketListenerForApp;
import com.login.nativesso.listener.SendUpdateOtpListener;
import com.login.nativesso.listener.VerifyUpdateOtpListener;
import com.login.nativesso.model.AppSessionDTO;
import com.login.nativesso.model.BaseSignUpParams;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.SignUpParams;
import com.login.nativesso.model.UserDetailsDto;
import com.login.nativesso.request.GetForgotPassOtpRequest;
import com.login.nativesso.request.GetRenewTicketRequest;
import com.login.nativesso.request.RegisterMobileRequest;
import com.login.nativesso.request.ResendSignUpOtpRequest;
import com.login.nativesso.request.SendUpdateOtpRequest;
import com.login.nativesso.callback.GetLoginOtpCb;
import com.login.nativesso.callback.GetUserDetailsCb;
import com.login.nativesso.listener.BaseListener;
import com.login.nativesso.listener.SignOutUserListener;
import com.login.nativesso.model.CheckUserDTO;
import com.login.nativesso.model.GetLoginOtpDTO;
import com.login.nativesso.model.GetUserDetailDTO;
import com.login.nativesso.network.NetworkManager;
import com.login.nativesso.preferences.SsoPreferences;
import com.login.nativesso.request.BaseRequest;
import com.login.nativesso.request.CheckUserExistRequest;
import com.login.nativesso.request.GetLoginOtpRequest;
import com.login.nativesso.request.GetUserDetailRequest;
import com.login.nativesso.utils.CPUtility;
import com.login.nativesso.utils.Constants;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;
import com.login.nativesso.utils.SsoLibUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Entry point of the native SSO SDK. Holds the app context and the server URLs, and runs each
 * SSO operation: it builds the request, sends it through NetworkManager and reports the result to
 * the caller's callback. Requests go to the base URL configured in SetBaseUrl.
 */
public class LoginManager {
    /**
     * SSO server base URL set by the app before first use; SetBaseUrl falls back to production.
     */
    public static String baseURL;
    /**
     * Social login server base URL, same fallback as baseURL.
     */
    public static String socialURL;

    /**
     * User details fetched less than this long ago are served from the cache.
     */
    private static final long USER_DETAILS_CACHE_MS = 5 * 60 * 1000L;

    /**
     * Created eagerly when the class loads. The private constructor makes it the only instance, so
     * every caller shares one appContext, channel and siteId.
     */
    private static final LoginManager ourInstance = new LoginManager();

    /**
     * Null until initialize receives a non-null context. post(), getUserDetails and getAppSession
     * report code 4000 with SDK_NOT_INITIALIZED while it is null, and logout and getHeaders return
     * early.
     */
    private Context appContext;
    /**
     * Held in memory. Only a non-null value is also saved to preferences, and getHeaders falls
     * back to that saved value when this field is null.
     */
    private String channel;
    /**
     * Held in memory only and never saved, so it is null in a new process until initialize is
     * called with a site id.
     */
    private String siteId;

    public static LoginManager getInstance() {
        return ourInstance;
    }

    private LoginManager() {
    }

    /**
     * Stores the application context and the app's SSO channel and site id, and prepares the
     * request queue.
     */
    public void initialize(Context context, String channel, String siteId) {
        // A null context leaves appContext and the request queue untouched, but channel and siteId
        // are still overwritten below.
        if (context != null) {
            // The application context is kept instead of the given one, so no activity is held
            // beyond its lifetime.
            appContext = context.getApplicationContext();
            // Prepares the request queue that send() later uses for every request.
            NetworkManager.getInstance().initialize(appContext);
            // Skipping a null channel keeps any channel saved by an earlier call, and getHeaders
            // can still fall back to it.
            if (channel != null) {
                SsoPreferences.getInstance().setValue(appContext, Constants.CHANNEL, channel);
            }
        }
        // Assigned even when context is null, so a later initialize(Context) will pass these
        // values on.
        this.channel = channel;
        this.siteId = siteId;
    }

    /**
     * Re-passes the current fields. If no earlier call set them, channel and siteId stay null and
     * the saved channel is kept, because a null channel is not written.
     */
    public void initialize(Context context) {
        initialize(context, channel, siteId);
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * The check is local only: a non-empty stored TICKETID counts as logged in, and the server is
     * never asked.
     */
    public boolean isLoggedIn() {
        return appContext != null
                && !LoginUtility.isStrEmpty(SsoPreferences.getInstance().getValue("TICKETID", appContext));
    }

    /**
     * Passkeys need the Credential Manager, available from Android 9 (API 28).
     */
    public boolean isPasskeySupported() {
        // Build.VERSION_CODES.P is API level 28, so devices on Android 8.1 and below get false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Restore credentials need Android 9 as passkeys do.
     */
    public boolean isRestoreCredentialSupported() {
        // Shares the passkey rule, so both features are either available together or unavailable
        // together.
        return isPasskeySupported();
    }

    /**
     * Headers sent with every SSO request: channel, platform, device and app ids, and the current
     * session when there is one.
     */
    public Map<String, String> getHeaders() {
        // A new map is built on each call, so callers such as getGlobalSession can override
        // entries without affecting other requests.
        Map<String, String> headers = new HashMap<>();
        Context context = appContext;
        // Set before the context check, so even an uninitialized SDK sends at least the platform
        // header.
        headers.put("platform", "android");
        if (context == null) {
            return headers;
        }
        SsoPreferences prefs = SsoPreferences.getInstance();
        String savedChannel = prefs.getValue(Constants.CHANNEL, context);
        // The in-memory channel wins over the saved one. For example, after a restart followed by
        // initialize(ctx), channel is null and the saved channel is sent instead.
        putIfPresent(headers, Constants.CHANNEL, channel != null ? channel : savedChannel);
        // putIfPresent drops null and empty values, so a missing siteId sends no header at all
        // rather than an empty one.
        putIfPresent(headers, Constants.SITEID, siteId);
        putIfPresent(headers, "appVersion", SsoLibUtil.getAppVersionName(context));
        putIfPresent(headers, "appVersionCode", SsoLibUtil.getAppVersionCode(context));
        putIfPresent(headers, "deviceId", SsoLibUtil.getDeviceId(context));
        putIfPresent(headers, "tgid", prefs.getTgId(context));
        // The session ids are read from preferences at call time, so a request built right after
        // storeSession carries the new session, and one built after logout carries none.
        putIfPresent(headers, "ssec", prefs.getValue("SSECID", context));
        putIfPresent(headers, "ticketId", prefs.getValue("TICKETID", context));
        putIfPresent(headers, "sdkVersion", Constants.SDK_VERSION_NAME);
        return headers;
    }

    /**
     * This is the single place that decides whether a header is sent; an empty string is treated
     * the same as null.
     */
    private static void putIfPresent(Map<String, String> headers, String key, String value) {
        if (!LoginUtility.isStrEmpty(value)) {
            headers.put(key, value);
        }
    }

    /**
     * Reports the logged-in user. Unless forceRefresh is set, details fetched within the cache
     * time are returned from the store without a request.
     */
    public void getUserDetails(boolean forceRefresh, final GetUserDetailsCb callback) {
        // The checks run in a fixed order: not initialized (4000), then no ticket (404), then the
        // cache, then the network.
        final Context context = appContext;
        if (context == null) {
            if (callback != null) {
                callback.onFailure(LoginUtility.getExceptionDto(4000, "SDK_NOT_INITIALIZED"));
            }
            return;
        }
        final SsoPreferences prefs = SsoPreferences.getInstance();
        if (LoginUtility.isStrEmpty(prefs.getValue("TICKETID", context))) {
            if (callback != null) {
                callback.onFailure(LoginUtility.getExceptionDto(404, "USER_NOT_LOGGED_IN"));
            }
            return;
        }
        // CACHED_TIME is the moment of the last successful fetch. storeSession, update, verify,
        // updateUserDetails and copyGlobalSessionToApp set it to 0 so that the next call goes to
        // the server.
        String cached = prefs.getValue("USER_DETAILS", context);
        long cachedTime = prefs.getLongValue(context, "CACHED_TIME");
        // An example against the 300000 ms limit: a cache stored at time t and read at t+240000
        // passes and is served locally, while a read at t+360000 makes a request. With CACHED_TIME
        // at 0 the difference is the full clock value, so the request is always made.
        if (!forceRefresh && !LoginUtility.isStrEmpty(cached)
                && System.currentTimeMillis() - cachedTime < USER_DETAILS_CACHE_MS) {
            // If the cached text no longer parses as JSON, the exception is only logged and the
            // code falls through to a network fetch, so the caller still gets an answer.
            try {
                if (callback != null) {
                    callback.onSuccess(toUserDetail(new JSONObject(cached), context));
                }
                return;
            } catch (Exception e) {
                LibLog.logException(e);
            }
        }
        // The anonymous listener captures context, prefs and callback, so the reply is matched to
        // this call without any registry.
        BaseListener listener = new BaseListener() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                try {
                    // The status text is compared ignoring case with SUCCESS_RESPONSE; any other
                    // value, including a missing one, counts as failure.
                    if (Constants.SUCCESS_RESPONSE.equalsIgnoreCase(response.optString("status"))) {
                        // getJSONObject throws when data is missing or is not an object; the catch
                        // below reports that through getDefaultCode with the name
                        // "getUserDetails".
                        JSONObject data = response.getJSONObject("data");
                        // The cache is written before the callback runs, so a getUserDetails call
                        // made from inside onSuccess within five minutes is served from the cache.
                        prefs.setValue(context, "USER_DETAILS", data.toString());
                        prefs.setLongValue(context, "CACHED_TIME", System.currentTimeMillis());
                        if (callback != null) {
                            callback.onSuccess(toUserDetail(data, context));
                        }
                    } else if (callback != null) {
                        // A missing code falls back to 4002, and a missing message becomes the
                        // empty string that optString returns.
                        callback.onFailure(LoginUtility.getExceptionDto(
                                response.optInt("code", 4002), response.optString("message")));
                    }
                } catch (Exception e) {
                    LibLog.logException(e);
                    if (callback != null) {
                        callback.onFailure(LoginUtility.getDefaultCode("getUserDetails", e));
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                if (callback != null) {
                    // Every transport-level error, whatever its kind, is reported with the same
                    // code 4003 and the text NETWORK_ERROR.
                    callback.onFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
                }
            }
        };
        // This is a GET with no body; the user is identified only by the session headers.
        send(new GetUserDetailRequest(Request.Method.GET, null, listener, listener, getHeaders()));
    }

    /**
     * Server fields are mixed with the locally stored session ids. Missing strings become "" and
     * missing booleans false, and email is copied from primaryEmail just as primaryEmail is.
     */
    private static GetUserDetailDTO toUserDetail(JSONObject data, Context context) {
        SsoPreferences prefs = SsoPreferences.getInstance();
        GetUserDetailDTO dto = new GetUserDetailDTO();
        dto.setSsoid(data.optString("ssoid"));
        dto.setFirstName(data.optString("firstName"));
        dto.setLastName(data.optString("lastName"));
        dto.setGender(data.optString("gender"));
        dto.setDob(data.optString("dob"));
        dto.setCity(data.optString("city"));
        dto.setDp(data.optString("dp"));
        dto.setPrimaryEmail(data.optString("primaryEmail"));
        dto.setEmail(data.optString("primaryEmail"));
        dto.setMobile(data.optString("primaryMobile"));
        dto.setReauthRequired(data.optBoolean("reauthRequired"));
        dto.setPasskeyMappingExists(data.optBoolean("passkeyMappingExists"));
        // Both lists are never null in the DTO; a missing list becomes an empty map.
        dto.setMobileList(toVerifiedMap(data.optJSONObject("mobileList")));
        dto.setEmailList(toVerifiedMap(data.optJSONObject("emailList")));
        dto.setTgId(prefs.getTgId(context));
        dto.setSsecId(prefs.getValue("SSECID", context));
        dto.setTicketId(prefs.getValue("TICKETID", context));
        dto.setTkSec(prefs.getValue("TK_SEC", context));
        return dto;
    }

    /**
     * Copies each key with its value read as a string, so nested values arrive in their JSON text
     * form.
     */
    private static HashMap<String, String> toVerifiedMap(JSONObject list) {
        HashMap<String, String> map = new HashMap<>();
        if (list != null) {
            Iterator<String> keys = list.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, list.optString(key));
            }
        }
        return map;
    }

    /**
     * Asks whether an email or mobile has an SSO account; the reply's status code tells which.
     */
    public void checkUserExist(String identifier, final CheckUserExistCb callback) {
        // JSONObject.put with a null value removes the key, so a null identifier sends an empty
        // body.
        JSONObject body = new JSONObject();
        try {
            body.put("identifier", identifier);
        } catch (Exception e) {
            LibLog.logException(e);
        }
        BaseListener listener = new BaseListener() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (callback == null) {
                    return;
                }
                JSONObject data = response.optJSONObject("data");
                // Both a SUCCESS status and a data object are needed; a SUCCESS reply without data
                // is reported as a failure.
                if (Constants.SUCCESS_RESPONSE.equalsIgnoreCase(response.optString("status")) && data != null) {
                    CheckUserDTO dto = new CheckUserDTO();
                    dto.setStatus(data.optString("status"));
                    // The status code comes from data first, then from the top-level code, and is
                    // 0 when neither is present.
                    dto.setStatusCode(data.optInt("statusCode", response.optInt("code")));
                    callback.onSuccess(dto);
                } else {
                    callback.onFailure(LoginUtility.getExceptionDto(
                            response.optInt("code", 4002), response.optString("message")));
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                if (callback != null) {
                    callback.onFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
                }
            }
        };
        // Unlike the other typed requests, this one receives its endpoint constant through the
        // constructor.
        send(new CheckUserExistRequest(Request.Method.POST, body, listener, listener, getHeaders(),
                Constants.CHECK_USER_EXISTS));
    }

    /**
     * Sends a login OTP to the email or, when email is empty, to the mobile.
     */
    public void getLoginOtp(String email, String mobile, final GetLoginOtpCb callback) {
        JSONObject body = new JSONObject();
        try {
            // The email takes precedence: when both are given, only the email is sent and the
            // mobile is ignored.
            if (!LoginUtility.isStrEmpty(email)) {
                body.put("email", email);
            } else {
                body.put("mobile", mobile);
            }
        } catch (Exception e) {
            LibLog.logException(e);
        }
        BaseListener listener = new BaseListener() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (callback == null) {
                    return;
                }
                if (Constants.SUCCESS_RESPONSE.equalsIgnoreCase(response.optString("status"))) {
                    JSONObject data = response.optJSONObject("data");
                    GetLoginOtpDTO dto = new GetLoginOtpDTO();
                    // The DTO echoes the caller's email and mobile, not values from the server.
                    // uuid is set only when the reply has data, otherwise it keeps the DTO's
                    // default.
                    dto.setEmail(email);
                    dto.setMobile(mobile);
                    if (data != null) {
                        dto.setUuid(data.optString("uuid"));
                    }
                    callback.onSuccess(dto);
                } else {
                    callback.onFailure(LoginUtility.getExceptionDto(
                            response.optInt("code", 4002), response.optString("message")));
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                if (callback != null) {
                    callback.onFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
                }
            }
        };
        // There is no initialization check on this path; the request goes straight to
        // NetworkManager.
        send(new GetLoginOtpRequest(Request.Method.POST, body, listener, listener, getHeaders()));
    }

    /**
     * Ends the session: tells the server (unless only the local session is to go), then clears the
     * stored session and its shared copy.
     */
    public void logout(Context context, boolean localOnly, Object callback) {
        // The passed context takes precedence over the stored one. When both are null the method
        // returns with nothing cleared and nothing sent.
        Context ctx = context != null ? context.getApplicationContext() : appContext;
        if (ctx == null) {
            return;
        }
        if (!localOnly) {
            // The server sign-out reply goes to SignOutUserListener; the callback parameter is not
            // given to it.
            SignOutUserListener listener = new SignOutUserListener();
            BaseRequest request = new BaseRequest(Request.Method.POST, Constants.SIGN_OUT_USER_URL,
                    new JSONObject(), listener, listener);
            // Headers are read before the local clear below, so the sign-out request still carries
            // the ticket and ssec being ended. Clearing first would send it without a session.
            request.setHeaders(getHeaders());
            send(request);
        }
        // Local state is cleared at once, without waiting for the server reply, so isLoggedIn is
        // false as soon as this returns, even if the sign-out request later fails.
        LoginUtility.clearSharedPref(ctx);
        CPUtility.clearProviderData(ctx);
    }

    /**
     * Receives the outcome of one SSO call: the reply's "data" object (null when the reply has
     * none) when its status is SUCCESS, else the failure.
     */
    private interface ReplyHandler {
        /**
         * This may throw: post() catches the exception, logs it and reports it as onFailure, so
         * parsing errors never escape to Volley.
         */
        void onSuccess(JSONObject data) throws Exception;

        void onFailure(ExceptionDTO exceptionDTO);
    }

    /**
     * Posts body to url with the session headers and reports the reply to handler; source names
     * the operation in the failure of a reply that could not be handled.
     */
    private void post(String url, JSONObject body, final String source, final ReplyHandler handler) {
        // When the SDK is not initialized the failure is delivered synchronously, inside the
        // caller's own call, before any request is made.
        if (appContext == null) {
            handler.onFailure(LoginUtility.getExceptionDto(4000, "SDK_NOT_INITIALIZED"));
            return;
        }
        BaseListener listener = new BaseListener() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                try {
                    if (Constants.SUCCESS_RESPONSE.equalsIgnoreCase(response.optString("status"))) {
                        // data is null when the reply has no object under "data"; every handler
                        // must cope with that.
                        handler.onSuccess(response.optJSONObject("data"));
                    } else {
                        handler.onFailure(LoginUtility.getExceptionDto(
                                response.optInt("code", 4002), response.optString("message")));
                    }
                } catch (Exception e) {
                    LibLog.logException(e);
                    // source names the operation in the default failure, so logs can tell which
                    // call's reply could not be handled.
                    handler.onFailure(LoginUtility.getDefaultCode(source, e));
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                handler.onFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
            }
        };
        // A null body is replaced with {} so the POST always has a JSON body.
        BaseRequest request = new BaseRequest(Request.Method.POST, url,
                body != null ? body : new JSONObject(), listener, listener);
        request.setHeaders(getHeaders());
        send(request);
    }

    /**
     * Takes arguments as key and value pairs and drops pairs whose value is null or empty. For
     * example, body("email","a@b","password","") gives {"email":"a@b"}; a trailing key with no
     * value is ignored because the loop needs i+1 below the length.
     */
    private static JSONObject body(String... keysAndValues) {
        JSONObject body = new JSONObject();
        try {
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                if (!LoginUtility.isStrEmpty(keysAndValues[i + 1])) {
                    body.put(keysAndValues[i], keysAndValues[i + 1]);
                }
            }
        } catch (Exception e) {
            LibLog.logException(e);
        }
        return body;
    }

    /**
     * Stores the session a login reply carries (ssec, ticketId, ssoid, tksec) in the preferences
     * and the copy shared with sibling apps. Returns false when the reply has no session.
     */
    private boolean storeSession(JSONObject data, String source, String identifier) throws Exception {
        // Both ssec and ticketId must be present; otherwise nothing is written and the caller
        // decides how to report the missing session.
        if (data == null || !data.has("ssec") || !data.has("ticketId")) {
            return false;
        }
        Context context = appContext;
        SsoPreferences sso = SsoPreferences.getInstance();
        JSONObject cpData = new JSONObject();
        // The TGID already stored on this device is carried into the shared copy rather than taken
        // from the reply.
        cpData.put("TGID", sso.getTgId(context));
        cpData.put("SSECID", data.getString("ssec"));
        cpData.put("TICKETID", data.getString("ticketId"));
        cpData.put("SOCIALTYPE", source);
        // tksec is copied only when it is present and not JSON null, so an older TK_SEC value is
        // not replaced by the text "null".
        if (data.has("tksec") && !data.isNull("tksec")) {
            cpData.put("TK_SEC", data.optString("tksec"));
        }
        String ssoId = data.optString("ssoid");
        // ssoid is written only when the reply has one, so the ssoid saved at sign-up is not wiped
        // by a reply without it.
        if (!LoginUtility.isStrEmpty(ssoId)) {
            sso.setValue(context, "ssoid", ssoId);
        }
        sso.setValue(context, "LAST_SESSION_SRC", source);
        // A null identifier is stored as "", so getAppSession never reads back a null for a
        // session that storeSession wrote.
        sso.setValue(context, "LAST_SESSION_IDENTIFIER", identifier != null ? identifier : "");
        // Resetting CACHED_TIME to 0 forces the next getUserDetails call to fetch the new user
        // instead of serving the previous user's cached details.
        sso.setLongValue(context, "CACHED_TIME", 0L);
        CPUtility.checkAndWriteToProvider(context, cpData);
        // cpData uses the key names SSECID, TICKETID and TK_SEC, the same names that getHeaders,
        // isLoggedIn and getAppSession read back from the preferences.
        sso.putAllData(context, cpData);
        return true;
    }

    /**
     * Login with email and password (or the OTP sent to the email).
     */
    public void loginWithEmail(final String email, String password, final LoginCb callback) {
        // body() drops an empty password, so a blank password sends only the email.
        verifyLogin(body("email", email, "password", password), "email", email, callback);
    }

    /**
     * Login with mobile and password (or the OTP sent to the mobile).
     */
    public void loginWithMobile(final String mobile, String password, final LoginCb callback) {
        verifyLogin(body("mobile", mobile, "password", password), "mobile", mobile, callback);
    }

    /**
     * source and identifier are recorded by storeSession as LAST_SESSION_SRC and
     * LAST_SESSION_IDENTIFIER for getAppSession.
     */
    private void verifyLogin(JSONObject body, final String source, final String identifier,
                             final LoginCb callback) {
        post(Constants.VERIFY_LOGIN_URL, body, "verifyLogin", new ReplyHandler() {
            @Override
            public void onSuccess(JSONObject data) throws Exception {
                // A SUCCESS status alone is not enough: the reply must also carry a session,
                // otherwise the login is reported as a failure.
                if (storeSession(data, source, identifier)) {
                    if (callback != null) {
                        callback.onLoginSuccess();
                    }
                } else {
                    // Routes through this handler's own onFailure, so the caller gets
                    // onLoginFailure with the reply's code, or the default failure.
                    onFailure(failureOf(data));
                }
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                if (callback != null) {
                    callback.onLoginFailure(exceptionDTO);
                }
            }
        });
    }

    /**
     * The failure a reply's data describes with its code and msg, else the default failure.
     */
    private static ExceptionDTO failureOf(JSONObject data) {
        // Reads the code and the "msg" key from data, not the top-level "message" that post()
        // uses.
        if (data != null && data.has("code")) {
            return LoginUtility.getExceptionDto(data.optInt("code"), data.optString("msg"));
        }
        return LoginUtility.getDefaultCode("SSO reply without session");
    }

    /**
     * Registers a user by email or mobile; the callback travels inside the params.
     */
    public void signUpUser(SignUpParams params) {
        // A null params object returns silently; no failure can be reported because the callback
        // lives inside params.
        if (params == null) {
            return;
        }
        final SignUpCb callback = params.getCallback();
        // Each field is sent only when non-empty, so optional fields such as city, state or
        // country can be left null.
        JSONObject body = body("email", params.getEmail(), "mobile", params.getMobile(),
                "password", params.getPassword(), "name", params.getName(),
                "gender", params.getGender(), "termsAccepted", params.getTermsAccepted(),
                "shareDataAllowed", params.getShareDataAllowed(),
                "timespointsPolicy", params.getTimespointsPolicy(), "city", params.getCity(),
                "state", params.getState(), "country", params.getCountry());
        post(Constants.SIGNUP_USER_URL, body, "signUpUser", new ReplyHandler() {
            @Override
            public void onSuccess(JSONObject data) {
                // The ssoid from the sign-up reply is saved because verifySignUpUser,
                // v1verifySignUpUser and resendSignUpOtp read it back and send it.
                if (data != null && !LoginUtility.isStrEmpty(data.optString("ssoid"))) {
                    SsoPreferences.getInstance().setValue(appContext, "ssoid", data.optString("ssoid"));
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                if (callback != null) {
                    callback.onFailure(exceptionDTO);
                }
            }
        });
    }

    /**
     * Registers a user by mobile only; an OTP is sent to the mobile.
     */
    public void signUpUsingMobile(BaseSignUpParams params, final RegisterMobileCb callback) {
        // The body comes from RegisterMobileRequest, which also receives the callback; the reply
        // is still handled here through post().
        JSONObject body = RegisterMobileRequest.getRequest(params, callback);
        post(Constants.REGISTER_ONLY_MOBILE, body, "signUpUsingMobile", new ReplyHandler() {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null && !LoginUtility.isStrEmpty(data.optString("ssoid"))) {
                    SsoPreferences.getInstance().setValue(appContext, "ssoid", data.optString("ssoid"));
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                if (callback != null) {
                    callback.onFailure(exceptionDTO);
                }
            }
        });
    }

    /**
     * Verifies the sign-up OTP; a verified sign-up logs the user in.
     */
    public void verifySignUpUser(final String email, final String mobile, String otp,
                                 final VerifySignUpOtpCb callback) {
        // Uses the ssoid saved by the sign-up call. When the SDK is not initialized it is null and
        // dropped, and post() then reports SDK_NOT_INITIALIZED.
        String ssoId = appContext != null ? SsoPreferences.getInstance().getValue("ssoid", appContext) : null;
        post(Constants.VERIFY_SIGNUP_OTP_URL,
                body("email", email, "mobile", mobile, "otp", otp, "ssoid", ssoId),
                "verifySignUpUser", new ReplyHandler() {
                    @Override
                    public void onSuccess(JSONObject data) throws Exception {
                        // A non-empty mobile is preferred. For example, email "a@b" with mobile ""
                        // stores source "email" and identifier "a@b". The boolean result is
                        // ignored, so onSuccess fires even when the reply carried no session.
                        storeSession(data, LoginUtility.isStrEmpty(mobile) ? "email" : "mobile",
                                LoginUtility.isStrEmpty(mobile) ? email : mobile);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onFailure(ExceptionDTO exceptionDTO) {
                        if (callback != null) {
                            callback.onFailure(exceptionDTO);
                        }
                    }
                });
    }

    /**
     * Sign-up verification that reports the URL the server returns (empty when none).
     */
    public void v1verifySignUpUser(final String email, final String mobile, String otp,
                                   final V1VerifySignUpOtpCb callback) {
        String ssoId = appContext != null ? SsoPreferences.getInstance().getValue("ssoid", appContext) : null;
        post(Constants.VERIFY_SIGNUP_OTP_URL,
                body("email", email, "mobile", mobile, "otp", otp, "ssoid", ssoId),
                "v1verifySignUpUser", new ReplyHandler() {
                    @Override
                    public void onSuccess(JSONObject data) throws Exception {
                        // Same source rule as verifySignUpUser; here too a reply without a session
                        // still leads to onSuccess.
                        storeSession(data, LoginUtility.isStrEmpty(mobile) ? "email" : "mobile",
                                LoginUtility.isStrEmpty(mobile) ? email : mobile);
                        if (callback != null) {
                            // optString gives "" when the reply has data but no url, so the
                            // callback never receives null.
                            callback.onSuccess(data != null ? data.optString("url") : "");
                        }
                    }

                    @Override
                    public void onFailure(ExceptionDTO exceptionDTO) {
                        if (callback != null) {
                            callback.onFailure(exceptionDTO);
                        }
                    }
                });
    }

    public void resendSignUpOtp(String email, String mobile, final ResendSignUpOtpCb callback) {
        // Sends the ssoid saved at sign-up so the server can match the pending registration.
        String ssoId = appContext != null ? SsoPreferences.getInstance().getValue("ssoid", appContext) : null;
        post(Constants.RESEND_SIGNUP_OTP_URL, ResendSignUpOtpRequest.getRequest(email, mobile, ssoId),
                "resendSignUpOtp", new ReplyHandler() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onFailure(ExceptionDTO exceptionDTO) {
                        if (callback != null) {
                            callback.onFailure(exceptionDTO);
                        }
                    }
                });
    }

    public void sendFPOtpEmail(String email, GetForgotPassOtpCb callback) {
        // The unused channel is passed as null so that GetForgotPassOtpRequest builds the body
        // from the email alone.
        sendFPOtp(email, null, callback);
    }

    public void sendFPOtpMobile(String mobile, GetForgotPassOtpCb callback) {
        sendFPOtp(null, mobile, callback);
    }

    private void sendFPOtp(String email, String mobile, final GetForgotPassOtpCb callback) {
        // The body is built by GetForgotPassOtpRequest from whichever of email or mobile is
        // non-null.
        post(Constants.FORGOT_PASS_OTP_URL, GetForgotPassOtpRequest.getRequest(email, mobile),
                "sendFPOtp", new ReplyHandler() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onFailure(ExceptionDTO exceptionDTO) {
                        if (callback != null) {
                            callback.onFailure(exceptionDTO);
                        }
                    }
                });
    }

    public void verifyFPOtpEmail(String email, String otp, String password, String confirmPassword,
                                 VerifyForgotPassOtpCb callback) {
        // Both passwords are sent as given; no comparison is made here, and body() drops either
        // one when it is empty.
        verifyFPOtp(body("email", email, "otp", otp, "password", password,
                "confirmPassword", confirmPassword), callback);
    }

    public void verifyFPOtpMobile(String mobile, String otp, String password, String confirmPassword,
                                  VerifyForgotPassOtpCb callback) {
        verifyFPOtp(body("mobile", mobile, "otp", otp, "password", password,
                "confirmPassword", confirmPassword), callback);
    }

    private void verifyFPOtp(JSONObject body, final VerifyForgotPassOtpCb callback) {
        // A successful password reset does not change the stored session or the user cache.
        post(Constants.VERIFY_FORGOT_PASS_OTP_URL, body, "verifyFPOtp", new ReplyHandler() {
            @Override
            public void onSuccess(JSONObject data) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                if (callback != null) {
                    callback.onFailure(exceptionDTO);
                }
            }
        });
    }

    /**
     * Links a mobile to the logged-in user; an OTP goes to it for verifyMobile.
     */
    public void updateMobile(String mobile, UpdateEmailAndMobileCb callback) {
        // Only the first step: success means the OTP was sent, and the identifier is confirmed
        // later through verifyMobile.
        update(Constants.GET_UPDATE_MOBILE, body("mobile", mobile), "updateMobile", callback);
    }

    /**
     * Adds an alternate email to the logged-in user; an OTP goes to it for verifyEmail.
     */
    public void addEmail(String email, UpdateEmailAndMobileCb callback) {
        update(Constants.GET_ADD_EMAIL, body("email", email), "addEmail", callback);
    }

    private void update(String url, JSONObject body, String source, final UpdateEmailAndMobileCb callback) {
        post(url, body, source, new ReplyHandler() {
            @Override
            public void onSuccess(JSONObject data) {
                // The cache is reset because the stored user details no longer reflect the
                // identifier lists; appContext is non-null here since post() already checked it.
                SsoPreferences.getInstance().setLongValue(appContext, "CACHED_TIME", 0L);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                if (callback != null) {
                    callback.onFailure(exceptionDTO);
                }
            }
        });
    }

    public void verifyMobile(String mobile, String otp, VerifyEmailAndMobileCb callback) {
        verify(Constants.GET_VERIFY_MOBILE, body("mobile", mobile, "otp", otp), "verifyMobile", callback);
    }

    public void verifyEmail(String email, String otp, VerifyEmailAndMobileCb callback) {
        verify(Constants.GET_VERIFY_EMAIL, body("email", email, "otp", otp), "verifyEmail", callback);
    }

    public void v1VerifyUpdateMobile(String mobile, String uuid, String otp, VerifyEmailAndMobileCb callback) {
        // The v1 variants also send the uuid returned by v1AddUpdateMobile or v1AddUpdateEmail,
        // which ties the OTP to that request.
        verify(Constants.GET_VERIFY_ALTERNATE_MOBILE_V1, body("mobile", mobile, "uuid", uuid, "otp", otp),
                "v1VerifyUpdateMobile", callback);
    }

    public void v1verifyAddUpdateEmail(String email, String uuid, String otp, VerifyEmailAndMobileCb callback) {
        verify(Constants.GET_VERIFY_EMAIL_V1, body("email", email, "uuid", uuid, "otp", otp),
                "v1verifyAddUpdateEmail", callback);
    }

    private void verify(String url, JSONObject body, String source, final VerifyEmailAndMobileCb callback) {
        post(url, body, source, new ReplyHandler() {
            @Override
            public void onSuccess(JSONObject data) {
                // The cached user no longer lists the verified identifier as it is now.
                SsoPreferences.getInstance().setLongValue(appContext, "CACHED_TIME", 0L);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                if (callback != null) {
                    callback.onFailure(exceptionDTO);
                }
            }
        });
    }

    /**
     * Adds or replaces the user's mobile; the reply's uuid identifies the OTP for
     * v1VerifyUpdateMobile.
     */
    public void v1AddUpdateMobile(String mobile, V1AddUpdateEmailMobileCb callback) {
        addUpdate(Constants.GET_ADD_UPDATE_MOBILE_V1, body("mobile", mobile), "v1AddUpdateMobile", callback);
    }

    public void v1AddUpdateEmail(String email, V1AddUpdateEmailMobileCb callback) {
        addUpdate(Constants.GET_ADD_UPDATE_EMAIL_V1, body("email", email), "v1AddUpdateEmail", callback);
    }

    /**
     * Unlike update(), a success here does not reset the cache; that happens only once the OTP is
     * verified through verify().
     */
    private void addUpdate(String url, JSONObject body, String source, final V1AddUpdateEmailMobileCb callback) {
        post(url, body, source, new ReplyHandler() {
            @Override
            public void onSuccess(JSONObject data) {
                if (callback != null) {
                    // The uuid is needed for the matching v1 verify call; it is "" when the reply
                    // has no data or no uuid.
                    callback.onSuccess(data != null ? data.optString("uuid") : "");
                }
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                if (callback != null) {
                    callback.onFailure(exceptionDTO);
                }
            }
        });
    }

    /**
     * Updates the profile; a password with the sign-up uuid also sets the first password.
     */
    public void v1UpdateUserDetails(String firstName, String lastName, String dob, String gender,
                                    String city, String password, String signUpUuid,
                                    final UpdateUserCb callback) {
        // signUpUuid is sent under the key "uuid"; when it is empty it is dropped together with
        // any other empty field.
        updateUserDetails(body("firstName", firstName, "lastName", lastName, "dob", dob,
                "gender", gender, "city", city, "password", password, "uuid", signUpUuid), callback);
    }

    public void updateUserDetails(String firstName, String lastName, String dob, String gender,
                                  String city, final UpdateUserCb callback) {
        updateUserDetails(body("firstName", firstName, "lastName", lastName, "dob", dob,
                "gender", gender, "city", city), callback);
    }

    /**
     * body is final so that onSuccess can fall back to the values that were sent.
     */
    private void updateUserDetails(final JSONObject body, final UpdateUserCb callback) {
        post(Constants.UPDATE_USER_DETAILS, body, "updateUserDetails", new ReplyHandler() {
            @Override
            public void onSuccess(JSONObject data) {
                SsoPreferences.getInstance().setLongValue(appContext, "CACHED_TIME", 0L);
                // When the reply has no data, the DTO echoes the sent body. Fields left empty were
                // dropped by body(), so they come back as "" from optString.
                JSONObject source = data != null ? data : body;
                UserDetailsDto dto = new UserDetailsDto();
                dto.setFirstName(source.optString("firstName"));
                dto.setLastName(source.optString("lastName"));
                dto.setGender(source.optString("gender"));
                dto.setDob(source.optString("dob"));
                dto.setCity(source.optString("city"));
                if (callback != null) {
                    callback.onSuccess(dto);
                }
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                if (callback != null) {
                    callback.onFailure(exceptionDTO);
                }
            }
        });
    }

    /**
     * Sends an OTP for confirming a change to the logged-in account.
     */
    public void sendUpdateOtp(SendUpdateOtpCb callback) {
        // Unlike post(), this path registers the callback in CallbackHandler under
        // "SendUpdateOtpCb" and leaves the reply to SendUpdateOtpListener; no initialization check
        // is made here.
        CallbackHandler.setCallback("SendUpdateOtpCb", callback);
        SendUpdateOtpListener listener = new SendUpdateOtpListener();
        SendUpdateOtpRequest request = new SendUpdateOtpRequest(Request.Method.POST,
                Constants.SEND_UPDATE_OTP, new JSONObject(), listener, listener);
        request.setHeaders(getHeaders());
        send(request);
    }

    public void verifyUpdateOtp(String otp, String uuid, VerifyUpdateOtpCb callback) {
        // The reply goes to VerifyUpdateOtpListener through the callback registered under
        // "VerifyUpdateOtpCb".
        CallbackHandler.setCallback("VerifyUpdateOtpCb", callback);
        VerifyUpdateOtpListener listener = new VerifyUpdateOtpListener();
        BaseRequest request = new BaseRequest(Request.Method.POST, Constants.VERIFY_UPDATE_OTP,
                body("otp", otp, "uuid", uuid), listener, listener);
        request.setHeaders(getHeaders());
        send(request);
    }

    /**
     * Renews the session ticket of the logged-in user.
     */
    public void renewTicket(RenewTicketCbForApp callback) {
        // Registered under "RenewTicketCallback", the name by which GetRenewTicketListenerForApp
        // must find it.
        CallbackHandler.setCallback("RenewTicketCallback", callback);
        GetRenewTicketListenerForApp listener = new GetRenewTicketListenerForApp();
        JSONObject body = new JSONObject();
        try {
            // When the SDK is not initialized the value is null, and put() then leaves ticketId
            // out of the body.
            body.put("ticketId", appContext != null
                    ? SsoPreferences.getInstance().getValue("TICKETID", appContext) : null);
        } catch (Exception e) {
            LibLog.logException(e);
        }
        send(new GetRenewTicketRequest(Request.Method.POST, body, listener, listener, getHeaders()));
    }

    /**
     * The session of this app: the ids stored at login. Fails when no one is logged in.
     */
    public void getAppSession(GetAppSessionCb callback) {
        // A null callback returns at once, because this method has no other way to deliver its
        // result.
        if (callback == null) {
            return;
        }
        Context context = appContext;
        if (context == null) {
            callback.onFailure(LoginUtility.getExceptionDto(4000, "SDK_NOT_INITIALIZED"));
            return;
        }
        SsoPreferences prefs = SsoPreferences.getInstance();
        String ticketId = prefs.getValue("TICKETID", context);
        if (LoginUtility.isStrEmpty(ticketId)) {
            callback.onFailure(LoginUtility.getExceptionDto(404, "USER_NOT_LOGGED_IN"));
            return;
        }
        // The DTO is built only from local preferences and no request is made, so it reflects the
        // last stored session even if the server has since ended it.
        AppSessionDTO dto = new AppSessionDTO();
        dto.setTgId(prefs.getTgId(context));
        dto.setSsecId(prefs.getValue("SSECID", context));
        dto.setTicketId(ticketId);
        dto.setTkSec(prefs.getValue("TK_SEC", context));
        dto.setLastSessionSrc(prefs.getValue("LAST_SESSION_SRC", context));
        dto.setLastSessionIdentifier(prefs.getValue("LAST_SESSION_IDENTIFIER", context));
        callback.onSuccess(dto);
    }

    /**
     * The user of the session shared by sibling apps, fetched with that session's ids.
     */
    public void getGlobalSession(boolean forceRefresh, final GetUserDetailsCb callback) {
        final Context context = appContext;
        // Reads the session copy shared with sibling apps; it is null when the SDK is not
        // initialized or there is no copy.
        JSONObject global = context != null ? CPUtility.readProviderData(context) : null;
        final String ticketId = global != null ? CPUtility.optString(global, "TICKETID") : null;
        if (LoginUtility.isStrEmpty(ticketId)) {
            if (callback != null) {
                callback.onFailure(LoginUtility.getExceptionDto(404, "NO_GLOBAL_SESSION"));
            }
            return;
        }
        final String ssec = CPUtility.optString(global, "SSECID");
        final String tgId = CPUtility.optString(global, "TGID");
        // getHeaders returns a fresh map, so the shared session's ids replace this app's own only
        // for this request. An empty shared ssec keeps this app's ssec header, because
        // putIfPresent skips it.
        Map<String, String> headers = getHeaders();
        putIfPresent(headers, "ticketId", ticketId);
        putIfPresent(headers, "ssec", ssec);
        putIfPresent(headers, "tgid", tgId);
        BaseListener listener = new BaseListener() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (callback == null) {
                    return;
                }
                JSONObject data = response.optJSONObject("data");
                if (Constants.SUCCESS_RESPONSE.equalsIgnoreCase(response.optString("status")) && data != null) {
                    // toUserDetail fills the ids from this app's preferences; the next lines
                    // replace them with the shared session's ids. Nothing here writes the user
                    // cache.
                    GetUserDetailDTO dto = toUserDetail(data, context);
                    dto.setTicketId(ticketId);
                    dto.setSsecId(ssec);
                    dto.setTgId(tgId);
                    callback.onSuccess(dto);
                } else {
                    callback.onFailure(LoginUtility.getExceptionDto(
                            response.optInt("code", 4002), response.optString("message")));
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                if (callback != null) {
                    callback.onFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
                }
            }
        };
        send(new GetUserDetailRequest(Request.Method.GET, null, listener, listener, headers));
    }

    /**
     * Makes the session shared by sibling apps this app's own session.
     */
    public void copyGlobalSessionToApp(CopyGlobalSessionCb callback) {
        Context context = appContext;
        JSONObject global = context != null ? CPUtility.readProviderData(context) : null;
        // The shared copy counts only when it has a non-empty TICKETID, which is the same test
        // isLoggedIn applies locally.
        if (global == null || LoginUtility.isStrEmpty(CPUtility.optString(global, "TICKETID"))) {
            if (callback != null) {
                callback.onFailure(LoginUtility.getExceptionDto(404, "NO_GLOBAL_SESSION"));
            }
            return;
        }
        SsoPreferences prefs = SsoPreferences.getInstance();
        // Writes every key of the shared copy into this app's preferences. ssoid and
        // LAST_SESSION_IDENTIFIER are not changed, and the cache reset makes the next
        // getUserDetails fetch the new user.
        prefs.putAllData(context, global);
        prefs.setValue(context, "LAST_SESSION_SRC", "global");
        prefs.setLongValue(context, "CACHED_TIME", 0L);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Facebook sign-in needs the Facebook SDK, which this build does not include.
     */
    public void fbLogin(SocialLoginCb callback) {
        // Fails synchronously with a fixed code and makes no request; the callback is the only
        // effect.
        if (callback != null) {
            callback.onLoginFailure(LoginUtility.getExceptionDto(-4003, "FACEBOOK_NOT_AVAILABLE"));
        }
    }

    /**
     * Google sign-in needs Google Play services' identity API, which this build does not include.
     */
    public void googlePlusOneTapLogin(String webClientId, boolean filterByAuthorizedAccounts,
                                      boolean allowPasswords, GoogleOneTapLoginCb callback) {
        // The arguments are not read; the failure is reported at once.
        if (callback != null) {
            callback.onLoginFailure(LoginUtility.getExceptionDto(-4005, "GOOGLE_NOT_AVAILABLE"));
        }
    }

    /**
     * Truecaller sign-in needs the Truecaller app and SDK, which are not usable here.
     */
    public void loginViaTrueCaller(String language, TrueCallerLoginCb callback) {
        // The language argument is not read; the failure is reported at once.
        if (callback != null) {
            callback.onLoginFailure(LoginUtility.getExceptionDto(-4025, "TRUECALLER_NOT_AVAILABLE"));
        }
    }

    /**
     * The passkeys saved for the logged-in user.
     */
    public void getPasskeysList(GetPasskeyListCb callback) {
        // The reply goes to GetPasskeyListListener through the callback registered under
        // "GetPasskeyListCb"; the headers identify the user.
        CallbackHandler.setCallback("GetPasskeyListCb", callback);
        GetPasskeyListListener listener = new GetPasskeyListListener();
        GetPasskeyListRequest request = new GetPasskeyListRequest(Request.Method.POST,
                Constants.GET_PASSKEY_LIST_URL, new JSONObject(), listener, listener);
        request.setHeaders(getHeaders());
        send(request);
    }

    /**
     * Removes one of the user's passkeys from the server; the listener also tells the credential
     * manager the passkey is gone.
     */
    public void deletePasskey(String passkeyId, DeletePasskeyCb callback) {
        CallbackHandler.setCallback("DeletePasskeyCb", callback);
        // The listener receives the passkeyId because it needs that id once the server confirms
        // the deletion.
        DeletePasskeyListener listener = new DeletePasskeyListener(passkeyId);
        DeletePasskeyRequest request = new DeletePasskeyRequest(Request.Method.POST,
                Constants.DELETE_PASSKEY_URL, body("passkeyId", passkeyId), listener, listener);
        request.setHeaders(getHeaders());
        send(request);
    }

    /**
     * Creates a passkey for the logged-in user through the credential manager, which
     * SsoPasskeyActivity drives; the result reaches callback from there.
     */
    public void createPasskey(CreatePasskeyCb callback) {
        // Both conditions are checked because startPasskeyActivity needs an Android 9 device and a
        // non-null appContext to start the activity.
        if (!isPasskeySupported() || appContext == null) {
            if (callback != null) {
                callback.onFailure(LoginUtility.getExceptionDto(4030, "PASSKEY_NOT_SUPPORTED"));
            }
            return;
        }
        // The key is the class's simple name, so SsoPasskeyActivity must look the callback up
        // under that same name.
        CallbackHandler.setCallback(CreatePasskeyCb.class.getSimpleName(), callback);
        startPasskeyActivity("PASSKEY_ACTION_CREATE", true);
    }

    /**
     * Logs in with a saved passkey through the credential manager; preferImmediatelyAvailableCreds
     * asks it to offer only credentials on this device (the default when null).
     */
    public void loginWithPasskey(LoginPasskeyCb callback, Boolean preferImmediatelyAvailableCreds) {
        if (!isPasskeySupported() || appContext == null) {
            if (callback != null) {
                callback.onLoginFailure(LoginUtility.getExceptionDto(4030, "PASSKEY_NOT_SUPPORTED"));
            }
            return;
        }
        CallbackHandler.setCallback(LoginPasskeyCb.class.getSimpleName(), callback);
        // !Boolean.FALSE.equals maps null and TRUE to true and only FALSE to false, which makes
        // null behave as the default.
        startPasskeyActivity("PASSKEY_ACTION_LOGIN", !Boolean.FALSE.equals(preferImmediatelyAvailableCreds));
    }

    private void startPasskeyActivity(String action, boolean preferImmediatelyAvailableCreds) {
        Intent intent = new Intent(appContext, SsoPasskeyActivity.class);
        intent.putExtra("PASSKEY_ACTION_KEY", action);
        intent.putExtra("PREFER_IMMEDIATE_CREDS", preferImmediatelyAvailableCreds);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from the application
        // context, which is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * Sends the forgot-password OTP again to the email or, when email is empty, the mobile.
     */
    public void resendFPOtp(String email, String mobile, final ResendFPOtpCb callback) {
        // The body is built by ResendFPOtpRequest; the result follows post()'s status rule like
        // the first forgot-password OTP.
        post(Constants.RESEND_FP_OTP_URL, ResendFPOtpRequest.getRequest(email, mobile), "resendFPOtp",
                new ReplyHandler() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onFailure(ExceptionDTO exceptionDTO) {
                        if (callback != null) {
                            callback.onFailure(exceptionDTO);
                        }
                    }
                });
    }

    /**
     * Records the user's consents: terms accepted, data sharing allowed and the points policy;
     * empty values are left unchanged.
     */
    public void updateUserPermissions(final String termsAccepted, final String shareDataAllowed,
                                      final String timespointsPolicy, final UpdateUserPermissionsCb callback) {
        // Empty consent values are dropped by body(), so the server receives only the values that
        // are to change.
        post(Constants.UPDATE_USER_PERMISSION, body("termsAccepted", termsAccepted,
                "shareDataAllowed", shareDataAllowed, "timespointsPolicy", timespointsPolicy),
                "updateUserPermissions", new ReplyHandler() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        UserPermissionsDetailsDto dto = new UserPermissionsDetailsDto();
                        // optString with a fallback keeps the reply's value when present, else the
                        // argument. For example, data {"termsAccepted":"1"} with the argument
                        // shareDataAllowed "0" gives "1" and "0".
                        dto.setTermsAccepted(data != null ? data.optString("termsAccepted", termsAccepted) : termsAccepted);
                        dto.setShareDataAllowed(data != null ? data.optString("shareDataAllowed", shareDataAllowed) : shareDataAllowed);
                        dto.setTimespointsPolicy(data != null ? data.optString("timespointsPolicy", timespointsPolicy) : timespointsPolicy);
                        if (callback != null) {
                            callback.onSuccess(dto);
                        }
                    }

                    @Override
                    public void onFailure(ExceptionDTO exceptionDTO) {
                        if (callback != null) {
                            callback.onFailure(exceptionDTO);
                        }
                    }
                });
    }

    /**
     * Every request leaves through NetworkManager's queue, which initialize prepares with the
     * application context.
     */
    private void send(BaseRequest request) {
        NetworkManager.getInstance().sendRequest(request);
    }
}
