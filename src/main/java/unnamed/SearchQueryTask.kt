/*
 * Runs one company search as a resumable coroutine step and reports the outcome as a
 * SearchResultEvent on CompanySearch.resultEvents. label records progress: 0 on the first run, and
 * 1 after the search call has suspended and resumed with its result. Both paths meet at a final
 * check of the search box text, before any event is sent.
 */
package unnamed

import android.widget.EditText
import com.et.reader.company.model.SearchResponse
import com.et.reader.models.BusinessObject
import kotlin.Function2

class SearchQueryTask(
    @JvmField val query: String?,
    @JvmField val prefix: String,
    @JvmField val searchBox: EditText,
    completion: ContinuationRef<Any?>?,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    /**
     * Builds a fresh task with the same inputs and the new continuation, so each invoke starts at
     * label 0.
     */
    override fun create(value: Any?, completion: ContinuationRef<*>): ContinuationRef<*> {
        return SearchQueryTask(query, prefix, searchBox, completion as ContinuationRef<Any?>?)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ScopeRef?, p2 as ContinuationRef<*>) as SearchQueryTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val prefix = this.prefix
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var result: Any? = o

        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val query = this.query

                // Validate query
                if (query.isNullOrEmpty()) {
                    // A null or empty query sends code 669 without calling the service.
                    CompanySearch.resultEvents.onNext(SearchResultEvent(669, null))
                    return Unit
                }

                // Perform search
                result = try {
                    val service: SearchService = CompanySearch.serviceLazy.value as CompanySearchService
                    // Set before the call so that resuming after a suspension enters branch 1.
                    label = 1
                    val response = service.search(prefix + query, this)
                    if (response === suspended) {
                        return suspended
                    }
                    response
                } catch (e: Exception) {
                    // A failed search becomes a null result and ends as code 668.
                    e.printStackTrace()
                    null
                }
            }
            1 -> {
                result = try {
                    ResultUtils.throwOnFailure(result)
                    result
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Drop the result once the search box has been cleared
        val searchText = searchBox.text.toString()
        // Code 669 here matches the empty-query case.
        if (searchText.isEmpty()) {
            CompanySearch.resultEvents.onNext(SearchResultEvent(669, null))
            return Unit
        }

        // Only a SearchResponse with a non-null item sends 667; anything else sends 668.
        if (result != null && result is SearchResponse && result.item != null) {
            CompanySearch.resultEvents.onNext(SearchResultEvent(667, result as BusinessObject))
        } else {
            CompanySearch.resultEvents.onNext(SearchResultEvent(668, null))
        }

        return Unit
    }
}
