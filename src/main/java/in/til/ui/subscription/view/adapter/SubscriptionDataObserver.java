/*
 * Handles one emission of the DataResponseViewModel result for a plan container. It hides the
 * progress bar, reveals the parent of the content layout, and then either hands the plan over to
 * plan selection or shows a generic error toast. On a Success with data, and only when the
 * adapter's fragment is a TertiaryHostFragment, it marks the hosting SubscriptionActivity as in
 * the student flow. It then stores that fragment's plan in PlanSelectionViewModel, both as the
 * selectedPlan field and as the selectedPlanData value. After handling, it removes itself from the
 * result, so later emissions are not seen.
 */
package in.til.ui.subscription.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.et.reader.activities.R;

import in.til.subscription.model.pojo.DataResponse;
import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.ui.subscription.databinding.PlanContainerBinding;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.view.activities.SubscriptionActivity;
import in.til.ui.subscription.view.fragments.TertiaryHostFragment;
import in.til.ui.subscription.viewmodel.PlanSelectionViewModel;
import in.til.ui.subscription.viewmodel.DataResponseViewModel;

import unnamed.ValueObserver;

public final class SubscriptionDataObserver implements ValueObserver {
    public final PlanContainerBinding binding;
    public final Context context;
    public final SubscriptionPlanAdapter host;
    /**
     * The view model whose result this observer is registered on; onChanged detaches from it at
     * the end.
     */
    public final DataResponseViewModel viewModel;

    public SubscriptionDataObserver(SubscriptionPlanAdapter host, PlanContainerBinding binding, Context context, DataResponseViewModel viewModel) {
        this.host = host;
        this.binding = binding;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override // unnamed.ValueObserver
    public final void onChanged(Object obj) {
        DataResponse dataResponse = (DataResponse) obj;
        PlanContainerBinding planContainerBinding = this.binding;
        // In every handled case it is the content layout's parent that is made visible; the cast
        // requires that parent to be a View.
        View constraintLayout = planContainerBinding.contentLayout;
        View progressBar = planContainerBinding.progressBar;
        if (dataResponse instanceof DataResponse.Success) {
            Object data = ((DataResponse.Success) dataResponse).getData();
            if (data != null) {
                SubscriptionPlanAdapter adapter = this.host;
                String strValueOf = String.valueOf(data);
                SubscriptionPlanAdapter.logMessage(strValueOf, false);
                progressBar.setVisibility(View.GONE);
                ViewParent parent = constraintLayout.getParent();
                ((View) parent).setVisibility(View.VISIBLE);
                Fragment fragment = adapter.fragment;
                TertiaryHostFragment tertiaryHostFragment = fragment instanceof TertiaryHostFragment ? (TertiaryHostFragment) fragment : null;
                if (tertiaryHostFragment != null) {
                    FragmentActivity activity = tertiaryHostFragment.getActivity();
                    SubscriptionActivity subscriptionActivity = activity instanceof SubscriptionActivity ? (SubscriptionActivity) activity : null;
                    if (subscriptionActivity != null) {
                        // This is set only when the fragment's activity is a SubscriptionActivity;
                        // the plan is still published below when it is not.
                        subscriptionActivity.isStudentFlow = true;
                    }
                    PlanSelectionViewModel planSelectionViewModel = (PlanSelectionViewModel) tertiaryHostFragment.viewModelLazy.getValue();
                    BFFSubscriptionPlan plan = tertiaryHostFragment.plan;
                    // The field is assigned before the value is set, so both carry the same plan
                    // object.
                    planSelectionViewModel.selectedPlan = plan;
                    planSelectionViewModel.selectedPlanData.setValue(plan);
                }
            } else {
                SubscriptionPlanAdapter.logMessage("subsPlanData is null", true);
                progressBar.setVisibility(View.GONE);
                ViewParent parent2 = constraintLayout.getParent();
                ((View) parent2).setVisibility(View.VISIBLE);
                Toast.makeText(this.context, this.context.getString(R.string.someting_went_wrong), Toast.LENGTH_LONG).show();
            }
        } else if (dataResponse instanceof DataResponse.Error) {
            progressBar.setVisibility(View.GONE);
            ViewParent parent3 = constraintLayout.getParent();
            ((View) parent3).setVisibility(View.VISIBLE);
            Toast.makeText(this.context, this.context.getString(R.string.someting_went_wrong), Toast.LENGTH_LONG).show();
            // The logged endpoint is one of two strings, chosen by
            // SubscriptionUtils2.isStagingEnvironment.
            SubscriptionPlanAdapter.logMessage("Error : " + ((DataResponse.Error) dataResponse).getError() + " API : : "
                    + (SubscriptionUtils2.isStagingEnvironment()
                    ? "https://onboarding-stg.publisher.example/onboarding/user/v2/info.json"
                    : "https://onboarding.publisher.example/onboarding/user/v2/info.json"), true);
        }
        // This runs for every response type. A response that is neither Success nor Error changes
        // no view but still detaches the observer, so each registration handles exactly one
        // emission.
        this.viewModel.result.removeObserver(this);
    }
}
