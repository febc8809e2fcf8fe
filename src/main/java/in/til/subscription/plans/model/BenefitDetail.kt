/*
 * Holds one benefit entry read by Gson; every field is nullable, so a key missing from the JSON
 * leaves that field null.
 */
package `in`.til.subscription.plans.model

import com.google.gson.annotations.SerializedName

data class BenefitDetail(
    @SerializedName("title")
    val title: String?,

    @SerializedName("htmlText")
    val htmlText: String?,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("imageUrlDark")
    val imageUrlDark: String?
)
