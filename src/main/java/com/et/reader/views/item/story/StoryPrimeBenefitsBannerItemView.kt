/*
 * Shows an article-page carousel of benefit banner images with a subscribe button below it.
 * setViewData asks the StoryItemsViewModel to fetch widget data from the URL that RootFeedManager
 * holds, then observes the view model's LiveData once. The first value it receives goes to
 * initView, which sets the heading and CTA text, fills a CustomHScrollView with one image per
 * benefit and wires the button through initListener. Tapping a banner logs a GA event and follows
 * that benefit's deep link. Tapping the button either starts a free trial or logs GA4 select-item
 * data and opens the subscription flow.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemStoryPrimeBenefitsBannerBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeBenefitsWidgetModel
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.viewmodel.StoryItemsViewModel
import com.et.reader.views.item.BaseRecyclerItemView

/**
 * A multi-typed story item whose content arrives asynchronously from the view model rather than
 * from the bound object.
 */
class StoryPrimeBenefitsBannerItemView(context: Context?, newsItem: NewsItem?) : BaseStoryItemView(context, newsItem) {
    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_story_prime_benefits_banner
    }

    /**
     * The obj argument is ignored. The holder must be non-null and carry this layout's binding,
     * and the view model must be a StoryItemsViewModel, or the casts throw.
     */
    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val binding = thisViewHolder?.binding as ViewItemStoryPrimeBenefitsBannerBinding
        val viewModel = this.viewModel as StoryItemsViewModel
        // A fetch is started on every bind, before the observer is attached, so a value the
        // LiveData already holds is delivered at once on observe.
        viewModel.fetchPrimeBenefitsWidgetData(RootFeedManager.getInstance().primeWidgetArticleShowUrl)
        if (viewModel.primeBenefitsWidgetModelMutableLiveData != null) {
            // Observing needs the context to be a LifecycleOwner. The observer is also tied to
            // that lifecycle, so it stops receiving values once the owner is destroyed.
            viewModel.primeBenefitsWidgetModelMutableLiveData.observe(
                context as LifecycleOwner,
                object : Observer<PrimeBenefitsWidgetModel?> {
                    // The observer removes itself after its first call, so only one value fills
                    // this binding and later updates never re-render it. Each bind adds a fresh
                    // one-shot observer.
                    override fun onChanged(value: PrimeBenefitsWidgetModel?) {
                        initView(binding, value)
                        viewModel.primeBenefitsWidgetModelMutableLiveData
                            .removeObserver(this)
                    }
                })
        }
    }

    private fun initView(
        binding: ViewItemStoryPrimeBenefitsBannerBinding,
        widgetData: PrimeBenefitsWidgetModel?
    ) {
        // With null data, a null list or an empty list, the layout keeps its defaults. No carousel
        // pages or button listener are set up in that case.
        if (widgetData == null || widgetData.benefitsList == null
            || widgetData.benefitsList!!.size <= 0
        ) {
            return
        }
        // A null or empty heading from the feed leaves whatever heading the binding already had.
        if (!widgetData.bannerViewHeading.isNullOrEmpty()) {
            binding.headingText = widgetData.bannerViewHeading
        }
        // Trial eligibility wins over the feed's CTA text. If the user is not eligible and the
        // feed text is empty, ctaText is left unchanged.
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            binding.ctaText =
                RootFeedManager.getInstance().getFreeTrialCtaText()
        } else if (!widgetData.bannerViewCtaText.isNullOrEmpty()) {
            binding.ctaText = widgetData.bannerViewCtaText
        }
        // The page count equals the benefit count. For example, three benefits give positions 0 to
        // 2, each indexing benefitsList directly.
        binding.benefitsList
            .setViewRecycleListener(widgetData.benefitsList!!.size, object :
                CustomHScrollView.ViewRecycleListner {
                override fun getCompatibleView(
                    position: Int, convertView: View?, parent: ViewGroup?
                ): View {
                    // Night mode selects the dark variant of each banner image.
                    val bannerImageUrl: String? = if (Utils.isNightMode(
                            mContext
                        )
                    ) {
                        widgetData.benefitsList!![position].bannerImageDark
                    } else {
                        widgetData.benefitsList!![position].bannerImage
                    }
                    // A new banner view is built for every request and convertView is not reused.
                    val view =
                        BenefitsBannerImageView(
                            mContext
                        ).getPopulatedView(bannerImageUrl)
                    // The click first logs the GA event, labelled with the tile name or an empty
                    // string, and then hands the benefit's deeplink to DeepLinkingManager.
                    view.setOnClickListener { view ->
                        AnalyticsTracker.getInstance()
                            .trackEvent(
                                getGaModelForBannerClick(
                                    newsItem,
                                    widgetData.benefitsList!![position].tileName ?: ""
                                ),
                                AnalyticsTracker.AnalyticsStrategy.GA
                            )
                        DeepLinkingManager.getInstance()
                            .handleInternalDeepLinkingSupport(
                                mContext,
                                widgetData.benefitsList!![position].deeplink
                            )
                    }
                    return view
                }

                // Every page uses the same layout, so a single view type of 0 is reported.
                override fun getItemViewType(position: Int): Int {
                    return 0
                }
            })
        // The subscribe listener is attached only after data is present, so the button does
        // nothing until the widget loads.
        initListener(binding)
    }

    private fun initListener(binding: ViewItemStoryPrimeBenefitsBannerBinding) {
        // Eligibility is checked again at click time, not taken from when the CTA text was chosen.
        binding.subscribeCta.setOnClickListener { view ->
            if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                // A trial is generated only when mContext is a BaseActivity; any other context
                // makes the tap a no-op.
                val activity =
                    if (mContext is BaseActivity) mContext as BaseActivity else null
                activity?.generateUserTrial(
                    "Articleshow",
                    "paywall_blocker_cta",
                    binding.ctaText!!,
                    ""
                )
            } else {
                // The page-view data is built with three empty strings here, unlike the
                // screen-specific values used for the screen type below.
                val analyticsData = AnalyticsData("", "", "")
                val viewItemListBundle =
                    FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                        newsItem?.id ?: "",
                        newsItem?.hl ?: "",
                        "product_interventions",
                        "free_article_prime_widget",
                        newsItem.analytics.siteSection
                    )
                // The view-item-list bundle is nested inside the select-item bundle. This same
                // selectItemBundle and ga4PageView are passed to the subscription flow, so the
                // event and the flow share one context.
                val selectItemBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                    "paywall_blocker_cta",
                    binding.ctaText!!,
                    "",
                    viewItemListBundle
                )
                // Print-edition articles are reported as the e-paper screen, and all others as a
                // prime article.
                val screenType = if (Utility.isPrintEditionNews(newsItem)) "epaper_digital_view" else "prime_article"
                val ga4PageView =
                    FirebaseAnalyticsManager.getInstance().getGa4PageView(
                        screenType,
                        "articleshow",
                        "articleshow",
                        analyticsData
                    )
                val gaModel =
                    GaModel(
                        FirebaseAnalyticsManager.getInstance().getSelectItemMap(
                            selectItemBundle, ga4PageView
                        )
                    )
                AnalyticsTracker.getInstance()
                    .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                // last_source is added only to a non-empty map, falling back to a fixed label when
                // newsItem.wu is null. A null map is passed on as is.
                val gaDimens = getPrimeSubscribeClickGaDimension()?.toMutableMap()
                if (gaDimens != null && !gaDimens.isEmpty())
                gaDimens.put("last_source",newsItem?.wu ?: "Prime Widget Articleshow")

                SubscriptionHelper.launchSubscriptionFlow(
                    mContext,
                    "ETARTICLES",
                    getGaLabelSYFT(),
                    gaDimens,
                    ClickStreamCustomDimension.getCDPDataForSubsCTA(binding.ctaText,"prime_widget","prime_widget"),
                    selectItemBundle,
                    ga4PageView,
                    false
                )
            }
        }
    }

    private fun getGaLabelSYFT(): String {
        return "Prime Widget Articleshow-All Benefits on Scroll Carousel_Subscribe Now"
    }

    /**
     * Builds a classic GA event for a banner tap, with the tapped benefit's name appended to the
     * label and the article's widget dimensions attached.
     */
    private fun getGaModelForBannerClick(newsItem: NewsItem, benefitName: String): GaModel {
        val gaModel = GaModel()
        gaModel.gaCategory = "Prime Distribution - Main Android"
        gaModel.gaAction = "Clicks - Article End - Articleshow"
        gaModel.gaLabel = "All benefits on Scroll Carousel_$benefitName"
        gaModel.gaDimension = getGaDimension(newsItem)
        return gaModel
    }

    /**
     * Dimensions for the subscription flow, with null-valued entries dropped by
     * filterNotNullValues.
     */
    private fun getPrimeSubscribeClickGaDimension(): Map<String, String>? {
        return GADimensions.getPrimeSubscriptionFlowGaDimensions(
            "articleshow",
            newsItem.id, newsItem
        ).filterNotNullValues()
    }

    fun getGaDimension(newsItem: NewsItem): Map<String, String>? {
        return GADimensions.getArticleShowPageWidgetGADimension(newsItem).filterNotNullValues()
    }
}
