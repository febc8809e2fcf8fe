/*
 * Delivers the passkey list as an ArrayList of SSOPasskeyDetailDTO on success, or an ExceptionDTO
 * on failure.
 */
package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.SSOPasskeyDetailDTO;

import in.til.core.integrations.TILInterface;

import java.util.ArrayList;

public interface GetPasskeyListCb extends TILInterface {
    String callbackName = "GetPasskeyListCb";

    void onSuccess(ArrayList<SSOPasskeyDetailDTO> ssoPasskeyDetailDTO);

    void onFailure(ExceptionDTO exceptionDTO);

}
