/*
 * Shows forex detail for one currency pair as a list: an ad, a market item and a graph. init
 * inflates the layout once, then builds the request URL and launches a ForexDetailRequest in the
 * view model's scope. On the first init it registers an observer on the view model's
 * forexDetailState. onNetworkStateChanged handles each state. Loading shows the progress bar.
 * Success rebuilds the item list and either creates the adapter and attaches it, or swaps in the
 * new items. Error-like states only stop the spinners.
 */
package unnamed;


import com.et.reader.util.Utils;
import androidx.lifecycle.ViewModelKt;
import com.et.reader.util.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.et.networking.NetworkState;
import com.et.reader.activities.R;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.DefaultAdTemplate;
import com.et.reader.models.ForexDetailItem;
import com.et.reader.models.ForexItem;
import com.et.reader.models.NavigationControl;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

public final class ForexListingView extends BaseCustomView {

  /**
   * The view model is created on the first getViewModel call, under synchronization, from the
   * context.
   */
  public final SynchronizedLazy viewModelLazy;
  public View view;
  public String sectionId;
  public ViewGroup listingParent;
  public ForexItem forexItem;
  public MultiTypeAdapter listingAdapter;
  public TopAdViewBinder adAdapter;
  public MultiItemRecyclerView stateLayout;
  /**
   * Scratch holder reused for each entry built. After a success it holds the graph entry.
   */
  public ListEntry itemWrapper;

  /**
   * Replaced with a new list on every usable Success, in this order: ad, market item, graph.
   */
  public ArrayList items;

  public ForexListingView(Context context) {
    super(context, 0);
    viewModelLazy = LazyFactory3.synchronizedLazy(new ProviderFunction(context, 2));
  }

  private ForexConverterViewModel getViewModel() {
    return (ForexConverterViewModel) viewModelLazy.getValue();
  }

  /**
   * The TopAdViewBinder is created once and reused across refreshes. items must already be
   * non-null, because the ad entry is appended to it.
   */
  private void setAdAdapterParam(boolean refreshAd) {
    if (adAdapter == null) {
      adAdapter = new TopAdViewBinder(context);
    }
    adAdapter.setRefreshAdView(refreshAd);
    adAdapter.setDefaultAdTemplate(DefaultAdTemplate.MARKET);
    ListEntry adItem = new ListEntry(getSectionItem(), adAdapter);
    adItem.refCount = 1;
    items.add(adItem);
  }

  public void init(String sectionId) {
    // Captured before inflating, so the observer is registered only on the first call. Later calls
    // with another section id only reload the data.
    boolean firstInit = view == null;
    if (view == null) {
      view = inflater.inflate(R.layout.view_mutualfund_listing, this, true);
    }
    this.sectionId = sectionId;
    listingParent = view.findViewById(R.id.listingParent);
    loadCurrencyDetail();
    if (firstInit) {
      // Uses the context as a BaseActivity2 lifecycle owner, so a context of any other type fails
      // with ClassCastException.
      getViewModel().forexDetailState.observe((BaseActivity2) context, new ObserverWrapper2(11, new CallbackDispatcher3(this, 21)));
    }
  }

