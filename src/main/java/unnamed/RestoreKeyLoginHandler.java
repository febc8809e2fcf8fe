/*
 * Handles each outcome of an attempt to log the user back in from a stored restore passkey. Each
 * failure logs its error code. A failed fetch still moves start-up on, loading the home screen
 * first if needed. Login and SDK failures are reported to the service helper, and a login failure
 * with code 4000 also restarts SSO SDK setup. A successful login hands the user details to a chain
 * of callbacks and asks the TIL SDK for an app session, while a successful fetch is only logged.
 */
package unnamed;

import android.content.SharedPreferences;

import com.et.reader.activities.ETActivity;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;
import com.login.nativesso.callback.RestorePasskeyCb;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.GetUserDetailDTO;
import com.login.nativesso.model.SSORestorePasskeyDTO;

import in.til.core.TilSDK;
import in.til.core.integrations.TILSDKExceptionDto;

public final class RestoreKeyLoginHandler implements RestorePasskeyCb {

    public final ServiceHelper host;
    public final SsoSessionManager sessionHolder;
    public final ETActivity activity;

    public RestoreKeyLoginHandler(ServiceHelper serviceHelper, SsoSessionManager ssoSessionManager, ETActivity eTActivity) {
        this.host = serviceHelper;
        this.sessionHolder = ssoSessionManager;
        this.activity = eTActivity;
    }

    @Override
    public final void onFetchFailure(ExceptionDTO exceptionDTO) {
        SharedPreferences preferences = SessionUtil.preferences;
        AppLogger.log("checkAndLoginIfRestoreKeyExists", "onFetchFailure() called with: dto = [" + exceptionDTO.errorCode + "]");
        new SSOResponse().setErrorMsg(String.valueOf(exceptionDTO.errorCode));
        // The activity here comes from the helper's secondary reference, not from the activity
        // field passed to the constructor.
        ETActivity activity = (ETActivity) this.host.secondary;
        int i = ETActivity.instanceCounter;
        // Home is loaded only if it is not already loaded; proceedAfterRestoreLogin runs in both
        // cases.
        if (!activity.isHomeLoaded) {
            activity.loadHomeScreen();
        }
        activity.proceedAfterRestoreLogin();
    }

    @Override
    public final void onFetchSuccess(SSORestorePasskeyDTO sSORestorePasskeyDTO) {
        SharedPreferences preferences = SessionUtil.preferences;
        AppLogger.log("checkAndLoginIfRestoreKeyExists", "onFetchSuccess() called with: dto = [" + sSORestorePasskeyDTO + "]");
    }

    @Override
    public final void onLoginFailure(ExceptionDTO exceptionDTO) {
        SharedPreferences preferences = SessionUtil.preferences;
        AppLogger.log("checkAndLoginIfRestoreKeyExists", "onLoginFailure() called with: exceptionDTO = [" + exceptionDTO.errorCode + "]");
        new SSOResponse().setErrorMsg(String.valueOf(exceptionDTO.errorCode));
        AnalyticsTracker2.getInstance().getClass();
        AnalyticsTracker2.track("Login", "Failure", CompatHelpers.concatTwo("Auto Login - Restore Credentials - TIL :: error :: ", exceptionDTO.errorMessage), null, AnalyticsTarget.SELDELIX);
        this.host.reportLoginRestoreFailure();
        // Only error code 4000 triggers initSsoSdk; every other code stops after the failure is
        // reported.
        if (exceptionDTO.errorCode == 4000) {
            this.sessionHolder.initSsoSdk();
        }
    }

    @Override
    public final void onLoginSuccess(GetUserDetailDTO getUserDetailDTO) {
        SharedPreferences preferences = SessionUtil.preferences;
        AppLogger.log("checkAndLoginIfRestoreKeyExists", "onLoginSuccess() called with: dto = [" + getUserDetailDTO + "]");
        ServiceHelper serviceHelper = this.host;
        SsoSessionManager ssoSessionManager = this.sessionHolder;
        ETActivity eTActivity = this.activity;
        // The AdSession, the user details and the session manager are bundled into an
        // SsoLoginCallback, which SessionLoginCallback wraps to receive the asynchronous
        // app-session reply.
        AdSession adSession = new AdSession(ssoSessionManager, eTActivity, serviceHelper, 29);
        FeedConfigRepository feedConfigRepository = FeedConfigRepository.INSTANCE;
        AppConfigManager.getInstance().getClass();
        SsoLoginCallback ssoLoginCallback = new SsoLoginCallback(ssoSessionManager, getUserDetailDTO, adSession);
        AppConfigManager.getInstance().getClass();
        // The session manager's user is replaced with a fresh User before the session request is
        // sent, so no earlier user object stays on it while the reply is pending.
        ssoSessionManager.user = new User();
        TilSDK.with().nSSOgetAppSession(new SessionLoginCallback(ssoLoginCallback, ssoSessionManager));
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto tILSDKExceptionDto) {
        SharedPreferences preferences = SessionUtil.preferences;
        AppLogger.log("checkAndLoginIfRestoreKeyExists", "onSdkFailure() called with: tilsdkExceptionDto = [" + tILSDKExceptionDto.code + "]");
        new SSOResponse().setErrorMsg(String.valueOf(tILSDKExceptionDto.code));
        // Unlike a fetch failure, an SDK failure does not load the home screen or continue
        // start-up here.
        this.host.reportLoginRestoreFailure();
    }
}
