/*
 * Immutable result of a network call: a success flag, an integer count and an optional response
 * string. The two createResponse factories are shortcuts over the builder. The two-argument form
 * leaves response null. Builder defaults are false, 0 and null.
 */
package com.seldelix.entity.sdk;

public class NetworkResponse {
    private final boolean success;
    private final int count;
    private final String response;

    private NetworkResponse(boolean success, int count, String response) {
        this.success = success;
        this.count = count;
        this.response = response;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The parameter order is success, response, count, which differs from the field order. For
     * example, createResponse(true, "ok", 3) yields count 3 and response "ok".
     */
    public static NetworkResponse createResponse(boolean success, String response, int count) {
        return NetworkResponse.builder().setSuccess(success).setCount(count).setResponse(response).build();
    }

    /**
     * Same as the three-argument form, except that response stays null, so callers of getResponse
     * must handle null.
     */
    public static NetworkResponse createResponse(boolean success, int count) {
        return NetworkResponse.builder().setSuccess(success).setCount(count).build();
    }

    public int getCount() {
        return count;
    }

    public String getResponse() {
        return response;
    }

    public boolean getSuccess() {
        return success;
    }

    public static class Builder {
        private boolean success;
        private int count;
        private String response;

        public NetworkResponse build() {
            return new NetworkResponse(success, count, response);
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setResponse(String response) {
            this.response = response;
            return this;
        }

        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }
    }
}
