package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "set password" request: success carries no data, failure an ExceptionDTO.
 */
public interface SetPasswordCb extends TILInterface {
    String callbackName = "SetPasswordCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);
}
