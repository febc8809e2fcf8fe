/*
 * Holds the optional texts, image and video references, timer length and timer switch for a
 * blocker screen. It can be read from JSON through Moshi and passed between Android components as
 * a Parcelable.
 */
package com.et.markets.traderecos.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class TRBlockerData(
    val header: String? = null,
    val subHeader: String? = null,
    val ctaText: String? = null,
    val offerText: String? = null,
    val extendedOfferText: String? = null,
    val timerDuration: Long? = null,
    val bgImg: String? = null,
    val bgImgDark: String? = null,
    val portraitVideoId: String? = null,
    val startImg: String? = null,
    val showTimer: Boolean = false
) : Parcelable
