/*
 * Gson fills three blocker variants from the JSON keys named in SerializedName, and Parcelize
 * makes the whole tree Parcelable so it can be passed in a Bundle.
 */
package com.et.reader.company.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CompanyBlockerDataModel(
        @SerializedName("new_user_blocker")
        var newUserBlockerData: BlockerData?,
        @SerializedName("upgrade_blocker")
        var upgradeUserBlockerData: BlockerData?,
        @SerializedName("expired_user_blocker")
        var expiredUserBlockerData: BlockerData?
) : Parcelable {

    /**
     * A key absent from the JSON leaves its property null.
     */
    @Parcelize
    data class BlockerData(

            @SerializedName("header")
            var header: String?,

            @SerializedName("sub_header")
            var subHeader: String?,

            @SerializedName("cta_text")
            var ctaText: String?

    ) : Parcelable

}
