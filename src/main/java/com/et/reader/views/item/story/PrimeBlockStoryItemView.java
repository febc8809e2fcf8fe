/*
 * Binds the paywall blocker shown inside an article. It sets the teaser text, the header,
 * sub-header and CTA chosen by article type, the sign-in and restore-purchase texts, and the GA
 * and GA4 payloads the layout uses on clicks. Each bind also sends an impression event and stores
 * the GA4 item-list bundle in a field, which sendImpression later reuses, so sendImpression
 * depends on an earlier setViewData. The funnel name can be set before binding, but analyticsData
 * is rebuilt on every bind.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryPrimeBlockedViewBinding;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.analytics.GaModel;
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class PrimeBlockStoryItemView extends StoryBlockerItemView {

	private String subscriptionFlowFunnel = "Subscription Flow ET";
	private AnalyticsData analyticsData = new AnalyticsData();
	/**
	 * Filled by setViewData and read by sendImpression.
	 */
	Bundle bundleItemListGa4Properties;

	public PrimeBlockStoryItemView(Context context, NewsItem newsItem) {
		super(context, newsItem);
	}

	public void setSubscriptionFlowFunnel(String subscriptionFlowFunnel) {
		this.subscriptionFlowFunnel = subscriptionFlowFunnel;
	}

	public void setAnalyticsData(AnalyticsData analyticsData) {
		this.analyticsData = analyticsData;
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_item_story_prime_blocked_view;
	}

	@Override
	public void setViewData(Object businessObject, final ThisViewHolder viewHolder) {
		// A null row object binds an empty teaser rather than failing the cast.
		String blockedStoryContent = businessObject != null ? (String) businessObject : "";
		ViewItemStoryPrimeBlockedViewBinding binding = (ViewItemStoryPrimeBlockedViewBinding) viewHolder.getBinding();
		binding.setBlockedStoryContent(blockedStoryContent);
		binding.setMemberText(getResources().getString(R.string.block_story_account_msg));
		binding.setSignInText(getResources().getString(R.string.block_story_already_subscriber_signin));
		// The header, sub-header and CTA all come from one blocker record picked by article type.
		DynamicBlockerData dynamicBlockerData = getDynamicBlockerData(newsItem);
		binding.setHeader(dynamicBlockerData.getHeader());
		binding.setSubHeader(dynamicBlockerData.getSubHeader());
		binding.setStartYourTrial(dynamicBlockerData.getCtaText());
		binding.setSubscriptionFlowFunnel(subscriptionFlowFunnel);
		binding.setPrimeGaDimensions(getPrimeSubscribeClickGaDimension());
		binding.setGaLabel(getGaLabelArticleBox1());
		binding.setClickListener(getStoryItemClickListener());

		binding.setSignInGaObj(getSignInClickGaObj());
		setRefreshMembershipData(binding);
		// Print-edition articles are tracked under the digital view journey and all others under
		// prime_article. The same split picks content type epaper and page type digital_view
		// below.
		String journey;
		if (Utility.isPrintEditionNews(newsItem)) {
			journey = "epaper_digital_view";
		} else {
			journey = "prime_article";
		}

		HashMap<String, String> analyticProperty = ClickStreamCustomDimension.getEventWithCdpForBlocker(journey, "impression", binding.getStartYourTrial(), "", newsItem.getAnalyticsCDP());
		// Replaces any value passed to setAnalyticsData, so that setter has no effect on what this
		// bind sends.
		analyticsData = new AnalyticsData(journey, "articleshow", Utility.getETProductFromNewsItem(newsItem));
		String contentType = "content";
		if (Utility.isPrintEditionNews(newsItem)) {
			contentType = "epaper";
		}
		bundleItemListGa4Properties = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(newsItem.getId(), newsItem.getHl(), contentType, Utility.getNewsItemCategory(newsItem), newsItem.getAnalytics().getSiteSection());
		String page_type = "articleshow";
		if (Utility.isPrintEditionNews(newsItem)) {
			page_type = "digital_view";
		}
		Bundle bundlePageview = FirebaseAnalyticsManager.getInstance().getGa4PageView(page_type, "articleshow", "articleshow", analyticsData);
		binding.setGa4Properties(FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta", binding.getStartYourTrial(),"", bundleItemListGa4Properties));
		binding.setGa4PageView(bundlePageview);

		GaModel gaModel = new GaModel(analyticProperty, FirebaseAnalyticsManager.getInstance().getViewItemListMap(bundleItemListGa4Properties, bundlePageview));
		// Fires on every bind, so a rebound row reports another impression.
		AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
	}

	@Override
	public boolean isMultiTypedItem() {
		return true;
	}

	/**
	 * Print editions use the ETPRED blocker set. Otherwise the first matching rule adds a suffix
	 * to embed, checked in this order: prime plus, premium from etmarkets.com, adaptive from et
	 * bureau, other adaptive, then other premium. No match keeps plain embed. Publisher names are
	 * compared ignoring case, so an adaptive article from "ET Bureau" gets embedAdaptivebureau,
	 * and a prime plus article that is also premium still gets embedPrime.
	 */
	private DynamicBlockerData getDynamicBlockerData(NewsItem newsItem) {
		final String GROUP = "embed";

		if (Utility.isPrintEditionNews(newsItem)) {
			return DynamicDiscountManager.getBlocker("ETPRED", GROUP);
		}
		String journey = GROUP;

		if (newsItem.isPrimePlusArticle()) {
			journey += "Prime";
		} else if (newsItem.isPrimeArticle() && newsItem.getAg().equalsIgnoreCase("etmarkets.com")) {
			journey += "PremiumMarkets";
		} else if (newsItem.isAdaptivePaywallArticle() && newsItem.getAg().equalsIgnoreCase("et bureau")) {
			journey += "Adaptivebureau";
		} else if (newsItem.isAdaptivePaywallArticle()) {
			journey += "Otheradaptive";
		} else if (newsItem.isPrimeArticle()) {
			journey += "Otherpremium";
		}

		return DynamicDiscountManager.getBlocker("ETARTICLES", journey);
	}

	private String getFirebaseHeaderSubHeaderText() {
		return RemoteConfigHelper.getInstance().getStringValue("article_blocker_paywall_header_subheader");
	}

	/**
	 * With no remote header text the label is "Article Box1 - <ga> | <cta>". With header text "X"
	 * it becomes "Article Box1 -  | X | <ga> | <cta>". The remote value is read twice.
	 */
	private String getGaLabelArticleBox1() {
		String gaLabel;
		if (TextUtils.isEmpty(getFirebaseHeaderSubHeaderText())) {
			gaLabel = "Article Box1" + " - " + AnalyticsUtil.getGaFromNewsItem(newsItem);
		} else {
			gaLabel = "Article Box1" + " -  | " + getFirebaseHeaderSubHeaderText() + " | " + AnalyticsUtil.getGaFromNewsItem(newsItem);
		}
		gaLabel = gaLabel + " | " + getStoryPageSYFTCTA();
		return gaLabel;

	}

	private Map<String, String> getPrimeSubscribeClickGaDimension() {
		return GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow", newsItem.getId(), newsItem);
	}

	/**
	 * Only prime and prime plus articles get a filled model, and other articles get an empty
	 * GaModel. Prime plus wins when both flags are set.
	 */
	private GaModel getRefreshGaObj() {
		GaModel gaModel = new GaModel();
		if (newsItem.isPrimeArticle() || newsItem.isPrimePlusArticle()) {
			String simpleStoryPLJourney = "";
			if (newsItem.isPrimePlusArticle()) {
				simpleStoryPLJourney = "Restore Purchase Clicked - Prime";
			} else if (newsItem.isPrimeArticle()) {
				simpleStoryPLJourney = "Restore Purchase Clicked - Premium";
			} else {
				simpleStoryPLJourney = "";
			}
			String gaLabel = Utils.getLabelForPrimeUser();
			gaModel.setGaCategory(simpleStoryPLJourney);
			gaModel.setGaAction("Blocker View Shown");
			gaModel.setGaLabel(gaLabel);
			gaModel.setGaDimension(getGaDimensionForWidget());
		}
		return gaModel;
	}

	/**
	 * Sign-in clicks are tagged as ET Login from the Article Box on ArticleShow, whatever the
	 * article.
	 */
	private GaModel getSignInClickGaObj() {
		GaModel gaModel = new GaModel();
		gaModel.setGaCategory("ET Login");
		gaModel.setGaAction("Sign in");
		gaModel.setGaLabel("Article Box");
		gaModel.setGaDimension(GADimensions.getLoginFlowGADimension("Article Box", "ArticleShow"));
		return gaModel;
	}

	/**
	 * Feed texts are used when non-empty; otherwise the bundled strings for the account message
	 * and restore purchase are used.
	 */
	private void setRefreshMembershipData(ViewItemStoryPrimeBlockedViewBinding binding) {
		binding.setRefMembershipEnable(RootFeedManager.getInstance().isRefreshPrimeMembershipEnabled());
		String refMembexrstipText = RootFeedManager.getInstance().getPrimeRefreshMembershipText();
		if (!TextUtils.isEmpty(refMembexrstipText)) {
			binding.setRefreshMembershipText(refMembexrstipText);
		} else {
			binding.setRefreshMembershipText(getResources().getString(R.string.block_story_account_msg));
		}

		String refMembexrstipTextClick = RootFeedManager.getInstance().getPrimeRefreshMembershipClickText();
		if (!TextUtils.isEmpty(refMembexrstipTextClick)) {
			binding.setRefreshMembershipClickText(refMembexrstipTextClick);
		} else {
			binding.setRefreshMembershipClickText(getResources().getString(R.string.restore_purchase));
		}
		binding.setRefreshCTAGaObj(getRefreshGaObj());
	}

	/**
	 * Reuses the item-list bundle from the last bind, with no page-view bundle, and sends to GA
	 * only. Before any bind that bundle is still null, so call this after setViewData.
	 */
	public void sendImpression() {
		GaModel gaModel = new GaModel((Map<String, String>) null, FirebaseAnalyticsManager.getInstance().getViewItemListMap(bundleItemListGa4Properties, null));
		AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA);
	}

}
