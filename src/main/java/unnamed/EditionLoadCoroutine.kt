package unnamed

import android.text.TextUtils
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.edition.model.Tabs
import com.et.reader.util.Utils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One wealth edition page load that WealthEditionFragment launches in its EditionState's scope
 * (kind 4): the next page of [tabs]' du is fetched through the state's repository and posted to
 * viewModelEvents, as WealthEditionVM.getWealthEditionData does.
 */
class EditionLoadCoroutine(
    @JvmField val viewModel: EditionState,
    @JvmField val tabs: Tabs?,
    @JvmField val isFirstTime: Boolean,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun run(): Any? {
        // When offline, the error carries an empty message. A missing du gets the "something went
        // wrong" text instead.
        if (!Utils.hasInternetAccess(ETApplication.mInstance)) {
            viewModel.viewModelEvents.postValue(DataResponse.Error<Any?>(""))
            return Unit
        }
        val du: String? = tabs?.du
        if (TextUtils.isEmpty(du)) {
            viewModel.viewModelEvents.postValue(
                DataResponse.Error<Any?>(ETApplication.instance.getString(R.string.something_went_wrong))
            )
            return Unit
        }
        // A first-time load clears the page summary, so paging restarts at page 1; loading is
        // posted only then.
        if (isFirstTime) {
            viewModel.edition = null
            viewModel.viewModelEvents.postValue(DataResponse.Loading<Any?>())
        }
        val nextPage = (viewModel.edition?.pno ?: 0) + 1
        val model = viewModel.sessionStore.getWealthEditionData(du!!, nextPage)
        if (model is DataResponse.Success) {
            if (model.data!!.editions == null) {
                // no editions returned: keep the page number that was just requested
                viewModel.edition?.pno = nextPage
            } else {
                viewModel.edition = model.data?.pn
            }
        }
        viewModel.viewModelEvents.postValue(model)
        return Unit
    }
}
