package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "verify update otp" request: success carries no data, failure an ExceptionDTO.
 */
public interface VerifyUpdateOtpCb extends TILInterface {
    String callbackName = "VerifyUpdateOtpCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);
}
