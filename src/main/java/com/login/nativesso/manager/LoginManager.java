package com.login.nativesso.manager;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.login.nativesso.callback.CheckUserExistCb;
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

    private static final LoginManager ourInstance = new LoginManager();

    private Context appContext;
    private String channel;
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
        if (context != null) {
            appContext = context.getApplicationContext();
            NetworkManager.getInstance().initialize(appContext);
            if (channel != null) {
                SsoPreferences.getInstance().setValue(appContext, Constants.CHANNEL, channel);
            }
        }
        this.channel = channel;
        this.siteId = siteId;
    }

    public void initialize(Context context) {
        initialize(context, channel, siteId);
    }

    public Context getAppContext() {
        return appContext;
    }

    public boolean isLoggedIn() {
        return appContext != null
                && !LoginUtility.isStrEmpty(SsoPreferences.getInstance().getValue("TICKETID", appContext));
    }

    /**
     * Passkeys need the Credential Manager, available from Android 9 (API 28).
     */
    public boolean isPasskeySupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Restore credentials need Android 9 as passkeys do.
     */
    public boolean isRestoreCredentialSupported() {
        return isPasskeySupported();
    }

    /**
     * Headers sent with every SSO request: channel, platform, device and app ids, and the current
     * session when there is one.
     */
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        Context context = appContext;
        headers.put("platform", "android");
        if (context == null) {
            return headers;
        }
        SsoPreferences prefs = SsoPreferences.getInstance();
        String savedChannel = prefs.getValue(Constants.CHANNEL, context);
        putIfPresent(headers, Constants.CHANNEL, channel != null ? channel : savedChannel);
        putIfPresent(headers, Constants.SITEID, siteId);
        putIfPresent(headers, "appVersion", SsoLibUtil.getAppVersionName(context));
        putIfPresent(headers, "appVersionCode", SsoLibUtil.getAppVersionCode(context));
        putIfPresent(headers, "deviceId", SsoLibUtil.getDeviceId(context));
        putIfPresent(headers, "tgid", prefs.getTgId(context));
        putIfPresent(headers, "ssec", prefs.getValue("SSECID", context));
        putIfPresent(headers, "ticketId", prefs.getValue("TICKETID", context));
        putIfPresent(headers, "sdkVersion", Constants.SDK_VERSION_NAME);
        return headers;
    }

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
        String cached = prefs.getValue("USER_DETAILS", context);
        long cachedTime = prefs.getLongValue(context, "CACHED_TIME");
        if (!forceRefresh && !LoginUtility.isStrEmpty(cached)
                && System.currentTimeMillis() - cachedTime < USER_DETAILS_CACHE_MS) {
            try {
                if (callback != null) {
                    callback.onSuccess(toUserDetail(new JSONObject(cached), context));
                }
                return;
            } catch (Exception e) {
                LibLog.logException(e);
            }
        }
        BaseListener listener = new BaseListener() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                try {
                    if (Constants.SUCCESS_RESPONSE.equalsIgnoreCase(response.optString("status"))) {
                        JSONObject data = response.getJSONObject("data");
                        prefs.setValue(context, "USER_DETAILS", data.toString());
                        prefs.setLongValue(context, "CACHED_TIME", System.currentTimeMillis());
                        if (callback != null) {
                            callback.onSuccess(toUserDetail(data, context));
                        }
                    } else if (callback != null) {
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
                    callback.onFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
                }
            }
        };
        send(new GetUserDetailRequest(Request.Method.GET, null, listener, listener, getHeaders()));
    }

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
        dto.setMobileList(toVerifiedMap(data.optJSONObject("mobileList")));
        dto.setEmailList(toVerifiedMap(data.optJSONObject("emailList")));
        dto.setTgId(prefs.getTgId(context));
        dto.setSsecId(prefs.getValue("SSECID", context));
        dto.setTicketId(prefs.getValue("TICKETID", context));
        dto.setTkSec(prefs.getValue("TK_SEC", context));
        return dto;
    }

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
                if (Constants.SUCCESS_RESPONSE.equalsIgnoreCase(response.optString("status")) && data != null) {
                    CheckUserDTO dto = new CheckUserDTO();
                    dto.setStatus(data.optString("status"));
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
        send(new CheckUserExistRequest(Request.Method.POST, body, listener, listener, getHeaders(),
                Constants.CHECK_USER_EXISTS));
    }

    /**
     * Sends a login OTP to the email or, when email is empty, to the mobile.
     */
    public void getLoginOtp(String email, String mobile, final GetLoginOtpCb callback) {
        JSONObject body = new JSONObject();
        try {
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
        send(new GetLoginOtpRequest(Request.Method.POST, body, listener, listener, getHeaders()));
    }

    /**
     * Ends the session: tells the server (unless only the local session is to go), then clears the
     * stored session and its shared copy.
     */
    public void logout(Context context, boolean localOnly, Object callback) {
        Context ctx = context != null ? context.getApplicationContext() : appContext;
        if (ctx == null) {
            return;
        }
        if (!localOnly) {
            SignOutUserListener listener = new SignOutUserListener();
            BaseRequest request = new BaseRequest(Request.Method.POST, Constants.SIGN_OUT_USER_URL,
                    new JSONObject(), listener, listener);
            request.setHeaders(getHeaders());
            send(request);
        }
        LoginUtility.clearSharedPref(ctx);
        CPUtility.clearProviderData(ctx);
    }

    private void send(BaseRequest request) {
        NetworkManager.getInstance().sendRequest(request);
    }
}
