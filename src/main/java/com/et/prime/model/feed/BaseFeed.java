package com.et.prime.model.feed;

/**
 * Common part of the prime API feeds: the response status ("success"), the response code ("200")
 * and a numeric status code, where 600 inside a successful response marks a failed request that
 * the listing screens show as an error.
 */
public class BaseFeed {

    private String status;
    private String code;
    private int statusCode;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
