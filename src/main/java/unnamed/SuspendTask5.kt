package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.et.reader.base.DataResponse
import com.et.reader.models.NewsItemListModel
import com.et.reader.primeTab.repository.PrimeTabRepository
import com.et.reader.repository.MultimediaRepository
import com.et.reader.util.Utils
import com.et.reader.viewmodel.MembershipBenefitViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One suspend block of arity two that serves several unrelated jobs, chosen by [mode]. [captured]
 * is the object the job works on and [arg] its second value, both fixed at construction; each
 * branch casts them to the types its call site passes, so a wrong pairing fails with
 * ClassCastException when the job runs.
 *
 * Modes: 2 market mood tabs of a SectionDataRepository (arg = url), 3 top news feed of a
 * MultimediaSectionView (captured = url, arg = view), 11 trigger registration of a ResolverBridge
 * (arg = Uri), 12 benefits load of a MembershipBenefitViewModel, 18 item list of a
 * NewsListViewModel (captured = context, arg = view model), 24 transaction block run on a
 * PrimaryDelegate (captured = block, arg = delegate), 26 prime top tabs of a DataLoadViewModel,
 * 28 coachmark blur of a BriefPagerFragment (arg = coachmark view).
 */
class SuspendTask5(
    @JvmField val captured: Any?,
    @JvmField val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val mode: Int
) : Function2<Any?, Any?, Any?> {

    /** Modes that only need one captured value. */
    constructor(captured: Any?, completion: Continuation<*>?, mode: Int) : this(captured, null, completion, mode)

    /** The repository form: mode first, then the owner and its url. */
    constructor(mode: Int, completion: Continuation<*>?, captured: Any?, arg: Any?) : this(captured, arg, completion, mode)

    /**
     * Launched as a coroutine block: p1 is the scope, p2 the continuation. The body runs in the
     * caller's coroutine and its value (or COROUTINE_SUSPENDED) is handed back as is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        when (mode) {
            2 -> {
                // The market mood tab model of the url; the caller turns a failure into an error.
                val repository = captured as SectionDataRepository
                val url = arg as String
                return repository.apiClient.getMarketMoodTabs(url)
            }

            3 -> {
                val url = captured as String
                val view = arg as MultimediaSectionView
                val response = MultimediaRepository().fetchMultiMediaTopNewsFeed(url)
                // The fetch runs on the launching scope; the views are only changed on Main.
                withContext(Dispatchers.Main) {
                    when (response) {
                        is DataResponse.Success<*> -> {
                            view.feedLayout?.stopRefreshing()
                            view.hideProgress()
                            val newsItemListModel = response.data as NewsItemListModel?
                            if (newsItemListModel != null && newsItemListModel.getNewsList() != null && newsItemListModel.getNewsList().size > 0) {
                                view.gamAds = newsItemListModel.getGamAds()
                                for (newsItems in newsItemListModel.getNewsList()) {
                                    MultimediaSectionView.populateItems(view, newsItems)
                                }
                            } else {
                                // A successful but empty response shows "No content available"
                                // rather than the error text.
                                view.showEmptyState(false)
                            }
                        }

                        is DataResponse.Error<*> -> {
                            view.feedLayout?.stopRefreshing()
                            view.hideProgress()
                            view.showEmptyState(true)
                        }

                        else -> view.hideProgress()
                    }
                }
                return Unit
            }

            11 -> {
                // The trigger is registered through the bridge's measurement manager; the value
                // is what the future completes with.
                val bridge = captured as ResolverBridge
                val uri = arg as Uri
                return bridge.repository.registerTrigger(uri)
            }

            12 -> {
                // The view model posts progress, the response and the error event itself.
                val model = captured as MembershipBenefitViewModel
                model.fetchAllEtBenefits()
                return Unit
            }

            18 -> {
                val context = captured as Context
                val viewModel = arg as NewsListViewModel
                val itemStore = viewModel.itemStore as MutableLiveData<Any?>
                // Checked before Loading is posted, so with no access observers get NoInternet
                // alone and no request is made.
                if (!Utils.hasInternetAccess(context)) {
                    itemStore.postValue(DataResponse.NoInternet<Any?>())
                } else {
                    itemStore.postValue(DataResponse.Loading<Any?>())
                    itemStore.postValue(viewModel.viewState.fetchNewsCommonViewList(viewModel.newsItems))
                }
                return Unit
            }

            24 -> {
                // Runs the transaction block on the delegate, inside the context that carries it.
                val block = captured as Function2<Any?, Any?, Any?>
                val delegate = arg
                return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    block.invoke(delegate, continuation)
                }
            }

            26 -> {
                val model = captured as DataLoadViewModel
                val resultState = model.mutableResultState as MutableLiveData<Any?>
                // Loading always precedes the repository result.
                resultState.value = DataResponse.Loading<Any?>()
                resultState.value = (model.lazyDelegate.getValue() as PrimeTabRepository).fetchPrimeTopTab()
                return Unit
            }

            28 -> {
                val fragment = captured as BriefPagerFragment
                val coachmarkView = arg as View
                // The blur is built on the fragment's IO scope and attached on Main, because views
                // may only be changed on the main thread.
                try {
                    val blur = ViewBlurDrawable(fragment.getBinding().pager)
                    withContext(Dispatchers.Main) {
                        coachmarkView.visibility = View.VISIBLE
                        coachmarkView.background = blur
                    }
                } catch (exp: Exception) {
                    withContext(Dispatchers.Main) {
                        fragment.getBinding().blurView.setBackgroundColor(
                            fragment.hostContext.getColor(com.et.reader.activities.R.color.color_b3fff3f0_cc000000)
                        )
                    }
                }
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
