/*
 * Handles the SSO SDK's answer to an app-session request and reports it to an SsoResponseListener.
 * An answer with a ticket id becomes a session on the SsoSessionManager's shared user, which is
 * created if absent; an answer without one clears that user. Both failure paths turn the error
 * into an SSOResponse whose message is the numeric code.
 */
package unnamed;

import com.et.reader.sso.library.manager.TILSDKSSOManager;

import android.content.SharedPreferences;

import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;
import com.login.nativesso.callback.GetAppSessionCb;
import com.login.nativesso.model.AppSessionDTO;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

public final class SessionLoginCallback implements GetAppSessionCb {
    public final SsoResponseListener resultCallback;
    public final SsoSessionManager sessionManager;

    public SessionLoginCallback(SsoResponseListener resultCallback, SsoSessionManager sessionManager) {
        this.resultCallback = resultCallback;
        this.sessionManager = sessionManager;
    }

    @Override
    public void onSuccess(AppSessionDTO response) {
        // static field read; value unused
        SharedPreferences prefs = AppPreferences.prefs;
        if (AppUtilities.isNonEmptyString(response.getTicketId())) {
            User.UserSession userSession = new User().getUserSession();
            userSession.setSessionSSecId(response.getSsecId());
            userSession.setSessionTgId(response.getTgId());
            userSession.setSessionTickedId(response.getTicketId());
            User user = sessionManager.user;
            if (user == null) {
                user = new User();
                sessionManager.user = user;
            }
            user.setUserSession(userSession);
            // Rereads the manager's user, which is the object just given the session, and records
            // the last session source on it.
            user = sessionManager.user;
            user.setLastLoginType(response.getLastSessionSrc());
        } else {
            sessionManager.user = null;
        }
        // Reports the manager's user after the update, so the listener gets null exactly when the
        // ticket check failed.
        resultCallback.onUserLoaded(sessionManager.user);
    }

    @Override
    public void onFailure(ExceptionDTO exception) {
        SSOResponse response = CompatHelpers.errorToResponse(exception);
        response.setErrorMsg(String.valueOf(exception.errorCode));
        resultCallback.onSsoResponse(response);
        // Error 4000 also reinitializes the SDK, but only after the listener has been told of the
        // failure.
        if (exception.errorCode == 4000) {
            sessionManager.initSsoSdk();
        }
    }

    @Override
    public void onSdkFailure(TILSDKExceptionDto exception) {
        SSOResponse response = TILSDKSSOManager.toResponse(exception);
        response.setErrorMsg(String.valueOf(exception.code));
        resultCallback.onSsoResponse(response);
    }
}
