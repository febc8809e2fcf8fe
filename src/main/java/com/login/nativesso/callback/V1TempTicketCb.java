/*
 * Hands back a ticket string through onTicketSuccess, or an ExceptionDTO through onTicketFailure.
 */
package com.login.nativesso.callback;

import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILInterface;

public interface V1TempTicketCb extends TILInterface {
    String callbackName = "LoginPasskeyCb";

    void onTicketSuccess(String ticket);

    void onTicketFailure(ExceptionDTO exceptionDTO);

}
