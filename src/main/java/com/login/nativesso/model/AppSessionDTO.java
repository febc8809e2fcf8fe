/*
 * Mutable holder for the app's session ids and for the source and identifier of the last session.
 * It does no parsing, checking or copying.
 */
package com.login.nativesso.model;

/**
 * The app's current SSO session: ids and where the session came from.
 */
public class AppSessionDTO {
    /**
     * Every field is null until its setter runs. Null or blank text is stored and returned
     * unchanged, so callers must check for empty values themselves.
     */
    private String tgId;
    private String ssecId;
    private String ticketId;
    private String tkSec;
    /**
     * Both are plain text, and nothing checks them against the ids above.
     */
    private String lastSessionSrc;
    private String lastSessionIdentifier;

    public AppSessionDTO() {
    }

    public String getTgId() {
        return tgId;
    }

    public void setTgId(String tgId) {
        this.tgId = tgId;
    }

    public String getSsecId() {
        return ssecId;
    }

    public void setSsecId(String ssecId) {
        this.ssecId = ssecId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getTkSec() {
        return tkSec;
    }

    public void setTkSec(String tkSec) {
        this.tkSec = tkSec;
    }

    public String getLastSessionSrc() {
        return lastSessionSrc;
    }

    public void setLastSessionSrc(String lastSessionSrc) {
        this.lastSessionSrc = lastSessionSrc;
    }

    public String getLastSessionIdentifier() {
        return lastSessionIdentifier;
    }

    public void setLastSessionIdentifier(String lastSessionIdentifier) {
        this.lastSessionIdentifier = lastSessionIdentifier;
    }

}
