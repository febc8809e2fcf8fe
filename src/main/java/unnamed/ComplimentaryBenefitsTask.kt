package unnamed

import `in`.til.subscription.interfaces.ComplimentaryBenefitsCallback
import `in`.til.subscription.model.repo.SubscriptionRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the user's complimentary benefits, all of them for a null [benefitType], and reports
 * them to [callback]. The SDK launches it with kind 16.
 */
class ComplimentaryBenefitsTask(
    val benefitType: String?,
    val callback: ComplimentaryBenefitsCallback,
    completion: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        SubscriptionRepository().fetchComplimentaryBenefits(benefitType, callback)
        return Unit
    }
}
