/*
 * Fetches the details of one item by id and reports the outcome through two SingleLiveEvent
 * channels: the item on success, or an ApiException on failure. The blocking Retrofit call runs on
 * a background executor, so fetch returns at once.
 */
package com.talrivo.model.repo;

import com.talrivo.PodcastManager;
import com.talrivo.model.dto.NewsItem;
import com.talrivo.model.feed.PodcastDetailsFeed;
import com.talrivo.model.network.ApiException;
import com.talrivo.model.network.ApiService;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Response;
import com.et.reader.util.SingleLiveEvent;

public class PodcastDetailsRepo {

    /**
     * Static, so all instances share one worker thread and their fetches run one at a time in
     * submission order.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private static PodcastDetailsRepo sInstance;

    public SingleLiveEvent mLiveData;

    public SingleLiveEvent mErrorLiveData;

    /**
     * Public, unlike the list repository, so each instance has its own channels and only observers
     * of that instance see its results.
     */
    public PodcastDetailsRepo() {
        mLiveData = new SingleLiveEvent<NewsItem>();
        mErrorLiveData = new SingleLiveEvent<ApiException>();
    }

    public void fetch(String id) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Checked on the worker thread, so a missing config arrives as an error event
                    // rather than an exception.
                    if (PodcastManager.config == null) {
                        mErrorLiveData.postValue(new ApiException("Podcast Config is Null"));
                        return;
                    }
                    // The id is appended directly to the details URL with no separator, so that
                    // URL must end where the id belongs. execute() blocks, which is why this runs
                    // off the caller's thread.
                    Response<PodcastDetailsFeed> response = ApiService.Api.getInstance().getApiService().getPodcastDetailsFeed(PodcastManager.config.getDetailsUrl() + id).execute();
                    okhttp3.Response r = response.raw();
                    PodcastDetailsFeed body = response.body();
                    // A 2xx status with an empty body or no "NewsItem" is still reported as an
                    // error ("No item found").
                    if (r.isSuccessful()) {
                        if (body == null || body.getNewsItem() == null) {
                            mErrorLiveData.postValue(new ApiException("No item found"));
                        } else {
                            mLiveData.postValue(body.getNewsItem());
                        }
                    } else {
                        // Non-2xx responses use the server's error body text as the exception
                        // message.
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
