/*
 * ResultLambdaLibraryKinds: the kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 of ResultLambda, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ResultLambda; not built (build/library-kinds.txt, README).
 */
package unnamed

import androidx.collection.ArrayMap

import com.et.reader.analytics.GaModel

import androidx.work.impl.model.WorkTypeConverters
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.ByteReadChannel
import io.ktor.http.HeadersImpl
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HttpProtocolVersion
import io.ktor.client.request.HttpRequestData
import io.ktor.client.engine.HttpClientEngine
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.jvm.javaio.toByteReadChannel

import android.content.Context
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import com.et.reader.bookmarks.room.BookMarkDao_Impl
import androidx.work.impl.model.WorkSpecDao_Impl
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.et.reader.activities.R
import com.et.reader.models.VideoDetailItem
import com.et.reader.videoShowRevamp.view.VideoDetailActivity
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Shared function object; [caseIndex] selects which behaviour [invoke] runs
 * on the captured [first], [second] and [third] values.
 */
class ResultLambdaLibraryKinds(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Builds the HTTP response case, index 0, keeping the coroutine context, request and request
     * time as first, second and third.
     */
    constructor(
        context: CoroutineContext,
        request: HttpRequestData,
        engine: HttpClientEngine,
        requestTime: GMTDate
    ) : this(context, request, requestTime, 0)

    /**
     * Each branch casts first, second, third and input to the types that branch needs, so a caller
     * must pair caseIndex with matching captures; a mismatch fails with ClassCastException at the
     * first cast. Results differ per case: Unit, null, a list, a response or a disposer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Cases are matched by value, not by position; any index other than 0 to 10 falls through
        // to the bitmap-sharing branch at the end.
        return when (caseIndex) {
            1 -> {
                val function = first as (Any?) -> Any?
                val fragment = second as Fragment?
                val context = third as Context?
                val view = input as View
                // The binding stored under R.id.binding_reference is handed to the captured
                // function first; a missing or non-binding tag throws here, before any child is
                // visited.
                function.invoke(view.getTag(R.id.binding_reference) as androidx.viewbinding.ViewBinding)
                // Only container views have children to visit; a plain View stops after the
                // function call.
                val group = view as? ViewGroup
                if (group != null) {
                    // The fragment's child manager wins; without a fragment, the context's support
                    // manager is used if the context is a FragmentActivity, otherwise the manager
                    // passed on is null.
                    val childFragmentManager: FragmentManager? = fragment?.childFragmentManager
                        ?: (context as? FragmentActivity)?.supportFragmentManager
                    TextViewUtil.applyToChildren(group, ManagerLambda(childFragmentManager, 3))
                }
                Unit
            }

            3 -> {
                val date = first as String?
                val time = second as String?
                val location = third as String?
                val receiver = input as SemanticsReceiver
                // Each non-empty part adds "Label : value " with a trailing space, so date "Mon",
                // time "" and location "Hall" give "Date : Mon Location : Hall ". All three null
                // or empty yield an empty string.
                val builder = StringBuilder()
                if (date != null && date.length != 0) {
                    builder.append("Date : " + date + " ")
                }
                if (time != null && time.length != 0) {
                    builder.append("Time : " + time + " ")
                }
                if (location != null && location.length != 0) {
                    builder.append("Location : " + location + " ")
                }
                SemanticsHelper.setContentText(receiver, builder.toString())
                Unit
            }

            4 -> {
                val registry = first as FragmentObserverRegistry
                val fragment = second as Fragment
                val entry = third as ObservedEntry
                val owner = input as LifecycleOwner?
                // The observer is added only for fragments whose tag is not registered yet
                val alreadyAdded = registry.addedFragments.any { it.first == fragment.tag }
                // A null owner skips registration entirely, as does a tag already recorded in
                // addedFragments.
                if (owner != null && !alreadyAdded) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // The observer is attached only once the view lifecycle has reached at least
                    // CREATED; in an earlier state nothing is added and nothing is retried here.
                    if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        // observerFactory turns the entry into the observer; its result is cast,
                        // so it must implement LifecycleObserver.
                        lifecycle.addObserver(registry.observerFactory.invoke(entry) as LifecycleObserver)
                    }
                }
                Unit
            }

            5 -> {
                val list = first as List<*>
                val function = second as (Any?, Any?) -> Any?
                val function1 = third as (Any?, Any?) -> Any?
                val builder = input as LazyListBuilder
                // The whole list becomes a single interval of size items: ListIndexLambda supplies
                // the per-index keys, and the renderer, wrapped as composable content, draws each
                // item with the two captured functions. An empty list adds an interval of zero
                // items.
                val size = list.size
                val keyLambda = ListIndexLambda(list, 2)
                val renderer = MasterClassSectionRenderer(list, function, function1)
                val content = ComposableLambda(-632812321, renderer, true)
                builder.intervalList.addInterval(size, SwitchLambda2(null, keyLambda, content))
                Unit
            }

            7 -> {
                val sql = first as String
                val query = second as androidx.room.RoomRawQuery
                val dao = third as WorkSpecDao_Impl
                val connection = input as SQLiteConnection
                // The statement is closed in the finally block, whether reading succeeds or
                // throws.
                val statement = connection.prepare(sql)
                try {
                    // Binds the raw query's arguments onto the prepared statement before any step.
                    query.getBindingFunction().invoke(statement)
                    // getColumnIndex yields -1 for a column absent from the result; required
                    // columns below then throw, while optional ones fall back to 0, 0L or false.
                    val idColumn = getColumnIndex(statement, "id")
                    val stateColumn = getColumnIndex(statement, "state")
                    val outputColumn = getColumnIndex(statement, "output")
                    val initialDelayColumn = getColumnIndex(statement, "initial_delay")
                    val intervalColumn = getColumnIndex(statement, "interval_duration")
                    val flexColumn = getColumnIndex(statement, "flex_duration")
                    val runAttemptColumn = getColumnIndex(statement, "run_attempt_count")
                    val backoffPolicyColumn = getColumnIndex(statement, "backoff_policy")
                    val backoffDelayColumn = getColumnIndex(statement, "backoff_delay_duration")
                    val lastEnqueueColumn = getColumnIndex(statement, "last_enqueue_time")
                    val periodCountColumn = getColumnIndex(statement, "period_count")
                    val generationColumn = getColumnIndex(statement, "generation")
                    val nextScheduleColumn = getColumnIndex(statement, "next_schedule_time_override")
                    val stopReasonColumn = getColumnIndex(statement, "stop_reason")
                    val networkTypeColumn = getColumnIndex(statement, "required_network_type")
                    val networkRequestColumn = getColumnIndex(statement, "required_network_request")
                    val chargingColumn = getColumnIndex(statement, "requires_charging")
                    val deviceIdleColumn = getColumnIndex(statement, "requires_device_idle")
                    val batteryColumn = getColumnIndex(statement, "requires_battery_not_low")
                    val storageColumn = getColumnIndex(statement, "requires_storage_not_low")
                    val updateDelayColumn = getColumnIndex(statement, "trigger_content_update_delay")
                    val maxDelayColumn = getColumnIndex(statement, "trigger_max_content_delay")
                    val triggersColumn = getColumnIndex(statement, "content_uri_triggers")
                    // First pass: one empty list per distinct id in each map, so several rows with
                    // id "a" still create a single entry "a".
                    val tagsById: ArrayMap<String, ArrayList<Any>> = ArrayMap(0)
                    val progressById: ArrayMap<String, ArrayList<Any>> = ArrayMap(0)
                    while (statement.step()) {
                        val tagKey = statement.getText(idColumn)
                        if (!tagsById.containsKey(tagKey)) {
                            tagsById[tagKey] = ArrayList<Any>()
                        }
                        val progressKey = statement.getText(idColumn)
                        if (!progressById.containsKey(progressKey)) {
                            progressById[progressKey] = ArrayList<Any>()
                        }
                    }
                    // reset rewinds the statement so the second pass reads the same rows again
                    // after both maps are filled.
                    statement.reset()
                    // The DAO fills the per-id lists from their own tables using this same
                    // connection.
                    dao.populateTags(connection, tagsById)
                    dao.populateProgress(connection, progressById)
                    val records = ArrayList<WorkInfoRecord>()
                    while (statement.step()) {
                        if (idColumn == -1) {
                            throw IllegalStateException("Missing value for a NON-NULL column 'id', found NULL value instead.")
                        }
                        val id = statement.getText(idColumn)
                        if (stateColumn == -1) {
                            throw IllegalStateException("Missing value for a NON-NULL column 'state', found NULL value instead.")
                        }
                        // State, backoff policy and network type are stored as integers and turned
                        // back into their types through WorkTypeConverters.
                        val state = WorkTypeConverters.intToState(statement.getLong(stateColumn).toInt())
                        if (outputColumn == -1) {
                            throw IllegalStateException("Missing value for a NON-NULL column 'output', found NULL value instead.")
                        }
                        // output is a blob decoded into a data map; required_network_request and
                        // content_uri_triggers are likewise blobs decoded below.
                        val output = DataMap.fromByteArray(statement.getBlob(outputColumn))
                        val initialDelay = if (initialDelayColumn == -1) 0L else statement.getLong(initialDelayColumn)
                        val interval = if (intervalColumn == -1) 0L else statement.getLong(intervalColumn)
                        val flex = if (flexColumn == -1) 0L else statement.getLong(flexColumn)
                        // Counts such as run attempts, period count, generation and stop reason
                        // are read as Long and narrowed to Int.
                        val runAttempts = if (runAttemptColumn == -1) 0 else statement.getLong(runAttemptColumn).toInt()
                        if (backoffPolicyColumn == -1) {
                            throw IllegalStateException("Missing value for a NON-NULL column 'backoff_policy', found NULL value instead.")
                        }
                        val backoffPolicy = WorkTypeConverters.intToBackoffPolicy(statement.getLong(backoffPolicyColumn).toInt())
                        val backoffDelay = if (backoffDelayColumn == -1) 0L else statement.getLong(backoffDelayColumn)
                        val lastEnqueue = if (lastEnqueueColumn == -1) 0L else statement.getLong(lastEnqueueColumn)
                        val periodCount = if (periodCountColumn == -1) 0 else statement.getLong(periodCountColumn).toInt()
                        val generation = if (generationColumn == -1) 0 else statement.getLong(generationColumn).toInt()
                        val nextSchedule = if (nextScheduleColumn == -1) 0L else statement.getLong(nextScheduleColumn)
                        val stopReason = if (stopReasonColumn == -1) 0 else statement.getLong(stopReasonColumn).toInt()
                        if (networkTypeColumn == -1) {
                            throw IllegalStateException("Missing value for a NON-NULL column 'required_network_type', found NULL value instead.")
                        }
                        val networkType = WorkTypeConverters.intToNetworkType(statement.getLong(networkTypeColumn).toInt())
                        if (networkRequestColumn == -1) {
                            throw IllegalStateException("Missing value for a NON-NULL column 'required_network_request', found NULL value instead.")
                        }
                        val networkRequest = WorkState.bytesToNetworkRequest(statement.getBlob(networkRequestColumn))
                        // Boolean flags are stored as integers; any nonzero value reads as true,
                        // so 2 counts the same as 1.
                        val requiresCharging = if (chargingColumn == -1) false else statement.getLong(chargingColumn).toInt() != 0
                        val requiresDeviceIdle = if (deviceIdleColumn == -1) false else statement.getLong(deviceIdleColumn).toInt() != 0
                        val requiresBatteryNotLow = if (batteryColumn == -1) false else statement.getLong(batteryColumn).toInt() != 0
                        val requiresStorageNotLow = if (storageColumn == -1) false else statement.getLong(storageColumn).toInt() != 0
                        val updateDelay = if (updateDelayColumn == -1) 0L else statement.getLong(updateDelayColumn)
                        val maxDelay = if (maxDelayColumn == -1) 0L else statement.getLong(maxDelayColumn)
                        if (triggersColumn == -1) {
                            throw IllegalStateException("Missing value for a NON-NULL column 'content_uri_triggers', found NULL value instead.")
                        }
                        val triggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(triggersColumn))
                        val constraints = Constraints(
                            networkRequest, networkType, requiresCharging, requiresDeviceIdle,
                            requiresBatteryNotLow, requiresStorageNotLow, updateDelay, maxDelay, triggers
                        )
                        // getValue cannot miss here because the first pass created an entry for
                        // every id the statement returns.
                        val tags: List<Any> = tagsById.getValue(statement.getText(idColumn))
                        val progress: List<Any> = progressById.getValue(statement.getText(idColumn))
                        records.add(
                            WorkInfoRecord(
                                id, state, output, initialDelay, interval, flex, constraints, runAttempts,
                                backoffPolicy, backoffDelay, lastEnqueue, periodCount, generation, nextSchedule,
                                stopReason, tags, progress
                            )
                        )
                    }
                    // Records come out in statement row order; an empty result gives an empty
                    // list.
                    records
                } finally {
                    statement.close()
                }
            }

            8 -> {
                val holder = first as StateRegistryHolder
                val key = second
                val entry = third as SaveableEntry
                input as EffectScope
                // result stays null on a duplicate key, so the caller gets no disposer for the
                // second registration.
                var result: DisposeLambda? = null
                val registry = holder.registry
                // On first use of the key it leaves pendingKeys, is stored with its entry, and a
                // kind-1 DisposeLambda over holder, key and entry is returned.
                if (!registry.containsKey(key)) {
                    holder.pendingKeys.remove(key)
                    registry.set(key, entry)
                    result = DisposeLambda(holder, key, entry, 1)
                } else {
                    // A reused key is only reported; the existing registration is kept unchanged.
                    Logger4.reportMessage("Key ", key, " was used multiple times ")
                }
                result
            }

            9 -> {
                val owner = first as EffectOwner
                val firstState = second as MutableValueState
                val secondState = third as MutableValueState
                input as EffectScope
                // Returns a kind-2 DisposeLambda over the owner and both states; the effect scope
                // is only type-checked.
                DisposeLambda(owner, firstState, secondState, 2)
            }

            0 -> {
                val context = first as CoroutineContext
                val request = second as HttpRequestData
                val requestTime = third as GMTDate
                val connection = input as HttpURLConnection
                val responseCode = connection.responseCode
                val responseMessage: String? = connection.responseMessage
                // A server-supplied reason phrase is kept as is; without one, the code is looked
                // up among the known status codes, so 404 maps to its standard description and an
                // unlisted code becomes "Unknown Status Code".
                val status = if (responseMessage != null) {
                    HttpStatusCode(responseCode, responseMessage)
                } else {
                    HttpStatusCode.allStatusCodes.associateBy { it.value }[responseCode] ?: HttpStatusCode(responseCode, "Unknown Status Code")
                }

                // Statuses without a body get the empty source instead of reading the stream
                val body: Any = if (listOf(HttpStatusCode.NoContent.value, HttpStatusCode.NotModified.value).contains(responseCode)) {
                    ByteReadChannel.Empty
                } else {
                    // inputStream throws IOException for error responses, so the error stream is
                    // used instead; if both are null the body is empty.
                    val stream: BufferedInputStream? = try {
                        connection.inputStream?.buffered(8192)
                    } catch (e: IOException) {
                        connection.errorStream?.buffered(8192)
                    }
                    if (stream != null) {
                        // The buffered stream is exposed as a ByteReadChannel read in the captured
                        // coroutine context.
                        stream.toByteReadChannel(context)
                    } else {
                        ByteReadChannel.Empty
                    }
                }

                // HttpURLConnection lists the status line under a null key; it becomes "" and the
                // blank filter drops it. Names are lowercased with the default locale, so
                // "Content-Type" is stored as "content-type".
                val headers = HeadersImpl(
                    connection.headerFields
                        .mapKeys { it.key?.lowercase(Locale.getDefault()) ?: "" }
                        .filter { !it.key.isBlank() }
                )

                // A response is built only when the request has no attribute named like
                // RESPONSE_ADAPTER_KEY; otherwise the case reports and returns null. The protocol
                // is always given as HTTP/1.1.
                if (request.attributes.allKeys.none { it.name == ResponseAdapterKeys.RESPONSE_ADAPTER_KEY.name }) {
                    HttpResponseData(status, requestTime, headers, HttpProtocolVersion.HTTP_1_1, body, context)
                } else {
                    Logger4.reportUnexpected()
                    null
                }
            }

            2 -> {
                val sql = first as String
                val args = second as List<*>
                val dao = third as BookMarkDao_Impl
                val connection = input as SQLiteConnection
                val statement = connection.prepare(sql)
                try {
                    // SQLite parameters are 1-based, so args ["a", "b"] bind to positions 1 and 2;
                    // any non-String argument fails the cast.
                    var index = 1
                    for (arg in args) {
                        statement.bindText(index, arg as String)
                        index++
                    }
                    // getColumnIndexOrThrow fails at once if a bookmark column is missing, unlike
                    // the lenient lookup used in case 7.
                    val idColumn = getColumnIndexOrThrow(statement, "bookmark_id")
                    val itemColumn = getColumnIndexOrThrow(statement, "bookmark_item")
                    val timeColumn = getColumnIndexOrThrow(statement, "bookmark_time_stamp")
                    val typeColumn = getColumnIndexOrThrow(statement, "bookmark_type")
                    val stringColumn = getColumnIndexOrThrow(statement, "bookmark_string")
                    val bookmarkedColumn = getColumnIndexOrThrow(statement, "is_bookmarked")
                    val bookmarks = ArrayList<BookmarkEntity>()
                    while (statement.step()) {
                        val id = statement.getText(idColumn)
                        val item = statement.getText(itemColumn)
                        // A NULL timestamp is read as null and then rejected below, so every
                        // returned entity has a Date built from epoch milliseconds.
                        val timestamp: Long? = if (statement.isNull(timeColumn)) null else statement.getLong(timeColumn)
                        val date: Date? = if (timestamp == null) null else Date(timestamp)
                        if (date == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        }
                        val type = statement.getLong(typeColumn).toInt()
                        val bookmarkString = statement.getText(stringColumn)
                        // is_bookmarked is true for any nonzero stored value.
                        val isBookmarked = statement.getLong(bookmarkedColumn).toInt() != 0
                        bookmarks.add(BookmarkEntity(id, item, date, type, bookmarkString, isBookmarked))
                    }
                    bookmarks
                } finally {
                    statement.close()
                }
            }

            6 -> {
                val properties = first as HashMap<String, String>
                val extras = second as HashMap<String, String>
                val callback = third as RestoreCallback
                val restoreId = input as String?
                if (TextUtils.isEmpty(restoreId)) {
                    val label = PrimeMappingHelper.getEventLabel()
                    // The failure event carries the captured properties and extras along with
                    // category "Restore_Failed", action "Manual" and the label from
                    // PrimeMappingHelper.
                    val event = GaModel("Restore_Failed", "Manual", label, null, properties, null, null, extras)
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.dispatch(event, AnalyticsTarget.GA_SELDELIX)
                    callback.onRestoreFailed()
                } else {
                    callback.onRestored(restoreId!!)
                }
                // Both outcomes are reported through the callback; this case itself always returns
                // null.
                null
            }

            10 -> {
                val layoutState = first as MutableValueState
                val text = second as AnnotatedText
                val verification = third as VerificationFlow
                val position = input as PointerPosition
                // Before any text layout exists the snapshot is null and the tap is ignored.
                val layout = layoutState.value as TextLayoutSnapshot?
                if (layout != null) {
                    val packedPosition = position.packedValue
                    // The packed pointer position becomes a character offset in the laid-out
                    // paragraphs; an annotation matches when its range covers that single offset.
                    val offset = layout.paragraphs.offsetAt(packedPosition)
                    // A tap on an "EDIT" annotation returns to the welcome step
                    if (text.annotationsInRange(offset, offset, "EDIT").firstOrNull() != null) {
                        (verification.currentStep as SnapshotMutableValue).value = com.et.reader.viewmodel.VerificationStage.Welcome
                    }
                }
                Unit
            }

            else -> {
                val context = first as VideoDetailActivity
                val intent = second as Intent
                val item = third as VideoDetailItem
                val bitmap = input as Bitmap
                // The image always goes to image.png in the app cache, so each share overwrites
                // the previous file.
                val cacheDir = context.applicationContext.cacheDir
                val file = File(cacheDir, "image.png")
                try {
                    val stream = FileOutputStream(file)
                    val bufferedStream: OutputStream = BufferedOutputStream(stream)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 60, bufferedStream)
                    // Closing the buffered stream flushes it and closes the file stream before the
                    // file is exposed through the FileProvider.
                    bufferedStream.close()
                    // The content Uri comes from the app's FileProvider authority, so the
                    // receiving app reads the image through the Uri rather than a file path.
                    val uri: Uri = FileProvider.getUriForFile(
                        context.applicationContext,
                        "com.et.reader.activities.fileprovider", file
                    )
                    intent.addFlags(1)
                    intent.putExtra("android.intent.extra.STREAM", uri)
                    // The shared text is the headline, a blank line, the web URL, and a fixed
                    // promotional line.
                    intent.putExtra(
                        "android.intent.extra.TEXT",
                        (item.headLine + "\n\n" + item.webUrl) +
                            "\n\n Download Daily News App to stay updated with Business News - https://newsapp.example/share\n"
                    )
                    context.startActivity(Intent.createChooser(intent, "Share Video"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
        }
    }
}
