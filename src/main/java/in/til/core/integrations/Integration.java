/*
 * Declares every call that TilSDK can forward to a plugged-in SDK, grouped by key prefix (tp,
 * tildmp, ibeat, nsso, tpr), each with an empty body or a null or false result. A subclass wraps
 * one SDK object, overrides the calls its key serves, and is produced through a Factory that names
 * that key. The base holds no state, so anything an init call sets up lives in the subclass.
 * Overloads are distinct methods: overriding one leaves the others as defaults.
 */
package in.til.core.integrations;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import in.til.core.TilSDK;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One SDK plugged into {@link TilSDK} under a key (nsso, tp, tildmp, tpr, ibeat...). TilSDK forwards
 * each call to the integration registered for the call's key; every method here does nothing (or
 * returns an empty value) so an integration overrides only the calls it serves, and a call to an
 * unregistered key lands on a no-op.
 *
 * @param <T> the type of the SDK object the integration wraps
 */
public abstract class Integration<T> {

    /**
     * Creates the integration registered under {@link #key()} when {@link TilSDK} is built.
     */
    public interface Factory {
        /**
         * Settings for this key from the app's calling list (may be null), and the SDK being built.
         */
        Integration<?> create(HashMap settings, TilSDK tilSDK);

        /**
         * The key that TilSDK looks this integration up by.
         */
        String key();
    }

    /**
     * The wrapped SDK object, if any.
     */
    public T getUnderlyingInstance() {
        // Null means no SDK object is exposed; only an overriding integration returns one, so a
        // caller must check for null before using the result.
        return null;
    }

    // tp

    public void tpLogActivityWithCode(String url, String actId, String event, TILInterface callback) {
    }

    /**
     * None of these default bodies reads its arguments or calls the callback, so an unoverridden
     * tp call ends silently with neither a reply nor onSdkFailure.
     */
    public void tpForeground(Context context, TILInterface callback) {
    }

    /**
     * The default stores nothing; an integration that needs the ids, env or mode must override
     * this overload to keep them.
     */
    public void tpInit(Context context, String clientId, String clientSecret, String appId, String env, String mode, TILInterface callback) {
    }

    public void tpLogout(TILInterface callback) {
    }

    public void tpApplicationPaused(TILInterface callback) {
    }

    public void tpShowProfile(Context context, String targetTPId, TILInterface callback) {
    }

    // tildmp

    public void dmpsyncSSO(String encTSOKey) {
    }

    public void dmpInitialize(Context context) {
    }

    public String dmpAudience() {
        // The default is null, not an empty string, so callers that concatenate or compare the
        // audience must handle null.
        return null;
    }

    public String[] dmpAudienceArray() {
        // The default is null rather than a zero-length array, so iterating the result without a
        // check throws NullPointerException when no DMP integration overrides this.
        return null;
    }

    /**
     * Each enable and disable call below is a separate no-op, so an integration that overrides
     * only the disable side leaves the matching enable call doing nothing.
     */
    public void dmpDisableDMP(Context context) {
    }

    public void dmpDisablePersona(Context context) {
    }

    public void dmpDisableTPPixel(Context context) {
    }

    public void dmpEnableDMP(Context context) {
    }

    public void dmpEnablePersona(Context context) {
    }

    public void dmpEnableTPPixel(Context context) {
    }

    /**
     * The event and policy strings are dropped unless an integration overrides this.
     */
    public void dmpEvent(String event, String policy) {
    }

    public void dmpAddMultipleEvents(String key, String value) {
    }

    public void dmpcompleteSession() {
    }

    public void dmpUpdateAudience() {
    }

    public boolean dmpisOptedOut(Context context) {
        // False by default, so without an override every context reads as not opted out.
        return false;
    }

    /**
     * This default does not feed dmpisOptedOut: dmpoptOut(ctx, true) followed by
     * dmpisOptedOut(ctx) still returns false unless both are overridden.
     */
    public void dmpoptOut(Context context, boolean value) {
    }

    public void dmpaddReferer(String information) {
    }

    public void dmpaddMetaTags(String tags) {
    }

    public void dmpsetFPCId(String fpcId) {
    }

    /**
     * onSuccess is only a flag passed in; nothing is reported back from here.
     */
    public void dmpsetDsmi(Context context, boolean onSuccess) {
    }

    // ibeat

    public void iBeatInitialize(Context context, long type, int strategyType, TILInterface callback) {
    }

    /**
     * Takes no callback, so its outcome is never reported to the caller, whether or not it is
     * overridden.
     */
    public void iBeatSendDataOnStopOrPause() {
    }

