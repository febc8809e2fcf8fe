package com.login.nativesso.model;

/**
 * Whether an email or mobile is known to SSO: the server's status text and its code
 * (212/213 registered, 205/206/214/215 not registered or unverified).
 */
public class CheckUserDTO {
    private String status;
    private int statusCode;

    public CheckUserDTO() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

}
