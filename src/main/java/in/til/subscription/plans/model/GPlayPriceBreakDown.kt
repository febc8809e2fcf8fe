package `in`.til.subscription.plans.model

import java.io.Serializable

import com.squareup.moshi.Json as gn6
import com.squareup.moshi.JsonClass as tn6

/**
 * The property message is read from and written to the JSON key content. Renaming the property
 * does not change the key.
 */
@tn6(generateAdapter = true)
data class GPlayPriceBreakDown(
    @gn6(name = "header") val header: String?,
    @gn6(name = "content") val message: List<String>?
) : Serializable
