/*
 * Sends each identity operation the app calls through TilSDK to the LoginManager taken from
 * LoginManager.getInstance(). The constructor can already set the manager's application context,
 * and nSSOinitializeSDK initializes it again, with channel and site id when the config carries
 * them. Most operations pass their arguments through unchanged and narrow the app's TILInterface
 * with the private as helper. Sign-out passes the callback uncast. Google sign-in with login
 * options registers its callback with CallbackHandler and starts an SDK screen. nSSOsetBaseURL
 * writes a static field of LoginManager, which requests made afterwards read.
 */
package in.til.sdk.android.identity.sso;

import android.content.Context;
import android.content.Intent;

import com.login.nativesso.activity.SsoGoogleLoginDummyActivity;
import com.login.nativesso.handler.CallbackHandler;

import com.login.nativesso.callback.CheckUserExistCb;
import com.login.nativesso.callback.CreatePasskeyCb;
import com.login.nativesso.callback.DeletePasskeyCb;
import com.login.nativesso.callback.GetPasskeyListCb;
import com.login.nativesso.callback.LoginPasskeyCb;
import com.login.nativesso.callback.ResendFPOtpCb;
import com.login.nativesso.callback.SsoGoogleLoginOptionsCb;
import com.login.nativesso.callback.UpdateUserPermissionsCb;
import com.login.nativesso.callback.CopyGlobalSessionCb;
import com.login.nativesso.callback.GetAppSessionCb;
import com.login.nativesso.callback.GetForgotPassOtpCb;
import com.login.nativesso.callback.GetLoginOtpCb;
import com.login.nativesso.callback.GetUserDetailsCb;
import com.login.nativesso.callback.GoogleOneTapLoginCb;
import com.login.nativesso.callback.LoginCb;
import com.login.nativesso.callback.RegisterMobileCb;
import com.login.nativesso.callback.RenewTicketCbForApp;
import com.login.nativesso.callback.ResendSignUpOtpCb;
import com.login.nativesso.callback.SdkInitializeCb;
import com.login.nativesso.callback.SendUpdateOtpCb;
import com.login.nativesso.callback.SignUpCb;
import com.login.nativesso.callback.SocialLoginCb;
import com.login.nativesso.callback.TrueCallerLoginCb;
import com.login.nativesso.callback.UpdateEmailAndMobileCb;
import com.login.nativesso.callback.UpdateUserCb;
import com.login.nativesso.callback.V1AddUpdateEmailMobileCb;
import com.login.nativesso.callback.VerifyEmailAndMobileCb;
import com.login.nativesso.callback.VerifyForgotPassOtpCb;
import com.login.nativesso.callback.VerifySignUpOtpCb;
import com.login.nativesso.callback.VerifyUpdateOtpCb;
import com.login.nativesso.entities.SSOSdkConfig;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.model.BaseSignUpParams;
import com.login.nativesso.model.SignUpParams;
import com.login.nativesso.utils.LoginUtility;

import in.til.core.TilSDK;
import in.til.core.integrations.Integration;
import in.til.core.integrations.TILInterface;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The native SSO SDK plugged into {@link TilSDK} under the key "nsso": each nSSO* call is passed to
 * {@link LoginManager}, with the TILInterface the app gave cast to the callback type that
 * operation reports to. Calls with a callback of another type report nothing.
 */
public class SSOIntegration extends Integration<LoginManager> {
    /**
     * The key that FACTORY.key() returns.
     */
    private static final String NSSO_KEY = "nsso";

    /**
     * create ignores the settings map and builds a new SSOIntegration on each call, which takes
     * its LoginManager from LoginManager.getInstance().
     */
    public static final Factory FACTORY = new Factory() {
        @Override
        public Integration<?> create(HashMap settings, TilSDK tilSDK) {
            return new SSOIntegration(tilSDK);
        }

        @Override
        public String key() {
            return NSSO_KEY;
        }
    };

    /**
     * Field initializers run before the constructor body, so loginManager is already set when the
     * constructor calls initialize.
     */
    private final LoginManager loginManager = LoginManager.getInstance();

    /**
     * If tilSDK or its application is null, nothing is initialized here, and
     * nSSOcheckIfSdkInitialized stays false until nSSOinitializeSDK succeeds.
     */
    public SSOIntegration(TilSDK tilSDK) {
        // The application context is known from the start; channel and site id come with
        // nSSOinitializeSDK.
        if (tilSDK != null && tilSDK.getApplication() != null) {
            loginManager.initialize(tilSDK.getApplication());
        }
    }

