package unnamed

import android.content.Context
import `in`.til.ui.subscription.model.pojo.PlanAssistanceSubmitData
import `in`.til.ui.subscription.model.pojo.PlanAssistanceSubmitDataRequest
import `in`.til.ui.subscription.viewmodel.ContactVerifyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Plan-assistance data submit of the OTP sheet (kind 14, launched by VerifyResultHandler once the
 * OTP is verified): the form ([request]) is posted to [url] and whether it was accepted (status
 * code 200) goes to the view model's quaternaryResult, which the sheet observes.
 */
class ViewModelRequestBlock(
    private val viewModel: ContactVerifyViewModel,
    private val context: Context,
    private val url: String,
    private val request: PlanAssistanceSubmitDataRequest,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val response = viewModel.repo.submitPlanAssistanceData(context, url, request)
        val data = response.data
        viewModel.quaternaryResult.postValue(data is PlanAssistanceSubmitData && data.statusCode == 200)
        return Unit
    }
}
