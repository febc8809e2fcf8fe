/*
 * Delivers a passkey authentication result as an SSOPasskeyAuthenticationDTO or an ExceptionDTO;
 * unlike most callbacks here, it does not extend TILInterface.
 */
package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.SSOPasskeyAuthenticationDTO;

public interface LoginPasskeyAuthFromServerCb {
    String callbackName = "LoginPasskeyAuthFromServerCb";

    void onSuccess(SSOPasskeyAuthenticationDTO ssoPasskeyAuthenticationDTO);

    void onFailure(ExceptionDTO ssoPasskeyLoginExcpDTO);

}
