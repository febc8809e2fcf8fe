package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "update email and mobile" request: success carries no data, failure an ExceptionDTO.
 */
public interface UpdateEmailAndMobileCb extends TILInterface {
    String callbackName = "UpdateEmailAndMobileCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);
}
