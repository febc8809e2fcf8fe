package unnamed;

import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.sso.library.models.SSOResponse;
import com.login.nativesso.callback.VerifySignUpOtpCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

/**
 * SDK callback of SsoSessionManager.verifySignUpUser: a verified sign-up OTP leaves the user
 * logged in, so the app session is fetched and its user reaches the listener; a failure reaches it
 * as an SSOResponse whose message is the numeric error code.
 */
public final class SignUpVerifyCallback implements VerifySignUpOtpCb {
    public final SsoResponseListener listener;
    public final SsoSessionManager session;

    public SignUpVerifyCallback(SsoResponseListener listener, SsoSessionManager session) {
        this.listener = listener;
        this.session = session;
    }

    @Override
    public final void onSuccess() {
        session.fetchAppSession(true, new SessionFetchCallback(session, listener));
    }

    @Override
    public final void onFailure(ExceptionDTO exception) {
        SSOResponse response = TILSDKSSOManager.toResponse(exception);
        response.setErrorMsg(String.valueOf(exception.errorCode));
        listener.onSsoResponse(response);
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
