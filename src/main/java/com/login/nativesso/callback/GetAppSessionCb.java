package com.login.nativesso.callback;

import com.login.nativesso.model.AppSessionDTO;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "get app session" request: the AppSessionDTO on success, else an ExceptionDTO.
 */
public interface GetAppSessionCb extends TILInterface {
    String callbackName = "GetAppSessionCb";

    void onSuccess(AppSessionDTO appSessionDTO);

    void onFailure(ExceptionDTO exceptionDTO);
}
