/*
 * Bundles several unrelated suspend tasks into one object that a coroutine builder can run: the
 * case id picks the task, and receiver, arg and argIndex carry its inputs. The secondary
 * constructors either fix the case id or take it as a parameter, and they place their other
 * parameters into those three slots. When invoked with a CoroutineScope, the block first makes a
 * fresh copy through create, which passes the scope in as receiver for cases 7 and 12.
 * invokeSuspend then branches on the id to run one task: cache-backed filter fetches, view model
 * calls, PDF page rendering, pager auto-advance or network state emission.
 */
package unnamed

import unnamed.ApiSuccess
import unnamed.ApiError
import unnamed.LoadingState as ApiResultLoading
import com.et.reader.util.Utils
import com.sybezo.reader.util.ObjectSerializer

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.repository.TradeRecosRepo
import com.et.markets.traderecos.utils.Utility
import com.et.markets.traderecos.viewmodels.TradeRecoViewModel
import com.et.networking.NetworkState
import com.et.reader.activities.PrimeOBPlanPageActivity
import com.et.reader.base.HomeEquityFilterData
import com.et.reader.base.BaseRepo as FilterRepository
import com.et.reader.edition.model.WealthEditionResponse
import com.et.reader.recos.model.RecosFilterData
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several screens; [caseId] selects the task that runs,
 * [receiver] and [arg] hold the objects that task works on.
 */
