package unnamed

import com.et.reader.base.DataResponse
import com.et.reader.models.HomeMktTopBannerResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The block HomeBannerView launches in its view model's scope to load the top market banner from
 * the item's du url. Offline it emits NoInternet and makes no request; otherwise it emits Loading
 * again (so a refresh shows loading) and then the repository's response.
 */
class HomeTopBannerFetch(
    private val internetAvailable: Boolean,
    private val viewModel: StateHolder8,
    private val url: String?
) : suspend (CoroutineScope) -> Any {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any {
        val state = viewModel.lazyValue as MutableStateFlow<Any?>
        if (!internetAvailable) {
            state.emit(DataResponse.NoInternet<HomeMktTopBannerResponse>())
            return Unit
        }
        state.emit(DataResponse.Loading<HomeMktTopBannerResponse>())
        state.emit(viewModel.lock.getHomeTopBanner(url))
        return Unit
    }
}
