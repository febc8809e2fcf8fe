package com.et.reader.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Only constructor properties are parceled; state inherited from BusinessObject is not written and
 * is lost when unparceled.
 */
@Parcelize
data class MarketTabRedirectModel(
    @field:AlternateName("benefits")
    val benefits: List<BenefitData?>?,
    @field:AlternateName("heading")
    val heading: String?,
    @field:AlternateName("isShow")
    val isShow: String?,
    @field:AlternateName("subHeading")
    val subHeading: String?,
    @field:AlternateName("cta")
    val cta: String?
) : BusinessObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
