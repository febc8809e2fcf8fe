/*
 * Translates the mobile-registration callback into SsoSessionListener events: either failure kind
 * calls onStart and success calls onEnd, so no error details reach the listener.
 */
package in.til.ui.subscription.sso.utils;

import com.login.nativesso.callback.RegisterMobileCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;
import in.til.ui.subscription.sso.models.listener.SsoSessionListener;

public final class RegisterMobileHandler implements RegisterMobileCb {
    public final SsoSessionListener listener;

    public RegisterMobileHandler(SsoSessionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(ExceptionDTO dto) {
        // The ExceptionDTO is ignored; onStart is the only failure signal sent.
        listener.onStart();
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto exception) {
        listener.onStart();
    }

    @Override
    public final void onSuccess() {
        listener.onEnd();
    }
}
