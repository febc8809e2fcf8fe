package unnamed

import android.content.Context
import `in`.til.ui.subscription.model.pojo.PlanAssistanceOtpVerify
import `in`.til.ui.subscription.model.pojo.PlanAssistanceOtpVerifyRequest
import `in`.til.ui.subscription.viewmodel.ContactVerifyViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Plan-assistance OTP verification launched by PlanAssistanceOtpBottomSheet.verifyOtp (kind 20):
 * the typed OTP ([request]) is verified at [url] with [clientId] as the auth token, and the outcome
 * is posted as a Boolean to the view model's tertiaryResult (the verify result the OTP screen
 * observes). Only a response whose status equals "Success", ignoring case, counts as success,
 * as for the send-OTP result.
 */
class SuspendTask4(
    private val viewModel: ContactVerifyViewModel,
    private val context: Context,
    private val url: String,
    private val request: PlanAssistanceOtpVerifyRequest,
    private val clientId: String,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val response = viewModel.repo.verifyOtp(context, url, request, clientId)
        val data = response.data
        val verified = data is PlanAssistanceOtpVerify && "Success".equals(data.status, ignoreCase = true)
        viewModel.tertiaryResult.postValue(verified)
        return Unit
    }
}
