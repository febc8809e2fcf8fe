package in.til.subscription.model.repo;

import in.til.subscription.common.SubscriptionApiHelper;
import in.til.subscription.model.network.SubscriptionApiWebService;

import com.et.markets.traderecos.views.CallbackAdapter;

public final class SubscriptionStatusRepository extends TokenRepository {
   /**
    * Unlike other calls in this package, the service is not null-checked. The result reaches
    * callback through a new CallbackAdapter.
    */
   public static void fetchSubscriptionStatus(String accessToken, CallbackAdapter callback) {
      SubscriptionApiWebService.getSubscriptionApiService().getSubscriptionStatus(accessToken, SubscriptionApiHelper.buildTokenHeaders()).enqueue(new CallbackAdapter(callback, 6));
   }
}
