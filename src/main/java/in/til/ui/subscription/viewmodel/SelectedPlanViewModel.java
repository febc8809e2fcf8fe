package in.til.ui.subscription.viewmodel;

import androidx.lifecycle.MutableLiveData;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.ui.subscription.model.repo.SubscriptionRepository;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;

import unnamed.ObservableLiveData;

public final class SelectedPlanViewModel extends ViewModel {
   public final ObservableLiveData couponLiveData;
   public final ObservableLiveData couponLive;
   public BFFSubscriptionPlan pendingPlan;
   public final ObservableLiveData planLiveData;
   public final ObservableLiveData planLive;
   /** The same live data as planLiveData: the plan the user picked on the plan page. */
   public final ObservableLiveData planSelection;
   /** Titles of the plan group tabs the activity shows, and the index of the selected tab. */
   public final MutableLiveData<ArrayList<String>> planTabs = new MutableLiveData<>();
   public final MutableLiveData<Integer> selectedTabIndex = new MutableLiveData<>();
   public final SubscriptionRepository repo;
   public BFFSubscriptionPlan selectedPlan;

   public SelectedPlanViewModel() {
      this.planLiveData = new ObservableLiveData(1);
      this.planLive = this.planLiveData;
      this.planSelection = this.planLiveData;
      this.couponLiveData = new ObservableLiveData(1);
      this.couponLive = this.couponLiveData;
      this.repo = new SubscriptionRepository(0);
   }

   /**
    * A selected plan wins over a pending one, and the result is null when neither is set. Example:
    * selectedPlan null with pendingPlan set gives the pending plan.
    */
   public final BFFSubscriptionPlan getActivePlan() {
      BFFSubscriptionPlan selected = this.selectedPlan;
      if (selected != null) {
         return selected;
      } else {
         BFFSubscriptionPlan pending = this.pendingPlan;
         return pending != null ? pending : null;
      }
   }
}
