/*
 * SuspendTaskRunnerLibraryKinds: the kinds 0, 1, 2, 3, 5, 6, 9, 10, 12, 13, 14, else of SuspendTaskRunner, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from SuspendTaskRunner; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.et.reader.assistedBuying.viewmodel.PlanAssistanceViewModel as AssistedBuyingPlanAssistanceViewModel
import com.et.reader.watchlist.repository.WatchlistRepository

import androidx.work.ForegroundUpdater
import androidx.work.impl.utils.LiveDataUtils

import android.content.Context
import android.text.Editable
import android.text.TextUtils

import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.repository.TradeRecosRepo
import com.et.markets.traderecos.utils.DebouncingTextWatcher
import com.et.markets.traderecos.utils.Utility
import com.et.markets.traderecos.viewmodels.TradeRecoViewModel
import com.et.networking.CacheValidateResponse
import com.et.networking.NetworkSDK
import com.et.networking.NetworkState
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.scrip_view_component.data.PageSummaryData
import com.et.reader.stockreport.models.request.OverviewRequestModel
import com.et.reader.watchlist.models.CorporateActionData
import com.et.reader.watchlist.models.DurationRequest
import com.et.reader.watchlist.models.WatchlistCorpActionsModel
import com.et.reader.watchlist.models.WatchlistHomeRequestModel

import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.AccessPassGenerateResultCallback
import `in`.til.subscription.model.feed.AccessPassFeed
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.ui.subscription.model.common.SubscriptionPrefs
import `in`.til.ui.subscription.model.network.ApiServiceProvider
import io.ktor.serialization.ContentConverter
import io.ktor.http.content.TextContent
import `in`.til.ui.subscription.model.pojo.PlanAssistanceOtpVerifyRequest
import `in`.til.ui.subscription.model.pojo.PlanAssistanceSubmitData
import `in`.til.ui.subscription.model.pojo.PlanAssistanceSubmitDataRequest
import `in`.til.ui.subscription.viewmodel.PlanAssistanceViewModel

import java.io.OutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.Continuation
import kotlin.io.writeText
import kotlin.text.Charsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * Suspend block that runs one of several tasks, picked by [taskType].
 * The receiver passed to [invoke] is only used by the tasks that need it
 * (a coroutine scope, or the output stream for the default task).
 */
