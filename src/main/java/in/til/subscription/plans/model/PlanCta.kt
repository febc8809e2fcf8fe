/*
 * Holds six nullable cta strings for a plan, read from and written to JSON under the keys named in
 * the @Json annotations.
 */
package `in`.til.subscription.plans.model

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ctaSubtext and ctaTextGplay differ in case from their JSON keys, so the annotations, not the
 * property names, decide the keys.
 */
@JsonClass(generateAdapter = true)
data class PlanCta(
    @Json(name = "cta2") val cta2: String?,
    @Json(name = "cta2Gplay") val cta2Gplay: String?,
    @Json(name = "ctaSubText") val ctaSubtext: String?,
    @Json(name = "ctaText") val ctaText: String?,
    @Json(name = "ctaTextGPlay") val ctaTextGplay: String?,
    @Json(name = "ctaHeader") val ctaHeader: String?
) : Serializable
