/*
 * SuspendTaskRunnerLibraryKinds: the kinds 0, 6 of SuspendTaskRunner, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from SuspendTaskRunner; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.et.reader.assistedBuying.viewmodel.PlanAssistanceViewModel
import com.et.reader.watchlist.repository.WatchlistRepository

import androidx.work.ForegroundUpdater
import androidx.work.impl.utils.LiveDataUtils

import android.content.Context
import android.text.Editable
import android.text.TextUtils

import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.repository.TradeRecosRepo as TradeRecoRepository
import com.et.markets.traderecos.utils.DebouncingTextWatcher as TextDebouncer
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
import io.ktor.serialization.ContentConverter as BodyConverter
import io.ktor.http.content.TextContent as TextBody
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
     * Leaves firstArg null, for tasks that read only the last three arguments.
     */
    constructor(secondArg: Any?, thirdArg: Any?, fourthArg: Any?, taskType: Int) :
            this(null, secondArg, thirdArg, fourthArg, taskType)

    /**
     * Debounce task: always taskType 8 with the editable and debouncer in the third and fourth
     * slots.
     */
    constructor(editable: Editable?, debouncer: TextDebouncer) :
            this(null, null, editable, debouncer, 8)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Each branch reads firstArg through fourthArg as different types, so the types a caller
        // passes must match the taskType it picks; a mismatch fails with a ClassCastException
        // here.
        when(taskType) {

            0 -> {
                // Starts a new session, cancelling and awaiting the previous one first.
                val reference = thirdArg as AtomicReference<JobSession?>
                val scope = receiver as CoroutineScope
                val job = scope.coroutineContext.job
                val session = JobSession(job, (secondArg as (CoroutineScope) -> Any?).invoke(scope))
                // The new session is published before the previous one is cancelled, so a
                // concurrent caller always sees the newest session and cancels that one.
                val previous = reference.getAndSet(session)
                if (previous != null) {
                    // Waits for the previous job to finish, so two sessions never run their blocks
                    // at the same time.
                    previous.job.cancelAndJoin()
                }
                try {
                    return (fourthArg as suspend (Any?) -> Any?).invoke(session.value)
                } finally {
                    // Clears the slot only if it still holds this session; a newer session that
                    // replaced it stays in place.
                    reference.compareAndSet(session, null)
                }
            }

            6 -> {
                val workSpec = secondArg as WorkerSpec
                val worker = firstArg as BackgroundWorker
                val foregroundInfo = WorkerFutures.awaitForWorker(worker.foregroundInfoAsync, worker)
                // An important worker must supply ForegroundInfo. Without it the task throws
                // instead of running without a foreground notification.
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
                // The foreground update goes through the serial executor, so updates run one after
                // another.
                val operation = TaskFutures.executeAsync(
                    updater.taskExecutor.serialExecutor,
                    "setForegroundAsync",
                    ForegroundUpdateTask(updater, id, foregroundInfo, context, 3)
                )
                return FutureAwait.await(operation)
            }

            else -> {
                // Wraps the receiver stream in the given charset. The receiver must be an
                // OutputStream for this default task.
                val writer = OutputStreamWriter(receiver as OutputStream, secondArg as Charset)
                val serializer = thirdArg as StreamSerializer
                val block = fourthArg as SerializableValue
                // Serialization runs on IO because it writes to the stream.
                withContext(Dispatchers.IO, CoroutineBlockTask(writer, block, serializer, null, 17))
                return Unit
            }
        }
    }
}
