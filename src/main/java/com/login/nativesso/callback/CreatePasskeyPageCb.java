/*
 * Reports success, or failure with an ExceptionDTO, for the passkey-creation page, and also
 * receives that page's events as event and data string pairs.
 */
package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

public interface CreatePasskeyPageCb extends TILInterface {
    String callbackName = "CreatePasskeyPageCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);

    void onPageEvent(String event, String data);

}
