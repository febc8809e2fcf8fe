/*
 * Ticket-renewal request to the fixed Constants.RENEW_TICKET endpoint that keeps its own header
 * map. The map is seeded from SsoLibUtil.getHmacSHA256 over the JSON body, then the overridden
 * setHeaders merges the caller's headers and stamps app, SDK and device details plus getData=true,
 * which Volley reads through getHeaders when it sends.
 */
package com.login.nativesso.request;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;


import android.content.Context;

import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.utils.Constants;
import com.login.nativesso.utils.SsoLibUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;


public class GetRenewTicketRequest extends BaseRequest {

    private Map<String, String> mHeaders;

    public GetRenewTicketRequest(int method, JSONObject jsonObject,
                                 Response.Listener<JSONObject> listener, ErrorListener errorListener,
                                 Map<String, String> headers) {
        super(method, Constants.RENEW_TICKET, jsonObject, listener, errorListener);
        // The HMAC map has to exist before setHeaders runs; assigning it afterwards would replace
        // the map and lose every merged header.
        if (jsonObject != null) {
            mHeaders = SsoLibUtil.getHmacSHA256(jsonObject.toString());
        }
        setHeaders(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    @Override
    public void setHeaders(Map<String,String> headers){
        // Starts an empty map when the body was null or no HMAC map was set, so the fixed fields
        // below are still sent.
        if(mHeaders==null)
            mHeaders=new HashMap<>();
        if(headers!=null) {
            mHeaders.putAll(headers);
        }
        // The fixed keys are written after the caller's, so they win on a clash; for example a
        // caller's platform value becomes android.
        Context context=LoginManager.getInstance().getAppContext();
        mHeaders.put("appVersionCode", SsoLibUtil.getAppVersionCode(context));
        mHeaders.put("appVersion", SsoLibUtil.getAppVersionName(context));
        mHeaders.put("sdkVersionCode", Constants.SDK_VERSION_CODE);
        mHeaders.put("sdkVersion", Constants.SDK_VERSION_NAME);
        mHeaders.put("deviceId", SsoLibUtil.getDeviceId(context));
        mHeaders.put("platform", "android");
        mHeaders.put("getData", "true");
    }

}
