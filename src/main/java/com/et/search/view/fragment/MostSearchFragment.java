/*
 * Shows a list of most-searched or previously saved search entries, grouped into sections such as
 * companies, news, prime stories, mutual funds, commodities and forex. isDbEmpty first asks the
 * view model for saved entries. If any arrive, getDbSearchItems regroups them and they are shown;
 * otherwise initApi is called and the most-searched header is set. A MostSearchedItem passed to
 * setDataToAdapter is flattened through getSearchItems. Both paths rebuild the shared searchItem
 * and basicItems fields before the adapter is filled, and both call fetchDetailData only when
 * there is something to show.
 */
package com.et.search.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.et.search.BR;
import com.et.search.SearchManager;
import com.et.search.SearchUtil;
import com.et.search.model.pojo.BasicItem;
import com.et.search.model.pojo.CommodityItem;
import com.et.search.model.pojo.Item;
import com.et.search.model.pojo.MostSearchedItem;
import com.et.search.model.pojo.NewsItem;
import com.et.search.model.pojo.SearchItem;
import com.et.search.view.adapter.SearchListAdapter;
import com.et.search.viewmodel.MostSearchViewModel;
import com.et.search.viewmodel.SearchDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class MostSearchFragment extends BaseClassFragment<MostSearchViewModel, MostSearchedItem> {

    @Override
    public void setDataToAdapter(MostSearchedItem data) {
        // getSearchItems replaces basicItems with a fresh list, so the size check below sees only
        // entries from this response; a null item leaves the list empty.
        getSearchItems(data.getItem());
        // An empty result shows status 2 with a fixed message, and the adapter is left untouched.
        if (basicItems.size() <= 0) {
            binding.setVariable(BR.fetchStatus, 2);
            binding.setVariable(BR.errorString, "No Content Available");
        } else {
            ((SearchListAdapter) adapter).addAll(basicItems);
            binding.setVariable(BR.fetchStatus, 1);
            // fetchDetailData is reached only after at least one entry has been added to the
            // adapter.
            fetchDetailData();
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // The adapter is created on the first call and reused after that, so it keeps the type
        // that getType returned at that moment.
        if (mSearchListAdapter == null) {
            mSearchListAdapter = new SearchListAdapter(this, getType());
        }

        return mSearchListAdapter;
    }

    @Override
    public String getApiUrl() {
        // With no config, or an empty most-search URL, the SearchUtil base URL gets the type
        // appended, so type "news" gives the base followed by "news". With a configured template,
        // {type} is replaced by the literal "all" whatever getType returns.
        if ((SearchManager.getInstance().getSearchConfig() == null) || TextUtils.isEmpty(SearchManager.getInstance().getSearchConfig().getMostSearchUrl())) {
            return SearchUtil.getMostSearchUrl(getContext()) + getType();
        } else
            return SearchManager.getInstance().getSearchConfig().getMostSearchUrl().replace("{type}", "all");
    }


    /**
     * Rebuilds searchItem and basicItems from saved entries according to each entry's sectionType.
     * Each entry of a known type is kept in input order in basicItems and also added to the
     * matching searchItem list. Commodities and news are wrapped as CommodityItem or NewsItem with
     * id and name, and news also carries the prime flag. Any other sectionType is dropped, and a
     * null input gives an empty list.
     */
    public ArrayList<BasicItem> getDbSearchItems(List<BasicItem> searchItems) {
        searchItem = new SearchItem();
        basicItems = new ArrayList<>();
        if (searchItems != null) {
            for (BasicItem searchItemsItem : searchItems) {
                if ("company".equals(searchItemsItem.sectionType)) {
                    searchItem.companies.add(searchItemsItem);
                    basicItems.add(searchItemsItem);
                } else if ("commodity".equals(searchItemsItem.sectionType)) {
                    CommodityItem cd = (new CommodityItem(searchItemsItem.id, searchItemsItem.nm));
                    searchItem.commodities.add(cd);
                    basicItems.add(searchItemsItem);
                } else if ("forex".equals(searchItemsItem.sectionType)) {
                    searchItem.forexItems.add(searchItemsItem);
                    basicItems.add(searchItemsItem);
                } else if ("mutualfund".equals(searchItemsItem.sectionType)) {
                    searchItem.mutualFunds.add(searchItemsItem);
                    basicItems.add(searchItemsItem);
                } else if ("news".equals(searchItemsItem.sectionType)) {
                    NewsItem newsItem = new NewsItem(searchItemsItem.id, searchItemsItem.nm);
                    newsItem.primeFlag = searchItemsItem.isPrime;
                    searchItem.news.add(newsItem);
                    basicItems.add(searchItemsItem);
                } else if (SearchManager.getInstance().getSearchConfig() != null && !SearchManager.getInstance().getSearchConfig().isLocationEU() && "prime".equals(searchItemsItem.sectionType)) {
                    NewsItem newsItem = new NewsItem(searchItemsItem.id, searchItemsItem.nm);
                    searchItem.prime.add(newsItem);
                    basicItems.add(searchItemsItem);
                }
            }
        }

        return basicItems;

    }

    @Override
    public int getPageType() {
        return 1;
    }

    /**
     * Flattens the grouped response into basicItems in a fixed order: company, news, prime, mutual
     * fund, commodity, forex. A section is skipped when its container is null, and only the first
     * entry of a section gets a heading, so three companies give "Company", "", "". Each entry is
     * copied into a new BasicItem. The company, mutual fund, commodity and forex lists are also
     * stored on searchItem, while news and prime are not.
     */
    public void getSearchItems(Item searchItem) {
        this.searchItem = new SearchItem();
        basicItems = new ArrayList<>();
        if (searchItem != null) {
            if (searchItem.getCompany() != null) {
                this.searchItem.companies = searchItem.getCompany().getList();
                int count = 0;
                for (BasicItem searchItems : searchItem.getCompany().getList()) {
                    BasicItem basicItem = (new BasicItem(searchItems.id, searchItems.nm));
                    basicItem.sectionHead = count == 0 ? "Company" : "";
                    basicItem.sectionType = "company";
                    basicItems.add(basicItem);
                    count++;
                }
            }

            if (searchItem.getNews() != null) {
                int newsCount = 0;
                for (NewsItem searchItems : searchItem.getNews().getList()) {
                    // News and prime entries map newsId and name to the row's id and name, and
                    // also carry the image URL, date and prime flag.
                    BasicItem basicItem = (new BasicItem(searchItems.newsId, searchItems.name));
                    basicItem.sectionHead = newsCount == 0 ? "News" : "";
                    basicItem.im = searchItems.getImageUrl();
                    basicItem.da = searchItems.date;
                    basicItem.isPrime = searchItems.primeFlag;
                    basicItem.sectionType = "news";
                    basicItems.add(basicItem);
                    newsCount++;
                }
            }

            if (searchItem.getPrime() != null) {
                int primeCount = 0;
                for (NewsItem searchItems : searchItem.getPrime().getList()) {
                    BasicItem basicItem = (new BasicItem(searchItems.newsId, searchItems.name));
                    basicItem.sectionHead = primeCount == 0 ? "ET Prime" : "";
                    basicItem.im = searchItems.getImageUrl();
                    basicItem.da = searchItems.date;
                    basicItem.isPrime = searchItems.primeFlag;
                    basicItem.sectionType = "prime";
                    basicItems.add(basicItem);
                    primeCount++;
                }
            }

            if (searchItem.getMutualFund() != null) {
                this.searchItem.mutualFunds = searchItem.getMutualFund().getItems();
                int mfCount = 0;
                for (BasicItem searchItems : searchItem.getMutualFund().getItems()) {
                    BasicItem basicItem = (new BasicItem(searchItems.id, searchItems.nm));
                    basicItem.sectionHead = mfCount == 0 ? "Mutual Fund" : "";
                    basicItem.sectionType = "mutualfund";
                    basicItems.add(basicItem);
                    mfCount++;
                }
            }

            if (searchItem.getCommodity() != null) {
                this.searchItem.commodities = searchItem.getCommodity().getList();
                int commCount = 0;
                for (CommodityItem searchItems : searchItem.getCommodity().getList()) {
                    // Commodities use their symbol as the row id.
                    BasicItem basicItem = (new BasicItem(searchItems.symbol, searchItems.name));
                    basicItem.sectionHead = commCount == 0 ? "Commodity" : "";
                    basicItem.sectionType = "commodity";
                    basicItems.add(basicItem);
                    commCount++;
                }
            }

            if (searchItem.getForex() != null) {
                this.searchItem.forexItems = searchItem.getForex().getItems();
                int forexCount = 0;
                for (BasicItem searchItems : searchItem.getForex().getItems()) {
                    BasicItem basicItem = (new BasicItem(searchItems.id, searchItems.nm));
                    basicItem.sectionHead = forexCount == 0 ? "Forex" : "";
                    basicItem.sectionType = "forex";
                    basicItems.add(basicItem);
                    forexCount++;
                }
            }
        }
    }

    /**
     * Returns the inherited type field, which feeds both the adapter and the fallback URL.
     */
    public String getType() {
        return type;
    }

    @Override
    public void handleNullResult() {
        binding.setVariable(BR.errorString, "No Content Available");
        binding.setVariable(BR.fetchStatus, 4);
    }

    @Override
    public void isDbEmpty() {
        // Asks the view model to load saved entries for this type, then reacts to a single
        // emission of its LiveData.
        viewModel.getSavedSearchItems(type);
        viewModel.getDbLiveData().observe(this, new Observer<List<BasicItem>>() {
            @Override
            public void onChanged(@Nullable List<BasicItem> searchItems) {
                // calling just once
                viewModel.getDbLiveData().removeObserver(this);
                // A non-empty saved list is shown under the last-searched header; null or empty
                // falls back to initApi under the most-searched header.
                if (searchItems != null && searchItems.size() > 0) {
                    ((SearchListAdapter) adapter).addAll(getDbSearchItems(searchItems));
                    binding.setVariable(BR.fetchStatus, 1);
                    binding.setVariable(BR.headerText, "Last Searched Results");
                    fetchDetailData();
                } else {
                    initApi();
                    binding.setVariable(BR.headerText, "Most Searched Results");
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The detail view model is scoped to this fragment and is fetched after
        // super.onActivityCreated returns.
        searchDetailViewModel = ViewModelProviders.of(this).get(SearchDetailViewModel.class);
    }
}
