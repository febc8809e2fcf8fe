package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The block SectionViewModel2.fetchSection launches: loads one page of the section's recos feed
 * (fetchSectionFeed) for the list type, start index and page size it was given.
 */
class FetchDataCoroutine(
    private val viewModel: SectionViewModel2,
    private val listType: String,
    private val startIndex: Int,
    private val count: Int
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        fetchSectionFeed(viewModel, listType, startIndex, count)
        return Unit
    }
}
