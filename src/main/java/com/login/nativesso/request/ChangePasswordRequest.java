/*
 * Builds a password-change call: getRequest packs the old, new and confirmation passwords into a
 * JSON body, and the constructor sends such a body to the fixed Constants.CHANGE_PASS_URL with the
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


public class ChangePasswordRequest extends BaseRequest {

    public ChangePasswordRequest(int method, JSONObject jsonRequest,
                                 Response.Listener<JSONObject> listener,
                                 ErrorListener errorListener,
                                 Map<String,String> headers) {
        super(method, Constants.CHANGE_PASS_URL, jsonRequest, listener, errorListener);
        setHeaders(headers);
    }

    /**
     * Never returns null: a JSONException from any put is logged and the object built so far is
     * returned. A null argument leaves its key out, since org.json put with a null value removes
     * the mapping.
     */
    public static JSONObject getRequest(String oldPass, String newPass,
                                        String confirmPass) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("oldPassword", oldPass);
            jsonObject.put("newPassword", newPass);
            jsonObject.put("confirmPassword", confirmPass);

        } catch (JSONException e) {
            LibLog.logException(e);
        }
        return jsonObject;
    }
}
