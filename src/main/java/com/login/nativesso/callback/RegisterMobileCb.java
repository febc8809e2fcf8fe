package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "register mobile" request: success carries no data, failure an ExceptionDTO.
 */
public interface RegisterMobileCb extends TILInterface {
    String callbackName = "RegisterMobileCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);
}
