/*
 * Refreshes a technical-signal entry and posts the outcome to the view model's loadingState as a
 * ResultPair of the response, a status code and the list index. Companies not yet known to
 * EquityRegistry go through fetchFeedWithDefaults and report 1 on success. Known companies go
 * through requestFeedWithDefaults and report 0. Either path reports -1 on failure.
 */
package unnamed

import com.et.reader.market.model.TechnicalSignalsObject

class TechSignalUpdateCoroutine(private val res: TechnicalSignalsObject.TechSignalRes?, private val viewModel: SectionViewModel, private val index: Int) {

    suspend fun run() {
        val loadingState = viewModel.loadingState
        val primary = viewModel.pendingEvents
        val companyId = res!!.companyId
        val companyType = res.companyType
        val isKnown = EquityRegistry.containsKeyCode(companyId!!, res.companyType)
        if (!isKnown) {
            val result = MultiRoleHolder.fetchFeedWithDefaults(primary, companyId, companyType, 2)
            if (result.isSuccess) {
                loadingState.setValue(ResultPair(res, 1, index))
            } else {
                loadingState.setValue(ResultPair(res, -1, index))
            }
            return
        }
        val result = MultiRoleHolder.requestFeedWithDefaults(primary, companyId, companyType, 2)
        if (result.isSuccess) {
            loadingState.setValue(ResultPair(res, 0, index))
        } else {
            loadingState.setValue(ResultPair(res, -1, index))
        }
    }
}
