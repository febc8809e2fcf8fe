/*
 * Implements FreeTrialSwitchState with fixed default values and action methods that do nothing, so
 * anything reading this state always sees the same stage, accounts, loading flag and empty
 * six-slot OTP.
 */
package com.et.reader.composables

import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.viewmodel.FreeTrialSwitchStage
import com.et.reader.viewmodel.FreeTrialSwitchState

internal class MockFreeTrialSwitchState(
    override val stage: FreeTrialSwitchStage = FreeTrialSwitchStage.SwitchPrompt,
    override val currentAccount: String = "",
    override val freeTrialAccount: String = "+91 9000000000",
    override val isLoading: Boolean = false,
    override val otp: List<String> = MutableList(6) { "" }
) : FreeTrialSwitchState {
    // A getter, so every read builds a new DynamicBlockerData holding the same four texts instead
    // of returning a stored one.
    override val dynamicData: DynamicBlockerData
        get() = DynamicBlockerData(
            header = "Welcome back, let's pick up your ETPrime journey",
            subHeader = "Log in to ETPrime free trial for premium stories and market tools.",
            ctaText = "Login with OTP",
            skipText = "Stay on current account"
        )

    // Always answers with a valid OTP and secondary CTA eligibility, so UI gated on these always
    // takes the same branch.
    override fun invalidOtp(): Boolean = false

    override fun eligibleForSecondaryCta(): Boolean = true

    // These ignore their arguments; otp is a read-only val, so entered digits never show up in it.
    override fun onOtpChange(index: Int, digit: String) = Unit
    override fun submitOtp() = Unit
    override fun onSuccessContinue() = Unit
    override fun resendOtp() = Unit
}
