/*
 * Shows a student-offer entry card in a story list and, on tap, opens the student subscription
 * flow with analytics attached. setViewData reads the header, sub-header and image from the
 * dynamic-discount blocker config, falling back to string resources for the text. launchPlanPage
 * builds Firebase view-item, select-item and GA4 page-view bundles and wraps them with GA
 * dimensions in a GaModel. It tracks that model, then passes metaInfo and the bundles to
 * SubscriptionHelper. The screen name, content type and product code all switch on whether the
 * item is a print-edition story.
 */
package com.et.reader.views.item.story

import android.content.Context

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemStoryStudentPlanEntryBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

class PrimeStudentPlanItemView(context: Context?, newsItem: NewsItem) :
    BaseStoryItemView(context, newsItem) {
    override fun getLayoutId(): Int {
        return R.layout.view_item_story_student_plan_entry
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val mBinding: ViewItemStoryStudentPlanEntryBinding? =
            thisViewHolder?.binding as? ViewItemStoryStudentPlanEntryBinding
        // The blocker config is fetched on every bind, even when the binding cast yields null and
        // nothing is drawn.
        val dynamicBlockerData =
            DynamicDiscountManager.getBlocker("ETARTICLES", "embedStudent")
        if (mBinding != null) {
            // Header
            mBinding.headerText = dynamicBlockerData.header ?: context.getString(R.string.are_you_student)

            // Only a null header or sub-header falls back to a string resource; an empty string
            // from the blocker is kept as is.
            mBinding.subHeaderText = dynamicBlockerData.subHeader?: context.getString(R.string.unlock_your_special_offer)
            // Night mode selects the dark variant of the start image.
            mBinding.imageUrl = if (Utils.isNightMode(context)) dynamicBlockerData.startImgDark else dynamicBlockerData.startImg
            // The whole card is the tap target. The binding is passed along so the sub-header text
            // can label the analytics click.
            mBinding.root.setOnClickListener { launchPlanPage(mBinding) }
        }
    }

    private fun launchPlanPage(mBinding: ViewItemStoryStudentPlanEntryBinding) {
        val screenName: String
        // Print-edition items are reported as the e-paper digital view and all others as a prime
        // article. The same test picks the content type and the product code further down.
        screenName = if (Utility.isPrintEditionNews(newsItem)) "epaper_digital_view" else "prime_article"
        val analyticsDimen = AnalyticsData(
            screenName, "articleshow", Utility.getETProductFromNewsItem(
                newsItem
            )
        )
        val contentType =
            if (Utility.isPrintEditionNews(newsItem)) "epaper" else "content"
        // A missing id, headline or site section becomes an empty string in the view-item bundle.
        val getViewItemListBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            newsItem?.id ?: "",
            newsItem?.getHl()?: "" ,
            contentType,
            Utility.getNewsItemCategory(
                newsItem!!
            ),
            newsItem?.analytics?.siteSection ?: ""
        )
        // The sub-header currently shown on the card is used as the label of the selected item.
        val bundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta",  mBinding.subHeaderText ?: "", "", getViewItemListBundle)
        val bundle1 = FirebaseAnalyticsManager.getInstance().getGa4PageView(
            screenName,
            "articleshow", "articleshow", analyticsDimen
        )

        val screenNameForCTA = "ArticleBlockerStudentPlan"
        val subscriptionProperties = ClickStreamCustomDimension.getCDPDataForSubsCTA(
            "ArticleBlockerStudentPlan",
            "article blocker", screenName
        )

        val metaInfo = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            "articleshow",
            newsItem.id,
            newsItem
        ).toMutableMap()

        val map = FirebaseAnalyticsManager.getInstance().getSelectItemMap(bundle, bundle1)
        val gaModel = GaModel(
            "Subscription Flow ET_Articleshow Blocker_Student Widget",
            "Click", newsItem.wu, metaInfo.filterNotNullValues(),
            null, ClickStreamCustomDimension.getSubscriptionFlowEventProperties("paywall", "", null, false), map,
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsDimen)
        )
        // last_source is added only when the GA dimension map already has entries, and only after
        // the GaModel has been built from that map. It carries newsItem.wu, or the CTA screen name
        // when wu is null.
        if (metaInfo.isNotEmpty()){
            metaInfo["last_source"] = newsItem.wu?: screenNameForCTA
        }
        AnalyticsTracker.getInstance()
            .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        // Print-edition items use the ETPRED product code and all others use ETARTICLES.
        SubscriptionHelper.launchStudentSubscriptionFlow(
            context,
            if (Utility.isPrintEditionNews(newsItem)) "ETPRED" else "ETARTICLES",
            screenNameForCTA,
            metaInfo,
            subscriptionProperties,
            bundle,
            bundle1,
            false
        )
    }
}
