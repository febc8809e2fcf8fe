package com.ixvevel.sdk.model;

import com.ixvevel.sdk.constants.IbeatConstants;

/**
 * The current user's session values. IbeatEventManager fills them when the SDK starts, and
 * IbeatPingManager copies them into every event it uploads.
 */
public class IbeatUserInfo {

    public static String mSessionId;
    public static Boolean mIsLoggedIn = false;
    public static String mUserAgent;
    /**
     * One of IbeatConstants.NEW_USER, RETURNING_USER or LOYAL_USER.
     */
    public static String mUserType = IbeatConstants.NEW_USER;

    public static String getUserType() {
        return mUserType;
    }
}
