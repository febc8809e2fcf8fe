/*
 * Describes the extra-benefits feed item: colours, fonts, call-to-action texts and a list of
 * images. Moshi maps each property to the JSON key in its @Json annotation.
 */
package `in`.til.subscription.model.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the two background colours and two font values are non-null and so required; the other
 * twelve may be absent, and images uses the capitalised key Images.
 */
@JsonClass(generateAdapter = true)
data class PrimeExtraBenefits(
    @Json(name = "bgcolor_dark")
    val bgcolor_dark: String,
    @Json(name = "bgcolor_light")
    val bgcolor_light: String,
    @Json(name = "cta1")
    val cta1: String?,
    @Json(name = "cta2")
    val cta2: String?,
    @Json(name = "cta_url")
    val cta_url: String?,
    @Json(name = "font_dark")
    val font_dark: String,
    @Json(name = "font_light")
    val font_light: String,
    @Json(name = "maxHeight")
    val maxHeight: String?,
    @Json(name = "Images")
    val images: List<PrimeBenefitsImage>?,
    @Json(name = "l0")
    val l0: String?,
    @Json(name = "l0_dark")
    val l0_dark: String?,
    @Json(name = "l1")
    val l1: String?,
    @Json(name = "l2")
    val l2: String?,
    @Json(name = "l3")
    val l3: String?,
    @Json(name = "showctaonplans")
    val showctaonplans: String?,
    @Json(name = "tn")
    val tn: String?
)
