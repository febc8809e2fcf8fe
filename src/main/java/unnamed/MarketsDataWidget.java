/*
 * Home-screen market widget that binds a tab strip and fills a container with benchmark rows, each
 * a tappable view built from an index, commodity or currency model. Binding starts in bind, which
 * resets tabs and listeners and hands off to bindViewAllButton. That method picks the data source
 * from selectedTab, either data already carried by the bound item or an asynchronous load, and
 * tags the container with the tab number. bindMarketData later checks that tag against selectedTab
 * before replacing the rows, so late results for another tab are dropped. Taps on a row reach
 * onClick, which picks a detail screen from the row's tagged model and swaps fragments on the
 * hosting activity.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.et.fonts.MontserratSemiBoldTextView;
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
import com.et.reader.models.MarketHomeFeedItem;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItems;
import com.et.reader.models.SectionItem;
import com.et.reader.models.Stock;
import com.et.reader.models.markets.HomeBenchmarksModel;
import com.google.android.material.tabs.TabLayout;

public final class MarketsDataWidget extends BaseItemView {

    public final int layoutId = R.layout.view_home_etmarkets_data;
    /**
     * Index of the tab whose content is shown: 0 is the benchmarks view, 1 to 3 pick the gainers,
     * losers and movers lists in bindViewAllButton, and any other value only hides the view-all
     * button.
     */
    public int selectedTab = 0;
    public int lastSelectedTab = -1;
    /**
     * Only one title, so bind builds a single tab even though bindViewAllButton also handles tabs
     * 1 to 3.
     */
    public final String[] tabTitles = {"Benchmarks"};
    public String currentTitle = tabTitles[0];
    /**
     * Sent as the exchange query value in every gainers, losers and movers URL; openSection takes
     * its own code instead of this field.
     */
    public String exchangeCode = "50";
    /**
     * Item from the last bind call; bindViewAllButton reads it for preloaded benchmark data, and
     * the root view is tagged with it.
     */
    public BusinessObject businessObject;

    public MarketsDataWidget(Context context) {
        super(context);
    }

    /**
     * Rebinds a possibly recycled holder: tabs and tab listeners are removed before new ones are
     * added, so repeated binds don't duplicate tabs or stack listeners; then the title and content
     * are filled. The holder's binding must be a GainersLosersBinding and the item a
     * BusinessObject, or the casts throw.
     */
    @Override
    public final void bind(Object item, ItemHolder2 holder) {
        this.businessObject = (BusinessObject) item;
        GainersLosersBinding binding = (GainersLosersBinding) holder.binding;
        binding.getRoot().setTag(businessObject);
        TabLayout tabLayout = binding.tabLayout;
        tabLayout.removeAllTabs();
        binding.nseBseGroup.setOnCheckChangedListener(new SelectionCallback(this, binding));
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this, binding));
        for (int i = 0; i < this.tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Inflated without attaching; the tab places it once it is set as the custom view
            // below.
            View viewCustomTab = (RelativeLayout) this.layoutInflater.inflate(R.layout.tab_layout, tabLayout, false);
            TextView textView = (TextView) viewCustomTab.findViewById(R.id.tab_title);
            textView.setTextColor(this.context.getColor(R.color.color_tabTextView_Unselected));
            // The first tab has nothing to its left, so its separator is hidden.
            if (i == 0) {
                viewCustomTab.findViewById(R.id.seperator_tab_section).setVisibility(View.GONE);
            }
            textView.setText(this.tabTitles[i]);
            // The view id is the tab index, so each custom view carries its position.
            viewCustomTab.setId(i);
            tab.setCustomView(viewCustomTab);
            tabLayout.addTab(tab);
            // Restores the chosen tab after a rebind; the selection listener added above is
            // already registered when this runs.
            if (this.selectedTab == i) {
                tab.select();
            }
        }
        String title = null;
        BusinessObject businessObject;
        businessObject = this.businessObject;
        // Only the two news types carry a section name; any other item leaves title null, and the
        // layout's own title text stays.
        if (businessObject instanceof NewsItems) {
            title = ((NewsItems) businessObject).getSectionName();
        } else if(businessObject instanceof NewsItem) {
            title = ((NewsItem) businessObject).getSectionName();
        }
        if (this.businessObject != null&&!TextUtils.isEmpty(title)) {
            binding.titleView.setText(title);
        }

        // Content for the current tab is filled before the view-all click handler is attached.
        bindViewAllButton(binding);
        ((TextView) binding.viewAllGainerLosers).setOnClickListener(new ClickDispatcher5(this, 11));
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public boolean isMultiTypedItem() {
        return true;
    }

    /**
     * Handles taps on benchmark rows: the view's tag gives the model, and the
     * R.id.current_section_type tag, the row name set by createBenchmarkView, gives
     * currentSection. The model's type picks the destination; a type matched by no branch leaves
     * fragment null, and the tap does nothing.
     */
    @Override
    public void onClick(View view) {
        BusinessObject item = (BusinessObject) view.getTag();
        String currentSection = (String) view.getTag(R.id.current_section_type);
        // The context must be a BaseActivity2; the current fragment's section item supplies ad
        // slots and the personalised parent path, and may be null, which each use checks.
        BaseFragment currentFragment  =((BaseActivity2) this.context).getCurrentFragment();
        SectionItem sectionItem = currentFragment.sectionItem;
        MarketBaseFragment fragment = null;
        String sectionName = "";
        // Index rows open an IndexFragment under a new SectionItem named after the index; its
        // personalised section is the parent path, a slash and currentSection, e.g. parent "home"
        // and current "SENSEX" give "home/SENSEX".
        if (item instanceof HomeBenchmarksModel.Sensex) {
            HomeBenchmarksModel.Sensex sensex = (HomeBenchmarksModel.Sensex) item;
            fragment = new IndexFragment();
            this.navigationControl.setCurrentSection(currentSection);
            this.navigationControl.setPersonlisedCurrentSection(currentSection);
            SectionItem sectionItem2 = new SectionItem();
            sectionItem2.setName(sensex.getIndexName());
            sectionItem2.dn = sensex.getIndexName();
            sectionItem2.tn = sensex.getIndexName();
            sectionName = sensex.getIndexName();
            if (sectionItem != null) {
                sectionItem2.setPersonlisedSection(sectionItem.getPersonlisedSection() + "/" + currentSection);
                // Header, footer and interstitial ad slots come from the parent section only where
                // the new item has none of its own.
                if(TextUtils.isEmpty(sectionItem2.getHeaderAd())) {
                    sectionItem2.setHeaderAd(sectionItem.getHeaderAd());
                }
                if(TextUtils.isEmpty(sectionItem2.getFooterAd())) {
                    sectionItem2.setFooterAd(sectionItem.getFooterAd());
                }
                if(TextUtils.isEmpty(sectionItem2.getInterstitialAd())) {
                    sectionItem2.setInterstitialAd(sectionItem.getInterstitialAd());
                }
            }

            fragment.sectionItem = sectionItem2;
            Bundle bundle = new Bundle();
            // The index id and segment travel to the new screen as fragment arguments under these
            // keys.
            bundle.putString("index_id", sensex.getIndexId());
            bundle.putString("segment", sensex.getSegment());
            fragment.setArguments(bundle);
        } else if (item instanceof Stock) {
            // Stock rows open the company page; the analytics label is the list name plus " - "
            // plus the company id, e.g. currentSection "gainers" and id "13554" give "Gainers -
            // 13554", while an unmatched section gives " - 13554".
            fragment = new com.et.reader.company.view.NewCompanyDetailFragment();
            // Matched case-insensitively, but the navigation state always gets the fixed
            // capitalised name.
            if ("Gainers".equalsIgnoreCase(currentSection)) {
                sectionName = sectionName + "Gainers";
                this.navigationControl.setPersonlisedCurrentSection("Gainers");
                this.navigationControl.setCurrentSection("Gainers");
            } else if ("Losers".equalsIgnoreCase(currentSection)) {
                sectionName = sectionName + "Losers";
                this.navigationControl.setPersonlisedCurrentSection("Losers");
                this.navigationControl.setCurrentSection("Losers");
            } else if ("Movers".equalsIgnoreCase(currentSection)) {
                sectionName = sectionName + "Movers";
                this.navigationControl.setPersonlisedCurrentSection("Movers");
                this.navigationControl.setCurrentSection("Movers");
            }
            if (sectionItem != null) {
                this.navigationControl.setPersonlisedParentSection(sectionItem.getPersonlisedSection());
            }
            Stock stock = (Stock) item;
            sectionName = sectionName + " - " + stock.getCompanyId();
            ((com.et.reader.company.view.NewCompanyDetailFragment) fragment).companyId = stock.getCompanyId();
            ((com.et.reader.company.view.NewCompanyDetailFragment) fragment).companyType = stock.getCompanyType();
        } else if (item instanceof Commodity) {
            // Commodity and currency rows reuse the current section item as is instead of building
            // a new one, and label analytics with the model's display name.
            CommodityDetailFragment commodityDetailFragment = new CommodityDetailFragment();
            commodityDetailFragment.sectionItem = sectionItem;
            this.navigationControl.setPersonlisedCurrentSection(currentSection);
            this.navigationControl.setCurrentSection(currentSection);
            Commodity commodity = (Commodity) item;
            sectionName = commodity.getShowCommodityName();
            commodityDetailFragment.commodity = commodity;
            fragment = commodityDetailFragment;
        } else if (item instanceof HomeBenchmarksModel.UsdInr) {
            CurrencyDetailFragment currencyDetailFragment = new CurrencyDetailFragment();
            currencyDetailFragment.sectionItem = sectionItem;
            this.navigationControl.setPersonlisedCurrentSection(currentSection);
            this.navigationControl.setCurrentSection(currentSection);
            HomeBenchmarksModel.UsdInr usdInr = (HomeBenchmarksModel.UsdInr) item;
            sectionName = usdInr.getCurrencyPairName();
            currencyDetailFragment.setCurrencyName(usdInr.getCurrencyPairName());
            fragment = currencyDetailFragment;
        }
        // Shared tail for every matched type: navigation state and the click-stream dimension are
        // set before the fragment receives the navigation control, then the event is tracked and
        // the fragment shown.
        if (fragment != null) {
            if (sectionItem != null) {
                this.navigationControl.setPersonlisedParentSection(sectionItem.getPersonlisedSection());
            }
            ClickStreamCustomDimension.setLastClickInNavigationControl(this.navigationControl, "Prime Home Page", "Benchmarks");
            fragment.setNavigationControl2(this.navigationControl);
            // The event label is sectionName, so it reflects the branch taken above, such as an
            // index name or a list-plus-company label.
            AnalyticsTracker2.getInstance().track("Market Data", "ET Markets Widget", sectionName, GADimensions.getETHomePageGADimension(), AnalyticsTarget.GA_SELDELIX);
            ((BaseActivity2) this.context).changeFragment(fragment);
        }
    }

    /**
     * Chooses what the content area shows for selectedTab, and for tabs 0 to 3 tags parentLayout
     * with that tab number as a string, the key bindMarketData later compares against.
     */
    public final void bindViewAllButton(GainersLosersBinding binding) {
        MontserratSemiBoldTextView viewAllGainerLossersBtn = binding.viewAllGainerLosers;
        View progressBar = binding.progress;
        LinearLayout parentLayout = binding.parentLayout;
        int i = this.selectedTab;
        // Benchmarks tab: no view-all button, and the exchange toggle is hidden but still takes
        // its space (INVISIBLE, not GONE).
        if (i == 0) {
            viewAllGainerLossersBtn.setVisibility(View.GONE);
            binding.nseBseGroup.setVisibility(View.INVISIBLE);
            parentLayout.setTag(String.valueOf(0));
            // Preloaded benchmark data in a MarketHomeFeedItem is bound at once with no request;
            // otherwise the progress bar shows and a task on a main-thread scope fetches it.
            if ((this.businessObject instanceof MarketHomeFeedItem) && ((MarketHomeFeedItem) this.businessObject).getData() != null && ((MarketHomeFeedItem) this.businessObject).getData() instanceof HomeBenchmarksModel) {
                bindMarketData(binding, (Object) ((HomeBenchmarksModel) ((MarketHomeFeedItem) this.businessObject).getData()));
                return;
            }
            progressBar.setVisibility(View.VISIBLE);
            CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, null, new MultiStepSuspendTask(new BenchmarkBindingPair(this, binding, false), null, 14), 3);
        } else if (i == 1) {
            // Each list asks for five large- and mid-cap entries on the exchange, e.g. with
            // exchangeCode "50" the URL ends in
            // "&pagesize=5&exchange=50&marketcap=largecap,midcap".
            loadMarketList(binding, new StringBuilder().append(BaseUrlConfig.GAINERS_URL).append("&pagesize=5&exchange=").append(this.exchangeCode).append("&marketcap=largecap,midcap").toString(), 1, "Gainers");
            viewAllGainerLossersBtn.setText(R.string.view_all_gainers);
            viewAllGainerLossersBtn.setVisibility(View.VISIBLE);
            viewAllGainerLossersBtn.setTag("gainers_tag");
        } else if (i == 2) {
            loadMarketList(binding, new StringBuilder().append(BaseUrlConfig.LOSERS_URL).append("&pagesize=5&exchange=").append(this.exchangeCode).append("&marketcap=largecap,midcap").toString(), 2, "Losers");
            viewAllGainerLossersBtn.setText(R.string.view_all_losers);
            viewAllGainerLossersBtn.setVisibility(View.VISIBLE);
            viewAllGainerLossersBtn.setTag("losers_tag");
        } else if (i == 3) {
            viewAllGainerLossersBtn.setVisibility(View.GONE);
            loadMarketList(binding, new StringBuilder().append(BaseUrlConfig.MOVERS_URL).append("&pagesize=5&exchange=").append(this.exchangeCode).append("&marketcap=largecap,midcap").toString(), 3, "Movers");
            viewAllGainerLossersBtn.setText(R.string.view_all_movers);
            viewAllGainerLossersBtn.setVisibility(View.VISIBLE);
            viewAllGainerLossersBtn.setTag("movers_tag");
        } else {
            // Any other tab index keeps the existing rows and parentLayout's tag and only hides
            // the button.
            viewAllGainerLossersBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Starts an asynchronous fetch of url and routes its payload into bindMarketData. The exchange
     * toggle and progress bar show and parentLayout is tagged with selectedTab2 first, so a
     * response is kept only if selectedTab still equals that number when it arrives. Only a
     * HomeBenchmarksModel payload produces rows; any other payload clears the container and hides
     * the progress bar.
     */
    public final void loadMarketList(GainersLosersBinding binding, String url, int selectedTab2, String sectionName) {
        binding.nseBseGroup.setVisibility(View.VISIBLE);
        binding.parentLayout.setTag(String.valueOf(selectedTab2));
        binding.progress.setVisibility(View.VISIBLE);
        CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, null, new CoroutineTaskRunner(url,
                (kotlin.jvm.functions.Function1<Object, Object>) response -> {
                    // The benchmarks arrive as a DataResponse; an error carries no data.
                    bindMarketData(binding, ((com.et.reader.base.DataResponse) response).getData());
                    // The callback returns Unit to fit the Kotlin function type it is cast to.
                    return kotlin.Unit.INSTANCE;
                }, null, 13), 3);
    }

    /**
     * Runs for every finished load, so the progress bar is hidden first whatever happens next.
     */
    public final void bindMarketData(GainersLosersBinding binding, Object obj) {
        View progressBar = binding.progress;
        MontserratSemiBoldTextView liveLabel = binding.liveLabel;
        ImageView gifView = binding.gifView;
        progressBar.setVisibility(View.GONE);
        // Stale-result guard: the tag was written when the load began, so a load for tab 1 (tag
        // "1") that finishes after selectedTab moved to 0 is ignored and the current rows stay; a
        // null tag never matches.
        if (String.valueOf(this.selectedTab).equalsIgnoreCase((String) binding.parentLayout.getTag())) {
            // Old rows go before new ones are added, so repeated loads don't stack rows.
            binding.parentLayout.removeAllViews();
            if (obj instanceof HomeBenchmarksModel) {
                HomeBenchmarksModel homeBenchmarksModel = (HomeBenchmarksModel) obj;
                HomeBenchmarksModel.MarketStatus marketStatus = homeBenchmarksModel.getMarketStatus();
                View marketStatusContainer = binding.marketStatusContainer;
                if (marketStatus != null) {
                    marketStatusContainer.setVisibility(View.VISIBLE);
                    // A "live" status in any letter case shows the red live label and an animated
                    // ripple loaded by Glide, skipped when the context is no longer valid; any
                    // other status shows the closed label on black with a static red dot.
                    if ("live".equalsIgnoreCase(homeBenchmarksModel.getMarketStatus().getCurrentMarketStatus())) {
                        liveLabel.setText(R.string.live);
                        liveLabel.setBackgroundColor(getResources().getColor(R.color.color_ed1a3b));
                        if (com.et.reader.util.Utils.isValidContext(this.context)) {
                            gifView.setVisibility(View.VISIBLE);
                            com.bumptech.glide.Glide.with(gifView.getContext()).load(R.drawable.ripple_effect).into(gifView);
                        } else {
                            gifView.setVisibility(View.GONE);
                        }
                    } else {
                        liveLabel.setText(R.string.close);
                        liveLabel.setBackgroundColor(getResources().getColor(R.color.black));
                        gifView.setScaleType(ImageView.ScaleType.CENTER);
                        gifView.setImageDrawable(this.context.getDrawable(R.drawable.dot_red));
                    }
                } else {
                    marketStatusContainer.setVisibility(View.GONE);
                }
                // Rows are added in a fixed order, Sensex, Nifty, Gold, then USD/INR, each only
                // when present.
                if (homeBenchmarksModel.getSensex() != null) {
                    binding.parentLayout.addView(createBenchmarkView(homeBenchmarksModel.getSensex()));
                }
                if (homeBenchmarksModel.getNifty() != null) {
                    binding.parentLayout.addView(createBenchmarkView(homeBenchmarksModel.getNifty()));
                    // The time shown is the device's current time at binding, not a time from the
                    // feed, and it is refreshed only when a Nifty row is present.
                    binding.marketTime.setText(AppUtilities.formatTimestamp(System.currentTimeMillis()));
                }
                if (homeBenchmarksModel.getGold() != null) {
                    binding.parentLayout.addView(createBenchmarkView(homeBenchmarksModel.getGold()));
                }
                if (homeBenchmarksModel.getUsdInr() != null) {
                    binding.parentLayout.addView(createBenchmarkView(homeBenchmarksModel.getUsdInr()));
                }
            }
        }
    }

    /**
     * Builds one benchmark row: the model's type picks which getters supply name, value, change
     * and percentage, and index rows also supply advances, declines and unchanged counts. A model
     * of any other type gives a row with empty text. The row is tagged with the model and its name
     * so onClick can route a tap.
     */
    public final View createBenchmarkView(BusinessObject businessObject) {
        View divider;
        TextView changeView;
        TextView currentValueTxtView;
        TextView nameTextView;
        View markerView;
        LinearLayout advDecProgBar;
        Group advDecProgGroup;
        LinearLayout changeContentLayout;
        String name = null;
        String curVal = null;
        String change = null;
        String percentage = null;
        String advancesVal = null;
        String declineVal = null;
        String unchngVal = null;
        // Inflated with no parent; bindMarketData adds it to the container afterwards.
        View benchmarkLayout = this.layoutInflater.inflate(R.layout.home_benchmark_list_item_view, null);
        nameTextView = (TextView) benchmarkLayout.findViewById(R.id.name);
        currentValueTxtView = (TextView) benchmarkLayout.findViewById(R.id.currentValue);
        markerView = benchmarkLayout.findViewById(R.id.benchmark_marker);
        changeView = (TextView) benchmarkLayout.findViewById(R.id.change);
        advDecProgBar = (LinearLayout) benchmarkLayout.findViewById(R.id.advDecProgBar);
        TextView advanceValTxtView = (TextView) benchmarkLayout.findViewById(R.id.advancesValue);
        TextView declineValTxtView = (TextView) benchmarkLayout.findViewById(R.id.declineValue);
        divider = benchmarkLayout.findViewById(R.id.divider);
        advDecProgGroup = (Group) benchmarkLayout.findViewById(R.id.advDecProgGroup);
        changeContentLayout = (LinearLayout) benchmarkLayout.findViewById(R.id.changeContainer);
        if (businessObject instanceof HomeBenchmarksModel.Sensex) {
            HomeBenchmarksModel.Sensex sensex = (HomeBenchmarksModel.Sensex) businessObject;
            name = sensex.getShortName();
            curVal = sensex.getCurrentIndexValue();
            change = sensex.getNetChange();
            percentage = sensex.getPercentChange();
            advancesVal = sensex.getAdvances();
            declineVal = sensex.getDeclines();
            unchngVal = sensex.getNoChange();
        } else if (businessObject instanceof HomeBenchmarksModel.UsdInr) {
            HomeBenchmarksModel.UsdInr usdInr = (HomeBenchmarksModel.UsdInr) businessObject;
            name = usdInr.getCurrencyPairName();
            curVal = usdInr.getSpotRate();
            change = usdInr.getChange();
            percentage = usdInr.getPercentChange();
            // Currency rows drop the breadth group and the divider; commodity rows drop the
            // breadth group but keep the divider.
            advDecProgGroup.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else if (businessObject instanceof Commodity) {
            Commodity commodity = (Commodity) businessObject;
            name = commodity.getCommodityName2();
            curVal = commodity.getLastTradedPrice();
            change = commodity.getNetChange();
            percentage = commodity.getPercentChange();
            advDecProgGroup.setVisibility(View.GONE);
        }
        nameTextView.setText(name);
        currentValueTxtView.setText(curVal);
        // The breadth bar is drawn only when the group is still visible and all three counts are
        // non-empty; a group hidden by the branches above short-circuits the test.
        if (advDecProgGroup.getVisibility() != View.VISIBLE || TextUtils.isEmpty(advancesVal) || TextUtils.isEmpty(declineVal) || TextUtils.isEmpty(unchngVal)) {
            advDecProgGroup.setVisibility(View.GONE);
        } else {
            advanceValTxtView.setText(getResources().getString(R.string.advances_sensex, advancesVal));
            declineValTxtView.setText(getResources().getString(R.string.declines_sensex, declineVal));
            try {
                // The bar is scaled by the sum of the three counts, e.g. 12 declines, 17 advances
                // and 1 unchanged give 30, drawn 110 dp wide. A count that is not a number throws,
                // and the catch hides the whole group instead of leaving a partial bar.
                float total = Float.parseFloat(declineVal) + Float.parseFloat(advancesVal) + Float.parseFloat(unchngVal);
                advDecProgBar.addView(new ProgressBarView(this.context, getResources().getColor(R.color.color_red), getResources().getColor(R.color.color_009060), Float.parseFloat(declineVal), Float.parseFloat(advancesVal), Float.parseFloat(unchngVal), AppUtilities.dpToPx(110.0f, this.context), total));
            } catch (Exception e) {
                e.printStackTrace();
                advDecProgGroup.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(change)) {
            // Colour and arrow come from the raw change string, so they stay set even if the
            // parsing below fails.
            int posColor = this.context.getColor(AppUtilities.getPositiveColor(change));
            markerView.setBackgroundColor(posColor);
            changeView.setTextColor(posColor);
            changeView.setCompoundDrawablesWithIntrinsicBounds(AppUtilities.getArrowDrawable(this.context, change), null, null, null);
            try {
                String changedVal = AppUtilities.formatSignedFloat(AppUtilities.roundToDecimals(2, Float.parseFloat(change)));
                float percentageFloatValue = Float.parseFloat(change);
                // A zero change takes the negative background.
                if (percentageFloatValue > 0.0f) {
                    changeContentLayout.setBackgroundColor(this.context.getColor(R.color.positive_text_color_bkg));
                } else {
                    changeContentLayout.setBackgroundColor(this.context.getColor(R.color.negative_text_color_bkg));
                }
                if (!TextUtils.isEmpty(percentage)) {
                    // Percentage is reformatted only when present; when empty, the text shows the
                    // change alone.
                    percentage = AppUtilities.formatSignedFloat(AppUtilities.roundToDecimals(2, Float.parseFloat(percentage)));
                }
                SpannableStringBuilder spanStr = new SpannableStringBuilder();
                spanStr.append(changedVal);
                // Style 1 is bold and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so only the change
                // figure is bold and the percentage appended next stays regular.
                spanStr.setSpan(new StyleSpan(1), 0, spanStr.length(), 33);
                if (!TextUtils.isEmpty(percentage)) {
                    spanStr.append(" (").append(percentage).append("%)");
                }
                changeView.setText(spanStr);
            } catch (NumberFormatException e2) {
                e2.printStackTrace();
            }
        } else {
            // With no change value the change text is hidden and the marker keeps its layout
            // colour.
            changeView.setVisibility(View.GONE);
        }
        benchmarkLayout.setTag(businessObject);
        // The row name becomes the section type that onClick reads as currentSection.
        benchmarkLayout.setTag(R.id.current_section_type, name);
        benchmarkLayout.setOnClickListener(this);
        return benchmarkLayout;
    }

    /**
     * Opens the movers screen for the given exchange code, which also becomes the fragment's
     * segment argument and the current section name. The current fragment's SectionItem object
     * itself is renamed and passed on, so the new name is also seen through the current fragment;
     * a null current fragment or section item throws a NullPointerException.
     */
    public static void openSection(MarketsDataWidget widget, String exchangeCode) {
        BaseFragment currentFragment = ((BaseActivity2) widget.context).getCurrentFragment();
        SectionItem sectionItem = currentFragment.sectionItem;

        MoversFragment fragment = new MoversFragment();

        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("segment", exchangeCode));

        widget.navigationControl.setCurrentSection(exchangeCode);
        fragment.setArguments(bundle);
        fragment.setNavigationControl2(widget.navigationControl);

        sectionItem.setName(exchangeCode);
        fragment.sectionItem = sectionItem;

        ((BaseActivity2) widget.context).changeFragment(fragment);
    }

}
