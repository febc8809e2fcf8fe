package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The body ScreenViewModel.launchSearch launches in the view model's scope: fetches the news list
 * of the section at [url] through the view model's repository and delivers it (null on failure) to
 * primaryState, the news holder; the stock holders are left alone. Written for ScreenViewModel,
 * after TabbedSectionItemViewModel.fetchDataForSection, the same screen's view model in the tree.
 */
class SearchCoroutine(
    val viewModel: ScreenViewModel,
    val url: String,
    completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The holder is read after the request returns, so a reset during the request delivers
        // into the new holder, as in fetchDataForSection.
        val response = viewModel.eventChannel.retrieveDataForNewsList(url)
        viewModel.primaryState.setValue(response)
    }
}
