package unnamed

import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.viewmodel.VerificationStage

// Results of the three OTP submit paths of VerificationViewModel (TradeRecoSuspendTask kind 2).
// A failure marks the code invalid; every result ends the loading state.

/** Re-auth path: success ends re-auth and returns to the welcome stage. */
class DirectSubmitCallback(private val model: VerificationViewModel, private val kind: Int) : OtpVerificationListener {
    override fun onVerifyOtpSuccess() {
        model.verifiedState.value = false
        model.setLoading(false)
        model.screenState.value = VerificationStage.Welcome
    }

    override fun onVerifyOtpFailed(result: Boolean, response: Int) {
        model.setErrorVisible(true)
        model.setLoading(false)
    }
}

/** Mobile path: success moves to the thank-you stage. */
class UpdateSubmitCallback(private val model: VerificationViewModel, private val kind: Int) : MobileVerificationListener {
    override fun onVerifyMobileSuccess() {
        model.screenState.value = VerificationStage.ThankYou
        model.setLoading(false)
    }

    override fun onVerifyMobileFailed(response: SSOResponse?) {
        model.setErrorVisible(true)
        model.setLoading(false)
    }
}

/** Email path: success moves to the thank-you stage. */
class NewSubmitCallback(private val model: VerificationViewModel, private val kind: Int) : TILSDKSSOManager.OnVerifyEmail {
    override fun onEmailVerifySuccess() {
        model.screenState.value = VerificationStage.ThankYou
        model.setLoading(false)
    }

    override fun onEmailVerifyFailure(ssoResponse: SSOResponse?) {
        model.setErrorVisible(true)
        model.setLoading(false)
    }
}
