/*
 * Delivers either the fetched GetUserDetailDTO or an error message from SSO.
 */
package in.til.ui.subscription.sso.models.listener;

import com.login.nativesso.model.GetUserDetailDTO;

public interface SsoUserDetailListener {
    void onUserDetailError(String message);

    void onUserDetail(GetUserDetailDTO userDetailDTO);
}
