/*
 * Handles the response to the token request that TokenRepository.requestToken enqueues, and
 * settles every callback queued in the repository's pendingCallbacks. Both outcomes reset the
 * repository's loading flag and record the attempt through saveOauthResponse: a failure without a
 * feed, a success only once a body arrives. Each waiter is then told and the list emptied. On
 * success, the feed's code and data pick the result. Code 400 fails with the server message. A
 * present token updates the cached OAuth model and goes to each waiter. A missing body or token
 * fails with a fixed text, and any exception during success handling becomes the waiters' failure.
 */
package in.til.subscription.model.repo;

import android.content.Context;
import android.text.TextUtils;

import in.til.subscription.common.SubscriptionApiHelper;
import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.common.SubscriptionUtils2;
import in.til.subscription.interfaces.OauthTokenCallback;
import in.til.subscription.model.feed.TokenFeed;
import in.til.subscription.model.network.APICallback;
import in.til.subscription.model.pojo.OauthResponseModel;
import in.til.subscription.model.pojo.Token;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import com.google.android.gms.common.util.CollectionUtils;

public final class TokenFetchCallback extends APICallback {
    /**
     * Shared state lives here: loading and pendingCallbacks belong to the repository that enqueued
     * this call.
     */
    public final TokenRepository repository;

    public TokenFetchCallback(TokenRepository tokenRepository) {
        super();
        this.repository = tokenRepository;
    }

