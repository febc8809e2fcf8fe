/*
 * Adapts the sign-on SDK's add-or-update callback for email or mobile to one of two app listeners,
 * chosen by mode. Success passes the SDK's string through unchanged. Both failure paths turn the
 * error into an SSOResponse and set its message to the numeric code as text, so a code of 404
 * becomes the message "404".
 */
package unnamed;

import com.et.reader.sso.library.manager.TILSDKSSOManager;

import com.et.reader.sso.library.models.SSOResponse;
import com.login.nativesso.callback.V1AddUpdateEmailMobileCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

public final class SsoUpdateCallback implements V1AddUpdateEmailMobileCb {

    public final int mode;
    /**
     * Stored as Object and cast on each result, so it must match the type the mode expects or the
     * cast throws at that point.
     */
    public final Object callback;

    // mode 0 reports to an SsoEmailCallback, any other mode to a MobileUpdateListener
    public SsoUpdateCallback(Object addUpdateCallback, int mode) {
        this.mode = mode;
        this.callback = addUpdateCallback;
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto v1TILSDKExceptionDto) {
        switch(mode){
            case 0:
            {
                // The converted response is built from the SDK exception, then its error message
                // is overwritten with the code.
                SSOResponse response = TILSDKSSOManager.toResponse(v1TILSDKExceptionDto);
                response.setErrorMsg(String.valueOf(v1TILSDKExceptionDto.code));
                ((SsoEmailCallback) callback).onEmailUpdateFailure(response);
                break;
            }
            default: {
                SSOResponse response = TILSDKSSOManager.toResponse(v1TILSDKExceptionDto);
                response.setErrorMsg(String.valueOf(v1TILSDKExceptionDto.code));
                ((MobileUpdateListener) callback).onMobileUpdateFailure(response);
            }
        }
    }

    @Override
    public final void onSuccess(String s) {
        // The success string goes to the chosen listener unchanged.
        switch(mode){
            case 0: {
                ((SsoEmailCallback) callback).onEmailUpdateSuccess(s);
                break;
            }
            default:
                ((MobileUpdateListener) callback).onMobileUpdateSuccess(s);
        }
    }

    @Override
    public final void onFailure(ExceptionDTO exceptionDTO) {
        // Same flow as onSdkFailure but for the login library's ExceptionDTO, converted through
        // CompatHelpers and using errorCode for the message.
        switch(mode){
            case 0: {
                SSOResponse response = CompatHelpers.errorToResponse(exceptionDTO);
                response.setErrorMsg(String.valueOf(exceptionDTO.errorCode));
                ((SsoEmailCallback) callback).onEmailUpdateFailure(response);
                break;
            }
            default: {
                SSOResponse response = CompatHelpers.errorToResponse(exceptionDTO);
                response.setErrorMsg(String.valueOf(exceptionDTO.errorCode));
                ((MobileUpdateListener) callback).onMobileUpdateFailure(response);
            }
        }
    }
}