    /**
     * The log object arrives as the AbstractTIL base type; the default neither reads it nor calls
     * the callback.
     */
    public void iBeatValidateSavePageTrendLogDTO(AbstractTIL trendLogDTO, TILInterface callback) {
    }

    // nsso

    public boolean nSSOcheckIfSdkInitialized() {
        // False by default, so with no nsso integration the SDK reports as not initialised.
        return false;
    }

    /**
     * Every nsso default body leaves its callback uncalled, so a caller waiting for a login or
     * session reply gets none unless the integration overrides that exact signature.
     */
    public void nSSOcheckUserExist(String user, TILInterface nSSOCallbacks) {
    }

    public void nSSOgetGlobalSession(boolean nssoConfig, TILInterface nSSOCallbacks) {
    }

    public void nSSOdeleteAlternateEmail(String email, TILInterface nSSOCallbacks) {
    }

    public void nSSOupdateSocialAccessToken(String platformType, String authToken, String ticket, TILInterface nSSOCallbacks) {
    }

    public void nSSOfbLoginWithRequiredPermission(String[] permissions, TILInterface nSSOCallbacks) {
    }

    public void nSSOsocialLoginGeneric(String value, String posId, String ticket, TILInterface nSSOCallbacks) {
    }

    /**
     * One of two nSSOupdateProfilePic overloads; the other takes no authToken, and overriding this
     * one leaves the other a no-op.
     */
    public void nSSOupdateProfilePic(String authToken, TILInterface nSSOCallbacks) {
    }

    public void nSSOgetPicByFacebook(TILInterface nSSOCallbacks) {
    }

    public void nSSOgetAppSession(TILInterface nSSOCallbacks) {
    }

    public void nSSOcopyLocalSessionToGlobal(TILInterface nSSOCallbacks) {
    }

    public void nSSOsendFPOtpEmail(String emailAddress, TILInterface nSSOCallbacks) {
    }

    public void nSSOcreateUnverifiedSession(String firstName, TILInterface nSSOCallbacks) {
    }

    public void nSSOverifyFPOtpEmail(String verificationType, String UserEnteredEmailOtpCode, String UserEnteredNewPasswordCode, String verificationCode, TILInterface nSSOCallbacks) {
    }

    public void nSSOchangeUserPassword(String verificationType, String oldPassword, String newPassword, TILInterface nSSOCallbacks) {
    }

    public void nSSOfbLogin(TILInterface nSSOCallbacks) {
    }

    public void nSSOverifyEmail(String user, String verificationCode, TILInterface nSSOCallbacks) {
    }

    public void nSSOsendFPOtpMobile(String mobileNumber, TILInterface nSSOCallbacks) {
    }

    public void nSSOcopyGlobalSessionToApp(TILInterface nSSOCallbacks) {
    }

    public void nSSOsignOutUser(Context context, boolean localSignout, TILInterface nSSOCallbacks) {
    }

    public void nSSOsignUpUsingMobile(Object pramsData, TILInterface nSSOCallbacks) {
    }

    public void nSSOlinkGooglePlus(String authToken, TILInterface nSSOCallbacks) {
    }

    public void nSSOlinkFacebook(TILInterface nSSOCallbacks) {
    }

    public void nSSOgetPicByGooglePlus(String code, TILInterface nSSOCallbacks) {
    }

    public void nSSOupdateUserDetails(String firstName, String dob, String userinfo, String email, String phone, TILInterface nSSOCallbacks) {
    }

    public void nSSOgetUserDetailsLocal(TILInterface nSSOCallbacks) {
    }

    /**
     * getUserDetails has three overloads (boolean migrate, none, long time), and each keeps its
     * own empty default.
     */
    public void nSSOgetUserDetails(boolean migrate, TILInterface nSSOCallbacks) {
    }

    /**
     * nSSOgooglePlusOneTapLogin comes in four-, three- and two-argument forms; a call in a form
     * the integration does not override runs the empty body here.
     */
    public void nSSOgooglePlusOneTapLogin(String token, Boolean para, Boolean para1, TILInterface nSSOCallbacks) {
    }

    /**
     * Three-argument mobile login; the six-argument overload further down is a separate method
     * with its own empty default.
     */
    public void nSSOloginWithMobile(String mobileNumber, String password, TILInterface nSSOCallbacks) {
    }

    public void nSSOloginWithSocial(String userName, String verificationType, String password, boolean flag, TILInterface nSSOCallbacks) {
    }

