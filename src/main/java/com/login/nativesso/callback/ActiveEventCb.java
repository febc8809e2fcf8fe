package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "active event" request: success carries no data, failure an ExceptionDTO.
 */
public interface ActiveEventCb extends TILInterface {
    String callbackName = "ActiveEventCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);
}
