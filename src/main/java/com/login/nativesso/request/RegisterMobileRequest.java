/*
 * Registers a mobile number: getRequest turns a BaseSignUpParams into a JSON body, and the
 * constructor sends a body to a caller-given URL with the caller's headers. The body always
 * carries mobile, while each optional profile or consent field is added only when it is not empty.
 */
package com.login.nativesso.request;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;


import com.login.nativesso.callback.RegisterMobileCb;
import com.login.nativesso.model.BaseSignUpParams;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;


public class RegisterMobileRequest extends BaseRequest {

    public RegisterMobileRequest(int method, JSONObject jsonRequest,
                                 Response.Listener<JSONObject> listener, ErrorListener errorListener,
                                 Map<String, String> headers, String url) {
        super(method, url, jsonRequest, listener, errorListener);
        setHeaders(headers);
    }

    /**
     * registerMobileIdParams must be non-null, since only JSONException is caught. Example: a
     * mobile value with a name set and an empty gender gives a body with the mobile and name keys
     * and no gender key.
     */
    public static JSONObject getRequest(BaseSignUpParams registerMobileIdParams,
                                        RegisterMobileCb callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", registerMobileIdParams.getMobile());

            // Each optional field is skipped when LoginUtility.isStrEmpty reports it empty, so
            // empty values never reach the server as blank keys.
            if (!LoginUtility.isStrEmpty(registerMobileIdParams.getName())) {
                jsonObject.put("name", registerMobileIdParams.getName());
            }
            if (!LoginUtility.isStrEmpty(registerMobileIdParams.getGender())) {
                jsonObject.put("gender", registerMobileIdParams.getGender());
            }
            if (!LoginUtility.isStrEmpty(registerMobileIdParams.getTermsAccepted())) {
                jsonObject.put("termsAccepted", registerMobileIdParams.getTermsAccepted());
            }
            if (!LoginUtility.isStrEmpty(registerMobileIdParams.getShareDataAllowed())) {
                jsonObject.put("shareDataAllowed",
                        registerMobileIdParams.getShareDataAllowed());
            }
            if (!LoginUtility.isStrEmpty(registerMobileIdParams.getTimespointsPolicy())) {
                jsonObject.put("timespointsPolicy",
                        registerMobileIdParams.getTimespointsPolicy());
            }
            if (!LoginUtility.isStrEmpty(registerMobileIdParams.getCity())) {
                jsonObject.put("city", registerMobileIdParams.getCity());
            }
            if (!LoginUtility.isStrEmpty(registerMobileIdParams.getState())) {
                jsonObject.put("state", registerMobileIdParams.getState());
            }
            if (!LoginUtility.isStrEmpty(registerMobileIdParams.getCountry())) {
                jsonObject.put("country", registerMobileIdParams.getCountry());
            }
        } catch (JSONException je) {
            LibLog.logException(je);
            if (callback != null) {
                callback.onFailure(LoginUtility.getDefaultCode(
                        "LoginUtility signUpUsingMobile", je));
            }
        }
        return jsonObject;
    }


}
