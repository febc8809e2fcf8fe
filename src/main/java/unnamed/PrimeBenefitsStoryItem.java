/*
 * Renders a full-span story block that lists prime benefits from the shared repository, with a
 * title, CTA text and analytics data for clicks. bind reads the repository, builds the list
 * adapter and picks a title. It then builds analytics bundles from the news item, logs an
 * impression event and hands click payloads, GA label and dimensions to the binding.
 * subscriptionFlowFunnel reaches the binding only if it is set before bind runs.
 */
package unnamed;

import com.et.reader.manager.FirebaseAnalyticsManager;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.models.prime.PrimeBenefits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class PrimeBenefitsStoryItem extends BaseStoryItemView {
    /**
     * Null until setSubscriptionFlowFunnel is called; bind copies whatever value it holds at that
     * moment.
     */
    public String subscriptionFlowFunnel;

    @Override
    public void bind(Object item, ItemHolder holder) {
        ViewItemStoryPrimeBenefitsBinding binding = (ViewItemStoryPrimeBenefitsBinding) holder.binding;
        // Stays null when the repository, its data or its benefits list is missing or empty; the
        // adapter is then built with null.
        ArrayList primeBenefits = null;
        if (PrimeBenefitsRepository.getInstance() != null && PrimeBenefitsRepository.getInstance().data != null
                && ((PrimeBenefits) PrimeBenefitsRepository.getInstance().data).getBenefitsList() != null
                && !((PrimeBenefits) PrimeBenefitsRepository.getInstance().data).getBenefitsList().isEmpty()) {
            primeBenefits = ((PrimeBenefits) PrimeBenefitsRepository.getInstance().data).getBenefitsList();
        }
        PrimeBenefitsAdapter adapter = new PrimeBenefitsAdapter(primeBenefits);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.o1(1);
        RecyclerView recyclerView = binding.benefitsList;
        ImageView infoIcon = binding.infoIcon;
        recyclerView.setLayoutManager(linearLayoutManager);
        binding.benefitsList.setAdapter(adapter);
        binding.setCtaText(getStoryPageSYFTCTA());
        // A non-empty repository title is shown without the info icon; otherwise the title falls
        // back to "Why" and the info icon is shown.
        if (TextUtils.isEmpty(getPrimeBenefitsTitle())) {
            infoIcon.setVisibility(View.VISIBLE);
            binding.setTitle("Why");
        } else {
            infoIcon.setVisibility(View.GONE);
            binding.setTitle(getPrimeBenefitsTitle());
        }

        // Source label "epaper" or "content" that goes into the impression bundle.
        String saSource = GenericCompanionAdHelper.isEpaperStory(newsItem) ? "epaper" : "content";
        String saSection = GenericCompanionAdHelper.getAnalyticsSection(newsItem);
        AnalyticsData analyticsData = new AnalyticsData("prime_article", "articleshow", saSection);
        AnalyticsTracker.getInstance();
        // Impression bundle built from the story id, headline, source, subset id and site section;
        // it is reused as the base of the click payload and the impression map.
        Bundle paywallImpressionPayload = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                newsItem.getId(), newsItem.getHl(), saSource, GenericCompanionAdHelper.getSubsetId(newsItem),
                newsItem.getAnalytics().getSiteSection());
        AnalyticsTracker.getInstance();
        // Click payload for the other-benefits CTA, built on top of the impression bundle, with an
        // empty third argument.
        Bundle paywallClickPayload = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                "paywall_blocker_other_benefits_cta", getStoryPageSYFTCTA(), "", paywallImpressionPayload);
        AnalyticsTracker.getInstance();
        Bundle subscribeClickPayload = FirebaseAnalyticsManager.getInstance().getGa4PageView(
                "others", "others", "deeplink", analyticsData);
        AnalyticsTracker.getInstance();
        // Merges the impression bundle and the page-view bundle into the map that is logged below.
        HashMap paywallBenefitImpressionPayload = FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                paywallImpressionPayload, subscribeClickPayload);

        // Logged on every bind, so rebinding the same item logs another impression.
        AnalyticsManager.getInstance().trackEvent(new GaEvent(null, paywallBenefitImpressionPayload), LogFlag.GA_SELDELIX);

        binding.setPaywallClickPayload(paywallClickPayload);
        binding.setSubscribeClickPayload(subscribeClickPayload);
        binding.setClickListener(getStoryItemClickListener());
        binding.setGaLabel(getGaLabelArticleBox2());
        binding.setGaDimensions(getPrimeSubscribeClickGaDimension());
        binding.setSubscriptionFlowFunnel(subscriptionFlowFunnel);
    }

    /**
     * For example, it produces "Article Box2 - <story label> - <CTA text>", using the same CTA
     * text that bind shows.
     */
    private String getGaLabelArticleBox2() {
        return "Article Box2 - " + GaLabelHelper.getStoryLabel(newsItem) + " - " + getStoryPageSYFTCTA();
    }

    /**
     * Returns "" when the repository, its data or its title is missing or empty, and bind treats
     * that as having no title.
     */
    private String getPrimeBenefitsTitle() {
        if (PrimeBenefitsRepository.getInstance() != null && PrimeBenefitsRepository.getInstance().data != null
                && !TextUtils.isEmpty(((PrimeBenefits) PrimeBenefitsRepository.getInstance().data).getTitle())) {
            return ((PrimeBenefits) PrimeBenefitsRepository.getInstance().data).getTitle();
        }
        return "";
    }

    /**
     * Dimensions are tagged with the "articleshow" screen and this story's id.
     */
    private Map<String, String> getPrimeSubscribeClickGaDimension() {
        return GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow", newsItem.getId(), newsItem);
    }

    @Override
    public final boolean isFullSpan() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_prime_benefits;
    }

    public PrimeBenefitsStoryItem(NewsItem newsItem, Context context) {
        super(newsItem, context);
    }

    /**
     * Takes effect on the next bind, not on a row that is already bound.
     */
    public void setSubscriptionFlowFunnel(String subscriptionFlowFunnel) {
        this.subscriptionFlowFunnel = subscriptionFlowFunnel;
    }
}
