/*
 * Holds the settings of a timer notification as read from JSON, mapping short keys onto named
 * fields; being Serializable, instances can go through Java serialization.
 */
package com.seldelix.entity.notifications.response

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only template has a default, and endTime is the only field that is non-null without one, so a
 * payload lacking tm_end_time cannot be built while a missing tm_template becomes progress_label.
 */
@JsonClass(generateAdapter = true)
data class TimerRichPush(
    @Json(name = "tm_template")
    val template: String = "progress_label",
    @Json(name = "tm_info_msg")
    val currentTimerHeading: String?,
    @Json(name = "tm_msg_alt")
    val timerSubheading: String?,
    @Json(name = "tm_start_time")
    val startTime: String?,
    @Json(name = "tm_end_time")
    val endTime: String,
    @Json(name = "tm_msgClr")
    val timerHeadingMessageColor: String?,
    @Json(name = "tm_msg_font_size")
    val timerHeadingFontSize: String?,

    @Json(name = "tm_bg_clr")
    val backgroundColor: String?,
    @Json(name = "tm_timer_title_clr")
    val timerTitleColor: String?,
    @Json(name = "tm_timer_font_size")
    val timerFontSize: String?
) : Serializable
