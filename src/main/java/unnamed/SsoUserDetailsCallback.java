/*
 * Receives the result of a user-details request. On success it copies the details into the session
 * and hands the session's user to the listener; on either kind of failure it converts the error to
 * a response, replaces the message with the numeric code and reports it.
 */
package unnamed;

import com.et.reader.sso.library.models.SSOResponse;
import com.login.nativesso.callback.GetUserDetailsCb;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.GetUserDetailDTO;

import in.til.core.integrations.TILSDKExceptionDto;

public final class SsoUserDetailsCallback implements GetUserDetailsCb {
    public final SsoSessionListener sdkCallback;
    public final SsoSessionManager session;

    public SsoUserDetailsCallback(SsoSessionListener sSDKCallback, SsoSessionManager ssoSessionManager) {
        this.sdkCallback = sSDKCallback;
        this.session = ssoSessionManager;
    }

    @Override // com.login.nativesso.callback.GetUserDetailsCb
    public final void onSuccess(GetUserDetailDTO getUserDetailDTO) {
        SsoSessionManager.copyUserDetails(this.session, getUserDetailDTO);
        this.sdkCallback.onUserLoaded(this.session.user);
    }

    @Override // com.login.nativesso.callback.GetUserDetailsCb
    public final void onFailure(ExceptionDTO exceptionDTO) {
        SSOResponse errorToResponse = CompatHelpers.errorToResponse(exceptionDTO);
        errorToResponse.setErrorMsg(String.valueOf(exceptionDTO.errorCode));
        this.sdkCallback.onSsoResponse(errorToResponse);
        // Only code 4000 also reinitialises the sign-on SDK, and only after the listener has been
        // told.
        if (exceptionDTO.errorCode == 4000) {
            this.session.initSsoSdk();
        }
    }

    @Override // com.login.nativesso.callback.GetUserDetailsCb
    public final void onSdkFailure(TILSDKExceptionDto tILSDKExceptionDto) {
        SSOResponse response = com.et.reader.sso.library.manager.TILSDKSSOManager.toResponse(tILSDKExceptionDto);
        // SDK-level failures report their code the same way but never trigger reinitialisation.
        response.setErrorMsg(String.valueOf(tILSDKExceptionDto.code));
        this.sdkCallback.onSsoResponse(response);
    }
}
