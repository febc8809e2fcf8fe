/*
 * Publishes a Loading state, then either starts a fetch or publishes an Error, all through one
 * result object that observers read via result.
 */
package in.til.ui.subscription.viewmodel;


import androidx.lifecycle.ViewModelKt;
import android.content.Context;

import in.til.subscription.model.pojo.DataResponse;
import in.til.ui.subscription.model.repo.SubscriptionRepository;

import androidx.lifecycle.ViewModel;
import unnamed.ObservableLiveData;

public final class DataResponseViewModel extends ViewModel {
   public final ObservableLiveData resultMutable = new ObservableLiveData(1);
   /**
    * Same object as resultMutable, not a copy.
    */
   public final ObservableLiveData result;
   public final SubscriptionRepository repo;

   public DataResponseViewModel() {
      this.repo = new SubscriptionRepository(1);
      this.result = this.resultMutable;
   }

   /**
    * isOnline comes from the caller; no connectivity check happens here.
    */
   public final void fetchData(Context context, String identifier, String value, boolean isOnline) {
      ObservableLiveData liveData = this.resultMutable;
      DataResponse.Loading loading = new DataResponse.Loading<>();
      // Loading is posted on both paths, before the online check.
      liveData.postValue(loading);
      if (isOnline) {
         // The task takes value before identifier, the reverse of this method's parameter
         // order.
         DataResponseFetchKt.launchDataFetch(this, context, value, identifier);
      } else {
         // The offline error carries a fixed message and a null second argument.
         liveData.postValue(new DataResponse.Error<>("No Internet Connection", null));
      }

   }
}
