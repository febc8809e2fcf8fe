/*
 * Binds the top banner ad slot in a feed list. createViewHolder inflates the layout and tags a
 * container holder on the item view; bindItemView reads that holder back and calls setViewData
 * only while refreshAdView is true. The ad unit comes from GAMAds when it has one, else from the
 * section's header ad. With a unit and header ads enabled, an ad config is built and loaded into
 * the container; otherwise the container is emptied and hidden. Both paths clear refreshAdView, so
 * each setRefreshAdView(true) allows one load.
 */
package unnamed;

import com.et.reader.activities.BaseActivity;
import com.et.reader.ads.AdHelper;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.AdManager;
import com.et.reader.util.RemoteConfigHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.gamAds.model.GAMAds;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.DefaultAdTemplate;
import com.et.reader.models.SectionItem;
import com.google.android.gms.ads.BaseAdView;

public final class TopAdViewBinder extends BaseFeedItemView {
    public final int layoutResId;
    public boolean refreshAdView;
    public ContainerViewHolder holder;

    public GAMAds gamAds;

    public TopAdViewBinder(Context context) {
        super(context, 0);
        // The layout is fixed, whatever is passed to the superclass.
        this.layoutResId = R.layout.home_top_ad_view;
    }

    private void setViewData(BusinessObject businessObject) {
        SectionItem section = null;
        if (businessObject instanceof SectionItem) {
            section = (SectionItem) businessObject;
        }
        // Priority: a non-empty GAMAds value first, then a non-empty section header ad, else
        // empty. Non-section items can use only the GAMAds value.
        String headerAd = "";
        if (gamAds != null && !TextUtils.isEmpty(gamAds.getHa())) {
            headerAd = gamAds.getHa();
        } else if (section != null) {
            headerAd = section.getHeaderAd();
            if(!TextUtils.isEmpty(headerAd))
                AppUtilities.logTrackingEvent("AdManager","setViewData: Picked from Gam Ads");
            else
                headerAd = "";
        }
        AppUtilities.logTrackingEvent("AdManager","setViewData: topAdUrl = "+ headerAd);
        LinearLayout group = holder.container;
        // A load needs both a non-empty unit and header ads enabled in the root feed settings.
        if (!TextUtils.isEmpty(headerAd) && RootFeedManager.getInstance().isHeaderAdEnabled()) {
            String ga = section != null ? section.getGA() : null;
            boolean canBackfill = RemoteConfigHelper.getBooleanValue("can_backfill_otherlisting_top_enabled",
                    false);
            // Defaults to page type list with the other-listing backfill key. A section whose tn
            // equals Home, ignoring case, switches to home and the home-listing key. Both keys
            // default to false.
            String pageType = "list";
            if (section != null && "Home".equalsIgnoreCase(section.tn)) {
                canBackfill = RemoteConfigHelper.getBooleanValue("can_backfill_homelisting_top_enabled", false);
                pageType = "home";
            }

            AdManager.getInstance();
            // The config request is built for the ATF ad type, with the section's name prefixed
            // with the app name, the section's ads key, and the feed's ad sizes for this context.
            AdConfigItem request = AdManager.getInstance().getAdConfig(group.getContext(), pageType, headerAd, ga, false,
                    canBackfill,
                    AppUtilities.prefixWithAppName(section != null ? section.getName() : null), "", RootFeedManager.getInstance().getAdSizes(context), "",
                    section != null ? section.getAdsKey() : null, null, null, false, AdManager.DfpAdType.ATF);
            AdHelper adLoader = new AdHelper();
            if (RootFeedManager.getInstance().isShowGaAd()) {
                AnalyticsTracker2.track("Ad Call", "Top Banner", headerAd, null, AnalyticsTarget.GA_SELDELIX);
            }
            // context must be a BaseActivity, since its colombiaAdManager is passed to the loader.
            adLoader.loadAd(request, ((BaseActivity) context).colombiaAdManager, new TopAdCallback(group, 4));
            // Cleared as soon as the load starts, not when it finishes, so binds during loading do
            // not request again.
            refreshAdView = false;
        } else {
            if (RootFeedManager.getInstance().isShowGaAd()) {
                // When there is no ad, a tracking event labelled NA is still sent if GA ads are
                // shown.
                AnalyticsTracker2.track("Ad Call", "Top Banner", "NA", null, AnalyticsTarget.GA_SELDELIX);
            }
            if (group != null) {
                group.removeAllViews();
                group.setVisibility(View.GONE);
            }
            refreshAdView = false;
        }
    }

    @Override
    public void onDetached() {

        if (holder != null) {
            ViewGroup group = holder.container;
            if (group != null) {
                ViewGroup groupView = group;
                // Each BaseAdView child is destroyed, but the views stay in the container.
                for (int i = 0; i < groupView.getChildCount(); i++) {
                    View view = groupView.getChildAt(i);
                    if (view instanceof BaseAdView) {
                        ((BaseAdView) view).destroy();
                    }
                }
            }
        }
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View view, ViewGroup parent, Object item, Boolean z) {
        // Uses the given view, or inflates the layout when it is null, then reads the holder
        // stored under the view_item_top_ad_id tag set in createViewHolder.
        holder = (ContainerViewHolder) (view == null ? inflateAndTrackView(layoutResId, parent) : view).getTag(R.id.view_item_top_ad_id);
        BusinessObject businessObject = (BusinessObject) item;
        // Without a pending refresh, rebinding leaves the current ad as it is.
        if (refreshAdView) {
            setViewData(businessObject);
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutResId, parent);
        View view = viewHolder.itemView;
        ContainerViewHolder holder = new ContainerViewHolder();
        holder.container = (LinearLayout) view.findViewById(R.id.InPagetopAd);
        // The holder is stored as a view tag, and bindItemView reads it back under the same key.
        viewHolder.itemView.setTag(R.id.view_item_top_ad_id, holder);
        return viewHolder;
    }
    public void setRefreshAdView(boolean refreshAdView) {
        this.refreshAdView = refreshAdView;
    }
    public void setDefaultAdTemplate(DefaultAdTemplate templateGAMAds) {
    }

    public void setGamAds(GAMAds gamAds) {
        this.gamAds = gamAds;
    }


}
