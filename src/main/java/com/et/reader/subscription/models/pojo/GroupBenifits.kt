/*
 * Maps a titled JSON group whose "beninfitDetails" array becomes BeninfitDetail items; the list,
 * its entries or the title may be null.
 */
package com.et.reader.subscription.models.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupBenifits(
    @SerializedName("beninfitDetails")
val beninfitDetails: List<BeninfitDetail?>?,
    @SerializedName("title")
val title: String?
) : Parcelable
