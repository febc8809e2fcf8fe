/*
 * Adapts the SSO SDK's check-user-exists callback to an SsoCallback listener. Both failure paths
 * end in listener.onComplete(), while a success passes the returned status string to
 * listener.onFailure2.
 */
package in.til.ui.subscription.sso.utils;

import com.login.nativesso.callback.CheckUserExistCb;
import com.login.nativesso.model.CheckUserDTO;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;
import in.til.ui.subscription.sso.models.listener.SsoCallback;

public final class CheckUserExistCallback implements CheckUserExistCb {
    public final SsoCallback listener;

    public CheckUserExistCallback(SsoCallback callback) {
        this.listener = callback;
    }

    @Override
    public final void onFailure(ExceptionDTO it) {
        listener.onComplete();
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto it) {
        listener.onComplete();
    }

    @Override
    public final void onSuccess(CheckUserDTO it) {
        // Stays null when the SDK delivers a null DTO, so onFailure2 then receives null as the
        // status.
        String str = null;
        if (it != null) {
            str = it.getStatus();
        }
        listener.onFailure2(str);
    }
}
