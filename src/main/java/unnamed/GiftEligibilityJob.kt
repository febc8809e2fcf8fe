package unnamed

import com.et.reader.ETApp
import com.et.reader.base.DataResponse
import com.et.reader.gifting.model.pojo.GiftSubscriptionEligibilityResponse
import kotlin.coroutines.Continuation

/**
 * Eligibility request launched by GiftSubscriptionViewModel. Mode 0 (checkEligibility) refreshes
 * the eligibility flags and posts to eligibleEvent; mode 1 (checkAlreadyGifted) only refreshes
 * the cached response and posts to notEligibleEvent. Codes "200" and "EGSC05" count as success;
 * on success the cached response and invite code are replaced, on failure they stay.
 */
class GiftEligibilityJob(
    private val viewModel: GiftSubscriptionViewModel,
    private val completion: Continuation<*>?,
    private val mode: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        val response = viewModel.giftRepository.checkGiftSubscriptionEligibility()
        val data = (response as? DataResponse.Success<*>)?.data as? GiftSubscriptionEligibilityResponse
        val success = data != null && ("200".equals(data.code, true) || "EGSC05".equals(data.code, true))
        if (success) {
            viewModel.eligibilityResponse = data
            // The previous invite code is kept when the response carries no gift id.
            data?.output?.giftId?.let { viewModel.inviteCode = it }
        }
        when (mode) {
            0 -> {
                ETApp.setGiftSubscriptionEligible(success)
                // Must follow the assignment above, because isInfluencer reads the new response.
                ETApp.setInfluencerUser(success && viewModel.isInfluencer())
                viewModel.eligibleEventData.setValue(success)
            }
            else -> viewModel.notEligibleEventData.setValue(success)
        }
        return Unit
    }
}
