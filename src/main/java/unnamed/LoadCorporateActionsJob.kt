/*
 * Fetches corporate-action data for one searched company, using a different repository request on
 * tab 0 than on the other tabs. It then publishes the search model, a status code and the passed
 * list value to the view model's liveData.
 */
package unnamed

import com.et.reader.corporateaction.model.SearchResultModel

class LoadCorporateActionsJob(val corporateActionFragmentVM: StateHolder11, val searchViewmodel: SearchResultModel,
                              val searchResultList: Int, val tabPosition: Int) {

    suspend operator fun invoke() {
        val repository = corporateActionFragmentVM.repository
        // The !! throws if the search result has no company id.
        val companyCode: String = searchViewmodel.companyId!!
        val companyName = searchViewmodel.companyType
        val result = (if (tabPosition == 0) {
            repository.fetchFeedWithDefaults(companyCode, companyName)
        } else {
            repository.requestFeedWithDefaults(companyCode, companyName)
        }).exceptionOrNull()

        // Tab 0 success gives 1, success on any other tab gives 0, and any failure gives -1.
        val statusPos = if (result == null) {
            if (tabPosition == 0) 1 else 0
        } else {
            -1
        }

        corporateActionFragmentVM.liveData.value = ResultPair(searchViewmodel, statusPos, searchResultList)
    }
}
