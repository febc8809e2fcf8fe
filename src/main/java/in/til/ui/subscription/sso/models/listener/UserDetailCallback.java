/*
 * Callback that receives either a GetUserDetailDTO through onSuccess2 or a reason string through
 * onError.
 */
package in.til.ui.subscription.sso.models.listener;

import com.login.nativesso.model.GetUserDetailDTO;

public interface UserDetailCallback {
    void onSuccess2(GetUserDetailDTO data);
    void onError(String reason);
}
