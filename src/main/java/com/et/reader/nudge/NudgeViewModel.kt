/*
 * Chooses one nudge for the bottom bar, either a tooltip over a footer tab or a bottom banner, and
 * publishes it as LiveData. checkBenefitsEligibility first flags tooltip keys from the stored
 * footer tabs. It then runs WhatsApp, Times Prime and gift-subscription checks in parallel on the
 * IO dispatcher and writes the results into a shared eligibility map and into ETApp globals. The
 * first true entry in the map's iteration order is passed to eligibleNudgeType, which turns that
 * key into a NudgeEligible value, saves today's date and posts it. setFooterList must come before
 * checkBenefitsEligibility for any tooltip to be considered.
 */
package com.et.reader.nudge

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.models.SectionItem
import com.et.reader.ETApp
import com.et.reader.base.DataResponse
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitsEligible.NONE
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitsEligible.TIMES_PRIME
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitsEligible.WHATSAPP
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitsEligible.WHATSAPP_AND_TIMES_PRIME
import com.et.reader.complementaryBenefitsActivation.model.repository.AvailBenefitsRepository
import com.et.reader.gifting.model.pojo.GiftSubscriptionEligibilityResponse
import com.et.reader.gifting.model.repository.GiftSubscriptionRepository
import com.et.reader.repository.WhatsAppEnrollRepository
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class NudgeViewModel(map: HashMap<String, Any>?) : ViewModel() {
    private val giftSubscriptionRepository: GiftSubscriptionRepository = GiftSubscriptionRepository()
    private val availBenefitsRepository: AvailBenefitsRepository = AvailBenefitsRepository()
    private val whatsAppEnrollRepository: WhatsAppEnrollRepository = WhatsAppEnrollRepository()
    var footerTabsList: ArrayList<SectionItem>? = null
    var giftSubscriptionEligibilityResponse: GiftSubscriptionEligibilityResponse? = null
    var benefitsEligible = NONE
    private val _eligibleNudge = MutableLiveData<NudgeEligible>()

    /**
     * Read-only view for observers; only eligibleNudgeType posts to the backing field, and only
     * with a value other than None.
     */
    val eligibleNudge: LiveData<NudgeEligible> = _eligibleNudge

    /**
     * Index of the matching footer tab among the first six, set by updateMapForToolTips; stays -1
     * when no tooltip was flagged for that tab.
     */
    var myETPosition = -1

    var myEPaperPosition = -1

    var quickReadPosition = -1

    var bottomNudgeEligibilityMap: MutableMap<String, Boolean>? = null

    init {
        // The incoming map is cast unchecked. When it is null, mutableMapOf keeps insertion order,
        // so keys put earlier win the later firstOrNull pick; tooltip keys are put before banner
        // keys.
        this.bottomNudgeEligibilityMap = (map ?: mutableMapOf()) as MutableMap<String, Boolean>
        logFooterList(1)

    }

    /**
     * Folds the two flags into the four-way enum, e.g. Times Prime true with WhatsApp false gives
     * TIMES_PRIME, and both false give NONE.
     */
    private fun checkEligibleTimesBenefits(
        fetchTPBeneFitsEligibleData: Boolean,
        isWhatsApp: Boolean
    ) {
        benefitsEligible = if (fetchTPBeneFitsEligibleData) {
            if (isWhatsApp) {
                WHATSAPP_AND_TIMES_PRIME
            } else {
                TIMES_PRIME
            }
        } else {
            if (isWhatsApp) {
                WHATSAPP
            } else {
                NONE
            }
        }
    }


    fun checkBenefitsEligibility(context: Context, emailID: String) {
        "checkBenefitsEligibility :: $emailID"
        viewModelScope.launch(
            Dispatchers.IO
        ) { // Running in parallel using async and awaiting each result
            // Runs before the async blocks start, so tooltip entries are in the map before the
            // banner keys are added.
            updateMapForToolTips(context)
            val whatsAppEligibilityDeferred = async {
                val it1 =
                    whatsAppEnrollRepository.fetchWhatsAppData(emailID)
                it1?.let {
                    ETApp.fetchWhatsAppDataResponse = it1
                    // The global is true only when an entity exists and its mobile number is
                    // non-empty; a null response leaves it untouched.
                    ETApp.whatsAppSubscribed =
                        if (it.whatsappDataEntity != null)
                            if (it.whatsappDataEntity!!.mobileNo
                                .isNotEmpty()
                            ) {
                                it.whatsappDataEntity!!.mobileNo.isNotEmpty()
                            } else
                                false
                        else false
                }
                // True means enrollment is still open: a response arrived and it has no entity
                // with a mobile number. An entity with an empty mobileNo gives true, and a null
                // response gives false.
                !(it1 == null || it1.whatsappDataEntity != null && it1.whatsappDataEntity!!.mobileNo.isNotEmpty())
            }
            val timesBenefitsDeferred =
                async {
                    val benefits = availBenefitsRepository.fetchBenefits(
                        context
                    )
                    // A null or empty list gives false; otherwise any feed of type TIMES_PRIME
                    // that is eligible and not redeemed is enough.
                    !benefits.isNullOrEmpty() && benefits.any { feed ->
                        feed.planOfferType == "TIMES_PRIME" && !feed.redeemed && feed.eligible
                    }
                }
            val giftSubscriptionDeferred = async {
                val giftSubscriptionEligibilityResponse =
                    giftSubscriptionRepository.checkGiftSubscriptionEligibility()
                // The field is assigned before isInfluencer is called because isInfluencer reads
                // it. Any success updates the globals, even one whose code fails the check below.
                if (giftSubscriptionEligibilityResponse is DataResponse.Success<*>) {
                    ETApp.giftSubscriptionEligible = true
                    ETApp.giftSubscriptionEligibilityResponse =
                        giftSubscriptionEligibilityResponse.data as GiftSubscriptionEligibilityResponse?
                    this@NudgeViewModel.giftSubscriptionEligibilityResponse =
                        giftSubscriptionEligibilityResponse.data as GiftSubscriptionEligibilityResponse?
                    ETApp.influencerUser = isInfluencer()
                }
                // Eligible only for a success whose code is "200" or "EGSC05"; other codes or a
                // failure give false.
                giftSubscriptionEligibilityResponse is DataResponse.Success<*> &&
                        ("200" == (giftSubscriptionEligibilityResponse.data as GiftSubscriptionEligibilityResponse?)?.code ||
                                "EGSC05" == (giftSubscriptionEligibilityResponse.data as GiftSubscriptionEligibilityResponse?)?.code)
            }

            // The three checks already run concurrently, so the order of the awaits does not
            // change the results.
            val eligibleTPB = timesBenefitsDeferred.await()
            val eligibleGS = giftSubscriptionDeferred.await()
            val isWhatsApp = whatsAppEligibilityDeferred.await()


            if (isWhatsApp) ETApp.whatsAppSubscribed = false
            checkEligibleTimesBenefits(eligibleTPB, isWhatsApp)
            bottomNudgeEligibilityMap?.apply {
                // Since && binds tighter than ||, this is true when the Times Prime banner
                // applies, or when the WhatsApp footer is allowed and enrollment is open.
                put(
                    "bannerTimesPrime",
                    Utility.eligibleForTimesPrimeBanner(eligibleTPB) ||
                            Utility.eligibleForWhatsappFooter() && isWhatsApp
                )
                put(
                    "bannerGiftSubscription",
                    if (eligibleGS) Utility.eligibleForGiftSubscriptionFooter() else false
                )
                put("bannerReferral", Utility.eligibleForReferralFooter())
            }


            logFooterList(3)
            // If resetData nulled the map, no nudge is chosen. If no entry is true, the key is
            // null and eligibleNudgeType posts nothing.
            bottomNudgeEligibilityMap?.let { nudgeMap ->
                val entry = nudgeMap.entries.firstOrNull { it.value }
                eligibleNudgeType(context, entry?.key)
            }

        }
    }

    fun eligibleNudgeType(context: Context, nudge: String?) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            val eligible = when (nudge) {
                "toolTipMyTimes" -> {
                    NudgeEligible.ToolTip("toolTipMyTimes", myETPosition)
                }

                "toolTipEpaper" -> {
                    NudgeEligible.ToolTip("toolTipEpaper", myEPaperPosition)
                }

                "toolTipQuickReads" -> {
                    NudgeEligible.ToolTip("toolTipQuickReads", quickReadPosition)
                }

                "bannerReferral" -> {
                    NudgeEligible.BottomBanner("bannerReferral")
                }

                "bannerGiftSubscription" -> {
                    NudgeEligible.BottomBanner("bannerGiftSubscription")
                }

                "bannerTimesPrime" -> {
                    // When only WhatsApp applies, the Times Prime key is shown as a WhatsApp
                    // banner without extra data; otherwise the current enum value travels as
                    // extraData.
                    val extra = if (benefitsEligible == WHATSAPP) {
                        NudgeEligible.BottomBanner("bannerWhatsapp")
                    } else NudgeEligible.BottomBanner(
                        "bannerTimesPrime",
                        benefitsEligible
                    )
                    extra
                }
                else -> NudgeEligible.None
            }

            // The shown date is saved as ddMMyyyy only when something is posted. postValue is used
            // because this runs on an IO thread.
            if (eligible != NudgeEligible.None) {
                Utils.writeToPreferences(
                    context,
                    "bottom_nudge_shown_date",
                    Utility.formatDate(System.currentTimeMillis(), "ddMMyyyy")
                )
                _eligibleNudge.postValue(eligible)
            }


        }
    }

    /**
     * The null-safe equals gives false when there is no response, so only a "200" code (any case)
     * together with influencer equal to 1 counts.
     */
    fun isInfluencer() = this.giftSubscriptionEligibilityResponse?.code.equals("200", true) &&
            (this.giftSubscriptionEligibilityResponse?.influencer != null && this.giftSubscriptionEligibilityResponse?.influencer == 1)


    fun logFooterList(count: Int) {
        bottomNudgeEligibilityMap?.forEach { (key, value) ->
            "Key : $count: $key Value: $value"
        }
    }

    /**
     * With the map null, later checks still run the repository calls but put no keys and choose no
     * nudge.
     */
    fun resetData() {
        benefitsEligible = NONE
        giftSubscriptionEligibilityResponse = null
        bottomNudgeEligibilityMap = null
        footerTabsList = null
    }

    fun setFooterList(list: java.util.ArrayList<SectionItem>) {
        this.footerTabsList = list
    }

    suspend fun updateMapForToolTips(context: Context) {
        val tabs = footerTabsList ?: return
        // Only the first six tabs are scanned, so with eight tabs and Brief at index 7 no
        // quick-read tooltip is flagged. The loop index becomes the tooltip position.
        tabs.take(if (tabs.size <= 6) tabs.size else 6)
            .forEachIndexed { index, footerTab: SectionItem ->
                if (footerTab.template.equals(
                        "myET",
                        true
                    )
                ) {
                    if (Utility.eligibleForMyTimesToolTip(context)) {
                        myETPosition = index
                        bottomNudgeEligibilityMap?.put(
                            "toolTipMyTimes",
                            true
                        )
                    }
                } else if (footerTab.template.equals(
                        "PrintEditionTab",
                        true
                    )
                ) {
                    if (Utility.eligibleForEPaperToolTip(context)) {
                        myEPaperPosition = index
                        bottomNudgeEligibilityMap?.put(
                            "toolTipEpaper",
                            true
                        )
                    }
                } else if (footerTab.template.equals(
                        "Brief",
                        true
                    )
                ) {
                    if (Utility.eligibleForQuickReadToolTip()) {
                        quickReadPosition = index
                        bottomNudgeEligibilityMap?.put(
                            "toolTipQuickReads",
                            true
                        )
                    }
                }
            }
        logFooterList(2)
    }


    /**
     * None means nothing to show. ToolTip carries its key and footer index, and BottomBanner
     * carries its key plus optional extra data such as the benefits enum.
     */
    sealed class NudgeEligible {
        object None : NudgeEligible()
        class ToolTip(val toolTipName: String, val position: Int) : NudgeEligible()
        class BottomBanner(val bannerName: String, val extraData: Any? = null) : NudgeEligible()

    }

}
