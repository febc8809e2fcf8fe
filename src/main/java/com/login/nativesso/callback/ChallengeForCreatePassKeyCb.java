/*
 * Receives the result of asking for a passkey-creation challenge: the challenge string on success,
 * or an ExceptionDTO on failure.
 */
package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

public interface ChallengeForCreatePassKeyCb extends TILInterface {
    String callbackName = "ChallengeForCreatePassKeyCb";

    void onSuccess(String challenge);

    void onFailure(ExceptionDTO exceptionDTO);
}
