/*
 * Singleton repository that joins the network calls with a local search history. The three fetch
 * methods enqueue asynchronous Retrofit calls and pass the body or the error to
 * SearchRepo.Callback. Database work runs as tasks on one background thread, using the database
 * held by SearchManager. insertSearchItem records a searched item and keeps the history at ten
 * rows. isDbEmpty reads the history back, grouped by section, with a heading set on the first row
 * of each group.
 */
package com.et.search.model.repo;

import android.content.Context;

import retrofit2.Response;
import com.et.search.SearchManager;
import com.et.search.model.network.ApiCallback;
import com.et.search.model.network.SearchApiWebService;
import com.et.search.model.pojo.BasicItem;
import com.et.search.model.pojo.Dashboard;
import com.et.search.model.pojo.DashboardPost;
import com.et.search.model.pojo.MostSearchedItem;
import com.et.search.model.pojo.SearchResultItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Call;

public class SearchRepo {



    /**
     * With a single thread, history tasks run one at a time in the order they are submitted, so a
     * read queued after an insert sees that insert.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private static SearchRepo sInstance;

    /**
     * Returns one shared instance, which is created on the first call.
     */
    public static SearchRepo getInstance() {
        if(sInstance == null) {
            sInstance = new SearchRepo();
        }
        return sInstance;
    }

