/*
 * Handles the server reply to a passkey sign-in and reports the outcome to whichever callbacks are
 * registered in CallbackHandler. LoginPasskeyCb takes precedence, and without it
 * SsoGoogleLoginOptionsCb and RestorePasskeyCb are tried. On a SUCCESS status it stores the
 * session values from the response in the content provider and SsoPreferences, then fetches the
 * user details through LoginManager and passes that result on. A non-SUCCESS status, a network
 * error or a thrown exception becomes a failure DTO instead. In this class the credential ID given
 * at construction is read only when the server answers with code 491.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import android.content.Context;

import com.login.nativesso.callback.GetUserDetailsCb;
import com.login.nativesso.callback.LoginPasskeyCb;
import com.login.nativesso.callback.RestorePasskeyCb;
import com.login.nativesso.callback.SsoGoogleLoginOptionsCb;
import com.login.nativesso.exception.ServerException;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.GetUserDetailDTO;
import com.login.nativesso.preferences.SsoPreferences;
import com.login.nativesso.utils.CPUtility;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;
import com.login.nativesso.utils.SSOPasskeyUtils;

import in.til.core.integrations.TILSDKExceptionDto;

import org.json.JSONObject;


public class SignInWithPasskeyListener extends BaseListener {

    /**
     * Read in onResponse to signal this credential as unknown when the failure code is 491.
     */
    public String credentialID;

    public SignInWithPasskeyListener(String credentialID) {
        this.credentialID = credentialID;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        // When LoginPasskeyCb is registered, only it gets the 4003 NETWORK_ERROR failure and the
        // method returns, so the Google and restore callbacks stay registered.
        final LoginPasskeyCb loginCb = (LoginPasskeyCb) CallbackHandler.getCallback("LoginPasskeyCb");
if(loginCb!=null) {
    loginCb.onLoginFailure(LoginUtility.getExceptionDto(4003,"NETWORK_ERROR"));
    CallbackHandler.clearCallback("LoginPasskeyCb");
    return;
}
        // Without a passkey-login callback, the Google-options and restore callbacks are each
        // notified if present and each is cleared after its own call.
        final SsoGoogleLoginOptionsCb googleCb = (SsoGoogleLoginOptionsCb) CallbackHandler.getCallback("SsoGoogleLoginOptionsCb");
        if(googleCb!=null){
            googleCb.onLoginFailure(LoginUtility.getExceptionDto(4003,"NETWORK_ERROR"));
            CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb");
        }
        final RestorePasskeyCb restoreCb = (RestorePasskeyCb) CallbackHandler
                .getCallback("RestorePasskeyCb");
        if (restoreCb != null) {
            restoreCb.onLoginFailure(
                    LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
            CallbackHandler.clearCallback("RestorePasskeyCb");
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
        // Fetched once before the try and captured by the anonymous GetUserDetailsCb, so it can
        // still receive the user-details result after its registration is cleared at the end of
        // this method.
        final LoginPasskeyCb loginCb = (LoginPasskeyCb) CallbackHandler.getCallback("LoginPasskeyCb");
        try {
            // getString throws a JSONException when status is missing, and that exception is
            // handled by the generic catch below.
            String status = response.getString("status");
            if ("SUCCESS".equalsIgnoreCase(status)) {
                JSONObject data = response.getJSONObject("data");
                LibLog.d("Passkey", data.toString());
                // ssec and ticketId are required because getString throws if they are absent,
                // while identifier falls back to an empty string.
                String ssec = data.getString("ssec");
                String ticketId = data.getString("ticketId");
                String identifier = data.optString("identifier");

                SsoPreferences preferences = SsoPreferences.getInstance();
                // Collects the session under the keys written to the provider and preferences:
                // TGID read from the stored preferences, then SSECID, TICKETID, an optional TK_SEC
                // and SOCIALTYPE.
                JSONObject jsonObject = new JSONObject();
                Context context = LoginManager.getInstance().getAppContext();
                String tgID = preferences.getTgId(context);
                jsonObject.put("TGID", tgID);
                jsonObject.put("SSECID", ssec);
                jsonObject.put("TICKETID", ticketId);
                // TK_SEC is added only when tksec exists and is not JSON null, so a null value is
                // never stored.
                if (data.has("tksec") && !data.isNull("tksec")) {
                    jsonObject.put("TK_SEC", data.optString("tksec"));
                }
                // For example, identifier "x" gives "sso&x", and with no identifier the value is
                // "sso&".
                jsonObject.put("SOCIALTYPE","sso&" + identifier);
                // All session values reach the content provider, the DMP data and SsoPreferences
                // before getUserDetails is called below.
                CPUtility.checkAndWriteToProvider(context,jsonObject);
                String dmpID = CPUtility.optString(data,"csut_cssec");
                CPUtility.putDmpData(context, null, dmpID);
                // Records passkey as the last session source, together with the identifier, which
                // may be empty.
                preferences.setValue(context, "LAST_SESSION_SRC", "passkey");
                preferences.setValue(context, "LAST_SESSION_IDENTIFIER", identifier);
                preferences.putAllData(context, jsonObject);
                preferences.setLongValue(context, "CACHED_TIME", 0L);

                // The anonymous callback routes each of its three outcomes the same way: to the
                // captured loginCb if it is non-null, otherwise to the Google and restore
                // callbacks as looked up when the outcome arrives, each cleared after use.
                LoginManager.getInstance().getUserDetails(false, new GetUserDetailsCb() {
                    @Override
                    public void onFailure(ExceptionDTO exceptionDto) {
                        // loginCb is not cleared here, because its registration is removed by the
                        // clear at the end of onResponse.
                        if (loginCb != null) {

                            loginCb.onLoginFailure(exceptionDto);
                        } else {
                            SsoGoogleLoginOptionsCb googleCb = (SsoGoogleLoginOptionsCb) CallbackHandler
                                    .getCallback("SsoGoogleLoginOptionsCb");
                            if (googleCb != null) {
                                googleCb.onLoginFailure(exceptionDto);
                                CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb");
                            }
                            RestorePasskeyCb restoreCb = (RestorePasskeyCb) CallbackHandler
                                    .getCallback("RestorePasskeyCb");
                            if (restoreCb != null) {
                                restoreCb.onLoginFailure(exceptionDto);
                                CallbackHandler.clearCallback("RestorePasskeyCb");
                            }
                        }
                    }

                    @Override
                    public void onSdkFailure(TILSDKExceptionDto sdkExceptionDto) {
                        if (loginCb != null) {

                            loginCb.onSdkFailure(sdkExceptionDto);
                        } else {
                            SsoGoogleLoginOptionsCb googleCb = (SsoGoogleLoginOptionsCb) CallbackHandler
                                    .getCallback("SsoGoogleLoginOptionsCb");
                            if (googleCb != null) {
                                googleCb.onSdkFailure(sdkExceptionDto);
                                CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb");
                            }
                            RestorePasskeyCb restoreCb = (RestorePasskeyCb) CallbackHandler
                                    .getCallback("RestorePasskeyCb");
                            if (restoreCb != null) {
                                restoreCb.onSdkFailure(sdkExceptionDto);
                                CallbackHandler.clearCallback("RestorePasskeyCb");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetUserDetailDTO userDetail) {
                        if (loginCb != null) {

                            loginCb.onLoginSuccess(userDetail);
                        } else {
                            SsoGoogleLoginOptionsCb googleCb = (SsoGoogleLoginOptionsCb) CallbackHandler
                                    .getCallback("SsoGoogleLoginOptionsCb");
                            if (googleCb != null) {
                                googleCb.onLoginSuccess(userDetail);
                                CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb");
                            }
                            RestorePasskeyCb restoreCb = (RestorePasskeyCb) CallbackHandler
                                    .getCallback("RestorePasskeyCb");
                            if (restoreCb != null) {
                                restoreCb.onLoginSuccess(userDetail);
                                CallbackHandler.clearCallback("RestorePasskeyCb");
                            }
                        }
                    }
                });

            } else {
                // message and code are required here, and a missing one throws and is reported
                // through the generic catch.
                String message = response.getString("message");
                int code = response.getInt("code");
                if(code==491){
                    // Code 491: signal the credential as unknown to the credential manager.
                    Context context = LoginManager.getInstance().getAppContext();
                    // credentialID is the constructor value, and the failure is still reported
                    // below after this signal.
                    SSOPasskeyUtils.signalUnknownCredential(context,credentialID);
                }
                // errMessage is optional and becomes the third argument of the failure DTO,
                // alongside code and message.
                String errMessage = response.optString("errMessage");
                // loginCb gets the DTO when present; otherwise both the Google and restore
                // callbacks get it if registered, and loginCb is cleared after the try.
                if (loginCb != null) {
                    loginCb.onLoginFailure(LoginUtility.getExceptionDto(code, message, errMessage));
                } else {
                    SsoGoogleLoginOptionsCb googleCb = (SsoGoogleLoginOptionsCb) CallbackHandler
                            .getCallback("SsoGoogleLoginOptionsCb");
                    if (googleCb != null) {
                        googleCb.onLoginFailure(LoginUtility.getExceptionDto(code, message, errMessage));
                        CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb");
                    }
                    RestorePasskeyCb restoreCb = (RestorePasskeyCb) CallbackHandler
                            .getCallback("RestorePasskeyCb");
                    if (restoreCb != null) {
                        restoreCb.onLoginFailure(LoginUtility.getExceptionDto(code, message, errMessage));
                        CallbackHandler.clearCallback("RestorePasskeyCb");
                    }
                }
            }
        } catch (ServerException e) {
            // ServerException maps to 4007 SERVER_ERROR. With loginCb present, this branch clears
            // that key itself and returns; otherwise it notifies both remaining callbacks and
            // falls through to the final clear.
            if(loginCb!=null) {
                LibLog.logException(e);
                loginCb.onLoginFailure(LoginUtility.getExceptionDto(4007,"SERVER_ERROR"));
                CallbackHandler.clearCallback("LoginPasskeyCb");
                return;
            }
            LibLog.logException(e);
            final SsoGoogleLoginOptionsCb googleCb = (SsoGoogleLoginOptionsCb) CallbackHandler.getCallback("SsoGoogleLoginOptionsCb");
            if(googleCb!=null){
                googleCb.onLoginFailure(LoginUtility.getExceptionDto(4007,"SERVER_ERROR"));
                CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb");
            }
            final RestorePasskeyCb restoreCb = (RestorePasskeyCb) CallbackHandler
                    .getCallback("RestorePasskeyCb");
            if (restoreCb != null) {
                restoreCb.onLoginFailure(
                        LoginUtility.getExceptionDto(4007, "SERVER_ERROR"));
                CallbackHandler.clearCallback("RestorePasskeyCb");
            }
        }catch (com.login.nativesso.exception.SecurityException e){
            // SecurityException maps to 4008 SECURITY_ISSUE. Only the first registered callback,
            // in the order login, Google, restore, receives it, and the method then returns.
            if(loginCb!=null) {
                LibLog.logException(e);
                loginCb.onLoginFailure(LoginUtility.getExceptionDto(4008,"SECURITY_ISSUE"));
                CallbackHandler.clearCallback("LoginPasskeyCb");
                return;
            }
            final SsoGoogleLoginOptionsCb googleCb = (SsoGoogleLoginOptionsCb) CallbackHandler.getCallback("SsoGoogleLoginOptionsCb");
            if(googleCb!=null){
                LibLog.logException(e);
                googleCb.onLoginFailure(LoginUtility.getExceptionDto(4008,"SECURITY_ISSUE"));
                CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb");
                return;
            }
            final RestorePasskeyCb restoreCb = (RestorePasskeyCb) CallbackHandler
                    .getCallback("RestorePasskeyCb");
            if (restoreCb != null) {
                restoreCb.onLoginFailure(
                        LoginUtility.getExceptionDto(4008, "SECURITY_ISSUE"));
                CallbackHandler.clearCallback("RestorePasskeyCb");
                return;
            }
        } catch (Exception e) {
            // Any other exception, including a missing JSON field, gives loginCb a default DTO
            // built from the exception. Without loginCb, only the Google callback gets such a DTO
            // if present; otherwise the restore callback gets 4002 REQUEST_FAILED.
            LibLog.logException(e);
            if (loginCb != null) {
                loginCb.onLoginFailure(LoginUtility.getDefaultCode("SignInWithPasskeyListener", e));
            } else {
                SsoGoogleLoginOptionsCb googleCb = (SsoGoogleLoginOptionsCb) CallbackHandler
                        .getCallback("SsoGoogleLoginOptionsCb");
                if(googleCb!=null){
                    LibLog.logException(e);
                    googleCb.onLoginFailure(LoginUtility.getDefaultCode("SignInWithPasskeyListener GoogleLogin", e));
                    CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb");
                    return;
                }
                RestorePasskeyCb restoreCb = (RestorePasskeyCb) CallbackHandler
                        .getCallback("RestorePasskeyCb");
                if (restoreCb != null) {
                    restoreCb.onLoginFailure(LoginUtility
                            .getExceptionDto(4002,"REQUEST_FAILED"));
                    CallbackHandler.clearCallback("RestorePasskeyCb");
                    return;
                }
            }
        }
        // Reached unless a catch branch returned early, and removes the passkey-login registration
        // on both the success and failure paths.
        CallbackHandler.clearCallback("LoginPasskeyCb");
    }

    @Override
    public void onResponse(Object response) {
        // Untyped entry point that casts to JSONObject, so any other response type throws
        // ClassCastException here.
        onResponse((JSONObject) response);
    }
}
