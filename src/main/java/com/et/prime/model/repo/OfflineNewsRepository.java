/*
 * Lists the stored offline articles as an OfflineNewsFeed. It reads the rows from the app database
 * on the inherited executor and keeps each row's News. Both fetchApi and fetchDB end in the same
 * query, and the url passed to fetchApi is ignored.
 */
package com.et.prime.model.repo;

import android.os.Handler;
import android.os.Looper;

import com.et.prime.PrimeManager;
import com.et.prime.database.PrimeDatabase;
import com.et.prime.database.model.OfflineNews;
import com.et.prime.model.feed.OfflineNewsFeed;
import com.et.prime.model.pojo.News;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the downloaded articles from the offline_news table; there is no network source.
 */
public class OfflineNewsRepository extends BaseRepository<OfflineNewsFeed> {
    /**
     * Returns false, because the request reads only the local database.
     */
    @Override
    protected boolean isTokenReqd() {
        return false;
    }

    @Override
    protected void fetchApi(String url, Callback<OfflineNewsFeed> callback) {
        fetchDB(callback);
    }

    /**
     * The query runs on the executor; onSuccess is called on that thread, onFail on the main
     * thread.
     */
    public void fetchDB(final Callback<OfflineNewsFeed> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The query runs inside the executor task, so a slow read does not block the
                    // caller.
                    List<OfflineNews> rows = PrimeDatabase.getInstance(PrimeManager.getPrimeConfig().getAppContext()).getOfflineNewsDao().getofflineNews();
                    List<News> newsList = new ArrayList<>();
                    if (rows != null) {
                        for (OfflineNews row : rows) {
                            // Null rows and rows without a News are dropped. An empty or missing
                            // table therefore yields a feed with an empty list, never null data.
                            if (row != null && row.getNews() != null) {
                                newsList.add(row.getNews());
                            }
                        }
                    }
                    OfflineNewsFeed feed = new OfflineNewsFeed();
                    feed.setData(newsList);
                    if (callback != null) {
                        callback.onSuccess(feed);
                    }
                } catch (final Exception e) {
                    if (callback != null) {
                        // Any exception from the query is posted to the main looper so that onFail
                        // runs there. With a null callback the error is dropped.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFail(e);
                            }
                        });
                    }
                }
            }
        });
    }
}
