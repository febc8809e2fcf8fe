/*
 * Holds one campaign entry parsed from JSON. Gson fills each property from the key in its
 * SerializedName, and Parcelize generates the Parcelable code so an instance can be written to and
 * restored from a Parcel. Every JSON-backed property is a non-null String, including frequency and
 * daysCount.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize supplies the CREATOR at compile time, so the lint warning about a missing one is
 * silenced. isShown has no SerializedName, so Gson uses its own name as the key, and it defaults
 * to false when built in Kotlin.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class CampaignDetail(
    @SerializedName("cta")
    var cta: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("im")
    var im: String,
    @SerializedName("im_dark")
    var im_dark: String,
    @SerializedName("onboardingType")
    var onboardingType: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("nudgetType")
    var nudgetType: String,
    @SerializedName("text1")
    var text1: String,
    @SerializedName("text2")
    var text2: String,
    @SerializedName("cta_text")
    var cta_text: String,
    @SerializedName("cta_url")
    var cta_url: String,
    @SerializedName("frequency")
    var frequency: String,
    @SerializedName("daysCount")
    var daysCount: String,
    @SerializedName("zeroDaysText")
    var zeroDaysText: String,
    var isShown: Boolean = false
) : Parcelable
