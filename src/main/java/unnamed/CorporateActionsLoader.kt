/*
 * Publishes a Loading state to the view model's corporate-actions live data, runs
 * MoverItemFetchJob for companyId on the IO dispatcher, and then publishes whatever state that job
 * returns.
 */
package unnamed

import com.et.networking.NetworkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CorporateActionsLoader(private val viewModel: CorporateActionsViewModel2,
                             private val companyId: String) {

    suspend fun load(){

        val networkStateLiveData = viewModel.corporateActionsLiveData
        networkStateLiveData.setValue(
            NetworkState.Loading(null,
            null,
            null))


        val repository = viewModel.repository

        val moverItemFetchJob = MoverItemFetchJob(repository, companyId)
        // Only the fetch moves to IO; both setValue calls stay on the caller's dispatcher.
        val result = withContext(Dispatchers.IO ){
            moverItemFetchJob.call()
        }
        networkStateLiveData.setValue(result)
    }


}
