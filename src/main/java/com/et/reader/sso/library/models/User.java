/*
 * Mutable model of a user account, with plain getters and setters, nested types for mobile
 * numbers, email ids and session tokens, and one derived value from getVerifiedMobileNo. Strings,
 * the boxed loginTime and both lists start null, the booleans start false, and userSession starts
 * as an empty session bound to this User. toString joins most fields into a single line.
 */
package com.et.reader.sso.library.models;

import com.et.reader.models.BusinessObject;

import java.util.ArrayList;

public class User extends BusinessObject {

    /**
     * A fixed id means Java serialization does not derive one from the class shape, so older
     * serialized copies stay readable only while the field layout stays compatible.
     */
    private static final long serialVersionUID = 4752652507236325462L;
    /**
     * Boxed Long, so it is null until set; these three fields are protected, so subclasses and the
     * package can reach them directly.
     */
    protected Long loginTime;
    protected String indiaTimesPassword, imgUrl;
    private String fbOAuthId, lastName, siteReg, passwordChanged, code, userType, city, expiryTime, lastLoginType,
            dateRegistered, emailId, ticketId, address, dob, firstName, fbKey, gender, checkInterval, primaryEmailId,
            createdDt, error, password, gassoid, enct, mobileNo, ssoid, userId, tkSec;
    private boolean isSignUpVerified, reauthRequired, passkeyMappingExists;
    /**
     * Null until set; getVerifiedMobileNo checks for null before looping.
     */
    private ArrayList<UserMobileNos> listMobileNos;
    private ArrayList<UserEmailids> listEmailIds;
    /**
     * Not null at first, but setUserSession can replace it with null.
     */
    private UserSession userSession = new UserSession();

    public String getAddress() {
        return address;
    }

