/*
 * Shows search results for searchQuery as a sectioned list filtered by type. getApiUrl builds the
 * request URL with the query URI-encoded. setDataToAdapter flattens the returned SearchItem
 * through getSearchItems, which also refills the shared searchItem and basicItems fields.
 * isDbEmpty goes straight to initApi, so saved data is never used here. Both an empty result and a
 * null result show status 2 with the query as the error string.
 */
package com.et.search.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.et.search.BR;
import com.et.search.SearchManager;
import com.et.search.SearchUtil;
import com.et.search.model.pojo.BasicItem;
import com.et.search.model.pojo.CommodityItem;
import com.et.search.model.pojo.NewsItem;
import com.et.search.model.pojo.SearchItem;
import com.et.search.model.pojo.SearchResultItem;
import com.et.search.view.adapter.SearchListAdapter;
import com.et.search.viewmodel.SearchDetailViewModel;
import com.et.search.viewmodel.SearchResultViewModel;

import java.util.ArrayList;

public class SearchResultBaseFragment extends BaseClassFragment<SearchResultViewModel, SearchResultItem> {

    @Override
    public void setDataToAdapter(SearchResultItem data) {
        SearchResultItem searchResultItem = data;
        // getSearchItems must run before the size check because it replaces basicItems; the list
        // it returns is the same object as basicItems.
        mSearchListAdapter.addAll(getSearchItems(searchResultItem.getItem()));
        // With no matching entries, status 2 is set and the query itself becomes the error string.
        if (basicItems.size() <= 0) {
            binding.setVariable(BR.fetchStatus, 2);
            binding.setVariable(BR.errorString, searchQuery);
        } else {
            ((SearchListAdapter) adapter).addAll(basicItems);
            binding.setVariable(BR.fetchStatus, 1);
            fetchDetailData();
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        if (mSearchListAdapter == null) {
            // The adapter is built once, with the type known at the first call, and reused
            // afterwards.
            mSearchListAdapter = new SearchListAdapter(this, type);
        }

        return mSearchListAdapter;
    }

    @Override
    public String getApiUrl() {
        // Without a config, or with an empty search URL, the encoded query and type are appended:
        // query "tata steel" with type "all" gives the base followed by "tata%20steel&type=all".
        // Otherwise {query} and {type} in the template are replaced.
        if (SearchManager.getInstance().getSearchConfig() == null || TextUtils.isEmpty(SearchManager.getInstance().getSearchConfig().getSearchUrl())) {
            return SearchUtil.getSearchUrl(getContext()) + Uri.encode(searchQuery) + "&type=" + type;
        } else
            return SearchManager.getInstance().getSearchConfig().getSearchUrl().replace("{query}", Uri.encode(searchQuery)).replace("{type}", type);

    }

    @Override
    public int getPageType() {
        // Returns 0 here, while the most-search fragment returns 1.
        return 0;
    }

    /**
     * Builds basicItems in the order company, mutual fund, commodity, forex, prime, news, crypto.
     * A section is included only when type is "all" or names it and its list is non-empty.
     * Company, mutual fund and forex rows are the response objects themselves, with sectionHead
     * and sectionType set in place, while the other sections are copied into new BasicItem
     * objects. Only the first row of a section gets a heading, so type "forex" with two items
     * gives "Forex" then "".
     */
    public ArrayList<BasicItem> getSearchItems(SearchItem searchItem) {
        this.searchItem = new SearchItem();
        ArrayList<BasicItem> items = new ArrayList<>();
        basicItems = items;
        if (searchItem != null) {
            if ("all".equals(type) || "company".equals(type)) {
                if (searchItem.companies != null && searchItem.companies.size() > 0) {
                    // Mutual fund, commodity and forex lists are copied to searchItem only when
                    // the new SearchItem's own list is non-null; companies are assigned in any
                    // case on the next line.
                    if (this.searchItem.companies != null) {
                        this.searchItem.companies = searchItem.companies;
                    }
                    this.searchItem.companies = searchItem.companies;
                    int count = 0;
                    for (BasicItem searchItems : searchItem.companies) {
                        searchItems.sectionHead = count == 0 && ("all".equals(type) || "company".equals(type)) ? "Company" : "";
                        searchItems.sectionType = "company";
                        items.add(searchItems);
                        count++;
                    }

                }
            }

            if ("all".equals(type) || "mutualfund".equals(type)) {
                if (searchItem.mutualFunds != null && searchItem.mutualFunds.size() > 0) {
                    if (this.searchItem.mutualFunds != null) {
                        this.searchItem.mutualFunds = searchItem.mutualFunds;
                    }

                    int count = 0;
                    for (BasicItem searchItems : searchItem.mutualFunds) {
                        searchItems.sectionHead = count == 0 && ("all".equals(type) || "mutualfund".equals(type)) ? "Mutual Fund" : "";
                        searchItems.sectionType = "mutualfund";
                        items.add(searchItems);
                        count++;
                    }
                }
            }

            if ("all".equals(type) || "commodity".equals(type)) {
                if (searchItem.commodities != null && searchItem.commodities.size() > 0) {

                    if (this.searchItem.commodities != null) {
                        this.searchItem.commodities = searchItem.commodities;
                    }

                    int count = 0;
                    for (CommodityItem searchItems : searchItem.commodities) {
                        // Commodity rows take the symbol as id and the name as nm.
                        BasicItem basicItem = new BasicItem(searchItems.symbol, searchItems.name);
                        basicItem.sectionHead = count == 0 && ("all".equals(type) || "commodity".equals(type)) ? "Commodity" : "";
                        basicItem.setId(searchItems.symbol);
                        basicItem.setNm(searchItems.name);
                        basicItem.sectionType = "commodity";
                        items.add(basicItem);
                        count++;
                    }
                }
            }

            if ("all".equals(type) || "forex".equals(type)) {
                if (searchItem.forexItems != null && searchItem.forexItems.size() > 0) {
                    if (this.searchItem.forexItems != null) {
                        this.searchItem.forexItems = searchItem.forexItems;
                    }
                    int count = 0;
                    for (BasicItem searchItems : searchItem.forexItems) {
                        searchItems.sectionHead = count == 0 && ("all".equals(type) || "forex".equals(type)) ? "Forex" : "";
                        searchItems.sectionType = "forex";
                        items.add(searchItems);
                        count++;
                    }
                }
            }

            // Prime results are listed for the types all, prime and news, but only with a non-null
            // config whose location is not EU. They come before news and do not carry the prime
            // flag.
            if (SearchManager.getInstance().getSearchConfig() != null && !SearchManager.getInstance().getSearchConfig().isLocationEU() && ("all".equals(type) || "prime".equals(type) || "news".equals(type))) {
                if (searchItem.prime != null && searchItem.prime.size() > 0) {
                    this.searchItem.prime = searchItem.prime;
                    int count = 0;
                    for (NewsItem searchItems : searchItem.prime) {
                        BasicItem basicItem = (new BasicItem(searchItems.newsId, searchItems.name));
                        basicItem.sectionHead = count == 0 ? "ET Prime" : "";
                        basicItem.im = searchItems.getImageUrl();
                        basicItem.da = searchItems.date;
                        basicItem.sectionType = "prime";
                        items.add(basicItem);
                        count++;
                    }
                }
            }

            if ("all".equals(type) || "news".equals(type)) {
                if (searchItem.news != null && searchItem.news.size() > 0) {
                    this.searchItem.news = searchItem.news;
                    int count = 0;
                    for (NewsItem searchItems : searchItem.news) {
                        BasicItem basicItem = (new BasicItem(searchItems.newsId, searchItems.name));
                        basicItem.sectionHead = count == 0 ? "News" : "";
                        basicItem.im = searchItems.getImageUrl();
                        basicItem.da = searchItems.date;
                        basicItem.isPrime = searchItems.primeFlag;
                        basicItem.sectionType = "news";
                        items.add(basicItem);
                        count++;
                    }
                }
            }

            // Crypto rows keep the web URL instead of an image and date.
            if ("all".equals(type) || "crypto".equals(type)) {
                if (searchItem.crypto != null && searchItem.crypto.size() > 0) {
                    this.searchItem.crypto = searchItem.crypto;
                    int count = 0;
                    for (NewsItem searchItems : searchItem.crypto) {
                        BasicItem basicItem = (new BasicItem(searchItems.newsId, searchItems.name));
                        basicItem.sectionHead = count == 0 ? "Crypto" : "";
                        basicItem.wu = searchItems.webUrl;
                        basicItem.sectionType = "crypto";
                        items.add(basicItem);
                        count++;
                    }
                }
            }


        }
        return basicItems;
    }

    @Override
    public void handleNullResult() {
        // A null result is shown the same way as an empty list: status 2 with the query.
        binding.setVariable(BR.fetchStatus, 2);
        binding.setVariable(BR.errorString, searchQuery);
    }

    @Override
    public void isDbEmpty() {
        // Search results skip any saved data and request from the network directly.
        initApi();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The detail view model is scoped to this fragment and is taken after
        // super.onActivityCreated returns.
        searchDetailViewModel = ViewModelProviders.of(this).get(SearchDetailViewModel.class);
    }

}
