/*
 * Decides whether the user may gift subscriptions and builds the texts for the gifting bottom
 * sheet. The eligibility result comes either from the copy cached in ETApp
 * (handleGiftSubscriptionFooterView) or from the repository (checkGiftSubscriptionEligibility,
 * fetchUpdatedGiftData). Each path stores it in giftSubscriptionEligibilityResponse, which every
 * layout, title, count and influencer helper reads. updateGiftSubscriptionUI should run only after
 * that field is set: with no response it emits layout 0 and fills neither data event. The screen
 * observes the results through the exposed LiveData fields.
 */
package com.et.reader.gifting.viewModel

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.ETApp
import com.et.reader.base.DataResponse
import com.et.reader.gifting.model.pojo.GiftStoryModel
import com.et.reader.gifting.model.pojo.GiftSubscriptionData
import com.et.reader.gifting.model.pojo.GiftSubscriptionEligibilityResponse
import com.et.reader.gifting.model.repository.GiftSubscriptionRepository
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utility

@StabilityInferred(parameters = 0)
class GiftSubscriptionViewModel(application: Application) : AndroidViewModel(application) {

    var repo: GiftSubscriptionRepository = GiftSubscriptionRepository()
    /**
     * Shared state for every helper below. Null means not loaded yet or cleared by resetData.
     * Codes "200" and "EGSC05" are the only ones accepted as eligible, and "EGSC05" selects the
     * exhausted layout.
     */
    var giftSubscriptionEligibilityResponse: GiftSubscriptionEligibilityResponse? = null
    /**
     * Stays empty until updateGiftId finds an output giftId. It is put into the invite URL in
     * getGiftAvailableData.
     */
    var giftId: String = ""
    val applicationContext: Application
    private val _eligibleForGiftSubscription = MutableLiveData<Boolean>()
    private val _giftLimitDataUpdated = MutableLiveData<Boolean>()
    private val _showCloseButton = SingleLiveEvent<Boolean>()
    private val _showInfluencerView = SingleLiveEvent<Boolean>()
    private val _showFullScreenView = SingleLiveEvent<Boolean>()
    private val _giftLimitExhaustedData =
        SingleLiveEvent<GiftSubscriptionData.GiftBottomSheetData>()
    private val _giftLimitAvailableData =
        SingleLiveEvent<GiftSubscriptionData.GiftBottomSheetData>()
    private val _showGiftStoryView = SingleLiveEvent<Boolean>()
    private val _layoutType = SingleLiveEvent<Int>()
    var eligibleForGiftSubscription: LiveData<Boolean> = _eligibleForGiftSubscription
    var showCloseButton: LiveData<Boolean> = _showCloseButton
    var giftLimitDataUpdated: LiveData<Boolean> = _giftLimitDataUpdated
    var showFullScreenView: LiveData<Boolean> = _showFullScreenView
    var showInfluencerView: LiveData<Boolean> = _showInfluencerView
    var giftLimitExhaustedData: LiveData<GiftSubscriptionData.GiftBottomSheetData> =
        _giftLimitExhaustedData
    var giftLimitAvailableData: LiveData<GiftSubscriptionData.GiftBottomSheetData> =
        _giftLimitAvailableData
    var showGiftStoryView: LiveData<Boolean> = _showGiftStoryView
    var layoutType: LiveData<Int> = _layoutType

    init {
        applicationContext = application
    }

    /**
     * A null model gives null == 0, which is false, so unknown story counts never count as
     * exhausted.
     */
    private fun isGiftStoryLimitExhausted(giftStoryModel: GiftStoryModel?) =
        giftStoryModel?.storiesCountLeft == 0

    /**
     * Only the exact, case-sensitive source "ArticleShowGift" can show the story view, and only
     * while stories remain or the count is unknown.
     */
    private fun shouldShowGiftStoryView(giftSource: String, giftStoryModel: GiftStoryModel?): Boolean {
        if (isGiftStoryLimitExhausted(giftStoryModel) && "ArticleShowGift" == giftSource) return false
        return "ArticleShowGift" == giftSource
    }

    /**
     * For the article source this is the exact opposite of shouldShowGiftStoryView. It is true
     * only when storiesCountLeft is 0.
     */
    private fun showBothLimitExceededUI(giftSource: String, giftStoryModel: GiftStoryModel?) =
        isGiftStoryLimitExhausted(giftStoryModel) && "ArticleShowGift" == giftSource

    /**
     * Influencers get the influencerSubTitle variant. The <restoreDate> placeholder becomes an
     * empty string when no response is cached.
     */
    fun getGiftUISubTitle(giftData: GiftSubscriptionData.GiftBottomSheetData?): String? {
        val subTitle = if (isInfluencer()) {
            giftData?.influencerSubTitle
        } else {
            giftData?.subTitle
        }

        subTitle?.let {
            val restoreDate: String = giftSubscriptionEligibilityResponse?.restoreDate ?: ""
            return it.replace("<restoreDate>", restoreDate)
        }

        return null
    }

