package in.til.ui.subscription.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.subscription.model.repo.SubscriptionRepoCoroutine;
import in.til.ui.subscription.model.pojo.PlanAssistanceSubmitDataRequest;
import in.til.ui.subscription.model.repo.SubscriptionRepository;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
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
   /** One-shot signal from the upgrade price sheet that the user confirmed the upgrade. */
   public final ObservableLiveData upgradeNowEvent = new ObservableLiveData(1);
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

   /**
    * Asks the host activity to start the purchase of the upgrade plan the user picked (the active
    * plan); delivered once to the activity's observer.
    */
   public final void setUpgradeNowEvent() {
      this.upgradeNowEvent.setValue(Boolean.TRUE);
   }

   /**
    * Submits the plan assistance request in this view model's scope, so leaving the screen does
    * not cancel it. Failures are not reported back.
    */
   public final void planListSubmitAPI(Context context, PlanAssistanceSubmitDataRequest request) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> SubscriptionRepoCoroutine.INSTANCE.sendOtpOrFetchPlans(this, context, request, continuation));
   }
}
