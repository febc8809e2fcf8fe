/*
 * Resends a sign-up OTP: getRequest builds a JSON body with email, mobile and ssoid, and the
 * constructor sends a body to the fixed Constants.RESEND_SIGNUP_OTP_URL with the caller's headers.
 */
package com.login.nativesso.request;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;


import com.login.nativesso.utils.Constants;
import com.login.nativesso.utils.LibLog;

import java.util.Map;

import org.json.JSONObject;


public class ResendSignUpOtpRequest extends BaseRequest {

    public ResendSignUpOtpRequest(int method, JSONObject jsonRequest,
                                  Response.Listener<JSONObject> listener, ErrorListener errorListener,
                                  Map<String,String> headers) {
        super(method, Constants.RESEND_SIGNUP_OTP_URL, jsonRequest, listener, errorListener);
        setHeaders(headers);
    }


    /**
     * mMerchantId is sent under the ssoid key. Any Exception, not only JSONException, is caught
     * and logged, and the partly built object is still returned.
     */
    public static JSONObject getRequest(String email, String mobile, String mMerchantId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email);
            jsonObject.put("mobile", mobile);
            jsonObject.put("ssoid", mMerchantId);

        } catch (Exception e) {
            LibLog.logException(e);
        }
        return jsonObject;
    }
}
