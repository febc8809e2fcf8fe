package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "v1 add update email mobile" request: the String on success, else an ExceptionDTO.
 */
public interface V1AddUpdateEmailMobileCb extends TILInterface {
    String callbackName = "V1AddUpdateEmailMobileCb";

    void onSuccess(String value);

    void onFailure(ExceptionDTO exceptionDTO);
}
