/*
 * Keeps the SDK's campaign cache, campaign status, campaign and popup show times,
 * notification-permission choice and session and project ids as single entries in one
 * SharedPreferences file. Every getter falls back to a fixed default when its key was never
 * written. Every setter writes through apply(), so a getter called right after it already sees the
 * new value while the disk write finishes in the background. Only isTimeToFetchCampaignList
 * combines two entries: the stored fetch time and the sync interval.
 */
package com.seldelix.gatewayimpl.sharedpreference

import android.content.SharedPreferences
import com.seldelix.AndroidSharedPreference
import com.seldelix.gateway.SharedPreferenceGateway
import javax.inject.Inject

/**
 * SharedPreferenceGateway over the SDK's shared preferences. The campaign list time, session id
 * and sync interval use the keys the campaign loader, the session tracker and the event sync
 * already write, so all of them see one value.
 */
class SharePreferenceGatewayImpl @Inject constructor(
    @AndroidSharedPreference private val preference: SharedPreferences
) : SharedPreferenceGateway {

    /**
     * Zero when no fetch has been stored, so isTimeToFetchCampaignList counts the whole time since
     * the epoch and reports a fetch as due.
     */
    override fun getCampaignListTime(): Long = preference.getLong(KEY_CAMPAIGN_LIST_TIME, 0L)

    override fun setCampaignListTime(time: Long) {
        preference.edit().putLong(KEY_CAMPAIGN_LIST_TIME, time).apply()
    }

    override fun getCampaignListResponse(): String? = preference.getString(KEY_CAMPAIGN_LIST_RESPONSE, null)

    override fun setCampaignListResponse(response: String?) {
        // With SharedPreferences, putting a null string removes the key, so a null response later
        // reads back as null.
        preference.edit().putString(KEY_CAMPAIGN_LIST_RESPONSE, response).apply()
    }

    override fun getCampaignsStatus(): String? = preference.getString(KEY_CAMPAIGNS_STATUS, null)

    override fun setCampaignsStatus(campaignsStatus: String?) {
        preference.edit().putString(KEY_CAMPAIGNS_STATUS, campaignsStatus).apply()
    }

    override fun clearCampaignsStatus() {
        preference.edit().remove(KEY_CAMPAIGNS_STATUS).apply()
    }

    override fun getLastCampaignShowTime(): Long = preference.getLong(KEY_LAST_CAMPAIGN_SHOW_TIME, 0L)

    override fun setLastCampaignShowTime(time: Long) {
        preference.edit().putLong(KEY_LAST_CAMPAIGN_SHOW_TIME, time).apply()
    }

    /**
     * Defaults to 1000 ms when the key is absent; this class only reads the key and never writes
     * it.
     */
    override fun getTimeToSyncInMillis(): Long = preference.getLong(KEY_TIME_SYNC_IN_MILLIS, 1000L)

    /**
     * Strictly greater, so exactly one interval is not yet due. Example: fetch stored at T,
     * default interval 21600000 ms: at T + 21600000 it is false, and at T + 21600001 it is true.
     */
    override fun isTimeToFetchCampaignList(): Boolean =
        System.currentTimeMillis() - getCampaignListTime() > preference.getLong(KEY_CAMPAIGN_SYNC_INTERVAL, DEFAULT_CAMPAIGN_SYNC_INTERVAL)

    /**
     * True until a choice has been stored, so the permission prompt counts as wanted on a fresh
     * install.
     */
    override fun getShouldShowNotificationPermission(): Boolean = preference.getBoolean(KEY_SHOW_NOTIFICATION_PERMISSION, true)

    override fun setShouldShowNotificationPermission(show: Boolean) {
        preference.edit().putBoolean(KEY_SHOW_NOTIFICATION_PERMISSION, show).apply()
    }

    /**
     * -1 when never set, which no real show time can equal.
     */
    override fun getNotificationPopupShowTime(): Long = preference.getLong(KEY_NOTIFICATION_POPUP_SHOW_TIME, -1L)

    override fun setNotificationPopupShowTime(time: Long) {
        preference.edit().putLong(KEY_NOTIFICATION_POPUP_SHOW_TIME, time).apply()
    }

    override fun getNotificationPopupAction(): String? = preference.getString(KEY_NOTIFICATION_POPUP_ACTION, null)

    override fun setNotificationPopupAction(action: String?) {
        preference.edit().putString(KEY_NOTIFICATION_POPUP_ACTION, action).apply()
    }

    override fun getSessionId(): String? = preference.getString(KEY_SESSION_ID, null)

    override fun getProjectId(): String? = preference.getString(KEY_PROJECT_ID, null)

    private companion object {
        const val KEY_CAMPAIGN_LIST_TIME = "fetch_campaign_time"
        const val KEY_CAMPAIGN_LIST_RESPONSE = "campaign_list_response"
        const val KEY_CAMPAIGNS_STATUS = "campaigns_status"
        const val KEY_LAST_CAMPAIGN_SHOW_TIME = "last_campaign_show_time"
        const val KEY_TIME_SYNC_IN_MILLIS = "time_sync_in_millis"
        const val KEY_CAMPAIGN_SYNC_INTERVAL = "campaign_sync_interval_in_millis"
        const val KEY_SHOW_NOTIFICATION_PERMISSION = "should_show_notification_permission"
        const val KEY_NOTIFICATION_POPUP_SHOW_TIME = "notification_popup_show_time"
        const val KEY_NOTIFICATION_POPUP_ACTION = "notification_popup_action"
        const val KEY_SESSION_ID = "session_id"
        const val KEY_PROJECT_ID = "project_id"

        /** Six hours. */
        const val DEFAULT_CAMPAIGN_SYNC_INTERVAL = 21600000L
    }
}
