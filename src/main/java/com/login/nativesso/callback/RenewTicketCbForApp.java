package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.RenewTicketDTO;

import in.til.core.integrations.TILInterface;

/**
 * Result of the "renew ticket" request: the RenewTicketDTO on success, else an ExceptionDTO.
 */
public interface RenewTicketCbForApp extends TILInterface {
    String callbackName = "RenewTicketCbForApp";

    void onSuccess(RenewTicketDTO renewTicketDTO);

    void onFailure(ExceptionDTO exceptionDTO);
}
