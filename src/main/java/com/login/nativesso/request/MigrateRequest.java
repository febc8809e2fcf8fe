/*
 * JSON request to a caller-given URL that keeps its own header map. The map starts as
 * SsoLibUtil.getHmacSHA256 over the body, then the overridden setHeaders merges the caller's
 * headers and adds app, SDK and device fields, which Volley reads through getHeaders. It matches
 * GetRenewTicketRequest except that the URL is chosen by the caller and no getData header is
 * added.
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


public class MigrateRequest extends BaseRequest {

    private Map<String, String> mHeaders;
    public MigrateRequest(int method, JSONObject jsonRequest,
                          Response.Listener<JSONObject> listener,
                          ErrorListener errorListener,
                          Map<String,String> headers, String url) {
        super(method, url, jsonRequest, listener, errorListener);
        // The HMAC map is assigned before setHeaders; if the order were swapped, this assignment
        // would replace the merged map.
        if (jsonRequest != null) {
            mHeaders = SsoLibUtil.getHmacSHA256(jsonRequest.toString());
        }
        setHeaders(headers);
    }


    @Override
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    @Override
    public void setHeaders(Map<String,String> headers){
        // A null body or a null HMAC result leaves no map, so an empty one is created here before
        // any header is written.
        if(mHeaders==null)
            mHeaders=new HashMap<>();
        if(headers!=null) {
            mHeaders.putAll(headers);
        }
        // These puts run after putAll, so they override any caller header with the same name, such
        // as deviceId.
        Context context=LoginManager.getInstance().getAppContext();
        mHeaders.put("appVersionCode", SsoLibUtil.getAppVersionCode(context));
        mHeaders.put("appVersion", SsoLibUtil.getAppVersionName(context));
        mHeaders.put("sdkVersionCode", Constants.SDK_VERSION_CODE);
        mHeaders.put("sdkVersion", Constants.SDK_VERSION_NAME);
        mHeaders.put("deviceId", SsoLibUtil.getDeviceId(context));
        mHeaders.put("platform", "android");
    }
}
