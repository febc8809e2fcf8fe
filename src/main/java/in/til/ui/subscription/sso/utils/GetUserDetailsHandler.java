/*
 * Relays the SSO user-details callback to an SsoUserDetailListener: the fetched GetUserDetailDTO
 * goes unchanged to onUserDetail, and both failure paths report only their message string to
 * onUserDetailError.
 */
package in.til.ui.subscription.sso.utils;

import com.login.nativesso.callback.GetUserDetailsCb;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.GetUserDetailDTO;

import in.til.core.integrations.TILSDKExceptionDto;
import in.til.ui.subscription.sso.models.listener.SsoUserDetailListener;

public final class GetUserDetailsHandler implements GetUserDetailsCb {

    public final SsoUserDetailListener listener;

    public GetUserDetailsHandler(SsoUserDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(ExceptionDTO dto) {
        listener.onUserDetailError(dto.errorMessage);
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto exception) {
        // SDK-level failures share the same error callback as server failures, so the listener
        // cannot tell the two apart.
        listener.onUserDetailError(exception.message);
    }

    @Override
    public final void onSuccess(GetUserDetailDTO t) {
        listener.onUserDetail(t);
    }
}
