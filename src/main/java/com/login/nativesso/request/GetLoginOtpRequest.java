/*
 * Requests a login OTP: getRequest puts a mobile and an email value into a JSON body, and the
 * constructor sends a body to the fixed Constants.GET_LOGIN_OTP_URL with the caller's headers.
 */
package com.login.nativesso.request;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;


import com.login.nativesso.utils.Constants;
import com.login.nativesso.utils.LibLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;


public class GetLoginOtpRequest extends BaseRequest {

    public GetLoginOtpRequest(int method, JSONObject jsonRequest,
                              Response.Listener<JSONObject> listener, ErrorListener errorListener,
                              Map<String,String> headers) {
        super(method, Constants.GET_LOGIN_OTP_URL, jsonRequest, listener, errorListener);
        setHeaders(headers);
    }


    /**
     * Returns the object even when a put fails; the JSONException is only logged. A null email or
     * mobile is omitted from the body, not sent as null.
     */
    public static JSONObject getRequest(String emailId, String mobile) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("email", emailId);

        } catch (JSONException e) {
            LibLog.logException(e);
        }
        return jsonObject;
    }
}
