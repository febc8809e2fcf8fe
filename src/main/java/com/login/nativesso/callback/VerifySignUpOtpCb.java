package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "verify sign up otp" request: success carries no data, failure an ExceptionDTO.
 */
public interface VerifySignUpOtpCb extends TILInterface {
    String callbackName = "VerifySignUpOtpCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);
}
