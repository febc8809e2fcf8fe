/*
 * Suspending body that returns the view model's forecast fetch result for `key`.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ServiceCallLambda(
    val viewModel: CompanyDetailViewModel,
    val key: String,
    val type: Int
) : suspend CoroutineScope.() -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.forecastFetcher.fetchForecast(key)
    }
}
