package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "delete user" request: success carries no data, failure an ExceptionDTO.
 */
public interface DeleteUserCb extends TILInterface {
    String callbackName = "DeleteUserCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);
}
