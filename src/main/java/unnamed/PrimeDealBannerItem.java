/*
 * Feed item that shows a prime deal banner image on the home feed and opens the subscription plan
 * page when the image is tapped. createViewHolder inflates the layout, sends image clicks to this
 * item and stores an ImageHolder as a view tag. bindItemView reads that tag and uses feed config,
 * subscription and ad-free state to decide whether to show the banner, loading its URL through
 * setImageData. onClick builds GA4 and SeldeLix bundles, dispatches one click event and passes the
 * same bundles to the plan page.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.application.ETApplication;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MessageConfigData;
import com.et.reader.models.PrimeBanners;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.HashMap;
import java.util.Map;

public final class PrimeDealBannerItem extends BaseFeedItemView {

    public final int layoutRes;
    /**
     * Holds the holder of the most recently bound view; setImageData reads it, so bindItemView
     * must set it first.
     */
    public ImageHolder holder;

    public PrimeDealBannerItem(Context context) {
        super(context, 0);
        layoutRes = R.layout.home_prime_deals_item_view;
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View
            view, ViewGroup parent, Object item, Boolean flag) {
        // A recycled view is reused as is; only a null view is inflated here.
        view = view == null ? this.inflateAndTrackView(this.layoutRes, parent) : view;
        // Relies on the tag stored by createViewHolder; a view without that tag yields a null
        // holder.
        this.holder = (ImageHolder) view.getTag(R.id.view_prime_deal_home);
        FeedConfigRepository repository = FeedConfigRepository.shared;
        CheckFeedItems checkFeedItems = repository.getCheckFeedItems();
        // The banner is considered only when the prime deal status is "1" (in any case) and the
        // deals manager has a home banner.
        if (checkFeedItems != null && checkFeedItems.getPrimeDeal() != null && "1".equalsIgnoreCase(checkFeedItems.getPrimeDeal().getStatus())
                && com.et.reader.manager.PrimeDealsManager.getInstance().getPrimeDealsOnETHome() != null) {
            com.et.reader.helper.PrimeHelper.getInstance();
            // Subscribed users and ad-free users fall through to the collapsed layout below.
            if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                if (!FeedConfigRepository.isAdFreeUser()) {
                    this.holder.container.setVisibility(View.VISIBLE);
                    PrimeBanners primeBanners = com.et.reader.manager.PrimeDealsManager.getInstance().getPrimeDealsOnETHome();
                    // With a non-empty banner URL the container wraps its content and the image
                    // loads; otherwise it stays visible with height 0.
                    if (primeBanners != null && this.holder != null && !TextUtils.isEmpty(primeBanners.getBannerUrl())) {
                        this.holder.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        setImageData(primeBanners);
                    } else {
                        this.holder.container.setVisibility(View.VISIBLE);
                        this.holder.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                    }
                    return;
                }
            }
        }
        // Each path that did not return above collapses the container to zero height while still
        // marked VISIBLE, so a recycled view does not keep a previous banner's height.
        this.holder.container.setVisibility(View.VISIBLE);
        this.holder.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder itemViewHolder = this.inflateViewHolder(this.layoutRes, parent);
        View itemView = itemViewHolder.itemView;
        ImageHolder imageHolder = new ImageHolder();
        imageHolder.imageView = (ImageView) itemView.findViewById(R.id.prime_deals_home_iv);
        // Clicks on the image go to this item's onClick, which tells views apart by their ID.
        imageHolder.imageView.setOnClickListener(this);
        imageHolder.container = (RelativeLayout) itemView.findViewById(R.id.prime_home_deals_container);

        // The holder is stored under view_prime_deal_home so that bindItemView can find it later.
        itemViewHolder.itemView.setTag(R.id.view_prime_deal_home, imageHolder);

        return itemViewHolder;
    }

    @Override
    public final void onClick(View v) {

        // Only the banner image ID is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.prime_deals_home_iv:
                // The same AnalyticsData feeds both the page-view bundle and the mandatory GA4
                // dimensions below.
                AnalyticsData analyticsData = new AnalyticsData("prime_deal",
                        "Dealbanner", "other");

                FirebaseAnalyticsManager.getInstance();
                // The origin bundle also feeds the SeldeLix bundle, and both the SeldeLix and
                // target bundles become the extra parameters of one event.
                Bundle originBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle
                        ("prime_deal", "prime_deal",
                                "prime_deal", "prime_deal", "prime_deal");
                FirebaseAnalyticsManager.getInstance();
                Bundle targetBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(
                        "Dealbanner", "prime_deal", "prime_deal", analyticsData);

                FirebaseAnalyticsManager.getInstance();
                Bundle seldeLixBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_other_cta",
                        "ET Home Deal Banner", "", originBundle);

                FirebaseAnalyticsManager.getInstance();
                HashMap additionalParamsMap = FirebaseAnalyticsManager.getInstance().getSelectItemMap
                        (seldeLixBundle, targetBundle);

                FirebaseAnalyticsManager.getInstance();
                HashMap dimens = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null);

                GaModel gaModel = new GaModel("Dealbanner",
                        "click", "ETHome", null, null, null, additionalParamsMap, dimens);
                // The click is sent to both GA and SeldeLix.
                AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);

                // The subscription-flow dimensions name the "homepage" screen and the "ET Home
                // Deal Banner" source, matching the label used in the select-item bundle.
                Map<String, String> subscriptionGaScreenData = GADimensions.
                        getPrimeSubscriptionFlowGaDimensions(GADimensions.getETProductContentType(null),
                                "homepage", "ET Home Deal Banner");

                Context context = this.context;

                // Click-stream values for the subscription CTA, passed to the plan page together
                // with the other dimension maps.
                HashMap profileDashFunnelDimensionValues = com.et.reader.analytics.ClickStreamCustomDimension.
                        getCDPDataForSubsCTA("image", "home_prime_deal", "prime_deal");

                MessageConfigData messageConfigData = MessageConfigHolder.messageConfigData;

                // Opens the plan page with the same SeldeLix and target bundles used for tracking,
                // tagged with the home deal banner as the source.
                SubscriptionPlanHelper.showPlanPage(context,
                        "", "ETHome", subscriptionGaScreenData, profileDashFunnelDimensionValues,
                        seldeLixBundle, targetBundle, false);
                break;
        }
    }

    private void setImageData(PrimeBanners primeBanners) {
        // A ColorDrawable(0) shows while loading and placeholder_white_16x9 shows on failure;
        // centerInside scales the image to fit inside the view without cropping.
        com.bumptech.glide.request.BaseRequestOptions baseOptions = com.bumptech.glide.request.RequestOptions.placeholderOf(new ColorDrawable(0)).error(R.drawable.placeholder_white_16x9);
        com.bumptech.glide.request.RequestOptions options = (com.bumptech.glide.request.RequestOptions) baseOptions.centerInside();

        com.bumptech.glide.RequestManager glideRequest = com.bumptech.glide.Glide.with(holder.imageView.getContext());
        // The options apply to this load only, not as defaults of the shared request manager.
        // The banner URL is known to be non-empty here; it was checked in bindItemView.
        glideRequest.load(primeBanners.getBannerUrl()).apply(options).into(holder.imageView);
    }
}
