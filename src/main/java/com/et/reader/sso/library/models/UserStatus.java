/*
 * Independent flags describing how an email or mobile identifier was classified; every flag starts
 * false, changes only through its setter, and nothing in the class keeps them mutually exclusive.
 */
package com.et.reader.sso.library.models;

import com.et.reader.models.BusinessObject;

public class UserStatus extends BusinessObject {
    /**
     * Primitive booleans, so a flag that is never set reads as false rather than unknown.
     */
    private boolean isVerifiedEmail, isVerifiedMobile, isUnverifiedEmail, isUnverifiedMobile, isInvalidIdentifier, isUnRegisteredEmail,
        isUnRegisteredMobile, isProxyOrDefuncEmail;

    public boolean isInvalidIdentifier() {
        return isInvalidIdentifier;
    }

    public boolean isProxyOrDefuncEmail() {
        return isProxyOrDefuncEmail;
    }

    public boolean isUnRegisteredEmail() {
        return isUnRegisteredEmail;
    }

    public boolean isUnRegisteredMobile() {
        return isUnRegisteredMobile;
    }

    public boolean isUnverifiedEmail() {
        return isUnverifiedEmail;
    }

    public boolean isUnverifiedMobile() {
        return isUnverifiedMobile;
    }

    public boolean isVerifiedEmail() {
        return isVerifiedEmail;
    }

    public boolean isVerifiedMobile() {
        return isVerifiedMobile;
    }

    /**
     * Each setter takes the flag name without its "is" prefix and overwrites only that one flag,
     * leaving the others as they were.
     */
    public void setInvalidIdentifier(boolean invalidIdentifier) {
        isInvalidIdentifier = invalidIdentifier;
    }

    public void setProxyOrDefuncEmail(boolean proxyOrDefuncEmail) {
        isProxyOrDefuncEmail = proxyOrDefuncEmail;
    }

    public void setUnRegisteredEmail(boolean unRegisteredEmail) {
        isUnRegisteredEmail = unRegisteredEmail;
    }

    public void setUnRegisteredMobile(boolean unRegisteredMobile) {
        isUnRegisteredMobile = unRegisteredMobile;
    }

    public void setUnverifiedEmail(boolean unverifiedEmail) {
        isUnverifiedEmail = unverifiedEmail;
    }

    public void setUnverifiedMobile(boolean unverifiedMobile) {
        isUnverifiedMobile = unverifiedMobile;
    }

    public void setVerifiedEmail(boolean verifiedEmail) {
        isVerifiedEmail = verifiedEmail;
    }

    public void setVerifiedMobile(boolean verifiedMobile) {
        isVerifiedMobile = verifiedMobile;
    }
}