  public void loadCurrencyDetail() {
    String url;
    CheckFeedItems mNewsDetail = FeedConfigRepository.shared.getCheckFeedItems();
    // The built-in template is used when any link in the feed-config chain is null or the
    // configured URL is empty.
    if (mNewsDetail == null || mNewsDetail.getForexData() == null || mNewsDetail.
            getForexData().getCurrencyDetail() == null || mNewsDetail.getForexData().
            getCurrencyDetail().isEmpty()) {
      url = "https://forex.example/api/currencyspotpair?currency=<currencypairname>";
    } else {
      url = mNewsDetail.getForexData().getCurrencyDetail();
    }
    SharedPreferences preferences = Utils.getmSettings();
    // The placeholder becomes the section id. A null or empty section id leaves an empty currency
    // parameter.
    url = url.replace("<currencypairname>", AppUtilities.isNonEmptyString(sectionId)
            ? sectionId : "");
    ForexConverterViewModel viewModel = getViewModel();
    // The request runs in viewModelScope and nothing is returned here. The view only reacts
    // through the observer registered in init.
    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
            new ForexDetailRequest(viewModel, url, null), 3);
  }

  public static Unit onNetworkStateChanged(ForexListingView forexListingView, NetworkState networkState) {
    Context mContext = forexListingView.context;
    if (networkState instanceof NetworkState.Loading) {
      ((BaseActivity2) mContext).showProgressBar();
    } else if (networkState instanceof NetworkState.Success) {
      ((BaseActivity2) mContext).hideProgressBar();
      NetworkState.Success success = (NetworkState.Success) networkState;
      if (forexListingView.stateLayout != null) {
        forexListingView.stateLayout.stopRefreshing();
      }
      ForexDetailItem scripData = (ForexDetailItem) success.getData();
      // Empty data ends the handler with the progress bar hidden and refreshing stopped, but the
      // current list is left unchanged.
      if (scripData == null || scripData.getSearchresult() == null) return Unit.INSTANCE;
      forexListingView.forexItem = scripData.getSearchresult();
      // stateLayout is created only when the first usable result arrives.
      if (forexListingView.stateLayout == null) {
        forexListingView.stateLayout = new MultiItemRecyclerView(mContext);
      }
      com.et.reader.manager.FirebaseAnalyticsManager.getInstance();
      String currency = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getSectionName(forexListingView.getSectionItem());
      HashMap emptyParams = new HashMap<>();
      NavigationControl navigationControl = forexListingView.navigationControl;
      // UTM parameters come from the navigation deeplink. Without navigation control an empty map
      // is used.
      HashMap utmParams = navigationControl != null ? Utility.
          parseUtmParams(navigationControl.getDeeplinkUrl()) : emptyParams;
      com.et.reader.manager.FirebaseAnalyticsManager.getInstance();
      HashMap dimensions = StringFormatter.mapOf("currency", currency);
      // The screen name joins "forexdetail/" with the section id. For example, section X gives
      // "forexdetail/X".
      com.et.reader.analytics.AnalyticsScreenViewModel event = new com.et.reader.analytics.AnalyticsScreenViewModel("forexdetail/" + forexListingView.sectionId,
          null, com.et.reader.analytics.AnalyticsUtil.getSeldeLixProperties("currency"), null, com.et.reader.analytics.AnalyticsUtil.updateGa4Properties(dimensions, utmParams));
      AnalyticsTracker2.dispatchEvent(event, AnalyticsTarget.GA_SELDELIX);
      // Because the list is fresh, the ad entry that setAdAdapterParam appends lands first.
      forexListingView.items = new ArrayList<>();
      forexListingView.setAdAdapterParam(true);
      // The market item and the graph entry wrap the same forexItem, and each gets refCount 1.
      forexListingView.itemWrapper = new ListEntry(forexListingView.forexItem,
          new MarketItemAdapter(mContext, 4));
      forexListingView.itemWrapper.refCount = 1;
      forexListingView.items.add(forexListingView.itemWrapper);

      forexListingView.itemWrapper = new ListEntry(forexListingView.forexItem,
          new StockGraphItem(mContext));
      forexListingView.itemWrapper.refCount = 1;
      forexListingView.items.add(forexListingView.itemWrapper);
      // The first success creates the adapter, wires the item callback and puts stateLayout's root
      // into listingParent in place of its children. If listingParent is null, the list is never
      // attached. Later successes only replace the items and refresh.
      if (forexListingView.listingAdapter == null) {
        forexListingView.listingAdapter = new MultiTypeAdapter();
        forexListingView.listingAdapter.setItems(forexListingView.items);
        forexListingView.stateLayout.itemListener = new ListingItemCallback(forexListingView, 25);
        forexListingView.stateLayout.setupAdapter(forexListingView.listingAdapter, false);
        if (forexListingView.listingParent != null) {
          forexListingView.listingParent.removeAllViews();
          forexListingView.listingParent.addView(forexListingView.stateLayout.rootView);
        }
      } else {
        forexListingView.listingAdapter.setItems(forexListingView.items);
        forexListingView.listingAdapter.refreshAll();
      }
    } else if (networkState instanceof NetworkState.Error ||
        networkState instanceof NetworkState.NoInternet ||
        networkState instanceof NetworkState.NoContent) {
      // Error, NoInternet and NoContent keep the existing list. They only stop refreshing and hide
      // the progress bar.
      if (forexListingView.stateLayout != null) {
        forexListingView.stateLayout.stopRefreshing();
      }
      ((BaseActivity2) mContext).hideProgressBar();
    } else {
      // Any other NetworkState subtype hits the assertion helper and returns null instead of Unit.
      Assertions.noWhenBranchMatched();
      return null;
    } return Unit.INSTANCE;
  }
}