    @Override
    public LoginManager getUnderlyingInstance() {
        return loginManager;
    }

    @Override
    public boolean nSSOcheckIfSdkInitialized() {
        // Only the presence of an app context is checked, so a manager given a context by the
        // constructor counts as initialized even before channel and site id are set.
        return loginManager.getAppContext() != null;
    }

    @Override
    public Context nSSOgetAppContext() {
        return loginManager.getAppContext();
    }

    @Override
    public void nSSOinitializeSDK(Context context, Object config, TILInterface nSSOCallbacks) {
        // Any other config, null included, initializes with the context alone, with no channel or
        // site id.
        if (config instanceof SSOSdkConfig) {
            SSOSdkConfig sdkConfig = (SSOSdkConfig) config;
            loginManager.initialize(context, sdkConfig.getChannel(), sdkConfig.getSiteId());
        } else {
            loginManager.initialize(context);
        }
        // The outcome is judged after initialize by whether the manager now has a context: with
        // one it calls onSuccess, without one it calls onFailure with code 4000 and
        // "SDK_NOT_INITIALIZED". A callback of another type gets neither.
        if (nSSOCallbacks instanceof SdkInitializeCb) {
            SdkInitializeCb callback = (SdkInitializeCb) nSSOCallbacks;
            if (loginManager.getAppContext() != null) {
                callback.onSuccess();
            } else {
                callback.onFailure(LoginUtility.getExceptionDto(4000, "SDK_NOT_INITIALIZED"));
            }
        }
    }

    @Override
    public void nSSOinitializeSDK(Context context, String clientId, String clientSecret, String appId, String env, String mode, TILInterface nSSOCallbacks) {
        // Client id, secret, app id, env and mode are dropped. The (Object) null cast picks the
        // other overload and sends it down its context-only branch.
        nSSOinitializeSDK(context, (Object) null, nSSOCallbacks);
    }

    @Override
    public void nSSOcheckUserExist(String user, TILInterface nSSOCallbacks) {
        loginManager.checkUserExist(user, as(nSSOCallbacks, CheckUserExistCb.class));
    }

    @Override
    public void nSSOgetLoginOtp(String email, String mobile, TILInterface nSSOCallbacks) {
        loginManager.getLoginOtp(email, mobile, as(nSSOCallbacks, GetLoginOtpCb.class));
    }

    @Override
    public void nSSOloginWithEmail(String emailId, String password, TILInterface nSSOCallbacks) {
        loginManager.loginWithEmail(emailId, password, as(nSSOCallbacks, LoginCb.class));
    }

    @Override
    public void nSSOloginWithMobile(String mobileNumber, String password, TILInterface nSSOCallbacks) {
        loginManager.loginWithMobile(mobileNumber, password, as(nSSOCallbacks, LoginCb.class));
    }

    @Override
    public void nSSOgetUserDetails(TILInterface nSSOCallbacks) {
        // Without a flag, the details are fetched with forceRefresh false.
        loginManager.getUserDetails(false, as(nSSOCallbacks, GetUserDetailsCb.class));
    }

    @Override
    public void nSSOgetUserDetails(boolean forceRefresh, TILInterface nSSOCallbacks) {
        loginManager.getUserDetails(forceRefresh, as(nSSOCallbacks, GetUserDetailsCb.class));
    }

    @Override
    public void nSSOgetUserDetails(long time, TILInterface nSSOCallbacks) {
        // The time is turned into the refresh flag: 0 or a negative value forces a refresh, while
        // 5000 does not.
        loginManager.getUserDetails(time <= 0, as(nSSOCallbacks, GetUserDetailsCb.class));
    }

    @Override
    public void nSSOgetUserDetailsLocal(TILInterface nSSOCallbacks) {
        // Makes the same call as nSSOgetUserDetails with only a callback, with forceRefresh false.
        loginManager.getUserDetails(false, as(nSSOCallbacks, GetUserDetailsCb.class));
    }

    @Override
    public void nSSOgetAppSession(TILInterface nSSOCallbacks) {
        loginManager.getAppSession(as(nSSOCallbacks, GetAppSessionCb.class));
    }