    public void nSSOloginWithEmail(String emailId, String password, TILInterface nSSOCallbacks) {
    }

    /**
     * Initialisation comes either as separate strings here or as one Object config in the next
     * overload; the base class defines no link between the two.
     */
    public void nSSOinitializeSDK(Context context, String clientId, String clientSecret, String appId, String env, String mode, TILInterface nSSOCallbacks) {
    }

    public void nSSOinitializeSDK(Context context, Object config, TILInterface nSSOCallbacks) {
    }

    public void nSSOgooglePlusOneTapLogin(String token, Boolean para, TILInterface nSSOCallbacks) {
    }

    public void nSSOgooglePlusOneTapLogin(String token, TILInterface nSSOCallbacks) {
    }

    public void nSSOgooglePlusOneTapDirectLogin(String token, TILInterface nSSOCallbacks) {
    }

    /**
     * The Boolean form and the shorter form below are independent no-ops.
     */
    public void nSSOgooglePlusLogin(String verificationType, Boolean para, TILInterface nSSOCallbacks) {
    }

    public void nSSOgooglePlusLogin(String verificationType, TILInterface nSSOCallbacks) {
    }

    public void nSSOupdateMobile(String mobileNumber, TILInterface nSSOCallbacks) {
    }

    public void nSSOverifySignUpUser(String mobileOtpCode, String mobileno, String signUpUserName, TILInterface nSSOCallbacks) {
    }

    public void nSSOupdateLoginValidationType(String optionalIdentifier, String country, String loginValidationType, TILInterface nSSOCallbacks) {
    }

    public void nSSOappleLogin(String optionalIdentifier, TILInterface nSSOCallbacks) {
    }

    public void nSSOgetLoginOtp(String object, String ProfName, TILInterface nSSOCallbacks) {
    }

    public void nSSOtpUserLogin(String postData, TILInterface nSSOCallbacks) {
    }

    public void nSSOresendSignUpOtp(String mobileOtpCode, String country, TILInterface nSSOCallbacks) {
    }

    public void nSSOresendFPOtp(String tiluserName, String tilUserEnteredMobileNo, TILInterface nSSOCallbacks) {
    }

    public void updateUserPermissions(String permissionsRequested, String updatedConsent, String status, TILInterface nSSOCallbacks) {
    }

    public void nSSOpassiveLogin(String platformType, TILInterface nSSOCallbacks) {
    }

    public void nSSOv1UpdateMobile(String mobileNumber, TILInterface nSSOCallbacks) {
    }

    public void nSSOmigrateCurrentSession(String migrateData, TILInterface nSSOCallbacks) {
    }

    public void nSSOloginViaCredWithToken(String credentialToken, TILInterface nSSOCallbacks) {
    }

    public void nSSOloginViaTrueCaller(String credentialToken, TILInterface nSSOCallbacks) {
    }

    public void nSSOdelinkSocial(String platformType, TILInterface nSSOCallbacks) {
    }

    public void nSSOrenewTicket(TILInterface nSSOCallbacks) {
    }

    public void nSSOupdateProfilePic(TILInterface nSSOCallbacks) {
    }

    public void nSSOgetUserDetails(TILInterface nSSOCallbacks) {
    }

    /**
     * A plain int argument resolves to this long overload by widening, not to the boolean one.
     */
    public void nSSOgetUserDetails(long time, TILInterface nSSOCallbacks) {
    }

    public void nSSOverifyMobile(String mobileNumber, String verificationCode, TILInterface nSSOCallbacks) {
    }

    public void nSSOvalidatePassword(String password, String verificationType, String ticket, TILInterface nSSOCallbacks) {
    }

    public void nSSOaddEmail(String username, TILInterface nSSOCallbacks) {
    }

    public void nSSOverifyFPOtpMobile(String ProfName, String Postdata, String nSSOrootID, String UserEnteredEmailOtpCode, TILInterface nSSOCallbacks) {
    }

    public void nSSOsignUpUser(String FirstName, String MiddleName, String LastName, String Address, String username, boolean flag, String password, String redirectUrl, String nSSOTitle, TILInterface userSdkCallback) {
    }

    public void nSSOsetBaseURL(String appId, String url, TILInterface userSdkCallback) {
    }

    public void nSSOsetUserPassword(String password, String confirmPassword, TILInterface userSdkCallback) {
    }

    public void blockUserChannel(TILInterface userSdkCallback) {
    }

    public Context nSSOgetAppContext() {
        // Null by default; code that needs a Context from the nsso side must null-check this.
        return null;
    }

