/*
 * Drives a four-tab market widget on the home feed: Benchmarks, Gainers, Losers and Movers. Each
 * bind swaps the LiveData observers on an activity-scoped HomeETMarketsViewVM, rebuilds the tabs,
 * and calls updateViewAllButton, which uses selectedTab and exchangeId to pick which feed to
 * fetch. buildItemView turns one benchmark, commodity or currency object into a row and tags it
 * with the item and its display name. onClick reads those tags back to choose and open a detail
 * fragment. impressionTracked limits impression analytics to one report per widget instance.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.market.CommodityDetailFragment;
import com.et.reader.fragments.market.CurrencyDetailFragment;
import com.et.reader.fragments.market.IndexFragment;
import com.et.reader.fragments.market.MarketBaseFragment;
import com.et.reader.fragments.market.MoversFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Commodity;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItems;
import com.et.reader.models.SectionItem;
import com.et.reader.models.Stock;
import com.et.reader.models.markets.HomeBenchmarksModel;
import com.et.reader.market.viewmodel.HomeETMarketsViewVM;
import com.et.reader.views.item.BaseRecyclerItemView;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

public final class EtMarketsWidget extends BaseRecyclerItemView {

  public final int layoutId = R.layout.view_home_etmarkets;
  /**
   * The array order fixes each tab's index, and that index is what selectedTab and the switch in
   * updateViewAllButton use: 0 benchmarks, 1 gainers, 2 losers, 3 movers.
   */
  public final String[] tabTitles = {"Benchmarks", "Gainers", "Losers", "Movers"};
  /**
   * Tab index restored on every bind and used to pick the feed to fetch; 0 by default.
   */
  public int selectedTab = 0;
  public int lastPosition = -1;
  /**
   * Field initializers run in textual order, so tabTitles and selectedTab must stay declared above
   * this line; with the defaults this holds "Benchmarks".
   */
  public String selectedTitle = tabTitles[selectedTab];
  /**
   * Sent as the exchange query value in the gainers, losers and movers URLs; "50" until changed.
   */
  public String exchangeId = "50";
  /**
   * Starts false and is set once by the first onImpressionTracked call; nothing shown resets it.
   */
  public boolean impressionTracked;
  /** Observers registered by the most recent bind, dropped before the next bind registers new ones. */
  private androidx.lifecycle.Observer benchmarksObserver;
  private androidx.lifecycle.Observer moverObserver;
  /** The context the widget was created with, and its inflater (the base view's own). */
  public final Context hostContext = mContext;
  public final LayoutInflater layoutInflater = mInflater;

  /**
   * Java runs these field initializers after super() returns, so hostContext and layoutInflater
   * capture whatever mContext and mInflater hold once the base constructor has finished.
   */
  public EtMarketsWidget(Context context) {
    super(context);
  }

  /**
   * The host context must be a BaseActivity2 that is also a LifecycleOwner, or the casts below
   * throw ClassCastException. The holder's binding must be a MarketStatusBinding.
   */
  @Override
  public final void setViewData(Object item, ThisViewHolder holder) {
    BusinessObject businessObject = (BusinessObject) item;

    MarketStatusBinding binding = (MarketStatusBinding) holder.getBinding();
    View itemView = binding.getRoot();
    itemView.setTag(businessObject);
    BaseActivity2 baseActivity = (BaseActivity2) hostContext;

    // The provider is built on the activity's store, so every bind within one activity gets the
    // same HomeETMarketsViewVM instance.
    androidx.lifecycle.ViewModelStore viewModelStore = baseActivity.getViewModelStore();
    androidx.lifecycle.ViewModelProvider.Factory viewModelFactory = baseActivity.getDefaultViewModelProviderFactory();
    HomeETMarketsViewVM viewModel = 
        new androidx.lifecycle.ViewModelProvider(viewModelStore, viewModelFactory,
            baseActivity.getDefaultViewModelCreationExtras())
        .get(HomeETMarketsViewVM.class);
    androidx.lifecycle.LifecycleOwner lcOwner = (androidx.lifecycle.LifecycleOwner) hostContext;

    // Recycled views are bound again and again. Removing the previous bind's observers first keeps
    // exactly one pair registered; otherwise each response would reach every observer ever added.
    if (benchmarksObserver != null) {
      viewModel.getHomeBenchmarksResponse().removeObserver(benchmarksObserver);
    }
    if (moverObserver != null) {
      viewModel.getMoverItemResponse().removeObserver(moverObserver);
    }
    // The two observers differ only in the last argument: 0 for the benchmarks response and 1 for
    // the mover response.
    ObserverBridge newBenchmarksObserver = new ObserverBridge(9, new HomeSectionObserver(binding, this, 0));
    ObserverBridge newMoverObserver = new ObserverBridge(9, new HomeSectionObserver(binding, this, 1));
    benchmarksObserver = newBenchmarksObserver;
    moverObserver = newMoverObserver;
    // The activity is the lifecycle owner, so these observers stay registered until the activity
    // is destroyed or the next bind removes them.
    viewModel.getHomeBenchmarksResponse().observe(lcOwner, newBenchmarksObserver);
    viewModel.getMoverItemResponse().observe(lcOwner, newMoverObserver);

    TabLayout tabLayout = binding.tabLayout;
    // Tabs are rebuilt from scratch on each bind; without this, every rebind would append another
    // four tabs.
    tabLayout.removeAllTabs();

    binding.nseBseGroup.setOnCheckChangedListener(
        new SegmentCheckListener(this, binding, viewModel, 0));

    // Clearing first leaves exactly one selection listener. It is attached before the tabs are
    // added, so selections made while building, including tab.select below, reach it.
    tabLayout.clearOnTabSelectedListeners();
    tabLayout.addOnTabSelectedListener(new TabSelectionListener2(this, binding, viewModel));

    int len = tabTitles.length;
    for (int i = 0; i < len; ++i) {
      TabLayout.Tab tab = tabLayout.newTab();
      LayoutInflater layoutInflater = this.layoutInflater;
      // Passing the TabLayout as parent with attachToRoot false applies its layout params without
      // adding the view; the Tab adds it through setCustomView.
      RelativeLayout tabView = (RelativeLayout) layoutInflater.inflate(R.layout.tab_layout, tabLayout, false);
      TextView tabTitle = tabView.findViewById(R.id.tab_title);
      tabTitle.setTextColor(hostContext.getColor(R.color.color_tabTextView_Unselected));
      // The first tab has no separator before it
      if (i==0) {
        tabView.findViewById(R.id.seperator_tab_section).setVisibility(View.GONE);
      }
      tabTitle.setText(tabTitles[i]);
      // Each custom view's id is its tab index, 0 through 3.
      tabView.setId(i);
      tab.setCustomView(tabView);
      tabLayout.addTab(tab);

      // Re-selects the tab chosen before this rebind, so a recycled widget keeps its tab.
      if (selectedTab == i) {
        tab.select();
      }
    }

    // A section name is read only from NewsItems or NewsItem; any other type leaves displayName
    // null.
    String displayName = null;
    if (businessObject instanceof NewsItems) {
      NewsItems newsItems = (NewsItems) businessObject;
      displayName = newsItems.getSectionName();
    } else if (businessObject instanceof NewsItem) {
      NewsItem newsItem = (NewsItem) businessObject;
      displayName = newsItem.getSectionName();
    }

    // The title is replaced only when a non-empty name was found; otherwise the title view keeps
    // the text it already had.
    if (businessObject != null && !TextUtils.isEmpty(displayName)) {
      binding.titleText.setText(displayName);
    }

    // This runs on every bind, so each bind starts a fetch for the current tab.
    updateViewAllButton(binding, viewModel);
    ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl, mapCdpProperties.get("page_template"), "ETMarkets");
    binding.viewAllText.setOnClickListener(new NavigationClickListener(this, 1));
  }

  /**
   * Builds one detached row. Sensex fills all fields, including advance/decline counts. Commodity
   * and UsdInr hide the advance/decline group, and UsdInr also hides the divider. Any other type
   * leaves every string null, so the row shows empty name and value, and both the advance/decline
   * group and the change text are hidden.
   */
  public final View buildItemView(BusinessObject businessObject) {
    String changeText = null;
    String weeklyChange = null;
    String percentChange = null;
    String name = null;
    String sEtMarketsAdvances = null;
    String sEtMarketsDecline = null;
    String sEtMarketsNoChange = null;
    // Inflated with a null parent, so the caller must attach the returned row.
    View etMarketsListItemView = layoutInflater.inflate(R.layout.home_benchmark_list_item_view, null);

    TextView tvName = etMarketsListItemView.findViewById(R.id.name);
    TextView tvChange = etMarketsListItemView.findViewById(R.id.currentValue);
    View benchmarkMarker = etMarketsListItemView.findViewById(R.id.benchmark_marker);
    TextView tvAuxChange = etMarketsListItemView.findViewById(R.id.change);
    LinearLayout llProgressbar = etMarketsListItemView.findViewById(R.id.advDecProgBar);
    TextView tvAuxSensexAdvances = etMarketsListItemView.findViewById(R.id.advancesValue);
    TextView tvAuxSensexDecline = etMarketsListItemView.findViewById(R.id.declineValue);
    View vAuxSensexDivider = etMarketsListItemView.findViewById(R.id.divider);
    Group groupAdvanceDecline = etMarketsListItemView.findViewById(R.id.advDecProgGroup);
    LinearLayout llChangeContainer = etMarketsListItemView.findViewById(R.id.changeContainer);

    if (businessObject instanceof HomeBenchmarksModel.Sensex) {
      HomeBenchmarksModel.Sensex sensex = (HomeBenchmarksModel.Sensex) businessObject;
      name = sensex.getShortName();
      changeText = sensex.getCurrentIndexValue();
      weeklyChange = sensex.getNetChange();
      percentChange = sensex.getPercentChange();
      sEtMarketsAdvances = sensex.getAdvances();
      sEtMarketsDecline = sensex.getDeclines();
      sEtMarketsNoChange = sensex.getNoChange();
    } else if (businessObject instanceof Commodity) {
      Commodity mcx = (Commodity) businessObject;
      name = mcx.getCommodityName2();
      changeText = mcx.getLastTradedPrice();
      weeklyChange = mcx.getNetChange();
      percentChange = mcx.getPercentChange();
      groupAdvanceDecline.setVisibility(View.GONE);
    } else if (businessObject instanceof HomeBenchmarksModel.UsdInr) {
      HomeBenchmarksModel.UsdInr usdInr = (HomeBenchmarksModel.UsdInr) businessObject;
      name = usdInr.getCurrencyPairName();
      changeText = usdInr.getSpotRate();
      weeklyChange = usdInr.getChange();
      percentChange = usdInr.getPercentChange();
      groupAdvanceDecline.setVisibility(View.GONE);
      vAuxSensexDivider.setVisibility(View.GONE);
    }

    tvName.setText(name);
    tvChange.setText(changeText);

    // The bar is drawn only if no branch above hid the group and all three counts are non-empty.
    // For example, advances "20", declines "9" and no-change "1" give a total of 30.
    // ProgressBarView then receives red, green, 9, 20, 1, a 110 dp width in pixels, and 30.
    if (groupAdvanceDecline.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(sEtMarketsAdvances) && !TextUtils.isEmpty(sEtMarketsDecline) && !TextUtils.isEmpty(sEtMarketsNoChange)) {
      tvAuxSensexAdvances.setText(getResources().getString(R.string.advances_sensex, sEtMarketsAdvances));
      tvAuxSensexDecline.setText(getResources().getString(R.string.declines_sensex, sEtMarketsDecline));

      // Any parse or drawing failure hides the whole group. The advance and decline labels were
      // already set above, but they disappear with it.
      try {
        float total = Float.parseFloat(sEtMarketsDecline) + Float.parseFloat(sEtMarketsAdvances) + Float.parseFloat(sEtMarketsNoChange);
        ProgressBarView pirce = new ProgressBarView(hostContext, getResources().getColor(R.color.color_red), getResources().getColor(R.color.color_009060), Float.parseFloat(sEtMarketsDecline), Float.parseFloat(sEtMarketsAdvances), Float.parseFloat(sEtMarketsNoChange), AppUtilities.dpToPx(110.0F, hostContext), total);
        llProgressbar.addView(pirce);

      } catch (Exception e) {
        e.printStackTrace();
        groupAdvanceDecline.setVisibility(View.GONE);
      }
    } else {
      groupAdvanceDecline.setVisibility(View.GONE);
    }

    // The sign of weeklyChange picks the marker colour, text colour and arrow before any parsing.
    // A parse failure below therefore still leaves these applied.
    if (!TextUtils.isEmpty(weeklyChange)) {
      int color = hostContext.getColor(AppUtilities.getPositiveColor(weeklyChange));
      benchmarkMarker.setBackgroundColor(color);
      tvAuxChange.setTextColor(color);
      Drawable drawable = AppUtilities.getArrowDrawable(hostContext, weeklyChange);
      tvAuxChange.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

      try {
        // A non-numeric weeklyChange or percentChange jumps to the catch, leaving tvAuxChange with
        // its layout text.
        float indexChange = Float.parseFloat(weeklyChange);
        String change = AppUtilities.formatSignedFloat(AppUtilities.roundToDecimals(2, indexChange));


        // Only a strictly positive change gets the positive background; 0 gets the negative one.
        if (indexChange > 0) {
          llChangeContainer.setBackgroundColor(hostContext.getColor(R.color.positive_text_color_bkg));
        } else {
          llChangeContainer.setBackgroundColor(hostContext.getColor(R.color.negative_text_color_bkg));
        }
        // The percentage is rounded to two decimals and sign-formatted the same way as the change.
        if (!TextUtils.isEmpty(percentChange)) {
          percentChange = AppUtilities.formatSignedFloat(AppUtilities.roundToDecimals(2, Float.parseFloat(percentChange)));
        }
        // Result reads "<change> (<percent>%)", with only the change part in bold; without a
        // percent it reads "<change>".
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(change);
        int len = builder.length();
        // The bold span covers only the characters appended so far. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // the percentage appended later from becoming bold.
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(percentChange)) {
          builder.append(" (");
          builder.append(percentChange);
          builder.append("%)");
        }
        tvAuxChange.setText(builder);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    } else {
      tvAuxChange.setVisibility(View.GONE);
    }

    // onClick reads both tags. The item decides which detail screen opens, and the name under
    // current_section_type becomes the trigger point used for the navigation sections.
    etMarketsListItemView.setTag(businessObject);
    etMarketsListItemView.setTag(R.id.current_section_type, name);
    etMarketsListItemView.setOnClickListener(this);

    return etMarketsListItemView;

  }

  /**
   * Each case both sets up the controls and starts a fetch; only the benchmarks case uses
   * fetchHomeBenchmarks. A selectedTab outside 0 to 3 reaches default, which hides "view all" and
   * fetches nothing.
   */
  public final void updateViewAllButton(MarketStatusBinding binding, HomeETMarketsViewVM viewModel) {
    switch (selectedTab) {
      case 0:
        binding.viewAllText.setVisibility(View.GONE);
        // INVISIBLE keeps the NSE/BSE toggle's space in the layout on the benchmarks tab, so the
        // layout does not shift when switching tabs.
        binding.nseBseGroup.setVisibility(View.INVISIBLE);
        viewModel.fetchHomeBenchmarks("https://mobilefeeds.example/apps/markets/mobile/benchmark");
        break;
      case 1:
        // With exchangeId "50" this appends "&pagesize=5&exchange=50&marketcap=largecap,midcap" to
        // the gainers base URL, asking for five large- and mid-cap rows.
        String gainersUrl = BaseUrlConfig.GAINERS_URL +
            "&pagesize=5" + "&exchange=" + exchangeId +
            "&marketcap=largecap,midcap";
        binding.nseBseGroup.setVisibility(View.VISIBLE);
        viewModel.fetchMoverItem(gainersUrl);
        binding.viewAllText.setText(R.string.view_all_gainers);
        binding.viewAllText.setVisibility(View.VISIBLE);
        binding.viewAllText.setTag("gainers_tag");
        break;
      case 2:
        String losersUrl = BaseUrlConfig.LOSERS_URL +
            "&pagesize=5" + "&exchange=" + exchangeId +
            "&marketcap=largecap,midcap";
        binding.nseBseGroup.setVisibility(View.VISIBLE);
        viewModel.fetchMoverItem(losersUrl);
        binding.viewAllText.setText(R.string.view_all_losers);
        binding.viewAllText.setVisibility(View.VISIBLE);
        binding.viewAllText.setTag("losers_tag");
        break;
      case 3:
        binding.viewAllText.setVisibility(View.GONE);
        String moversUrl = BaseUrlConfig.MOVERS_URL +
            "&pagesize=5" + "&exchange=" + exchangeId +
            "&marketcap=largecap,midcap";
        binding.nseBseGroup.setVisibility(View.VISIBLE);
        viewModel.fetchMoverItem(moversUrl);
        binding.viewAllText.setText(R.string.view_all_movers);
        binding.viewAllText.setVisibility(View.VISIBLE);
        binding.viewAllText.setTag("movers_tag");
        break;
      default:
        binding.viewAllText.setVisibility(View.GONE);
    }
  }

  /**
   * The current fragment must have a non-null sectionItem. That same SectionItem object is renamed
   * to segmentId and handed to the new MoversFragment, so both fragments share it. segmentId also
   * becomes the "segment" argument and the current section.
   */
  public final void openMoversSegment(String segmentId) {
    NavigationControl navigationControl = mNavigationControl;
    BaseFragment fragment = ((BaseActivity2) hostContext).getCurrentFragment();
    SectionItem sectionItem = fragment.sectionItem;
    MoversFragment baseFragment = new MoversFragment();
    Bundle userBundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("segment", segmentId));
    navigationControl.setCurrentSection(segmentId);
    baseFragment.setArguments(userBundle);
    baseFragment.setNavigationControl2(navigationControl);
    sectionItem.setName(segmentId);
    baseFragment.sectionItem = sectionItem;
    ((BaseActivity2) hostContext).changeFragment(baseFragment);
  }

  @Override
  public int getLayoutId() {
    return layoutId;
  }

  /**
   * Only the first call per instance reports; later calls are ignored, whatever their position. A
   * first call at position 3 sends slot_position "3".
   */
  @Override
  public final void onImpressionTracked(Object object, int position) {
    if (!impressionTracked) {
      impressionTracked = true;
      HashMap<String, String > additionalEventProps = new HashMap<>();
      additionalEventProps.put("slot_position", String.valueOf(position));
      homePageWidgetAnalytics("ET Markets", false, false, additionalEventProps, object, position);
    }
  }
  /**
   * Picks a detail fragment from the type of the clicked row's tag. Stock opens company detail,
   * UsdInr currency detail, Commodity commodity detail and Sensex index detail. Any other tag
   * leaves the fragment null, so nothing opens and nothing is tracked.
   */
  @Override
  public final void onClick(View v) {
    NavigationControl navigationControl = mNavigationControl;
    String open = "";
    BusinessObject item = (BusinessObject) v.getTag();
    String triggerPoint = (String) v.getTag(R.id.current_section_type);
    BaseFragment bf = ((BaseActivity2) hostContext).getCurrentFragment();
    SectionItem sectionItem = bf.sectionItem;
    MarketBaseFragment companyDetailFragment = null;
    String sectionName;

    if (item instanceof Stock) {
      companyDetailFragment = new com.et.reader.company.view.NewCompanyDetailFragment();
      // The trigger point is matched ignoring case. For example, "gainers" with company id "123"
      // gives open "Gainers" and sectionName "Gainers - 123". With no match, open stays "" and
      // sectionName becomes " - 123".
      if ("Gainers".equalsIgnoreCase(triggerPoint)) {
        open = "Gainers";
        navigationControl.setPersonlisedCurrentSection(open);
        navigationControl.setCurrentSection(open);
      } else if ("Losers".equalsIgnoreCase(triggerPoint)) {
        open = "Losers";
        navigationControl.setPersonlisedCurrentSection(open);
        navigationControl.setCurrentSection(open);
      } else if ("Movers".equalsIgnoreCase(triggerPoint)) {
        open = "Movers";
        navigationControl.setPersonlisedCurrentSection(open);
        navigationControl.setCurrentSection(open);
      }
      if (sectionItem != null) {
        navigationControl.setPersonlisedParentSection(sectionItem.getPersonlisedSection());
      }
      Stock stock = (Stock) item;
      sectionName = open + " - " + stock.getCompanyId();
      ((com.et.reader.company.view.NewCompanyDetailFragment) companyDetailFragment).companyId = stock.getCompanyId();
      ((com.et.reader.company.view.NewCompanyDetailFragment) companyDetailFragment).companyType = stock.getCompanyType();

    } else if (item instanceof HomeBenchmarksModel.UsdInr) {
      companyDetailFragment = new CurrencyDetailFragment();
      companyDetailFragment.sectionItem = sectionItem;
      // Load navigation controls
      navigationControl.setPersonlisedCurrentSection(triggerPoint);
      navigationControl.setCurrentSection(triggerPoint);
      HomeBenchmarksModel.UsdInr currency = (HomeBenchmarksModel.UsdInr) item;
      sectionName = currency.getCurrencyPairName();
      ((CurrencyDetailFragment) companyDetailFragment).setCurrencyName(currency.getCurrencyPairName());
    } else if (item instanceof Commodity) {
      companyDetailFragment = new CommodityDetailFragment();
      companyDetailFragment.sectionItem = sectionItem;
      // Load navigation controls
      navigationControl.setPersonlisedCurrentSection(triggerPoint);
      navigationControl.setCurrentSection(triggerPoint);
      Commodity item1 = (Commodity) item;
      sectionName = item1.getShowCommodityName();
      ((CommodityDetailFragment) companyDetailFragment).setCommodity(item1);
    } else if (item instanceof HomeBenchmarksModel.Sensex) {
      companyDetailFragment = new IndexFragment();
      // Load navigation controls
      navigationControl.setCurrentSection(triggerPoint);
      navigationControl.setPersonlisedCurrentSection(triggerPoint);
      // A fresh SectionItem carries the index name as its name, dn and tn. Its personalised
      // section is the parent's plus "/" plus the trigger point.
      SectionItem newSectionItem = new SectionItem();
      HomeBenchmarksModel.Sensex sensex = (HomeBenchmarksModel.Sensex) item;
      newSectionItem.setName(sensex.getIndexName());
      newSectionItem.dn = sensex.getIndexName();
      newSectionItem.tn = sensex.getIndexName();
      sectionName = sensex.getIndexName();
      if (sectionItem != null) {
        newSectionItem.setPersonlisedSection(sectionItem.getPersonlisedSection() + "/" + triggerPoint);
        // Each ad slot the new item lacks is filled from the current section's item.
        if (TextUtils.isEmpty(newSectionItem.getHeaderAd())) {
          newSectionItem.setHeaderAd(sectionItem.getHeaderAd());
        }

        if (TextUtils.isEmpty(newSectionItem.getFooterAd())) {
          newSectionItem.setFooterAd(sectionItem.getFooterAd());
        }
        if (TextUtils.isEmpty(newSectionItem.getInterstitialAd())) {
          newSectionItem.setInterstitialAd(sectionItem.getInterstitialAd());
        }
      }
      companyDetailFragment.sectionItem = newSectionItem;
      Bundle userBundle = new Bundle();
      // IndexFragment receives the index id and segment as arguments.
      userBundle.putString("index_id", sensex.getIndexId());
      userBundle.putString("segment", sensex.getSegment());
      companyDetailFragment.setArguments(userBundle);
    } else {
      sectionName = open;
    }

    // Every detail screen gets the current section, when there is one, as its parent, and the
    // click is tracked before the fragment opens.
    if (companyDetailFragment != null) {
      if (sectionItem != null) {
        navigationControl.setPersonlisedParentSection(sectionItem.getPersonlisedSection());
      }
      ((BaseFragment) companyDetailFragment).setNavigationControl2(navigationControl);
      AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
      // sectionName serves both as the event label and as the input for the page-template
      // dimensions.
      Map<String, String> dimensions = GADimensions.getETHomePageGAWithPageTemplate(sectionName);
      tracker.track("AOS HP Clicks", "ET Markets Widget", sectionName, dimensions, AnalyticsTarget.GA_SELDELIX);
      ((BaseActivity2) hostContext).changeFragment((BaseFragment) companyDetailFragment);
    }

  }

  @Override
  public final boolean isMultiTypedItem() {
    return true;
  }

}
