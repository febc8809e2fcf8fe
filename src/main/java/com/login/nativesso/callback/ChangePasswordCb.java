package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "change password" request: success carries no data, failure an ExceptionDTO.
 */
public interface ChangePasswordCb extends TILInterface {
    String callbackName = "ChangePasswordCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);
}
