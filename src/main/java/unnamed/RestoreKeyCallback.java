/*
 * Callback for creating a restore key in an SSO SDK. Each outcome logs a tracking event, and a
 * failure with error code 4000 also re-initialises the SSO SDK through the session manager.
 */
package unnamed;

import android.content.SharedPreferences;

import com.login.nativesso.callback.CreateRestoreKeyCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

public final class RestoreKeyCallback implements CreateRestoreKeyCb {
    public final SsoSessionManager sessionHandler;

    public RestoreKeyCallback(SsoSessionManager ssoSessionManager) {
        this.sessionHandler = ssoSessionManager;
    }

    @Override
    public final void onFailure(ExceptionDTO exceptionDTO) {
        exceptionDTO.getClass();
        SharedPreferences prefs = AppPreferences.prefs;
        AppUtilities.logTrackingEvent("createRestoreKey", "onFailure() called with: exceptionDTO = [" + exceptionDTO.errorCode + "]");
        // Only error code 4000 triggers re-initialisation; other failures, and all SDK failures,
        // are only logged.
        if (exceptionDTO.errorCode == 4000) {
            this.sessionHandler.initSsoSdk();
        }
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto sdkExceptionDto) {
        sdkExceptionDto.getClass();
        SharedPreferences prefs = AppPreferences.prefs;
        AppUtilities.logTrackingEvent("createRestoreKey", "onSdkFailure() called with: tilsdkExceptionDto = [" + sdkExceptionDto.code + "]");
    }

    @Override
    public final void onSuccess() {
        SharedPreferences prefs = AppPreferences.prefs;
        AppUtilities.logTrackingEvent("createRestoreKey", "onSuccess() called");
    }
}
