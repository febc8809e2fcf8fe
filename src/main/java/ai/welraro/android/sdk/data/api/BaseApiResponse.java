/*
 * Common response envelope with a success flag, error text and a raw JSON data object, filled by
 * Gson reflection. The constructor's defaults remain whenever a key is absent.
 */
package ai.welraro.android.sdk.data.api;

import android.support.annotation.Keep;

import com.google.gson.JsonObject;

/**
 * Base API response structure.
 */
@Keep
public class BaseApiResponse {

    private final boolean success;
    private final String error;
    private final JsonObject data;

    protected BaseApiResponse() {
        this.success = false;
        this.error = "";
        this.data = null;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public JsonObject getData() {
        return data;
    }
}
