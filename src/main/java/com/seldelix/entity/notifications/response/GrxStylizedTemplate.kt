/*
 * Holds the stylized push template payload, and Moshi generates its adapter from this class. The
 * @Json annotations map short JSON keys onto descriptive property names, and showDots falls back
 * to true when its key is absent.
 */
package com.seldelix.entity.notifications.response

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GrxStylizedTemplate(
    val templateId: String,
    val bgColor: String?,
    val titleHtml: String?,
    val bodyHtml: String?,
    val cta: List<Action_Buttons>?,
    @Json(name = "ovText") val overlayText: String?,
    @Json(name = "carouselImg") val carouselImages: List<String>?,
    val showDots: Boolean? = true,
    @Json(name = "crslSwipeInt") val carouselSwipeInterval: String?
): Serializable
