/*
 * Reacts once to the result of a subscription-plan data load. It hides the progress bar, shows the
 * list's container, reports the outcome through StudentPlanAdapter.sendStudentDataEvent and, on
 * failure, shows a toast. On a successful load inside a StudentFormFragment, it marks the host
 * SubscriptionActivity as in the student flow and hands the fragment's chosen plan to
 * SelectedPlanViewModel. After any outcome it detaches itself from the StatusViewModel's
 * currentSubsPlanData, so only the first value it receives is handled.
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
import in.til.ui.subscription.databinding.SubscriptionListBinding;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.view.activities.SubscriptionActivity;
import in.til.ui.subscription.view.fragments.StudentFormFragment;
import in.til.ui.subscription.viewmodel.SelectedPlanViewModel;
import in.til.ui.subscription.viewmodel.StatusViewModel;

import unnamed.ChangeListener;

public final class DataResponseObserver implements ChangeListener
{
    /**
     * The adapter's fragment field decides whether the student-form steps run; any fragment that
     * is not a StudentFormFragment skips them.
     */
    public final StudentPlanAdapter fragmentRef;
    public final SubscriptionListBinding binding;
    public final Context context;
    /**
     * The observer unregisters from this view model's live data after handling a value, so it must
     * be the same instance it was registered on.
     */
    public final StatusViewModel planViewModel;

    public DataResponseObserver(StudentPlanAdapter fragment, SubscriptionListBinding binding, Context context, StatusViewModel planViewModel)
    {
        this.fragmentRef = fragment;
        this.binding = binding;
        this.context = context;
        this.planViewModel = planViewModel;
    }

    @Override
    public void onChanged(Object o)
    {
        DataResponse response = (DataResponse) o;
        SubscriptionListBinding tempBinding = this.binding;
        View recyclerView = tempBinding.recyclerView;
        View progressBar = tempBinding.progressBar;
        ViewParent parent;

        if (response instanceof DataResponse.Success)
        {
            DataResponse.Success it = (DataResponse.Success) response;

            if (it.getData() != null)
            {
                // The flag passed is false only on this path; both failure paths pass true.
                StudentPlanAdapter.sendStudentDataEvent(String.valueOf(it.getData()), false);
                progressBar.setVisibility(View.GONE);
                // Visibility is set on the recycler view's parent, not on the list itself, and the
                // cast assumes that parent is a View.
                parent = recyclerView.getParent();
                ((View) parent).setVisibility(View.VISIBLE);
                Fragment fragment = this.fragmentRef.fragment;

                StudentFormFragment studentFormFragment;
                if (fragment instanceof StudentFormFragment)
                {
                    studentFormFragment = (StudentFormFragment) fragment;
                }
                else
                {
                    studentFormFragment = null;
                }

                if (studentFormFragment != null)
                {
                    FragmentActivity activity = studentFormFragment.getActivity();
                    SubscriptionActivity subscriptionActivity;
                    if (activity instanceof SubscriptionActivity)
                    {
                        subscriptionActivity = (SubscriptionActivity) activity;
                    }
                    else
                    {
                        subscriptionActivity = null;
                    }

                    // Skipped when the fragment is not hosted by a SubscriptionActivity; the plan
                    // is still published below.
                    if (subscriptionActivity != null)
                    {
                        subscriptionActivity.isStudentFlow = true;
                    }

                    SelectedPlanViewModel selectedPlanViewModel = (SelectedPlanViewModel) studentFormFragment.viewModelDelegate.getValue();
                    BFFSubscriptionPlan subscriptionPlan = studentFormFragment.subscriptionPlan;
                    // A fragment with no chosen plan throws a NullPointerException here, after the
                    // progress bar and list container have already been updated.
                    if (subscriptionPlan == null)
                    {
                        throw new NullPointerException("");
                    }

                    selectedPlanViewModel.selectedPlan = subscriptionPlan;
                    selectedPlanViewModel.selectedPlanData.setValue(subscriptionPlan);
                }
            }
            else
            {
                // A success with no data is handled like an error: the same toast, and the event
                // is sent with true.
                StudentPlanAdapter.sendStudentDataEvent("subsPlanData is null", true);
                progressBar.setVisibility(View.GONE);
                parent = recyclerView.getParent();
                ((View) parent).setVisibility(View.VISIBLE);
                Toast.makeText(this.context, this.context.getString(R.string.someting_went_wrong), Toast.LENGTH_LONG).show();
            }
        }
        else if (response instanceof DataResponse.Error)
        {
            progressBar.setVisibility(View.GONE);
            parent = recyclerView.getParent();
            ((View) parent).setVisibility(View.VISIBLE);
            Toast.makeText(this.context, this.context.getString(R.string.someting_went_wrong), Toast.LENGTH_LONG).show();
            DataResponse.Error error = (DataResponse.Error) response;
            // Only the endpoint text differs between environments; it is appended to the event
            // together with the error.
            String url = SubscriptionUtils2.isStagingEnvironment()
                    ? "https://onboard-stg.example/onboard/user/v1/info.json"
                    : "https://onboard.example/onboard/user/v1/info.json";
            StudentPlanAdapter.sendStudentDataEvent("Error : " + error.getError() + " API : : " + url, true);
        }

        // Runs for every response, including one that is neither Success nor Error, so the
        // observer never receives a second value.
        this.planViewModel.currentSubsPlanData.removeObserver(this);
    }
}
