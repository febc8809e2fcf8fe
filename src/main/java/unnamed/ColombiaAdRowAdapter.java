/*
 * Binds one sponsored row in a feed list from ad responses served by a ColombiaAdManager.
 * bindItemView first collapses the row to a height of 1 and clears it. bindItem then looks up a
 * cached ItemResponse by the news item's unique position and takes the first paid item, or else
 * the first organic one. It hands that item to the video, carousel, Google native, banner or
 * native-row builder, then expands the row to wrap its content. When no response is cached and the
 * position is not pending, it asks ItemRetryBinder to request one, sharing binderHelper as a
 * counter. showErrorView is a separate static path that fills a container with a no-internet,
 * error or no-content message, and it acts only when a layout override id was given.
 */
package unnamed;

import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.sso.library.models.User;
import com.et.reader.views.item.ColombiaAllAdView;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.GuestPurchaseManager;
import androidx.recyclerview.widget.GridLayoutManager;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvevel.colombia.android.service.AdView;
import com.ixvevel.colombia.android.service.BannerAdView;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.ColombiaCarouselAdView;
import com.ixvevel.colombia.android.service.ColombiaVideoView;
import com.ixvevel.colombia.android.service.GoogleAdView;
import com.ixvevel.colombia.android.service.Item;
import com.ixvevel.colombia.android.service.ItemResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ColombiaAdRowAdapter extends BaseFeedItemView {

    /**
     * Responses keyed by a news item's unique position string; this class only reads it, and a hit
     * is what lets bindItem draw an ad instead of requesting one.
     */
    public final HashMap responseCache;
    public ItemResponse itemResponse;
    public AdView adView;
    public NewsItem newsItem;
    /**
     * Unique positions whose requests are already under way; bindItem starts no new request for
     * any position listed here.
     */
    public final ArrayList pendingPositions;
    /**
     * Ads requested so far; it is cleared together with adPosition whenever a reset is asked for.
     */
    public final HashMap requestedAds;
    public final ColombiaAllAdView.OnAdProcessListner adListener;
    /**
     * Layout that showErrorView inflates; it stays 0, and showErrorView then does nothing, unless
     * the layout-override constructor sets it.
     */
    public int layoutId;
    public boolean hasLayoutOverride;
    /**
     * Derived from the signed-in user's gender in the constructor; it stays UNKNOWN when there is
     * no user or the user has no gender.
     */
    public ColombiaAdManager.GENDER gender = ColombiaAdManager.GENDER.UNKNOWN;
    public int adPosition = 0;
    /**
     * Item chosen by the last bindItem call; addBannerAd reads the banner type, height and width
     * from this field, not from its own item parameter.
     */
    public Item currentItem2;
    public ColombiaAdManager colombiaAdManager;
    public ColombiaAdRowAdapter sharedAdapter;
    public final ActionClickListener2 retryClickListener;
    /**
     * Request counter handed to ItemRetryBinder.requestAd and zeroed by setBooleanReset.
     */
    public final ItemRetryBinder.AdCounter binderHelper = new ItemRetryBinder.AdCounter();
    public static final int ZERO_VALUE = 0;

    /**
     * Builds an adapter with empty maps and reads the gender from SsoSessionManager's current
     * user. The match is on a lower-case first letter and is case-sensitive: "male" gives MALE and
     * "female" gives FEMALE, while "Male" or "other" gives UNKNOWN.
     */
    public ColombiaAdRowAdapter(Context context, ColombiaAdManager columbiaAdManager, boolean isToBeReset, ColombiaAllAdView.OnAdProcessListner adListener) {
        super(context, 0);
        pendingPositions = new ArrayList<>();
        responseCache = new HashMap();
        retryClickListener = new ActionClickListener2(this, 1);
        requestedAds = new HashMap();
        if (isToBeReset) {
            requestedAds.clear();
            adPosition = 0;
        }
        colombiaAdManager = columbiaAdManager;
        this.adListener = adListener;
        SsoSessionManager ssoSessionManager = SsoSessionManager.getInstance();
        User user = ssoSessionManager.getUser();
        if (user != null && user.getGender() != null) {
            if (user.getGender().startsWith("m")) {
                gender = ColombiaAdManager.GENDER.MALE;
            } else if (user.getGender().startsWith("f")) {
                gender = ColombiaAdManager.GENDER.FEMALE;
            } else {
                gender = ColombiaAdManager.GENDER.UNKNOWN;
            }
        }
    }

    /**
     * Same as the reset-enabled constructor, plus the layout id that showErrorView inflates;
     * hasLayoutOverride records that such an id was given.
     */
    public ColombiaAdRowAdapter(Context context, ColombiaAdManager adManager, ColombiaAllAdView.OnAdProcessListner adListener, int layoutId) {
        this(context, adManager, true, adListener);
        this.layoutId = layoutId;
        hasLayoutOverride = true;
    }

    // Shows the no-internet, error or no-content state in the override layout.
    public static void showErrorView(ColombiaAdRowAdapter adapter, boolean isError, ViewGroup container, ViewGroup parent) {
        // Without an override layout (id 0), nothing is inflated and the container is left as it
        // was.
        int overrideLayoutId = adapter.layoutId;
        if (overrideLayoutId != 0) {
            AdView errorView = (AdView) adapter.inflateAndTrackView(overrideLayoutId, parent);
            adapter.adView = errorView;
            // inflateAndTrackView may return null; adView is then left null and nothing is shown.
            if (errorView != null) {
                ((RelativeLayout) errorView.findViewById(R.id.rl_ad_top_view)).setVisibility(View.GONE);
                View noInternetLayout = (LinearLayout) adapter.adView.findViewById(R.id.layout_no_internet);
                TextView[] textViews = new TextView[1];
                TextView messageView = (TextView) adapter.adView.findViewById(R.id.tv_no_internet);
                textViews[0] = messageView;
                Context context = adapter.getContext();
                Constants.Fonts fontStyle = Constants.Fonts.MONTSERRAT_REGULAR;
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                com.et.reader.util.Utils.setFont(context, fontStyle, textViews);
                View tryAgainButton = (Button) adapter.adView.findViewById(R.id.button_try_again);
                // Try again runs retryClickListener, the same listener in all three states; the
                // button is hidden only in the no-content state.
                tryAgainButton.setOnClickListener(adapter.retryClickListener);
                noInternetLayout.setVisibility(View.VISIBLE);
                ETApplication eTApplication = ETApplication.getInstance();
                // Connectivity is checked before isError, so when offline the no-internet text
                // wins even if isError is true; online with isError false shows the no-content
                // message.
                if (!AppUtilities.isNetworkConnected(eTApplication)) {
                    tryAgainButton.setVisibility(View.VISIBLE);
                    messageView.setText(R.string.no_internet_connection);
                    messageView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
                } else if (isError) {
                    tryAgainButton.setVisibility(View.VISIBLE);
                    messageView.setText("Oops, something went wrong. Please try after sometime.");
                    messageView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
                } else {
                    tryAgainButton.setVisibility(View.GONE);
                    messageView.setText("No content available");
                    messageView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0);
                }
                // The view is detached from any previous parent before it is added, since Android
                // throws IllegalStateException when the child already has a parent.
                container.removeAllViews();
                if (adapter.adView.getParent() != null) {
                    ((ViewGroup) adapter.adView.getParent()).removeView(adapter.adView);
                }
                container.addView(adapter.adView);
            }
        }
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View itemView, ViewGroup parent, Object item, Boolean colombiaAd) {
        if (itemView == null) {
            LayoutInflater inflater = layoutInflater;
            int displayOption = R.layout.ad_layout_file;
            itemView = inflater.inflate(displayOption, parent, false);
        }
        // Collapses the row to 1 px so it takes almost no space until bindItem attaches an ad and
        // sets WRAP_CONTENT; when offline the method stops right after this, and the row stays
        // collapsed.
        itemView.getLayoutParams().height = 1;
        ETApplication eTApplication = ETApplication.getInstance();
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        if (!AppUtilities.isNetworkConnected(eTApplication)) {
            return;
        }
        // item must be a NewsItem or the cast throws ClassCastException; removing the children
        // drops whatever ad a recycled view still holds.
        newsItem = (NewsItem) item;
        ViewGroup adviewGroup = (ViewGroup) itemView;
        adviewGroup.removeAllViews();
        bindItem(parent, itemView);
    }

    public void setAddBottomDivider(boolean addBottomDivider) {
    }

    @Override
    public final boolean isExpanded() {
        return true;
    }

    /**
     * Only true has an effect; false leaves the counter, requestedAds and adPosition as they are.
     */
    public void setBooleanReset(boolean toBeReset) {
        if (toBeReset) {
            // Resets this adapter's requested ads and its request counter.
            binderHelper.resetCounter();
            ColombiaAdRowAdapter adRowAdapter = this;
            HashMap hashMap = adRowAdapter.requestedAds;
            if (hashMap != null) {
                hashMap.clear();
            }
            adRowAdapter.adPosition = 0;
        }
    }

    @Override
    public final void onDetached() {
        if (colombiaAdManager != null) {
            colombiaAdManager.reset();
        }
    }

    /**
     * Replaces the manager and resets the new one at once, so the argument must not be null.
     */
    public void setColumbiaAdManager(ColombiaAdManager colombiaAdManager) {
        this.colombiaAdManager = colombiaAdManager;
        colombiaAdManager.reset();
    }

    public void setGaCategoryDailyBriefRemoveAds(String s) {
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(R.layout.colom_ad_row_new, parent);
    }

    /**
     * Chooses and attaches the ad view for newsItem. Callers must set newsItem and clear itemView
     * first, as bindItemView does.
     */
    public final void bindItem(ViewGroup parent, View itemView) {
        FeedConfigRepository feedConfigRepository = FeedConfigRepository.shared;
        RemoteConfigHelper.getInstance().getClass();

        // An ad-free user on a new install is kept collapsed only when InterstitialAdManager also
        // allows Colombia ads; in every other case the flow goes on as for any user.
        if (FeedConfigRepository.isAdFreeUser()) {
            ETApplication eTApplication = ETApplication.getInstance();
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            if (AppUtilities.isNewInstall(eTApplication)) {
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance();
                interstitialAdManager.getClass();
                if (InterstitialAdManager.isColombiaAdAllowed()) {
                    itemView.getLayoutParams().height = 1;
                    return;
                }
            }
        }

        // With no newsItem the row is collapsed; with Colombia ads disabled nothing is changed, so
        // the row keeps the height that bindItemView gave it.
        if (newsItem != null) {
            if (RootFeedManager.getInstance().isColumbiaAdEnabled()) {
                String ctnUniquePosition = newsItem.getCtnUniquePosition();
                if (responseCache.get(ctnUniquePosition) != null) {
                    currentItem2 = null;
                    itemResponse = (ItemResponse) responseCache.get(newsItem.getCtnUniquePosition());
                    if (itemResponse != null) {
                        // Paid items win, and organic items are used only when the paid list is
                        // null or empty. For example, paid [] and organic [a, b] picks a. When
                        // both lists are empty, no view is attached and the row stays collapsed.
                        List itemListOrgFilled = itemResponse.getPaidItems();
                        if (itemListOrgFilled == null || itemListOrgFilled.size() == 0) {
                            itemListOrgFilled = itemResponse.getOrganicItems();
                        }
                        if (itemListOrgFilled != null && itemListOrgFilled.size() > 0) {
                            currentItem2 = (Item) itemListOrgFilled.get(0);
                            // Branch order matters. A video item with video ads enabled goes
                            // first, and a carousel is chosen from the response rather than the
                            // item. A video item with video ads disabled falls to the last branch
                            // and returns before the row is expanded.
                            if (currentItem2.getItemType() == ColombiaAdManager.ITEM_TYPE.VIDEO
                                    && RootFeedManager.getInstance().isCTNVideoAdsEnabled()) {
                                ViewGroup adviewGroup = (ViewGroup) itemView;
                                ColombiaVideoView videoView;
                                // The manager's view for this item UID is reused when it has one;
                                // otherwise a new view is inflated and the item is committed to
                                // it.
                                videoView = colombiaAdManager.getColombiaVideoAdView(currentItem2.getUID());
                                adviewGroup.removeAllViews();
                                if (videoView == null) {
                                    LayoutInflater inflater = layoutInflater;
                                    int displayOption = R.layout.video_colombia_ad_view;
                                    videoView = (ColombiaVideoView) inflater.inflate(displayOption, null);
                                    videoView.commitItem(currentItem2);
                                }
                                adviewGroup.removeAllViews();
                                // Detaching first lets a reused video view move from an older row
                                // into this one.
                                if (videoView.getParent() != null)
                                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                                adviewGroup.addView(videoView);
                                itemView.setVisibility(View.GONE);
                            } else if (itemResponse.isCarousel()) {
                                addCarouselAd(itemView);
                            } else if (currentItem2.getItemType() == ColombiaAdManager.ITEM_TYPE.GAM_NATIVE) {
                                addGoogleNativeAd(itemView);
                            } else if (currentItem2.getItemType() == ColombiaAdManager.ITEM_TYPE.BANNER) {
                                addBannerAd(itemView, currentItem2);
                            } else {
                                if (currentItem2.getItemType() == ColombiaAdManager.ITEM_TYPE.VIDEO) {
                                    return;
                                }
                                ViewGroup adviewGroup = (ViewGroup) itemView;

                                adView = (AdView) inflateAndTrackView(R.layout.colom_ad_row_new, parent);
                                adView.setVisibility(View.GONE);
                                bindNativeRowAd(adView, currentItem2);

                                adviewGroup.removeAllViews();
                                if (adView.getParent() != null) {
                                    ((ViewGroup) adView.getParent()).removeView(adView);
                                }
                                adviewGroup.addView(adView);
                                itemView.setVisibility(View.GONE);
                            }
                            // The row is expanded and shown here, once for every branch, after
                            // that branch has attached its view; the video and native branches
                            // keep the row hidden until this point.
                            itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            itemView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    String ctnUniquePos = newsItem.getCtnUniquePosition();
                    // On a cache miss, a request is made only if this position is not already
                    // pending, so repeated binds of the same row do not start duplicate requests.
                    if (!pendingPositions.contains(ctnUniquePos)) {
                        ItemRetryBinder retryBinder = new ItemRetryBinder(this);
                        NewsItem newsItem = this.newsItem;
                        // The row view must carry its adapter position as an Integer tag under
                        // key_view_adapter_position; a missing tag fails on unboxing with a
                        // NullPointerException.
                        int i = (Integer) itemView.getTag(R.string.key_view_adapter_position);
                        ItemRetryBinder.requestAd(retryBinder, newsItem, binderHelper, itemView, i);
                    }
                }
            }
        } else {
            itemView.getLayoutParams().height = 1;
        }
    }

    /**
     * Fills the native row adView with the item's title, image, CTA and brand, then commits the
     * item to the ad view. bindItem passes adView itself as itemView, so lookups through either
     * name reach the same layout.
     */
    public final void bindNativeRowAd(View itemView, Item itemObject) {
        ViewGroup selectorLayout = adView.findViewById(R.id.ll_selector_layout);
        CustomImageView feedIcon = adView.findViewById(R.id.feed_icon);
        TextView title = adView.findViewById(R.id.tv_feed_text_title);
        TextView sponserdByVal = adView.findViewById(R.id.tv_sponserdByVal);
        TextView adLabel = adView.findViewById(R.id.tvadLabel);
        ImageView nativeLogo = adView.findViewById(R.id.nativeColomIcon);
        LinearLayout removeAdsLayout = adView.findViewById(R.id.remove_ad);
        // A remove-ads strip with square corners is bound into the remove_ad container; each call
        // adds one more strip there, and bindItem inflates a new adView before each call.
        RemoveAdsAdapter removeAdsAdapter = new RemoveAdsAdapter(context);
        if (newsItem != null && newsItem.getId() != null)
            removeAdsAdapter.setCompanyOrMsId(newsItem.getId());
        removeAdsAdapter.cornerRadius = ZERO_VALUE;
        BusinessObject itemDemo = new BusinessObject();
        View viewNew = removeAdsAdapter.bindView(null, adView, itemDemo);
        removeAdsLayout.addView(viewNew);
        TextView ctaButton = adView.findViewById(R.id.button1);
        adView.setHeadlineView(itemView.findViewById(R.id.tv_feed_text_title));
        adView.setImageView(itemView.findViewById(R.id.feed_icon));
        adView.setAttributionTextView(itemView.findViewById(R.id.tvadLabel));
        adView.setAdvertiserView(itemView.findViewById(R.id.tv_sponserdByVal));
        ((TextView) adView.getHeadlineView()).setText(itemObject.getTitle());
        ((CustomImageView) adView.getImageView()).setImageBitmap(itemObject.getImage());
        adView.setIconView(itemView.findViewById(R.id.button1));

        // When a URL is present, it is loaded over the bitmap set above and fitted with FIT_XY.
        if (itemObject.getImageUrl() != null) {
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
            feedIcon.loadImage(itemObject.getImageUrl(), scaleType);
        }
        title.setEllipsize(TextUtils.TruncateAt.END);
        if (itemObject.getTitle() != null) {
            title.setText(itemObject.getTitle());
        }
        // An empty or null CTA makes the button INVISIBLE, which keeps its space, rather than
        // GONE.
        if (!TextUtils.isEmpty(itemObject.getCtaText())) {
            ctaButton.setVisibility(View.VISIBLE);
            ctaButton.setText(itemObject.getCtaText());
        } else {
            ctaButton.setVisibility(View.INVISIBLE);
        }
        // A null brand hides the ad label, the advertiser text and the native logo; an empty but
        // non-null brand still shows the label.
        if (itemObject.getBrandText() != null) {
            adLabel.setVisibility(View.VISIBLE);
            sponserdByVal.setText(itemObject.getBrandText());
        } else {
            adLabel.setVisibility(View.GONE);
            sponserdByVal.setVisibility(View.GONE);
            nativeLogo.setVisibility(View.GONE);
        }

        // The row stays hidden while the slide animation is set up and is shown again only after
        // commitItem; the 500 ms animation runs only when the selector layout has no children.
        itemView.setVisibility(View.GONE);
        if (selectorLayout.getChildCount() <= 0) {
            Animation animation = new ViewSlideAnimation(selectorLayout);
            animation.setDuration(500L);
            itemView.startAnimation(animation);
        }
        // A third-party ad hides the native logo even when a brand is present.
        if (itemObject.thirdPartyAd() != null)
            nativeLogo.setVisibility(View.GONE);
        adView.commitItem(itemObject);
        itemView.setVisibility(View.VISIBLE);
    }

    /**
     * Puts a banner in the row, using the manager's banner view for this item UID when there is
     * one and a newly committed BannerAdView otherwise. Nothing is added while the guest-purchase
     * login nudge should be shown.
     */
    public final void addBannerAd(View itemView, Item itemObject) {
        if (GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase()) {
            return;
        }
        BannerAdView bannerAdView;
        bannerAdView = colombiaAdManager.getBannerAdView(itemObject.getUID());
        if (bannerAdView == null) {
            Context context = getContext();
            bannerAdView = new BannerAdView(context);
            bannerAdView.commitItem(itemObject);
        }
        ViewGroup adviewGroup = (ViewGroup) itemView;
        adviewGroup.removeAllViews();
        if (bannerAdView.getParent() != null)
            ((ViewGroup) bannerAdView.getParent()).removeView(bannerAdView);
        // GAM banners fill the row in both directions (-1 is MATCH_PARENT); other banners keep
        // full width and take their height from the item's dp height, converted to pixels.
        FrameLayout.LayoutParams params;
        if (currentItem2.getBannerType() == ColombiaAdManager.BANNER_TYPE.GAM)
            params = new FrameLayout.LayoutParams(-1, -1);
        else {
            float adHeight = currentItem2.getAdHeight();
            Context context = getContext();
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            int pxInt = AppUtilities.dpToPxInt(adHeight, context);
            params = new FrameLayout.LayoutParams(-1, pxInt);
        }

        // With the remote flag enable_remove_ad_cta, which defaults to false, the remove-ads strip
        // sits above the banner in a vertical LinearLayout; otherwise the banner is added alone.
        // The strip's corner radius is taken from the item's ad width.
        boolean enableRemoveCta = com.et.reader.util.RemoteConfigHelper.getInstance().getBooleanValue("enable_remove_ad_cta", false);
        if (enableRemoveCta) {
            Context context1 = this.context;
            RemoveAdsAdapter removeAdsAdapter = new RemoveAdsAdapter(context1);
            if (newsItem != null && newsItem.getId() != null)
                removeAdsAdapter.setCompanyOrMsId(newsItem.getId());
            BusinessObject itemDemo = new BusinessObject();
            View viewNew = removeAdsAdapter.bindView(null, adviewGroup, itemDemo);
            Context context = getContext();
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            removeAdsAdapter.cornerRadius = currentItem2.getAdWidth();

            linearLayout.addView(viewNew);
            linearLayout.addView(bannerAdView, params);
            adviewGroup.addView(linearLayout);
        } else {
            adviewGroup.addView(bannerAdView, params);
        }
    }

    /**
     * Builds a Google native ad from the colombia_google_ad_app layout. Each asset view is
     * registered on the GoogleAdView and its text is set from currentItem2, the icon is loaded
     * with Glide, and commitItem runs after all views are registered. The row is not cleared here,
     * so this relies on bindItemView having emptied it.
     */
    public final void addGoogleNativeAd(View itemView) {
        View inflate = layoutInflater.inflate(R.layout.colombia_google_ad_app, null, false);
        Item item = currentItem2;
        GoogleAdView googleAdView = (GoogleAdView) inflate.findViewById(R.id.google_adview);
        googleAdView.setVisibility(View.VISIBLE);
        NativeAdView nativeAdView = googleAdView.findViewById(R.id.google_view);
        MediaView mediaView = googleAdView.findViewById(R.id.ad_media);
        TextView storyHlineTv = googleAdView.findViewById(R.id.ad_headline);
        TextView storyTextTv = googleAdView.findViewById(R.id.ad_body);
        Button actionCtaBtn = googleAdView.findViewById(R.id.ad_call_to_action);
        ImageView iconIv = googleAdView.findViewById(R.id.ad_app_icon);
        TextView storeTv = googleAdView.findViewById(R.id.ad_store);
        TextView advertiserNameTv = googleAdView.findViewById(R.id.ad_advertiser);
        LinearLayout adLayout = googleAdView.findViewById(R.id.adContainer);
        googleAdView.setGoogleView(nativeAdView);
        GoogleAdView googleAdViewtemp = googleAdView;
        ((TextView) googleAdViewtemp.setTitleView(storyHlineTv)).setText(item.getTitle());
        ((TextView) googleAdViewtemp.setDescriptionView(storyTextTv)).setText(item.getDescription());
        ((TextView) googleAdViewtemp.setBrandView(advertiserNameTv)).setText(item.getBrand());
        ((TextView) googleAdViewtemp.setAttributionTextView(storeTv)).setText(item.getAdAttrText());
        ((TextView) googleAdViewtemp.setCallToActionView(actionCtaBtn)).setText(item.getCtaText());
        Glide.with(context).load(item.getIconUrl()).into((ImageView) googleAdViewtemp.setImageView(iconIv));
        googleAdView.setMediaView(mediaView);
        adLayout.setVisibility(View.VISIBLE);
        googleAdView.commitItem(item);
        ViewGroup adviewGroup = (ViewGroup) itemView;
        adviewGroup.addView(inflate);
    }

    public final void addCarouselAd(View carouselView) {
        // A new carousel view is created on every call for the whole itemResponse, and the
        // response is set before commit.
        ColombiaCarouselAdView adView = new ColombiaCarouselAdView(getContext());
        adView.setAdResponse(itemResponse);
        adView.commit();
        if (adView.getParent() != null)
            ((ViewGroup) adView.getParent()).removeView(adView);
        // Inside a grid, the row gets a 12 dp top margin, converted to pixels, before the carousel
        // is added; in any other parent, the carousel is added with the row's params unchanged.
        if (carouselView.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) carouselView.getLayoutParams();
            Context context = getContext();
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            layoutParams.topMargin = AppUtilities.dpToPxInt(12.0f, context);
            carouselView.setLayoutParams(layoutParams);
            ViewGroup viewGroup = (ViewGroup) carouselView;
            viewGroup.addView(adView);
        } else {
            ((ViewGroup) carouselView).addView(adView);
        }
    }

}
