/*
 * Holds a Gson-parsed promotional block (benefits list, heading, subheading, call-to-action and
 * show flag) as a Parcelable BusinessObject; every field is nullable.
 */
package com.et.reader.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class MarketTabRedirectModel(
    @field:SerializedName("benefits")
    val benefits: List<BenefitData?>?,
    @field:SerializedName("heading")
    val heading: String?,
    @field:SerializedName("isShow")
    val isShow: String?,
    @field:SerializedName("subHeading")
    val subHeading: String?,
    @field:SerializedName("cta")
    val cta: String?
) : BusinessObject(), Parcelable {
    /**
     * Returns 0 because no field is a file descriptor, so the parcel needs no special content
     * flags.
     */
    override fun describeContents(): Int {
        return 0
    }
}
