/*
 * Runs the search results screen. The caller passes a query to performSearch, which fills the
 * configured search-feed template and starts a LoadFeedData task, cancelling any earlier one. The
 * task hides the result and no-result layouts and shows the SearchActivity progress bar. It then
 * fetches the feed off the main thread and parses it with Gson into a SearchItemModel. That model
 * is flattened into one list of ListEntry rows: for each non-empty section in the fixed order
 * Prime, Company, Commodity, Forex, Indices, Mutual Fund, News, a header row is followed by one
 * row per item. The list goes into a MultiTypeAdapter shown by a MultiItemRecyclerView inside
 * parentLayout; a null model, a missing list or any exception shows the no-result layout instead.
 * The root view and recycler are built once and reused whenever the view is recreated.
 */
package com.et.reader.fragments;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.et.reader.activities.R;
import com.et.reader.activities.SearchActivity;
import com.et.reader.application.ETApplication;
import com.et.reader.models.RootFeedItems;
import com.et.reader.models.SearchItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsParams;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.BaseActivity2;
import unnamed.ListEntry;
import com.library.parsers.ArrayAdapterFactory;
import unnamed.DefaultWidgetView;
import unnamed.FeedConfigRepository;
import com.et.reader.parser.ETJsonParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import unnamed.MarketItemAdapter;
import unnamed.MultiItemRecyclerView;
import unnamed.MultiTypeAdapter;
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;
import unnamed.SearchListAdapter;
import com.et.reader.util.Utility;

public class SearchListFragment extends NewsBaseFragment {

    /**
     * Cached across onCreateView calls, so the layout, analytics and recycler setup run only on
     * first creation.
     */
    public View rootView;
    public LinearLayout parentLayout, noResultLayout;
    public MultiItemRecyclerView adapter;
    public MultiTypeAdapter listModel;
    /**
     * Rebuilt from scratch on each result, so rows from a previous query never mix with new ones.
     */
    public ArrayList items;
    /**
     * Scratch reference that the row-building loops reuse; only its last value survives.
     */
    public ListEntry currentRow;
    /**
     * Holds the latest search task so that the next performSearch can cancel it.
     */
    public LoadFeedData feedTask;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE makes the window shrink when the keyboard opens, so results stay visible
        // above it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ((BaseActivity2) hostContext).setToolbarTitle("", false);
        // Inflation and the screen-view tracking run only while rootView is null; a recreated view
        // reuses the cached tree and does not report another screen view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_search_list, container, false);

            navigationControl.setParentSection("search");
            Map<String, String> targetParam1 = AnalyticsParams.buildPageParams("search");
            Map<String, String> colombiaParam = Utility.createMapForClickStream("search", "search", "", true, navigationControl.getClickStreamProperties());
            ClickStreamCustomDimension.setCommonProperties(colombiaParam);

            // Each shared analytics object is created only if still null, so later screens reuse
            // the first instance.
            if (AnalyticsTracker.secondaryInstance == null) {
                AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
            }
            if (AnalyticsTracker.firebaseAnalytics == null) {
                ETApplication application = ETApplication.instance;
                AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
            }
            HashMap<String, String> targetParam2 = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("search", "search");
            AnalyticsScreenViewModel event = new AnalyticsScreenViewModel("search", null, targetParam1, colombiaParam, targetParam2);
            trackScreenView(event, AnalyticsTarget.GA_SELDELIX);

            parentLayout = (LinearLayout) rootView.findViewById(R.id.llParent);
            noResultLayout = (LinearLayout) rootView.findViewById(R.id.ll_NoResultFound);
            ProgressBar pBar = (ProgressBar) rootView.findViewById(R.id.search_progress_bar);
            // This layout's own progress bar stays hidden; loading is shown through
            // SearchActivity's bar in setProgressVisible.
            pBar.setVisibility(View.GONE);