    @Override
    public void nSSOgetGlobalSession(boolean forceRefresh, TILInterface nSSOCallbacks) {
        // The global session reports through GetUserDetailsCb, so the app's callback must
        // implement that type to be reached.
        loginManager.getGlobalSession(forceRefresh, as(nSSOCallbacks, GetUserDetailsCb.class));
    }

    @Override
    public void nSSOcopyGlobalSessionToApp(TILInterface nSSOCallbacks) {
        loginManager.copyGlobalSessionToApp(as(nSSOCallbacks, CopyGlobalSessionCb.class));
    }

    @Override
    public void nSSOsignOutUser(Context context, boolean localSignout, TILInterface nSSOCallbacks) {
        // Unlike the other operations, logout receives the TILInterface as it is, with no
        // narrowing.
        loginManager.logout(context, localSignout, nSSOCallbacks);
    }

    /**
     * Registers a user with email and/or mobile, password, name and gender (the second argument,
     * often null); termsAccepted and shareDataAllowed are "1" or "0". The flag and the last
     * argument are not sent.
     */
    @Override
    public void nSSOsignUpUser(String email, String gender, String mobile, String password, String name, boolean flag, String termsAccepted, String shareDataAllowed, String unused, TILInterface userSdkCallback) {
        // A new SignUpParams is built on each call, and the callback travels inside it rather than
        // as a separate argument.
        SignUpParams params = new SignUpParams();
        params.setEmail(email);
        params.setMobile(mobile);
        params.setPassword(password);
        params.setName(name);
        params.setGender(gender);
        params.setTermsAccepted(termsAccepted);
        params.setShareDataAllowed(shareDataAllowed);
        params.setCallback(as(userSdkCallback, SignUpCb.class));
        loginManager.signUpUser(params);
    }

    @Override
    public void nSSOsignUpUsingMobile(Object pramsData, TILInterface nSSOCallbacks) {
        // When pramsData is not a BaseSignUpParams, null included, LoginManager is not called and
        // the callback is never invoked.
        if (pramsData instanceof BaseSignUpParams) {
            loginManager.signUpUsingMobile((BaseSignUpParams) pramsData, as(nSSOCallbacks, RegisterMobileCb.class));
        }
    }

    @Override
    public void nSSOverifySignUpUser(String email, String mobile, String otp, TILInterface nSSOCallbacks) {
        loginManager.verifySignUpUser(email, mobile, otp, as(nSSOCallbacks, VerifySignUpOtpCb.class));
    }

    @Override
    public void nSSOresendSignUpOtp(String email, String mobile, TILInterface nSSOCallbacks) {
        loginManager.resendSignUpOtp(email, mobile, as(nSSOCallbacks, ResendSignUpOtpCb.class));
    }

    @Override
    public void nSSOsendFPOtpEmail(String emailAddress, TILInterface nSSOCallbacks) {
        loginManager.sendFPOtpEmail(emailAddress, as(nSSOCallbacks, GetForgotPassOtpCb.class));
    }

    @Override
    public void nSSOsendFPOtpMobile(String mobileNumber, TILInterface nSSOCallbacks) {
        loginManager.sendFPOtpMobile(mobileNumber, as(nSSOCallbacks, GetForgotPassOtpCb.class));
    }

    @Override
    public void nSSOverifyFPOtpEmail(String email, String otp, String password, String confirmPassword, TILInterface nSSOCallbacks) {
        loginManager.verifyFPOtpEmail(email, otp, password, confirmPassword, as(nSSOCallbacks, VerifyForgotPassOtpCb.class));
    }

    @Override
    public void nSSOverifyFPOtpMobile(String mobile, String otp, String password, String confirmPassword, TILInterface nSSOCallbacks) {
        loginManager.verifyFPOtpMobile(mobile, otp, password, confirmPassword, as(nSSOCallbacks, VerifyForgotPassOtpCb.class));
    }

    @Override
    public void nSSOupdateMobile(String mobileNumber, TILInterface nSSOCallbacks) {
        loginManager.updateMobile(mobileNumber, as(nSSOCallbacks, UpdateEmailAndMobileCb.class));
    }

    @Override
    public void nSSOaddEmail(String username, TILInterface nSSOCallbacks) {
        loginManager.addEmail(username, as(nSSOCallbacks, UpdateEmailAndMobileCb.class));
    }