    /**
     * A null giftLimit removes the <giftLimit> placeholder instead of leaving it in the text.
     */
    fun getGiftUITitle(giftData: GiftSubscriptionData.GiftBottomSheetData?, giftLimit: String?): String? {
        val title = if (isInfluencer()) {
            giftData?.influencerTitle
        } else {
            giftData?.title
        }
        title?.let {
            // A null duration falls back to "1-month".
            return it.replace("<duration>", giftSubscriptionEligibilityResponse?.duration ?: "1-month")
                .replace("<giftLimit>", giftLimit ?: "")
        }
        return null
    }

    // 0: no eligibility data, 1: gift limit available, 2: gift limit exhausted
    internal fun getBottomSheetViewType(): Int {
        if (giftSubscriptionEligibilityResponse == null) {
            return 0
        }

        // The code is compared ignoring case. Every other code, including "200", maps to 1.
        return if ("EGSC05".equals(giftSubscriptionEligibilityResponse?.code, true)) {
            2
        } else {
            1
        }
    }

    fun getGiftAvailableData(giftLimitAvailable: GiftSubscriptionData.GiftBottomSheetData?):GiftSubscriptionData.GiftBottomSheetData {
        // Remaining gifts are the limit minus the used hits, and a missing hitCount counts as 0.
        // For example, a limit of 5 with 2 hits gives 3 and the text "3/5".
        val currentGiftsCount = giftSubscriptionEligibilityResponse?.output?.hitCountLimit?.minus(giftSubscriptionEligibilityResponse?.output?.hitCount ?: 0)
        val giftCount =
            "$currentGiftsCount/${giftSubscriptionEligibilityResponse?.output?.hitCountLimit}"
        // The <duration> and <giftLimit> placeholders are filled first. The invite line built from
        // giftId is then appended after the message.
        val shareLink = giftLimitAvailable?.shareMessage?.replace(
            "<duration>",giftSubscriptionEligibilityResponse?.duration?:"1-month")?.replace(
            "<giftLimit>", giftSubscriptionEligibilityResponse?.output?.hitCountLimit.toString())+
                "\n Find my invite link here - ${Utility.getGiftSubscriptionShareUrl(giftId)}"
        // The title shows the full hitCountLimit, while giftLimitMessage shows the remaining/limit
        // pair computed above.
        return GiftSubscriptionData.GiftBottomSheetData(
            getGiftUITitle(
                giftLimitAvailable,
                giftSubscriptionEligibilityResponse?.output?.hitCountLimit.toString()
            ),
            getGiftUISubTitle(giftLimitAvailable),
            ctaText = giftLimitAvailable?.ctaText,
            giftLimitMessage = giftLimitAvailable?.giftLimitMessage?.replace("<giftLimit>", giftCount),
            giftSuccessMessage = giftLimitAvailable?.giftSuccessMessage,
            giftStoryMessage = giftLimitAvailable?.giftStoryMessage,
            shareMessage = shareLink
        )
    }

    fun getGiftLimitExhaustedModel(
        giftLimitExhausted: GiftSubscriptionData.GiftBottomSheetData?,
        giftSource: String,
        giftStoryModel: GiftStoryModel?
    ): GiftSubscriptionData.GiftBottomSheetData {
        // When the article story limit is also used up, storyLimitTitle is used. Its <giftLimit>
        // comes from response.limit and its <storyGiftLimit> from totalMonthCount. This branch has
        // no influencer variant.
        val title = if (showBothLimitExceededUI(
                giftSource, giftStoryModel
            )
        ) {
            giftLimitExhausted?.storyLimitTitle?.replace(
                "<giftLimit>",
                giftSubscriptionEligibilityResponse?.limit.toString()
            )
                ?.replace("<storyGiftLimit>", giftStoryModel?.totalMonthCount.toString())
        } else {
            getGiftUITitle(
                giftLimitExhausted,
                giftSubscriptionEligibilityResponse?.limit.toString()
            )
        }

        // Only the title and subtitle are set. The exhausted sheet carries no CTA, share or limit
        // messages.
        return GiftSubscriptionData.GiftBottomSheetData(
            title,
            getGiftUISubTitle(giftLimitExhausted))
    }

    /**
     * Unlike the title fallback, this also turns an empty duration into "1-month".
     */
    fun getGiftSubscriptionDuration(): String {
        return giftSubscriptionEligibilityResponse?.duration?.takeIf {
            it.isNotEmpty()
        } ?: "1-month"
    }

    fun handleGiftSubscriptionFooterView() {

        if (ETApp.giftSubscriptionEligibilityResponse != null) {
            giftSubscriptionEligibilityResponse = ETApp.giftSubscriptionEligibilityResponse
            // Other codes still replace the stored response, but they leave the ETApp flags
            // untouched and emit nothing.
            if ("200".equals(giftSubscriptionEligibilityResponse?.code, true)
                || "EGSC05".equals(giftSubscriptionEligibilityResponse?.code, true)) {
                ETApp.setGiftSubscriptionEligible(true)
                updateGiftId(giftSubscriptionEligibilityResponse)
                ETApp.setInfluencerUser(isInfluencer())
            }
        } else {
            ETApp.setGiftSubscriptionEligible(false)
            ETApp.setInfluencerUser(false)
            // Only the missing-cache branch notifies observers of eligibility.
            _eligibleForGiftSubscription.setValue(false)
        }

    }

