/*
 * Receives the result of a user-details request and reports it to an SsoResponseListener. Both
 * failure paths convert the error DTO to an SSOResponse whose error message is the numeric error
 * code as text. A success with a ticket id accepted by isNonEmptyString becomes a User, which is
 * passed to onUserLoaded.
 */
package unnamed;

import com.et.reader.sso.library.manager.TILSDKSSOManager;

import android.content.SharedPreferences;

import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;
import com.login.nativesso.callback.GetUserDetailsCb;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.GetUserDetailDTO;

import in.til.core.integrations.TILSDKExceptionDto;

public final class UserDetailsCallback implements GetUserDetailsCb {
    public final SsoResponseListener listener;
    public final SsoSessionManager loginHandler;

    public UserDetailsCallback(SsoResponseListener listener, SsoSessionManager loginHandler) {
        this.listener = listener;
        this.loginHandler = loginHandler;
    }

    @Override
    public final void onFailure(ExceptionDTO dto) {
        SSOResponse ssoResponse = TILSDKSSOManager.toResponse(dto);
        ssoResponse.setErrorMsg(String.valueOf(dto.errorCode));
        this.listener.onSsoResponse(ssoResponse);

        // This check runs after the listener is notified, and only code 4000 also re-initializes
        // the SDK through the session manager.
        if (dto.errorCode == 4000) {
            this.loginHandler.initSsoSdk();
        }
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto dto) {
        SSOResponse ssoResponse = TILSDKSSOManager.toResponse(dto);
        ssoResponse.setErrorMsg(String.valueOf(dto.code));
        this.listener.onSsoResponse(ssoResponse);
    }

    @Override
    public final void onSuccess(GetUserDetailDTO dto) {
        // Throws NullPointerException on a null DTO before anything is built.
        dto.getClass();

        User user = new User();
        SharedPreferences prefs = AppPreferences.prefs;
        boolean nonEmptyString = AppUtilities.isNonEmptyString(dto.getTicketId());
        // When isNonEmptyString rejects the ticket id, the listener gets no call at all for this
        // result.
        if (nonEmptyString) {
            // The session object comes from a separate new User and is attached to user below,
            // filled from the DTO's ids.
            User.UserSession userSession = new User().getUserSession();
            userSession.setSessionSSecId(dto.getSsecId());
            userSession.setSessionTgId(dto.getTgId());
            userSession.setSessionTickedId(dto.getTicketId());
            user.setUserSession(userSession);
            user.setEmailId(dto.getEmail());
            user.setFirstName(dto.getFirstName());
            user.setLastName(dto.getLastName());

            this.listener.onUserLoaded(user);

        }
    }
}
