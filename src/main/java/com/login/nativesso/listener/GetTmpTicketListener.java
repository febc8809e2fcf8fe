/*
 * Handles the reply to a temporary-ticket request. Each Volley callback looks up the callback
 * registered under "LoginPasskeyCb", passes it either the encrypted ticket or a failure, and then
 * removes that registration. A network error is reported as code 4003. A reply whose status is not
 * "success" is reported with the server's own code and message, and a reply that cannot be parsed
 * gets a default code.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import com.login.nativesso.callback.V1TempTicketCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONObject;


public class GetTmpTicketListener extends BaseListener
{
    @Override
    public void onErrorResponse(VolleyError error)
    {
        super.onErrorResponse(error);
        V1TempTicketCb v1TempTicketCb = (V1TempTicketCb) CallbackHandler.getCallback("LoginPasskeyCb");
        if(v1TempTicketCb != null)
        {
            v1TempTicketCb.onTicketFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
            CallbackHandler.clearCallback("LoginPasskeyCb");

        }
    }

    @Override
    public void onResponse(JSONObject response)
    {

        super.onResponse(response);
        V1TempTicketCb v1TempTicketCb = (V1TempTicketCb) CallbackHandler.getCallback("LoginPasskeyCb");
        try
        {
            // getString throws when "status" is absent, so such a reply goes to the catch block
            // and is reported through getDefaultCode.
            if ("success".equalsIgnoreCase(response.getString("status")))
            {
                JSONObject response_data = response.getJSONObject("data");
                String encdTicket = response_data.optString("encTicket");
                if (v1TempTicketCb != null)
                {
                    v1TempTicketCb.onTicketSuccess(encdTicket);
                }

            }
            else
            {
                String msg = response.getString("message");
                if (v1TempTicketCb != null)
                {

                    // getInt throws if "code" is missing, which also sends this branch into the
                    // catch block.
                    v1TempTicketCb.onTicketFailure(LoginUtility.getExceptionDto(response.getInt("code"), msg));
                }
            }
        }
        catch (Exception e)
        {
            if (v1TempTicketCb != null)
            {
                v1TempTicketCb.onTicketFailure(LoginUtility.getDefaultCode("GetTmpTicketListener", e));
            }
        }
        // Runs after success, server failure and parse failure alike, so the registration is
        // always removed once a reply arrives.
        CallbackHandler.clearCallback("LoginPasskeyCb");
    }

    @Override
    public void onResponse(Object response) {
        onResponse((JSONObject) response);
    }
}
