/*
 * Each state is one screen of the benefits activation flow: loading, mobile number entry, OTP
 * verification, the benefit list, or a full or partial success that carries the benefits config.
 */
package com.et.reader.complementaryBenefitsActivation.viewModel

import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig

sealed class BenefitsState {
    object Loading : BenefitsState()
    data class MobileNumber(val number: String) : BenefitsState()
    /**
     * errorMessage, resendTimer and isReauthFlow have defaults, so callers may give only the
     * number and OTP.
     */
    data class OtpVerification(
        val mobileNumber: String,
        val otp: String,
        val errorMessage: String? = null,
        val resendTimer: Int = 0,
        val isReauthFlow: Boolean = false
    ) : BenefitsState()
    data class BenefitsList(val complementaryBenefitsConfig: ComplementaryBenefitsConfig) :
        BenefitsState()

    data class Success(val complementaryBenefitsConfig: ComplementaryBenefitsConfig) :
        BenefitsState()

    data class PartialSuccess(val complementaryBenefitsConfig: ComplementaryBenefitsConfig) :
        BenefitsState()

}
