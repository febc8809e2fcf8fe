package unnamed

import com.et.reader.viewmodel.CommodityViewModel
import kotlin.coroutines.Continuation

/**
 * Compiled block that CommodityWatchlistView launches in the view model's scope through
 * CoroutineLauncher (invoked with the scope and the continuation). kind picks the request: 0 the
 * calendar feed, 5 the header feed, 11 the watch items; each is CommodityViewModel's own fetch for
 * url, which posts its result to that feed's live data.
 */
class CommodityFetchBlock(
    val viewModel: CommodityViewModel,
    val url: String,
    val completion: Continuation<*>?,
    val kind: Int
) : Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        when (kind) {
            0 -> viewModel.getCalenderData(url)
            5 -> viewModel.getHeaderData(url)
            else -> viewModel.getWatchData(url)
        }
        return Unit
    }
}
