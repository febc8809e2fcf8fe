/*
 * Adapts the SSO SDK's check-user callback to a ResponseCallback: success forwards the status, and
 * both failure paths forward a numeric error code as its decimal text.
 */
package unnamed;

import com.login.nativesso.callback.CheckUserExistCb;
import com.login.nativesso.model.CheckUserDTO;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

/**
 * SDK callback of SsoSessionManager.checkUserExists: the user's SSO status text on success, else
 * the error code as text, reaches the ResponseCallback.
 */
public final class UserExistCallback implements CheckUserExistCb {
    /**
     * May be null; every handler then drops the result silently.
     */
    public final ResponseCallback callback;

    public UserExistCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(CheckUserDTO checkUserDTO) {
        if (callback != null) {
            callback.onSuccess(checkUserDTO != null ? checkUserDTO.getStatus() : null);
        }
    }

    @Override
    public final void onFailure(ExceptionDTO exceptionDTO) {
        if (callback != null) {
            // A null exception reports as "0", the same text as an error code of zero.
            callback.onError(String.valueOf(exceptionDTO != null ? exceptionDTO.errorCode : 0));
        }
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
        if (callback != null) {
            callback.onError(String.valueOf(tilsdkExceptionDto != null ? tilsdkExceptionDto.code : 0));
        }
    }
}
