/*
 * Holds optional display strings and a nested reminder block, filled from JSON through Gson's
 * serialized key names and made Parcelable by Parcelize so it can be passed in a Bundle or Intent.
 */
package com.et.reader.subscription.model.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Gson leaves absent keys at null, or at an empty string for the
 * two upgrade headings.
 */
@Parcelize
data class TxnStatusMessageConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("reminders") val reminders: Reminders? = null,
    @SerializedName("whatsAppDescription") val whatsAppDescription: String? = null,
    @SerializedName("renewText") val renewText: String? = null,
    @SerializedName("whatsAppCtaText") val whatsAppCtaText: String? = null,
    @SerializedName( "supportText") val supportText: String? = null,
    @SerializedName( "ctaText") val ctaText: String? = null,
    @SerializedName("upgradeHeading") val upgradeHeading: String? = "",
    @SerializedName("upgradePlanHeading") val upgradePlanHeading: String? = ""

) : Parcelable {
    /**
     * Reminders must be Parcelable too, because Parcelize writes it as a field of the outer
     * parcel.
     */
    @Parcelize
    data class Reminders(
        @SerializedName("heading") val heading: String? = null,
        @SerializedName("reminderList") val reminderList: ArrayList<String>? = null
    ) : Parcelable
}
