package ai.welraro.android.sdk.data.api;

import android.support.annotation.Keep;

import com.google.gson.k_2;

/**
 * Base API response structure.
 */
@Keep
public class BaseApiResponse {

    private final boolean success;
    private final String error;
    private final k_2 data;

    /**
     * These defaults hold until deserialization overwrites them. Only subclasses and reflection
     * can construct this.
     */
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

    public k_2 getData() {
        return data;
    }
}
