package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.GetUserDetailDTO;

import in.til.core.integrations.TILInterface;

/**
 * Receives the logged-in user's details, or why they could not be fetched.
 */
public interface GetUserDetailsCb extends TILInterface {
    String callbackName = "GetUserDetailsCb";

    void onSuccess(GetUserDetailDTO getUserDetailDTO);

    void onFailure(ExceptionDTO exceptionDTO);
}
