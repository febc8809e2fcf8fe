/*
 * Posts a user-activity record for one news story and relays the parsed reply to a caller's
 * callback. The inherited token-based fetchApi does nothing, so callers must use the overload that
 * also takes a Context and a News item. isTokenReqd reports false.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import android.content.Context;

import com.et.prime.PrimeManager;
import com.et.prime.PrimeUtil;
import com.et.prime.model.feed.PersonalisedUserActivityFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;
import com.et.prime.model.pojo.News;

public class PersonalizedUserActivityRepository extends BaseRepository<PersonalisedUserActivityFeed> {
    @Override
    protected boolean isTokenReqd() {
        return false;
    }

    /**
     * Left empty: this path has no story to report, so calling it sends nothing and never invokes
     * the callback.
     */
    @Override
    protected void fetchApi(String token, Callback<PersonalisedUserActivityFeed> callback) {
        // do nothing
    }

    public void fetchApi(Context context, News primeStory, String token, Callback<PersonalisedUserActivityFeed> callback) {
        // Arguments are positional and must follow postUserActivity's parameter order. The fixed
        // literals sit between the story's section and msid, identifiers from the prime config,
        // and the app version code rendered as a String. A null primeStory throws before the
        // request is queued.
        APIWebService.getPrimeApiService().postUserActivity(token, PrimeManager.getPrimeConfig().getHeaderMapToPostUserActivity(), "2", "",
                "0", PrimeManager.getPrimeConfig().getUaChannelId(), primeStory.getSection(), PrimeManager.getPrimeConfig().getDeviceId(),
                "12", primeStory.getMsid(), PrimeManager.getPrimeConfig().getUuid(),
                String.valueOf(PrimeUtil.getVersionCode(context)), "3", "news")
                .enqueue(new ApiCallback<PersonalisedUserActivityFeed>() {
                    @Override
                    public void onFail(Call<PersonalisedUserActivityFeed> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t);
                        }

                    }

                    @Override
                    public void onSuccess(Call<PersonalisedUserActivityFeed> call, Response<PersonalisedUserActivityFeed> response) {
                        if (callback != null) {
                            callback.onSuccess(response.body());
                        }
                    }

                    @Override
                    public void onUnModifiedSuccess(Call<PersonalisedUserActivityFeed> call, Response<PersonalisedUserActivityFeed> response) {

                    }
                });
    }
}
