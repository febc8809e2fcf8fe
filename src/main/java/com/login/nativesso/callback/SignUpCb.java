package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "sign up" request: success carries no data, failure an ExceptionDTO.
 */
public interface SignUpCb extends TILInterface {
    String callbackName = "SignUpCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);
}
