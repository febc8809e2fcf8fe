/*
 * Resends a forgot-password OTP: getRequest builds a JSON body with an email and a mobile value,
 * and the constructor sends a body to the fixed Constants.RESEND_FP_OTP_URL with the caller's
 * headers.
 */
package com.login.nativesso.request;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;


import com.login.nativesso.utils.Constants;
import com.login.nativesso.utils.LibLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;


public class ResendFPOtpRequest extends BaseRequest {

    public ResendFPOtpRequest(int method, JSONObject jsonRequest,
                              Response.Listener<JSONObject> listener, ErrorListener errorListener,
                              Map<String,String> headers) {
        super(method, Constants.RESEND_FP_OTP_URL, jsonRequest, listener, errorListener);
        setHeaders(headers);
    }


    /**
     * Returns the object even if a put throws; the JSONException is logged only. A null argument
     * drops its key from the body.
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
