package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Delegates to the shared refresh on BlockerRepository for this owner.
 */
class BlockerRefreshLambda(private val owner: BlockerRepository, variant: Int) : suspend (CoroutineScope) -> Unit {
    // Both variants run the same refresh.
    override suspend fun invoke(scope: CoroutineScope) {
        BlockerRepository.refreshBlocker(owner)
    }
}
