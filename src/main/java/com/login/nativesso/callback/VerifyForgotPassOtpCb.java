package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "verify forgot pass otp" request: success carries no data, failure an ExceptionDTO.
 */
public interface VerifyForgotPassOtpCb extends TILInterface {
    String callbackName = "VerifyForgotPassOtpCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);
}
