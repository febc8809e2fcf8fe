package in.til.ui.subscription.sso.utils;

import com.login.nativesso.callback.CheckUserExistCb;
import com.login.nativesso.model.CheckUserDTO;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;
import in.til.ui.subscription.sso.models.listener.SsoLogoutListener;

/**
 * Adapts the SSO user-existence callback to the logout listener. Both failure kinds end in the
 * same onCheckFailed call, with no details.
 */
public final class CheckUserExistHandler implements CheckUserExistCb {
    public final SsoLogoutListener listener;

    public CheckUserExistHandler(SsoLogoutListener ssoLogoutListener) {
        this.listener = ssoLogoutListener;
    }

    @Override
    public final void onFailure(ExceptionDTO dto) {
        listener.onCheckFailed();
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto exception) {
        listener.onCheckFailed();
    }

    @Override
    public final void onSuccess(CheckUserDTO t) {
        // A null result is still reported, as a null status.
        listener.onUserStatus(t != null ? t.getStatus() : null);
    }
}
