/*
 * Gson model for the TimesPoint activity feed. It holds activity name-code pairs, message
 * type-text pairs, an update stamp, and campaign and popup settings kept as raw strings. Its two
 * item lists have the types taken by setActivityCode and setMessages in TILSDKTPManager, which
 * load them into that manager's lookup maps.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TimesPointActivityModel extends BusinessObject {
    @SerializedName("activity")
    private ArrayList<ActivityCodeItem> activityItems;

    /**
     * Nested list of this same model type, so one response can carry further entries shaped like
     * this one.
     */
    @SerializedName("data")
    private ArrayList<TimesPointActivityModel> data;

    @SerializedName("upd")
    private String upd;

    @SerializedName("login_claim_campaign")
    private String login_claim_campaign;

    @SerializedName("login_claim_tp_value")
    private String login_claim_tp_value;

    @SerializedName("tv_redeem_points")
    private String tv_redeem_points;

    @SerializedName("tv_session_popup_redeem_points")
    private String tv_session_popup_redeem_points;

    @SerializedName("tv_expiry_popup_redeem_points")
    private String tv_expiry_popup_redeem_points;

    @SerializedName("tv_session_popup_login_claim")
    private String tv_session_popup_login_claim;

    @SerializedName("tv_expiry_popup_login_claim")
    private String tv_expiry_popup_login_claim;

    @SerializedName("message")
    private ArrayList<MessageItem> messageItems;

    public ArrayList<ActivityCodeItem> getActivityItems() {
        return activityItems;
    }

    public ArrayList<TimesPointActivityModel> getData() {
        return data;
    }

    public String getUpd() {
        return upd;
    }

    public String getLogin_claim_campaign() {
        return login_claim_campaign;
    }

    public String getLogin_claim_tp_value() {
        return login_claim_tp_value;
    }

    public ArrayList<MessageItem> getMessageItems() {
        return messageItems;
    }

    public String getTv_redeem_points() {
        return tv_redeem_points;
    }

    public String getTv_session_popup_redeem_points() {
        return tv_session_popup_redeem_points;
    }

    public String getTv_expiry_popup_login_claim() {
        return tv_expiry_popup_login_claim;
    }

    public String getTv_session_popup_login_claim() {
        return tv_session_popup_login_claim;
    }

    public String getTv_expiry_popup_redeem_points() {
        return tv_expiry_popup_redeem_points;
    }

    /**
     * Reports the upd value as the epoch time required by the BusinessObject base class, so it is
     * null when the feed omits upd.
     */
    @Override
    public String getEpochTime() {
        return upd;
    }

    /**
     * One activity entry; setActivityCode in TILSDKTPManager maps its aname to its acode.
     */
    public class ActivityCodeItem extends BusinessObject {

        @SerializedName("aname")
        private String aname;

        @SerializedName("acode")
        private String acode;

        public String getAcode() {
            return acode;
        }

        public String getAname() {
            return aname;
        }
    }

    /**
     * One message entry; setMessages in TILSDKTPManager stores its msg under its msg_type.
     */
    public class MessageItem extends BusinessObject {

        @SerializedName("msg")
        private String msg;

        @SerializedName("msg_type")
        private String msg_type;

        public String getMsg() {
            return msg;
        }

        public String getMsg_type() {
            return msg_type;
        }
    }
}
