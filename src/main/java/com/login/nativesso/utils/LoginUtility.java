package com.login.nativesso.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CreatePublicKeyCredentialResponse;
import androidx.credentials.CreateRestoreCredentialResponse;
import androidx.credentials.Credential;
import androidx.credentials.PublicKeyCredential;
import androidx.credentials.RestoreCredential;

import com.android.volley.Request;
import com.login.nativesso.callback.DeletePasskeyCb;
import com.login.nativesso.callback.GetUserDetailsCb;
import com.login.nativesso.callback.GoogleOneTapLoginCb;
import com.login.nativesso.callback.LoginPasskeyAuthFromServerCb;
import com.login.nativesso.callback.RegAuthFromServerForCreatePassKeyCb;
import com.login.nativesso.callback.SignalUnknownCredentialCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.listener.ChallengeForCreatePasskeyListener;
import com.login.nativesso.listener.CreatePasskeyListener;
import com.login.nativesso.listener.CreateRestoreKeyListener;
import com.login.nativesso.listener.GoogleOneTapLoginListener;
import com.login.nativesso.listener.PasskeyServerAuthListener;
import com.login.nativesso.listener.SignInWithPasskeyListener;
import com.login.nativesso.listener.SignalUnknownCredentialListener;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.SSOPasskeyRegistrationDTO;
import com.login.nativesso.network.NetworkManager;
import com.login.nativesso.preferences.SsoPreferences;
import com.login.nativesso.request.BaseRequest;
import com.login.nativesso.request.ChallengeForCreatePasskeyRequest;
import com.login.nativesso.request.CreatePasskeyRequest;
import com.login.nativesso.request.GoogleOneTapLoginRequest;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Shared helpers of the SSO SDK: building failure objects, string checks, the stored session and
 * the list of sibling packages allowed to read it.
 */
public class LoginUtility {
    /**
     * Code of a failure with no more specific cause (SSOErrorResponse.DEFAULT_FAILURE).
     */
    private static final int DEFAULT_FAILURE = -4000;
    /**
     * Code given to failures that only carry a text code (SSOErrorResponse.DEFAULT_ERROR_CODE).
     */
    private static final int DEFAULT_ERROR_CODE = 4002;
    private static final String VALID_PACKAGES_LOCAL = "VALID_PACKAGES_LOCAL";
    private static final String VALID_PACKAGES_RESPONSE = "VALID_PACKAGES_RESPONSE";

    public static ExceptionDTO getExceptionDto(int code, String message) {
        return new ExceptionDTO(code, message);
    }

    /**
     * A server failure with its message and the detail text the server added, when there is one.
     */
    public static ExceptionDTO getExceptionDto(int code, String message, String detail) {
        return new ExceptionDTO(code, isStrEmpty(detail) ? message : message + ": " + detail);
    }

    /**
     * For failures named by text (e.g. "SDK_NOT_INITIALIZED"): the code DEFAULT_ERROR_CODE and the
     * message, led by the name when one is given.
     */
    public static ExceptionDTO getExceptionDto(String code, String message) {
        String text = isStrEmpty(code) ? message : (isStrEmpty(message) ? code : code + ": " + message);
        return new ExceptionDTO(DEFAULT_ERROR_CODE, text);
    }

    /**
     * The failure reported when a reply could not be handled, naming where it happened.
     */
    public static ExceptionDTO getDefaultCode(String source, Exception exception) {
        String message = exception != null ? exception.getMessage() : null;
        return new ExceptionDTO(DEFAULT_FAILURE,
                "DEFAULT_ERROR in " + source + (isStrEmpty(message) ? "" : ": " + message));
    }

    public static ExceptionDTO getDefaultCode(String source) {
        return new ExceptionDTO(DEFAULT_FAILURE, "DEFAULT_ERROR in " + source);
    }

