/*
 * Binds a feed row that shows one display ad, keyed by the bound NewsItem's id. bindItemView
 * collapses the row to 1px and returns early when offline, for ad-free users on a new install, or
 * when the item's size fails to parse. Otherwise it inflates an ad container and either reuses a
 * cached ad view from LookupTables or builds an AdConfigItem from the current fragment's section
 * and loads it through AdHelper. The loaded view is cached and handed to setViewData, which puts a
 * remove-ads view above the ad inside mAdContainer.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.ads.AdHelper;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.ads.listeners.Interfaces;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.AdManager;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.google.android.gms.ads.AdSize;

import java.util.HashMap;
import java.util.HashSet;

public final class AdRowDelegate extends BaseFeedItemView {
    /**
     * Container inflated anew on each bind that has an ad id; setViewData does nothing while it is
     * null.
     */
    public ViewGroup mAdContainer;
    /**
     * Cache of loaded ad views in mapByKey and their ids in visited, shared across binds;
     * setCustomAdUtil never leaves it null.
     */
    public LookupTables customAdUtil;
    /**
     * Kept from an earlier bind when the new item is not a BusinessObject.
     */
    public BusinessObject businessObject;
    
    public AdRowDelegate(Context context) {
        super(context, 0);
    }

    /**
     * Static access to setViewData for callers outside this class.
     */
    public static void bindCustomAdView(AdRowDelegate delegate, View customView) {
        delegate.setViewData(customView);
    }

    /**
     * BindViewHolder implementation
     *
     * @param adapter  The adapter with which the view is associated
     * @param view     The view to bind the data to
     * @param parent   The parent view group of the view
     * @param item     The item to bind to the view
     * @param flag     Unused binding flag
     */
    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View view, ViewGroup parent, Object item, Boolean flag) {
        if(view == null){
            view = layoutInflater.inflate(R.layout.ad_layout_file, parent, false);
        }
        // The row starts 1px tall so it takes almost no space until an ad container is added;
        // every early return leaves it at that height.
        view.getLayoutParams().height = 1;
        if (!AppUtilities.isNetworkConnected(context)){
            return;
        }

        if(item instanceof BusinessObject){
            businessObject = (BusinessObject) item;
        }

        ViewGroup mainContainer = (ViewGroup) view;
        mainContainer.removeAllViews();
        FeedConfigRepository config = FeedConfigRepository.shared;
        // Ad-free users on a new install get no ad, even when MREC ads are enabled.
        if(FeedConfigRepository.isAdFreeUser() && AppUtilities.isNewInstall(context)){
            view.getLayoutParams().height = 1;
            return;
        }



        if(config.isMrecAdShown()) {
            // The 0x0 size is kept unless both width and height parse to nonzero values; e.g.
            // width "300" and height "250" give AdSize(300, 250), while width "300" with an empty
            // height keeps 0x0.
            AdSize[] adSizes = { new AdSize(0, 0) } ;
            String adID = "";

            if(businessObject instanceof NewsItem) {
                NewsItem item2 = (NewsItem) businessObject;
                adID = item2.getId();

                try{
                    int width = 0;
                    int height = 0;
                    if (!TextUtils.isEmpty(item2.getWidth())) {
                        width = Integer.parseInt(item2.getWidth());
                    }
                    if (!TextUtils.isEmpty(item2.getHeight())) {
                        height = Integer.parseInt(item2.getHeight());
                    }
                    if (height != 0 && width != 0) {
                        adSizes[0] = new AdSize(width, height);
                    }
                }catch (Exception e){
                    view.getLayoutParams().height = 1;
                    return;
                }
            }

            // With no id, because the object is not a NewsItem or its id is empty or null, nothing
            // is shown.
            if (!TextUtils.isEmpty(adID)) {

                mAdContainer = (ViewGroup) inflateAndTrackView(R.layout.dfp_ad_row_new, parent);
                mAdContainer.setTag(R.id.param_ad_code_id, adID);
                // Stays hidden until setViewData makes it visible, so a failed load shows nothing.
                mAdContainer.setVisibility(View.GONE);
                mainContainer.setOnClickListener(this);
                // Captured so the async listener puts its ad into this bind's container, even if a
                // later bind has replaced mAdContainer by then.
                ViewGroup adContainer = mAdContainer;

                // Cache hit: the stored view is reused without a new ad request.
                if (customAdUtil != null && customAdUtil.visited.contains(adID)) {
                    setViewData((View) customAdUtil.mapByKey.get(adID));
                } else {
                    // Defaults are the base URL path, no custom parameter, the "list" tag and an
                    // empty key map; each is overridden from the current fragment's section when
                    // that section supplies it.
                    String adpath = BaseUrlConfig.baseUrl;
                    String adpathCustomParam = null;
                    String customTag = "list";
                    HashMap<String, String> adsKey = new HashMap<String, String>();

                    if (context instanceof BaseActivity) {
                        final BaseActivity activity = (BaseActivity) context;
                        final BaseFragment fragment = activity.getCurrentFragment();
                        if (fragment != null && fragment.sectionItem != null) {
                            if (!TextUtils.isEmpty(fragment.sectionItem.dn)) {
                                adpath = AppUtilities.prefixWithAppName(fragment.sectionItem.dn);
                            }

                            if (!TextUtils.isEmpty(fragment.sectionItem.getGA())) {
                                adpathCustomParam = fragment.sectionItem.getGA();
                            }

                            // A section name equal to "Home" in any letter case switches the tag
                            // to "home".
                            if ("Home".equalsIgnoreCase(fragment.sectionItem.tn)) {
                                customTag = "home";
                            }

                            adsKey = fragment.sectionItem.getAdsKey();
                        }
                    }

                    if(config.isShowGaAd()) {
                        com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent("Ad Call", "Custom Ad", adID, null, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    }
                    InterstitialAdManager.getInstance();
                    Context adContext = getContext();
                    TILSDKSSOManager.getInstance();
                    String[] dmpData = TILSDKSSOManager.getInstance().getDmpAudienceArrayData();
                    final AdConfigItem adRequest = AdManager.getInstance().getAdConfig(adContext, customTag, adID, adpathCustomParam,
                            false, true, adpath, null, adSizes, "", adsKey, dmpData, null, false, AdManager.DfpAdType.ATF);

                    AdHelper fluidAd = new AdHelper();
                    fluidAd.loadAd(
                            adRequest,
                            context instanceof BaseActivity ? ((BaseActivity) context).colombiaAdManager : null,
                            new Interfaces.AdViewListener() {
                                @Override
                                public void onAdLoaded(View adView) {
                                    if (customAdUtil != null) {
                                        // Stored under the request's ad unit id, while cache
                                        // lookups above use adID, so a later hit happens only when
                                        // the two strings are equal.
                                        customAdUtil.mapByKey.put(adRequest.getAdUnitId(), adView);
                                        customAdUtil.visited.add(adRequest.getAdUnitId());
                                    }
                                    if (RootFeedManager.getInstance().isShowGaAd()) {
                                        com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent("Ad Response", "Custom Ad", "Success", null, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                                    }
                                    // Points mAdContainer back at this bind's container before
                                    // setViewData fills it.
                                    mAdContainer = adContainer;
                                    setViewData(adView);
                                }

                                @Override
                                public void onAdFailed(String message) {
                                    // On failure the container stays gone and no view is cached,
                                    // so the next bind requests again.
                                    adContainer.setVisibility(View.GONE);
                                    if (RootFeedManager.getInstance().isShowGaAd()) {
                                        com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent("Ad Response", "Custom Ad", "Fail", null, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                                    }
                                }
                            });
                }
                // Detaching first is needed because a view can have only one parent and addView
                // throws if it already has one.
                mainContainer.removeAllViews();
                if (mAdContainer.getParent() != null)
                    ((ViewGroup) mAdContainer.getParent()).removeView(mAdContainer);

                mainContainer.addView(mAdContainer);
                view.setVisibility(View.GONE);
                // The row grows from 1px to wrap the ad container.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rebuilds mAdContainer's contents: full width, a bottom margin of half of 30dp, then a
     * remove-ads view followed by the ad view.
     */
    private void setViewData(final View customView) {
        if (mAdContainer != null) {
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margins = AppUtilities.dpToPxInt(4, context);
            margins = AppUtilities.dpToPxInt(30, context);
            // Bottom margin is 30dp converted to pixels and halved, i.e. 15dp.
            layoutParams.setMargins(0, 0, 0, margins / 2);
            mAdContainer.setLayoutParams(layoutParams);
            mAdContainer.setVisibility(View.VISIBLE);
            mAdContainer.removeAllViews();
            // A cached ad view may still sit in the container of an earlier bind and must leave it
            // before being added here.
            if (customView != null && customView.getParent() != null) {
                ViewGroup parent = (ViewGroup) customView.getParent();
                parent.removeView(customView);
            }

            final RemoveAdsAdapter removeAdsAdapter = new RemoveAdsAdapter(context);

            final View adView = removeAdsAdapter.bindView(null,
                    mAdContainer, new BusinessObject());
            mAdContainer.addView(adView);
            mAdContainer.addView(customView);
        }
    }

    /**
     * CreateViewHolder implementation
     *
     * @param parent   The parent view group
     * @param viewType The view type of the item
     * @return Return a new view holder to bind the data to
     */
    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Uses the same dfp_ad_row_new layout that bindItemView inflates for its container.
        return inflateViewHolder(R.layout.dfp_ad_row_new, parent);
    }

    public void setCustomAdUtil(LookupTables customAdUtil) {
        // A null argument is replaced by a fresh LookupTables with an empty map and set, so
        // bindItemView's cache reads don't meet null tables set here.
        this.customAdUtil = customAdUtil;
        if(customAdUtil == null) {
            customAdUtil = new LookupTables();
            customAdUtil.mapByKey = new HashMap<>();
            customAdUtil.visited = new HashSet<String>();
            this.customAdUtil = customAdUtil;
        }
    }


}
