package unnamed

import android.view.View
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.NavigationControl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body launched by QuickReadsView.showLoading on the main scope: fetches the quick reads
 * feed (the root feed's quick read url), then shows the stories in a new pager adapter and hides the
 * progress bar. A failed fetch gives an empty list (QuickReadViewModel.fetchQuickReads), which shows
 * the no-internet layout; a failing stream shows it too. The subscription joins the view's
 * swipeHandler, so it is disposed when the view is detached.
 */
class QuickReadsLoadTask(
    @JvmField val view: QuickReadsView,
    completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun run(): Any {
        val url = RootFeedManager.instance.rootFeedItems?.quickReadUrl
        val feed = view.viewModel.fetchQuickReads(url)
        // A load cancelled by the view (detach or a newer load) stops here; fetchQuickReads turns
        // the cancellation into an empty list, which would show the error layout.
        kotlin.coroutines.coroutineContext.ensureActive()
        val disposable = feed
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                view.progressBar.visibility = View.GONE
                if (list.isNullOrEmpty()) {
                    view.errorLayout.visibility = View.VISIBLE
                } else {
                    view.items = list
                    val adapter = QuickReadPagerAdapter(
                        view.context,
                        list,
                        view,
                        view.viewModel,
                        view.navigationControl ?: NavigationControl(),
                        view
                    )
                    view.pagerAdapter = adapter
                    view.recyclerView.adapter = adapter
                    view.recyclerView.visibility = View.VISIBLE
                }
            }, { _ ->
                view.progressBar.visibility = View.GONE
                view.errorLayout.visibility = View.VISIBLE
            })
        view.swipeHandler.add(disposable)
        return Unit
    }
}
