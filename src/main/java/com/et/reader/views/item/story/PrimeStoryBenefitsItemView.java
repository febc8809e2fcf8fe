/*
 * Builds the prime benefits block under a blocked story. Benefit entries from the shared benefits
 * manager fill a vertical nested list, the title and CTA text are set, and GA4 item-list and
 * page-view bundles are built. Each bind sends a view event to GA and SeldeLix. The select-item
 * bundle, label and subscription dimensions go to the binding for use on click.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryPrimeBenefitsBinding;
import com.et.reader.adapter.PrimeBenefitsAdapter;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.analytics.GaModel;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.manager.PrimeBenefitsManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.models.prime.PrimeBenefitData;
import com.et.reader.util.Utility;

import java.util.ArrayList;
import java.util.Map;

public class PrimeStoryBenefitsItemView extends StoryBlockerItemView {

    private String subscriptionFlowFunnel = "Subscription Flow ET";

    public PrimeStoryBenefitsItemView(Context context, NewsItem newsItem) {
        super(context, newsItem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_prime_benefits;
    }

    @Override
    public void setViewData(Object businessObject, final ThisViewHolder viewHolder) {
        // This is null when the manager, its data or the list is missing or empty, and that null
        // goes straight to the adapter.
        ArrayList<PrimeBenefitData> primeBenefitDataArrayList = prepareBenefits();

        ViewItemStoryPrimeBenefitsBinding binding = (ViewItemStoryPrimeBenefitsBinding) viewHolder.getBinding();

        PrimeBenefitsAdapter adapter = new PrimeBenefitsAdapter(primeBenefitDataArrayList);
        // A new adapter and vertical layout manager are set on each bind, replacing what a
        // recycled row held.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.primeBenefitsRecyclerView.setLayoutManager(layoutManager);
        binding.primeBenefitsRecyclerView.setAdapter(adapter);
        binding.setStartYourTrial(getStoryPageSYFTCTA());
        // With no configured title the heading is "Why" followed by the logo, and the logo is
        // hidden when a title exists.
        if (TextUtils.isEmpty(getPrimeBenefitsTitle())) {
            binding.setTitle("Why");
            binding.whyEtPrimeLogo.setVisibility(View.VISIBLE);
        } else {
        	binding.whyEtPrimeLogo.setVisibility(View.GONE);
            binding.setTitle(getPrimeBenefitsTitle());
        }

        AnalyticsData analyticsData;
        // The journey is always prime_article here, unlike the blocker row, which switches to
        // epaper_digital_view for print editions. Content type still splits on print edition.
        String journey = "prime_article";
        String item = "articleshow";
        analyticsData = new AnalyticsData(journey, item, Utility.getETProductFromNewsItem(newsItem));

        String contentType = "content";
        if (Utility.isPrintEditionNews(newsItem)) {
            contentType = "epaper";
        }
        Bundle bundleListItem = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(newsItem.getId(), newsItem.getHl(), contentType, Utility.getNewsItemCategory(newsItem), newsItem.getAnalytics().getSiteSection());
        // The select-item bundle names the other-benefits CTA and carries the same CTA text shown
        // on the button.
        Bundle bundleListItemSelectItem = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_other_benefits_cta", getStoryPageSYFTCTA(), "",bundleListItem);
        // The page view is tagged as others, with deeplink as its source.
        Bundle bundlePageview = FirebaseAnalyticsManager.getInstance().getGa4PageView("others", "others", "deeplink", analyticsData);

        GaModel gaModel = new GaModel((Map<String, String>) null, FirebaseAnalyticsManager.getInstance().getViewItemListMap(bundleListItem, bundlePageview));
        // Sent on every bind, so each rebind reports another view.
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

        binding.setGa4Properties(bundleListItemSelectItem);
        binding.setGa4PageView(bundlePageview);
        binding.setClickListener(getStoryItemClickListener());
        binding.setItemGaLabel(getGaLabelArticleBox2());
        binding.setPrimeSubscriptionGaDimension(getPrimeSubscribeClickGaDimension());
        binding.setSubscriptionFlowFunnel(subscriptionFlowFunnel);

    }

    /**
     * Takes effect only on the next bind, since setViewData copies the value into the binding.
     */
    public void setSubscriptionFlowFunnel(String subscriptionFlowFunnel) {
        this.subscriptionFlowFunnel = subscriptionFlowFunnel;
    }

    @Override
    public boolean isMultiTypedItem() {
        return true;
    }

    private String getGaLabelArticleBox2() {
        String gaLabel;
        // Parts are joined with dashes, as in "Article Box2 - <ga> - <cta>", unlike the pipes in
        // the blocker's Article Box1 label.
        gaLabel = "Article Box2" + " - " + AnalyticsUtil.getGaFromNewsItem(newsItem);
        gaLabel = gaLabel + " - " + getStoryPageSYFTCTA();
        return gaLabel;
    }

    private Map<String, String> getPrimeSubscribeClickGaDimension() {
        return GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow", newsItem.getId(), newsItem);
    }

    private String getPrimeBenefitsTitle() {
        String title = "";
        // Each guard calls getInstance again. An empty or missing title yields an empty string,
        // which makes setViewData use the default heading.
        if (PrimeBenefitsManager.getInstance() != null && PrimeBenefitsManager.getInstance().getPrimeBenefits() != null && !TextUtils.isEmpty(PrimeBenefitsManager.getInstance().getPrimeBenefits().getTitle())) {
            title = PrimeBenefitsManager.getInstance().getPrimeBenefits().getTitle();
        }
        return title;
    }

    private ArrayList<PrimeBenefitData> prepareBenefits() {
        ArrayList<PrimeBenefitData> primeBenefitDataArrayList = null;
        if (PrimeBenefitsManager.getInstance() != null && PrimeBenefitsManager.getInstance().getPrimeBenefits() != null && PrimeBenefitsManager.getInstance().getPrimeBenefits().getBenefitsList() != null && !PrimeBenefitsManager.getInstance().getPrimeBenefits().getBenefitsList().isEmpty()) {
            primeBenefitDataArrayList = PrimeBenefitsManager.getInstance().getPrimeBenefits().getBenefitsList();
        }
        return primeBenefitDataArrayList;
    }
}
