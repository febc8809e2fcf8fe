/*
 * Coalesces token refresh requests. requestToken queues each callback and starts one Retrofit call
 * only when none is in flight, and TokenFetchCallback later clears loading and settles every
 * queued callback. saveOauthResponse records a text trail of each refresh in the cached OAuth
 * model.
 */
package in.til.subscription.model.repo;

import android.content.Context;

import in.til.subscription.common.SubscriptionApiHelper;
import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.common.SubscriptionUrls;
import in.til.subscription.interfaces.OauthTokenCallback;
import in.til.subscription.model.feed.TokenFeed;
import in.til.subscription.model.network.MoshiParser;
import in.til.subscription.model.network.SubscriptionApiWebService;
import in.til.subscription.model.pojo.OauthResponseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public abstract class TokenRepository {
    /**
     * True from enqueueing until TokenFetchCallback resets it on either outcome.
     */
    public boolean loading;
    public final ArrayList pendingCallbacks;

    public TokenRepository() {
        pendingCallbacks = new ArrayList();
    }

    /**
     * Without a feed, the saved text holds the time and the headers. With a feed, the feed as
     * JSON is appended after them.
     */
    public static void saveOauthResponse(TokenFeed tokenFeed, HashMap hashMap) {
        // Every failure, such as a missing config or context, is swallowed, so the text is simply
        // not saved.
        try {
            StringBuilder sb = new StringBuilder("app :: ");
            sb.append(new Date());
            sb.append(" :: refresh_token :: header :: ");
            sb.append(hashMap);
            String messageAndFeed = sb.toString();
            if (tokenFeed != null) {
                messageAndFeed = messageAndFeed + " :: response :: " + MoshiParser.INSTANCE.toJson(tokenFeed, TokenFeed.class);
            }
            OauthResponseModel.Companion companion = OauthResponseModel.Companion;
            SubscriptionConfig subscriptionConfig = SubscriptionSdk.getSubscriptionConfig();
            Context context = null;
            if (subscriptionConfig != null) {
                context = subscriptionConfig.getContext();
            }
            context.getClass();
            companion.getOrLoadInstance(context).setOAuthJsonResponse(messageAndFeed);
        } catch (Exception e) {
        }
    }

    public final void requestToken(OauthTokenCallback callback) {
        // Queued before the loading check, so three calls made before a response share one request
        // and all three are told.
        pendingCallbacks.add(callback);
        if (loading) {
            return;
        }
        loading = true;
        // Passes "refresh_token" with the SSO headers and OAuth URL; the call runs asynchronously
        // and TokenFetchCallback handles its result.
        SubscriptionApiWebService.getSubscriptionApiService().getSubscriptionToken(SubscriptionApiHelper.buildSsoHeaders(), SubscriptionUrls.getOauthUrl(), "refresh_token").enqueue(new TokenFetchCallback(this));
    }
}
