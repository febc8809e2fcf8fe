/*
 * Declares what a free-trial switch screen reads and calls: the accounts, texts, loading and OTP
 * status, the current stage, and handlers for digit entry, resend, submission and continuing.
 */
package com.et.reader.viewmodel

import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData

interface FreeTrialSwitchState {
    val currentAccount: String
    val freeTrialAccount: String
    val dynamicData: DynamicBlockerData
    val isLoading: Boolean
    fun invalidOtp(): Boolean
    val otp: List<String>
    val stage: FreeTrialSwitchStage
    fun eligibleForSecondaryCta(): Boolean
    fun onOtpChange(index: Int, digit: String)
    fun onSuccessContinue()
    fun resendOtp()
    fun submitOtp()
}
