/*
 * Loads the plan-page configuration for the subscription screens by passing the feed URL from
 * RootFeedManager, the upgrade flag and a fixed plan-type string to apiClient on the IO
 * dispatcher. Any thrown error becomes DataResponse.Error instead of propagating.
 */
package com.et.reader.subscription.model.repo

import com.et.reader.base.BaseRepo
import com.et.reader.feed.RootFeedManager
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.subscription.model.pojo.OtherPlansModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class PlanGroupRepository : BaseRepo() {
    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    suspend fun fetchPlanConfigData(isUpgrade: Boolean): DataResponse<OtherPlansModel> {
        return try {
            val responseData = withContext(ioScope.coroutineContext) {
                apiClient.fetchOtherPlansData(
                    RootFeedManager.getInstance().planPageFeedApiUrl,
                    isUpgrade,
                    "STUD"
                )
            }
            DataResponse.Success(responseData)
        } catch (e: Throwable) {
            // Throwable.message is nullable, so the Error can carry no text.
            DataResponse.Error(e.message)
        }
    }
}
