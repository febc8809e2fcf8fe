/*
 * Shows the detail screen for one listed company: it fetches a company model from a stock-data
 * feed, chooses the NSE or BSE listing to display, and lays the data out as a multi-section
 * recycler list. onCreateView inflates the layout once and calls initUi, which starts
 * loadCompanyData. On success, that call stores the model in mStocks and calls populateView, which
 * runs initialiseStock and then rebuilds mArrListAdapterParam around reused item views. Switching
 * exchange in the header swaps mCurrentStock into every row that carries a Stock, without fetching
 * again. Load errors show either a full-screen retry view or a snackbar, depending on whether data
 * was already loaded, and coach-mark dialogs are driven by shared-preference flags.
 */
package com.et.reader.fragments.market;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.constants.Constants;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsTarget;
import java.util.Map;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.portfolio.MyPortfolioFragment;
import com.et.reader.fragments.portfolio.MyWatchlistFragment;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.manager.GoogleAnalyticsManager;
import com.et.reader.manager.Interfaces;
import com.et.reader.manager.UIChangeReportManager;
import com.et.reader.models.CompanyDetailHeaderModel;
import com.et.reader.models.Stock;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.Utils;
import com.et.reader.views.item.AdItemView;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.market.OneLineSectionHeaderItemView;
import com.et.reader.views.item.market.StockAboutCompanyItemView;
import com.et.reader.views.item.market.StockFinancialComparisonItemView;
import com.et.reader.views.item.market.StockFinancialPerformanceItemView;
import com.et.reader.views.item.market.StockFundamentalItemView;
import com.et.reader.views.item.market.StockGraphItemView;
import com.et.reader.views.item.market.StockHeaderItemView;
import com.et.reader.views.item.market.StockHeaderQuarterlyResultsItemView;
import com.et.reader.views.item.market.StockNewsRecosItemView;
import com.et.reader.views.item.market.StockPerformanceHeaderItemView;
import com.et.reader.views.item.market.StockPerformanceItemView;
import com.et.reader.views.item.market.StockQuarterlyResultsItemView;
import com.et.reader.views.item.market.StockShareHoldingItemView;
import com.et.reader.views.item.market.TwoLineSectionHeaderItemView;
import com.et.search.R;

import java.util.ArrayList;

import com.obbenor.recyclerview.MultiItemRecycleView;
import com.obbenor.recyclerview.MultiListInterfaces;
import com.obbenor.recyclerview.SectionHeaderAdapterParam;
import com.obbenor.recyclerview.StoryAdapter;
import com.obbenor.recyclerview.StoryAdapterParam;

/**
 * Item views are kept in fields and reused across reloads, so a refresh only rebuilds the list of
 * adapter params around the same view instances.
 */
public class CompanyDetailFragment extends MarketBaseFragment {

    public enum Season {
        WINTER, SPRING, SUMMER, FALL
    }

    /**
     * Set by initialiseStock from how many listings the model carries, and handed to the header
     * view so it can offer or hide the exchange switch.
     */
    public enum STOCK_TYPES {
        BOTH, NSE_ONLY, BSE_ONLY
    }

    private static final String PORTFOLIO = "Portfolio";
    /**
     * Last successfully loaded model; while it is non-null, later load failures show a snackbar
     * instead of replacing the screen with the error view.
     */
    private CompanyDetailHeaderModel mStocks = null;
    private View.OnClickListener onClickListener;
    private View noDataFound;
    private String actionBarTitle = "Stocks";
    private String mCompanyId;
    private String mCompanyName;
    private String mCompanyType;
    private MultiItemRecycleView mMultiItemListView;
    private StoryAdapter mMultiItemRowAdapter;
    private LinearLayout llNoInternet;
    private ViewGroup mListContainer;
    private TextView tvErrorMessage;
    private Button buttonTryAgain;
    /**
     * Stays null when the model carries no stocks, because initialiseStock assigns it only for one
     * or more listings.
     */
    private STOCK_TYPES stock_type;
    /**
     * mNseStock and mBseStock are filled only when the model has two or more listings; the
     * exchange listener picks between them.
     */
    private Stock mBseStock = null;
    private Stock mNseStock = null;
    /**
     * Stock whose data every list row shows; it is null until a model with at least one listing
     * has been loaded.
     */
    private Stock mCurrentStock = null;
    /**
     * Either "nse" or "bse"; it starts at "nse", so a company listed on both exchanges opens on
     * NSE, and it is passed as the segment to the performance views.
     */
    private String mSelectedStock = "nse";
    /**
     * Created in initUi rather than lazily, because the market-status listener registered there
     * forwards updates to it before any data has loaded.
     */
    private StockHeaderItemView mStockHeaderItemView = null;
    private BaseItemView mStockGraphItemView = null;
    private BaseItemView mStockNewsRecosItemView = null;
    private BaseItemView mStockKeyFundamentalItemView = null;
    private StockQuarterlyResultsItemView mStockQuarterlyResultsItemView = null;
    private BaseItemView mStockPerformanceItemView = null;
    private BaseItemView mStockPerformanceHeaderItemView = null;
    private BaseItemView mStockFinancialPerformanceItemView = null;
    private BaseItemView mStockShareHoldingItemView = null;
    private BaseItemView mStockAboutCompanyItemView = null;
    private BaseItemView mStockFinancialComparisonWithPeers = null;
    /**
     * Recreated on each populateView; the exchange listener walks it to replace the stock on each
     * row.
     */
    private ArrayList<StoryAdapterParam> mArrListAdapterParam;
    private StoryAdapterParam mAdapterParam;
    private AdItemView adItemView;
    private String parentSection;
    private String seoName;

