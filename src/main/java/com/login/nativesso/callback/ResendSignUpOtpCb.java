package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "resend sign up otp" request: success carries no data, failure an ExceptionDTO.
 */
public interface ResendSignUpOtpCb extends TILInterface {
    String callbackName = "ResendSignUpOtpCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);
}
