/*
 * Bottom sheet that offers a gift subscription, with one layout for when gifts are available and
 * one for when they are exhausted. initView passes the root-feed gifting data, the source and the
 * story model to the activity-scoped view model. It then hands the binding to
 * GiftSubscriptionHelper to attach observers, logs an impression, and wires the click handlers of
 * both layouts. The source, label and story model are read when initView runs, so they must be set
 * before the view is created. The listener and the article helper are read only at click time.
 */
package com.et.reader.gifting.view.fragments

import android.view.View
import androidx.fragment.app.activityViewModels
import com.et.reader.activities.R
import com.et.reader.articleShow.fragments.ArticleGiftingBottomSheet
import com.et.reader.articleShow.model.ArticleShowHelper
import com.et.reader.gifting.model.helper.GiftSubscriptionHelper
import com.et.reader.gifting.model.pojo.GiftStoryModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.feed.RootFeedManager
import unnamed.AppState
import com.et.reader.base.BaseBottomSheetFragment as BaseBottomSheet
import androidx.databinding.ViewDataBinding
import com.et.reader.util.Utility
import com.et.reader.analytics.GaModel
import unnamed.GiftSubscriptionViewModel
import com.et.reader.activities.databinding.LayoutGiftSubscriptionBottomsheetBinding
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.listener.OnSingleClickListener as SingleClickListener

class GiftSubscriptionBottomSheet : BaseBottomSheet() {

    private var giftBinding: LayoutGiftSubscriptionBottomsheetBinding? = null
    /**
     * The view model is scoped to the activity, so it is shared with other fragments there, and
     * eligibilityResponse may already hold a result from an earlier check.
     */
    private val viewModel: GiftSubscriptionViewModel by activityViewModels()
    private var articleShowHelper: ArticleShowHelper? = null
    private var giftStoryModel : GiftStoryModel ?= null
    private var articleGiftingListener: ArticleGiftingBottomSheet.ArticleGiftingListener? = null
    /**
     * This default is used when neither setSource nor giftSource is called before initView.
     */
    private var source = "ArticleShowGift"
    private var eventLabel = ""

    /** Same value as setSource sets; callers assign it as a property. */
    var giftSource: String
        get() = source
        set(value) { source = value }

    /** Same value as setEventLabel sets; used as the GA event label. */
    var gaLabel: String
        get() = eventLabel
        set(value) { eventLabel = value }

    companion object {
        @JvmStatic
        fun trackCrossClick(sheet: GiftSubscriptionBottomSheet) {
            val ga_Event = if (sheet.viewModel.isInfluencer())
                "Gift Subscription_Influencer"
            else "Gift Subscription_Normal"

            val additionalEventSuffix = if (sheet.viewModel.eligibilityResponse?.code.equals("EGSC05", true)) {
                "Drawer Cross Btn click_Limit exhausted sheet"
            } else {
                "Drawer Cross Btn click"
            }
            AnalyticsTracker.getInstance().trackEvent(GaModel(ga_Event, additionalEventSuffix, sheet.eventLabel), AnalyticsStrategy.GA_SELDELIX)
        }
    }

    override val layoutId: Int get() {
        return R.layout.layout_gift_subscription_bottomsheet
    }

    override fun initView(binding: ViewDataBinding) {

        // This is a safe cast. If the binding is of another type, every giftBinding call below
        // does nothing, but the view model update, the helper and the impression event still run.
        this.giftBinding = binding as? LayoutGiftSubscriptionBottomsheetBinding

        // Set initial state
        this.giftBinding?.setFetchStatus(1)

        // The sheets are updated before the helper attaches its observers and before the
        // impression reads isInfluencer and eligibilityResponse.
        viewModel.updateGiftSheets(RootFeedManager.getInstance().getGiftSubscriptionDataModel(), source, giftStoryModel)

        GiftSubscriptionHelper(viewModel, this.giftBinding, giftStoryModel, eventLabel).addObservers(this)

        val ga_Event = if (viewModel.isInfluencer())
            "Gift Subscription_Influencer"
        else "Gift Subscription_Normal"

        // The response is read once, at view creation. If none is stored yet, the plain impression
        // action is logged.
        val additionalGaEventSuffix = if (viewModel.eligibilityResponse?.code.equals("EGSC05", true)) {
            "Gifting sheet impression_Limit exhausted sheet"
        } else {
            "Gifting sheet impression"
        }

        AnalyticsTracker.getInstance().trackEvent(GaModel(ga_Event, additionalGaEventSuffix, eventLabel) , AnalyticsStrategy.GA_SELDELIX)

        this.giftBinding?.clGiftSubsAvailable?.apply {

            btnClose?.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    trackCrossClick(this@GiftSubscriptionBottomSheet)
                    this@GiftSubscriptionBottomSheet.dismiss()
                }
            })

            btnShareGift?.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    // The gift-flow flag is set before the sheet is dismissed. When
                    // articleShowHelper is null, the click only dismisses the sheet and logs the
                    // event.
                    AppState.isGiftFlow = true
                    dismiss()
                    AnalyticsTracker.getInstance().trackEvent(GaModel(if(viewModel.isInfluencer())
                        "Gift Subscription_Influencer"
                    else "Gift Subscription_Normal", "Gift this article instead click", eventLabel), AnalyticsStrategy.GA_SELDELIX)
                    articleShowHelper?.let {
                        it.giftPrimeArticle(requireActivity())
                    }
                }
            })

        }

        this.giftBinding?.clGiftSubsExhausted?.apply {

            btnClose?.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    trackCrossClick(this@GiftSubscriptionBottomSheet)
                    this@GiftSubscriptionBottomSheet.dismiss()
                }
            })

            clShare?.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    // Sharing happens only when the story model carries a gift id and a listener
                    // is set. Otherwise the click does nothing.
                    giftStoryModel?.giftPrepareData?.giftid?.let {
                        articleGiftingListener?.shareArticle(it)
                    }
                }
            })

            clCopyLink?.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    // The copied text is the article's wu value followed by a giftid query
                    // parameter. After copying, the copy button's text is changed to the
                    // link_copied string as feedback.
                    Utility.copyToClipboard(requireContext(), requireContext().getString(R.string.link_copied),
                        giftStoryModel?.newsItem?.wu + "?giftid=" +giftStoryModel?.giftPrepareData?.giftid)
                    this@GiftSubscriptionBottomSheet.giftBinding?.clGiftSubsExhausted?.btnLinkCopy?.text = context?.getString(R.string.link_copied)

                }
            })


        }
    }

    /**
     * The listener is read at click time, so it can be set before or after the view is created.
     */
    fun setArticleGiftingListener(listener: ArticleGiftingBottomSheet.ArticleGiftingListener?) {
        articleGiftingListener = listener
    }

    fun setArticleShowHelper(helper: ArticleShowHelper?) {
        articleShowHelper = helper
    }

    /**
     * This sets the same field as the gaLabel property. The label is attached to every analytics
     * event this sheet sends.
     */
    fun setEventLabel(label: String) {
        eventLabel = label
    }

    /**
     * This sets the same field as the giftSource property. It must be called before initView so
     * that the value reaches updateGiftSheets.
     */
    fun setSource(source: String) {
        this.source = source
    }

    /**
     * The story model supplies the gift id and article data for sharing and copying. It is also
     * passed to the view model and the helper in initView.
     */
    fun setGiftStoryModel(model: GiftStoryModel?) {
        giftStoryModel = model
    }
}
