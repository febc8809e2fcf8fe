/*
 * Handles a click on the renew banner of the home screen of the host PrimeHomeFragment. It gathers
 * GA dimensions, Firebase view-item, select-item and page-view bundles, and click-stream CTA data.
 * These are packed into a GaModel with category "Renewal Reminder" and action "Renew Click", which
 * is dispatched before the plan page opens. The same plan label, dimensions and bundles are then
 * passed to SubscriptionPlanHelper.showPlanPage with the host's context. The bound view must
 * contain the renewal CTA text and message views, since both are read at click time.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.util.Utils;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MessageConfigData;

import in.til.subscription.model.pojo.SubscriptionPlan;

import java.util.HashMap;
import java.util.Map;
import com.et.reader.primehome.view.PrimeHomeFragment;

public final class RenewClickListener extends DebouncedClickListener {
	public final SubscriptionPlan subscriptionPlan;
	public final View view;
	public final PrimeHomeFragment host;

	public RenewClickListener(
			final SubscriptionPlan subscriptionPlan,
			final View view,
			PrimeHomeFragment host) {
		super();
		this.subscriptionPlan = subscriptionPlan;
		this.view = view;
		this.host = host;
	}

	@Override
	public final void onSingleClick(View v) {
		SharedPreferences prefs = Utils.getmSettings();
		// The plan label, built for the "Bottom_Banner" placement, serves both as the event label
		// and as the plan info passed to the plan page.
		String planInfo = Utils.getLabelForPrimeRenewalFlow(subscriptionPlan, "Bottom_Banner");
		String contentType = GADimensions.getETProductContentType(null);
		AnalyticsData analyticsData = new AnalyticsData("prime_renew", "prime_renew", "other");
		Map gaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(contentType, "homepage", planInfo);

		FirebaseAnalyticsManager.getInstance();
		Bundle itemBundle1 = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("prime_renew", "prime_renew", "prime_renew", "prime_renew", "prime_renew");
		FirebaseAnalyticsManager.getInstance();
		// The select-item bundle wraps the view-item list bundle and replaces it, so itemBundle1
		// from here on is the combined bundle.
		itemBundle1 = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("bottom_banner", "", "", itemBundle1);
		FirebaseAnalyticsManager.getInstance();
		Bundle itemBundle2 = FirebaseAnalyticsManager.getInstance().getGa4PageView("hometab/topnews", "prime_renew", "prime_renew", analyticsData);
		String ctaName = "home_renew";
		// The CTA text is read from the bound view on each click, so it reflects whatever the
		// banner currently shows; a view without renewal_ctaText would fail here.
		String ctatext = ((TextView) view.findViewById(R.id.renewal_ctaText)).getText().toString();
		HashMap ctaParams = ClickStreamCustomDimension.getCDPDataForSubsCTA(ctatext, ctaName, null);
		// Only dimensions with non-null entries go into the GaModel, while the unfiltered map is
		// passed to the plan page.
		Map ga = AppUtils.nonNullPairs(gaDimensions);
		FirebaseAnalyticsManager.getInstance();
		// Merges the select-item bundle and the page-view bundle into one parameter map for the
		// event.
		HashMap selectItemParams = FirebaseAnalyticsManager.getInstance().getSelectItemMap(itemBundle1, itemBundle2);
		FirebaseAnalyticsManager.getInstance();
		HashMap defaultParams = AnalyticsTracker.mergeDefaultParams(analyticsData, null);
		GaModel gaModel = new GaModel(
				"Renewal Reminder", "Renew Click",
				planInfo,
				ga, null, ctaParams, selectItemParams, defaultParams);

		AnalyticsTracker2.getInstance().getClass();
		// The event is dispatched to GA and SeldeLix before the plan page opens.
		AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
		MessageConfigData messageConfig = MessageConfigHolder.messageConfig;

		// The click-stream data for the plan page is built from the renewal message text, not the
		// CTA text, with "prime_renew" as both name and source.
		SubscriptionPlanHelper.showPlanPage(host.getHostContext(), "", planInfo, gaDimensions,
				ClickStreamCustomDimension.getCDPDataForSubsCTA(((TextView) view.findViewById(R.id.renewal_msg)).getText().toString(), "prime_renew", "prime_renew"),
				itemBundle1, itemBundle2, false);
	}
}
