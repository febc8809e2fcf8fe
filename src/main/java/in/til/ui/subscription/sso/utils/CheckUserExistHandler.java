package in.til.ui.subscription.sso.utils;

import com.login.nativesso.callback.CheckUserExistCb;
import com.login.nativesso.model.CheckUserDTO;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;
import in.til.sso.bridge.models.listener.SSOInterface;

/**
 * Adapts the SSO user-existence callback to the logout listener. Both failure kinds end in the
 * same onUserStatusFailed(null) call, with no details.
 */
public final class CheckUserExistHandler implements CheckUserExistCb {
    public final SSOInterface.OnUserStatusChecked listener;

    public CheckUserExistHandler(SSOInterface.OnUserStatusChecked ssoLogoutListener) {
        this.listener = ssoLogoutListener;
    }

    @Override
    public final void onFailure(ExceptionDTO dto) {
        listener.onUserStatusFailed(null);
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto exception) {
        listener.onUserStatusFailed(null);
    }

    @Override
    public final void onSuccess(CheckUserDTO t) {
        // A null result is still reported, as a null status.
        listener.onUserStatusSuccess(t != null ? t.getStatus() : null);
    }
}