    @Override
    public void onFail(Call call, Throwable throwable) {
        TokenRepository tokenRepository = this.repository;
        // Reset whatever the outcome, so a later requestToken call enqueues a new request instead
        // of waiting.
        tokenRepository.loading = false;
        // No feed on failure, so only the time and SSO headers are saved.
        TokenRepository.saveOauthResponse(null, SubscriptionApiHelper.buildSsoHeaders());
        ArrayList list = tokenRepository.pendingCallbacks;
        Iterator iterator = list.iterator();
        // The getClass calls are null checks; a null entry throws NullPointerException, which the
        // per-waiter catch does not cover.
        iterator.getClass();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            next.getClass();
            try {
                ((OauthTokenCallback) next).onFailure(new Exception(throwable));
            } catch (Exception ignored) {
                // One waiter throwing does not stop the others from being told.
            }
        }
        // Emptied after all waiters are told, so none is told again by a later response.
        list.clear();
    }

    @Override
    public void onSuccess(Call call, Response apiResponse) {
        boolean thresholdBreach;
        TokenRepository tokenRepository = this.repository;
        ArrayList list = tokenRepository.pendingCallbacks;
        // Cleared before parsing, so even a body that fails to parse leaves loading false.
        tokenRepository.loading = false;
        try {
            if (apiResponse != null) {
                Object body = apiResponse.body();
                if (body != null) {
                    // A body of another type throws ClassCastException here, which the outer catch
                    // hands to every waiter.
                    TokenFeed tokenFeed = (TokenFeed) body;
                    // Saved before any code check, so 400 and 410 replies are recorded as well.
                    TokenRepository.saveOauthResponse(tokenFeed, SubscriptionApiHelper.buildSsoHeaders());
                    Token data = tokenFeed.getData();
                    // Code "400" wins over any token in data; a null or empty message becomes a
                    // default text before each waiter fails with a RuntimeException.
                    if ("400".equalsIgnoreCase(tokenFeed.getCode())) {
                        String message = tokenFeed.getMessage();
                        if (message == null || message.length() == 0) {
                            message = "Oops! Something went wrong.Please try again?";
                        } else {
                            message = tokenFeed.getMessage();
                        }
                        // onFailure is not guarded per waiter here; an exception from one goes to
                        // the outer catch, which passes it to every waiter still listed.
                        Iterator iterator = list.iterator();
                        iterator.getClass();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            next.getClass();
                            ((OauthTokenCallback) next).onFailure(new RuntimeException(message));
                        }
                        list.clear();
                        return;
                    }
                    if (data != null) {
                        Context context = null;
                        // Logged-in users go through the 410 handling; guests always update the
                        // model from data.
                        if (SubscriptionSdk.isUserLoggedIn()) {
                            if (!"410".equalsIgnoreCase(tokenFeed.getCode())) {
                                // thresholdBreach travels with the token into updateFromToken on
                                // the cached OAuth model.
                                thresholdBreach = tokenFeed.getThresholdBreach();
                                OauthResponseModel.Companion companion = OauthResponseModel.Companion;
                                SubscriptionConfig subscriptionConfig = SubscriptionSdk.getSubscriptionConfig();
                                if (subscriptionConfig != null) {
                                    context = subscriptionConfig.getContext();
                                }
                                // A missing config or context throws NullPointerException here;
                                // the outer catch turns it into every waiter's failure.
                                context.getClass();
                                companion.getOrLoadInstance(context).updateFromToken(data, thresholdBreach);
                            } else if ("410".equalsIgnoreCase(tokenFeed.getCode())) {
                                // Without a session token, missing cached permissions make the 410 a failure
                                boolean permissionsMissing = false;
                                // Permissions are checked only without a session token; with one,
                                // the 410 just resets the model.
                                if (TextUtils.isEmpty(SubscriptionUtils2.getSessionToken2())) {
                                    SubscriptionConfig subscriptionConfig2 = SubscriptionSdk.getSubscriptionConfig();
                                    List<String> permissions = null;
                                    if (subscriptionConfig2 != null) {
                                        Context configContext = subscriptionConfig2.getContext();
                                        if (configContext != null) {
                                            permissions = OauthResponseModel.Companion.getOrLoadInstance(configContext).getPermissions();
                                        }
                                    }
                                    // CollectionUtils.isEmpty is true for null too, so a missing
                                    // config or context counts as missing permissions.
                                    if (CollectionUtils.isEmpty(permissions)) {
                                        permissionsMissing = true;
                                    }
                                }
                                if (!permissionsMissing) {
                                    OauthResponseModel.Companion companion2 = OauthResponseModel.Companion;
                                    SubscriptionConfig subscriptionConfig3 = SubscriptionSdk.getSubscriptionConfig();
                                    if (subscriptionConfig3 != null) {
                                        context = subscriptionConfig3.getContext();
                                    }
                                    context.getClass();
                                    // After the reset, control falls through to the success loop,
                                    // so waiters still get data.
                                    companion2.getOrLoadInstance(context).reset();
                                } else {
                                    // The list is emptied here, so the success loop below finds no
                                    // waiters and nothing succeeds.
                                    Iterator iterator = list.iterator();
                                    iterator.getClass();
                                    while (iterator.hasNext()) {
                                        Object next = iterator.next();
                                        next.getClass();
                                        ((OauthTokenCallback) next).onFailure(new Exception("Error in Auth Permission"));
                                    }
                                    list.clear();
                                }
                            }
                        } else {
                            thresholdBreach = tokenFeed.getThresholdBreach();
                            OauthResponseModel.Companion companion3 = OauthResponseModel.Companion;
                            SubscriptionConfig subscriptionConfig4 = SubscriptionSdk.getSubscriptionConfig();
                            if (subscriptionConfig4 != null) {
                                context = subscriptionConfig4.getContext();
                            }
                            context.getClass();
                            companion3.getOrLoadInstance(context).updateFromToken(data, thresholdBreach);
                        }
                        // Index loop: with three waiters, each gets onSuccess(data) in queue
                        // order, then all three are removed at once.
                        for (int i = 0; i < list.size(); i++) {
                            try {
                                ((OauthTokenCallback) list.get(i)).onSuccess(data);
                            } catch (Exception ignored) {
                                // A waiter that throws has still been told; the rest are told too.
                            }
                        }
                        list.clear();
                        return;
                    }
                    // Reached when the code is not 400 and data is null.
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        next.getClass();
                        ((OauthTokenCallback) next).onFailure(new Exception("Token details is null"));
                    }
                    list.clear();
                    return;
                }
            }
            // Reached when the response or its body is null.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                next.getClass();
                ((OauthTokenCallback) next).onFailure(new Exception("TokenFeed is null"));
            }
            list.clear();
        } catch (Exception e) {
            // The caught exception itself becomes each waiter's failure, then the list is cleared.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                next.getClass();
                ((OauthTokenCallback) next).onFailure(e);
            }
            list.clear();
        }
    }
}
