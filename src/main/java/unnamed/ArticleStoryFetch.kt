package unnamed

import com.et.reader.articleShow.repository.ArticleItemsRepository
import kotlinx.coroutines.CoroutineScope

/**
 * The block ArticleViewModel2.handleDeepLink launches to load one story by URL. Offline, a story
 * the selected item already holds is shown; with none, the error state (extraLoadingLiveData) is
 * set. Online, the story is fetched and shown, or the error state is set when nothing came back.
 */
class ArticleStoryFetch(
    private val networkAvailable: Boolean,
    private val viewModel: ArticleViewModel2,
    private val url: String
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        if (!networkAvailable) {
            val selected = viewModel.selectedNewsItem
            if (selected != null && !selected.story.isNullOrEmpty()) {
                viewModel.loadingLiveData.setValue(false)
                viewModel.setupSingleItem(selected)
            } else {
                viewModel.extraLoadingLiveData.setValue(true)
            }
            return Unit
        }
        val response = ArticleItemsRepository().fetchSingleStory(url)
        val newsItem = response?.newsItem
        if (newsItem != null) {
            viewModel.loadingLiveData.setValue(false)
            viewModel.setupSingleItem(newsItem)
        } else {
            viewModel.extraLoadingLiveData.setValue(true)
        }
        return Unit
    }
}
