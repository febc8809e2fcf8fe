/*
 * Shows a bottom sheet that offers one article as a gift: its image, section, headline, image
 * agency, a share link carrying the gift id, and counts of gift stories left and in total. The
 * caller sets the public properties before the sheet is shown, because onCreateView reads them
 * once while binding the layout. The copy, close and share buttons are wired to separate listener
 * objects. The footer logs an analytics event, closes this sheet and asks the hosting BaseActivity
 * to open the gift subscription sheet with the same data.
 */
package com.et.reader.articleShow.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.et.reader.activities.R
import com.et.reader.articleShow.model.ArticleShowHelper
import com.et.reader.gifting.model.pojo.ArticleGiftSubscriptionModel
import com.et.reader.gifting.model.pojo.GiftStoryModel
import com.et.reader.models.NewsItem
import com.et.reader.models.prime.GiftStoryOutput
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Objects
import com.et.reader.analytics.AnalyticsTracker
import unnamed.AppState
import com.et.reader.activities.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.BottomSheetShowListener
import unnamed.ClickDispatcher
import com.et.reader.analytics.GaModel
import com.et.reader.gifting.viewModel.GiftSubscriptionViewModel
import com.et.reader.ETApp
import com.et.reader.activities.databinding.LayoutArticleGiftingBottomsheetBinding
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import unnamed.SheetActionListener
import com.et.reader.listener.OnSingleClickListener as SingleClickListener

class ArticleGiftingBottomSheet : BottomSheetDialogFragment() {
    /**
     * Scoped to the hosting activity, so this sheet shares one instance with other fragments of
     * that activity; it supplies the gift duration and the influencer flag.
     */
    private val viewModel: GiftSubscriptionViewModel by activityViewModels()

    interface ArticleGiftingListener {
        fun shareArticle(articleUrl: String?)
    }

    /**
     * These plain properties are read only once, in onCreateView, so they must be assigned before
     * the view is created.
     */
    var listener: ArticleGiftingListener? = null
    var giftStory: GiftStoryOutput? = null
    var newsItem: NewsItem? = null
    var storiesLeft = 0
    var totalStories = 0
    var articleShowHelper: ArticleShowHelper? = null
    var sourceScreen: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
            .apply {
                setOnShowListener(
                    BottomSheetShowListener(this, 1)
                )
            }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        requireContext().run {
            DataBindingUtil.inflate<LayoutArticleGiftingBottomsheetBinding>(
                LayoutInflater.from(this),
                R.layout.layout_article_gifting_bottomsheet,
                container,
                false
            ) .apply {
                // Clears a shared loading flag as soon as the sheet's layout is being bound.
                AppState.isLoading = false
                imgUrl = newsItem?.im
                genre = newsItem?.sectionName
                headline = newsItem?.hl
                giftSubscriptionMessage = getString(R.string.gift_days_etprime_instead,
                    viewModel.getGiftSubscriptionDuration()
                )
                agency = newsItem?.imAg
                // String templates turn a null into the text null, so a missing url or gift id
                // still yields a link; with wu x and giftid 7 the link is x?giftid=7.
                link = "${newsItem?.wu}?giftid=${giftStory?.giftid}"
                // Close and share get separate SheetActionListener instances, told apart by 0 and
                // 1; the copy button's dispatcher also receives the binding.
                btnLinkCopy.setOnClickListener(ClickDispatcher(this@run, this@ArticleGiftingBottomSheet, this, 1))
                btnClose.setOnClickListener(SheetActionListener(this@ArticleGiftingBottomSheet, 0))
                btnShare.setOnClickListener(SheetActionListener(this@ArticleGiftingBottomSheet, 1))
                // Eligibility only sets the binding variable; the footer click handler below is
                // attached either way.
                showGiftSubscriptionUI = ETApp.isGiftSubscriptionEligible()
                // Footer
                tvGiftSubscription.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        // Without a gift story the footer click does nothing, since the next sheet
                        // needs one to build its GiftStoryModel.
                        if (giftStory != null) {
                            // The event name separates influencer users from everyone else.
                            val eventName = if (viewModel.isInfluencer()) "Gift Subscription_Influencer"
                            else "Gift Subscription_Normal"
                            AnalyticsTracker.getInstance()
                                .trackEvent(
                                    GaModel(eventName,
                                        "Gifting flow initiated",
                                        "Gift Article footer click"),
                                    AnalyticsStrategy.GA_SELDELIX
                                )
                            // This sheet is dismissed before the next one is launched.
                            // requireNonNull is needed because giftStory is a mutable property
                            // that Kotlin cannot smart-cast after the null check.
                            dismiss()
                            (requireActivity() as? BaseActivity)?.launchGiftSubscriptionBottomSheet(
                                ArticleGiftSubscriptionModel("ArticleShowGift",
                                    sourceScreen,
                                    articleShowHelper,
                                    GiftStoryModel(
                                        Objects.requireNonNull<GiftStoryOutput>(giftStory),
                                        storiesLeft,
                                        totalStories,
                                        newsItem
                                    ),
                                    listener
                                )
                            )
                        }
                    }
                })
                // Both counts reflect the fields at view creation; later changes to storiesLeft or
                // totalStories do not update these texts.
                tvLeftGiftCount.text = "$storiesLeft Stories Left!"
                tvTotalGiftMonth.text = getString(R.string.stories_total_count_text,totalStories)
            }.root
        }
}
