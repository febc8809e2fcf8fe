/*
 * Sends one request for a portfolio company through MultiRoleHolder. Mode 0 uses the fetch call
 * and any other mode uses the request call. The outcome is posted with the item and its position
 * to the view model's state holder.
 */
package unnamed

import com.et.reader.sharkPortfolio.data.models.UIData

class PortfolioStatusUpdate(
    private val mMode: Int,
    private val mRepository: InvestorHoldingsViewModel,
    private val mData: UIData,
    private val mPos: Int
) {
    suspend fun run() {
        val data = mRepository.stateLiveData
        val companyId = mData.companyId
        // Throws if companyId is null, before any request is made.
        val companyCode = companyId!!.toString()
        val companyType = mData.companyType
        val isAdding = mMode == 0
        val result = if (mMode == 0) {
            MultiRoleHolder.fetchFeedWithDefaults(
                mRepository.holder, companyCode, companyType, 2
            )
        } else {
            MultiRoleHolder.requestFeedWithDefaults(
                mRepository.holder, companyCode, companyType, 2
            )
        }
        // Success reports 1 for mode 0 and 0 otherwise; failure reports -1
        val error = result.exceptionOrNull()
        if (error == null) {
            data.setValue(ResultPair(mData, if (isAdding) 1 else 0, mPos))
        } else {
            // The error is printed, not rethrown, so a failed call still posts -1.
            error.printStackTrace()
            data.setValue(ResultPair(mData, -1, mPos))
        }
    }
}
