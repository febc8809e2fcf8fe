/*
 * Signals the end of a Google sign-in started from login options, passing user details as a
 * GetUserDetailDTO or an ExceptionDTO.
 */
package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.GetUserDetailDTO;

import in.til.core.integrations.TILInterface;

public interface SsoGoogleLoginOptionsCb extends TILInterface {
    String callbackName = "SsoGoogleLoginOptionsCb";

    void onLoginSuccess(GetUserDetailDTO userDetailDTO);

    void onLoginFailure(ExceptionDTO exceptionDTO);

}