            adapter = new MultiItemRecyclerView(hostContext);
            // Created once and reused for every search result; each result only supplies a new
            // MultiTypeAdapter.
            adapter.setSwipeRefreshEnabled(false);
        } else {
            // A view can have only one parent, and returning the cached root while it is still
            // attached would make the container's addView throw IllegalStateException, so it is
            // detached first.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public final void ensureNavigationControl() {
        super.ensureNavigationControl();
        // Tags navigation from this screen as the SEARCH type with "search" as its personalised
        // parent section.
        navigationControl.setBusinessObjectType( BusinessObjectType.SEARCH);
        navigationControl.setPersonlisedParentSection("search");
    }

    @Override
    public final void initViews() {

    }

    /**
     * Builds the request from the configured template. Example: the query "tata motors" is
     * URI-encoded to "tata%20motors" and replaces {query}, {type} becomes "all", and the result is
     * trimmed.
     */
    public final void performSearch(String searchQuery) {
        String value = "";
        RootFeedItems rootFeedItems = FeedConfigRepository.shared.getRootFeedItems();
        String searchFeed = rootFeedItems != null ? rootFeedItems.getSearchFeed() : null;
        // With no root feed items or no search feed, value stays "" and no request is made.
        if (searchFeed != null) {
            value = searchFeed.replace("{query}", Uri.encode(searchQuery)).replace("{type}", "all").trim();
        }
        // The earlier task is cancelled even when no new one starts. A cancelled AsyncTask does
        // not call onPostExecute, so a slow older response cannot overwrite newer results.
        if (feedTask != null) feedTask.cancel(true);
        if (!TextUtils.isEmpty(value)) {
            feedTask = new LoadFeedData();
            feedTask.execute(value);
        }
    }


    @Override
    public final void onRefresh() {

    }

    @Override
    public final void refreshHeader() {

        ((BaseActivity2) hostContext).invalidateOptionsMenu();
        // Refreshing the menu and then finishing means that leaving the header exits the whole
        // search activity.
        getActivity().finish();
    }

    public class LoadFeedData extends AsyncTask<String, String, String> {

        /**
         * Does nothing unless the host is a SearchActivity with a non-null progress bar. Hiding
         * uses INVISIBLE, so the bar keeps its layout space and nothing shifts.
         */
        public final void setProgressVisible(boolean flag) {
            if (getActivity() != null && getActivity() instanceof SearchActivity) {
                View progressView = (View) ((SearchActivity) getActivity()).progressBar;
                if (progressView != null) {
                    if (flag) {
                        progressView.setVisibility(View.VISIBLE);
                    } else {
                        progressView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

        /**
         * Any network or parsing exception becomes a null result. Gson returns null when parsing a
         * null string, so onPostExecute then shows the no-result layout.
         */
        @Override
        public final String doInBackground(String... params) {
            try {
                return ETJsonParser.httpCall(params[0]);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public final void onPreExecute() {
            // The task can outlive the fragment's attachment, so the views are touched only while
            // the fragment is added.
            if (isAdded()) {
                noResultLayout.setVisibility(View.GONE);
                parentLayout.setVisibility(View.GONE);
                setProgressVisible(true);
            }
        }

        @Override
        public final void onPostExecute(String result) {
            // Skips all UI work if the fragment was detached while the request ran.
            if (isAdded()) {
                items = new ArrayList();
                SearchItemModel itemModel = null;
                GsonBuilder builder = new GsonBuilder();
                // exclude static (8) and protected (4) fields from parsing
                int[] excludedModifiers = {8, 4};
                // ORing 8 and 4 gives a mask of 12; no other modifier is excluded.
                builder.excludeFieldsWithModifiers(excludedModifiers);
                // Also registers ArrayAdapterFactory with the same builder, so these rules and the
                // factory apply to the whole SearchItemModel tree.
                builder.registerTypeAdapterFactory(new ArrayAdapterFactory());
                Gson converter = builder.create();
                try {
                    itemModel = converter.fromJson(result, SearchItemModel.class);
                    // When the parsed model or its list is null, no rows are built and the
                    // no-result layout is shown instead.
                    if (itemModel != null && itemModel.getSearchListItems() != null) {
                        if (itemModel.getSearchListItems().getSearchPrimeItems() != null && itemModel.getSearchListItems().getSearchPrimeItems().size() > 0) {
                            // Prime is the only section whose header uses a DefaultWidgetView with
                            // its own header-with-image layout; every other section header uses a
                            // MarketItemAdapter.
                            DefaultWidgetView defaultView = new DefaultWidgetView(hostContext, 0, 6);
                            defaultView.setItemLayoutResourceId(R.layout.view_item_search_header_with_image);
                            currentRow = new ListEntry("Prime", defaultView);
                            // Each row's index is the list size just before it is added, so it
                            // equals the row's position. Example: two Prime items and one Company
                            // item give the Prime header 0, its items 1 and 2, the Company header
                            // 3 and its item 4.
                            currentRow.setIndex(items.size());
                            items.add(currentRow);
                            for (int i = 0; i < itemModel.getSearchListItems().getSearchPrimeItems().size(); i++) {
                                // Every item row gets its own SearchListAdapter carrying the
                                // fragment's navigationControl, so taps from the results can
                                // navigate with search context.
                                SearchListAdapter searchAdapter = new SearchListAdapter(hostContext);
                                searchAdapter.setNavigationControl(navigationControl);
                                SearchItemModel.SearchListItems.SearchItem searchItem = itemModel.getSearchListItems().getSearchPrimeItems().get(i);
                                // The section name is written onto the parsed item itself, so each
                                // row still knows its section when it is bound.
                                searchItem.setSearchItemTag("Prime");
                                currentRow = new ListEntry(searchItem, searchAdapter);
                                currentRow.setIndex(items.size());
                                items.add(currentRow);
                            }
                        }
                        // The remaining sections repeat the Prime pattern: a labelled header row,
                        // then one tagged row per item, skipped entirely when the list is null or
                        // empty.
                        if (itemModel.getSearchListItems().getSearchCompanyItems() != null && itemModel.getSearchListItems().getSearchCompanyItems().size() > 0) {
                            MarketItemAdapter itemAdapter = new MarketItemAdapter(hostContext, 9);
                            currentRow = new ListEntry("Company", itemAdapter);
                            currentRow.setIndex(items.size());
                            items.add(currentRow);
                            for (int i = 0; i < itemModel.getSearchListItems().getSearchCompanyItems().size(); i++) {
                                SearchListAdapter searchAdapter = new SearchListAdapter(hostContext);
                                searchAdapter.setNavigationControl(navigationControl);

                                SearchItemModel.SearchListItems.SearchItem searchItem = itemModel.getSearchListItems().getSearchCompanyItems().get(i);
                                searchItem.setSearchItemTag("Company");
                                currentRow = new ListEntry(searchItem, searchAdapter);
                                currentRow.setIndex(items.size());
                                items.add(currentRow);
                            }
                        }

                        if (itemModel.getSearchListItems().getSearchCommodityItems() != null && itemModel.getSearchListItems().getSearchCommodityItems().size() > 0) {
                            MarketItemAdapter itemAdapter = new MarketItemAdapter(hostContext, 9);
                            currentRow = new ListEntry("Commodity", itemAdapter);
                            currentRow.setIndex(items.size());
                            items.add(currentRow);
                            for (int i = 0; i < itemModel.getSearchListItems().getSearchCommodityItems().size(); i++) {
                                SearchListAdapter searchAdapter = new SearchListAdapter(hostContext);
                                searchAdapter.setNavigationControl(navigationControl);

                                SearchItemModel.SearchListItems.SearchItem searchItem = itemModel.getSearchListItems().getSearchCommodityItems().get(i);
                                searchItem.setSearchItemTag("Commodity");
                                currentRow = new ListEntry(searchItem, searchAdapter);
                                currentRow.setIndex(items.size());
                                items.add(currentRow);
                            }
                        }

                        if (itemModel.getSearchListItems().getSearchForexItems() != null && itemModel.getSearchListItems().getSearchForexItems().size() > 0) {
                            MarketItemAdapter itemAdapter = new MarketItemAdapter(hostContext, 9);
                            currentRow = new ListEntry("Forex", itemAdapter);
                            currentRow.setIndex(items.size());
                            items.add(currentRow);
                            for (int i = 0; i < itemModel.getSearchListItems().getSearchForexItems().size(); i++) {
                                SearchListAdapter searchAdapter = new SearchListAdapter(hostContext);
                                searchAdapter.setNavigationControl(navigationControl);

                                SearchItemModel.SearchListItems.SearchItem searchItem = itemModel.getSearchListItems().getSearchForexItems().get(i);
                                searchItem.setSearchItemTag("Forex");
                                currentRow = new ListEntry(searchItem, searchAdapter);
                                currentRow.setIndex(items.size());
                                items.add(currentRow);
                            }
                        }

                        if (itemModel.getSearchListItems().getSearchIndexItems() != null && itemModel.getSearchListItems().getSearchIndexItems().size() > 0) {
                            MarketItemAdapter itemAdapter = new MarketItemAdapter(hostContext, 9);
                            currentRow = new ListEntry("Indices", itemAdapter);
                            currentRow.setIndex(items.size());
                            items.add(currentRow);
                            for (int i = 0; i < itemModel.getSearchListItems().getSearchIndexItems().size(); i++) {
                                SearchListAdapter searchAdapter = new SearchListAdapter(hostContext);
                                searchAdapter.setNavigationControl(navigationControl);

                                SearchItemModel.SearchListItems.SearchItem searchItem = itemModel.getSearchListItems().getSearchIndexItems().get(i);
                                searchItem.setSearchItemTag("Indices");
                                currentRow = new ListEntry(searchItem, searchAdapter);
                                currentRow.setIndex(items.size());
                                items.add(currentRow);
                            }
                        }

                        if (itemModel.getSearchListItems().getSearchMutualFundItems() != null && itemModel.getSearchListItems().getSearchMutualFundItems().size() > 0) {
                            MarketItemAdapter itemAdapter = new MarketItemAdapter(hostContext, 9);
                            currentRow = new ListEntry("Mutual Fund", itemAdapter);
                            currentRow.setIndex(items.size());
                            items.add(currentRow);
                            for (int i = 0; i < itemModel.getSearchListItems().getSearchMutualFundItems().size(); i++) {
                                SearchListAdapter searchAdapter = new SearchListAdapter(hostContext);
                                searchAdapter.setNavigationControl(navigationControl);

                                SearchItemModel.SearchListItems.SearchItem searchItem = itemModel.getSearchListItems().getSearchMutualFundItems().get(i);
                                searchItem.setSearchItemTag("Mutual Fund");
                                currentRow = new ListEntry(searchItem, searchAdapter);
                                currentRow.setIndex(items.size());
                                items.add(currentRow);
                            }
                        }

                        // News is the last section, so news rows always sit at the end of the
                        // list.
                        if (itemModel.getSearchListItems().getSearchNewsItems() != null && itemModel.getSearchListItems().getSearchNewsItems().size() > 0) {
                            MarketItemAdapter itemAdapter = new MarketItemAdapter(hostContext, 9);
                            currentRow = new ListEntry("News", itemAdapter);
                            currentRow.setIndex(items.size());
                            items.add(currentRow);
                            for (int i = 0; i < itemModel.getSearchListItems().getSearchNewsItems().size(); i++) {
                                SearchListAdapter searchAdapter = new SearchListAdapter(hostContext);
                                searchAdapter.setNavigationControl(navigationControl);

                                SearchItemModel.SearchListItems.SearchItem searchItem = itemModel.getSearchListItems().getSearchNewsItems().get(i);
                                searchItem.setSearchItemTag("News");
                                currentRow = new ListEntry(searchItem, searchAdapter);
                                currentRow.setIndex(items.size());
                                items.add(currentRow);
                            }
                        }
                        // If every section was empty, an empty list is still set up and shown. The
                        // no-result layout appears only when parsing fails or yields no list.
                        listModel = new MultiTypeAdapter();
                        listModel.setItems(items);
                        // Hands the new model to the reused recycler. parentLayout is cleared
                        // before the recycler's root is added, so only one copy of it is ever
                        // attached.
                        adapter.setupAdapter(listModel, false);
                        if (parentLayout != null) {
                            parentLayout.removeAllViews();
                            parentLayout.addView(adapter.rootView);
                            parentLayout.setVisibility(View.VISIBLE);
                            setProgressVisible(false);
                        }
                    } else {
                        // Reached when the model or its section container is null: old results are
                        // cleared and the no-result layout is shown.
                        parentLayout.removeAllViews();
                        parentLayout.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                        setProgressVisible(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    parentLayout.removeAllViews();
                    parentLayout.setVisibility(View.GONE);
                    noResultLayout.setVisibility(View.VISIBLE);
                    setProgressVisible(false);
                }
            }
        }
    }

}