    /**
     * True for null, empty or blank text.
     */
    public static boolean isStrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Drops the stored session (tickets, ids, cached user) and the copy shared with sibling apps;
     * the device ids are kept.
     */
    public static void clearSharedPref(Context context) {
        if (context == null) {
            return;
        }
        SsoPreferences.getInstance().clearSession(context);
        CPUtility.clearProviderData(context);
    }

    /**
     * The device's TGID: the stored one, else a new random id.
     */
    public static String getTgid(Context context) {
        String tgId = context != null ? SsoPreferences.getInstance().getTgId(context) : null;
        if (isStrEmpty(tgId)) {
            tgId = UUID.randomUUID().toString().replace("-", "");
        }
        return tgId;
    }

    /**
     * Remembers a package that passed validation, so later checks skip the server list.
     */
    public static void addPackageInSP(String packageName, SharedPreferences sharedPreferences) {
        if (isStrEmpty(packageName) || sharedPreferences == null) {
            return;
        }
        Set<String> packages = new HashSet<>(
                sharedPreferences.getStringSet(VALID_PACKAGES_LOCAL, new HashSet<String>()));
        packages.add(packageName);
        sharedPreferences.edit().putStringSet(VALID_PACKAGES_LOCAL, packages).apply();
    }

    /**
     * Stores the server's list of allowed packages (a JSON array of {package, hashkey}).
     */
    public static void addValidPackagesInSP(Context context, String validPackagesResponse) {
        if (context == null || validPackagesResponse == null) {
            return;
        }
        SsoPreferences.getInstance().setValue(context, VALID_PACKAGES_RESPONSE, validPackagesResponse);
    }

    public static String getValidPackagesInSP(Context context) {
        return SsoPreferences.getInstance().getValue(VALID_PACKAGES_RESPONSE, context);
    }

    /**
     * Whether packageName may read the shared session: this app itself, a package approved
     * earlier, or one whose signing hash is on the stored server list.
     */
    public static boolean checkIfPackageValid(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        if (packageName.equals(context.getPackageName())) {
            return true;
        }
        SharedPreferences sharedPreferences = SsoPreferences.getInstance().getPrefs(context);
        Set<String> approved = sharedPreferences.getStringSet(VALID_PACKAGES_LOCAL, null);
        if (approved != null && approved.contains(packageName)) {
            return true;
        }
        String hash = SsoLibUtil.getSHA1Hash(context, packageName);
        return hash != null && PackageValidationUtility.checkIfAllowed(context, packageName, hash);
    }

    /**
     * Asks the server for a passkey registration challenge for the logged-in user; the reply
     * reaches callback.
     */
    public static void getChallengeForCreatePasskey(RegAuthFromServerForCreatePassKeyCb callback) {
        CallbackHandler.setCallback("ChallengeForCreatePassKeyCb", callback);
        ChallengeForCreatePasskeyListener listener = new ChallengeForCreatePasskeyListener();
        ChallengeForCreatePasskeyRequest request = new ChallengeForCreatePasskeyRequest(Request.Method.POST,
                Constants.CHALLENGE_CREATE_PASSKEY_URL, new JSONObject(), listener, listener);
        request.setHeaders(LoginManager.getInstance().getHeaders());
        NetworkManager.getInstance().sendRequest(request);
    }

    /**
     * The registration options (challenge, user, relying party) the credential manager needs to
     * create a passkey.
     */
    public static void getPasskeyRegJsonFromServer(RegAuthFromServerForCreatePassKeyCb callback) {
        getChallengeForCreatePasskey(callback);
    }

    /**
     * As above, for the named user: userName and userId (when present) go in the request body.
     */
    public static void getPasskeyRegJsonFromServer(RegAuthFromServerForCreatePassKeyCb callback,
                                                   String userName, String userId) {
        CallbackHandler.setCallback("ChallengeForCreatePassKeyCb", callback);
        JSONObject body = new JSONObject();
        try {
            if (!isStrEmpty(userName)) {
                body.put("userName", userName);
            }
            if (!isStrEmpty(userId)) {
                body.put("userId", userId);
            }
        } catch (Exception e) {
            LibLog.logException(e);
        }
        ChallengeForCreatePasskeyListener listener = new ChallengeForCreatePasskeyListener();
        ChallengeForCreatePasskeyRequest request = new ChallengeForCreatePasskeyRequest(Request.Method.POST,
                Constants.CHALLENGE_CREATE_PASSKEY_URL, body, listener, listener);
        request.setHeaders(LoginManager.getInstance().getHeaders());
        NetworkManager.getInstance().sendRequest(request);
    }

