/*
 * Reacts to the student onboarding submit response in one of two ways. It either fills the form's
 * list with a StudentPlanAdapter or shows the error layout with a retry label.
 */
package `in`.til.ui.subscription.view.fragments

import com.et.markets.traderecos.views.PlanViewBindings
import com.et.reader.activities.R

import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.StudentOnBoardingFeed
import `in`.til.ui.subscription.view.adapter.StudentPlanAdapter

import unnamed.ChangeListener

/**
 * Handles the student onboarding response until a plan is shown, then detaches itself from responseLiveData.
 */
class StudentFormDataObserver(private val fragment: StudentFormFragment) : ChangeListener {
    override fun onChanged(data: Any) {
        // Assumes every emitted value is a DataResponse; its data may be null, which leaves
        // studentOnBoardingData null for the adapter.
        val result = data as DataResponse<*>
        val studentOnBoardingFeed = (result.data as StudentOnBoardingFeed?)
        val studentOnBoardingData = studentOnBoardingFeed?.data
        val plan = fragment.subscriptionPlan
        val binding = fragment.binding

        // The branch depends on the fragment's subscriptionPlan, not on the response, so a plan
        // that is already set shows the list even when the feed is empty.
        if (plan != null) {
            fragment.updateLoadingState(1)
            binding.recyclerView.adapter = StudentPlanAdapter(
                fragment,
                fragment.subscriptionPlan!!,
                fragment.formClickHandler,
                studentOnBoardingData,
                fragment.dealCode
            )
        } else {
            fragment.updateLoadingState(2)
            // Connectivity decides the wording: when connected, the generic failure text is shown,
            // and when offline, the no-internet text; the same check picks the description below.
            binding.includedLayout.errorTitle.text = if (SubscriptionUtils2.isNetworkConnected(fragment.context)) {
                fragment.getString(R.string.Oops_Something_went_wrong)
            } else {
                fragment.getString(R.string.No_internet_connection)
            }
            binding.includedLayout.errorDescription.text = if (SubscriptionUtils2.isNetworkConnected(fragment.context)) {
                fragment.getString(R.string.Oops_Something_went_wrong_description)
            } else {
                fragment.getString(R.string.No_internet_connection_description)
            }
            PlanViewBindings.setStatusImage(binding.includedLayout.errorImage, "error")
            // The retry label is set here, but this observer attaches no click handler to the
            // button.
            binding.includedLayout.retryButton.text = fragment.getString(R.string.try_again)

        }
        // Only the first successful response is handled; errors keep the observer for retry
        if (plan != null) fragment.studentFormDataSubmitViewModel.responseLiveData.removeObserver(this)
    }
}
