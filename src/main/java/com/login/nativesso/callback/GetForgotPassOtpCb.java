package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "get forgot pass otp" request: success carries no data, failure an ExceptionDTO.
 */
public interface GetForgotPassOtpCb extends TILInterface {
    String callbackName = "GetForgotPassOtpCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);
}
