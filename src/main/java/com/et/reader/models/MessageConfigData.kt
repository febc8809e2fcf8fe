/*
 * Holds remote messaging and feature configuration that Gson fills from one JSON object, with each
 * field bound to its key through SerializedName. Most sections are nullable and stay null when
 * their key is absent. Two sections start as default instances, and the error map can only be
 * replaced through setErrors.
 */
package com.et.reader.models

import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig
import com.et.reader.gifting.model.pojo.GiftSubscriptionData
import com.et.reader.subscription.model.pojo.TrialOnBoardingConfig
import com.et.reader.subscription.model.pojo.TrialWorkInfoConfig

import java.util.HashMap

import com.google.gson.annotations.SerializedName

class MessageConfigData : BusinessObject() {
    @SerializedName("assistedBuyingConfig")
    var assistedBuyingConfig: AssistedBuyingConfigData? = null

    @SerializedName("complementaryBenefitsConfig")
    var complementaryBenefitsConfig:ComplementaryBenefitsConfig ? =null

    /**
     * Bound to the JSON key "config1", not "messageConfig", so renaming the property alone does
     * not change the mapping.
     */
    @SerializedName("config1")
    var messageConfig: HashMap<String, String>? = null

    /**
     * The setter is private, so outside code replaces this map only through setErrors.
     */
    @SerializedName("error")
    var errorConfig: HashMap<String, String>? = null
        private set

    @SerializedName("trialWorkInfo")
    var trialWorkInfo: TrialWorkInfoConfig? = null

    @SerializedName("trialOnboardingConfig")
    var trialOnboardingConfig: TrialOnBoardingConfig? = null

    @SerializedName("guestSubscriptionConfig")
    var guestPurchaseConfig: GuestPurchaseConfig? = null

    @SerializedName("giftSubscriptionData")
    var giftSubscriptionData: GiftSubscriptionData? = null

    @SerializedName("stockTalkConfig")
    var stockTalkConfig: StockTalkConfig? = null

    /**
     * Bound to "primeRecosConfig" and created as a default instance rather than null. Being a val,
     * it cannot be reassigned from Kotlin code.
     */
    @SerializedName("primeRecosConfig")
    val proTradeMessageConfig = ProTradeMessageConfig()

    /**
     * Like proTradeMessageConfig, this starts with a default instance rather than null.
     */
    @SerializedName("aiBytzCard")
    val aiBytzCardConfig = AIBytzCardConfig()

    @SerializedName("pdfDownloadData")
    var pdfDownloadData: PdfDownloadData? = null

    /**
     * Replaces the whole error map, and passing null clears it. The map is stored as given, not
     * merged with the old one.
     */
    fun setErrors(errors: HashMap<String, String>?) {
        errorConfig = errors
    }
}
