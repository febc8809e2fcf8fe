package in.til.subscription.model.repo;

import in.til.subscription.common.SubscriptionApiHelper;
import in.til.subscription.model.network.SubscriptionApiWebService;

import com.et.markets.traderecos.views.CallbackAdapter;
import in.til.subscription.model.feed.SubscriptionStatusFeed;
import in.til.subscription.model.pojo.SubscriptionStatus;

public final class SubscriptionStatusRepository extends TokenRepository {
   /**
    * Unlike other calls in this package, the service is not null-checked. The result reaches
    * callback as a status feed or an error.
    */
   public static void fetchSubscriptionStatus(String accessToken, CallbackAdapter callback) {
      SubscriptionApiWebService.getSubscriptionApiService().getSubscriptionStatus(accessToken, SubscriptionApiHelper.buildTokenHeaders()).enqueue(new retrofit2.Callback<SubscriptionStatus>() {
         // The body goes to the callback as a status feed (a null body is reported there as an
         // invalid response); a failure goes to its error path.
         @Override
         public void onResponse(retrofit2.Call<SubscriptionStatus> call, retrofit2.Response<SubscriptionStatus> response) {
            SubscriptionStatusFeed feed = new SubscriptionStatusFeed();
            feed.setData(response.body());
            callback.dispatchFeed(feed);
         }

         @Override
         public void onFailure(retrofit2.Call<SubscriptionStatus> call, Throwable throwable) {
            callback.dispatchError(throwable);
         }
      });
   }
}
