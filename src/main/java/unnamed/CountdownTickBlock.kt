package unnamed

import com.et.reader.complementaryBenefitsActivation.viewModel.AvailBenefitsViewModel
import com.et.reader.complementaryBenefitsActivation.viewModel.BenefitsState
import kotlinx.coroutines.CoroutineScope

/**
 * One tick of the OTP resend countdown (TradeRecoLoadCoroutine kind 0, as
 * AvailBenefitsViewModel.startResendTimer): while the OTP screen is shown, its state is rewritten
 * with [seconds] as the resend timer, keeping number, otp, error message and re-auth flag. Runs on
 * the main thread.
 */
class CountdownTickBlock(
    private val owner: AvailBenefitsViewModel,
    private val seconds: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = owner._uiState.value
        if (state is BenefitsState.OtpVerification) {
            owner._uiState.value = BenefitsState.OtpVerification(
                mobileNumber = owner.currentMobileNumber,
                otp = owner.currentOtp,
                errorMessage = state.errorMessage,
                resendTimer = seconds,
                isReauthFlow = owner.isReauthFlow
            )
        }
    }
}
