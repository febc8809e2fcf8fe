/*
 * Adapts the SSO library's update-user callback to an SsoResponseListener. Both failure paths turn
 * the error into an SSOResponse, copy its message into it and pass it to the listener. On success
 * nothing is reported here; instead the session manager fetches the app session again with the
 * same listener.
 */
package unnamed;

import com.et.reader.sso.library.manager.TILSDKSSOManager;

import com.et.reader.sso.library.models.SSOResponse;
import com.login.nativesso.callback.UpdateUserCb;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.UserDetailsDto;

import in.til.core.integrations.TILSDKExceptionDto;

public final class SsoUpdateUserCallback implements UpdateUserCb {
    public final SsoResponseListener callback;
    public final SsoSessionManager listener;

    public SsoUpdateUserCallback(SsoSessionManager ssoSessionManager, SsoResponseListener ssoResponseListener) {
        this.listener = ssoSessionManager;
        this.callback = ssoResponseListener;
    }

    @Override
    public final void onFailure(ExceptionDTO exceptionDTO) {
        SSOResponse sSOResponse = CompatHelpers.errorToResponse(exceptionDTO);
        sSOResponse.setErrorMsg(exceptionDTO.errorMessage);
        this.callback.onSsoResponse(sSOResponse);
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto tILSDKExceptionDto) {
        SSOResponse sSOResponse = TILSDKSSOManager.toResponse(tILSDKExceptionDto);
        sSOResponse.setErrorMsg(tILSDKExceptionDto.message);
        this.callback.onSsoResponse(sSOResponse);
    }

    @Override
    public final void onSuccess(UserDetailsDto userDetailsDto) {
        SsoSessionManager ssoSessionManager = this.listener;
        // The listener is notified from fetchAppSession, not from this method, so success reaches
        // the caller only after the session fetch.
        ssoSessionManager.fetchAppSession(true, this.callback);
    }
}
