package unnamed;

import com.et.reader.util.Utils;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.et.reader.activities.R;
import com.google.android.gms.ads.AdSize;

/**
 * List row that loads a company top banner ad into its root layout; it never collapses.
 */
public final class CompanyTopAdItem extends BaseItemView {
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
        String adItemId = (String) itemData;
        if (adItemId != null) {
            AdViewHolder holderLocal = (AdViewHolder) holder.binding;
            SharedPreferences sharedPreferences = Utils.getmSettings();
            // The keyword is prefixed before it goes into the ad request.
            String prefixNid = KeywordUtils.prefixWithAppName(adKeyWord);
            if (holderLocal != null) {
                LinearLayout adLayout = holderLocal.rootLayout;
                if (adLayout != null) {
                    // An empty id or ads switched off clears and hides the slot, so no earlier ad
                    // stays on screen.
                    if (!TextUtils.isEmpty(adItemId) && AppConfig3.shared.isShowHa()) {
                        boolean willBackfill =
                                FeatureFlags2.getBooleanValueOrDefault(
                                        "can_backfill_otherlisting_top_enabled", false);
                        InterstitialAdManager.getInstance();
                        AdSize[] adSizes = AppConfig3.shared.getHfadAdSizes(this.mContext);
                        AdContext adContext =
                                new AdContext(
                                        adLayout.getContext(),
                                        "list",
                                        adItemId,
                                        "company",
                                        false,
                                        willBackfill,
                                        prefixNid,
                                        adSizes,
                                        "",
                                        1,
                                        "",
                                        null,
                                        null);
                        AdLoader3 adLoader = new AdLoader3(1);
                        if (AppConfig3.shared.isShowGaAd()) {
                            AnalyticsTracker2.track("Ad Call", "Top Banner", adItemId, null, AnalyticsTarget.GA_SELDELIX);
                        }
                        Context hostContext = mContext;
                        // Only a HostActivity supplies a loader context; any other context passes
                        // null.
                        HostActivity hostActivity =
                                hostContext instanceof HostActivity ? (HostActivity) hostContext : null;
                        adLoader.load(adContext, hostActivity != null ? hostActivity.loaderContext : null, new AdLayoutCallback(adLayout, 1));
                    } else {
                        // The empty-id path is still tracked, with "NA" in place of the id.
                        if (AppConfig3.shared.isShowGaAd()) {
                            AnalyticsTracker2.track(
                                    "Ad Call",
                                    "Top Banner",
                                    "NA",
                                    null,
                                    AnalyticsTarget.GA_SELDELIX);
                        }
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
