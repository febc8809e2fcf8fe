/*
 * Shows the most-searched feed as a one-column list. onResponse flattens each category of the
 * response into BasicItem rows, each tagged with a type and, on a section's first row, a title. It
 * then hands the rows to the results adapter or shows an empty state. getApiUrl prefers a
 * configured URL and otherwise builds one from the app version code and feed type.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.et.search.model.pojo.BasicItem;
import com.et.search.model.pojo.CommodityItem;
import com.et.search.model.pojo.Item;
import com.et.search.model.pojo.MostSearchedItem;
import com.et.search.model.pojo.NewsItem;
import com.et.search.model.pojo.SearchItem;
import com.et.search.viewmodel.BaseViewModel;
import com.et.search.viewmodel.MostSearchViewModel;
import com.et.search.viewmodel.SearchDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class MostSearchFragment extends BaseSearchFeedFragment<MostSearchViewModel, MostSearchedItem> {

    /**
     * Static accessor that lets other classes reach the fragment's view model.
     */
    public static BaseViewModel viewModelOf(MostSearchFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public final androidx.recyclerview.widget.d getAdapter() {
        // The adapter is created once and cached, so repeated calls return the same instance.
        if (cachedAdapter == null) {
            cachedAdapter = new SearchResultsAdapter(this, feedType);
        }
        return cachedAdapter;
    }

    @Override
    public final int getColumnCount() {
        return 1;
    }

    @Override
    public final void isDbEmpty() {
        // Saved search items are requested for the current feed type, and the database live data
        // is observed with this fragment as lifecycle owner.
        viewModel.getSavedSearchItems(feedType);
        viewModel.getDbLiveData().observe(this, new SwitchObserver(this, 0));
    }

    @Override
    public final void onNoData() {
        showState(4, "No Content Available");
    }

    @Override
    public final void onResponse(FeedResponse response) {
        Item item = ((MostSearchedItem) response).getItem();
        // The search item and the row list are both rebuilt on every response, so earlier results
        // are dropped.
        searchItem = new SearchItem();
        items = new ArrayList<>();
        if (item != null) {

            // Categories are appended in a fixed order: company, news, prime, mutual fund,
            // commodity, forex. A null category is skipped.
            if (item.getCompany() != null) {
                searchItem.companies = item.getCompany().getItems();
                int index = 0;
                for (BasicItem basicItem : (List<BasicItem>) item.getCompany().getItems()) {
                    BasicItem searchItem1 = new BasicItem(basicItem.id, basicItem.name);
                    // Only the first row of each section gets a title; three companies yield
                    // Company, then two empty titles.
                    searchItem1.sectionTitle = index == 0 ? "Company" : "";
                    searchItem1.type = "company";
                    items.add(searchItem1);
                    index++;
                }
            }

            if (item.getNews() != null) {
                int index = 0;
                for (NewsItem newsItem : (List<NewsItem>) item.getNews().getItems()) {
                    BasicItem searchItem = new BasicItem(newsItem.newsId, newsItem.name);
                    searchItem.sectionTitle = index == 0 ? "News" : "";
                    searchItem.imageUrl = newsItem.getImageUrl();
                    searchItem.date = newsItem.date;
                    searchItem.primeFlag = newsItem.primeFlag;
                    searchItem.type = "news";
                    items.add(searchItem);
                    index++;
                }
            }

            if (item.getPrime() != null) {
                int index = 0;
                // Prime rows, like news rows, also copy image, date and prime flag, and their list
                // is not stored on searchItem.
                for (NewsItem newsItem : (List<NewsItem>) item.getPrime().getItems()) {
                    BasicItem searchItem = new BasicItem(newsItem.newsId, newsItem.name);
                    searchItem.sectionTitle = index == 0 ? "Premium" : "";
                    searchItem.imageUrl = newsItem.getImageUrl();
                    searchItem.date = newsItem.date;
                    searchItem.primeFlag = newsItem.primeFlag;
                    searchItem.type = "prime";
                    items.add(searchItem);
                    index++;
                }
            }

            if (item.getMutualFund() != null) {
                searchItem.mutualFunds = item.getMutualFund().getItems();
                int index = 0;
                for (BasicItem basicItem : (List<BasicItem>) item.getMutualFund().getItems()) {
                    BasicItem searchItem1 = new BasicItem(basicItem.id, basicItem.name);
                    searchItem1.sectionTitle = index == 0 ? "Mutual Fund" : "";
                    searchItem1.type = "mutualfund";
                    items.add(searchItem1);
                    index++;
                }
            }

            if (item.getCommodity() != null) {
                searchItem.commodities = item.getCommodity().getItems();
                int index = 0;
                // Commodity rows use the symbol as their id.
                for (CommodityItem basicItem : (List<CommodityItem>) item.getCommodity().getItems()) {
                    BasicItem searchItem1 = new BasicItem(basicItem.symbol, basicItem.name);
                    searchItem1.sectionTitle = index == 0 ? "Commodity" : "";
                    searchItem1.type = "commodity";
                    items.add(searchItem1);
                    index++;
                }
            }
            if (item.getForex() != null) {
                int index = 0;
                searchItem.forexItems = item.getForex().getItems();
                for (BasicItem basicItem : (List<BasicItem>) item.getForex().getItems()) {
                    BasicItem searchItem1 = new BasicItem(basicItem.id, basicItem.name);
                    searchItem1.sectionTitle = index == 0 ? "Forex" : "";
                    searchItem1.type = "forex";
                    items.add(searchItem1);
                    index++;
                }
            }
        }
        // With at least one row, the adapter's list is replaced and fully refreshed; with none,
        // the empty state is shown.
        if (items.size() > 0) {
            SearchResultsAdapter resultsAdapter = (SearchResultsAdapter) adapter;
            if (items != null) {
                resultsAdapter.items = items;
                resultsAdapter.notifyDataSetChanged();
            }
            showState(1, null);
            postDashboard();
        } else {
            showState(2, "No Content Available");
        }
    }

    @Override
    public final String getApiUrl() {
        // A non-empty configured URL wins, with its {type} placeholder set to all rather than the
        // feed type.
        if (TypedHolder2.getInstance().getConfig() != null && !TextUtils.isEmpty(TypedHolder2.getInstance().getConfig().mostSearchUrl))
            return TypedHolder2.getInstance().getConfig().mostSearchUrl
                    .replace("{type}", "all");
        int versionCode;
        try {
            versionCode = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package lookup fails, the version code falls back to 411.
            versionCode = 411;
        }
        return "https://feeds.example/mostsearchfeed.cms?andver=" + versionCode + "&feedtype=etjson&platform=android&type=" + feedType;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The view model is taken from this fragment's own store, so it lives as long as the
        // fragment.
        searchDetailViewModel = (SearchDetailViewModel) ViewModelProvider.G(new ViewModelProvider(getViewModelStore(),
                getDefaultViewModelProviderFactory(),
                getDefaultViewModelCreationExtras()),
                Reflection.factory.getOrCreateKotlinClass(SearchDetailViewModel.class));
    }
}
