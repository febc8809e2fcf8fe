package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "update login validation type" request: success carries no data, failure an ExceptionDTO.
 */
public interface UpdateLoginValidationTypeCb extends TILInterface {
    String callbackName = "UpdateLoginValidationTypeCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);
}