    public String getCheckInterval() {
        return checkInterval;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getCreatedDt() {
        return createdDt;
    }

    public String getDateRegistered() {
        return dateRegistered;
    }

    public String getDob() {
        return dob;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getEnct() {
        return enct;
    }

    public String getError() {
        return error;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public String getFbKey() {
        return fbKey;
    }

    public String getFbOAuthId() {
        return fbOAuthId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGassoid() {
        return gassoid;
    }

    public String getGender() {
        return gender;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIndiaTimesPassword() {
        return indiaTimesPassword;
    }

    public String getLastLoginType() {
        return lastLoginType;
    }

    public String getLastName() {
        return lastName;
    }

    public ArrayList<UserEmailids> getListEmailIds() {
        return listEmailIds;
    }

    public ArrayList<UserMobileNos> getListMobileNos() {
        return listMobileNos;
    }

    public Long getLoginTime() {
        return loginTime;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordChanged() {
        return passwordChanged;
    }

    public String getPrimaryEmailId() {
        return primaryEmailId;
    }

    public String getSiteReg() {
        return siteReg;
    }

    public String getSsoid() {
        return ssoid;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTkSec() {
        return tkSec;
    }

    public UserSession getUserSession() {
        return userSession;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Scans the entries in order and returns the mobileNo of the first one whose isVerified equals
     * "Verified" in any case; for entries a (isVerified "no"), b ("VERIFIED") and c ("Verified")
     * it returns b's number. A null list, an empty list or no match gives "", and a matching entry
     * with no number gives null.
     */
    public String getVerifiedMobileNo() {
        if (listMobileNos != null) {
            for (int i = 0; i < listMobileNos.size(); i++) {
                UserMobileNos userMobileNos = listMobileNos.get(i);
                // Putting the constant first makes a null isVerified compare as false instead of
                // throwing, and null entries are skipped.
                if (userMobileNos != null && "Verified".equalsIgnoreCase(userMobileNos.getIsVerified())) {
                    return userMobileNos.getMobileNo();
                }
            }
        }
        return "";
    }

    public boolean isPasskeyMappingExists() {
        return passkeyMappingExists;
    }

    public boolean isReauthRequired() {
        return reauthRequired;
    }

    public boolean isSignUpVerified() {
        return isSignUpVerified;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCheckInterval(String checkInterval) {
        this.checkInterval = checkInterval;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedDt(String createdDt) {
        this.createdDt = createdDt;
    }

    public void setDateRegistered(String dateRegistered) {
        this.dateRegistered = dateRegistered;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setEnct(String enct) {
        this.enct = enct;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setFbKey(String fbKey) {
        this.fbKey = fbKey;
    }

    public void setFbOAuthId(String fbOAuthId) {
        this.fbOAuthId = fbOAuthId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGassoid(String gassoid) {
        this.gassoid = gassoid;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIndiaTimesPassword(String indiaTimesPassword) {
        this.indiaTimesPassword = indiaTimesPassword;
    }

    public void setLastLoginType(String lastLoginType) {
        this.lastLoginType = lastLoginType;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setListEmailIds(ArrayList<UserEmailids> listEmailIds) {
        this.listEmailIds = listEmailIds;
    }

    public void setListMobileNos(ArrayList<UserMobileNos> listMobileNos) {
        this.listMobileNos = listMobileNos;
    }

    public void setLoginTime(Long loginTime) {
        this.loginTime = loginTime;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPasskeyMappingExists(boolean passkeyMappingExists) {
        this.passkeyMappingExists = passkeyMappingExists;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordChanged(String passwordChanged) {
        this.passwordChanged = passwordChanged;
    }

    public void setPrimaryEmailId(String primaryEmailId) {
        this.primaryEmailId = primaryEmailId;
    }

    public void setReauthRequired(boolean reauthRequired) {
        this.reauthRequired = reauthRequired;
    }

    /**
     * Takes the flag name without its "is" prefix, just like isSignUpVerified takes it as the
     * getter.
     */
    public void setSignUpVerified(boolean signUpVerified) {
        isSignUpVerified = signUpVerified;
    }

    public void setSiteReg(String siteReg) {
        this.siteReg = siteReg;
    }

    public void setSsoid(String ssoid) {
        this.ssoid = ssoid;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTkSec(String tkSec) {
        this.tkSec = tkSec;
    }

    public void setUserSession(UserSession userSession) {
        this.userSession = userSession;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Null fields print as null, and the lists and the session are added through their own
     * toString.
     */
    @Override
    public String toString() {
        return "User{" +
                "loginTime=" + loginTime +
                ", indiaTimesPassword='" + indiaTimesPassword + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", fbOAuthId='" + fbOAuthId + '\'' +
                ", lastName='" + lastName + '\'' +
                ", siteReg='" + siteReg + '\'' +
                ", passwordChanged='" + passwordChanged + '\'' +
                ", code='" + code + '\'' +
                ", userType='" + userType + '\'' +
                ", city='" + city + '\'' +
                ", expiryTime='" + expiryTime + '\'' +
                ", lastLoginType='" + lastLoginType + '\'' +
                ", dateRegistered='" + dateRegistered + '\'' +
                ", emailId='" + emailId + '\'' +
                ", ticketId='" + ticketId + '\'' +
                ", address='" + address + '\'' +
                ", dob='" + dob + '\'' +
                ", userId='" + userId + '\'' +
                ", fbKey='" + fbKey + '\'' +
                ", gender='" + gender + '\'' +
                ", checkInterval='" + checkInterval + '\'' +
                ", primaryEmailId='" + primaryEmailId + '\'' +
                ", firstName='" + firstName + '\'' +
                ", createdDt='" + createdDt + '\'' +
                ", error='" + error + '\'' +
                ", password='" + password + '\'' +
                ", gassoid='" + gassoid + '\'' +
                ", enct='" + enct + '\'' +
                ", userSession=" + userSession +
                ", mobileNo='" + mobileNo + '\'' +
                ", isSignUpVerified=" + isSignUpVerified +
                ", ssoid='" + ssoid + '\'' +
                ", listMobileNos=" + listMobileNos +
                ", listEmailIds=" + listEmailIds +
                ", passkeyMappingExists=" + passkeyMappingExists +
                '}';
    }

    /**
     * Static nested class, so an instance can be made without an enclosing User.
     */
    public static class UserEmailids extends BusinessObject {
        private static final long serialVersionUID = -2289692474075801169L;
        private String emailid, isVerified;

        public String getEmailid() {
            return emailid;
        }

        public String getIsVerified() {
            return isVerified;
        }

        public void setEmailid(String emailid) {
            this.emailid = emailid;
        }

        public void setIsVerified(String isVerified) {
            this.isVerified = isVerified;
        }
    }

    /**
     * Static nested class; getVerifiedMobileNo reads getIsVerified and getMobileNo from each
     * entry.
     */
    public static class UserMobileNos extends BusinessObject {
        private String mobileNo, isVerified;

        public String getIsVerified() {
            return isVerified;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setIsVerified(String isVerified) {
            this.isVerified = isVerified;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }
    }

    /**
     * Inner (non-static) class, so each instance holds its enclosing User; the field initializer
     * creates one for this User, and outside code needs someUser.new UserSession().
     */
    public class UserSession extends BusinessObject {
        private static final long serialVersionUID = 6798513121340949105L;
        private String sessionSSecId, sessionTgId, sessionTickedId;

        public String getSessionSSecId() {
            return sessionSSecId;
        }

        public String getSessionTgId() {
            return sessionTgId;
        }

        public String getSessionTickedId() {
            return sessionTickedId;
        }

        public void setSessionSSecId(String sessionSSecId) {
            this.sessionSSecId = sessionSSecId;
        }

        public void setSessionTgId(String sessionTgId) {
            this.sessionTgId = sessionTgId;
        }

        public void setSessionTickedId(String sessionTickedId) {
            this.sessionTickedId = sessionTickedId;
        }
    }
}
