/*
 * Runs a search for the query and publishes a ReportResult to the holder. It uses code 667 with
 * the response when that response is a SearchResponse with a non-null item, and 668 with null
 * otherwise.
 */
package unnamed

import com.et.reader.company.model.SearchResponse
import com.et.reader.models.BusinessObject

class SearchResultLoader(
    private val query: String,
    private val result: LiveDataHolder
) {
    suspend fun run() {
        val serviceImpl: SearchService = SearchServiceImpl()
        val response = serviceImpl.search(query)
        if (response != null && response is SearchResponse && response.getItem() != null) {
            result.setValue(ReportResult(667, response as BusinessObject))
        } else {
            result.setValue(ReportResult(668, null))
        }
    }
}
