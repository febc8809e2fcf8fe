package com.et.reader.models

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName as dhb

/**
 * Lint's ParcelCreator warning is suppressed because this class declares no CREATOR of its own.
 * All sixteen properties are non-null Strings that must be supplied at construction.
 */
@SuppressLint("ParcelCreator")
data class PEndPoint(
		@dhb("foryouFollowTopicsUrl") var foryouFollowTopicsUrl: String,
		@dhb("foryouNewsFeedUrl") var foryouNewsFeedUrl: String,
		@dhb("foryouTopicPrefUrl") var foryouTopicPrefUrl: String,
		@dhb("getPref_base") var getPrefBase: String,
		@dhb("getPref") var getPref: String,
		@dhb("history") var history: String,
		@dhb("homeNews") var homeNews: String,
		@dhb("loguserdeviceapps") var loguserdeviceapps: String,
		@dhb("popular_story") var popularStory: String,
		@dhb("popular_story_home") var popularStoryHome: String,
		@dhb("setPref_v1") var setPrefV1: String,
		@dhb("setPref") var setPref: String,
		@dhb("userActivity") var userActivity: String,
		@dhb("uuid") var uuid: String,
		@dhb("dnsmi_save_ccpa_consent") var dnsmiSaveCcpaConsent: String,
		@dhb("dnsmi_get_ccpa_consent") var dnsmiGetCcpaConsent: String
) : BusinessObject() {

}
