/*
 * Models three optional blocker texts that Gson fills from JSON, each with a header, sub header
 * and call-to-action text; Parcelize lets the model be passed between Android components.
 */
package com.et.reader.printEdition.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Each blocker, and each text inside one, is null when its JSON key is absent.
 */
@Parcelize
data class PrintEditionBlockerDataModel(
    @SerializedName("new_user_blocker")
    var newUserBlockerData : BlockerData?,

    @SerializedName("upgrade_blocker")
    var upgradeUserBlockerData: BlockerData?,

    @SerializedName("expired_user_blocker")
    var expiredUserBlockerData : BlockerData?
) : Parcelable {

    /**
     * BlockerData models blockers' data to show header, sub header, and cta_text on screen
     */
    @Parcelize
    data class BlockerData(
        @SerializedName("header")
        var header: String?,

        @SerializedName("sub_header")
        var sub_header: String?,

        @SerializedName("cta_text")
        var cta_text: String?
    ) : Parcelable
}
