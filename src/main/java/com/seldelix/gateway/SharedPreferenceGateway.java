package com.seldelix.gateway;

/**
 * Persistent state of the in-app campaign and notification-permission flows (SharedPreferences).
 * Campaign list and statuses are kept as JSON strings.
 */
public interface SharedPreferenceGateway {

    /** Time (ms) the campaign list was last fetched. */
    long getCampaignListTime();

    void setCampaignListTime(long time);

    /** The last campaign list response, as JSON; null before the first fetch. */
    String getCampaignListResponse();

    void setCampaignListResponse(String response);

    /** Per-campaign status map (campaign id to status), as JSON; null or empty when none. */
    String getCampaignsStatus();

    void setCampaignsStatus(String campaignsStatus);

    void clearCampaignsStatus();

    /** Time (ms) an in-app campaign was last shown; 0 when none. */
    long getLastCampaignShowTime();

    void setLastCampaignShowTime(long time);

    /** Minimum interval between two campaign list fetches, in ms. */
    long getTimeToSyncInMillis();

    /** True when the minimum interval has passed since the last campaign list fetch. */
    boolean isTimeToFetchCampaignList();

    boolean getShouldShowNotificationPermission();

    void setShouldShowNotificationPermission(boolean show);

    /** Time (ms) the notification permission popup was last shown; -1 when never. */
    long getNotificationPopupShowTime();

    void setNotificationPopupShowTime(long time);

    /** The user's last answer to the permission popup ("Later", "No_Action" ...). */
    String getNotificationPopupAction();

    void setNotificationPopupAction(String action);

    /** Id of the current session. */
    String getSessionId();

    /** Id of the project the campaigns belong to. */
    String getProjectId();
}
