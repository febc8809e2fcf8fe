/*
 * Runs one of three suspendable loaders as a hand-written coroutine state machine, and the variant
 * set by the constructor decides which. Variant 0 fetches market breadth and maps the outcome to
 * DataSuccess or DataError. Variant 1 fetches the market home feed, starts one IO request per
 * templated item, awaits them, fills each item's data and finishes on the main dispatcher. Variant
 * 2 runs the trade-recommendation call on IO. invoke always starts a fresh instance through
 * create. That instance's loosely typed fields carry the suspended locals between resumptions, and
 * a label field records where to resume.
 */
package unnamed
import kotlinx.coroutines.Dispatchers

import kotlin.coroutines.Continuation

import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.models.TrRequestBody
import com.et.markets.traderecos.repository.TradeRecosRepo
import com.et.reader.activities.R
import com.et.reader.marketMood.data.models.MBDataModel
import com.et.reader.models.MarketHomeFeed
import com.et.reader.models.MarketHomeFeedItem
import com.et.reader.models.Pagination

import java.io.Serializable

/**
 * Coroutine body shared by three loaders, selected by [variant]:
 * 0 loads market breadth data, 1 loads the market home feed, 2 requests trade recommendations.
 */
class MarketDataLoadContinuation : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * This is the resume point for variants 0 and 2: 0 means not started and 1 means the call is
     * pending. Variant 1 stores its await index here and keeps its state in pageNumber.
     */
    @JvmField
    var label = 0
    @JvmField
    val variant: Int
    /**
     * For variant 1 this value is appended to MarketHomeRepository.baseUrl to form the feed URL.
     */
    @JvmField
    val pageSize: Int
    /**
     * Holds the request list for variants 0 and 2. While variant 1 is suspended on a deferred, it
     * holds the iterator of deferreds that are still pending.
     */
    @JvmField
    var itemsHolder: Any? = null
    /**
     * Holds the request text for variants 0 and 2. Variant 1 keeps the response ValueHolder here
     * and later the list of news items.
     */
    @JvmField
    var textHolder: Serializable? = null
    /**
     * Holds the page to request for variants 0 and 2. Variant 1 uses it as its state: 0 start, 1
     * feed call pending, 2 awaiting a deferred, 3 main-thread update pending.
     */
    @JvmField
    var pageNumber = 0
    /**
     * Holds the request key for variant 2, the JsonConverter for variant 0 once it suspends, and
     * the shared data map for variant 1.
     */
    @JvmField
    var extraHolder: Any? = null
    /**
     * Holds the repository for variant 0, the listener for variant 2, and the feed ValueHolder for
     * variant 1.
     */
    @JvmField
    var targetHolder: Any? = null

    /**
     * Variant 2 constructor. The arity 2 passed to super matches the Function2 signature of
     * invoke.
     */
    constructor(
        list: List<String>?,
        text: String?,
        pageNumber: Int,
        pageSize: Int,
        requestKey: String?,
        listener: TradeRecoRequestListener?,
        completion: Continuation<*>
    ) : super(2, completion) {
        variant = 2
        itemsHolder = list
        textHolder = text
        this.pageNumber = pageNumber
        this.pageSize = pageSize
        extraHolder = requestKey
        targetHolder = listener
    }

    /**
     * Variant 0 constructor. extraHolder stays null until invokeSuspend stores the converter in
     * it.
     */
    constructor(
        repository: ApiRepository?,
        text: String?,
        list: List<String>?,
        pageNumber: Int,
        pageSize: Int,
        completion: Continuation<*>
    ) : super(2, completion) {
        variant = 0
        targetHolder = repository
        textHolder = text
        itemsHolder = list
        this.pageNumber = pageNumber
        this.pageSize = pageSize
    }

    /**
     * Variant 1 needs only pageSize. Every other field starts null or zero, so pageNumber begins
     * at state 0.
     */
    constructor(pageSize: Int, completion: Continuation<*>) : super(2, completion) {
        variant = 1
        this.pageSize = pageSize
    }

    /**
     * Copies the captured arguments into a new instance bound to the given completion; the value
     * argument is not read. Variant 1 carries over only pageSize, so the copy always starts from
     * state 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (variant) {
            0 -> return MarketDataLoadContinuation(
                targetHolder as ApiRepository?,
                textHolder as String?,
                itemsHolder as List<String>?,
                pageNumber,
                pageSize,
                completion
            )
            1 -> return MarketDataLoadContinuation(pageSize, completion)
            else -> {
                val list = itemsHolder as List<String>?
                val text = textHolder as String?
                val page = pageNumber
                val requestKey = extraHolder as String?
                val listener = targetHolder as TradeRecoRequestListener?
                return MarketDataLoadContinuation(list, text, page, pageSize, requestKey, listener, completion)
            }
        }
    }

    /**
     * All three branches are identical. A new instance is created and started with a Unit success
     * result, and this instance stays untouched.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val continuation = completion as Continuation<*>
        when (variant) {
            0 -> return (create(scope, continuation) as MarketDataLoadContinuation).invokeSuspend(Result.success(Unit))
            1 -> return (create(scope, continuation) as MarketDataLoadContinuation).invokeSuspend(Result.success(Unit))
            else -> return (create(scope, continuation) as MarketDataLoadContinuation).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // unbox gives the resumed value or a failure wrapper; throwOnFailure rethrows that failure
        // later.
        val result: Any? = ResultWrapper2.unbox(resumed)
        when (variant) {
            0 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = this.label
                // The run block yields the exception that ended the load. Success and suspension
                // return from invokeSuspend directly, so only failures reach the code after the
                // block.
                val failure: Exception = run {
                    val converter: JsonConverter
                    val response: Any?
                    if (state != 0) {
                        if (state != 1) {
                            // Any label other than 0 or 1 means the coroutine was resumed without
                            // having been started.
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // When resuming at label 1, the converter is taken back from extraHolder,
                        // where it was saved before suspending.
                        converter = this.extraHolder as JsonConverter
                        try {
                            ResultUtils.throwOnFailure(result)
                            response = result
                        } catch (e: Exception) {
                            return@run e
                        }
                    } else {
                        // At label 0 this check sits outside the try, so a failed start result
                        // propagates instead of becoming a DataError.
                        ResultUtils.throwOnFailure(result)
                        try {
                            converter = JsonConverter()
                            val apiClient = (this.targetHolder as ApiRepository).getApiClient()
                            val text = this.textHolder as String?
                            val list = this.itemsHolder as List<String>?
                            val page = this.pageNumber
                            val size = this.pageSize
                            // The converter and label 1 are stored before the call, because the
                            // client may resume this continuation after suspending.
                            this.extraHolder = converter
                            this.label = 1
                            // When the client completes without suspending, the model comes back
                            // directly and falls through to the mapping below.
                            response = apiClient.fetchMarketBreadth(text, list, page, size, this)
                            if (response === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            return@run e
                        }
                    }
                    try {
                        // A failed cast is caught here and reported as a DataError, the same as a
                        // network failure.
                        val model = response as MBDataModel
                        LogUtil.debug("MktBreadth", "MktBreadth Response: " + converter.toJson(model))
                        return DataSuccess(model)
                    } catch (e: Exception) {
                        return@run e
                    }
                }
                // Every failure maps to the same localized generic message; the exception itself
                // goes only to the stack trace.
                failure.printStackTrace()
                val message = ContextProvider.appContext().getString(R.string.something_went_wrong)
                return DataError(message)
            }
            1 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                // Variant 1 reads its state from pageNumber because label holds the await index.
                val state = this.pageNumber
                val failure: Exception? = run {
                    if (state != 0 && state != 1 && state != 2) {
                        // State 3 means the main-thread update has finished. A failure result is
                        // returned for posting, and otherwise nothing is posted.
                        if (state == 3) {
                            try {
                                ResultUtils.throwOnFailure(result)
                                return@run null
                            } catch (e: Exception) {
                                return@run e
                            }
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val dataMap: MutableMap<String?, Any?>
                    val feedRef: ValueHolder
                    val items: ArrayList<MarketHomeFeedItem>
                    var pending: Iterator<Any?>? = null
                    var awaitIndex = 0
                    // Resuming at state 2 restores the loop locals saved before the await: index,
                    // remaining iterator, item list, feed holder and data map.
                    if (state == 2) {
                        awaitIndex = this.label
                        pending = this.itemsHolder as Iterator<Any?>
                        items = this.textHolder as ArrayList<MarketHomeFeedItem>
                        feedRef = this.targetHolder as ValueHolder
                        dataMap = this.extraHolder as MutableMap<String?, Any?>
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Exception) {
                            return@run e
                        }
                    } else {
                        val responseHolder: ValueHolder
                        val response: Any?
                        if (state != 0) {
                            // At state 1, textHolder and targetHolder both hold the same
                            // ValueHolder, which was saved before the feed call.
                            responseHolder = this.textHolder as ValueHolder
                            feedRef = this.targetHolder as ValueHolder
                            dataMap = this.extraHolder as MutableMap<String?, Any?>
                            try {
                                ResultUtils.throwOnFailure(result)
                                response = result
                            } catch (e: Exception) {
                                return@run e
                            }
                        } else {
                            ResultUtils.throwOnFailure(result)
                            try {
                                dataMap = LinkedHashMap()
                                // A single ValueHolder serves as both responseHolder and feedRef,
                                // so storing the response also sets the feed.
                                responseHolder = ValueHolder(0)
                                val apiService = MarketHomeRepository.getApiService()
                                val url = MarketHomeRepository.baseUrl + this.pageSize
                                this.extraHolder = dataMap
                                this.targetHolder = responseHolder
                                this.textHolder = responseHolder
                                // State 1 marks the feed call as pending before the call is made.
                                this.pageNumber = 1
                                response = apiService.fetchMarketHomeFeed(url, this)
                                if (response === suspended) {
                                    return suspended
                                }
                                feedRef = responseHolder
                            } catch (e: Exception) {
                                return@run e
                            }
                        }
                        try {
                            responseHolder.value = response
                            // A null response ends the load with no error posted and no update.
                            val feed = feedRef.value ?: return@run null
                            val page: Pagination? = (feed as MarketHomeFeed).page
                            if (page != null) {
                                val totalPages = page.totalPages
                                if (totalPages != null) {
                                    totalPages.toInt()
                                }
                            }
                            val homeNewsItem = (feedRef.value as MarketHomeFeed).homeNewsItem
                            // A missing or empty news list also ends the load quietly.
                            if (homeNewsItem == null || homeNewsItem.isEmpty()) {
                                return@run null
                            }
                            val newsItems = (feedRef.value as MarketHomeFeed).homeNewsItem
                            if (newsItems == null || newsItems.isEmpty()) {
                                return@run null
                            }
                            items = newsItems
                            // Start one background request per item or section that has a template and a URL
                            val deferreds = ArrayList<Any?>()
                            // For example, an item with templateName and defaultUrl set and two
                            // qualifying section items starts three requests. Each one runs on
                            // Dispatchers.IO under its own supervisor job, with dataMap shared
                            // between them.
                            for (item in items) {
                                val templateName = item.templateName
                                if (templateName != null && templateName.length != 0) {
                                    val defaultUrl = item.defaultUrl
                                    if (defaultUrl != null && defaultUrl.length != 0) {
                                        val ioScheduler = kotlinx.coroutines.Dispatchers.IO
                                        val job = CoroutineLauncher.supervisorJob()
                                        deferreds.add(
                                            CoroutineLauncher.async(
                                                ScopeFactory.create(ioScheduler + job),
                                                null,
                                                ItemDataTask(item, dataMap, null, 10),
                                                3
                                            )
                                        )
                                    }
                                }
                                // Section items are scanned even when the item itself already
                                // started a request.
                                val sectionItems = item.sectionItems
                                if (sectionItems != null && !sectionItems.isEmpty()) {
                                    for (sectionItem in item.sectionItems) {
                                        val template = sectionItem.getTemplate()
                                        if (template != null && template.length != 0) {
                                            val defaultUrl = sectionItem.getDefaultUrl()
                                            if (defaultUrl != null && defaultUrl.length != 0) {
                                                val ioScheduler = kotlinx.coroutines.Dispatchers.IO
                                                val job = CoroutineLauncher.supervisorJob()
                                                deferreds.add(
                                                    CoroutineLauncher.async(
                                                        ScopeFactory.create(ioScheduler + job),
                                                        null,
                                                        ItemDataTask(sectionItem, dataMap, null, 9),
                                                        3
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            // When no request was started, pending stays null and the await loop
                            // below is skipped.
                            if (!deferreds.isEmpty()) {
                                pending = deferreds.iterator()
                                awaitIndex = 0
                            }
                        } catch (e: Exception) {
                            return@run e
                        }
                    }
                    try {
                        val remaining = pending
                        if (remaining != null) {
                            // Before each await, every loop local is written back to a field and
                            // the state is set to 2. A resume can then continue from the same
                            // iterator. The awaits run one after another, but the requests were
                            // already started concurrently.
                            while (remaining.hasNext()) {
                                val deferred = remaining.next() as DeferredResult
                                this.extraHolder = dataMap
                                this.targetHolder = feedRef
                                this.textHolder = items
                                this.itemsHolder = remaining
                                this.label = awaitIndex
                                this.pageNumber = 2
                                // The awaited value is discarded; the fill step below reads each
                                // request's output from dataMap.
                                if (deferred.await(this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                    } catch (e: Exception) {
                        return@run e
                    }
                    try {
                        // An item with non-empty sectionItems gets data only on its sections;
                        // otherwise the item itself is filled. The template chooses the class used
                        // for the cast, and a key missing from dataMap casts to null.
                        for (item in items) {
                            val sectionItems = item.sectionItems
                            if (sectionItems != null && !sectionItems.isEmpty()) {
                                for (sectionItem in item.sectionItems) {
                                    sectionItem.setData(
                                        MarketHomeRepository.getDataClass(sectionItem.getTemplate())
                                            .cast(dataMap[sectionItem.getDefaultUrl()])
                                    )
                                }
                                continue
                            }
                            item.setData(MarketHomeRepository.getDataClass(item.templateName).cast(dataMap[item.defaultUrl]))
                        }
                        MarketHomeRepository.handleFeedItems(items)
                        val mainDispatcher = Dispatchers.Main
                        val updateTask = FeedUpdateTask(feedRef, items, null, 29)
                        // The fields are cleared because nothing after the final suspension needs
                        // them. State 3 marks the main-thread update as pending.
                        this.extraHolder = null
                        this.targetHolder = null
                        this.textHolder = null
                        this.itemsHolder = null
                        this.pageNumber = 3
                        if (CoroutineLauncher.withContext(mainDispatcher, updateTask, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Exception) {
                        e
                    }
                }
                // A caught failure at any step, from the feed call to the main update, is posted
                // to feedState as a FeedErrorState. Every non-suspended path of this variant
                // returns Unit.
                if (failure != null) {
                    MarketHomeRepository.feedState.postValue(FeedErrorState(failure))
                }
                return Unit
            }
            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    // Any label other than 0 or 1 means the coroutine was resumed without having
                    // been started.
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // At label 1 the IO call has finished. Its result is only checked for failure
                    // and otherwise dropped.
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val tradeRecoRepository = TradeRecosRepo()
                    val list = this.itemsHolder as List<String>?
                    val text = this.textHolder as String?
                    val page = this.pageNumber
                    val size = this.pageSize
                    // Only the list, text, page and size go into the body; the other slots are
                    // null.
                    val trRequestBody = TrRequestBody(list, null, null, text, null, page, size)
                    val requestKey = this.extraHolder as String?
                    val tradeRecoRequestListener = this.targetHolder as TradeRecoRequestListener?
                    this.label = 1
                    // The request key and listener are passed to RepositoryCallTask together with
                    // the body, and the call runs on Dispatchers.IO.
                    if (CoroutineLauncher.withContext(
                            kotlinx.coroutines.Dispatchers.IO,
                            RepositoryCallTask(tradeRecoRepository, requestKey, trRequestBody, tradeRecoRequestListener, null, 19),
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
