/*
 * Shared repository that fetches one page of the list feed in the background and publishes either
 * the parsed feed or an ApiException through two SingleLiveEvent channels. Unlike the details
 * repository, it checks config on the caller's thread before queuing any work. Each successful
 * result carries the whole feed object, so observers also get pagination, ad keys and analytics
 * values.
 */
package com.talrivo.model.repo;

import com.talrivo.PodcastManager;
import com.talrivo.model.feed.PodcastListFeed;
import com.talrivo.model.network.ApiException;
import com.talrivo.model.network.ApiService;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Response;
import com.et.reader.util.SingleLiveEvent;

public class PodcastListRepo {

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private static PodcastListRepo sInstance;

    public SingleLiveEvent mLiveData;

    public SingleLiveEvent mErrorLiveData;

    private PodcastListRepo() {
        mLiveData = new SingleLiveEvent<PodcastListFeed>();
        mErrorLiveData = new SingleLiveEvent<ApiException>();
    }

    /**
     * Created on first use, so every caller shares the same channels and the same results.
     */
    public static PodcastListRepo getInstance() {
        if (sInstance == null) {
            sInstance = new PodcastListRepo();
        }
        return sInstance;
    }

    /**
     * The page number is appended as a query parameter, so the list URL must already contain a
     * query string; for example, page 2 gives listUrl + "&curpg=2".
     */
    public void fetch(int currentPage) {
        if (PodcastManager.config == null) {
            if (mErrorLiveData != null) {
                mErrorLiveData.postValue(new ApiException("Something went wrong. Try Again later..."));
            }
            return;
        }
        // The single worker thread runs page requests one after another in the order fetch was
        // called.
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Response<PodcastListFeed> response = ApiService.Api.getInstance().getApiService().getPodcastListFeed(PodcastManager.config.getListUrl() + "&curpg=" + currentPage).execute();
                    okhttp3.Response r = response.raw();
                    PodcastListFeed resp = response.body();
                    if (r.isSuccessful()) {
                        // getItems rebuilds its list on each call. A feed whose groups hold no
                        // items, for example a page past the end, is reported as "No items found".
                        if (resp == null || resp.getItems() == null || resp.getItems().size() == 0) {
                            mErrorLiveData.postValue(new ApiException("No items found"));
                        } else {
                            mLiveData.postValue(resp);
                        }
                    } else {
                        // The error body text of a non-2xx response becomes the exception message.
                        mErrorLiveData.postValue(new ApiException(response.errorBody().string()));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mErrorLiveData.postValue(new ApiException(e.getMessage()));
                }
            }
        });
    }

    public SingleLiveEvent getErrorLiveData() {
        return mErrorLiveData;
    }

    public SingleLiveEvent getLiveData() {
        return mLiveData;
    }
}
