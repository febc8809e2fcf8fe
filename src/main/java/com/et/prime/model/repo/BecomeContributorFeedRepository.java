/*
 * Calls the contributor endpoints: checkStatus reads the user's contributor state, postForm sends
 * the contributor profile fields, and postImage uploads a profile picture as a multipart part.
 * Each builds its URL from APIClient.getPrimeBaseUrl(), sends the config's header map and reports
 * the parsed body or the failure to the caller's callback. Only checkStatus runs the token and
 * connectivity checks that BaseRepository.fetch uses; postForm and postImage send at once with
 * whatever session token the config holds.
 */
package com.et.prime.model.repo;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;

import android.text.TextUtils;
import android.widget.Toast;

import com.et.prime.PrimeManager;
import com.et.prime.PrimeUtil;
import com.et.prime.model.feed.BecomeContributorCheckFeed;
import com.et.prime.model.feed.BecomeContributorFeed;
import com.et.prime.model.feed.TokenFeed;
import com.et.prime.model.network.APIClient;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;

public class BecomeContributorFeedRepository extends BaseRepository<BecomeContributorFeed> {

    /**
     * Makes the request itself; a null callback is allowed and simply receives nothing.
     */
    private void checkStatusApi(String apiUrl, final Callback<BecomeContributorCheckFeed> callback) {
        Call<BecomeContributorCheckFeed> call = APIWebService.getPrimeApiService().
                checkContributorState(apiUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs());
        call.enqueue(new ApiCallback<BecomeContributorCheckFeed>() {
            @Override
            public void onSuccess(Call<BecomeContributorCheckFeed> call, Response<BecomeContributorCheckFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            // Unmodified responses produce no callback call.
            @Override
            public void onUnModifiedSuccess(Call<BecomeContributorCheckFeed> call, Response<BecomeContributorCheckFeed> response) {

            }

            @Override
            public void onFail(Call<BecomeContributorCheckFeed> call, Throwable throwable) {
                if (callback != null) {
                    callback.onFail(throwable);
                }
            }
        });
    }

    /**
     * Repeats BaseRepository.fetch's logic for a result type other than this repository's own feed
     * type: it gets a token first when none is set, and otherwise requires a network connection.
     * The callback must not be null on the token-failure and offline paths.
     */
    public void checkStatus(final BaseRepository.Callback<BecomeContributorCheckFeed> callback) {
        final String becomeContributorCheckUrl = APIClient.getPrimeBaseUrl() + "api/contributor/get";
        if (isTokenReqd() && TextUtils.isEmpty(PrimeManager.getPrimeConfig().getSessionToken())) {
            fetchToken(new Callback<TokenFeed>() {
                @Override
                public void onSuccess(TokenFeed feed) {
                    checkStatusApi(becomeContributorCheckUrl, callback);
                }

                @Override
                public void onFail(Throwable throwable) {
                    callback.onFail(throwable);
                }
            });
        } else {
            if (PrimeUtil.isNetworkConnected(PrimeManager.getPrimeConfig().getAppContext())) {
                checkStatusApi(becomeContributorCheckUrl, callback);
            } else {
                // The offline message comes from the "no_internet" entry, or is empty when there
                // is no message config.
                callback.onFail(new RuntimeException(
                        PrimeManager.getPrimeConfig().getMessageConfig() != null ?
                                PrimeManager.getPrimeConfig().getMessageConfig().get("no_internet") : ""));
            }
        }
    }

    /**
     * The five strings are passed by position to becameContributor in this order: name, subtitle,
     * LinkedIn, Twitter, bio.
     */
    public void postForm(String authorName,
                         String authorSubtitle,
                         String authorLinkedIn,
                         String authorTwitter,
                         String authorBio,
                         final Callback<BecomeContributorFeed> callback) {
        final String becomeContributorUrl = APIClient.getPrimeBaseUrl() + "api/contributor/update";
        Call<BecomeContributorFeed> call = APIWebService.getPrimeApiService().
                becameContributor(becomeContributorUrl, PrimeManager.getPrimeConfig().getHeaderMapForOtherAPIs(),
                        authorName, authorSubtitle, authorLinkedIn, authorTwitter, authorBio);
        call.enqueue(new ApiCallback<BecomeContributorFeed>() {

            @Override
            public void onSuccess(Call<BecomeContributorFeed> call, Response<BecomeContributorFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onUnModifiedSuccess(Call<BecomeContributorFeed> call, Response<BecomeContributorFeed> response) {

            }

            @Override
            public void onFail(Call<BecomeContributorFeed> call, Throwable throwable) {
                if (callback != null) {
                    callback.onFail(throwable);
                }
            }
        });
    }

    @Override
    protected void fetchApi(String apiUrl, final Callback<BecomeContributorFeed> callback) {
    }

    /**
     * Makes checkStatus fetch a token first when the config has none.
     */
    @Override
    protected boolean isTokenReqd() {
        return true;
    }

    /**
     * The caller builds the part; this method only adds the URL and headers and sends it.
     */
    public void postImage(MultipartBody.Part file, final Callback<BecomeContributorFeed> callback) {
        final String apiUrl = APIClient.getPrimeBaseUrl() + "api/user/updateProfileImage";
        Call<BecomeContributorFeed> call = APIWebService.getPrimeApiService().
                uploadImage(apiUrl, PrimeManager.getPrimeConfig().
                        getHeaderMapForOtherAPIs(), file);
        call.enqueue(new ApiCallback<BecomeContributorFeed>() {

            @Override
            public void onSuccess(Call<BecomeContributorFeed> call, Response<BecomeContributorFeed> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            // Unmodified responses are ignored here as well.
            @Override
            public void onUnModifiedSuccess(Call<BecomeContributorFeed> call, Response<BecomeContributorFeed> response) {

            }

            @Override
            public void onFail(Call<BecomeContributorFeed> call, Throwable throwable) {
                if (callback != null) {
                    // 413: the uploaded image is too large
                    if("413".equalsIgnoreCase(throwable.getMessage()) && PrimeManager.getPrimeConfig().getMessageConfig() != null){
                        // Runs only when a callback was passed and the message config is set.
                        Toast.makeText(PrimeManager.getPrimeConfig().getAppContext(), (CharSequence) PrimeManager.getPrimeConfig().getMessageConfig().get("image_upload_invalid"), Toast.LENGTH_SHORT).show();
                    }
                    // The callback receives the throwable whether or not the toast was shown; with
                    // no callback, the failure is dropped.
                    callback.onFail(throwable);
                }
            }
        });
    }

}
