package `in`.til.subscription.plans.model

import java.io.Serializable

import com.squareup.moshi.Json as gn6
import com.squareup.moshi.JsonClass as tn6

/**
 * Every field is nullable, so a payload missing any of these keys still builds an instance with
 * that field left null.
 */
@tn6(generateAdapter = true)
data class DropOffNudgeDetail(
    @gn6(name = "backCTA") val backCTA: String?,
    @gn6(name = "continueCTA") val continueCTA: String?,
    @gn6(name = "discountText") val discountText: String?,
    @gn6(name = "headerText") val headerText: String?,
    @gn6(name = "imgUrl") val imgUrl: String?,
    @gn6(name = "imgUrlDark") val imgUrlDark: String?
) : Serializable