class DataFetchSuspendLambda private constructor(
    val caseId: Int,
    val argIndex: Int,
    var receiver: Any?,
    val arg: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Case 11: the listener goes into receiver and the url into arg, so argument order here
     * differs from the stored order.
     */
    constructor(url: String, index: Int, listener: TradeRecoRequestListener<Any?>) :
        this(11, index, listener, url)

    /**
     * Case 12: the view model is stored as arg and receiver stays null until create fills it with
     * the scope.
     */
    constructor(index: Int, viewModel: TradeRecoViewModel) : this(12, index, null, viewModel)

    /**
     * Case 2, the home equity filter fetch; the repository is the receiver and the url is the arg.
     */
    constructor(index: Int, url: String, repository: FilterRepository) : this(2, index, repository, url)

    /**
     * The case id is supplied by the caller and receiver starts as null.
     */
    constructor(arg: Any?, index: Int, caseId: Int) : this(caseId, index, null, arg)

    /**
     * This form and the one that takes arg before index store the same three values; only the
     * parameter order differs.
     */
    constructor(receiver: Any?, index: Int, arg: Any?, caseId: Int) : this(caseId, index, receiver, arg)

    /** The form PdfPageAdapter uses (case 6); the completion slot is not kept. */
    constructor(receiver: Any?, index: Int, arg: Any?, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) : this(caseId, index, receiver, arg)

    constructor(receiver: Any?, arg: Any?, index: Int, caseId: Int) : this(caseId, index, receiver, arg)

    /**
     * Case 0, the recos filter fetch; the same three types as the case 2 constructor in a
     * different order keep the two overloads distinct.
     */
    constructor(index: Int, repository: FilterRepository, url: String) : this(0, index, repository, url)

    /** Returns a fresh copy of this block; the tasks that need the scope get [value] as receiver. */
    fun create(value: Any?): DataFetchSuspendLambda = when (caseId) {
        // Rebuilds through the constructor that sets the same case id, so the copy holds the same
        // receiver, arg and argIndex.
        0 -> DataFetchSuspendLambda(argIndex, receiver as FilterRepository, arg as String)
        1 -> DataFetchSuspendLambda(receiver, arg, argIndex, 1)
        2 -> DataFetchSuspendLambda(argIndex, arg as String, receiver as FilterRepository)
        3 -> DataFetchSuspendLambda(receiver, arg, argIndex, 3)
        4 -> DataFetchSuspendLambda(receiver, argIndex, arg, 4)
        5 -> DataFetchSuspendLambda(receiver, arg, argIndex, 5)
        6 -> DataFetchSuspendLambda(receiver, argIndex, arg, 6)
        // The copy takes the invoking scope as receiver; case 7 reads it to stop its loop once the
        // scope is no longer active.
        7 -> DataFetchSuspendLambda(arg, argIndex, 7).also { it.receiver = value }
        8 -> DataFetchSuspendLambda(receiver, arg, argIndex, 8)
        9 -> DataFetchSuspendLambda(arg, argIndex, 9)
        10 -> DataFetchSuspendLambda(receiver, arg, argIndex, 10)
        // The unchecked cast restores the listener type that the case 11 constructor needs.
        11 -> DataFetchSuspendLambda(arg as String, argIndex, receiver as TradeRecoRequestListener<Any?>)
        else -> DataFetchSuspendLambda(argIndex, arg as TradeRecoViewModel).also { it.receiver = value }
    }

    /**
     * Builds a new copy on each call so that the scope given to this call reaches the copy without
     * overwriting this instance's fields.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = create(scope).invokeSuspend(Unit)

    /**
     * The input is ignored. The result type depends on the case: ApiSuccess or ApiError for 0, 2
     * and 10, Unit for 6, 7, 11 and the default branch, and whatever the called method returns for
     * the others.
     */
    suspend fun invokeSuspend(input: Any?): Any? {
        return when (caseId) {
            0 -> {
                val endPoint = arg as String
                // Reads the serialized cached filter; an empty string or an object of another type
                // leaves filterData null, which forces a network fetch.
                val response = Utils.getStringPreferences(AppContextProvider.getContext(), "br_recos_filter")
                var filterData: RecosFilterData? = null
                if (!TextUtils.isEmpty(response)) {
                    val `object` = ObjectSerializer.deserialize(response)
                    if (`object` is RecosFilterData) {
                        filterData = `object`
                    }
                }
                // The cache is reused only when its upd equals argIndex; for example, a cached upd
                // of 5 with argIndex 6 triggers a refetch.
                if (filterData == null || argIndex != filterData.upd) {
                    try {
                        val apiResponse =
                            ((receiver as FilterRepository).apiClient).fetchRecosTabFilter(endPoint) as RecosFilterData?
                        if (apiResponse != null) {
                            // Only non-null responses are written back, so a failed fetch keeps
                            // any older cached value in preferences.
                            Utils.writeToPreferences(
                                AppContextProvider.getContext(),
                                "br_recos_filter",
                                ObjectSerializer.serialize(apiResponse)
                            )
                            ApiSuccess(apiResponse)
                        } else {
                            ApiError("")
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // Any exception, including one from the cast, becomes an ApiError with an
                        // empty message.
                        ApiError("")
                    }
                } else {
                    ApiSuccess(filterData)
                }
            }

            1 -> {
                val viewModel = receiver as com.et.reader.recos.viewmodels.BRRecosFilterVM
                viewModel.getFilters(arg as String, argIndex)
            }

            2 -> {
                val endpoint = arg as String
                // Same cache-or-fetch scheme as case 0, under its own preference key and with the
                // home equity filter type.
                val response = Utils.getStringPreferences(AppContextProvider.getContext(), "home_equilty_filter")
                var filterData: HomeEquityFilterData? = null
                if (!TextUtils.isEmpty(response)) {
                    val data = ObjectSerializer.deserialize(response)
                    if (data is HomeEquityFilterData) {
                        filterData = data
                    }
                }
                if (filterData == null || argIndex != filterData.upd) {
                    return try {
                        // Appends the English language parameter unless it is already there; for
                        // example "a?x=1" becomes "a?x=1&language=ENG".
                        val languageLabel =
                            if (!endpoint.contains("&language=ENG", false)) "$endpoint&language=ENG" else endpoint
                        val responseObj =
                            ((receiver as FilterRepository).apiClient).fetchHomeTabFilter(languageLabel) as HomeEquityFilterData?
                        if (responseObj != null) {
                            Utils.writeToPreferences(
                                AppContextProvider.getContext(),
                                "home_equilty_filter",
                                ObjectSerializer.serialize(responseObj)
                            )
                            ApiSuccess(responseObj)
                        } else {
                            ApiError("")
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        ApiError("")
                    }
                } else {
                    ApiSuccess(filterData)
                }
            }

            3 -> {
                val viewModel = receiver as HomeEquityFilterViewModel
                viewModel.fetchHomeEquityFilterData(arg as String, argIndex)
            }

            4 -> {
                // Waits 400 ms before scrolling.
                delay(400L)
                val context = receiver as Context
                val smoothScroller = PlanSpanLookup(context, 1)
                // The scroll targets the item after argIndex; for argIndex 2 it scrolls to
                // position 3.
                smoothScroller.targetPosition = argIndex + 1
                return (arg as LinearLayoutManager).startSmoothScroll(smoothScroller)
            }

            6 -> {
                // The holder supplies the renderer, lock and scale, while the adapter passed as
                // arg receives the cached bitmap.
                val holder = receiver as PdfPageViewHolder
                val adapter = holder.adapter
                // The page is rendered on the adapter's single-thread dispatcher, so one page
                // renders at a time. A failed render gives null.
                val bitmapResult: Bitmap? = withContext(adapter.cacheLock) {
                    var pdfPage: android.graphics.pdf.PdfRenderer.Page? = null
                    try {
                        // Both the success path and the catch close the page, so a page that opens
                        // is closed whichever path runs.
                        pdfPage = adapter.pdfRenderer.openPage(argIndex)
                        // For example, a 600x800 page has ratio 0.75; with a 1080 px screen and
                        // scale 2 the bitmap is 2160x2880.
                        val aspectRatio = pdfPage.width.toDouble() / pdfPage.height
                        val rendered = Bitmap.createBitmap(
                            (Utils.getScreenWidth() * adapter.scale).toInt(),
                            (adapter.scale * Utils.getScreenWidth() / aspectRatio).toInt(),
                            Bitmap.Config.ARGB_8888
                        )
                        // Opaque white, so transparent areas of the page do not render as black.
                        rendered.eraseColor(-1)
                        pdfPage.render(rendered, null, null, android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        pdfPage.close()
                        rendered
                    } catch (e: Exception) {
                        pdfPage?.close()
                        null
                    }
                }
                // The holder may have been rebound to another page while rendering ran; for
                // example, if it now shows page 4 but page 3 was rendered, the bitmap is neither
                // cached nor shown.
                val boundIndex = holder.bindingAdapterPosition
                val viewHolder = holder.binding
                if (boundIndex == argIndex && bitmapResult != null) {
                    (arg as PdfPageAdapter).bitmapCache.put(argIndex, bitmapResult)
                    viewHolder.imageView.setImageBitmap(bitmapResult)
                    // Full screen width, with -2 meaning wrap content for the height.
                    viewHolder.imageView.layoutParams = ViewGroup.LayoutParams(Utils.getScreenWidth(), -2)
                }
                Unit
            }

            7 -> {
                val primePlanActivity = arg as PrimeOBPlanPageActivity
                val scope = receiver as CoroutineScope
                // Auto-advances the pager every few seconds, wrapping to the first page.
                while (scope.isActive) {
                    delay(2000L)
                    val pager: ViewPager = primePlanActivity.getBinding().onboardContainer
                    // With argIndex as the page count, for example 3, the current item 2 wraps to
                    // 0 because 3 > 2, while item 1 moves to 2.
                    if (pager.currentItem + 1 > argIndex - 1) {
                        pager.setCurrentItem(0)
                    } else {
                        val index = pager.currentItem
                        pager.setCurrentItem(index + 1)
                    }
                    // Two delays of 2000 ms each give about four seconds between page changes.
                    delay(2000L)
                }
                Unit
            }

            8 -> {
                val viewModel = receiver as com.et.reader.screener.settings.ScripViewSettingsViewModel
                val model = arg as ScripViewUiModel
                viewModel.deleteScripView(argIndex, model)
            }

            9 -> {
                val listing = arg as com.et.reader.stockreport.viewmodel.StockReportDetailViewModel
                // The page number is written into the shared request data before the fetch, so the
                // fetch and any later reuse of requestData see it.
                listing.requestData.pageno = argIndex
                (listing.listResponse as androidx.lifecycle.MutableLiveData<Any?>).setValue(
                    listing.repository.fetchListingDetailData(
                        listing.url,
                        listing.requestData
                    )
                )
            }

            10 -> return try {
                val url = arg as String
                // A null response is still wrapped in ApiSuccess; only an exception gives
                // ApiError, with a localized generic message.
                val response = ((receiver as com.et.reader.edition.repo.WealthEdRepo).apiClient).getWealthEditionData(url, argIndex) as WealthEditionResponse?
                ApiSuccess(response)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ApiError(AppContextProvider.getContext().getString(com.et.reader.activities.R.string.something_went_wrong))
            }

            11 -> {
                val repository = TradeRecosRepo()
                val url = arg as String
                val callback = receiver as TradeRecoRequestListener<Any?>
                val dispatcher = Dispatchers.IO
                // The alert fetch runs on the IO dispatcher and is handed the callback; its return
                // value is discarded and the branch yields Unit.
                withContext(dispatcher, com.et.markets.traderecos.repository.ActivateAlertFetch(argIndex, url, repository, callback as TradeRecoRequestListener<List<com.et.markets.traderecos.models.RecoAlertResponseItem>>?))
                Unit
            }

            else -> {
                val viewModel = arg as TradeRecoViewModel
                if (Utility.isInternetAvailable()) {
                    // Loading is emitted only when argIndex is 1, so calls with other indexes
                    // fetch without a loading state.
                    if (argIndex == 1) {
                        viewModel.tradeRecoState.emit(NetworkState.Loading(null, null, null))
                    }
                } else {
                    viewModel.tradeRecoState.emit(NetworkState.NoInternet(null, null, null))
                    // Without a connection the branch emits NoInternet and returns before any
                    // fetch.
                    return Unit
                }
                // runCatching turns a failure of the repository lookup or the IO fetch into the
                // Error state instead of throwing.
                val result = runCatching {
                    val repository = viewModel.lazyRepository.value as TradeRecosRepo
                    withContext(
                        Dispatchers.IO,
                        com.et.markets.traderecos.repository.ManageAlertsFetch(repository, argIndex)
                    ) as TradeRecoListData?
                }
                val error = result.exceptionOrNull()
                if (error == null) {
                    val tradeRecoList = result.getOrNull()
                    // A null list, a null data field and an empty data field all lead to
                    // NoContent; only non-empty data gives Success.
                    if (!tradeRecoList?.data.isNullOrEmpty()) {
                        viewModel.tradeRecoState.emit(NetworkState.Success(tradeRecoList, null, null))
                    } else {
                        viewModel.tradeRecoState.emit(NetworkState.NoContent(null, null, null))
                    }
                } else {
                    error.printStackTrace()
                    // Falls back to an empty message when the exception has no localized message.
                    viewModel.tradeRecoState.emit(NetworkState.Error(null, error.localizedMessage ?: "", null))
                }
                Unit
            }
        }
    }
}
