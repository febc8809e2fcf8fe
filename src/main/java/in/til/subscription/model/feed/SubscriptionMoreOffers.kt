/*
 * Describes one deal offer read from JSON by Gson. Every field is a nullable String, including
 * active, priority and the score bounds, so callers must parse or null-check values themselves.
 */
package `in`.til.subscription.model.feed

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, which lets an offer travel in an Intent or Bundle; the
 * suppressed lint check would otherwise ask for a hand-written CREATOR.
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class SubscriptionMoreOffers(
    @SerializedName("dealText") val dealText: String?,
    @SerializedName("active") val active: String?,
    @SerializedName("dealCode") val dealCode: String?,
    @SerializedName("dealHeading") val dealHeading: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("priority") val priority: String?,
    @SerializedName("scoreMax") val scoreMax: String?,
    @SerializedName("scoreMin") val scoreMin: String?
) : Parcelable
