/*
 * A story-list item that shows a premium benefits widget and handles its subscribe tap. bind loads
 * alert data from a feed address taken from the feed config, or from a built-in fallback, and
 * observes the result with a listener wrapper. trackPrimeSubscribeClick either starts a user trial
 * when the user is eligible, or sends analytics events and opens the subscription plan page with
 * dimensions and bundles attached.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utility;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MessageConfigData;
import com.et.reader.models.NewsItem;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PrimeBenefitsBanner extends BaseStoryItem {
    public static final int VIEW_TYPE = 0;

    private ClickListenerWrapper alertObserver;

    /**
     * Fixed label passed to the plan page as its GA label.
     */
    private final String getGaLabelSYFT() {
        return "Prime Widget Articleshow-All Benefits on Scroll Carousel_Subscribe Now";
    }

    /**
     * Builds subscription-flow dimensions for the articleshow screen from the news item, then
     * passes them through AppUtils.nonNullPairs.
     */
    private final Map<String, String> getPrimeSubscribeClickGaDimension() {
        String id = newsItem.getId();
        Map<String, String> primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow", id, newsItem);
        return AppUtils.nonNullPairs(primeSubscriptionFlowGaDimensions);
    }

    public static void trackPrimeSubscribeClick(PrimeBenefitsBanner this$0, PrimeWidgetBinding3 binding) {
        // Trial-eligible users go through generateUserTrial with the binding's subtitle, and the
        // method returns without sending any analytics. If the context is not a BaseActivity2, the
        // tap does nothing in this path.
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            Context context = this$0.context;
            BaseActivity2 baseActivity = context instanceof BaseActivity2 ? (BaseActivity2) context : null;
            if (baseActivity != null) {
                String subtitle = binding.subtitle;
                baseActivity.generateUserTrial("Articleshow", "paywall_blocker_cta", subtitle, "");
            }
            return;
        }
        AnalyticsData analyticsData = new AnalyticsData("", "", "");
        FirebaseAnalyticsManager.getInstance();
        NewsItem newsItem = this$0.newsItem;
        String itemId;
        // A missing news item, or a null id or headline, becomes an empty string for the view-item
        // bundle.
        if (newsItem == null || (itemId = newsItem.getId()) == null) {
            itemId = "";
        }
        NewsItem newsItem2 = this$0.newsItem;
        String itemName;
        if (newsItem2 == null || (itemName = newsItem2.getHl()) == null) {
            itemName = "";
        }
        NewsItem newsItem3 = this$0.newsItem;
        String screenName = newsItem3.getAnalytics().getSiteSection();
        // Three bundles are built in order: a view-item-list bundle, then a select-item bundle
        // that takes it as input, then a page-view bundle. The last two are merged into the map
        // that is dispatched as a GaModel.
        Bundle buildBrandItemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(itemId, itemName, "product_interventions", "free_article_prime_widget", screenName);
        FirebaseAnalyticsManager.getInstance();
        String subtitle2 = binding.subtitle;
        Bundle buildCtaBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta", subtitle2, "", buildBrandItemBundle);
        FirebaseAnalyticsManager.getInstance();
        // Print-edition articles are tagged epaper_digital_view and all others prime_article.
        Bundle buildScreenViewBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(Utility.isPrintEditionNews(this$0.newsItem) ? "epaper_digital_view" : "prime_article", "articleshow", "articleshow", analyticsData);
        FirebaseAnalyticsManager.getInstance();
        HashMap paramsHashmap = FirebaseAnalyticsManager.getInstance().getSelectItemMap(buildCtaBundle, buildScreenViewBundle);
        GaModel gaModel = new GaModel(paramsHashmap);
        AnalyticsTracker2.getInstance();
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
        Map<String, String> primeSubscribeClickGaDimension = this$0.getPrimeSubscribeClickGaDimension();
        // The dimensions are copied into a LinkedHashMap so last_source can be added without
        // altering the helper's map. last_source is added only when the map has entries, and it
        // falls back to a fixed label when the news item or its wu is null.
        Map<String, String> mutableMap = primeSubscribeClickGaDimension != null ? new LinkedHashMap<>(primeSubscribeClickGaDimension) : null;
        if (mutableMap != null && !mutableMap.isEmpty()) {
            NewsItem newsItem4 = this$0.newsItem;
            String str;
            if (newsItem4 == null || (str = newsItem4.getWu()) == null) {
                str = "Prime Widget Articleshow";
            }
            mutableMap.put("last_source", str);
        }
        MessageConfigData config = MessageConfigHolder.config;
        // The plan page receives the dimensions map, which may be null, along with the
        // click-stream data for the CTA and both analytics bundles.
        SubscriptionPlanHelper.showPlanPage(this$0.context, "ETARTICLES", this$0.getGaLabelSYFT(), mutableMap, ClickStreamCustomDimension.getCDPDataForSubsCTA(subtitle2, "prime_widget", "prime_widget"), buildCtaBundle, buildScreenViewBundle, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_prime_benefits_banner;
    }

    @Override
    public final void bind(Object obj, ItemHolder2 itemHolder) {
        androidx.databinding.ViewDataBinding dataBindingBase2 = itemHolder.binding;
        PrimeWidgetBinding3 primeWidgetBinding = (PrimeWidgetBinding3) dataBindingBase2;
        ContentViewModel contentViewModel = (ContentViewModel) getViewModel();
        CheckFeedItems checkFeedItems = FeedConfigRepository.shared.getCheckFeedItems();
        // Falls back to a built-in feed address when the config or its prime widget URL is missing
        // or empty.
        contentViewModel.loadAlerts((checkFeedItems == null || TextUtils.isEmpty(checkFeedItems.getPrimeWidgetArticleShowUrl())) ? "https://news.example/feed_primebenefits.cms?msid=107652328&feedtype=etjson" : checkFeedItems.getPrimeWidgetArticleShowUrl());
        SettableLiveData alertData = contentViewModel.alertData;
        if (alertData != null) {
            Context context = this.hostContext;
            // Removes any observer left by an earlier bind, so that rebinding leaves only one
            // observer from this item on alertData.
            if (alertObserver != null) {
                alertData.removeObserver(alertObserver);
            }
            alertObserver = new ClickListenerWrapper(this, primeWidgetBinding, contentViewModel, 4);
            // The host context is cast to LifecycleOwner for observe, and a host that is not a
            // LifecycleOwner makes this cast throw.
            alertData.observe((androidx.lifecycle.LifecycleOwner) context, alertObserver);
        }
    }

    @Override
    public final boolean isMultiTypedItem() {
        return true;
    }

    public PrimeBenefitsBanner(NewsItem newsItem, Context context) {
        super(newsItem, context);
    }
}
