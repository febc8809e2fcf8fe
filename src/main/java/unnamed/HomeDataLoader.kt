/*
 * Runs one load chosen by mode. 0 asks the request cache to load its config. 1 posts the feed
 * count from the repository behind settingsLazy to dismissEvents. Any other value fetches a
 * questionnaire modal and passes it, with the view model, to LoginTrackingCoroutine on the IO
 * dispatcher.
 */
package unnamed

import com.et.reader.myet.model.repository.MyETRepository
import com.et.reader.primehome.model.repository.HomePageRepository

class HomeDataLoader(
    val viewModel: SettingGridViewModel,
    val mode: Int
) {
    suspend fun load() {
        when (this.mode) {
            0 -> viewModel.requestCache.loadConfig()
            1 -> {
                viewModel.dismissEvents.postValue(
                    (viewModel.settingsLazy.value as MyETRepository)
                        .fetchMyFeedCount(
                            FeedConfigRepository.shared.feedCountUrl2
                        )
                )
            }
            else -> {
                val homePageRepository = (viewModel.profileLazy.value as HomePageRepository)
                val that = this.viewModel
                val screen = homePageRepository.getQuestionaireModalForUserProfile(true)
                CoroutineLauncher.withContext(CoroutineDispatcherIO.dispatcher
                    , LoginTrackingCoroutine(screen, that, null, 13))
            }
        }
    }
}
