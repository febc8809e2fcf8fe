package unnamed

import com.et.reader.viewmodel.WhatsAppEnrollViewModel


import android.text.TextUtils
import com.et.reader.activities.R
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each field's type depends on taskId, so a mismatched id and argument set fails with a
 * ClassCastException at the first cast.
 */
class ReaderTaskCoroutine(
    private val taskId: Int,
    var receiver: Any?,
    private val payload: Any?,
    private val extra: Any?,
    private val flag: Boolean,
) : suspend (Any?) -> Any? {

    // The task id selects which coroutine body runs.
    override suspend fun invoke(scope: Any?): Any? = when (taskId) {
        4 -> requestPortfolio(extra as String?, flag, payload as SpRequestBody?)
        else -> fetchOtpStatus()
    }




    // Clears the tables inside a transaction, then checkpoints and vacuums once no transaction is open.

    private suspend fun requestPortfolio(s: String?, f: Boolean, p: SpRequestBody?): Any? {
        with(receiver as SharkPortfolioViewModel) {
            val loading = this.loading
            // No network posts NoInternet rather than an error, and the request is never
            // attempted.
            if (!com.et.reader.util.Utils.hasInternetAccess(AppContextHolder.get().applicationContext)) {
                loading.postValue(com.et.reader.base.DataResponse.NoInternet<Nothing>())
            } else if (TextUtils.isEmpty(s)) {
                loading.postValue(com.et.reader.base.DataResponse.Error<Nothing>(AppContextHolder.get().applicationContext.getString(R.string.something_went_wrong)))
            } else {
                // The loading state is posted only when requested by the caller.
                if (f) loading.postValue(com.et.reader.base.DataResponse.Loading<Nothing>())
                loading.postValue(withContext(Dispatchers.IO) { actionHandler.getDataList(s, p!!) })
            }
        }
        return Unit
    }




    private suspend fun fetchOtpStatus(): Any? {
        val viewModel = payload as WhatsAppEnrollViewModel
        // The view model's own send stores the number, publishes the result and then clears the
        // loader, as this body did.
        viewModel.sendOtp(extra as String, flag)
        return Unit
    }
}
