package com.et.reader.models

import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig
import com.et.reader.gifting.model.pojo.GiftSubscriptionData
import com.et.reader.subscription.model.pojo.TrialOnBoardingConfig
import com.et.reader.subscription.model.pojo.TrialWorkInfoConfig

import java.util.HashMap

import com.google.gson.annotations.SerializedName as AlternateName

class MessageConfigData : BusinessObject() {
    @AlternateName("assistedBuyingConfig")
    var assistedBuyingConfig: AssistedBuyingConfigData? = null

    @AlternateName("complementaryBenefitsConfig")
    var complementaryBenefitsConfig:ComplementaryBenefitsConfig ? =null

    /**
     * The JSON key is "config1", not the property name, so renaming the key breaks the mapping.
     */
    @AlternateName("config1")
    var messageConfig: HashMap<String, String>? = null

    @AlternateName("error")
    var errorConfig: HashMap<String, String>? = null
        private set

    @AlternateName("trialWorkInfo")
    var trialWorkInfo: TrialWorkInfoConfig? = null

    @AlternateName("trialOnboardingConfig")
    var trialOnboardingConfig: TrialOnBoardingConfig? = null

    @AlternateName("guestSubscriptionConfig")
    var guestPurchaseConfig: GuestPurchaseConfig? = null

    @AlternateName("giftSubscriptionData")
    var giftSubscriptionData: GiftSubscriptionData? = null

    @AlternateName("stockTalkConfig")
    var stockTalkConfig: StockTalkConfig? = null

    /**
     * This is created eagerly and cannot be reassigned from Kotlin, so callers need no null check.
     */
    @AlternateName("primeRecosConfig")
    val proTradeMessageConfig = ProTradeMessageConfig()

    @AlternateName("aiBytzCard")
    val aiBytzCardConfig = AIBytzCardConfig()

    @AlternateName("pdfDownloadData")
    var pdfDownloadData: PdfDownloadData? = null

    /**
     * This is the only public way to replace errorConfig, because its setter is private. Passing
     * null clears it.
     */
    fun setErrors(errors: HashMap<String, String>?) {
        errorConfig = errors
    }
}
