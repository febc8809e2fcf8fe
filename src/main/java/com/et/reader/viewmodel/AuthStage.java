package com.et.reader.viewmodel;

/**
 * The step of the mobile sign-up flow: entering the mobile number, then entering the OTP sent to
 * it (the screen shows "Step 1 of 2" / "Step 2 of 2").
 */
public enum AuthStage {
    MobileInput,
    OtpInput
}
