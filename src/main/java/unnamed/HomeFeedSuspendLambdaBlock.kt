package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A block the session tracking launches on the main dispatcher, chosen by kind. Kind 3 (after the
 * splash session's subscription tags are set) initialises the survey SDK's user traits
 * (initialiseSdkAndTraits); no other kind is launched.
 */
class HomeFeedSuspendLambda(private val kind: Int) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        when (kind) {
            3 -> initialiseSdkAndTraits()
        }
        return Unit
    }
}
