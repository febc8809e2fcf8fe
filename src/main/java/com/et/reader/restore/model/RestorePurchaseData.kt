/*
 * Moshi-mapped, parcelable and serializable model holding the optional success and failure texts
 * for restore-purchase bottom sheets, each with header, sub-header and call-to-action text.
 */
package com.et.reader.restore.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RestorePurchaseData(
    @Json(name = "success")
    var success: BottomSheetData?,

    @Json(name = "fail")
    var fail: BottomSheetData?
) : Parcelable, Serializable {

    @Parcelize
    data class BottomSheetData(
        @Json(name = "header")
        var header: String?,

        @Json(name = "subHeader")
        var subHeader: String?,

        @Json(name = "ctaText")
        var ctaText: String?
    ) : Parcelable, Serializable
}
