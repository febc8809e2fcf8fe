/*
 * Runs one of several suspendable jobs chosen by an integer task code, taking its inputs from four
 * untyped constructor slots that each task casts to the types it expects. Because the runner is
 * itself a suspend function of one argument, a caller starts a task by invoking it, and none of
 * the bodies here read the receiver. Tasks 4, 7, 11 and 15 call remote APIs. They return the
 * outcome as a result object, or pass it to a listener or callback. Task 8 waits before forwarding
 * text to a watcher.
 */
package unnamed



import android.content.Context
import android.text.Editable
import android.text.TextUtils

import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.repository.TradeRecosRepo
import com.et.markets.traderecos.utils.DebouncingTextWatcher
import com.et.markets.traderecos.utils.Utility
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.watchlist.models.CorporateActionData
import com.et.reader.watchlist.models.DurationRequest
import com.et.reader.watchlist.models.WatchlistCorpActionsModel

import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.AccessPassGenerateResultCallback
import `in`.til.subscription.model.feed.AccessPassFeed
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.ui.subscription.model.network.ApiServiceProvider
import `in`.til.ui.subscription.model.pojo.PlanAssistanceOtpVerifyRequest

import java.util.HashMap


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Suspend block that runs one of several tasks, picked by [taskType].
 * The receiver passed to [invoke] is only used by the tasks that need it
 * (a coroutine scope, or the output stream for the default task).
 */
class SuspendTaskRunner(
    var firstArg: Any?,
    var secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val taskType: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves firstArg null, which fits tasks 4, 7 and 8 because they never read that slot.
     */
    constructor(secondArg: Any?, thirdArg: Any?, fourthArg: Any?, taskType: Int) :
            this(null, secondArg, thirdArg, fourthArg, taskType)

    /**
     * Fixes the task code to 8 and puts the text in thirdArg and the watcher in fourthArg, the
     * slots task 8 reads.
     */
    constructor(editable: Editable?, debouncer: DebouncingTextWatcher) :
            this(null, null, editable, debouncer, 8)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Each branch returns its own value; any code without a branch reaches the final return.
        when(taskType) {

            4 -> {
                try {
                    // Checked first so an offline device gets the no-internet result without
                    // making an API call.
                    if (!AppUtilities.isNetworkAvailable(ETApplication.getInstance())) {
                        return ResultNoInternet()
                    }
                    val jsonConverter = com.google.gson.Gson()
                    val duration = DurationRequest(secondArg as String)
                    val ticketId = AppUtilities.getTicketId() ?: ""
                    val apiClient = (thirdArg as com.et.reader.watchlist.repo.WatchlistCorpActionsRepo).apiClient
                    val watchlistCorpActionsModel =
                        apiClient.fetchWatchlistCAData(com.et.reader.util.Utils.getLoggedInUserSSOId(), fourthArg as String, duration)

                    // Serializes the response to JSON and parses it back, producing a new
                    // WatchlistCorpActionsModel instance that the extra row is added to.
                    val data = jsonConverter.fromJson(
                        jsonConverter.toJson(watchlistCorpActionsModel),
                        WatchlistCorpActionsModel::class.java
                    ) as WatchlistCorpActionsModel
                    // Appends a row built from "disclaimer" after the fetched actions, so on
                    // success the list always ends with it.
                    data.corporateActionData.add(CorporateActionData("disclaimer"))
                    return ResultSuccess(data)
                } catch (e: Exception) {
                    // Any exception in this block, including a failed cast or network error,
                    // becomes the same generic error message from resources.
                    return ResultError(ETApplication.getInstance().getString(R.string.no_content_available))
                }
            }

            7 -> {
                val repository = secondArg as TradeRecosRepo
                val query = thirdArg as String
                // runCatching turns both a thrown call and a null response into a failed Result,
                // leaving one failure path below.
                val result = runCatching {
                    repository.apiClient.getTopTradeRecoData(query, Utility.getCommonHeaders())
                        ?: throw IllegalStateException("Response is null")
                }
                val callback = fourthArg as TradeRecoRequestListener<Any?>?
                val exception = result.exceptionOrNull()
                if (exception == null){
                    // Non-null here because a null response was already turned into an exception.
                    val data = result.getOrNull()!!
                    // When the feature is accessible, items whose display name is null or empty
                    // are dropped; otherwise the list passes through unchanged.
                    val finalResult = if (TradeRecoSdk.isFeatureAccessible()) {
                        data.filter { item ->
                         !TextUtils.isEmpty(item.instrumentNameDisplay)
                        }
                    } else {
                        data
                    }
                    // The listener's return value becomes the task's result; a null listener gives
                    // null.
                    return callback?.onSuccess(finalResult)
                } else{
                    exception.printStackTrace()
                    return callback?.onFailure(exception.localizedMessage)
                }
            }

            8 -> {
                // A null Editable ends the task at once, without waiting.
                val data = thirdArg as Editable? ?: return Unit
                val debouncer = fourthArg as DebouncingTextWatcher
                // delay is cancellable, so cancelling the coroutine within these 500 ms skips the
                // callback entirely.
                delay(500L)
                debouncer.onDebouncingQueryTextChange.invoke(data)
                return Unit
            }

            11 -> {
                // firstArg must be a Context; the other slots carry the two strings and the
                // request body in the call's order.
                val apiService = ApiServiceProvider.getApiService(firstArg as Context)
                val response = apiService.verifyPlanAssistanceOtp(
                    secondArg as String,
                    thirdArg as String,
                    fourthArg as PlanAssistanceOtpVerifyRequest
                )
                // Only success is wrapped; an exception from the call propagates to the caller.
                return DataResponse.Success(response)
            }

            15 -> {
                // Path pieces come from the domain, merchant code and product code, then secondArg
                // as region and firstArg as code, e.g. region "IN" and code "X1" give
                // ".../geoRegion/IN/code/X1/generateAccessPass". The config assertion throws if no
                // config is set.
                val result = `in`.til.subscription.common.SubscriptionApiHelper.baseRepository.generateAccessPass(
                    "${`in`.til.subscription.common.SubscriptionUrls.getSubscriptionDomain()}/subscription/merchant/" +
                            "${SubscriptionSdk.getSubscriptionConfig()!!.getMerchantCode()}" +
                            "/product/${`in`.til.subscription.common.SubscriptionUrls.productCode}" +
                            "/geoRegion/${secondArg as String}" +
                            "/code/${firstArg as String}" +
                            "/generateAccessPass",
                    `in`.til.subscription.common.ApiRequestHelper.getHeaders(),
                    thirdArg as HashMap<String, String?>
                )
                val callback = fourthArg as AccessPassGenerateResultCallback
                val exception = result.exceptionOrNull()
                if (exception == null) {
                    val feed = result.getOrNull() as AccessPassFeed
                    // Runs the callback block on the main dispatcher: the feed and callback with
                    // code 23 on success, or the callback and exception with code 24 on failure.
                    withContext(Dispatchers.Main, MainCallbackBlock(feed, callback, null, 23))
                } else {
                    withContext(Dispatchers.Main, MainCallbackBlock(callback, exception, null, 24))
                }
                // Returns Unit in both cases, so the outcome reaches the caller only through the
                // callback.
                return Unit
            }

        }
        // Task types without a body here (their bodies are in SuspendTaskRunnerLibraryKinds) end
        // with Unit.
        return Unit
    }
}
