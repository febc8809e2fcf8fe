/*
 * Fetches adaptive paywall data for the given news items and applies it to a view model. Each
 * returned DTO is stored in the view model's state map under its msid, and the user profile is
 * saved. The DTOs are then matched to news items by msid to set each item's prime flag. The
 * loading and related live data are updated last, whatever the fetch returned.
 */
package unnamed

import com.et.reader.articleShow.repository.ArticleItemsRepository
import com.et.reader.models.adaptivepaywall.AdaptivePaywallRequest
import kotlinx.coroutines.CoroutineScope
import com.et.reader.models.adaptivepaywall.AdaptivePaywallResponse

class AdaptivePaywallFetchCoroutine(
    private val authorization: String,
    private val viewModel: ArticleViewModel2,
    private val url: String,
    private val request: AdaptivePaywallRequest,
    private val newsItems: ArrayList<com.et.reader.models.NewsItem>
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        val headers = HashMap<String, String>()
        headers["Authorization"] = authorization
        headers["Accept"] = "application/json"
        val response = ArticleItemsRepository().fetchAdaptivePaywallData(url, request, headers)
        // A null response or empty DTO list skips every update, but control still reaches the
        // loading reset below.
        if (response != null) {
            val dtoList = response.articleResponseDtos
            if (dtoList != null && dtoList.size > 0) {
                for (dto in dtoList) {
                    viewModel.stateMap.put(dto.getMsid(), dto)
                    if (dto.mlScore != null && dto.mlScore.length != 0) {
                        // Each non-empty score overwrites the one before, so the last such DTO's
                        // score is the one left.
                        viewModel.detailItemsState.setValue(dto.mlScore)
                    }
                }
                viewModel.stateMap = viewModel.stateMap
                viewModel.userProfile = response.userProfileDto
                for (item in dtoList) {
                    if (item != null && item.getMsid() != null && item.getMsid().length != 0) {
                        for (newsItem in newsItems) {
                            if (item.getMsid() == newsItem.id) {
                                // A paywall hit also empties the story text. If two DTOs share an
                                // msid, the later one sets the final flag.
                                if (item.isPaywalHitStatus()) {
                                    newsItem.story = ""
                                    newsItem.setIsPrime("true")
                                } else {
                                    newsItem.setIsPrime("false")
                                }
                            }
                        }
                    }
                }
            }
        }
        viewModel.loadingLiveData.setValue(false)
        viewModel.relatedLiveData.setValue(viewModel.relatedItems)
        return Unit
    }
}