    /**
     * The retry button reloads with the progress bar shown, and isForceFetch is false because no
     * pull-to-refresh spinner needs completing.
     */
    public CompanyDetailFragment() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.button_try_again) {
                    loadCompanyData(true, true, false);
                }
            }
        };
    }

    /**
     * With a signed-in user, opens the portfolio screen for this company; otherwise starts login
     * tagged as coming from the portfolio entry point.
     */
    private void addToPortfolio() {
        if (TILSDKSSOManager.getInstance().getCurrentUserDetails() != null) {
            MyPortfolioFragment myPortfolioFragment = new MyPortfolioFragment();
            myPortfolioFragment.setNavigationControl(navigationControl);
            myPortfolioFragment.setCompanyId(mCompanyId);
            ((BaseActivity) mContext).changeFragment(myPortfolioFragment);
        } else {
            launchLogin(true);
        }
    }

    /**
     * A signed-in user goes straight to the watchlist screen. Otherwise, if the root feed enables
     * it and its URL is non-empty, the company id replaces the "<companyId>" placeholder, an
     * analytics event is sent with the id parsed as a long, and the URL opens in an external
     * viewer. If not, login starts tagged as the watchlist entry point.
     */
    private void addToWatchlist() {
        if (TILSDKSSOManager.getInstance().getCurrentUserDetails() != null) {
            MyWatchlistFragment myWatchlistFragment = new MyWatchlistFragment();
            myWatchlistFragment.setNavigationControl(navigationControl);
            myWatchlistFragment.setCompanyId(mCompanyId);
            ((BaseActivity) mContext).changeFragment(myWatchlistFragment);
        } else {
            String url = RootFeedManager.getInstance().getAddCompanyToWatchlistUrl();
            url = url.replace("<companyId>", mCompanyId);

            if (RootFeedManager.getInstance().isAddCompanyToWatchlist() && !TextUtils.isEmpty(url)) {

                GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Add to watchlist", "Click", mCompanyName, Long.parseLong(mCompanyId));

                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK lets startActivity work even when mContext is not an Activity context.
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                browserIntent.setData(Uri.parse(url));

                mContext.startActivity(browserIntent);

            } else {
                launchLogin(false);
            }
        }
    }

    /**
     * Must be set before the view is created, since initUi loads at once; an empty id makes
     * loadCompanyData show the retry error view without a request.
     */
    public void setCompanyId(String companyId) {
        mCompanyId = companyId;
    }


    /**
     * Optional; when non-empty it is appended to the feed URL as companytype and handed to the
     * header and graph views.
     */
    public void setCompanyType(String companyType) {
        mCompanyType = companyType;
    }

    /**
     * Runs only from the first successful populateView; later loads swap the params on the
     * existing adapter. A pull gesture forces a fetch without the progress bar, and the
     * container's old children are replaced by the recycler's populated view.
     */
    private void initMultiListAdapter() {
        mMultiItemRowAdapter = new StoryAdapter();
        mMultiItemListView.setPullToRefreshListener(new MultiListInterfaces.OnPullToRefreshListener() {
            @Override
            public void onPulltoRefreshCalled() {
                onPullToRefresh(true, false);

            }
        });
        mMultiItemRowAdapter.setAdapterParams(mArrListAdapterParam);
        mMultiItemListView.setAdapter(mMultiItemRowAdapter, true);
        if (mListContainer != null) {
            mListContainer.removeAllViews();
            mListContainer.addView(mMultiItemListView.getPopulatedView());
        }
    }

    /**
     * Must run after mView is inflated. It binds the error and no-data views, wires the retry
     * button, creates the recycler and header view, forwards market-status changes to the header,
     * and then starts the first load.
     */
    private void initUi() {
        llNoInternet = (LinearLayout) mView.findViewById(com.et.reader.activities.R.id.layout_no_internet);
        llNoInternet.setVisibility(View.GONE);
        tvErrorMessage = (TextView) mView.findViewById(com.et.reader.activities.R.id.tv_no_internet);
        Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, new TextView[]{tvErrorMessage});
        buttonTryAgain = (Button) mView.findViewById(R.id.button_try_again);
        buttonTryAgain.setOnClickListener(onClickListener);
        mListContainer = (ViewGroup) mView.findViewById(com.et.reader.activities.R.id.list_container);
        noDataFound = mView.findViewById(com.et.reader.activities.R.id.ll_NoDataFound);
        mMultiItemListView = new MultiItemRecycleView(mContext);
        mStockHeaderItemView = new StockHeaderItemView(mContext);
        setMarketStatusListener(new BaseFragment.OnMarketStatusUpdateListener() {

            @Override
            public void onMarketStatusChanged(Constants.MARKET_STATUS status) {
                mStockHeaderItemView.onMarketStatusUpdate(status);
            }
        });

        loadCompanyData(true, true, false);
    }

    /**
     * Maps the model's listings to exchanges by segment, matching "nse" case-insensitively; any
     * other segment counts as BSE. Example: listings [bse, nse] give mBseStock = first and
     * mNseStock = second, and with mSelectedStock "nse" the second becomes current and the type is
     * BOTH. A null or empty list changes nothing, so mCurrentStock keeps its previous value.
     */
    private void initialiseStock() {
        // Only the first two entries are read; any further listings are ignored.
        if (mStocks != null && mStocks.getStocks() != null && mStocks.getStocks().size() > 1) {
            Stock s0 = mStocks.getStocks().get(0);
            if ("nse".equalsIgnoreCase(s0.getSegment())) {
                mNseStock = s0;
            } else {
                mBseStock = s0;
            }
            Stock s1 = mStocks.getStocks().get(1);
            if ("nse".equalsIgnoreCase(s1.getSegment())) {
                mNseStock = s1;
            } else {
                mBseStock = s1;
            }
            mCurrentStock = "nse".equalsIgnoreCase(mSelectedStock) ? mNseStock : mBseStock;
            this.stock_type = STOCK_TYPES.BOTH;
        } else if (mStocks != null && mStocks.getStocks() != null && mStocks.getStocks().size() == 1) {
            Stock s0 = mStocks.getStocks().get(0);
            if ("nse".equalsIgnoreCase(s0.getSegment())) {
                this.stock_type = STOCK_TYPES.NSE_ONLY;
            } else {
                this.stock_type = STOCK_TYPES.BSE_ONLY;
            }
            mCurrentStock = s0;
        }

        // app indexing
        if (!deepLinkPending && mCurrentStock != null) {
            deepLinkTitle = mCurrentStock.getCompanyShortName() + " Stock Price and Quotes - " + mCurrentStock.getCompanyShortName() + " Company Profile";
            deepLinkPath = Uri.parse("/company/" + mCompanyId);
            deepLinkFallback = Uri.parse("http://news.example/" + this.seoName + "/stocks/companyid-" + mCompanyId + ".cms");
            queueDeepLinkEvent();
        }
    }

    /**
     * When the host is a BaseActivity, this registers a listener that reopens this company through
     * the app's companydetail deep link once the subscription is fetched after login. It also logs
     * a sign-in event labelled Portfolio or Watchlist and starts login for result with request
     * code 9001. With any other context, login simply starts, without the listener, the event or
     * the position extra.
     */
    private void launchLogin(boolean isPortfolio) {
        Intent intent = new Intent(mContext, LoginActivity.class);
        if (mContext instanceof BaseActivity) {

            ((BaseActivity) mContext).setSubscriptionFetchListener(new Interfaces.ISubscriptionFetchListener() {
                @Override
                public void onSubscriptionFetched() {

                    String url = "etandroidapp://companydetail/" + mCompanyId;
                    DeepLinkingManager.getInstance().handleDeepLinkingSupport(mContext, url, navigationControl, true);
                }
            });

            if (isPortfolio) {

                AnalyticsTracker.getInstance().trackEvent("ET Login"
                        , "Sign in"
                        , "Portfolio"
                        , null
                        , AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                // The LABEL_LOGIN_POSITION extra tells the login screen which entry point opened
                // it.
                intent.putExtra("LABEL_LOGIN_POSITION", PORTFOLIO);
            } else {

                AnalyticsTracker.getInstance().trackEvent("ET Login",
                        "Sign in",
                        "Watchlist",
                        null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                intent.putExtra("LABEL_LOGIN_POSITION", "Watchlist");
            }

            ((BaseActivity) mContext).startActivityForResult(intent, 9001);
        } else {
            mContext.startActivity(intent);
        }
    }

    /**
     * toRefresh is passed to the feed as its refresh flag, and the response may be cached.
     * isForceFetch marks a pull or menu refresh: both callbacks then complete the pull spinner,
     * and populateView skips re-reporting the navigation section.
     */
    private void loadCompanyData(boolean toRefresh, boolean showProgressBar,
                                 final boolean isForceFetch) {
        llNoInternet.setVisibility(View.GONE);
        if (showProgressBar) {
            ((BaseActivity) mContext).showProgressBar();
        }

        // With no company id there is nothing to request, so the progress bar is hidden and the
        // retry error view is shown.
        if (TextUtils.isEmpty(mCompanyId)) {
            ((BaseActivity) mContext).hideProgressBar();
            showErrorView(true);
            return;
        }

        // The {companyid} placeholder is replaced first; companytype is appended only when set.
        String url = "http://stockdata.example/ETMobileApps//bsensejson?companyid={companyid}&ismobile=true"
                .replace("{companyid}", mCompanyId);
        if (!TextUtils.isEmpty(mCompanyType)) {
            url = url + "&companytype=" + mCompanyType;
        }


        FeedParams feedParams = new FeedParams(url, CompanyDetailHeaderModel.class,
                new Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        ((BaseActivity) mContext).hideProgressBar();

                        if (isForceFetch && mMultiItemListView != null) {
                            mMultiItemListView.pullToRefreshComplete();
                        }
                        // A null response or one of another type shows the error view with
                        // isRetryReq false, which reads "No content available" with no retry
                        // button when the device is online.
                        if (response != null && response instanceof CompanyDetailHeaderModel) {
                            mStocks = (CompanyDetailHeaderModel) response;

                            populateView(isForceFetch);

                        } else {
                            showErrorView(false);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (mMultiItemListView != null && isForceFetch) {
                    mMultiItemListView.pullToRefreshComplete();
                }

                // Data already on screen is kept and only a snackbar explains the failure; with
                // nothing loaded yet, the full error view with retry appears.
                if (mStocks != null) {
                    showErrorMessageSnackbar();
                } else {
                    showErrorView(true);
                }
                ((BaseActivity) mContext).hideProgressBar();
            }
        });

        feedParams.setShouldCache(true);
        feedParams.isToBeRefreshed(toRefresh);
        FeedManager.getInstance().queueJob(feedParams);
    }

    /**
     * Asks the host for a fresh footer ad for this section, then forces a fetch. The pull gesture
     * passes no progress bar and the menu refresh passes one.
     */
    private void onPullToRefresh(boolean toRefresh, boolean showProgressBar) {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).serveFooterAd(getSectionItem());
        }
        loadCompanyData(toRefresh, showProgressBar, true);
    }

    /**
     * After initialiseStock, having no current stock shows the no-data view, using the model's
     * error message if present, and logs an error event labelled with the company name or else the
     * id. Otherwise rows are added in a fixed order: ad, header, graph, then a header and body
     * pair for each section. Every body row carries mCurrentStock as its data, which is how the
     * exchange listener finds the rows to update.
     */
    private void populateView(boolean isFromPull) {
        initialiseStock();
        if (mCurrentStock == null) {
            if (mStocks != null && !TextUtils.isEmpty(mStocks.getErrorMsg())) {
                TextView textView = (TextView) noDataFound.findViewById(com.et.reader.activities.R.id.tv_textResponse);
                textView.setText(mStocks.getErrorMsg());
            }
            noDataFound.setVisibility(View.VISIBLE);
            trackEvent("Error", "company",
                    !TextUtils.isEmpty(mCompanyName) ? mCompanyName : mCompanyId);
            return;
        }
        noDataFound.setVisibility(View.GONE);

        // The personalised section is reported only on normal loads, not on pull or menu
        // refreshes.
        if (navigationControl != null && !isFromPull) {

            navigationControl
                    .setPersonlisedCurrentSection("nse".equalsIgnoreCase(mCurrentStock.getSegment()) ? "nse"
                            : "bse");

            UIChangeReportManager.reportUiChanges(mContext, navigationControl);
        }

        setGAValues(true);

        mArrListAdapterParam = new ArrayList<>();

        // The ad row is always added first, ahead of the stock header.
        setAdAdapterParam(true);

        if (mStockHeaderItemView != null) {
            mStockHeaderItemView.setStockTypes(stock_type);
            mStockHeaderItemView.setCompanyType(mCompanyType);
            mStockHeaderItemView.setOnExchangeChangeListener(onExchangeChangeListener);
        }
        mAdapterParam = new StoryAdapterParam(mCurrentStock, mStockHeaderItemView);
        // Every row in this list uses view type 1.
        mAdapterParam.setViewType(1);
        mArrListAdapterParam.add(mAdapterParam);

        // no header for graph
        if (mStockGraphItemView == null) {
            mStockGraphItemView = new StockGraphItemView(mContext, mCompanyType);
        }
        mAdapterParam = new StoryAdapterParam(mCurrentStock, mStockGraphItemView);
        mAdapterParam.setViewType(1);
        mArrListAdapterParam.add(mAdapterParam);

        // Key Fundamentals
        mAdapterParam = new SectionHeaderAdapterParam("Key Fundamentals",
                new OneLineSectionHeaderItemView(mContext));
        mAdapterParam.setViewType(1);
        mArrListAdapterParam.add(mAdapterParam);
        // The fundamentals object is handed over on every load, so it comes from the latest model
        // this fragment loaded.
        if (mStockKeyFundamentalItemView == null) {
            mStockKeyFundamentalItemView = new StockFundamentalItemView(mContext);
        }
        ((StockFundamentalItemView) mStockKeyFundamentalItemView)
                .setKeyFundamentalObject(mStocks.getKeyFundamentals());
        mAdapterParam = new StoryAdapterParam(mCurrentStock, mStockKeyFundamentalItemView);
        mAdapterParam.setViewType(1);
        mArrListAdapterParam.add(mAdapterParam);

        // News & Recos
        mAdapterParam = new SectionHeaderAdapterParam("News & Recos",
                new OneLineSectionHeaderItemView(mContext));
        mAdapterParam.setViewType(1);
        mArrListAdapterParam.add(mAdapterParam);
        // The navigation control's parent section and the "News" title are set only when this view
        // is first created, so later loads or exchange switches do not change them.
        if (mStockNewsRecosItemView == null) {
            mStockNewsRecosItemView = new StockNewsRecosItemView(mContext);
            if (navigationControl != null) {
                String parentSection = mCurrentStock != null ? mCurrentStock.getCompanyName() : "company";

                navigationControl.setParentSection(parentSection);
                navigationControl.setActionBarTitle("News");
                mStockNewsRecosItemView.setNavigationControl(navigationControl);
            }
        }
        mAdapterParam = new StoryAdapterParam(mCurrentStock, mStockNewsRecosItemView);
        mAdapterParam.setViewType(1);
        mArrListAdapterParam.add(mAdapterParam);

        // Quarterly Result
        final StockHeaderQuarterlyResultsItemView quarterlyResultHeaderView = new StockHeaderQuarterlyResultsItemView(mContext);
        mAdapterParam = new SectionHeaderAdapterParam(new Object[]{"Quarterly Results",
                "(Figures in Rs. Cr.)", true}, quarterlyResultHeaderView);
        mAdapterParam.setViewType(1);
        mArrListAdapterParam.add(mAdapterParam);
        // The listener is set up on every load and fills the current header in place with the
        // result types once they arrive, together with the selection listener.
        if (mStockQuarterlyResultsItemView == null) {
            mStockQuarterlyResultsItemView = new StockQuarterlyResultsItemView(mContext);
        }
        mStockQuarterlyResultsItemView.setOnResultTypeValuesLoadedListener(new StockQuarterlyResultsItemView.OnResultTypeValuesLoadedListener() {
            @Override
            public void onResultTypeValuesLoaded(ArrayList<String> titles, String defaultType) {
                if (quarterlyResultHeaderView != null) {
                    quarterlyResultHeaderView.setData(titles, defaultType, onResultTypeSelectedListener);
                }
            }
        });
        mAdapterParam = new StoryAdapterParam(mCurrentStock, mStockQuarterlyResultsItemView);
        mAdapterParam.setViewType(1);
        mArrListAdapterParam.add(mAdapterParam);

        // Performance
        if (mStockPerformanceHeaderItemView == null) {
            mStockPerformanceHeaderItemView = new StockPerformanceHeaderItemView(mContext);
            ((StockPerformanceHeaderItemView) mStockPerformanceHeaderItemView).setOnPeriodValueChangedListener(new StockPerformanceHeaderItemView.OnPeriodValueChangedListener() {

                @Override
                public void onPeriodValueChanged(int newValue) {
                    if (mStockPerformanceItemView != null) {
                        ((StockPerformanceItemView) mStockPerformanceItemView).refreshDateForPeriod(newValue);
                    }
                }
            });
        }
        if (mStockPerformanceItemView == null) {
            mStockPerformanceItemView = new StockPerformanceItemView(mContext);
        }
        // Unlike the other section headers, this one carries mCurrentStock as its data, so the
        // exchange listener also swaps the stock on it.
        mAdapterParam = new SectionHeaderAdapterParam(mCurrentStock, mStockPerformanceHeaderItemView);
        mAdapterParam.setViewType(1);
        mArrListAdapterParam.add(mAdapterParam);
        ((StockPerformanceItemView) mStockPerformanceItemView).setSegment(mSelectedStock);
        mStockPerformanceItemView.setNavigationControl(navigationControl);
        mAdapterParam = new StoryAdapterParam(mCurrentStock, mStockPerformanceItemView);
        mAdapterParam.setViewType(1);
        mArrListAdapterParam.add(mAdapterParam);

        // Financial Performance
        mAdapterParam = new SectionHeaderAdapterParam("Financial Performance",
                new OneLineSectionHeaderItemView(mContext));
        mAdapterParam.setViewType(1);
        mArrListAdapterParam.add(mAdapterParam);
        if (mStockFinancialPerformanceItemView == null) {
            mStockFinancialPerformanceItemView = new StockFinancialPerformanceItemView(mContext);
        }
        ((StockFinancialPerformanceItemView) mStockFinancialPerformanceItemView).setSegment(mSelectedStock);
        mStockFinancialPerformanceItemView.setNavigationControl(navigationControl);
        mAdapterParam = new StoryAdapterParam(mCurrentStock, mStockFinancialPerformanceItemView);
        mAdapterParam.setViewType(1);
        mArrListAdapterParam.add(mAdapterParam);

        // Financial Comparison
        TwoLineSectionHeaderItemView financialComparisonHeaderView = new TwoLineSectionHeaderItemView(
                mContext);
        mAdapterParam = new SectionHeaderAdapterParam(new String[]{
                "Financial Comparison", "with peers"}, financialComparisonHeaderView);
        mAdapterParam.setViewType(1);
        mArrListAdapterParam.add(mAdapterParam);
        if (mStockFinancialComparisonWithPeers == null) {
            mStockFinancialComparisonWithPeers = new StockFinancialComparisonItemView(mContext);
        }
        mAdapterParam = new StoryAdapterParam(mCurrentStock,
                mStockFinancialComparisonWithPeers);
        mAdapterParam.setViewType(1);
        mArrListAdapterParam.add(mAdapterParam);

        // Share Holding
        mAdapterParam = new SectionHeaderAdapterParam("Share Holding",
                new OneLineSectionHeaderItemView(mContext));
        mAdapterParam.setViewType(1);
        mArrListAdapterParam.add(mAdapterParam);
        if (mStockShareHoldingItemView == null) {
            mStockShareHoldingItemView = new StockShareHoldingItemView(mContext);
        }
        mAdapterParam = new StoryAdapterParam(mCurrentStock, mStockShareHoldingItemView);
        mAdapterParam.setViewType(1);
        mArrListAdapterParam.add(mAdapterParam);

        // About Company
        mAdapterParam = new SectionHeaderAdapterParam("About Company",
                new OneLineSectionHeaderItemView(mContext));
        mAdapterParam.setViewType(1);
        mArrListAdapterParam.add(mAdapterParam);
        if (mStockAboutCompanyItemView == null) {
            mStockAboutCompanyItemView = new StockAboutCompanyItemView(mContext);
        }

        mAdapterParam = new StoryAdapterParam(mCurrentStock, mStockAboutCompanyItemView);
        mAdapterParam.setViewType(1);
        mArrListAdapterParam.add(mAdapterParam);

        // The first successful load creates the adapter and attaches the list to the container;
        // later loads only replace the params and notify.
        if (mMultiItemRowAdapter == null) {
            initMultiListAdapter();
        } else {
            mMultiItemRowAdapter.setAdapterParams(mArrListAdapterParam);
            mMultiItemRowAdapter.notifyDataChanged();
        }

        // Coach marks apply only when the portfolio walkthrough flag is set and the root feed does
        // not report an EU location. The dialog shows if either the add-portfolio step or the
        // watchlist step is pending, and the counter goes up on every such load whether or not it
        // shows.
        if (Utils.getBooleanDataFromSharedPref(mContext, "IS_PORTFOLIO_WALKTHROUGH")
                && !RootFeedManager.getInstance().isLocationFromEU()) {
            if (Utils.getBooleanDataFromSharedPref(mContext, "IS_ADD_PORTFOLIO_WALKTHROUGH")
                    || Utils.getBooleanDataFromSharedPref(mContext, "IS_WATCHLIST_WALKTHROUGH")) {
                showCoachMarks(mContext);
            }
            Utils.addIntToSharedPref(mContext, "IS_PORTFOLIO_WALKTHROUGH_COUNT",
                    Utils.getPopupCount(mContext, "IS_PORTFOLIO_WALKTHROUGH_COUNT", 0) + 1);
        }
    }

    /**
     * Reuses a single AdItemView, tells it whether to refresh its ad, and appends its row carrying
     * the section item; mArrListAdapterParam must already exist.
     */
    private void setAdAdapterParam(boolean refresh) {
        if (adItemView == null) {
            adItemView = new AdItemView(mContext);
        }
        adItemView.setRefreshAdView(refresh);

        StoryAdapterParam adParam = new StoryAdapterParam(getSectionItem(), adItemView);
        adParam.setViewType(1);
        mArrListAdapterParam.add(adParam);
    }

    /**
     * parentSection is computed once, as the navigation control's parent section plus "/company/".
     * The screen name is that prefix plus the company name, optionally followed by "/nse" or
     * "/bse". Example: parent "markets", company "Acme", a non-NSE segment gives
     * "markets/company/Acme/bse". Nothing is sent when there is no current stock.
     */
    private void setGAValues(boolean setSegment) {
        if (navigationControl != null && TextUtils.isEmpty(this.parentSection)) {
            this.parentSection = navigationControl.getParentSection() + "/company/";
        }

        if (mCurrentStock != null) {
            String currentSectionName;

            currentSectionName = this.parentSection + mCurrentStock.getCompanyName();
            if (setSegment) {
                currentSectionName = currentSectionName + "/"
                        + ("nse".equalsIgnoreCase(mCurrentStock.getSegment()) ? "nse" : "bse");
            }

            trackScreenView(new AnalyticsScreenViewModel(currentSectionName, (Map<String, String>) null, AnalyticsUtil.getSeldeLixProperties("companypage")), AnalyticsTarget.GA_SELDELIX);
        }

    }

    /**
     * Shows a full-screen translucent dialog with both popups hidden at first. A pending
     * add-portfolio step takes precedence: its popup shows and its flag is cleared. Otherwise a
     * pending watchlist step shows that popup and clears both the watchlist and
     * portfolio-walkthrough flags. Tapping either icon dismisses the dialog and runs the matching
     * add action.
     */
    private void showCoachMarks(Context context) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.et.reader.activities.R.layout.coach_mark_company_detail);
        dialog.setCancelable(true);
        RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(com.et.reader.activities.R.id.rl_coachmark_parent);
        final RelativeLayout mPortfolioLayout = (RelativeLayout) dialog.findViewById(com.et.reader.activities.R.id.popup_portfolio_layout);
        final RelativeLayout mWatchListLayout = (RelativeLayout) dialog.findViewById(com.et.reader.activities.R.id.popup_watchlist_layout);
        final ImageView portfolio = (ImageView) dialog.findViewById(com.et.reader.activities.R.id.portfolio);
        final ImageView watchListImage = (ImageView) dialog.findViewById(com.et.reader.activities.R.id.watchList);

        mPortfolioLayout.setBackgroundResource(com.et.reader.activities.R.drawable.ic_intro_info_popup_test);
        mWatchListLayout.setBackgroundResource(com.et.reader.activities.R.drawable.ic_intro_info_popup_test);

        TextView introPortfolioTextBottom = (TextView) dialog.findViewById(com.et.reader.activities.R.id.introPortfolioTextBottom);
        TextView introPortfolioText = (TextView) dialog.findViewById(com.et.reader.activities.R.id.introPortfolioText);
        final TextView introTextWatchListBottom = (TextView) dialog.findViewById(com.et.reader.activities.R.id.introTextWatchListBottom);
        final TextView introTextWatchList = (TextView) dialog.findViewById(com.et.reader.activities.R.id.introTextWatchList);
        final TextView[] group01 = {introPortfolioText, introTextWatchList};
        final TextView[] group02 = {introPortfolioTextBottom, introTextWatchListBottom};

        introPortfolioTextBottom.setText(com.et.reader.activities.R.string.intro_stock_text_bottom);
        introPortfolioText.setText(com.et.reader.activities.R.string.intro_stock_text_half);
        introTextWatchListBottom.setText(com.et.reader.activities.R.string.intro_watchlist_text_bottom);
        introTextWatchList.setText(com.et.reader.activities.R.string.intro_watchlist_text_half);
        Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, group01);
        Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, group02);

        mWatchListLayout.setVisibility(View.INVISIBLE);
        mPortfolioLayout.setVisibility(View.INVISIBLE);

        if (Utils.getBooleanDataFromSharedPref(mContext, "IS_ADD_PORTFOLIO_WALKTHROUGH")) {
            mPortfolioLayout.setVisibility(View.VISIBLE);
            portfolio.setVisibility(View.VISIBLE);
            watchListImage.setVisibility(View.INVISIBLE);
            Utils.addBooleanToSharedPref(mContext, "IS_ADD_PORTFOLIO_WALKTHROUGH", false);
        } else if (Utils.getBooleanDataFromSharedPref(mContext, "IS_WATCHLIST_WALKTHROUGH")
                && !Utils.getBooleanDataFromSharedPref(mContext, "IS_ADD_PORTFOLIO_WALKTHROUGH")) {
            mWatchListLayout.setVisibility(View.VISIBLE);
            watchListImage.setVisibility(View.VISIBLE);
            portfolio.setVisibility(View.INVISIBLE);
            Utils.addBooleanToSharedPref(mContext, "IS_WATCHLIST_WALKTHROUGH", false);
            Utils.addBooleanToSharedPref(mContext, "IS_PORTFOLIO_WALKTHROUGH", false);
        }

        watchListImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                addToWatchlist();

            }
        });

        portfolio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                addToPortfolio();
            }
        });

        // A background tap after the portfolio step moves on to the watchlist popup if that step
        // is still pending, clearing only the watchlist flag; any other tap dismisses the dialog.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.getBooleanDataFromSharedPref(mContext, "IS_WATCHLIST_WALKTHROUGH")
                        && !Utils.getBooleanDataFromSharedPref(mContext, "IS_ADD_PORTFOLIO_WALKTHROUGH")) {
                    mWatchListLayout.setVisibility(View.VISIBLE);
                    watchListImage.setVisibility(View.VISIBLE);
                    mPortfolioLayout.setVisibility(View.INVISIBLE);
                    Utils.addBooleanToSharedPref(mContext, "IS_WATCHLIST_WALKTHROUGH", false);
                } else {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
        // The dialog is shown only on an Activity that is not finishing and only if it is not
        // already showing.
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * Used when earlier data is still shown: offline devices get the no-connection text, and
     * otherwise a generic failure message appears.
     */
    private void showErrorMessageSnackbar() {
        if (!Utils.hasInternetAccess(mContext)) {
            ((BaseActivity) mContext).showSnackBar(mContext.getString(com.et.reader.activities.R.string.no_internet_connection_found));
        } else {
            ((BaseActivity) mContext).showSnackBar("Oops, something went wrong. Please try after sometime.");
        }

    }

    /**
     * Being offline takes precedence over isRetryReq. The retry button is hidden only in the
     * online, no-retry case, which reads "No content available".
     */
    private void showErrorView(boolean isRetryReq) {
        llNoInternet.setVisibility(View.VISIBLE);
        if (!Utils.hasInternetAccess(mContext)) {
            buttonTryAgain.setVisibility(View.VISIBLE);
            tvErrorMessage.setText(com.et.reader.activities.R.string.no_internet_connection);
            tvErrorMessage.setCompoundDrawablesWithIntrinsicBounds(0, com.et.reader.activities.R.drawable.ic_alert, 0, 0);
        } else if (isRetryReq) {
            buttonTryAgain.setVisibility(View.VISIBLE);
            tvErrorMessage.setText("Oops, something went wrong. Please try after sometime.");
            tvErrorMessage.setCompoundDrawablesWithIntrinsicBounds(0, com.et.reader.activities.R.drawable.ic_alert, 0, 0);
        } else {
            buttonTryAgain.setVisibility(View.GONE);
            tvErrorMessage.setText("No content available");
            tvErrorMessage.setCompoundDrawablesWithIntrinsicBounds(0, com.et.reader.activities.R.drawable.ic_no_content, 0, 0);
        }
    }

    /**
     * Uses the current stock's company name when it is non-empty, and falls back to the default
     * "Stocks".
     */
    public String getActionBarTitle() {
        if (mCurrentStock != null && !TextUtils.isEmpty(mCurrentStock.getCompanyName())) {
            return mCurrentStock.getCompanyName();
        } else {
            return actionBarTitle;
        }
    }

    @Override
    public void initUiFirstTime() {

    }

    /**
     * Handed to the quarterly header through setData, so a choice in the header's selector changes
     * the result type shown by the quarterly results body.
     */
    public StockHeaderQuarterlyResultsItemView.OnResultTypeSelectedListener onResultTypeSelectedListener = new StockHeaderQuarterlyResultsItemView.OnResultTypeSelectedListener() {
        @Override
        public void onResultTypeSelected(String newResultType) {
            mStockQuarterlyResultsItemView.setResultType(newResultType);
        }
    };

    /**
     * Index 0 selects NSE and any other value selects BSE. The listener updates the current stock
     * and segment, sends a new screen view, and re-reports the personalised section. It then puts
     * the new stock on every row whose data is a Stock, leaving the ad row and text headers as
     * they are, and redraws without any network request.
     */
    public StockHeaderItemView.OnExchangeChangeListener onExchangeChangeListener = new StockHeaderItemView.OnExchangeChangeListener() {
        @Override
        public void onExchangeChanged(int selectedExchange) {

            mCurrentStock = selectedExchange == 0 ? mNseStock : mBseStock;

            mSelectedStock = selectedExchange == 0 ? "nse" : "bse";

            setGAValues(true);

            if (navigationControl != null) {

                navigationControl
                        .setPersonlisedCurrentSection("nse".equalsIgnoreCase(mCurrentStock.getSegment()) ? "nse"
                                : "bse");

                UIChangeReportManager.reportUiChanges(mContext, navigationControl);
            }

            for (StoryAdapterParam adapterParam : mArrListAdapterParam) {
                Object item = adapterParam.getData();
                if(item != null){
                    if( item instanceof Stock  ){
                        adapterParam.setData(mCurrentStock);
                    }
                }
            }

            mMultiItemRowAdapter.notifyDataChanged();

        }
    };



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(com.et.reader.activities.R.menu.menu_refresh, menu);
    }

    /**
     * The layout is inflated once and kept in mView. On later calls it is detached from its old
     * parent and reused, so the loaded list survives, and the market status is fetched only on
     * first creation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (mView == null) {
            mView = inflater.inflate(com.et.reader.activities.R.layout.fragment_company_detail, null);
            setHasOptionsMenu(true);
            initUi();
            fetchMarketStatusData();
        } else {
            if (mView.getParent() != null) {
                ((ViewGroup) mView.getParent()).removeView(mView);
            }
        }
        setHasOptionsMenu(true);

        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Sends the app-indexing event that initialiseStock may have queued.
        dispatchPendingDeepLink();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Opens the watchlist flow; the item is still passed to the superclass afterwards.
        if (item.getItemId() == com.et.reader.activities.R.id.action_add_to_watchlist) {
            addToWatchlist();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Logs the refresh click, then forces a fetch with the progress bar visible.
     */
    @Override
    public void onRefresh() {
        trackEvent("Refresh", "Click", "Company");
        onPullToRefresh(true, true);
    }

    /**
     * On resume the dialog shows only when the watchlist step is pending and the add-portfolio
     * step is done, which is narrower than the check in populateView. The counter goes up on each
     * qualifying resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Utils.getBooleanDataFromSharedPref(mContext, "IS_PORTFOLIO_WALKTHROUGH")
                && !RootFeedManager.getInstance().isLocationFromEU()) {
            if (!Utils.getBooleanDataFromSharedPref(mContext, "IS_ADD_PORTFOLIO_WALKTHROUGH")
                    && Utils.getBooleanDataFromSharedPref(mContext, "IS_WATCHLIST_WALKTHROUGH")) {
                showCoachMarks(mContext);
            }
            Utils.addIntToSharedPref(mContext, "IS_PORTFOLIO_WALKTHROUGH_COUNT",
                    Utils.getPopupCount(mContext, "IS_PORTFOLIO_WALKTHROUGH_COUNT", 0) + 1);

        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reports a company-read event on every start of the fragment.
        com.et.reader.analytics.singular.SingularHelper.INSTANCE.sendEventToSingular("company.read", null);
    }

    @Override
    public void setActionBar() {
        super.setActionBar();

        ((BaseActivity) mContext).setToolbarBackButtonEnabled(true);
        ((BaseActivity) mContext).setToolbarTitle(actionBarTitle);
    }

    /**
     * Marks the current screen as a stock business object; this assumes navigationControl is set
     * by the time the superclass returns.
     */
    @Override
    public void updateNavigationControl() {
        super.updateNavigationControl();
        navigationControl.setBusinessObjectType(UIChangeReportManager.BusinessObjectType.STOCK);
    }

    /**
     * Also stores the company name, which labels the error event in populateView and the analytics
     * event in addToWatchlist.
     */
    public void setCompanyId(String companyId, String companyName) {
        this.mCompanyId = companyId;
        this.mCompanyName = companyName;
    }
}
