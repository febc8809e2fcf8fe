package com.login.nativesso.callback;

import com.login.nativesso.model.CheckUserDTO;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "check user exist" request: the CheckUserDTO on success, else an ExceptionDTO.
 */
public interface CheckUserExistCb extends TILInterface {
    String callbackName = "CheckUserExistCb";

    void onSuccess(CheckUserDTO checkUserDTO);

    void onFailure(ExceptionDTO exceptionDTO);
}
