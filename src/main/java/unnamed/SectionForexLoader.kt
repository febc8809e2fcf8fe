/*
 * Supplies forex data for a section item, reusing data already attached to it or else fetching
 * from its defaultUrl and storing the result on the item.
 */
package unnamed


import com.et.reader.models.HomeForexModel
import com.et.reader.models.SectionItem
import com.et.reader.models.market.HomeForexModelList

class SectionForexLoader(private val item: SectionItem, private val dataSource: ApiClientProvider) {

    suspend operator fun invoke(): Any {
        val response = (item.data as? HomeForexModelList) ?: ArrayList()
        // A non-empty cached list returns the item without a network call.
        return if (!response.isEmpty()) SingleValueState(item)
        else {
            try {
                val result =
                    dataSource.getApiClient().getHomeForex(item.defaultUrl) as HomeForexModel?
                if (result?.searchResult.isNullOrEmpty()) ErrorResult(item.errorMessage)
                else {
                    item.data = result?.searchResult
                    SingleValueState(item)
                }
            } catch (e: Exception) {
                // A thrown exception, like an empty result, yields ErrorResult with the item's
                // errorMessage.
                e.printStackTrace()
                ErrorResult(item.errorMessage)
            }
        }
    }

}
