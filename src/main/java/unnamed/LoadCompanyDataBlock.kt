package unnamed

import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.helper.PrimeHelper
import com.et.reader.network.ApiClientProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body launched on the company view model's scope (CompanyOverviewFragment.loadCompanyData),
 * kind 0: fetches the overview feed, the company score (only with ETSRP access) and the forecast
 * together, posts the forecast when there is one, then publishes overview and score and updates the
 * exchange data. A failure clears overview and score. Any failing single fetch counts as null.
 */
class LoadCompanyDataBlock(
    @JvmField val viewModel: CompanyDetailViewModel,
    @JvmField val overviewUrl: String,
    @JvmField val scoreUrl: String,
    @JvmField val companyId: String,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun run(): Any {
        coroutineScope {
            try {
                val overview = async {
                    try {
                        ApiClientProvider.provideApiService().getOverviewFeed(overviewUrl)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                val score = async {
                    try {
                        if (PrimeHelper.getInstance().isFeatureAccessible("ETSRP")) {
                            ApiClientProvider.provideApiService().fetchCompanyScore(scoreUrl)
                        } else {
                            null
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                val stockReport = async {
                    viewModel.companyDetailRepository.fetchCompanyForecastData(companyId)
                }

                val feed = overview.await()
                val feed3 = score.await()

                val response = stockReport.await()
                if (response != null) {
                    viewModel._forecastResponse.postValue(response)
                }

                viewModel.companyDetailLiveData?.value = feed
                viewModel.companyScoreLiveData.value = feed3?.etmarketsresponse?.avgScore
                viewModel.manageExchangeData(feed)
            } catch (e: Exception) {
                viewModel.companyDetailLiveData?.value = null
                viewModel.companyScoreLiveData.value = null
                e.printStackTrace()
            }
        }
        return Unit
    }
}
