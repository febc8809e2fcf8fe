/*
 * Shows subscription plans as a paywall row within a story. The plans and the click listener go to
 * the binding, and each bind logs an impression tagged with the article and its parent section.
 */
package com.et.reader.views.item.story;

import android.content.Context;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryPrimePaywallBinding;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.StoryAnalytics;
import com.et.reader.models.NewsItem;
import com.et.reader.util.Utils;

import in.til.subscription.model.pojo.SubscriptionPlan;

import java.util.List;
import java.util.Map;

public class PrimePayWallItemView extends BaseStoryItemView {

	List<SubscriptionPlan> subscriptionPlans;
	String parentSectionName;
	Map<String, String> mapGaDimension;

	public PrimePayWallItemView(Context context, NewsItem newsItem, List<SubscriptionPlan> subscriptionPlans, String parentSectionName, Map<String, String> mapGaDimension) {
		// Uses the plain constructor, so no widget GA dimensions are computed. The caller's map is
		// stored instead, and newsItem is assigned afterwards.
		super(context);
		this.subscriptionPlans = subscriptionPlans;
		this.parentSectionName = parentSectionName;
		this.mapGaDimension = mapGaDimension;
		this.newsItem = newsItem;
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_item_story_prime_paywall;
	}


	@Override
	public void setViewData(Object businessObject, ThisViewHolder viewHolder) {
		((ViewItemStoryPrimePaywallBinding) viewHolder.getBinding()).setSubscriptionPlans(subscriptionPlans);
		((ViewItemStoryPrimePaywallBinding) viewHolder.getBinding()).setClickListener(getStoryItemClickListener());
		// Sent to SeldeLix only, once per bind. Categories split on the current login state.
		AnalyticsTracker.getInstance().trackEvent(getGaCategory(), "Impression", StoryAnalytics.getGaStory(newsItem, parentSectionName), mapGaDimension, AnalyticsTracker.AnalyticsStrategy.SELDELIX);

	}

	private String getGaCategory() {
		// Evaluated on each call, so logging in or out between binds changes the category on the
		// next impression.
		return Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin" :  "Prime - Checkout PayU - Non Loggedin";
	}
	@Override
	public boolean isMultiTypedItem() {
		return true;
	}
}
