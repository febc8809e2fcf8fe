/*
 * Covers two stages of passkey restore, each with its own success and failure method: fetching
 * restore data as an SSORestorePasskeyDTO, and logging in with user details as a GetUserDetailDTO.
 */
package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.GetUserDetailDTO;
import com.login.nativesso.model.SSORestorePasskeyDTO;

import in.til.core.integrations.TILInterface;

public interface RestorePasskeyCb extends TILInterface {
    String callbackName = "RestorePasskeyCb";

    void onFetchSuccess(SSORestorePasskeyDTO ssoRestorePasskeyDTO);

    void onFetchFailure(ExceptionDTO exceptionDTO);

    void onLoginSuccess(GetUserDetailDTO userDetailDTO);

    void onLoginFailure(ExceptionDTO exceptionDTO);

}
