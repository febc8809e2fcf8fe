/*
 * Delivers a passkey registration result as an SSOPasskeyRegistrationDTO or an ExceptionDTO; like
 * LoginPasskeyAuthFromServerCb, it does not extend TILInterface.
 */
package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.SSOPasskeyRegistrationDTO;

public interface RegAuthFromServerForCreatePassKeyCb {
    String callbackName = "ChallengeForCreatePassKeyCb";

    void onSuccess(SSOPasskeyRegistrationDTO ssoPasskeyAuthenticationDTO);

    void onFailure(ExceptionDTO ssoPasskeyRegistrationExcpDTO);

}
