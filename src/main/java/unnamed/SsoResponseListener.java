/*
 * Callback interface that receives either an SSO response or a loaded user.
 */
package unnamed;

import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

public interface SsoResponseListener{
        void onSsoResponse(SSOResponse onSuccess);

        void onUserLoaded(User user);
}
