/*
 * Submits plan-assistance data for one student through the API service and wraps the reply as a
 * success, with the request fixed at construction. The extension on PlanAssistanceSubmitViewModel
 * takes a separate path: it sends the request through the view model's repository to the URL from
 * PlanAssistanceConfig.
 */
package `in`.til.ui.subscription.model.repo

import android.content.Context
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.ui.subscription.model.common.PlanAssistanceConfig
import `in`.til.ui.subscription.model.network.ApiServiceProvider
import `in`.til.ui.subscription.model.pojo.PlanAssistanceSubmitData
import `in`.til.ui.subscription.model.pojo.PlanAssistanceSubmitDataRequest
import `in`.til.ui.subscription.viewmodel.PlanAssistanceSubmitViewModel

class RepoSuspendLambda(
    private val context: Context,
    private val studentId: String,
    private val submitRequest: PlanAssistanceSubmitDataRequest,
) {
    /**
     * Failures are not caught here, so they reach the caller instead of becoming an error
     * response.
     */
    suspend fun submitData(): DataResponse<PlanAssistanceSubmitData> {
        val apiService = ApiServiceProvider.getApiService(context)
        return DataResponse.Success(
            apiService.submitPlanAssistanceData(
                studentId,
                submitRequest
            )
        )
    }
}

suspend fun PlanAssistanceSubmitViewModel.submitPlanAssistance(
    context: Context,
    request: PlanAssistanceSubmitDataRequest
) {
    val response = repository.submitPlanAssistanceData(context, PlanAssistanceConfig.getSubmitUrl(), request)
    if (response.data != null) {
        val data = response.data!! as PlanAssistanceSubmitData
    }
}