    /**
     * Fetches the most-searched list. The callback may be null, and results arrive on Retrofit's
     * callback thread, which is the main thread on Android.
     */
    public void fetchApi(String url, final Callback<MostSearchedItem> callback) {
        Call<MostSearchedItem> call = SearchApiWebService.getSearchApiService().getMostSearchList(url);
        call.enqueue(new ApiCallback<MostSearchedItem>() {
            @Override
            public void onSuccess(Call<MostSearchedItem> call, Response<MostSearchedItem> response) {
                if (callback != null) {
                    // ApiCallback calls onSuccess only for status 200. Any other 2xx status, apart
                    // from 304, reaches onFail with the response message.
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onFail(Call<MostSearchedItem> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            // A 304 response ends here, so the caller's callback gets neither onSuccess nor onFail
            // for it.
            @Override
            public void onUnModifiedSuccess(Call<MostSearchedItem> call, Response<MostSearchedItem> response) {

            }
        });
    }

    /**
     * Same flow as fetchApi, but it sends dashboardPost as a POST body and returns a Dashboard.
     */
    public void fetchSearchDetailApi(String url, DashboardPost dashboardPost, final Callback<Dashboard> callback) {
        Call<Dashboard> call = SearchApiWebService.getSearchApiService().
                getSearchDetailList(url, dashboardPost);
        call.enqueue(new ApiCallback<Dashboard>() {
            @Override
            public void onSuccess(Call<Dashboard> call, Response<Dashboard> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onFail(Call<Dashboard> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onUnModifiedSuccess(Call<Dashboard> call, Response<Dashboard> response) {

            }
        });
    }

    /**
     * Same flow as fetchApi for the search result list.
     */
    public void fetchSearchResultApi(String url, final Callback<SearchResultItem> callback) {
        Call<SearchResultItem> call = SearchApiWebService.getSearchApiService().getSearchResultList(url);
        call.enqueue(new ApiCallback<SearchResultItem>() {
            @Override
            public void onSuccess(Call<SearchResultItem> call, Response<SearchResultItem> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onFail(Call<SearchResultItem> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }

            @Override
            public void onUnModifiedSuccess(Call<SearchResultItem> call, Response<SearchResultItem> response) {

            }
        });
    }

    /**
     * Runs on the executor thread: it updates the item if it already exists, replaces the oldest
     * row if the history holds 10 or more, and otherwise inserts it.
     */
    public void insertSearchItem(final BasicItem basicItem, final Context appContext){
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // The timestamp is set before the update so an existing row becomes the most
                // recent one.
                basicItem.timestamp = System.currentTimeMillis();
                    // The DAO returns the number of rows changed. A value above zero means the id
                    // was already stored, so only its timestamp and isPrime are refreshed.
                    if (SearchManager.getInstance().getDatabase().searchItemDao().update(basicItem.id,
                            basicItem.timestamp, basicItem.isPrime) > 0) {
                        // updated successfully
                    } else {
                        // The last element is treated as the least recent, so this depends on the
                        // query returning rows ordered newest first.
                        List<BasicItem> items = SearchManager.getInstance().getDatabase().searchItemDao().checkIfDbEmpty();

                        // Example: with 10 stored rows, the row whose timestamp equals that of
                        // items.get(9) is overwritten with the new id, name, section and
                        // timestamp, so the count stays at 10. With 9 rows, the insert below
                        // brings it to 10.
                        if (items.size() >= 10) {
                            // query to replace the least recently updated from the database table
                            SearchManager.getInstance().getDatabase().searchItemDao().updateLeastRecentlyItem(items.get(items.size() - 1).timestamp, basicItem.id,
                                    basicItem.nm, basicItem.timestamp, basicItem.sectionType, basicItem.isPrime);
                        } else {
                            SearchManager.getInstance().getDatabase().searchItemDao().insert(basicItem);
                        }
                    }

            }
        });
    }
    public void insertViaQuery(BasicItem basicItem) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Result channel for the fetch methods and isDbEmpty. onSuccess can receive null, for a null
     * body or an empty history.
     */
    public interface Callback<K> {
        void onSuccess(K data);
        void onFail(Throwable t);
    }
    /**
     * type is "all" or one section key. Sections are appended in a fixed order: company,
     * mutualfund, commodity, forex, news, prime. The callback runs on the executor thread, not the
     * main thread.
     */
    public void isDbEmpty(final Context appContext, final String type, final Callback<List<BasicItem>> callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                    List<BasicItem> items = new ArrayList<>();
                    // No database is available yet, so the result is reported as null before any
                    // DAO call.
                    if(SearchManager.getInstance().getDatabase()==null) {
                        callback.onSuccess(null);
                        return;
                    }
                    // Example: for type "news" only the news block below runs; for "all" all six
                    // blocks run.
                    if ("all".equals(type) || "company".equals(type)) {
                        List<BasicItem> firmItems = SearchManager.getInstance().getDatabase().searchItemDao().getAll("company");
                        if (firmItems != null && firmItems.size() > 0) {
                            int i=0;
                            for (BasicItem basicItem : firmItems) {
                               // Only the first row of each group gets the heading and the rest
                               // get an empty string, so the list can draw one header per group.
                               // For example, rows [a, b, c] get "Company", "", "". The rows are
                               // changed in place.
                               basicItem.sectionHead= i==0?"Company":"";
                                items.add(basicItem);
                                i++;
                            }

                        }

                    }
                    // Same as the company block, with the mutualfund key and the "Mutual Fund"
                    // heading.
                    if ("all".equals(type) || "mutualfund".equals(type)) {
                        List<BasicItem> firmItems = SearchManager.getInstance().getDatabase().searchItemDao().getAll("mutualfund");
                        if (firmItems != null && firmItems.size() > 0) {
                            int i=0;
                            for (BasicItem basicItem : firmItems) {
                                basicItem.sectionHead= i==0?"Mutual Fund":"";
                                items.add(basicItem);
                                i++;
                            }

                        }

                    }

                    if ("all".equals(type) || "commodity".equals(type)) {
                        List<BasicItem> firmItems = SearchManager.getInstance().getDatabase().searchItemDao().getAll("commodity");
                        if (firmItems != null && firmItems.size() > 0) {
                            int i=0;
                            for (BasicItem basicItem : firmItems) {
                                basicItem.sectionHead= i==0?"Commodity":"";
                                items.add(basicItem);
                                i++;
                            }

                        }

                    }

                    if ("all".equals(type) || "forex".equals(type)) {
                        List<BasicItem> firmItems = SearchManager.getInstance().getDatabase().searchItemDao().getAll("forex");
                        if (firmItems != null && firmItems.size() > 0) {
                            int i=0;
                            for (BasicItem basicItem : firmItems) {
                                basicItem.sectionHead= i==0?"Forex":"";
                                items.add(basicItem);
                                i++;
                            }

                        }

                    }

                    if ("all".equals(type) || "news".equals(type)) {
                        List<BasicItem> firmItems = SearchManager.getInstance().getDatabase().searchItemDao().getAll("news");
                        if (firmItems != null && firmItems.size() > 0) {
                            int i=0;
                            for (BasicItem basicItem : firmItems) {
                                basicItem.sectionHead= i==0?"News":"";
                                items.add(basicItem);
                                i++;
                            }

                        }

                    }
                    // The heading text for this group differs from its "prime" query key.
                    if ("all".equals(type) || "prime".equals(type)) {
                        List<BasicItem> firmItems = SearchManager.getInstance().getDatabase().searchItemDao().getAll("prime");
                        if (firmItems != null && firmItems.size() > 0) {
                            int i=0;
                            for (BasicItem basicItem : firmItems) {
                                basicItem.sectionHead= i==0?"ET Prime":"";
                                items.add(basicItem);
                                i++;
                            }

                        }

                    }

                   // An empty result is reported as null rather than an empty list. This covers an
                   // unknown type and sections with no rows, so callers must check for null.
                   if (items != null && items.size()>0) {
                        callback.onSuccess(items);
                    }
                    else {
                        callback.onSuccess(null);
                    }


            }
        });

    }


}
