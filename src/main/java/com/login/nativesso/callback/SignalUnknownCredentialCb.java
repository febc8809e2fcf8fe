/*
 * Callback for an unknown-credential signal's result: onSuccess gets a message, onFailure an
 * ExceptionDTO.
 */
package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

public interface SignalUnknownCredentialCb {
    String callbackName = "SignalUnknownCredentialCb";

    void onSuccess(final String successMsg);

    void onFailure(final ExceptionDTO exceptionDTO);
}