    @Override
    public void nSSOverifyMobile(String mobileNumber, String verificationCode, TILInterface nSSOCallbacks) {
        loginManager.verifyMobile(mobileNumber, verificationCode, as(nSSOCallbacks, VerifyEmailAndMobileCb.class));
    }

    @Override
    public void nSSOverifyEmail(String user, String verificationCode, TILInterface nSSOCallbacks) {
        loginManager.verifyEmail(user, verificationCode, as(nSSOCallbacks, VerifyEmailAndMobileCb.class));
    }

    @Override
    public void nssoV1AddUpdateMobile(String mobileNumber, TILInterface userSdkCallback) {
        loginManager.v1AddUpdateMobile(mobileNumber, as(userSdkCallback, V1AddUpdateEmailMobileCb.class));
    }

    @Override
    public void nssoV1AddUpdateEmail(String email, TILInterface userSdkCallback) {
        loginManager.v1AddUpdateEmail(email, as(userSdkCallback, V1AddUpdateEmailMobileCb.class));
    }

    /**
     * Verifies a mobile added with nssoV1AddUpdateMobile: the mobile, the OTP's uuid and the OTP.
     */
    @Override
    public void nssoV1VerifyUpdateMobile(String mobile, String uuid, String otp, TILInterface userSdkCallback) {
        loginManager.v1VerifyUpdateMobile(mobile, uuid, otp, as(userSdkCallback, VerifyEmailAndMobileCb.class));
    }

    @Override
    public void nssoV1verifyAddUpdateEmail(String email, String uuid, String otp, TILInterface userSdkCallback) {
        loginManager.v1verifyAddUpdateEmail(email, uuid, otp, as(userSdkCallback, VerifyEmailAndMobileCb.class));
    }

    @Override
    public void nssoSendUpdateOtp(TILInterface userSdkCallback) {
        loginManager.sendUpdateOtp(as(userSdkCallback, SendUpdateOtpCb.class));
    }

    @Override
    public void nssoVerifyUpdateOtp(String otpCode, String uuid, TILInterface userSdkCallback) {
        loginManager.verifyUpdateOtp(otpCode, uuid, as(userSdkCallback, VerifyUpdateOtpCb.class));
    }

    /**
     * First name, last name, date of birth, gender and city of the logged-in user.
     */
    @Override
    public void nSSOupdateUserDetails(String firstName, String lastName, String dob, String gender, String city, TILInterface nSSOCallbacks) {
        loginManager.updateUserDetails(firstName, lastName, dob, gender, city, as(nSSOCallbacks, UpdateUserCb.class));
    }

    @Override
    public void nSSOrenewTicket(TILInterface nSSOCallbacks) {
        loginManager.renewTicket(as(nSSOCallbacks, RenewTicketCbForApp.class));
    }

    @Override
    public void nSSOfbLogin(TILInterface nSSOCallbacks) {
        loginManager.fbLogin(as(nSSOCallbacks, SocialLoginCb.class));
    }

    @Override
    public void nSSOgooglePlusOneTapLogin(String token, TILInterface nSSOCallbacks) {
        // Without flags, one-tap login passes true and then false for the two booleans.
        loginManager.googlePlusOneTapLogin(token, true, false, as(nSSOCallbacks, GoogleOneTapLoginCb.class));
    }

    @Override
    public void nSSOgooglePlusOneTapLogin(String token, Boolean para, TILInterface nSSOCallbacks) {
        // Boolean.TRUE.equals turns a null para into false, so only an explicit TRUE passes true.
        loginManager.googlePlusOneTapLogin(token, Boolean.TRUE.equals(para), false, as(nSSOCallbacks, GoogleOneTapLoginCb.class));
    }

    @Override
    public void nSSOgooglePlusOneTapLogin(String token, Boolean para, Boolean para1, TILInterface nSSOCallbacks) {
        // Each flag becomes false unless it is exactly TRUE, so (null, TRUE) passes false and
        // true.
        loginManager.googlePlusOneTapLogin(token, Boolean.TRUE.equals(para), Boolean.TRUE.equals(para1), as(nSSOCallbacks, GoogleOneTapLoginCb.class));
    }

    @Override
    public void nSSOloginViaTrueCaller(String language, TILInterface nSSOCallbacks) {
        loginManager.loginViaTrueCaller(language, as(nSSOCallbacks, TrueCallerLoginCb.class));
    }

