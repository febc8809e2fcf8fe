/*
 * Maps one benefit entry from JSON through Gson: an optional nested GroupBenifits, HTML text,
 * image URLs, title and order number, all nullable. Parcelize lets it pass between Android
 * components.
 */
package com.et.reader.subscription.models.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitData(
    @SerializedName("groupBenifits")
val groupBenifits: GroupBenifits?,
    @SerializedName("htmlText")
val htmlText: String?,
    @SerializedName("imageUrl")
val imageUrl: String?,
    @SerializedName("orderId")
val orderId: Int?,
    @SerializedName("tileImageUrl")
val tileImageUrl: String?,
    @SerializedName("title")
val title: String?
) : Parcelable
