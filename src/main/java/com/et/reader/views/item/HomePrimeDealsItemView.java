/*
 * Shows a prime-deals banner image as a home-feed row and opens the subscription flow when the
 * banner is tapped. onCreateHolder builds a HomePrimeDealsViewHolder and stores it as a tag on the
 * row view. onGetViewCalled reads that tag back into mViewHolder and calls setData. setData uses
 * feature flags, subscription state and the banner held by PrimeDealsManager to decide whether to
 * expand the row and load the image or collapse it to zero height. A tap on the image, wired in
 * the holder, reaches onClick, which logs GA4 analytics and then starts the subscription flow.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.analytics.GaModel;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.helper.SubscriptionHelper;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.manager.PrimeDealsManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.PrimeBanners;

import java.util.Map;

public class HomePrimeDealsItemView extends BaseItemView{

    public HomePrimeDealsItemView(Context mContext) {
        super(mContext);
    }

    /**
     * The same layout id is used by onCreateHolder to build the holder and by onGetViewCalled when
     * no convertView is passed in.
     */
    private int mLayoutId = R.layout.home_prime_deals_item_view;

    /**
     * Holder of the row most recently bound; setData, getImageView and getContainer all read it,
     * so onGetViewCalled must set it before they run.
     */
    private HomePrimeDealsViewHolder mViewHolder;

    @Override
    public View onGetViewCalled(RecyclerView.Adapter parent, View convertView, ViewGroup arg2, Object object, Boolean check) {

        if (convertView == null) {
            convertView = getNewView(mLayoutId, arg2);
        }
        // Reads the holder that onCreateHolder attached under this same tag key; the two keys must
        // stay equal or the lookup finds nothing.
        mViewHolder = (HomePrimeDealsViewHolder) convertView.getTag(R.id.view_prime_deal_home);
        setData();
        return convertView;
    }


    private void setData(){

        // The row is collapsed if any one of these holds: deals are switched off in the root feed,
        // no home banner is loaded, the user is already subscribed, or ad-free mode is on.
        if(!RootFeedManager.getInstance().isPrimeDealsEnabled() || PrimeDealsManager.getInstance().getPrimeDealsOnETHome()==null
                || PrimeHelper.getInstance().isUserSubscribed() || RootFeedManager.getInstance().isAdFreeEnabled()){
            hideContainer();
        }else {
            showContainer();
            PrimeBanners primeBanners = PrimeDealsManager.getInstance().getPrimeDealsOnETHome();
            // Even when the row was just expanded, a missing holder or a banner with an empty URL
            // collapses it again, undoing showContainer.
            if(primeBanners!=null && mViewHolder!=null && !TextUtils.isEmpty(primeBanners.getBannerUrl())){
                setImageData(primeBanners);
            }else{
                hideContainer();
            }
        }
    }

    private void setImageData(PrimeBanners primeBanners){

        // Transparent while loading, the white placeholder drawable if the load fails, and
        // centerInside scales the banner to fit inside the view without cropping.
        RequestOptions requestOptions = RequestOptions.placeholderOf(new ColorDrawable(Color.TRANSPARENT)).error(R.drawable.placeholder_white_16x9).centerInside();

        // The options apply to this load only, not as defaults of the shared request manager.
        Glide.with(getImageView().getContext())
                .load(primeBanners.getBannerUrl())
                .apply(requestOptions)
                .into(getImageView());

    }

    // Collapses the container to zero height instead of hiding it
    private void hideContainer(){
        getContainer().setVisibility(View.VISIBLE);
        getContainer().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    private void showContainer(){
        // The height that an earlier hideContainer call dropped to 0 is restored to wrap content.
        getContainer().setVisibility(View.VISIBLE);
        getContainer().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View v) {
        // Only the banner image has this listener attached in the holder, so the default branch
        // does nothing.
        switch (v.getId()){
            case R.id.prime_deals_home_iv:
                // GA4 Implementation
                String event_label_PRIME = "prime_deal";
                String event_category_PRIME = "prime_deal";
                String item_category_PRIME = "prime_deal";
                String item_brand_PRIME = "prime_deal";
                String event_action = "Dealbanner";
                String event_action_pageview = "Dealbanner";
                String event_action_cta = "paywall_blocker_other_cta";
                String paywall_type = "other";
                String paywall_cta_name = "ET Home Deal Banner";
                String text = "";

                // All labels are fixed strings. The view-item-list bundle feeds the select-item
                // bundle, and the page-view and select-item bundles go both into the tracked event
                // and into the subscription launch, so the click and the flow carry the same
                // values.
                AnalyticsData analyticsData = new AnalyticsData(event_label_PRIME, event_action, paywall_type);
                Bundle ga4ViewItemList = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(event_label_PRIME, event_label_PRIME, event_category_PRIME, item_category_PRIME, item_brand_PRIME);
                Bundle ga4PageView = FirebaseAnalyticsManager.getInstance().getGa4PageView(event_action_pageview, event_category_PRIME, event_label_PRIME, analyticsData);
                Bundle selectItemBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(event_action_cta, paywall_cta_name, text, ga4ViewItemList);

                GaModel gaModel = new GaModel(event_action, "click", "ETHome", null, null, null,
                        FirebaseAnalyticsManager.getInstance().getSelectItemMap(selectItemBundle, ga4PageView),
                        FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null));
                // The event is tracked before the subscription flow is launched.
                AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                // The subscription-flow dimensions record homepage as the source page and reuse
                // the same CTA name that went into the GA4 bundle.
                Map<String, String> map = GADimensions.getPrimeSubscriptionFlowGaDimensions(GADimensions.getETProductContentType(null), "homepage", paywall_cta_name);

                SubscriptionHelper.launchSubscriptionFlow(mContext, "", "ETHome", map, ClickStreamCustomDimension.getCDPDataForSubsCTA("image", "home_prime_deal", "prime_deal"),
                        selectItemBundle, ga4PageView, false);
                break;
            default:
                break;
        }

    }

    /**
     * Returns null when no row is bound; setImageData only runs after setData has checked that the
     * holder is non-null.
     */
    private ImageView getImageView(){
        ImageView mImageView = null;

        if(mViewHolder!=null){
            mImageView = mViewHolder.imageView;
        }
        return mImageView;
    }

    private RelativeLayout getContainer(){
        return mViewHolder.container;
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder mCustomViewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);

        HomePrimeDealsViewHolder viewHolder =  new HomePrimeDealsViewHolder(mCustomViewHolder.itemView);

        // Stores the holder under the key that onGetViewCalled reads, which is how the two calls
        // connect.
        mCustomViewHolder.itemView.setTag(R.id.view_prime_deal_home, viewHolder);

        return mCustomViewHolder;
    }

    /**
     * Looks up the banner image and its container once per row. The image's click goes to the
     * enclosing item view's onClick, so every row built by one item view shares that handler.
     */
    public class HomePrimeDealsViewHolder extends BaseViewHolder {

        private ImageView imageView;

        private RelativeLayout container;

        public HomePrimeDealsViewHolder(View view) {
            imageView = view.findViewById(R.id.prime_deals_home_iv);
            imageView.setOnClickListener(HomePrimeDealsItemView.this);
            container = view.findViewById(R.id.prime_home_deals_container);
        }
    }

}