    /**
     * Asks the server for a passkey sign-in challenge, for the given user when one is named.
     */
    public static void getChallengeForLoginWithPasskey(LoginPasskeyAuthFromServerCb callback,
                                                       String encryptedUserName, String usernameType) {
        CallbackHandler.setCallback("LoginPasskeyAuthFromServerCb", callback);
        JSONObject body = new JSONObject();
        try {
            if (!isStrEmpty(encryptedUserName)) {
                body.put("userName", encryptedUserName);
                body.put("usernameType", usernameType);
            }
        } catch (Exception e) {
            LibLog.logException(e);
        }
        PasskeyServerAuthListener listener = new PasskeyServerAuthListener();
        BaseRequest request = new BaseRequest(Request.Method.POST,
                Constants.LOGIN_PASSKEY_AUTHENTICATION_START, body, listener, listener);
        request.setHeaders(LoginManager.getInstance().getHeaders());
        NetworkManager.getInstance().sendRequest(request);
    }

    /**
     * Sends the passkey assertion the credential manager returned, with the challenge's request
     * id; the listener logs the user in. Credentials other than passkeys are not sent.
     */
    public static void sendSignInPasskeyResultToServer(Credential credential, String requestId) {
        if (!(credential instanceof PublicKeyCredential)) {
            return;
        }
        String responseJson = ((PublicKeyCredential) credential).getAuthenticationResponseJson();
        JSONObject body = new JSONObject();
        String credentialId = null;
        try {
            JSONObject assertion = new JSONObject(responseJson);
            credentialId = assertion.optString("id");
            body.put("requestId", requestId);
            body.put("credential", assertion);
        } catch (Exception e) {
            LibLog.logException(e);
        }
        SignInWithPasskeyListener listener = new SignInWithPasskeyListener(credentialId);
        BaseRequest request = new BaseRequest(Request.Method.POST,
                Constants.LOGIN_PASSKEY_AUTHENTICATION_FINISH, body, listener, listener);
        request.setHeaders(LoginManager.getInstance().getHeaders());
        NetworkManager.getInstance().sendRequest(request);
    }

    /**
     * Sends the restore key (restore credential) the credential manager returned, with the
     * challenge's request id; SignInWithPasskeyListener reports the login to the pending
     * RestorePasskeyCb. Other credential types are not sent.
     */
    public static void sendSignInRestoreKeyResultToServer(Credential credential, String requestId) {
        if (!(credential instanceof RestoreCredential)) {
            return;
        }
        String responseJson = ((RestoreCredential) credential).getAuthenticationResponseJson();
        JSONObject body = new JSONObject();
        String credentialId = null;
        try {
            JSONObject assertion = new JSONObject(responseJson);
            credentialId = assertion.optString("id");
            body.put("requestId", requestId);
            body.put("credential", assertion);
        } catch (Exception e) {
            LibLog.logException(e);
        }
        SignInWithPasskeyListener listener = new SignInWithPasskeyListener(credentialId);
        BaseRequest request = new BaseRequest(Request.Method.POST,
                Constants.LOGIN_PASSKEY_AUTHENTICATION_FINISH, body, listener, listener);
        request.setHeaders(LoginManager.getInstance().getHeaders());
        NetworkManager.getInstance().sendRequest(request);
    }

    /**
     * The logged-in user's details, fetched again from the server.
     */
    public static void getUserDetails(Context context, GetUserDetailsCb callback) {
        if (context != null && LoginManager.getInstance().getAppContext() == null) {
            LoginManager.getInstance().initialize(context);
        }
        LoginManager.getInstance().getUserDetails(true, callback);
    }

