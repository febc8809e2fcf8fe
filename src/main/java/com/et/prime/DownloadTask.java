/*
 * Checks whether an article is already stored offline and stores one, through a single shared
 * instance whose one background thread runs the database calls one at a time in the order they are
 * submitted. Each outcome is posted to the main looper. Callers may pass any context; it is
 * reduced to the application context, so a queued task does not hold on to an activity.
 */
package com.et.prime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.et.prime.database.PrimeDatabase;
import com.et.prime.database.model.OfflineNews;
import com.et.prime.model.pojo.News;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Offline copies of prime articles (offline_news table): whether an article is already stored,
 * and storing one. Database work runs on a background thread; callbacks come on the main thread.
 */
public final class DownloadTask {

    public interface OnCheckNewsInDB {
        void onSuccess(boolean isNewsAlreadyDownloaded);

        void onFailure();
    }

    public interface OnDownloadNews {
        void onSuccess();

        void onFailure();
    }

    private static final DownloadTask INSTANCE = new DownloadTask();

    /**
     * With a single thread, a check submitted after a store has run finishes that store first, so
     * it sees the stored row.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadTask() {
    }

    public static DownloadTask getInstance() {
        return INSTANCE;
    }

    public void checkNewsInDB(final Context context, final String msid, final OnCheckNewsInDB callback) {
        final Context appContext = context.getApplicationContext();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // An article counts as stored when at least one row has this msid: a count of
                    // 0 gives false, and a count of 1 or 2 gives true.
                    final boolean stored = PrimeDatabase.getInstance(appContext).getOfflineNewsDao().getCountOfflineNews(msid) > 0;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(stored);
                        }
                    });
                } catch (RuntimeException e) {
                    // Only a RuntimeException is turned into onFailure. An Error thrown by the
                    // database call ends the task without any callback.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure();
                        }
                    });
                }
            }
        });
    }

    /** Stores the article as an offline copy of the given news type (replacing an older copy). */
    public void downloadSingleNews(final Context context, final News news, final int newsType, final OnDownloadNews callback) {
        final Context appContext = context.getApplicationContext();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    OfflineNews offlineNews = new OfflineNews();
                    offlineNews.setNews(news);
                    offlineNews.setMsid(news.getMsid());
                    offlineNews.setNewsType(newsType);
                    // The stored time is the moment of the write, in epoch milliseconds, taken on
                    // the background thread.
                    offlineNews.setLastModifiedTime(System.currentTimeMillis());
                    PrimeDatabase.getInstance(appContext).getOfflineNewsDao().insert(offlineNews);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess();
                        }
                    });
                } catch (RuntimeException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure();
                        }
                    });
                }
            }
        });
    }
}
