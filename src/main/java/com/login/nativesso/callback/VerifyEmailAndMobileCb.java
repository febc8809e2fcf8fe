package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "verify email and mobile" request: success carries no data, failure an ExceptionDTO.
 */
public interface VerifyEmailAndMobileCb extends TILInterface {
    String callbackName = "VerifyEmailAndMobileCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);
}
