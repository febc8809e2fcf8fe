package com.et.reader.dynamicDiscount.model.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Texts, images and colours of one blocker/nudge variant, as DynamicDiscountManager reads them
 * from the master messages of the user's type (keys "<blocker>_<variant>_<field>"). Every field is
 * optional: a missing key leaves it null and the views fall back to their own defaults. The "Dark"
 * fields are the night-theme counterparts. Flags such as show and showTimer keep the raw feed text
 * ("yes"/"true"); delayTime, frequency, duration and gapDays are numbers as text.
 */
@Parcelize
data class DynamicBlockerData(
    val header: String? = null,
    val subHeader: String? = null,
    val desc: String? = null,
    val ctaText: String? = null,
    val ctaSubText: String? = null,
    val ctaDeeplink: String? = null,
    val offerText: String? = null,
    val startImg: String? = null,
    val startImgDark: String? = null,
    val endImg: String? = null,
    val endImgDark: String? = null,
    val delayTime: String? = null,
    val bgColor: String? = null,
    val bgColorDark: String? = null,
    val borderColor: String? = null,
    val borderColorDark: String? = null,
    val saleHeader: String? = null,
    val saleSubHeader: String? = null,
    val saleDesc: String? = null,
    val saleCtaText: String? = null,
    val listDesc: String? = null,
    val listImg: String? = null,
    val listImgDark: String? = null,
    val skipText: String? = null,
    val secondaryCtaDeeplink: String? = null,
    val show: String? = null,
    val type: String? = null,
    val frequency: String? = null,
    val headerDark: String? = null,
    val titleEmbedImageText: String? = null,
    val titleEmbedImage: String? = null,
    val showTimer: String? = null,
    val duration: String? = null,
    val extendedOfferText: String? = null,
    val bgImg: String? = null,
    val bgImgDark: String? = null,
    val portraitVideoId: String? = null,
    val landscapeVideoId: String? = null,
    val gapDays: String? = null,
    val tagImg: String? = null,
    val tagImgDark: String? = null
) : Parcelable
