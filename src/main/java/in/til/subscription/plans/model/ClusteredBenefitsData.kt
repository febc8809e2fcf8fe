/*
 * Moshi-serializable model of one benefit cluster: an optional order and titles, a required view
 * string, and three optional lists of items. ClusteredBenefitsItem nests through its own stories
 * list, so an item can hold child items of the same type and form a tree of any depth the input
 * gives. Every other field is nullable, and view is the only field that must appear in the JSON.
 */
package `in`.til.subscription.plans.model

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClusteredBenefitsData (
    @Json(name = "order")
    val order: Int?,
    @Json(name = "title")
    val title: String?,

    @Json(name = "planCardTitle")
    val planCardTitle: String?,
    @Json(name = "view")
    val view: String,
    @Json(name = "benefits")
    val benefits: List<ClusteredBenefitsItem>?,
    @Json(name = "stories")
    val stories: List<ClusteredBenefitsItem>?,
    @Json(name = "stories2")
    val stories2: List<ClusteredBenefitsItem>?,


): Serializable {

    /**
     * Unlike the outer class, every field here is nullable, so an item never fails to parse for a
     * missing key.
     */
    @JsonClass(generateAdapter = true)
    data class ClusteredBenefitsItem(
        @Json(name = "title")
        val title: String?,
        @Json(name = "image")
        val image: String?,
        @Json(name = "img")
        val img: String?,
        @Json(name = "text")
        val text: String?,
        @Json(name = "planCardText")
        val planCardText: String?,
        @Json(name = "filterName")
        val filterName: String?,
        @Json(name = "stories")
        val stories: List<ClusteredBenefitsItem>?,

        @Json(name = "icon")
        val icon: String?,
        @Json(name = "iconDark")
        val iconDark: String?,


        ) : Serializable
}
