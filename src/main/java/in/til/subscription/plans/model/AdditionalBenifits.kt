/*
 * Holds a nullable list of BenefitsData plus midPos, complimentPos and three texts. Moshi reads it
 * through a generated adapter. complimentPos defaults to 0 and the texts default to null, and the
 * class is Serializable.
 */
package `in`.til.subscription.plans.model

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalBenifits(
        @Json(name = "data") val data: List<BenefitsData?>?,
        @Json(name = "midPos") val midPos: Int?,
        @Json(name = "complimentPos") val complimentPos: Int = 0,
        @Json(name = "midText") val midText: String? = null,
        @Json(name = "complimentText1") val complimentText1: String? = null,
        @Json(name = "complimentText2") val complimentText2: String? = null
) : Serializable {
}