    @Override
    public boolean nssoIsPasskeyCreated() {
        // Always false; LoginManager is not asked.
        return false;
    }

    @Override
    public boolean nssoIsRestoreCredentialSupported() {
        return loginManager.isRestoreCredentialSupported();
    }

    @Override
    public void nSSOresendFPOtp(String email, String mobile, TILInterface nSSOCallbacks) {
        loginManager.resendFPOtp(email, mobile, as(nSSOCallbacks, ResendFPOtpCb.class));
    }

    @Override
    public void updateUserPermissions(String termsAccepted, String shareDataAllowed, String timespointsPolicy, TILInterface nSSOCallbacks) {
        loginManager.updateUserPermissions(termsAccepted, shareDataAllowed, timespointsPolicy, as(nSSOCallbacks, UpdateUserPermissionsCb.class));
    }

    @Override
    public void nssoCreatePasskey(TILInterface credentialManagerHandler) {
        loginManager.createPasskey(as(credentialManagerHandler, CreatePasskeyCb.class));
    }

    @Override
    public void nssoLoginWithPasskey(TILInterface credentialManagerHandler, Boolean passkeyRefreshType) {
        // The refresh type goes through as a Boolean and may be null, unlike the one-tap
        // overloads, which turn null into false.
        loginManager.loginWithPasskey(as(credentialManagerHandler, LoginPasskeyCb.class), passkeyRefreshType);
    }

    @Override
    public void nssoGetPasskeysList(TILInterface userSdkCallback) {
        loginManager.getPasskeysList(as(userSdkCallback, GetPasskeyListCb.class));
    }

    @Override
    public void nssoDeletePasskey(String passkeyId, TILInterface userSdkCallback) {
        loginManager.deletePasskey(passkeyId, as(userSdkCallback, DeletePasskeyCb.class));
    }

    /**
     * Google and passkey sign-in run in the SDK's credential screen (SsoGoogleLoginDummyActivity),
     * which reads the client id and the login options from its extras and reports to the callback
     * registered here, as LoginManager does for its passkey screen. deviceName is the web client id.
     */
    @Override
    public void nssoLoginWithGoogleLoginOptions(ArrayList<Object> passkeysList, String deviceName, TILInterface credentialManagerHandler, Boolean passkeyRefreshType, Boolean fetchNativeOptions) {
        // The callback is registered under "SsoGoogleLoginOptionsCb" before the screen starts, so
        // it is in place when the screen reports; passkeyRefreshType and fetchNativeOptions are
        // not passed on.
        CallbackHandler.setCallback("SsoGoogleLoginOptionsCb", as(credentialManagerHandler, SsoGoogleLoginOptionsCb.class));
        // Needs an initialized SDK, because the app context both builds the intent and starts the
        // screen.
        Intent intent = new Intent(loginManager.getAppContext(), SsoGoogleLoginDummyActivity.class);
        intent.putExtra("clientId", deviceName);
        intent.putExtra("LOGIN_OPTIONS", passkeysList);
        // FLAG_ACTIVITY_NEW_TASK is needed because the screen is started from a context that is
        // not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        loginManager.getAppContext().startActivity(intent);
    }

    @Override
    public void nSSOgooglePlusLogin(String verificationType, TILInterface nSSOCallbacks) {
        // The verificationType string is passed on as the one-tap token.
        nSSOgooglePlusOneTapLogin(verificationType, nSSOCallbacks);
    }

    @Override
    public void nSSOgooglePlusLogin(String verificationType, Boolean para, TILInterface nSSOCallbacks) {
        nSSOgooglePlusOneTapLogin(verificationType, para, nSSOCallbacks);
    }

    /**
     * Points the SDK at another SSO server; requests built from then on use it.
     */
    @Override
    public void nSSOsetBaseURL(String appId, String url, TILInterface userSdkCallback) {
        // The URL goes into a static field, so it applies to every user of LoginManager in the
        // process; appId is ignored and the callback is never called.
        LoginManager.baseURL = url;
    }

    /**
     * callback as type, or null when it is of another type.
     */
    private static <C> C as(TILInterface callback, Class<C> type) {
        // isInstance is false for null, so a null callback yields null without an exception; a
        // LoginCb passed where CheckUserExistCb is asked for also yields null.
        return type.isInstance(callback) ? type.cast(callback) : null;
    }
}
