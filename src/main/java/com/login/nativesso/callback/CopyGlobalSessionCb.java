package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "copy global session" request: success carries no data, failure an ExceptionDTO.
 */
public interface CopyGlobalSessionCb extends TILInterface {
    String callbackName = "CopyGlobalSessionCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);
}
