/*
 * Builds Volley JSON object requests whose callbacks are relayed to an optional ApiListener; the
 * caller must add the returned request to a RequestQueue for it to run. The first builder sends
 * one fixed header and wraps each reply with a country code read from the geo-info response
 * header. The second sends the caller's headers and keeps Volley's normal parsing. The class holds
 * no state.
 */
package com.et.reader.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.Response;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleyUtil {

    public VolleyUtil() {
    }

    /**
     * Util method to build a JSON request.
     * The response is wrapped with the country code taken from the geo-info header.
     */
    public JsonObjectRequest buildJsonRequest(int method, final String url, final JSONObject body, @Nullable final ApiListener apiListener) {
        // A null apiListener is allowed; the request still runs, but its result and any error are
        // dropped.
        JsonObjectRequest request = new JsonObjectRequest(method, url, body,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (apiListener != null)
                            apiListener.onApiSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if (apiListener != null)
                            apiListener.onApiError(volleyError);
                    }
                }) {
            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                return super.parseNetworkError(volleyError);
            }

            @Override
            public Map<String, String> getHeaders() {
                return getLiHeadersForLocAPI();
            }

            // Replaces the stock JSON parsing with a fresh wrapper object; any exception becomes a
            // ParseError that reaches the error listener.
            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    if (response.headers != null) {
                        String countryCode = "";
                        // The lower-case name is tried first and the upper-case one only if that
                        // gave nothing. For example, with only GEO-INFO: XX present, the first
                        // lookup yields null, countryCode stays empty, and the second lookup sets
                        // it to XX.
                        if (!TextUtils.isEmpty((CharSequence) response.headers.get("geo-info"))) {
                            countryCode = response.headers.get("geo-info");
                        }
                        if (TextUtils.isEmpty(countryCode)) {
                            countryCode = response.headers.get("GEO-INFO");
                        }
                        // If neither header exists, countryCode is null here, and org.json's put
                        // with null removes the key, so the wrapper has no country_code entry.
                        jsonObject.put("country_code", countryCode);
                    }

                    // An empty body leaves responseData out, so a success may carry only
                    // country_code; a body that is not a JSON object throws JSONException and ends
                    // as a ParseError.
                    if (response.data != null && response.data.length != 0) {
                        String jsonString = new String(response
                                .data, HttpHeaderParser.parseCharset(response.headers));
                        jsonObject.put("responseData", new JSONObject(jsonString));
                    }
                    return Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new com.android.volley.ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new com.android.volley.ParseError(je));
                }
            }
        };

        return request;
    }

    /**
     * Same callback wiring as the first builder, but with no parseNetworkResponse override, so the
     * listener receives the server's object directly, without the country_code or responseData
     * wrapper.
     */
    public JsonObjectRequest buildJsonRequest(int method, final String url, final JSONObject
            body, final HashMap<String, String> hmHeaders, @Nullable final ApiListener apiListener) {
        JsonObjectRequest request = new JsonObjectRequest(method, url, body,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (apiListener != null)
                            apiListener.onApiSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if (apiListener != null)
                            apiListener.onApiError(volleyError);
                    }
                }) {
            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                return super.parseNetworkError(volleyError);
            }

            @Override
            public Map<String, String> getHeaders() {
                return hmHeaders;
            }

        };
        return request;
    }

    /**
     * Interface to expose callback methods on success and failure of api request.
     */
    public interface ApiListener {

        /**
         * @param result - JSONObject returned by server for the request posted.
         */
        public void onApiSuccess(JSONObject result);

        /**
         * @param error - VolleyError with error details and default error message.
         */
        public void onApiError(VolleyError error);
    }

    /**
     * Builds a new map on each call, holding the one Origin header the first builder sends.
     */
    private Map<String, String> getLiHeadersForLocAPI() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("Origin", "X-Akamai-Edgescape");
        return params;
    }

}
