/*
 * Requests a forgot-password OTP: getRequest builds a JSON body holding an email and a mobile
 * value, and the constructor sends a body to the fixed Constants.FORGOT_PASS_OTP_URL with the
 * caller's headers.
 */
package com.login.nativesso.request;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;


import com.login.nativesso.utils.Constants;
import com.login.nativesso.utils.LibLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;


public class GetForgotPassOtpRequest extends BaseRequest {

    public GetForgotPassOtpRequest(int method, JSONObject jsonRequest,
                                   Response.Listener<JSONObject> listener, ErrorListener errorListener,
                                   Map<String, String> headers) {
        super(method, Constants.FORGOT_PASS_OTP_URL, jsonRequest, listener, errorListener);
        setHeaders(headers);
    }


    /**
     * Always returns an object: if a put throws JSONException it is logged and the partial body is
     * returned. Passing null for either value leaves that key out.
     */
    public static JSONObject getRequest(String emailId, String mobile) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", emailId);
            jsonObject.put("mobile", mobile);

        } catch (JSONException e) {
            LibLog.logException(e);
        }
        return jsonObject;
    }

}
