/*
 * Turns an ad SDK item response into a backfill ad view and reports the outcome through the
 * AdLoadCallback3 given at construction. The mode fixed at construction picks the layout: 0
 * inflates the header/footer backfill layout, and any other value inflates the medium-rectangle
 * layout, which also has a call-to-action button. On a loaded response, the first paid item fills
 * the inflated view. A native item is bound to the image and text views, and a banner item becomes
 * a banner view added to the container. The view then goes to onAdLoaded. An empty response or a
 * failed request ends in onAdFailed with a message that names the layout.
 */
package unnamed;

import com.et.reader.ads.config.AdConfigItem;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.ixvevel.colombia.android.service.AdListener;
import com.ixvevel.colombia.android.service.AdView;
import com.ixvevel.colombia.android.service.BannerAdView;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.Item;
import com.ixvevel.colombia.android.service.ItemResponse;

public final class BackfillAdListener extends AdListener {
    /**
     * Read by both callbacks: 0 selects the header/footer path and every other value selects the
     * medium-rectangle path.
     */
    public final int mode;
    /**
     * Supplies the Context used to inflate the layouts and to build new banner views.
     */
    public final AdConfigItem adHost;
    /**
     * Asked for a banner view already held for an item's UID before a new one is built.
     */
    public final ColombiaAdManager adManager;
    public final AdLoadCallback3 listener;

    public BackfillAdListener(AdFactory adFactory, AdConfigItem adRequest2, ColombiaAdManager colombiaAdManager, AdLoadCallback3 adLoadCallback3, int i) {
        this.mode = i;
        this.adHost = adRequest2;
        this.adManager = colombiaAdManager;
        this.listener = adLoadCallback3;
    }

