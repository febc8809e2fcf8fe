/*
 * Relays the outcome of a sign-up request to an SsoResponseListener: both failure callbacks turn
 * the error into an SSOResponse whose message is the numeric error code, and success reports a
 * User built from the email and mobile number given at construction.
 */
package unnamed;

import com.et.reader.sso.library.manager.TILSDKSSOManager;

import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;
import com.login.nativesso.callback.SignUpCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

public final class SignUpCallback
        implements SignUpCb {

    public final SsoResponseListener listener;

    public final String email;

    public final String mobile;

    public final SsoSessionManager authHelper;

    public SignUpCallback(SsoResponseListener listener,
                          SsoSessionManager authHelper,
                          String email,
                          String mobile) {
        this.listener = listener;
        this.email = email;
        this.mobile = mobile;
        this.authHelper = authHelper;
    }


    @Override
    public void onFailure(ExceptionDTO error) {
        SSOResponse response =
                CompatHelpers.errorToResponse(error);

        // Whatever message the conversion set is overwritten with the code as text, e.g. 4000
        // becomes "4000".
        response.setErrorMsg(
                String.valueOf(
                        error.errorCode
                )
        );
        this.listener.onSsoResponse(
                response
        );
        int errorCode = error.errorCode;

        // Code 4000 additionally re-initialises the SSO SDK, after the listener has already been
        // notified.
        if (errorCode == 4_000) {
            authHelper.initSsoSdk();
        }
    }

    @Override
    public void onSdkFailure(TILSDKExceptionDto error) {
        SSOResponse response =
                TILSDKSSOManager.toResponse(
                        error
                );

        response.setErrorMsg(
                String.valueOf(
                        error.code
                )
        );
        this.listener.onSsoResponse(
                response
        );
    }

    @Override
    public void onSuccess() {
        // Only email and mobile are set; the user object carries nothing returned by the sign-up
        // call itself.
        User user = new User();

        user.setEmailId(email);
        user.setMobileNo(mobile);
        listener.onUserLoaded(user);
    }
}
