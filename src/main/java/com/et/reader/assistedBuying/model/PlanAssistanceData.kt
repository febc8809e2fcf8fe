/*
 * Carries call-to-action texts and the OTP send, resend and verify URLs plus a data-submit URL.
 * Gson reads these from JSON, and the object can be parcelled between components.
 */
package com.et.reader.assistedBuying.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null. Some property names differ from their JSON keys,
 * e.g. cta_text maps to lhsCtaText.
 */
@Parcelize
data class PlanAssistanceData(
    @SerializedName("cta_text") val lhsCtaText: String? = null,
    @SerializedName("cta_sub_text") val lhsCtaSubText: String? = null,
    @SerializedName("otpSendUrl") val sendOtpUrl: String? = null,
    @SerializedName("otpResendUrl") val resendOtpUrl: String? = null,
    @SerializedName("otpVerifyUrl") val verifyOtpUrl: String? = null,
    @SerializedName("submitDataUrl") val submitDataUrl: String? = null
) : Parcelable
