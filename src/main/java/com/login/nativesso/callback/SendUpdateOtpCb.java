package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.SendUpdateOtpDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "send update otp" request: the SendUpdateOtpDTO on success, else an ExceptionDTO.
 */
public interface SendUpdateOtpCb extends TILInterface {
    String callbackName = "SendUpdateOtpCb";

    void onSuccess(SendUpdateOtpDTO sendUpdateOtpDTO);

    void onFailure(ExceptionDTO exceptionDTO);
}
