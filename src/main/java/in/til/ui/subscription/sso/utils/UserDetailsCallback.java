/*
 * Adapts the SDK's get-user-details callback to a UserDetailCallback listener. Either failure kind
 * becomes listener.onError with that failure's message, and a successful DTO goes to onSuccess2.
 */
package in.til.ui.subscription.sso.utils;

import com.login.nativesso.callback.GetUserDetailsCb;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.GetUserDetailDTO;

import in.til.core.integrations.TILSDKExceptionDto;
import in.til.ui.subscription.sso.models.listener.UserDetailCallback;

public final class UserDetailsCallback implements GetUserDetailsCb {
    /**
     * Set once in the constructor, and every callback method forwards to it.
     */
    public final UserDetailCallback listener;

    public UserDetailsCallback(UserDetailCallback callback) {
        this.listener = callback;
    }

    @Override
    public final void onFailure(ExceptionDTO response) {
        listener.onError(response.errorMessage);
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto errorResponse) {
        listener.onError(errorResponse.message);
    }

    @Override
    public final void onSuccess(GetUserDetailDTO response) {
        // The DTO is forwarded as received, with no null check or copying here.
        listener.onSuccess2(response);
    }
}
