/*
 * Immutable pair of mobile number and OTP strings, compared by value.
 */
package com.et.reader.assistedBuying.model.request

data class PlanAssistanceOtpVerifyRequest(val mobile: String, val otp: String)
