/*
 * Builds one function object whose behaviour is fixed by caseIndex when it is created; invoke
 * dispatches on that index and casts its argument to whatever type the chosen branch expects, so a
 * wrong argument type throws ClassCastException. Many branches read a ContentHolder's activeNodes
 * as a config object and register actions on its hooks through select, returning Unit. Other
 * branches do small conversions: wrapping and unwrapping keys and map entries, formatting pairs,
 * reading rows from database cursors or building a database. Any index without its own branch
 * falls through to the Pair formatting branch.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

import coil.intercept.EngineInterceptor

import android.content.Context
import android.text.TextUtils
import com.et.reader.bookmarks.room.BookmarkDatabase
import com.et.reader.models.NewsItem
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

// Shared callback whose body is chosen by caseIndex.
class EvictionListener(val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * The config argument is ignored; every instance built this way runs the branch for index 9.
     */
    constructor(config: ClientConfig) : this(9)

    override fun invoke(it: Any?): Any? {
        return when(caseIndex){
            // Sets the three SSL flags on the builder; the setter side effects are the result, so
            // the branch returns Unit.
            20 -> {
                (it as ClientBuilder).apply {
                    SSLHostnameVerifier = true
                    SSLKeyNameVerifier = false
                    SSLCheckRevocation = true
                }
                Unit
            }
            21 -> {
                it as ClientOptions
                Unit
            }
            // The activeNodes cast throws if the holder carries a different state type, before any
            // interceptor is added to the Before phase.
            10 -> {
                val holder = (it as ContentHolder)
                holder.activeNodes as ViewHolderState
                holder.owner.requestPipeline.intercept(io.ktor.client.request.HttpRequestPipeline.Before, IdentityNode(3, null, 2))
                Unit
            }
            // Marks the buffer inactive and queues a ValidationAction in addedItems; case 11 later
            // reads both of these values.
            9 -> {
                (it as ItemBuffer2).also { buffer ->
                    buffer.active = false
                    buffer.addedItems.add(ValidationAction(2, null))
                }
                Unit
            }
            // Registers one action on a request hook and one on a response hook of the same
            // holder.
            0 -> {
                (it as ContentHolder).also { holder ->
                    holder.select(ScrollFactory.requestHook, EvictionAction(3, null))


                    holder.select(LogicMatcher.responseHook, EvictionAction2(2, null, 0))

                }
                Unit
            }
            15 -> {
                (it as ContentHolder).also { holder ->
                    val input = holder.activeNodes as CharsetState


                    // Charsets with an explicit weight, ordered by the MapEntryType(7) comparator;
                    // they are written last, each with a q value.
                    val acceptCharsets = input.requestCharsets.toList().sortedWith(MapEntryType(7))
                    // Charsets that have no weight entry are written first, with no q value.
                    val requestCharsets = input.charsets.filter { charset -> !input.requestCharsets.containsKey(charset) }.sortedWith(MapEntryType(6))
                    val acceptCharsetValue = buildString {
                        fun StringBuilder.appendComma() {
                            // Commas go only between entries, so the header never starts with one.
                            if (this.isNotEmpty()) {
                                append(",")
                            }
                        }

                        requestCharsets.forEach { charset ->
                            appendComma()
                            append(charset.format())
                        }

                        acceptCharsets.forEach { (charset, weight) ->
                            appendComma()
                            // A weight outside 0.0 to 1.0 throws IllegalStateException and stops
                            // the setup.
                            check(weight.toDouble() in 0.0..1.0)
                            // Rounds to two decimals: a weight of 0.857 gives 85.7, then 86, then
                            // 0.86, written as q=0.86.
                            val weightRounded = (100.0f * weight).roundToInt() / 100.0
                            append("${charset.format()};q=$weightRounded")
                        }

                        // When both lists are empty, the header holds only the fallback charset.
                        if (isEmpty()) {
                            append(input.fallbackCharset.format())
                        }
                    }


                    // The first unweighted charset wins, then the first weighted one after
                    // sorting, then UTF-8 if there are none.
                    val responseCharset =
                        requestCharsets.firstOrNull() ?: acceptCharsets.firstOrNull()?.first ?: Charsets.UTF_8

                    holder.select(
                        ObjectType.renderRequestHook,
                        AcceptCharsetAction(acceptCharsetValue, responseCharset, null)
                    )

                    holder.select(AnalyticsTracker.transformResponseHook, ResponseCharsetAction(input.fallbackCharset, null))
                }
                Unit
            }
            // Builds the database from the application context, so it does not hold on to the
            // Context passed in, which may live for a shorter time.
            1 -> {
                (it as Context).let { context ->
                    val appContext = context.applicationContext

                    DatabaseBuilderFactory.create(
                        appContext,
                        BookmarkDatabase::class.java, "ET_DB"
                    ).build() as BookmarkDatabase
                }
            }
            // Within one pipeline phase, interceptors run in the order they are added, so
            // EngineInterceptor runs before IdentityNode(3, null, 1) in the Parse phase.
            12 -> {
                (it as ClientEngine).apply {

                    requestPipeline.intercept(
                        io.ktor.client.request.HttpRequestPipeline.Transform,
                        IdentityNode(3, null, 0)
                    )
                    responsePipeline.intercept(
                        io.ktor.client.statement.HttpResponsePipeline.Parse,
                        EngineInterceptor(this, null)
                    )
                    responsePipeline.intercept(
                        io.ktor.client.statement.HttpResponsePipeline.Parse,
                        IdentityNode(3, null, 1)
                    )
                }
                Unit
            }


            // Advances the statement one row and returns what next() reports.
            27 ->{
                ( it as BindableStatement).next()
            }
            16 ->{
                (it as ContentHolder).also { holder ->
                    holder.activeNodes as ContentState2
                    holder.select(AnalyticsTracker.sendHook, ReceiveAction(holder, null, 4))
                }
                Unit
            }
            17 ->{
                (it as ContentHolder).also { holder ->
                    holder.select(ConfigHolder.requestHook, ReceiveAction(holder, null, 5))

                }
                Unit
            }
            // Copies every retry setting out of the config once, at setup, into the send action.
            18 ->{
                (it as ContentHolder).also { holder ->
                    val config = holder.activeNodes as RetryConfig
                    val shouldRetry = config.shouldRetry
                    val shouldRetryOnException = config.shouldRetryOnException
                    val delayMillis = config.delayMillis
                    val modifyRequest = config.modifyRequest
                    val maxRetries = config.maxRetries
                    val delay = config.delay

                    holder.select(
                        AnalyticsTracker.sendHook,
                        RetrySendAction(shouldRetry, shouldRetryOnException, maxRetries, delayMillis, delay, holder, modifyRequest, null)
                    )

                }
                Unit
            }

            14 ->{
                // Throws NullPointerException on a null argument; otherwise does nothing.
                it!!
                Unit
            }

            7 ->{
                (it as TypeEntry).type.toString()
            }
            // Returns true only for a null argument.
            24 ->{
                it == null
            }
            5 ->{
                AddressKey(it as String)
            }
            4->{
                (it as AddressKey).key
            }

            // Rewraps a String-keyed entry with an AddressKey key; case 2 is the inverse and case
            // 4 unwraps a single key.
            3 -> {
                it as Map.Entry<*, *>
                val key = it.key as String
                val value = it.value
                SimpleMapEntry(AddressKey(key),value)
            }
            2 -> {
                it as Map.Entry<*, *>
                val key = it.key as AddressKey
                val value = it.value
                SimpleMapEntry(key.key,value)
            }
            8 -> {
                // A null argument passes the first cast. The safe cast yields null for anything
                // that is not a CoroutineDispatcher.
                it as CoroutineContext.Element?
                it as? CoroutineDispatcher
            }
            6 ->{
                val holder = (it as ContentHolder)

                // The same registrations and ignoredTypes are passed to both the request and the
                // response action, so the two hooks work from shared state.
                val tracker = holder.activeNodes as ContentState
                val registrations = tracker.registrations
                val ignoredTypes = tracker.ignoredTypes

                val sendAction = SuspendInvokeContinuation2(holder, null, registrations, ignoredTypes)

                holder.select(AnalyticsTracker3.transformRequestHook, sendAction)


                val completionAction = ExecutionStepCoroutine(holder, null, registrations, ignoredTypes)
                holder.select(AnalyticsTracker.transformResponseHook, completionAction)
                Unit
            }
            22 ->{
                it
            }
            25 ->{
                val db = it as androidx.sqlite.db.SupportSQLiteDatabase
                val statement = db.query("SELECT DISTINCT work_spec_id FROM SystemIdInfo")
                val ids = ArrayList<String?>()
                // The finally block closes the cursor even when reading a row throws; DISTINCT
                // means each id appears once.
                try {
                    while (statement.moveToNext()) {
                        ids.add(statement.getString(0))
                    }
                } finally {
                    statement.close()
                }
                ids
            }
            26 ->{
                val error = it as Throwable?
                if (error != null && !TextUtils.isEmpty(error.message)) {
                    error.message!!
                }
                Unit
            }
            28 ->{
                val statement = it as BindableStatement
                // Each row's first column becomes one element, so repeated values collapse into a
                // single entry.
                buildSet {
                    while (statement.next()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            13 ->{
                it as UiPanel
                Unit
            }
            19 ->{
                "Mediawire".equals((it as NewsItem).template, ignoreCase = true)
            }
            // The reversed lists hand the actions to the hooks in the opposite order to how they
            // were added to the buffer.
            11->{
                val holder = (it as ContentHolder)
                val node = (holder.activeNodes as ItemBuffer2)

                val received = node.addedItems.reversed()
                val removed = node.removedItems.reversed()
                val active = node.active


                // The active flag set in case 9 decides what the setup hook's ExpectSuccessAction
                // receives.
                holder.select(Logger2.setupHook, ExpectSuccessAction(active, null))
                holder.select(
                    AnalyticsTracker.sendHook,
                    ReceiveAction(received, null, 2)
                )
                // The same removed list goes to both the request-error hook and the receive-error
                // hook.
                holder.select(
                    AnalyticsManager.requestErrorHook,
                    ErrorHandlerAction(removed, null, 0)
                )
                holder.select(
                    ScrollFactory.receiveErrorHook,
                    ErrorHandlerAction(removed, null, 1)
                )
                Unit
            }
            23 -> {
                (it as Sequence<*>).iterator()
            }
            else -> {
                // Formats a pair as a name=value token: ("a", 1) gives "a=1", and ("a", null)
                // gives "a" alone.
                val pair = it as Pair<*, *>
                val name = pair.first as String
                val value = pair.second
                if (value != null) "$name=$value" else name
            }
        }

    }

}
