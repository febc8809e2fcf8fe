/*
 * Reports that creating a restore key succeeded, with no payload, or that it failed with an
 * ExceptionDTO.
 */
package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

public interface CreateRestoreKeyCb extends TILInterface {
    String callbackName = "CreateRestoreKeyCb";

    void onSuccess();

    void onFailure(ExceptionDTO exceptionDTO);

}
