/*
 * Holds two settable result fields, each exposed again under a second field that refers to the
 * same object, and owns its own repository instance.
 */
package in.til.ui.subscription.viewmodel;

import in.til.ui.subscription.model.repo.SubscriptionRepository;

import androidx.lifecycle.ViewModel;
import unnamed.SettableLiveData;

public final class StatusViewModel extends ViewModel {
   /**
    * firstLive and secondLive are these same objects, so a value set on either name is set on
    * both.
    */
   public final SettableLiveData firstLiveData = new SettableLiveData();
   public final SettableLiveData firstLive;
   public final SubscriptionRepository repo;
   public final SettableLiveData secondLiveData;
   public final SettableLiveData secondLive;

   public StatusViewModel() {
      this.firstLive = this.firstLiveData;
      this.secondLiveData = new SettableLiveData();
      this.secondLive = this.secondLiveData;
      this.repo = new SubscriptionRepository(2);
   }
}
