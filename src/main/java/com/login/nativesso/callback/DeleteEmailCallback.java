package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "delete email" request: success carries no data, failure an ExceptionDTO.
 */
public interface DeleteEmailCallback extends TILInterface {
    String callbackName = "DeleteEmailCallback";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);
}
