/*
 * Base for repositories that fetch a feed of type K. fetch chooses the path: when the subclass
 * needs a token and the config has none, it runs fetchToken and calls fetchApi once the token
 * arrives; otherwise it calls fetchApi only if the network is connected. Token requests are shared
 * by all repositories through static state, so callers that arrive at the same time wait on one
 * request, whose result rebuilds the global PrimeConfig. fetchUUID stores a fetched uuid in the
 * config builder and hands it to an app class found by reflection.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import android.content.Context;
import android.text.TextUtils;

import com.et.prime.PrimeConfig;
import com.et.prime.PrimeManager;
import com.et.prime.PrimeUUIDSaveHandler;
import com.et.prime.PrimeUtil;
import com.et.prime.model.feed.BaseFeed;
import com.et.prime.model.feed.ErrorFeed;
import com.et.prime.model.feed.TokenFeed;
import com.et.prime.model.feed.UUIDFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.network.ApiCallback;
import com.et.prime.model.network.FeedException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class BaseRepository<K extends BaseFeed> {

    /**
     * Static, so a single in-flight token request is tracked for all repositories together.
     */
    private static boolean isFetchingToken;
    /**
     * Created lazily on the first fetchToken call and emptied after each token response.
     */
    private static List<Callback<TokenFeed>> tokenCallbacks;

    protected Executor executor = Executors.newFixedThreadPool(2);

    /**
     * The token path does not check connectivity first, and a token failure reaches
     * callback.onFail unchanged. The callback must not be null here, because both failure branches
     * call it directly.
     */
    public void fetch(String url, Callback<K> callback) {
        if (isTokenReqd() && TextUtils.isEmpty(PrimeManager.getPrimeConfig().getSessionToken())) {
            fetchToken(new Callback<TokenFeed>() {
                @Override
                public void onSuccess(TokenFeed feed) {
                    fetchApi(url, callback);
                }

                @Override
                public void onFail(Throwable throwable) {
                    callback.onFail(throwable);
                }
            });
        } else {
            if (PrimeUtil.isNetworkConnected(PrimeManager.getPrimeConfig().getAppContext())) {
                fetchApi(url, callback);
            } else {
                // The message is the config's "no_internet" text, or an empty string when no
                // message config is set.
                callback.onFail(new RuntimeException(
                        PrimeManager.getPrimeConfig().getMessageConfig() != null ? PrimeManager.getPrimeConfig().getMessageConfig().get("no_internet") : ""));
            }
        }
    }

    // Queues the callback; only one token request runs at a time and all queued callbacks get its result.
    protected void fetchToken(final Callback<TokenFeed> callback) {
        if (callback == null) return;

        if (tokenCallbacks == null) {
            tokenCallbacks = new ArrayList<>();
        }

        // The callback is queued before the in-flight check, so a caller arriving while a request
        // runs only waits for that request's result.
        tokenCallbacks.add(callback);

        if (isFetchingToken) {
            return;
        }

        isFetchingToken = true;
        String url = PrimeManager.getPrimeConfig().getDomain_auth() + "api/token/generate";
        String grantType;
        // Example: with no ssoId and no logged-in user, the configured grant type is used; a set
        // ssoId or a logged-in user sends "refresh_token".
        if (PrimeManager.getPrimeConfig().getSsoId() == null && !PrimeManager.getPrimeConfig().isUserLoggedin()) {
            grantType = PrimeManager.getPrimeConfig().getGrantType();
        } else {
            grantType = "refresh_token";
        }

        APIWebService.getPrimeApiService().getPrimeToken(PrimeManager
                .getPrimeConfig().getHeaderMapForTokenAPI(), grantType, url).
                enqueue(new ApiCallback<TokenFeed>() {
                    @Override
                    public void onSuccess(Call<TokenFeed> call, Response<TokenFeed> response) {
                        // When data is present, the config is rebuilt with the new permissions and
                        // session token and reinstalled before any queued callback runs, so
                        // callbacks that go on to call fetchApi send the new token.
                        if (response.body().getData() != null) {
                            PrimeConfig.Builder configBuilder = PrimeManager.getPrimeConfig().getBuilder();
                            configBuilder.permissions(response.body().getData().getPermissions());
                            configBuilder.sessionToken(response.body().getData().getToken());

                            PrimeManager.initPrime(configBuilder.build());
                            PrimeManager.setUATag(null);
                            PrimeManager.setTagsForPrimeUser();
                            isFetchingToken = false;
                            // The list size is read again on each pass, so callbacks added while
                            // the loop runs also receive this response.
                            for (int index = 0; tokenCallbacks != null &&
                                    index < tokenCallbacks.size(); index++) {
                                Callback callback = tokenCallbacks.get(index);
                                callback.onSuccess(response.body());
                            }

                            tokenCallbacks.clear();
                        } else {
                            isFetchingToken = false;
                            // A body without data counts as an error: it is parsed into an
                            // ErrorFeed, and every queued callback gets the same FeedException.
                            ErrorFeed errorFeed = ErrorFeed.getErrorFeed(
                                    response.body().toString());
                            FeedException feedException = new FeedException(errorFeed);
                            for (Callback callback : tokenCallbacks) {
                                callback.onFail(feedException);
                            }

                            tokenCallbacks.clear();
                        }
                    }

                    @Override
                    public void onUnModifiedSuccess(Call<TokenFeed> call, Response<TokenFeed> response) {
                        // An unmodified response ends the request and drops the queue without
                        // calling any queued callback.
                        isFetchingToken = false;
                        tokenCallbacks.clear();
                    }

                    @Override
                    public void onFail(Call<TokenFeed> call, Throwable throwable) {
                        isFetchingToken = false;
                        for (Callback callback : tokenCallbacks) {
                            callback.onFail(throwable);
                        }

                        tokenCallbacks.clear();
                    }
                });
    }

    /**
     * Succeeds only when the response has a non-empty uuid and a message equal to "success",
     * ignoring case; any other response reaches the callback as a "Fetch UUID Failed" throwable.
     */
    protected void fetchUUID(final Callback<UUIDFeed> callback) {
        Call<UUIDFeed> call = APIWebService.getPrimeApiService().fetchUUID("https://users.news.example/personalisation/logdata/app/getuuid?source=1",
                PrimeManager.getPrimeConfig().getHeaderMapToFetchUUID());
        call.enqueue(new ApiCallback<UUIDFeed>() {
            @Override
            public void onSuccess(Call<UUIDFeed> call, Response<UUIDFeed> response) {
                if (response.body().getUuid() == null || TextUtils.isEmpty(response.body().getUuid()) ||
                        !"success".equalsIgnoreCase(response.body().getMessage())) {
                    if (callback != null) {
                        callback.onFail(new Throwable("Fetch UUID Failed"));
                    }
                } else {
                    String uuid = response.body().getUuid();
                    // The uuid is set on the config builder and passed to the app's save handler
                    // before the callback is told of success.
                    PrimeManager.getPrimeConfig().getBuilder().uuId(uuid);
                    setUUIDInPref(uuid);
                    if (callback != null) {
                        callback.onSuccess(response.body());
                    }
                }
            }

            @Override
            public void onUnModifiedSuccess(Call<UUIDFeed> call, Response<UUIDFeed> response) {

            }

            @Override
            public void onFail(Call<UUIDFeed> call, Throwable throwable) {
                if (callback != null) {
                    callback.onFail(throwable);
                }
            }
        });
    }

    // Hands the uuid to the configured class's method annotated with @PrimeUUIDSaveHandler.
    private void setUUIDInPref(String uuid) {
        Context context = PrimeManager.getPrimeConfig().getAppContext();
        String saveUUIDClass = PrimeManager.getPrimeConfig().getSaveUUIDClass();
        // Nothing is saved when no handler class is configured.
        if (TextUtils.isEmpty(saveUUIDClass)) return;
        try {
            Class clazz = Class.forName(saveUUIDClass);
            // The class needs a no-argument constructor reachable by reflection, and the annotated
            // method must accept (Context, String).
            Object instance = clazz.newInstance();
            Method[] methods = instance.getClass().getDeclaredMethods();
            for (Method method : methods) {
                if (method.isAnnotationPresent(PrimeUUIDSaveHandler.class)) {
                    method.invoke(instance, context, uuid);
                    return;
                }
            }

            // Reached only when no declared method carries the annotation; this RuntimeException
            // is not among the caught types, so it propagates out of the response callback.
            throw new RuntimeException(saveUUIDClass+ "must have  method annotated with @PrimeUUIDSaveHandler");
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    protected abstract void fetchApi(String url, Callback<K> callback);

    protected abstract boolean isTokenReqd();
    protected boolean isUUIDReqd() {
        return false;
    }

    /**
     * Receives either the parsed feed or the failure of a request.
     */
    public interface Callback<K> {
        void onSuccess(K feed);

        void onFail(Throwable throwable);
    }
}
