/*
 * Receives a URL string when the sign-up OTP check succeeds, or an ExceptionDTO when it fails.
 */
package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

public interface V1VerifySignUpOtpCb {
    String callbackName = "V1VerifySignUpOtpCb";

    void onSuccess(String url);

    void onFailure(ExceptionDTO exceptionDTO);

}
