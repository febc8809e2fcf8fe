/*
 * DataFetchSuspendLambdaLibraryKinds: case 5 of DataFetchSuspendLambda (select a list entry 50 ms
 * after switching an item state controller), which no code of the project creates.
 * Moved here unchanged from DataFetchSuspendLambda; not built (build/library-kinds.txt, README).
 */
package unnamed
import unnamed.ApiSuccess
import unnamed.ApiError
import unnamed.LoadingState as ApiResultLoading
import com.et.reader.util.Utils
import com.sybezo.reader.util.ObjectSerializer
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.repository.TradeRecosRepo
import com.et.markets.traderecos.utils.Utility
import com.et.markets.traderecos.viewmodels.TradeRecoViewModel
import com.et.networking.NetworkState
import com.et.reader.activities.PrimeOBPlanPageActivity
import com.et.reader.base.HomeEquityFilterData
import com.et.reader.base.BaseRepo as FilterRepository
import com.et.reader.edition.model.WealthEditionResponse
import com.et.reader.recos.model.RecosFilterData
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Holds one suspend body, chosen by caseId, with its inputs. Case 5 is the only case with a body.
 * It casts receiver to ItemStateController and arg to a list, so both must have those types.
 */
class DataFetchSuspendLambdaLibraryKinds(
    val caseId: Int,
    val argIndex: Int,
    var receiver: Any?,
    val arg: Any?,
) {
    /**
     * Returns Unit once case 5 has finished and null for any other caseId. input is never read.
     */
    suspend fun invokeSuspend(input: Any?): Any? {
        return when (caseId) {
            5 -> {
                // Suspends for 50 ms before anything changes. If the coroutine is cancelled during
                // the wait, delay throws CancellationException and no state is applied.
                delay(50L)
                (receiver as ItemStateController).applyState(8, true, true)
                // argIndex picks the entry from arg. An index outside the list throws
                // IndexOutOfBoundsException, and an element that is not a ListEntry throws
                // ClassCastException.
                ListEntry.select((arg as List<*>)[argIndex] as ListEntry)
                Unit
            }

            else -> null
        }
    }
}
