package com.ixvevel.sdk.model;

/**
 * Outcome of one upload: whether the request completed with a 2xx answer, and the HTTP code
 * (-1 when no answer came back).
 */
public class NetworkResponse {

    private final Boolean success;
    private final Integer code;

    public NetworkResponse(Boolean success, Integer code) {
        this.success = success;
        this.code = code;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Integer getCode() {
        return code;
    }
}
