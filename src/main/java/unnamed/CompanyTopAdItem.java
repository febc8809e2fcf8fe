/*
 * Fills a list item's ad container with a top banner ad. bind treats the item data as an ad unit
 * id string and does nothing when the id, the binding or its adView is null. With a non-empty id
 * and header ads enabled, it builds an ad config from the id, the prefixed keyword and the
 * header/footer ad sizes, logs an analytics event when enabled and starts a load reported to
 * TopAdCallback. Otherwise it logs an "NA" event and empties and hides the container.
 * setAdKeyWordValue must run before bind for the keyword to reach the request.
 */
package unnamed;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.databinding.ItemViewCompanyTopAdBinding;
import com.et.reader.ads.AdHelper;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.AdManager;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utils;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.et.reader.activities.R;
import com.google.android.gms.ads.AdSize;

public final class CompanyTopAdItem extends BaseItemView {
    /**
     * Read on each bind and passed through prefixWithAppName; it stays null until
     * setAdKeyWordValue is called.
     */
    public String adKeyWord;

    @Override
    public final boolean isMultiTypedItem() {
        return false;
    }

    public CompanyTopAdItem(Context context) {
        super(context);
    }

    @Override
    public final void bind(Object itemData, ItemHolder2 holder) {
        // Unchecked cast: item data of any other type throws ClassCastException.
        String adItemId = (String) itemData;
        if (adItemId != null) {
            ItemViewCompanyTopAdBinding holderLocal = (ItemViewCompanyTopAdBinding) holder.binding;
            SharedPreferences sharedPreferences = Utils.getmSettings();
            String prefixNid = AppUtilities.prefixWithAppName(adKeyWord);
            if (holderLocal != null) {
                LinearLayout adLayout = holderLocal.adView;
                if (adLayout != null) {
                    if (!TextUtils.isEmpty(adItemId) && RootFeedManager.getInstance().isHeaderAdEnabled()) {
                        // Read from remote config with a default of false and passed to
                        // getAdConfig as the backfill argument.
                        boolean willBackfill =
                                RemoteConfigHelper.getBooleanValue(
                                        "can_backfill_otherlisting_top_enabled", false);
                        AdManager.getInstance();
                        AdSize[] adSizes = RootFeedManager.getInstance().getHeaderFooterAdSizes(this.mContext);
                        // The literals "list" and "company" and DfpAdType.ATF are fixed for every
                        // top ad this item requests; only the id, keyword, sizes and backfill flag
                        // vary.
                        AdConfigItem adContext =
                                AdManager.getInstance().getAdConfig(
                                        adLayout.getContext(),
                                        "list",
                                        adItemId,
                                        "company",
                                        false,
                                        willBackfill,
                                        prefixNid,
                                        "",
                                        adSizes,
                                        "",
                                        null,
                                        null,
                                        null,
                                        false,
                                        AdManager.DfpAdType.ATF);
                        AdHelper adLoader = new AdHelper();
                        if (RootFeedManager.getInstance().isShowGaAd()) {
                            // Logged before the load starts, with the ad unit id as the label.
                            AnalyticsTracker2.track("Ad Call", "Top Banner", adItemId, null, AnalyticsTarget.GA_SELDELIX);
                        }
                        Context hostContext = mContext;
                        // Only a BaseActivity supplies a Colombia ad manager; any other context passes
                        // null.
                        BaseActivity hostActivity =
                                hostContext instanceof BaseActivity ? (BaseActivity) hostContext : null;
                        // The layout and the value 1 go to TopAdCallback; bind does not wait for
                        // the ad to arrive.
                        adLoader.loadAd(adContext, hostActivity != null ? hostActivity.colombiaAdManager : null, new TopAdCallback(adLayout, 1));
                    } else {
                        if (RootFeedManager.getInstance().isShowGaAd()) {
                            AnalyticsTracker2.track(
                                    "Ad Call",
                                    "Top Banner",
                                    "NA",
                                    null,
                                    AnalyticsTarget.GA_SELDELIX);
                        }
                        // Removing the child views drops any ad left from an earlier bind of the
                        // same holder, and GONE then collapses the empty space.
                        adLayout.removeAllViews();
                        adLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public final String getAdKeyWordValue() {
        return adKeyWord;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_company_top_ad;
    }

    public final void setAdKeyWordValue(String adKeyWord) {
        this.adKeyWord = adKeyWord;
    }
}
