/*
 * Carries one benefit entry: an orderId, a title, a subTitle, detail texts, and plain and Dark
 * variants of icon and image URLs. Every property is a nullable var defaulting to null, so a JSON
 * object with no keys still yields an instance. The class is Serializable.
 */
package `in`.til.subscription.plans.model

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsData(
        @Json(name = "orderId") var orderId: Int? = null,
        @Json(name = "title") var title: String? = null,
        @Json(name = "tileImageIcon") var tileImageIcon: String? = null,
        @Json(name = "tileImageIconDark") var tileImageIconDark: String? = null,
        @Json(name = "tileImageUrl") var tileImageUrl: String? = null,
        @Json(name = "tileImageUrlDark") var tileImageUrlDark: String? = null,
        @Json(name = "imageUrl") var imageUrl: String? = null,
        @Json(name = "imageUrlDark") var imageUrlDark: String? = null,
        @Json(name = "subTitle") var subTitle: String? = null,
        @Json(name = "detailText") var detailText: String? = null,
        @Json(name = "detailSubText") var detailSubText: String? = null
) : Serializable {
}
