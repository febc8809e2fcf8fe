/*
 * Feeds the outcome of a mobile registration request back to the sign-up flow. A failure becomes
 * an SSOResponse whose error message is the numeric error code, and it goes to resultListener.
 * Success instead moves the MobileSignUpViewModel held as the listener's target to the OTP input
 * step.
 */
package unnamed;

import com.et.reader.sso.library.manager.TILSDKSSOManager;

import com.et.reader.sso.library.models.SSOResponse;
import com.login.nativesso.callback.RegisterMobileCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

public final class OtpRegistrationCallback implements RegisterMobileCb {
    public final ImageCache resultListener;
    public final SsoSessionManager otpView;

    public OtpRegistrationCallback(ImageCache resultListener, SsoSessionManager otpView) {
        this.resultListener = resultListener;
        this.otpView = otpView;
    }

    @Override
    public void onFailure(ExceptionDTO exceptionDTO) {
        SSOResponse sSOResponse = TILSDKSSOManager.toResponse(exceptionDTO);
        sSOResponse.setErrorMsg(String.valueOf(exceptionDTO.errorCode));
        this.resultListener.onResponse(sSOResponse);
        // Error 4000 also calls initSsoSdk, after the response has been delivered.
        if (exceptionDTO.errorCode == 4000) {
            this.otpView.initSsoSdk();
        }
    }

    @Override
    public void onSdkFailure(TILSDKExceptionDto sdkFailure) {
        SSOResponse j = TILSDKSSOManager.toResponse(sdkFailure);
        j.setErrorMsg(String.valueOf(sdkFailure.code));
        this.resultListener.onResponse(j);
    }

    @Override
    public void onSuccess() {
        // target must be a MobileSignUpViewModel, or the cast throws; on success no response is
        // sent to the listener.
        MobileSignUpViewModel mobileSignUpViewModel = (MobileSignUpViewModel) this.resultListener.target;

        mobileSignUpViewModel.getMobileNumber();
        mobileSignUpViewModel.inputStep.setValue(com.et.reader.viewmodel.AuthStage.OtpInput);
        mobileSignUpViewModel.setLoading(false);
    }
}
