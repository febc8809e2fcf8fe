package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.UserDetailsDto;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "update user" request: the UserDetailsDto on success, else an ExceptionDTO.
 */
public interface UpdateUserCb extends TILInterface {
    String callbackName = "UpdateUserCb";

    void onSuccess(UserDetailsDto userDetailsDto);

    void onFailure(ExceptionDTO exceptionDTO);
}
