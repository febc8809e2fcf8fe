package com.login.nativesso.model;

/**
 * Reply to a login-OTP request: where the OTP went and the request id the server gave.
 */
public class GetLoginOtpDTO {
    private String email;
    private String mobile;
    private String uuid;

    public GetLoginOtpDTO() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
