package `in`.til.ui.subscription.viewmodel

import androidx.lifecycle.ViewModel
import `in`.til.ui.subscription.model.repo.SubscriptionRepository

/**
 * Activity-scoped view model that sends the assisted-buying form (see the submitPlanAssistance
 * extension in RepoSuspendLambda). Living in the activity keeps a request going when the sheet
 * that started it is dismissed.
 */
class PlanAssistanceSubmitViewModel : ViewModel() {
    val repository = SubscriptionRepository(0)
}