    /**
     * Only the first paid item is used, and any further items in the response are ignored.
     */
    @Override
    public final void onItemLoaded(ColombiaAdRequest colombiaAdRequest, ItemResponse itemResponse) {
        int i = this.mode;
        ColombiaAdManager colombiaAdManager = this.adManager;
        AdConfigItem adRequest2 = this.adHost;
        AdLoadCallback3 adLoadCallback3 = this.listener;
        View view;
        Context context;
        Item item;
        BannerAdView bannerAdView;
        SharedPreferences sharedPreferences;
        switch (i) {
            case 0:
                // Fails when there are no paid items or the first one is null, so the layout is
                // inflated only for a usable item.
                if (!itemResponse.getPaidItems().isEmpty() && itemResponse.getPaidItems().get(0) != null) {
                    context = adRequest2.getContext();
                    Object obj = itemResponse.getPaidItems().get(0);
                    obj.getClass();
                    item = (Item) obj;
                    // Inflated with no parent, so whoever receives it through onAdLoaded decides
                    // where it is attached.
                    view = LayoutInflater.from(context).inflate(R.layout.backfill_header_footer_ad, null, false);
                    RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.ad_container);
                    CustomImageView customImageView = (CustomImageView) view.findViewById(R.id.ad_image_view);
                    TextView textView = (TextView) view.findViewById(R.id.ad_tv_title);
                    TextView textView2 = (TextView) view.findViewById(R.id.ad_tv_sponsored);
                    // An item that is neither NATIVE nor BANNER leaves the container as the layout
                    // inflated it, yet the view is still passed to onAdLoaded.
                    if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.NATIVE) {
                        relativeLayout2.setVisibility(View.VISIBLE);
                        // An empty image URL skips the image load and leaves the image view as
                        // inflated; the title and brand are set either way.
                        if (!TextUtils.isEmpty(item.getImageUrl())) {
                            customImageView.loadImage(item.getImageUrl(), ImageView.ScaleType.FIT_XY);
                        }
                        textView.setText(item.getTitle());
                        textView2.setText(item.getBrand());
                        ((AdView) view).commitItem(item);
                    } else if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.BANNER) {
                        relativeLayout2.setVisibility(View.VISIBLE);
                        // A banner view the manager already holds for this UID is reused as it is;
                        // only a newly built one gets commitItem, so the item is bound once.
                        bannerAdView = colombiaAdManager.getBannerAdView(item.getUID());
                        if (bannerAdView == null) {
                            bannerAdView = new BannerAdView(context);
                            bannerAdView.commitItem(item);
                        }
                        // -1 is MATCH_PARENT, so the banner fills the container in both
                        // directions.
                        relativeLayout2.addView(bannerAdView, new FrameLayout.LayoutParams(-1, -1));
                    }
                    sharedPreferences = com.et.reader.util.Utils.getmSettings();
                    AppUtils.log("AdUtility", "Back fill AdView Loaded");
                    adLoadCallback3.onAdLoaded(view);
                } else {
                    sharedPreferences = com.et.reader.util.Utils.getmSettings();
                    AppUtils.log("AdUtility", "Back fill Item could not be loaded");
                    adLoadCallback3.onAdFailed("Back fill Item could not be loaded");
                }
                return;
            default:
                // Unlike mode 0, this checks only for an empty list; a null first element still
                // reaches the failure branch because item is then null.
                item = itemResponse.getPaidItems().isEmpty() ? null : (Item) itemResponse.getPaidItems().get(0);
                if (item != null) {
                    context = adRequest2.getContext();
                    view = LayoutInflater.from(context).inflate(R.layout.backfill_mrec_ad, null, false);
                    view.getClass();
                    RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.ad_container);
                    CustomImageView customImageView2 = (CustomImageView) view.findViewById(R.id.ad_image_view);
                    TextView textView3 = (TextView) view.findViewById(R.id.ad_tv_title);
                    TextView textView4 = (TextView) view.findViewById(R.id.ad_tv_sponsored);
                    Button button = (Button) view.findViewById(R.id.ad_ctn_button);
                    // Ad-free users get the container hidden, but the inflated view is still
                    // handed to onAdLoaded as a loaded ad.
                    if (FeedConfigRepository.isAdFreeUser()) {
                        relativeLayout3.setVisibility(View.GONE);
                    } else if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.NATIVE) {
                        relativeLayout3.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(item.getImageUrl())) {
                            customImageView2.loadImage(item.getImageUrl(), ImageView.ScaleType.FIT_XY);
                        }
                        // The button's text and visibility change only for a non-empty
                        // call-to-action; otherwise the button keeps its state from the layout.
                        if (!TextUtils.isEmpty(item.getCtaText())) {
                            button.setText(item.getCtaText());
                            button.setVisibility(View.VISIBLE);
                        }
                        textView3.setText(item.getTitle());
                        textView4.setText(item.getBrand());
                        ((AdView) view).commitItem(item);
                    } else if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.BANNER) {
                        relativeLayout3.setVisibility(View.VISIBLE);
                        bannerAdView = colombiaAdManager.getBannerAdView(item.getUID());
                        if (bannerAdView == null) {
                            bannerAdView = new BannerAdView(context);
                            bannerAdView.commitItem(item);
                        }
                        relativeLayout3.addView(bannerAdView, new FrameLayout.LayoutParams(-1, -1));
                    }
                    sharedPreferences = com.et.reader.util.Utils.getmSettings();
                    AppUtils.log("AdUtility", "Mrec Back fill AdView loaded");
                    adLoadCallback3.onAdLoaded(view);
                } else {
                    sharedPreferences = com.et.reader.util.Utils.getmSettings();
                    AppUtils.log("AdUtility", "Mrec Back fill Item could not be loaded");
                    adLoadCallback3.onAdFailed("Mrec Back fill Item could not be loaded");
                }
                return;
        }
    }

    /**
     * Both modes let the superclass handle the failure first, then report the mode's prefix
     * followed by the exception message; a null exception would throw NullPointerException at
     * getMessage.
     */
    @Override
    public final void onItemRequestFailed(ColombiaAdRequest colombiaAdRequest, ItemResponse itemResponse, Exception exception) {
        int i = this.mode;
        AdLoadCallback3 adLoadCallback3 = this.listener;
        SharedPreferences sharedPreferences;
        switch (i) {
            case 0:
                super.onItemRequestFailed(colombiaAdRequest, itemResponse, exception);
                sharedPreferences = com.et.reader.util.Utils.getmSettings();
                LogUtils.logJoined("Back fill Ad Failed to load : ", exception.getMessage(), "AdUtility");
                adLoadCallback3.onAdFailed("Back fill Ad Failed to load : " + exception.getMessage());
                return;
            default:
                super.onItemRequestFailed(colombiaAdRequest, itemResponse, exception);
                sharedPreferences = com.et.reader.util.Utils.getmSettings();
                LogUtils.logJoined("Mrec Back fill Ad Failed to load : ", exception.getMessage(), "AdUtility");
                adLoadCallback3.onAdFailed("Mrec Back fill Ad Failed to load : " + exception.getMessage());
                return;
        }
    }
}
