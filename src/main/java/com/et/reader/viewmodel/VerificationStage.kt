/*
 * Names three verification stages: welcome, OTP input and thank-you.
 */
package com.et.reader.viewmodel

enum class VerificationStage {
    Welcome, OtpInput, ThankYou
}
