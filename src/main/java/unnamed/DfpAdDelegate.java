/*
 * Feed row that shows one MREC ad for the content item it is bound to. bindItemView collapses the
 * row to 1px and checks network, ad-free and MREC flags before deriving an item code from the
 * bound object. It then either takes a cached ad view from dfpAdUtil or builds a request and loads
 * it with a CacheEntryWriter callback. setViewData puts the ad into the container and shows it.
 * onItemVisible reports each content id once per process through the static reportedIds set, and
 * onDetached destroys the loaded ad views.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.ads.AdHelper;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.manager.AdManager;
import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.MarketHomeFeedItem;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItems;
import com.et.reader.models.SectionItem;
import com.et.reader.models.SlideshowItem;
import com.google.android.gms.ads.BaseAdView;

import java.util.HashMap;
import java.util.HashSet;

public final class DfpAdDelegate extends BaseFeedItemView {
    /**
     * Shared by every instance and never cleared here, so a content id is tracked once for the
     * life of the process, however many rows show it.
     */
    public static final HashSet reportedIds = new HashSet();
    public BusinessObject businessObject;
    public boolean addBottomDivider;
    public ViewGroup adContainer;
    /**
     * Refilled on each bind, but only a NewsItem with a non-empty id puts entries in it.
     * onItemVisible reports nothing while it is empty.
     */
    public final HashMap customTargeting = new HashMap();
    public com.et.reader.util.DfpAdUtil dfpAdUtil;
    /**
     * Set from createViewHolder and sent as the slot_position targeting value.
     */
    public int slotPosition = 0;

    public DfpAdDelegate(Context context) {
        super(context, 0);
    }

    // Lets callbacks outside this class place a loaded ad into the container that requested it.
    public static void applyViewData(DfpAdDelegate delegate, ViewGroup adContainer, View view) {
        delegate.setViewData(adContainer, view);
    }

    /**
     * Rebuilds the container by clearing it and adding the RemoveAdsAdapter view followed by the
     * ad view. Does nothing without a container, business object or ad view, or for a
     * MarketHomeFeedItem.
     */
    private void setViewData(ViewGroup adContainer, View view) {
        if (adContainer != null) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            AppUtilities.dpToPxInt(4.0F, context);
            int marginBottom = AppUtilities.dpToPxInt(30.0F, context);

            if (businessObject != null && view != null) {
                if (!(businessObject instanceof MarketHomeFeedItem)) {
                    if (!(businessObject instanceof MarketHomeFeedItem) && !addBottomDivider) {
                        // The gap is half of 30dp in pixels, using integer division; a device
                        // where 30dp is 90px gets a 45px bottom margin.
                        param.setMargins(0, 0, 0, marginBottom / 2);
                    }
                    RemoveAdsAdapter removeAdsAdapter = new RemoveAdsAdapter(context);
                    // The RemoveAdsAdapter view is bound against an empty BusinessObject and is
                    // added above the ad view.
                    View adView = removeAdsAdapter.bindView(null, adContainer, new BusinessObject());
                    adContainer.setLayoutParams(param);
                    adContainer.setVisibility(VISIBLE);
                    adContainer.removeAllViews();
                    if (view != null) {
                        // A View can have only one parent, and addView throws
                        // IllegalStateException if the ad view is still attached elsewhere, such
                        // as to a container from an earlier bind.
                        if (view.getParent() != null) {
                            ViewGroup viewParent = (ViewGroup) view.getParent();
                            viewParent.removeView(view);
                        }
                    }
                    adContainer.addView(adView);
                    adContainer.addView(view);
                    if (businessObject != null && businessObject instanceof MarketHomeFeedItem) {
                        View dividerView = layoutInflater.inflate(R.layout.widget_item_divider, adContainer, false);
                        adContainer.addView(dividerView);
                    }
                    // Added last, so the divider sits below the ad.
                    if (addBottomDivider) {
                        View dividerView = layoutInflater.inflate(R.layout.widget_divider_view, adContainer, false);
                        adContainer.addView(dividerView);
                    }


                }
            }
        }

    }

    @Override
    public void bindItemView(MultiTypeAdapter adapterContext, View view, ViewGroup viewGroup, Object object, Boolean updateOnlyVisibleCell) {
        // A null view means there is no recycled row, so the ad row layout is inflated here; it
        // must be a ViewGroup because it is cast below.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.ad_layout_file, viewGroup, false);
        }
        // Keeps the row at 1px until the ad container is attached at the end; every early return
        // below leaves it collapsed.
        view.getLayoutParams().height = 1;
        // Cleared before any early return so onItemVisible cannot report targeting left over from
        // an earlier bind.
        customTargeting.clear();
        if (!AppUtilities.isNetworkConnected(context)) {
            return;
        }

        // Any other object keeps the previous businessObject, so the item code then comes from the
        // last BusinessObject bound.
        if (object instanceof BusinessObject)
            businessObject = (BusinessObject) object;

        ViewGroup adLayout = (ViewGroup) view;
        adLayout.removeAllViews();

        if ((FeedConfigRepository.isAdFreeUser() && AppUtilities.isNewInstall(context))) {
            view.getLayoutParams().height = 1;
            return;
        }
        // Either flag allows the ad; with both off the row stays collapsed.
        if (!AppConfigManager.getInstance().isMrecAdShown() && !FeedConfigRepository.isPrimeMrecShown()) {
            return;
        }
        String itemCode = "";

        // Only a NewsItem fills custom targeting; the other types supply just the item code.
        if (businessObject instanceof NewsItem) {
            itemCode = ((NewsItem) businessObject).getId();
            if (!TextUtils.isEmpty(itemCode)) {
                customTargeting.put("content_msid", itemCode);
                customTargeting.put("headline", ((NewsItem) businessObject).getTemplate());
                customTargeting.put("slot_position", String.valueOf(slotPosition));
            }
        } else if (businessObject instanceof SlideshowItem) {
            itemCode = ((SlideshowItem) businessObject).getId();
        } else if (businessObject instanceof MarketHomeFeedItem) {
            itemCode = ((MarketHomeFeedItem) businessObject).getId();
        } else if (businessObject instanceof NewsItems) {
            itemCode = businessObject.getId();
        }

        // Without an item code there is nothing to look up in the cache or request.
        if (TextUtils.isEmpty(itemCode))
            return;
        adContainer = (ViewGroup) inflateAndTrackView(R.layout.dfp_ad_row_new, viewGroup);
        adContainer.setTag(R.id.param_ad_code_id, itemCode);
        // The container starts hidden and is made visible only by setViewData once an ad view is
        // available.
        adContainer.setVisibility(GONE);
        adLayout.setOnClickListener(this);

        // A cached ad for this item code is shown directly, with no request.
        if (dfpAdUtil != null && dfpAdUtil.isExist(itemCode)) {
            setViewData(adContainer, dfpAdUtil.getAd(itemCode));
        } else {
            // Defaults apply when the current fragment has no section: the DEFAULT_DFP_ID ad unit,
            // page type list and no section id. A section with a non-empty dn replaces the ad unit
            // with dn prefixed by the app name. A tn of Home, in any letter case, switches the
            // page type to home.
            String defaultDfpID = BaseUrlConfig.DEFAULT_DFP_ID;
            String pagetype = "list";
            String sectionId = null;
            HashMap<String, String> adKeyValues = new HashMap<>();

            if (context instanceof HostActivity) {
                BaseFragment fragment = ((HostActivity) context).getCurrentFragment();
                if (fragment != null) {
                    SectionItem sectionItem = fragment.sectionItem;
                    if (sectionItem != null) {
                        if (!TextUtils.isEmpty(sectionItem.dn)) {
                            defaultDfpID = AppUtilities.prefixWithAppName(sectionItem.dn);
                        }
                        if (!TextUtils.isEmpty(sectionItem.getGA())) {
                            sectionId = sectionItem.getGA();
                        }
                        if ("Home".equalsIgnoreCase(sectionItem.tn)) {
                            pagetype = "home";
                        }
                        adKeyValues = sectionItem.getAdsKey();
                    }
                }
            }

            if (AppConfigManager.getInstance().isShowGaAd()) {
                AnalyticsTracker2.getInstance().track("Ad Call", "MREC", itemCode, null, AnalyticsTarget.GA_SELDELIX);
            }

            AdConfigItem adRequest = AdManager.getInstance().getAdConfig
                    (getContext(), pagetype, itemCode, sectionId, false, true, defaultDfpID, null, AppConfigManager.getInstance().getMrecAdSizes(getContext()), "", adKeyValues, SsoSessionManager.getInstance().getDmpAudiences(), null, false, AdManager.DfpAdType.MREC);
            AdHelper seldeLixAdLoader = new AdHelper();
            // colombiaAdManager is passed only when the context is a BaseActivity. The callback
            // receives this delegate, the item code and the container the ad belongs in.
            seldeLixAdLoader.loadAd(adRequest, context instanceof BaseActivity ? ((BaseActivity) context).colombiaAdManager : null, new CacheEntryWriter(this, itemCode, adContainer));
        }

        // Runs after either branch; in the cached case setViewData has already filled the
        // container.
        adLayout.removeAllViews();
        // Detaching the container from any earlier parent first keeps addView from throwing
        // IllegalStateException.
        if (adContainer.getParent() != null) {
            ((ViewGroup) adContainer.getParent()).removeView(adContainer);
        }
        adLayout.addView(adContainer);

        // Setting WRAP_CONTENT and then switching visibility from GONE to VISIBLE requests a new
        // layout, so the row grows from 1px to fit the container.
        adLayout.setVisibility(GONE);
        adLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        adLayout.setVisibility(VISIBLE);
    }

    public void setAddBottomDivider(boolean addBottomDivider) {
        this.addBottomDivider = addBottomDivider;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int slotPosition) {
        // Stored for later binds; onItemVisible overwrites the slot_position targeting with the
        // position it receives.
        this.slotPosition = slotPosition;
        return inflateViewHolder(R.layout.dfp_ad_row_new, parent);
    }

    public void setBackFillEnabled(boolean shouldBackFill) {
    }

    public void setDfpAdUtil(com.et.reader.util.DfpAdUtil dfpAdHelper) {
        dfpAdUtil = dfpAdHelper;
        // A null helper is replaced with a new DfpAdUtil, so after any call to this setter the
        // cache lookup in bindItemView has a helper to ask.
        if (dfpAdUtil == null) {
            dfpAdUtil = new com.et.reader.util.DfpAdUtil();
        }
    }

    @Override
    public boolean isExpanded() {
        return true;
    }

    @Override
    public void onItemVisible(int slotPosition, Object object) {
        // Reports only rows whose last bind set targeting and whose context is an ETActivity.
        if (!customTargeting.isEmpty() && context instanceof ETActivity) {
            String contentMsid = (String) customTargeting.get("content_msid");
            // A NewsItem passed in overrides the id and headline from bind. For example, a row
            // bound to id 100 but shown with item 200 reports 200, and only if 200 is not yet in
            // reportedIds.
            if (object instanceof NewsItem) {
                NewsItem itemObject = (NewsItem) object;
                contentMsid = itemObject.getId();
                customTargeting.put("headline", itemObject.getTemplate());
            }
            customTargeting.put("slot_position", String.valueOf(slotPosition));
            if (contentMsid != null && !reportedIds.contains(contentMsid)) {
                reportedIds.add(contentMsid);
                trackHomeFeedEvent("Mrec Ad", false, true, customTargeting, object, slotPosition);
            }
        }
    }

    @Override
    public void onDetached() {
        // Calls destroy on each BaseAdView child of the most recent container; other children,
        // such as the RemoveAdsAdapter view, are left as they are.
        if (adContainer != null) {
            for (int i = 0; i < adContainer.getChildCount(); i++) {
                final View view = adContainer.getChildAt(i);
                if (view instanceof BaseAdView) {
                    ((BaseAdView) view).destroy();
                }
            }
        }
    }

    @Override
    public void onPause() {

    }
}
