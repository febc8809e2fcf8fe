/*
 * Reacts to network states for the forex currency screen by writing into the shared
 * ForexCurrencyView fields that hold the row list, the adapters and the flags. With type 0 it
 * handles the currency list request: it toggles the activity progress bar, rebuilds the rows as a
 * header plus the cached currency list, may request a top banner ad, and installs or refreshes the
 * list adapter. With any other type it handles the global currency request, inserting or replacing
 * a global currency widget row and then rebinding the adapter. The type 0 success path creates the
 * adapter and the two leading rows that the global path checks for.
 */
package unnamed;

import com.et.reader.activities.BaseActivity;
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

import com.et.networking.NetworkState;
import com.et.reader.gamAds.model.GAMAds;
import com.et.reader.models.AdFeedItems;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.ForexCurrencyItems;
import com.et.reader.models.ForexGlobalCurrencyItems;
import com.et.reader.models.SectionItem;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForexStateHandler implements Function1 {
    // 0 handles the currency list state, any other value the global currency state
    public final int type;
    public final ForexCurrencyView viewModel;

    public ForexStateHandler(ForexCurrencyView forexCurrencyView, int i) {

        this.type = i;
        this.viewModel = forexCurrencyView;
    }

    /**
     * Casts its argument to NetworkState and returns Unit.INSTANCE for Loading, Success and the
     * error kinds. Every progress bar call casts the view model's context to BaseActivity, so that
     * context must be a BaseActivity.
     */
    @Override
    public final Object invoke(Object result) {
        ListEntry listEntry;
        switch (type) {
            case 0:
                final NetworkState networkState = (NetworkState) result;

                if (networkState instanceof NetworkState.Loading) {
                    ((BaseActivity) this.viewModel.context).showProgressBar();
                } else if (networkState instanceof NetworkState.Success) {
                    ((BaseActivity) this.viewModel.context).hideProgressBar();
                    // Refreshing is stopped before the payload is checked, so a null or empty
                    // payload still ends the pull-to-refresh.
                    if (this.viewModel.sectionAdapter != null)
                        this.viewModel.sectionAdapter.stopRefreshing();
                    ForexCurrencyItems forexCurrencyItems = (ForexCurrencyItems) ((NetworkState.Success) networkState).getData();

                    // While isLoaded is set, refreshListener is notified before the rows are
                    // rebuilt. isLoaded is cleared further down only after a non-empty list
                    // arrives, so an empty response lets this fire again on the next success.
                    if(this.viewModel.isLoaded && this.viewModel.sectionAdapter!=null){
                        if(this.viewModel.refreshListener!=null){
                            this.viewModel.refreshListener.onRefresh();
                        }
                    }
                    if (forexCurrencyItems != null) {
                        // A null payload and an empty item list both end in showErrorState(false),
                        // while the network failure branch below passes true.
                        if ((forexCurrencyItems.itemList != null) && (!forexCurrencyItems.itemList.isEmpty())) {
                            SectionItem topSectionItem;
                            this.viewModel.cachedItems = forexCurrencyItems.itemList;
                            // The rows are rebuilt from scratch on every non-empty success, so
                            // after this block they are exactly the header at index 0 and the
                            // currency list entry at index 1. The global currency branch relies on
                            // that count of 2.
                            this.viewModel.items = new ArrayList();


                            topSectionItem = this.viewModel.getSectionItem();
                            Context activityContext = this.viewModel.context;

                            // The top banner is only attempted when the screen has a listingTopAd
                            // container.
                            if (this.viewModel.listingTopAd != null) {
                                GAMAds gAMAds;
                                // The ad unit id comes from the section item first. If that is
                                // empty it falls back to the market entry of the root feed's GAM
                                // ads, and stays null when any link of that chain is missing or
                                // its ha value is empty.
                                String strHeaderAdId = !TextUtils.isEmpty(topSectionItem.getHeaderAd()) ? topSectionItem.getHeaderAd() : null;
                                if (strHeaderAdId == null) {
                                    AdFeedItems adFeedItems = RootFeedManager.getInstance().getAdFeedItems();
                                    strHeaderAdId = (adFeedItems.getGamAds() == null || (gAMAds = adFeedItems.getGamAds().getMarket()) == null || TextUtils.isEmpty(gAMAds.getHa())) ? null : adFeedItems.getGamAds().getMarket().getHa();
                                }
                                LinearLayout adLayout = this.viewModel.listingTopAd;
                                // With no ad unit id, or with header ads turned off in the root
                                // feed, the container is emptied and hidden, and the GA ad call is
                                // still logged with NA as its label.
                                if (TextUtils.isEmpty(strHeaderAdId) || !RootFeedManager.getInstance().isHeaderAdEnabled()) {
                                    if (RootFeedManager.getInstance().isShowGaAd()) {
                                        AnalyticsTracker2.track("Ad Call", "Top Banner", "NA", null, AnalyticsTarget.GA_SELDELIX);
                                    }
                                    if (adLayout != null) {
                                        adLayout.removeAllViews();
                                        adLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    String gaValue = topSectionItem.getGA();
                                    boolean canBackfillListingTop2 = RemoteConfigHelper.getBooleanValue("can_backfill_otherlisting_top_enabled", false);
                                    String mPageType;
                                    // A section named Home, in any case, reads the home backfill
                                    // flag and uses page type home. Every other section keeps the
                                    // other-listing flag and page type list. Both flags default to
                                    // false.
                                    if ("Home".equalsIgnoreCase(topSectionItem.tn)) {
                                        canBackfillListingTop2 = RemoteConfigHelper.getBooleanValue("can_backfill_homelisting_top_enabled", false);
                                        mPageType = "home";
                                    } else {
                                        mPageType = "list";
                                    }
                                    AdManager.getInstance();
                                    Context adContext = adLayout.getContext();
                                    SharedPreferences preferences = AppPreferences.prefs;
                                    String adSectionName = Utils.getAdsKeyword(topSectionItem.getName());
                                    AdSize[] adSizes = RootFeedManager.getInstance().getHeaderFooterAdSizes(activityContext);
                                    HashMap<String, String> adsKey = topSectionItem.getAdsKey();
                                    // Builds the ATF ad request from the header ad id, the GA
                                    // value, the section's ad keyword, the root feed's header and
                                    // footer sizes, and the section's ad keys.
                                    AdConfigItem adRequestConfig = AdManager.getInstance().getAdConfig(adContext, mPageType, strHeaderAdId, gaValue, false,
                                            canBackfillListingTop2, adSectionName, "", adSizes, "", adsKey, null, null, false, AdManager.DfpAdType.ATF);
                                    AdHelper adLoader = new AdHelper();
                                    if (RootFeedManager.getInstance().isShowGaAd()) {
                                        AnalyticsTracker2.track("Ad Call", "Top Banner", strHeaderAdId, null, AnalyticsTarget.GA_SELDELIX);
                                    }
                                    // The activity context must be a BaseActivity, because its
                                    // colombiaAdManager is where the ad loads.
                                    adLoader.loadAd(adRequestConfig, ((BaseActivity) activityContext).colombiaAdManager, new TopAdCallback(adLayout, 14));

                                }
                            }

                            // The header row is a default widget view set to the forex currency
                            // header layout, wrapped in a DetailsListItem around an empty
                            // BusinessObject.
                            DefaultWidgetView defaultWidgetView2 = new DefaultWidgetView(activityContext, 0, 1);
                            defaultWidgetView2.layoutId = com.et.reader.activities.R.layout.view_forex_currency_header;
                            DetailsListItem detailsListItem3 = new DetailsListItem(new BusinessObject(), defaultWidgetView2);
                            ArrayList items = this.viewModel.items;
                            if (items != null) {
                                items.add(detailsListItem3);

                            }
                            Collection collection = this.viewModel.cachedItems;
                            if (collection != null && !collection.isEmpty()) {
                                // The cached currency list is bound by the screen's currency list item view.
                                listEntry = new ListEntry(this.viewModel.cachedItems, new FeedItemViewWrapper(this.viewModel.context, this.viewModel.currencyItemView));
                                listEntry.refCount = 1;
                                ArrayList items2 = this.viewModel.items;
                                if (items2 != null) {
                                    items2.add(listEntry);
                                }
                            }
                            // The currency detail request for currencyUrl runs once while isLoaded
                            // is true, because the flag is cleared right after. Later list
                            // successes skip it until isLoaded is set true again.
                            if (this.viewModel.isLoaded) {
                                this.viewModel.loadCurrencyDetail(this.viewModel.currencyUrl);
                                this.viewModel.isLoaded = false;
                            }
                            // The first success creates the MultiTypeAdapter, sets ForexCallbacks
                            // as the item and load-more listeners, hands the adapter to
                            // sectionAdapter and puts sectionAdapter's root view into
                            // contentLayout. Later successes only replace the rows and call
                            // refreshAll, so the views are not added twice.
                            if (this.viewModel.listAdapter == null) {
                                this.viewModel.listAdapter = new MultiTypeAdapter();
                                if (this.viewModel.sectionAdapter != null)
                                    this.viewModel.sectionAdapter.itemListener = new ForexCallbacks(this.viewModel);
                                if (this.viewModel.sectionAdapter != null)
                                    this.viewModel.sectionAdapter.setLoadMoreListener(new ForexCallbacks(this.viewModel));
                                if (this.viewModel.listAdapter != null)
                                    this.viewModel.listAdapter.setItems(this.viewModel.items);
                                if (this.viewModel.sectionAdapter != null)
                                    this.viewModel.sectionAdapter.setupAdapter(this.viewModel.listAdapter, true);
                                if (this.viewModel.contentLayout != null)
                                    this.viewModel.contentLayout.removeAllViews();
                                // contentLayout is cleared first so that the section root view is
                                // its only child.
                                if (this.viewModel.contentLayout != null)
                                    this.viewModel.contentLayout.addView(this.viewModel.sectionAdapter != null ? this.viewModel.sectionAdapter.rootView : null);
                            } else {
                                this.viewModel.listAdapter.setItems(this.viewModel.items);
                                this.viewModel.listAdapter.refreshAll();
                            }
                        } else {
                            this.viewModel.showErrorState(false);
                        }
                    } else {
                        this.viewModel.showErrorState(false);
                    }
                } else if ((networkState instanceof NetworkState.Error)||(networkState instanceof NetworkState.NoInternet)||(networkState instanceof NetworkState.NoContent)) {
                    if (this.viewModel.sectionAdapter != null)
                        this.viewModel.sectionAdapter.stopRefreshing();
                    ((BaseActivity) this.viewModel.context).hideProgressBar();
                    this.viewModel.showErrorState(true);
                } else {
                    // Any other state subtype goes to Assertions.fail, and the method then returns
                    // null instead of Unit.INSTANCE.
                    Assertions.fail();
                    return null;
                }
                return Unit.INSTANCE;

            default:
                final NetworkState networkState2 = (NetworkState) result;

                if (networkState2 instanceof NetworkState.Loading) {
                    // nothing to do while the global currencies load
                } else if (networkState2 instanceof NetworkState.Success) {
                    ((BaseActivity) this.viewModel.context).hideProgressBar();
                    ForexGlobalCurrencyItems forexGlobalCurrencyItemsData = (ForexGlobalCurrencyItems) ((NetworkState.Success) networkState2).getData();
                    if (this.viewModel.sectionAdapter != null)
                        this.viewModel.sectionAdapter.stopRefreshing();
                    // A null payload falls through with no change to the UI, while a payload whose
                    // currency list is null shows the error state.
                    if (forexGlobalCurrencyItemsData != null) {
                        if (forexGlobalCurrencyItemsData.getForexGLobalCurrencyItemArrayList() != null) {
                            this.viewModel.currencyItems = forexGlobalCurrencyItemsData.getForexGLobalCurrencyItemArrayList();
                            // Creating the list here lets this branch run before any currency list
                            // success. In that case the list holds fewer than 2 rows, so the
                            // widget is not added.
                            if (this.viewModel.items == null) {
                                this.viewModel.items = new ArrayList();


                            }
                            ArrayList forexItems2 = this.viewModel.items;
                            // Trace: after a currency list success the rows are [header, currency
                            // list]. The first global success finds size 2, appends the widget at
                            // index 2 and calls addSectionItems(-1). Once there are at least 4
                            // rows and disclaimerViewAdded is set, a later global success removes
                            // the row at index 3 and calls addSectionItems(3) instead.
                            if (((forexItems2 != null) ? forexItems2.size() : 0) >= 4 && this.viewModel.disclaimerViewAdded) {
                                if (this.viewModel.items != null) {
                                    // The removed row is cast to ListEntry, so index 3 must hold a
                                    // ListEntry or this throws ClassCastException.
                                    ListEntry removedEntry = (ListEntry) this.viewModel.items.remove(3);
                                }
                                this.viewModel.addSectionItems(3);
                            } else {

                                // The widget starts with empty continent, currency and day
                                // selections and index 0. It uses the view model as both its
                                // selected-data and forex-data source, and it sends value changes
                                // to ForexCallbacks.
                                GlobalCurrencyHeaderAdapter widget = new GlobalCurrencyHeaderAdapter(this.viewModel.context, 0);
                                widget.viewType = com.et.reader.activities.R.layout.view_forex_global_currency;
                                widget.headerHolder = null;
                                widget.selectedContinent = "";
                                widget.selectedCurrency = "";
                                widget.selectedDays = "";
                                widget.selectedIndex = 0;
                                widget.selectedData = this.viewModel;
                                widget.forexData = this.viewModel;
                                widget.setOnGlobalCurrencyValueChange(new ForexCallbacks(this.viewModel));
                                ArrayList items = this.viewModel.items;
                                // The widget is added only when exactly the two leading rows are
                                // present. With any other count it is built and thrown away, and
                                // only addSectionItems(-1) runs.
                                if ((items != null) && items.size() == 2) {
                                    DetailsListItem detailsListItem = new DetailsListItem(new BusinessObject(), widget);
                                    ArrayList items2 = this.viewModel.items;
                                    if (items2 != null) {
                                        items2.add(detailsListItem);
                                    }

                                    MultiTypeAdapter multiTypeAdapter = this.viewModel.listAdapter;
                                    if (multiTypeAdapter != null) {
                                        multiTypeAdapter.setItems(this.viewModel.items);
                                    }
                                    MultiTypeAdapter multiTypeAdapter2 = this.viewModel.listAdapter;
                                    if (multiTypeAdapter2 != null) {
                                        multiTypeAdapter2.refreshAll();
                                    }


                                }
                                this.viewModel.addSectionItems(-1);

                            }
                            // This rebind covers both paths. If no currency list success has
                            // created listAdapter yet, nothing is bound.
                            MultiTypeAdapter multiTypeAdapter3 = this.viewModel.listAdapter;
                            if (multiTypeAdapter3 != null) {
                                if (this.viewModel.items != null)
                                    this.viewModel.bindAdapter(multiTypeAdapter3, this.viewModel.items);
                            }
                        } else {
                            this.viewModel.showErrorState(true);

                        }
                    }
                } else if ((networkState2 instanceof NetworkState.Error)||(networkState2 instanceof NetworkState.NoContent)||(networkState2 instanceof NetworkState.NoInternet)) {
                    if (this.viewModel.sectionAdapter != null)
                        this.viewModel.sectionAdapter.stopRefreshing();
                    ((BaseActivity) this.viewModel.context).hideProgressBar();
                    this.viewModel.showErrorState(true);

                } else {
                    // Same fallback as the currency list branch: an unknown state type returns
                    // null.
                    Assertions.fail();
                    return null;
                }

                return Unit.INSTANCE;
        }



    }
}
