/*
 * Holds three required strings from the keys im, im_dark and imgSize, none with a default.
 */
package `in`.til.subscription.model.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimeBenefitsImage(
    @Json(name = "im")
    val im: String,
    @Json(name = "im_dark")
    val im_dark: String,
    @Json(name = "imgSize")
    val imgSize: String
)
