/*
 * Shows a two-page horizontal widget: a subscribe banner image first, then a grid of benefit
 * tiles. setViewData starts a fetch on the StoryItemsViewModel using RootFeedManager's URL, then
 * observes its LiveData once and passes the first value to initView. initView sets the heading and
 * fills a CustomHScrollView with the two pages. Tapping the banner either starts a free trial or
 * logs GA4 select-item data and opens the subscription flow, always labelling the click "image".
 */
package com.et.reader.views.item.story

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemStoryPrimeBenefitsTileBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeBenefitsWidgetModel
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility
import com.et.reader.viewmodel.StoryItemsViewModel
import com.et.reader.views.item.BaseRecyclerItemView

class StoryPrimeBenefitsTileItemView(context: Context?,newsItem: NewsItem?): BaseStoryItemView(context, newsItem) {
    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_story_prime_benefits_tile;
    }

    /**
     * Both casts must succeed: a non-null holder with this layout's binding, and a
     * StoryItemsViewModel as the view model. The obj argument is not used.
     */
    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val binding =thisViewHolder?.binding as ViewItemStoryPrimeBenefitsTileBinding;
        val viewModel=this.viewModel as StoryItemsViewModel
        viewModel.fetchPrimeBenefitsWidgetData(RootFeedManager.getInstance().primeWidgetArticleShowUrl)
        if (viewModel.primeBenefitsWidgetModelMutableLiveData != null) {
            // The observer is bound to the context as a LifecycleOwner and removes itself after
            // its first value. A later emission, such as a second fetch result, therefore does not
            // refresh this binding.
            viewModel.primeBenefitsWidgetModelMutableLiveData.observe(context as LifecycleOwner,object : Observer<PrimeBenefitsWidgetModel?> {
                override fun onChanged(value: PrimeBenefitsWidgetModel?) {
                    initView(binding, value)
                    viewModel.primeBenefitsWidgetModelMutableLiveData.removeObserver(this)
                }

            })
        }
    }

    private fun initView(
        binding: ViewItemStoryPrimeBenefitsTileBinding,
        widgetData: PrimeBenefitsWidgetModel?)
    {
        // With missing or empty benefits, neither page is built, including the subscribe banner.
        if (widgetData==null||widgetData.benefitsList==null||widgetData.benefitsList!!.size<=0){
            return
        }

        // An empty tileViewHeading leaves the binding's existing heading in place.
        if(!widgetData.tileViewHeading.isNullOrEmpty()){
            binding.headingText=widgetData.tileViewHeading
        }
        // Page 0 is the subscribe banner, page 1 the benefits grid
        binding.hScrollView.setViewRecycleListener(2 ,object : CustomHScrollView.ViewRecycleListner{
            override fun getCompatibleView(
                position: Int,
                convertView: View?,
                parent: ViewGroup?
            ): View {
                val view:View
                // Position 0 builds a fresh banner from tileViewCtaBanner. Any other position
                // builds the grid, and convertView is never reused.
                if (position==0){
                    view= BenefitsTileImageView(mContext).getPopulateView(widgetData.tileViewCtaBanner)
                    view.setOnClickListener{ view ->
                        if (SubscriptionTrialManager.eligibleForFreeTrial()){
                            // Only a BaseActivity context can generate a trial; any other context
                            // makes the tap a no-op.
                            val activity=if(mContext is BaseActivity){
                                mContext as BaseActivity;
                            }else{
                                null
                            }
                            activity?.generateUserTrial("prime_article",
                                "paywall_blocker_cta","image","")
                        }else{

                            // The same screen value serves as both the AnalyticsData screen and
                            // the page-view screen type, so print-edition articles report
                            // "epaper_digital_view" in both.
                            val value = if (Utility.isPrintEditionNews(newsItem)) "epaper_digital_view" else "prime_article"
                            val analyticsData = AnalyticsData(
                                value,
                                "articleshow",
                                "ET Free"
                            )
                            // Missing article fields fall back to empty strings, so the bundle is
                            // built even when newsItem lacks an id, headline or site section.
                            val viewItemListBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                                newsItem?.id ?: "",
                                newsItem?.hl ?: "",
                                "product_interventions",
                                "free_article_prime_widget",
                                newsItem?.analytics?.siteSection ?: ""
                            )
                            // The select-item bundle wraps the view-item-list bundle. It is
                            // reused, together with ga4PageView, for both the tracked event and
                            // the subscription flow.
                            val selectItemBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                                "paywall_blocker_cta",
                                "image",
                                "",
                                viewItemListBundle
                            )
                            val ga4PageView = FirebaseAnalyticsManager.getInstance().getGa4PageView(
                                value,
                                "articleshow",
                                "articleshow",
                                analyticsData
                            )
                            val gaModel = GaModel(FirebaseAnalyticsManager.getInstance().getSelectItemMap(selectItemBundle, ga4PageView))
                            AnalyticsTracker.getInstance().trackEvent(gaModel,AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                            // The map is not filtered here, unlike the banner version.
                            // setLastSource is applied only to a non-empty map, with an empty
                            // string when newsItem.wu is null.
                            val gaDimens=getPrimeSubscribeClickGaDimension()?.toMutableMap()
                            if (gaDimens != null && !gaDimens.isEmpty())
                                GADimensions.setLastSource(gaDimens, newsItem?.wu ?: "")

                            SubscriptionHelper.launchSubscriptionFlow(
                                mContext,
                                "ETARTICLES",
                                getGaLabelSYFT(),
                                gaDimens,
                                ClickStreamCustomDimension.getCDPDataForSubsCTA("image","prime_widget","prime_widget"),
                                selectItemBundle,
                                ga4PageView,
                                false
                            )

                        }
                    }

                }else{
                    // The grid receives the article's widget GA dimensions, so its tile taps can
                    // be tracked with article context.
                    val tileGridView=BenefitsTileGridView(mContext)
                    view=tileGridView.getPopulateView(widgetData.benefitsList!!, getGaDimension(newsItem));

                }
                return view;
            }

            // Both pages report view type 0.
            override fun getItemViewType(position: Int): Int {
                return 0;
            }

        });

    }
    private fun getGaLabelSYFT() : String{
        return "Prime Widget Articleshow-Icon widget_Subscribe Now"
    }

    /**
     * Passes an empty id when newsItem.id is null. The result is returned without
     * filterNotNullValues.
     */
    private fun getPrimeSubscribeClickGaDimension() =
        GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow",newsItem.id ?: "",newsItem)

    /**
     * Drops null-valued entries so only non-null dimensions are sent with grid events.
     */
    fun getGaDimension(newsItem: NewsItem): Map<String, String>? {
        return GADimensions.getArticleShowPageWidgetGADimension(newsItem).filterNotNullValues()
    }
}
