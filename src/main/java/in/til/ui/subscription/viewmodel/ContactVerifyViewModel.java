/*
 * Holds four pairs of result fields and starts verification requests. requestVerification answers
 * an empty value at once with FALSE on the primary or secondary result. Otherwise it hands
 * context, key, value and the flag to a coroutine launched in the view model scope, which is
 * cancelled when the view model is cleared. Tertiary and quaternary results are not written in
 * this class.
 */
package in.til.ui.subscription.viewmodel;


import androidx.lifecycle.ViewModelKt;
import android.content.Context;

import in.til.ui.subscription.model.repo.SubscriptionRepository;

import unnamed.BusinessActionContinuation;
import androidx.lifecycle.ViewModel;
import unnamed.CoroutineLauncher;
import unnamed.ObservableLiveData;

public final class ContactVerifyViewModel extends ViewModel {
   public final ObservableLiveData primaryResult = new ObservableLiveData(1);
   /**
    * Each *Live field refers to the same object as its result field, so a value posted to one is
    * seen through the other.
    */
   public final ObservableLiveData primaryResultLive;
   public final ObservableLiveData quaternaryResult;
   public final ObservableLiveData quaternaryResultLive;
   public final SubscriptionRepository repo = new SubscriptionRepository(0);
   public final ObservableLiveData secondaryResult;
   public final ObservableLiveData secondaryResultLive;
   public final ObservableLiveData tertiaryResult;
   public final ObservableLiveData tertiaryResultLive;

   public ContactVerifyViewModel() {
      this.primaryResultLive = this.primaryResult;
      this.secondaryResult = new ObservableLiveData(1);
      this.secondaryResultLive = this.secondaryResult;
      this.tertiaryResult = new ObservableLiveData(1);
      this.tertiaryResultLive = this.tertiaryResult;
      this.quaternaryResult = new ObservableLiveData(1);
      this.quaternaryResultLive = this.quaternaryResult;
   }

   /**
    * value must not be null, since its length is read first; an empty string never reaches the
    * repository.
    */
   public final void requestVerification(Context context, String key, String value, boolean isSecondary) {
      boolean isEmpty;
      if (value.length() == 0) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      if (isEmpty) {
         if (isSecondary) {
            this.secondaryResult.postValue(Boolean.FALSE);
         } else {
            this.primaryResult.postValue(Boolean.FALSE);
         }
      } else {
         // The coroutine gets isSecondary along with the inputs, and runs in the view model scope
         // rather than a UI component's.
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new BusinessActionContinuation(this, context, key, value, isSecondary, null), 3);
      }

   }
}
