package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.util.Utility
import com.et.reader.models.SectionItem

import android.content.Context
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitsEligible
import com.et.reader.complementaryBenefitsActivation.model.repository.AvailBenefitsRepository
import com.et.reader.gifting.model.pojo.GiftSubscriptionEligibilityResponse
import com.et.reader.gifting.model.repository.GiftSubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Tooltip indices stay -1 until processTooltips finds an eligible tab, and the index is the tab's
 * position in the pending list.
 */
class HomeViewModel(hashMap: HashMap<String, Any>?) : ViewModel() {

    val giftRepository = GiftSubscriptionRepository()
    val benefitsRepository = AvailBenefitsRepository()
    val networkRepository = NetworkRepository(1)
    @JvmField
    var benefitsEligible: BenefitsEligible? = BenefitsEligible.NONE
    var giftEligibility: GiftSubscriptionEligibilityResponse? = null

    val mutableState = SettableLiveData<Any?>()
    val state = mutableState

    /**
     * Copies the incoming map, or an empty one when it is null, so the puts below never write into
     * the caller's map.
     */
    var tooltipFlags: MutableMap<String, Any>? = (hashMap ?: emptyMap<String, Any>()).toMutableMap()
    private var pendingItems: ArrayList<SectionItem>? = null

    @JvmField
    var myTimesTooltipIndex = -1
    @JvmField
    var epaperTooltipIndex = -1
    @JvmField
    var quickReadsTooltipIndex = -1

    /** The bottom banner or tooltip chosen by [updateSelectedBannerKey]. */
    @JvmField
    val bannerUiState = androidx.lifecycle.MutableLiveData<com.et.reader.nudge.NudgeViewModel.NudgeEligible>()

    init {
        logTooltips()
    }

    fun fetchData(context: Context, callFozen: String?) {
        this.viewModelScope.launch(Dispatchers.IO) {
            BenefitsBannerLoader(this@HomeViewModel, context, callFozen).load(this)
        }
    }

    /**
     * True only when a WhatsApp response arrived and carries no non-empty mobile number; a null
     * response gives false. The response is kept on ETApp.
     */
    suspend fun checkIsUserSubscribedToWhatsapp(emailId: String?): Boolean {
        val response = com.et.reader.repository.WhatsAppEnrollRepository().fetchWhatsAppData(emailId ?: "")
        response?.let {
            com.et.reader.ETApp.fetchWhatsAppDataResponse = it
        }
        return !(response == null || response.whatsappDataEntity != null && response.whatsappDataEntity!!.mobileNo.isNotEmpty())
    }

    /** True when at least one TIMES_PRIME offer is eligible and not yet redeemed. */
    suspend fun checkForTimesPrimeFromDortaRix(context: Context): Boolean {
        val benefits = benefitsRepository.fetchBenefits(context)
        return !benefits.isNullOrEmpty() && benefits.any { feed ->
            feed.planOfferType == "TIMES_PRIME" && !feed.redeemed && feed.eligible
        }
    }

    /**
     * Any Success marks the gift subscription as eligible globally, but only codes "200" and
     * "EGSC05" count as an active gift subscription.
     */
    suspend fun checkForActiveGiftSubscription(): Boolean {
        val response = giftRepository.checkGiftSubscriptionEligibility()
        if (response is com.et.reader.base.DataResponse.Success<*>) {
            val data = response.data as GiftSubscriptionEligibilityResponse?
            com.et.reader.ETApp.giftSubscriptionEligible = true
            com.et.reader.ETApp.giftSubscriptionEligibilityResponse = data
            giftEligibility = data
            com.et.reader.ETApp.influencerUser = data?.code.equals("200", true) && data?.influencer != null && data.influencer == 1
            return "200" == data?.code || "EGSC05" == data?.code
        }
        return false
    }

    /** The WhatsApp footer check that lets a WhatsApp user see the Times Prime banner. */
    suspend fun showPrimeUserProfileTooltip(context: Context): Boolean = Utility.eligibleForWhatsappFooter()

    suspend fun isEligibleForGiftSubscription(): Boolean = Utility.eligibleForGiftSubscriptionFooter()

    suspend fun isDisplayReferralProgramOnProfile(): Boolean = Utility.eligibleForReferralFooter()

    /**
     * Maps the selected key to its tooltip or banner (MultiTaskSuspendLambda task 8), stores the
     * shown date and posts it to [bannerUiState]. A null or unknown key posts nothing.
     */
    suspend fun updateSelectedBannerKey(key: String?, context: Context) {
        CoroutineLauncher.runInContext(Dispatchers.IO, MultiTaskSuspendLambda(key, this, context, null, 8))
    }

    fun logTooltips() {
        tooltipFlags?.forEach { (key, value) ->
            key.toString()
            value.toString()
        }
    }

    fun setPendingItems(items: ArrayList<SectionItem>?) {
        pendingItems = items
    }

    /**
     * Returns at once when no items were set or after resetData. Names are matched ignoring case,
     * and a tab matching none of the three names is skipped.
     */
    suspend fun processTooltips(context: Context) {
        val items = pendingItems ?: return
        // only the first six tabs are checked for tooltips
        val max = minOf(items.size, 6)

        items.take(max).forEachIndexed { index, item: SectionItem ->
            when {
                item.name.equals("myET", ignoreCase = true) -> {
                    // The eligibility check runs on the IO dispatcher and suspends the loop, so
                    // tabs are handled one at a time in order.
                    val eligible: Boolean = withContext(Dispatchers.IO) {
                        Utility.eligibleForMyTimesToolTip(context)
                    }

                    if (eligible) {
                        myTimesTooltipIndex = index
                        tooltipFlags?.put("toolTipMyTimes", true)
                    }
                }

                item.name.equals("PrintEditionTab", ignoreCase = true) -> {
                    if (Utility.eligibleForEPaperToolTip(context)) {
                        epaperTooltipIndex = index
                        tooltipFlags?.put("toolTipEpaper", true)
                    }
                }

                item.name.equals("Brief", ignoreCase = true) -> {
                    val eligible: Boolean = withContext(Dispatchers.IO) {
                        Utility.eligibleForQuickReadToolTip()
                    }

                    if (eligible) {
                        quickReadsTooltipIndex = index
                        tooltipFlags?.put("toolTipQuickReads", true)
                    }
                }
            }
        }

        logTooltips()
    }

    /**
     * With tooltipFlags null, later puts and logTooltips do nothing through the safe calls. The
     * tooltip indices are left as they are.
     */
    fun resetData() {
        benefitsEligible = BenefitsEligible.NONE
        giftEligibility = null
        tooltipFlags = null
        pendingItems = null
    }
}