    fun isGiftLimitExhausted(): Boolean {
        return getBottomSheetViewType() == 2
    }

    fun isInfluencer(): Boolean {
        giftSubscriptionEligibilityResponse?.let {
            // Users with "EGSC05" never count as influencers, so the exhausted sheet always uses
            // the regular texts.
            return "200".equals(it.code, true) && it.influencer == 1
        }

        return false
    }

    /**
     * After a reset, getBottomSheetViewType returns 0 and checkGiftSubscriptionEligibility queries
     * the repository again.
     */
    fun resetData(){
        giftSubscriptionEligibilityResponse = null
    }

    fun updateGiftId(giftSubscriptionEligibilityResponse: GiftSubscriptionEligibilityResponse?) {
        // A null giftId keeps the previously stored id.
        giftSubscriptionEligibilityResponse?.output?.giftId?.let {
            giftId = it
        }
    }

    fun updateGiftSubscriptionUI(
        giftSubscriptionData: GiftSubscriptionData?,
        giftSource: String,
        giftStoryModel: GiftStoryModel? = null
    ) {

        // Without config data no event is emitted at all, not even the layout type.
        if (giftSubscriptionData == null) return

        val layoutType = getBottomSheetViewType()
        // The layout type is emitted first, then the visibility flags, then the data that matches
        // the layout.
        _layoutType.setValue(layoutType)

        // This match ignores case. Any other source gets the bottom sheet with a close button.
        if ("FullPageGiftView".equals(giftSource, true)) {
            _showFullScreenView.setValue(true)
            _showCloseButton.setValue(false)
        } else {
            _showFullScreenView.setValue(false)
            _showCloseButton.setValue(true)
        }

        _showInfluencerView.setValue(isInfluencer())

        _showGiftStoryView.setValue(shouldShowGiftStoryView(giftSource, giftStoryModel))

        // Layout 0 (no eligibility data) emits no content event.
        when (layoutType) {
            1 -> {
                _giftLimitAvailableData.setValue(
                    getGiftAvailableData(
                        giftSubscriptionData.giftLimitAvailable
                    )
                )
            }

            2 -> {
                _giftLimitExhaustedData.setValue(
                    getGiftLimitExhaustedModel(
                        giftSubscriptionData.giftLimitExhausted,
                        giftSource,
                        giftStoryModel
                    )
                )
            }
        }
    }

    fun fetchUpdatedGiftData() {

        //No need to make an API call to update limit if user has reached his limit
        if("EGSC05".equals(giftSubscriptionEligibilityResponse?.code,true)){
            // This false is the same value a failed request reports, so observers cannot tell the
            // two apart.
            _giftLimitDataUpdated.setValue(false)
            return
        }

        viewModelScope.launch {

            // viewModelScope runs on the main dispatcher, so the setValue calls below happen on
            // the main thread after the request suspends.
            val response = repo.checkGiftSubscriptionEligibility()

            // On failure or any other code, the previously stored response and giftId are kept.
            if (response is DataResponse.Success<*> &&
                ("200".equals(response.data?.code, true)
                        || "EGSC05".equals(response.data?.code, true))
            ) {
                giftSubscriptionEligibilityResponse = response.data
                updateGiftId(giftSubscriptionEligibilityResponse)
                _giftLimitDataUpdated.setValue(true)
            } else {
                _giftLimitDataUpdated.setValue(false)
            }
        }
    }

    fun checkGiftSubscriptionEligibility() {
        val giftCode = giftSubscriptionEligibilityResponse?.code

        // Only a cached "200" skips the request. A cached "EGSC05" is checked again against the
        // server.
        if (giftSubscriptionEligibilityResponse != null && "200".equals(
                giftCode,
                true
            )
        ) {
            _eligibleForGiftSubscription.setValue(true)
            return
        }else{
            viewModelScope.launch {

                val response = repo.checkGiftSubscriptionEligibility()

                if (response is DataResponse.Success<*> &&
                    ("200".equals(response.data?.code, true) || "EGSC05".equals(response.data?.code, true))
                ) {
                    // Unlike fetchUpdatedGiftData, this path also updates the app-wide eligibility
                    // and influencer flags.
                    ETApp.setGiftSubscriptionEligible(true)
                    giftSubscriptionEligibilityResponse = response.data
                    updateGiftId(giftSubscriptionEligibilityResponse)
                    ETApp.setInfluencerUser(isInfluencer())
                    _eligibleForGiftSubscription.setValue(true)
                } else {
                    ETApp.setGiftSubscriptionEligible(false)
                    ETApp.setInfluencerUser(false)
                    _eligibleForGiftSubscription.setValue(false)
                }
            }
        }

    }
}