    /**
     * Sends the passkey the credential manager created, with the registration's request id; the
     * listener reports the result to the pending CreatePasskeyCb.
     */
    public static void sendPasskeyResultToServer(CreateCredentialResponse response,
                                                 SSOPasskeyRegistrationDTO dto) {
        JSONObject body = new JSONObject();
        try {
            body.put("requestId", dto != null ? dto.getRequestId() : null);
            if (response instanceof CreatePublicKeyCredentialResponse) {
                body.put("credential", new JSONObject(
                        ((CreatePublicKeyCredentialResponse) response).getRegistrationResponseJson()));
            }
        } catch (Exception e) {
            LibLog.logException(e);
        }
        CreatePasskeyListener listener = new CreatePasskeyListener();
        CreatePasskeyRequest request = new CreatePasskeyRequest(Request.Method.POST,
                Constants.CREATE_PASSKEY_FINISH_REGISTRATION, body, listener, listener);
        request.setHeaders(LoginManager.getInstance().getHeaders());
        NetworkManager.getInstance().sendRequest(request);
    }

    /**
     * Logs in with the ID token Google sign-in returned.
     */
    public static void loginWithGoogleOneTap(String idToken, GoogleOneTapLoginCb callback) {
        CallbackHandler.setCallback("GoogleOneTapLoginCb", callback);
        JSONObject body = new JSONObject();
        try {
            body.put("idToken", idToken);
        } catch (Exception e) {
            LibLog.logException(e);
        }
        GoogleOneTapLoginListener listener = new GoogleOneTapLoginListener();
        GoogleOneTapLoginRequest request = new GoogleOneTapLoginRequest(Request.Method.POST,
                Constants.GOOGLE_ONE_TAP_URL, body, listener, listener);
        request.setHeaders(LoginManager.getInstance().getHeaders());
        NetworkManager.getInstance().sendRequest(request);
    }

    /**
     * Removes the restore key (a passkey kept for restoring the login on a new device) from the
     * server.
     */
    public static void deleteRestoreKey(String restoreKeyId, DeletePasskeyCb callback) {
        LoginManager.getInstance().deletePasskey(restoreKeyId, callback);
    }

    /**
     * Sends the restore key the credential manager created, with the registration's request id;
     * CreateRestoreKeyListener reports the result to the pending CreateRestoreKeyCb.
     */
    public static void sendRestoreKeyResultToServer(CreateRestoreCredentialResponse response,
                                                    SSOPasskeyRegistrationDTO dto) {
        JSONObject body = new JSONObject();
        try {
            body.put("requestId", dto != null ? dto.getRequestId() : null);
            if (response != null) {
                body.put("credential", new JSONObject(response.getResponseJson()));
            }
        } catch (Exception e) {
            LibLog.logException(e);
        }
        CreateRestoreKeyListener listener = new CreateRestoreKeyListener();
        CreatePasskeyRequest request = new CreatePasskeyRequest(Request.Method.POST,
                Constants.CREATE_PASSKEY_FINISH_REGISTRATION, body, listener, listener);
        request.setHeaders(LoginManager.getInstance().getHeaders());
        NetworkManager.getInstance().sendRequest(request);
    }

    /**
     * Starts a passkey authentication only to learn the relying party id; SignalUnknownCredentialListener
     * hands the rpId from the returned request options to callback.
     */
    public static void getRpIdForSignalUnknownCredential(SignalUnknownCredentialCb callback) {
        CallbackHandler.setCallback("SignalUnknownCredentialCb", callback);
        SignalUnknownCredentialListener listener = new SignalUnknownCredentialListener();
        BaseRequest request = new BaseRequest(Request.Method.POST,
                Constants.LOGIN_PASSKEY_AUTHENTICATION_START, new JSONObject(), listener, listener);
        request.setHeaders(LoginManager.getInstance().getHeaders());
        NetworkManager.getInstance().sendRequest(request);
    }
}
