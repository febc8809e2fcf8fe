/*
 * Supplies Volley with a new OkHttp3Stack on each call.
 */
package com.android.volley.toolbox;

public class HttpStackProvider {
    public static HttpStack getHttpStack(){
            return  new OkHttp3Stack();
    }
}
