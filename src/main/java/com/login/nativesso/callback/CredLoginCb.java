package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

/**
 * Told whether the login succeeded; on success the session is already stored.
 */
public interface CredLoginCb extends TILInterface {
    String callbackName = "CredLoginCb";

    void onLoginSuccess();

    void onLoginFailure(ExceptionDTO exceptionDTO);
}
