/*
 * Sends one follow request for an equity item through the view model's repository, then publishes
 * the item, a result code and the item's position to followResult. variant picks which
 * MultiRoleHolder call is made and which success code is reported.
 */
package unnamed

import com.et.reader.market.model.HomeEquityModelItem

internal class HomeEquityFollowLambda(
    private val viewModel: TopicsViewState,
    private val item: HomeEquityModelItem,
    private val position: Int,
    private val variant: Int,
) {
    suspend fun invoke() {
        val f = viewModel.repository
        val text = item.getCompanyId()
        val text2 = item.getCompanyType()
        // Any variant other than 0 takes the requestFeedWithDefaults path and reports 0 on
        // success.
        val result = if (variant == 0) {
            MultiRoleHolder.fetchFeedWithDefaults(f, text, text2)
        } else {
            MultiRoleHolder.requestFeedWithDefaults(f, text, text2)
        }
        // Variant 0 reports 1 on success, variant 1 reports 0; -1 marks a failure.
        val hasSucceeded = Integer(
            if (result.isSuccess) {
                if (variant == 0) 1 else 0
            } else {
                -1
            },
        )
        viewModel.followResult.setValue(TripleResult(item, hasSucceeded, Integer(position)))
    }
}
