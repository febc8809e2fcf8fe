package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "sdk initialize" request: success carries no data, failure an ExceptionDTO.
 */
public interface SdkInitializeCb extends TILInterface {
    String callbackName = "SdkInitializeCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);
}
