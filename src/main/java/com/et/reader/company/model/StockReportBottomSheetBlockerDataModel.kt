/*
 * Holds the Gson-mapped, parcelable texts for three stock report blocker variants: new user,
 * upgrade and expired user. Any variant may be null when its key is missing.
 */
package com.et.reader.company.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockReportBottomSheetBlockerDataModel(
    @SerializedName("new_user_blocker")
    var newUserBlockerData: BlockerData?,
    @SerializedName("upgrade_blocker")
    var upgradeUserBlockerData: BlockerData?,
    @SerializedName("expired_user_blocker")
    var expiredUserBlockerData: BlockerData?
) : Parcelable {
    /**
     * Each text field maps from its snake_case JSON key and stays null when that key is absent.
     */
    @Parcelize
    data class BlockerData(
        @SerializedName("header")
        var header: String?,
        @SerializedName("sub_header")
        var subHeader: String?,
        @SerializedName("desc")
        var description: String?,
        @SerializedName("offer_text")
        var offerText: String?,
        @SerializedName("cta_text")
        var ctaText: String?
    ) : Parcelable
}
