/*
 * Reports that this login succeeded, with no user details passed, or that it failed with an
 * ExceptionDTO.
 */
package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

public interface TrueCallerLoginCb extends TILInterface {
    String callbackName = "TrueCallerLoginCb";

    void onLoginSuccess();

    void onLoginFailure(ExceptionDTO exceptionDTO);

}