    public void nSSOloginViaGsmaMobile(String appName, String subscriberProof, TILInterface userSdkCallback) {
    }

    public void nssoV1AddUpdateEmail(String email, TILInterface userSdkCallback) {
    }

    public void nssoV1VerifyUpdateMobile(String profId, String clientId, String clientSecret, TILInterface userSdkCallback) {
    }

    public void nssoV1AddUpdateMobile(String mobileNumber, TILInterface userSdkCallback) {
    }

    public void nssoV1verifyAddUpdateEmail(String referralCode, String optionalIdentifier, String signUpUserName, TILInterface userSdkCallback) {
    }

    public void nSSOv1AddEmail(String email, TILInterface userSdkCallback) {
    }

    public void nssoSendUpdateOtp(TILInterface userSdkCallback) {
    }

    public void nssoVerifyUpdateOtp(String otpCode, String optionalIdentifier, TILInterface userSdkCallback) {
    }

    public void nSSOloginWithMobile(String user, String clientId, String clientSecret, String appId, String credentialToken, TILInterface userSdkCallback) {
    }

    public void nSSOloginWithEmail(String emailId, String password, String clientId, String username, String signUpUserName, TILInterface userSdkCallback) {
    }

    public boolean nssoIsPasskeyCreated() {
        // False reports that no passkey was created when no integration overrides this.
        return false;
    }

    public boolean nssoIsRestoreCredentialSupported() {
        // False reports restore credentials as unsupported by default.
        return false;
    }

    public void nssoCheckIfRestoreKeyExists(Context context, Boolean passkeyRefreshType, TILInterface userSdkCallback) {
    }

    /**
     * Nothing is added to the FragmentManager by default, so no login UI appears.
     */
    public void nssoStartNativeLogin(Object options, FragmentManager fragmentManager) {
    }

    public Intent nssoCreateNativeLogin(Object options, Context context) {
        // Null by default; check it before launching, since there is no Intent to start unless an
        // integration builds one.
        return null;
    }

    public void nssoLoginWithPasskey(TILInterface credentialManagerHandler, Boolean passkeyRefreshType) {
    }

    /**
     * The passkey list is typed ArrayList<Object>, so the overriding integration decides what
     * element type it accepts.
     */
    public void nssoLoginWithGoogleLoginOptions(ArrayList<Object> passkeysList, String deviceName, TILInterface credentialManagerHandler, Boolean passkeyRefreshType, Boolean fetchNativeOptions) {
    }

    public void nssoCreatePasskey(TILInterface credentialManagerHandler) {
    }

    public void nssoCreateRestoreKey(Context context, TILInterface credentialManagerHandler) {
    }

    public void nssoGetTempEncTicket(TILInterface userSdkCallback) {
    }

    public void nssoGetPasskeysList(TILInterface userSdkCallback) {
    }

    public void nssoDeletePasskey(String passkeyId, TILInterface userSdkCallback) {
    }

    public void nSSOsetCustomUserAgent(Context activity, String userAgent) {
    }

    // tpr

    public void tprSetParams(Application application, String wrInstId, String wrSchemeId, TILInterface callback) {
    }

    /**
     * Takes an Activity, where tprSetParams takes the Application; the theme string is ignored by
     * default.
     */
    public void tprSetCustomTheme(Activity activity, String wrTheme, TILInterface callback) {
    }

    /**
     * The header and fetch-data objects come as AbstractTIL and paramsMap as string pairs; there
     * is no callback parameter, so the result of this call is not reported through this signature.
     */
    public void tprBuySubscription(Activity activity, AbstractTIL headerDtoObj, AbstractTIL fetchDataDtoObj, HashMap<String, String> paramsMap) {
    }

    /**
     * Takes neither a params map nor a callback; nothing is returned or reported.
     */
    public void tprSubscribeLoggedInUser(Activity activity, AbstractTIL headerDtoObj, AbstractTIL fetchDataDtoObj) {
    }

    /**
     * The only tpr purchase call that takes a callback; by default it is never invoked.
     */
    public void tprGiveTrial(Activity activity, AbstractTIL headerDtoObj, AbstractTIL fetchDataDtoObj, HashMap<String, String> paramsMap, TILInterface callback) {
    }

    /**
     * Same arguments as tprBuySubscription; the default ignores all of them.
     */
    public void tprProceedToPay(Activity activity, AbstractTIL headerDtoObj, AbstractTIL fetchDataDtoObj, HashMap<String, String> paramsMap) {
    }

}
