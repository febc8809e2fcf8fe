/*
 * Gson fills these sixteen mutable string fields from the JSON keys named in each @SerializedName,
 * so keys like getPref_base reach camel-case properties; since Gson sets fields by reflection, a
 * key missing from the JSON can leave a declared non-null field null.
 */
package com.et.reader.models

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

/**
 * Silences lint's ParcelCreator check, as this class declares no CREATOR of its own.
 */
@SuppressLint("ParcelCreator")
data class PEndPoint(
		@SerializedName("foryouFollowTopicsUrl") var foryouFollowTopicsUrl: String,
		@SerializedName("foryouNewsFeedUrl") var foryouNewsFeedUrl: String,
		@SerializedName("foryouTopicPrefUrl") var foryouTopicPrefUrl: String,
		@SerializedName("getPref_base") var getPrefBase: String,
		@SerializedName("getPref") var getPref: String,
		@SerializedName("history") var history: String,
		@SerializedName("homeNews") var homeNews: String,
		@SerializedName("loguserdeviceapps") var loguserdeviceapps: String,
		@SerializedName("popular_story") var popularStory: String,
		@SerializedName("popular_story_home") var popularStoryHome: String,
		@SerializedName("setPref_v1") var setPrefV1: String,
		@SerializedName("setPref") var setPref: String,
		@SerializedName("userActivity") var userActivity: String,
		@SerializedName("uuid") var uuid: String,
		@SerializedName("dnsmi_save_ccpa_consent") var dnsmiSaveCcpaConsent: String,
		@SerializedName("dnsmi_get_ccpa_consent") var dnsmiGetCcpaConsent: String
) : BusinessObject() {

}
