package unnamed;

import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.sso.library.models.SSOResponse;
import com.login.nativesso.callback.LoginCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

/**
 * SDK callback of SsoSessionManager's email and mobile logins (loginWithEmail, loginWithMobile).
 * A success goes on to fetch the app session, whose user reaches the listener; a failure reaches
 * it as an SSOResponse whose message is the numeric error code, as in TrueCallerLoginListener.
 */
public final class CredentialLoginCallback implements LoginCb {
    public final SsoResponseListener listener;
    public final SsoSessionManager session;

    public CredentialLoginCallback(SsoResponseListener listener, SsoSessionManager session) {
        this.listener = listener;
        this.session = session;
    }

    @Override
    public final void onLoginSuccess() {
        session.fetchAppSession(true, new SessionFetchCallback(session, listener));
    }

    @Override
    public final void onLoginFailure(ExceptionDTO exception) {
        SSOResponse response = TILSDKSSOManager.toResponse(exception);
        response.setErrorMsg(String.valueOf(exception.errorCode));
        listener.onSsoResponse(response);
        // Error 4000 (SDK not initialised) re-initialises the SSO SDK after the listener is told.
        if (exception.errorCode == 4000) {
            session.initSsoSdk();
        }
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto exception) {
        SSOResponse response = TILSDKSSOManager.toResponse(exception);
        response.setErrorMsg(String.valueOf(exception.code));
        listener.onSsoResponse(response);
    }
}
