/*
 * Gson fills three blocker variants from the SerializedName keys, and Parcelize lets the result
 * pass through a Bundle; expired precedes upgrade in the constructor, which positional calls and
 * destructuring must follow.
 */
package com.et.reader.edition.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EpaperEditionBlockerDataModel(
        @SerializedName("new_user_blocker")
        var newUserBlockerData: BlockerData?,
        @SerializedName("expired_user_blocker")
        var expiredUserBlockerData: BlockerData?,
        @SerializedName("upgrade_blocker")
        var upgradeUserBlockerData: BlockerData?
) : Parcelable {

    /**
     * delay_time stays a raw String, and only header can be reassigned after construction.
     */
    @Parcelize
    data class BlockerData(

            @SerializedName("header")
            var header: String?,

            @SerializedName("delay_time")
            val delayTime: String?,

            @SerializedName("sub_header")
            val subHeader: String?,

            @SerializedName("benefits")
            val benefits: List<String>?,

            @SerializedName("offer_text")
            val offerText: String?,

            @SerializedName("cta_text")
            val ctaText: String?

    ) : Parcelable

}
