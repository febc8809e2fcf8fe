package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.GetLoginOtpDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "get login otp" request: the GetLoginOtpDTO on success, else an ExceptionDTO.
 */
public interface GetLoginOtpCb extends TILInterface {
    String callbackName = "GetLoginOtpCb";

    void onSuccess(GetLoginOtpDTO getLoginOtpDTO);

    void onFailure(ExceptionDTO exceptionDTO);
}
