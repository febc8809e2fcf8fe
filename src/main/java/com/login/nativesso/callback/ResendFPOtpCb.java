package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "resendfp otp" request: success carries no data, failure an ExceptionDTO.
 */
public interface ResendFPOtpCb extends TILInterface {
    String callbackName = "ResendFPOtpCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);
}
