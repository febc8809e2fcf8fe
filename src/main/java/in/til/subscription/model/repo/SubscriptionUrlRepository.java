/*
 * Appends an isGroupUser query flag to a URL. The flag is true or false depending on whether the
 * OAuth response model, loaded through the SDK config's context, reports a group subscription.
 */
package in.til.subscription.model.repo;

import android.content.Context;

import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.model.pojo.OauthResponseModel;

import java.util.Objects;

import unnamed.CompatHelpers;

public final class SubscriptionUrlRepository extends TokenRepository {
   public static String appendGroupUserFlag(String url) {
      OauthResponseModel.Companion companion = OauthResponseModel.Companion;
      SubscriptionConfig subscriptionConfig = SubscriptionSdk.getSubscriptionConfig();
      Context context;
      if (subscriptionConfig != null) {
         context = subscriptionConfig.getContext();
      } else {
         context = null;
      }

      // Throws when there is no SDK config or it has no context, because the model is loaded
      // through that context.
      Objects.requireNonNull(context);
      if (companion.getOrLoadInstance(context).getHasGroupSubscription()) {
         // Appends with a leading ampersand, so the URL is expected to already have a query
         // string: "a?x=1" becomes "a?x=1&isGroupUser=true".
         return CompatHelpers.concatTwo(url, "&isGroupUser=true");
      }
      return CompatHelpers.concatTwo(url, "&isGroupUser=false");
   }
}