class SuspendTaskRunnerLibraryKinds(
    var firstArg: Any?,
    var secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val taskType: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves firstArg null. Mode 5 accepts that and starts from page 1; the other branches that
     * cast firstArg to a non-null type throw on it.
     */
    constructor(secondArg: Any?, thirdArg: Any?, fourthArg: Any?, taskType: Int) :
            this(null, secondArg, thirdArg, fourthArg, taskType)

    /**
     * Leaves firstArg and secondArg null and fixes taskType at 8.
     */
    constructor(editable: Editable?, debouncer: DebouncingTextWatcher) :
            this(null, null, editable, debouncer, 8)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Each branch casts the constructor values to the types its caller supplies, so a
        // mismatched task type and argument set fails with ClassCastException when the block runs.
        when(taskType) {

            0 -> {
                // Starts a new session, cancelling and awaiting the previous one first.
                val reference = thirdArg as AtomicReference<JobSession?>
                // The receiver must be the launching CoroutineScope; its job becomes the job of
                // the new session.
                val scope = receiver as CoroutineScope
                val job = scope.coroutineContext.job
                // secondArg computes the session's value from the scope before the session is
                // published.
                val session = JobSession(job, (secondArg as (CoroutineScope) -> Any?).invoke(scope))
                // The new session is published before the previous one is cancelled. A later call
                // therefore finds this session, not the older one.
                val previous = reference.getAndSet(session)
                if (previous != null) {
                    // cancelAndJoin suspends until the previous job has fully finished, so two
                    // sessions never run fourthArg's block at the same time past this point.
                    previous.job.cancelAndJoin()
                }
                try {
                    return (fourthArg as suspend (Any?) -> Any?).invoke(session.value)
                } finally {
                    // compareAndSet clears the slot only if it still holds this session, so a
                    // newer session that replaced it is not erased.
                    reference.compareAndSet(session, null)
                }
            }

            6 -> {
                val workSpec = secondArg as WorkerSpec
                val worker = firstArg as BackgroundWorker
                // Suspends until the worker's foreground info future completes; a null result
                // means the worker gave none.
                val foregroundInfo = WorkerFutures.awaitForWorker(worker.foregroundInfoAsync, worker)
                if (foregroundInfo == null) {
                    throw IllegalStateException(
                        "Worker was marked important (" + workSpec.workerClassName +
                                ") but did not provide ForegroundInfo"
                    )
                }
                WorkLogger.get()
                val updater = thirdArg as ForegroundUpdater
                val context = fourthArg as Context
                val id = worker.id
                // The foreground update runs on the updater's serial executor; awaiting the
                // returned future suspends this block until that update has finished, and the
                // block returns the future's value.
                val operation = TaskFutures.executeAsync(
                    updater.taskExecutor.serialExecutor,
                    "setForegroundAsync",
                    ForegroundUpdateTask(updater, id, foregroundInfo, context, 3)
                )
                return FutureAwait.await(operation)
            }

            1 -> {
                try {
                    val model = (firstArg as ApiRepository).apiClient
                        .getSearchResults(secondArg as String, thirdArg as String, fourthArg as String, 10)

                    // A null response or a missing list becomes a success with an empty list
                    // rather than an error.
                    val list = model?.dataInfo?.searchList ?: arrayListOf()
                    return ResultSuccess(list)
                } catch (e: Exception) {
                    // Every exception, whatever its cause, becomes an error that carries the same
                    // localized generic message.
                    return ResultError(ETApplication.getInstance().getString(R.string.something_went_wrong))
                }
            }

            2 -> {
                val resultStart = firstArg as PortfolioSearchViewModel
                val searchResults = resultStart.searchResults
                if (!AppUtilities.isNetworkAvailable(ETApplication.getInstance())) {
                    LiveDataUtils.postNoNetwork(searchResults)
                } else {
                    searchResults.postValue(ResultLoading())
                    // Runs task 1 on the IO dispatcher with the view model's repository as
                    // firstArg and the remaining values passed through. The nested block ignores
                    // the scope it receives.
                    val blockRunning = withContext(
                        Dispatchers.IO,
                        SuspendTaskRunnerLibraryKinds(resultStart.repository, secondArg, thirdArg, fourthArg, 1)
                    )
                    // Loading is posted before the fetch and the result after it, so observers see
                    // the two states in that order.
                    searchResults.postValue(blockRunning as ResultState)
                }
                return Unit
            }

            3 -> {
                val viewModel = secondArg as StockReportViewModel
                val currentLiveData = viewModel.stockReportTabs
                val result =
                    viewModel.repository.getStockReportTabs(thirdArg as String, fourthArg as OverviewRequestModel)
                // Assigning value calls setValue, which LiveData accepts only on the main thread,
                // so this task must be launched there.
                currentLiveData.value = result
                return Unit
            }

            5 -> {
                val watchlistRepository = secondArg as WatchlistRepository
                val lastStockFilterModel = firstArg as PageSummaryData?
                val requestData = thirdArg as WatchlistHomeRequestModel
                try {
                    // Continues from the last loaded page. With a previous page 3 of size 20 it
                    // requests page 4 of size 20; with no previous page it requests page 1 with
                    // the repository's default size.
                    val pageNo: Int = (lastStockFilterModel?.pageNo ?: 0) + 1
                    val pageSize: Int = lastStockFilterModel?.pageSize ?: watchlistRepository.defaultPageSize
                    requestData.pageno = pageNo
                    requestData.pagesize = pageSize
                    // A missing ticket is sent as an empty string instead of failing.
                    val ticketId = AppUtilities.getTicketId() ?: ""
                    val apiClient = watchlistRepository.apiClient
                    val data = apiClient.getWatchlistHomeDetail(
                        ticketId, AppUtils.getUserId(), fourthArg as String, requestData.mapToData()
                    )
                    return ResultSuccess(data)
                } catch (e: Exception) {
                    return ResultError(ETApplication.getInstance().getString(R.string.something_went_wrong))
                }
            }

            9 -> {
                val viewModel = secondArg as TradeRecoViewModel
                val type = thirdArg as String
                val query = fourthArg as String
                val result = runCatching {
                    val repository = viewModel.repositoryLazy.value as TradeRecosRepo
                    // The repository query runs as block kind 20 on the IO dispatcher; any
                    // exception it throws is captured in result instead of escaping.
                    withContext(
                        Dispatchers.IO,
                        CoroutineBlockTask(repository, type, query, null, 20)
                    ) as TradeRecoListData?
                }
                val exception = result.exceptionOrNull()
                if (exception == null) {
                    val tradeRecoResponse = result.getOrNull()
                    // A null response or empty data emits NoContent, so only a response with at
                    // least one item counts as Success.
                    if (tradeRecoResponse?.data.isNullOrEmpty()) {
                        viewModel.tradeRecoState.emit(NetworkState.NoContent(null, null, null))
                    } else {
                        viewModel.tradeRecoState.emit(NetworkState.Success(tradeRecoResponse, null, null))
                    }
                } else {
                    exception.printStackTrace()
                    viewModel.tradeRecoState.emit(
                        NetworkState.Error(null, exception.localizedMessage ?: "", null)
                    )
                }
                return Unit
            }

            10 -> {
                // The result is not returned. It is delivered by resuming the continuation passed
                // in fourthArg, and the block itself always returns Unit.
                val continuation = fourthArg as Continuation<Any?>
                val method = secondArg as Method
                try {
                    val result = ApiProxy.execute(
                        firstArg as ApiProxy,
                        method, thirdArg as Array<Any?>
                    )
                    val responseType = ApiProxy.getMethodInfo(method).returnsUnit
                    // Methods whose info says they return Unit resume with Unit whatever execute
                    // produced; others resume with execute's result.
                    if (responseType) {
                        continuation.resumeWith(Result.success(Unit))
                    } else continuation.resumeWith(Result.success(result))
                } catch (e: Exception) {
                    e.stackTraceToString()
                    NetworkSDK
                    // A failed call resumes the continuation with the exception instead of
                    // throwing it from this block.
                    continuation.resumeWith(Result.failure(e))
                }
                return Unit
            }

            12 -> {
                val apiService = ApiServiceProvider.getApiService(firstArg as Context)
                return apiService.submitRequest(
                    secondArg as String,
                    thirdArg as HashMap<String, String>,
                    fourthArg as RequestBodyData,
                    SubscriptionPrefs.getTicket(),
                    SubscriptionPrefs.getUserId()
                )
            }

            13 -> {
                val viewModel = firstArg as PlanAssistanceViewModel
                val liveData = viewModel.submitStatus
                val assistanceSubmitData = viewModel.repository.submitPlanAssistance(
                    secondArg as Context,
                    thirdArg as String,
                    fourthArg as PlanAssistanceSubmitDataRequest
                )
                // Only data with code 200 posts true. A code of 201, data of null, or any other
                // code posts false, and an exception from the repository propagates uncaught.
                if (assistanceSubmitData.data != null) {
                    if ((assistanceSubmitData.data as PlanAssistanceSubmitData).code == 200) {
                        liveData.postValue(true)
                    } else {
                        liveData.postValue(false)
                    }
                } else {
                    liveData.postValue(false)
                }
                return Unit
            }

            14 -> {
                val payload = fourthArg as String
                val cache = thirdArg as ResponseCache
                val eTag = secondArg as String
                // A blank eTag means there is nothing to validate against, so no cache entry is
                // written.
                if (eTag.isBlank()) return Unit
                // The cache file is picked by the payload, and the stored hash is derived from the
                // eTag through the cache.
                val cacheFile = cache.getCacheFile(payload)
                val hash = ResponseCache.hashKey(cache, eTag)
                val cached = CacheValidateResponse(eTag, hash, payload)
                try {
                    val text = (cache.converter as ContentConverter)
                        .serialize(
                            io.ktor.http.ContentType.Application.Json,
                            Charsets.UTF_8,
                            io.ktor.util.reflect.TypeInfo(CacheValidateResponse::class, CacheValidateResponse::class.java, null),
                            cached
                        )
                    // A serializer result that is not text throws here and is caught below, so
                    // nothing is written.
                    if (text !is TextContent) {
                        throw IllegalStateException("Expected TextContent but got " + text?.let { it::class.simpleName })
                    }
                    val body = text.text
                    // A blank serialized body leaves any existing cache file untouched.
                    if (!body.isBlank()) {
                        cacheFile.writeText(body, Charsets.UTF_8)
                        NetworkSDK
                    }
                } catch (e: Exception) {
                    e.stackTraceToString()
                    NetworkSDK
                }
                return Unit
            }

            else -> {
                // The receiver must be an OutputStream, and secondArg gives the charset used to
                // encode the text written to it.
                val writer = OutputStreamWriter(receiver as OutputStream, secondArg as Charset)
                val serializer = thirdArg as StreamSerializer
                val block = fourthArg as SerializableValue
                // Serialization of the value runs as block kind 17 on the IO dispatcher, with the
                // writer, the value and the serializer passed in that order.
                withContext(Dispatchers.IO, CoroutineBlockTask(writer, block, serializer, null, 17))
                return Unit
            }
        }
    }
}
