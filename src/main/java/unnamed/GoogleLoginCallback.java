/*
 * Handles the three outcomes of a Google login through the native SSO SDK. On success it dismisses
 * the progress UI on the main thread and resets the session manager's user. It then requests the
 * app session from TilSDK, chaining SessionLoginCallback, SsoLoginCallback and a ServiceHub that
 * carries the original listener, email and token. Both failure paths turn the error into an
 * SSOResponse whose message is the numeric error code and pass it to the listener. Error code 4000
 * also reinitialises the SSO SDK.
 */
package unnamed;

import com.et.reader.sso.library.manager.TILSDKSSOManager;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;
import com.login.nativesso.callback.SsoGoogleLoginOptionsCb;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.GetUserDetailDTO;

import in.til.core.TilSDK;
import in.til.core.integrations.TILSDKExceptionDto;

public final class GoogleLoginCallback implements SsoGoogleLoginOptionsCb {
    public final SsoResponseListener callback;
    public final SsoSessionManager sessionManager;
    public final ProgressDialog progressDialog;
    public final String userEmail;
    public final String userToken;

    public GoogleLoginCallback(SsoResponseListener callback, SsoSessionManager sessionManager, ProgressDialog progressDialog, String str, String str2) {
        this.sessionManager = sessionManager;
        this.progressDialog = progressDialog;
        this.userEmail = str;
        this.userToken = str2;
        this.callback = callback;
    }

    @Override
    public final void onLoginSuccess(GetUserDetailDTO getUserDetailDTO) {
        // getClass here only forces a NullPointerException early if the DTO is null.
        getUserDetailDTO.getClass();
        // Posting to the main looper makes TaskRunnable2 run on the UI thread whichever thread
        // delivers this callback.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable2(this.progressDialog, 20));
        Object shared = ServiceHub.instance;
        ServiceHub serviceHub = new ServiceHub(this.callback, this.sessionManager, this.userEmail, this.userToken);
        FeedConfigRepository config = FeedConfigRepository.instance;
        AppConfigManager.getInstance().getClass();
        SsoLoginCallback bridge = new SsoLoginCallback(this.sessionManager, getUserDetailDTO, serviceHub);
        AppConfigManager.getInstance().getClass();
        // The user is replaced with an empty User before the app-session request, so nothing left
        // from an earlier login is still set while that request runs.
        this.sessionManager.user = new User();
        TilSDK.with().nSSOgetAppSession(new SessionLoginCallback(bridge, this.sessionManager));
    }

    @Override
    public final void onLoginFailure(ExceptionDTO exceptionDTO) {
        SSOResponse errorToResponse = CompatHelpers.errorToResponse(exceptionDTO);
        // The message becomes the code as text; for example, code 4000 becomes "4000".
        errorToResponse.setErrorMsg(String.valueOf(exceptionDTO.errorCode));
        this.callback.onSsoResponse(errorToResponse);
        // The listener is notified first, and only then is the SDK reinitialised for this one
        // error code.
        if (exceptionDTO.errorCode == 4000) {
            this.sessionManager.initSsoSdk();
        }
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto tILSDKExceptionDto) {
        SSOResponse ssoResponse = TILSDKSSOManager.toResponse(tILSDKExceptionDto);
        // Same conversion as for login failures, but it uses the SDK exception's code and never
        // reinitialises the SDK.
        ssoResponse.setErrorMsg(String.valueOf(tILSDKExceptionDto.code));
        this.callback.onSsoResponse(ssoResponse);
    }
}
