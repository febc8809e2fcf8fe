/*
 * Describes one benefit entry that Gson builds from JSON.
 */
package com.et.reader.complementaryBenefitsActivation.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * subtitle, autoActivated, and the last two fields are mutable and can change after parsing. The
 * last two fields have no SerializedName, so Gson keys them by field name. Their defaults are
 * false and NOT_ACTIVATED.
 */
data class BenefitListItem(
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    var subtitle: String,
    @SerializedName("autoActivated")
    var autoActivated: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("imageUrlDark")
    val imageUrlDark: String,
    @SerializedName("errorMessagePrimary")
    val errorMessagePrimary: String,
    @SerializedName("errorMessageSecondary")
    val errorMessageSecondary: String,
    @SerializedName("pendingMessage")
    val pendingMessage: String,
    @SerializedName("otherbenefit")
    val otherbenefit: String? = null,

    var showBenefitStatusAnimation: Boolean? = false,
    var benefitActivationStatus: BenefitActivationStatus? = BenefitActivationStatus.NOT_ACTIVATED

)
