/*
 * Routes LiveData emissions for an ArticleShowFragment, with the constructor's kind choosing the
 * branch in onChanged; each branch casts data to the type it expects. Several branches share the
 * fragment's lastItemCount with its adapter. That count records how many rows the adapter has been
 * told about, so later emissions notify only the newly appended range. Kind 6 builds a pre-draw
 * visibility tracker, installs it on the adapter and subscribes to its subject, passing each
 * emitted position through a kind-7 instance of this class. Kind 11 writes an updated item back
 * into the parent holder fragment's lists.
 */
package unnamed

import io.reactivex.subjects.PublishSubject

import com.et.reader.util.Utils
import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.articleShow.fragments.ArticleShowFragment
import com.et.reader.models.NewsItem
import java.util.WeakHashMap

// Handles one of the article screen's LiveData emissions; kind selects which one.
class ArticleShowObserver(val fragment: ArticleShowFragment, val kind: Int) : Observer<Any?> {

    /**
     * Every branch returns once it has handled its emission, so no branch runs after another.
     */
    override fun onChanged(data: Any?) {
        var disposable: io.reactivex.disposables.Disposable? = null
        when (kind) {
            0 -> {
                val shouldScroll = data as Boolean
                if (shouldScroll) {
                    // Only rows past lastItemCount are notified. For example, 12 rows with
                    // lastItemCount 8 notifies positions 8 to 11, a count of 4. If the list has
                    // not grown, nothing happens.
                    if (fragment.viewModel.adapterParamsArrayList.size > fragment.lastItemCount) {
                        val size = fragment.viewModel.adapterParamsArrayList.size
                        val start = fragment.lastItemCount
                        val count = size - start
                        val multiTypeAdapter = fragment.adapter
                        if (multiTypeAdapter != null) {
                            multiTypeAdapter.notifyItemRangeHasInserted(start, count)
                        }
                        // The count is advanced whether or not an adapter existed, which keeps it
                        // equal to the list size.
                        fragment.lastItemCount = fragment.viewModel.adapterParamsArrayList.size
                    }
                }
                return
            }
            1 -> {
                // The pull-to-refresh indicator is ended only when the emission is true.
                if (data as Boolean) {
                    val customRecyclerView = fragment.recyclerView
                    if (customRecyclerView != null) {
                        customRecyclerView.pullToRefreshComplete()
                    }
                }
                return
            }
            2 -> {
                val items = data as ArrayList<Any?>?
                if (items != null && !items.isEmpty()) {
                    // The first non-empty list creates and attaches the adapter and records its
                    // size. Later emissions notify only the tail, so a size of 15 after 10
                    // notifies 5 rows from position 10.
                    if (fragment.adapter == null) {
                        val multiTypeAdapter = com.et.markets.traderecos.adapter.MultiItemRowAdapter()
                        fragment.adapter = multiTypeAdapter
                        multiTypeAdapter.setAdapterParams(items as ArrayList<com.et.markets.traderecos.adapter.AdapterParam>)
                        val customRecyclerView = fragment.recyclerView
                        if (customRecyclerView != null) {
                            customRecyclerView.setAdapter(fragment.adapter, false)
                        }
                        fragment.lastItemCount = items.size
                    } else if (items.size > fragment.lastItemCount) {
                        val count = items.size - fragment.lastItemCount
                        val multiTypeAdapter = fragment.adapter!!
                        multiTypeAdapter.notifyItemRangeHasInserted(fragment.lastItemCount, count)
                        fragment.lastItemCount = items.size
                    }
                }
                return
            }
            3 -> {
                val items = data as ArrayList<Any?>?
                if (items != null && !items.isEmpty()) {
                    // Appends one live-stream card row, built with fromHome false and tagged with
                    // the current news item, to the emitted list. It notifies that single position
                    // at lastItemCount. The adapter must already exist, as created by kind 2.
                    val liveStreamCardView = LiveStreamCardView(fragment.requireContext())
                    liveStreamCardView.fromHome = false
                    val currentNewsItem = fragment.viewModel.newsItem
                    items.add(ListEntry(currentNewsItem, liveStreamCardView))
                    val multiTypeAdapter = fragment.adapter!!
                    multiTypeAdapter.notifyItemRangeHasInserted(fragment.lastItemCount, 1)
                    fragment.lastItemCount++
                }
                return
            }
            4 -> {
                // A position of -1 means there is nothing to refresh. Any other position is
                // refreshed on the adapter if one exists.
                val position = data as Int?
                if (position != null && position == -1) {
                    return
                }
                val multiTypeAdapter = fragment.adapter
                if (multiTypeAdapter != null) {
                    multiTypeAdapter.notifyItemHasChanged(position!!)
                }
                return
            }
            5 -> {
                // The emitted data is not read. The comment count is refreshed from the current
                // article state, and only while the page is visible.
                if (fragment.isPageVisible) {
                    val state = fragment.getArticleState()
                    if (state != null) {
                        val articleShowHelper = fragment.articleShowHelper
                        if (articleShowHelper != null) {
                            articleShowHelper.setCommentsCount(state.commentCount, state)
                        }
                    }
                }
                return
            }
            6 -> {
                val containerActive = data as Boolean
                if (containerActive) {
                    val multiTypeAdapter = fragment.adapter
                    if (multiTypeAdapter != null) {
                        // The tracker is attached to the activity's decor view, so the fragment
                        // must be attached to an activity here.
                        val parentActivity = fragment.activity!!
                        // Tracks item visibility on every pre-draw of the activity's window
                        val tracker = CustomTabLauncher()
                        // All tracker fields are filled before the pre-draw listener is
                        // registered, so the first callback sees a complete tracker: positions of
                        // bound views, their visibility thresholds and the impression subject.
                        tracker.section = WeakHashMap<View, Int>()
                        tracker.webUri = WeakHashMap<View, ViewThreshold>()
                        tracker.sectionDn = PublishSubject.create<Any>()
                        val decorView = parentActivity.window.decorView
                        val viewTreeObserver = decorView.viewTreeObserver
                        tracker.customTabSource = Handler()
                        tracker.navigation = CallbackHost(Rect(), 10)
                        tracker.appUri = MultiTaskRunnable2(tracker, 8)
                        if (viewTreeObserver.isAlive) {
                            // Each pre-draw schedules one visibility check 100 ms later unless one
                            // is already pending.
                            viewTreeObserver.addOnPreDrawListener(ViewTreeObserver.OnPreDrawListener {
                                if (!tracker.isTracking) {
                                    tracker.isTracking = true
                                    (tracker.customTabSource as Handler).postDelayed(tracker.appUri as Runnable, 100L)
                                }
                                true
                            })
                        }
                        // The tracker is stored on the adapter, which is where the block below
                        // finds its subject. Both blocks read the same fragment.adapter, so a null
                        // adapter skips both.
                        multiTypeAdapter.itemClickListener = tracker
                    }
                    val multiTypeAdapter2 = fragment.adapter
                    if (multiTypeAdapter2 != null) {
                        // This subscribes to the tracker created just above; each visible position
                        // is handed to the kind-7 action as its row's item on the main thread.
                        val subject = multiTypeAdapter2.itemClickListener!!.sectionDn as PublishSubject<Any>
                        val stream = subject.hide().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        val action = ArticleShowObserver(fragment, 7)
                        val consumer = io.reactivex.functions.Consumer<Any> {
                            // getOrNull turns an out-of-range position into null. A row whose data
                            // is not a NewsItem also yields null, and the kind-7 branch ignores
                            // null.
                            val entry = multiTypeAdapter2.adapterParams.getOrNull(it as Int)
                            action.onChanged(entry?.dataObject as? NewsItem)
                        }
                        disposable = stream.subscribe(consumer)
                    }
                    if (disposable != null) {
                        // The subscription is kept in the fragment's disposables, so it is
                        // disposed along with them.
                        fragment.disposables.add(disposable)
                    }
                }
                return
            }
            7 -> {
                val newsItem = data as NewsItem?
                if (newsItem != null) {
                    // While the page is visible, five things are updated from the new item: the
                    // current item, the story listener, the action bar call to action, the
                    // bookmark and the comment count. When the page is hidden, a visible item is
                    // dropped.
                    if (fragment.isPageVisible) {
                        fragment.currentNewItem = newsItem
                        val cartoonPageView = fragment.storyItemClickListener
                        if (cartoonPageView != null) {
                            cartoonPageView.newsItem = newsItem
                        }
                        val articleShowHelper = fragment.articleShowHelper
                        if (articleShowHelper != null) {
                            articleShowHelper.updateActionBarCta(newsItem)
                        }
                        val articleShowHelper2 = fragment.articleShowHelper
                        if (articleShowHelper2 != null) {
                            articleShowHelper2.updateBookmarkActionItem(newsItem)
                        }
                        val state = fragment.getArticleState()
                        if (state != null) {
                            val commentCount = state.commentCount
                            val articleShowHelper3 = fragment.articleShowHelper
                            if (articleShowHelper3 != null) {
                                articleShowHelper3.setCommentsCount(commentCount, fragment.getArticleState())
                            }
                        }
                    }
                }
                return
            }
            8 -> {
                val loginChanged = data as Boolean
                if (loginChanged) {
                    (fragment.hostContext as com.et.reader.activities.BaseActivity).updateLoginInfo()
                }
                return
            }
            9 -> {
                val scheduleScroll = data as Boolean
                if (scheduleScroll) {
                    // The parent fragment must exist and be an ArticleHolderFragment, or this line
                    // throws.
                    val parentFragment = fragment.parentFragment!!
                    (parentFragment as ArticleHolderFragment).scheduleRefresh()
                }
                return
            }
            10 -> {
                val messageRecommend = data as String
                // An empty message shows no snackbar.
                if (messageRecommend.length > 0) {
                    Utils.showMessageSnackbar(messageRecommend, fragment.view)
                }
                return
            }
            11 -> {
                val updatedNewsItem = data as NewsItem?
                val parentFragment = fragment.parentFragment
                // Replaces the first item with the same id in pagerList, then the first match in
                // mFinalNewsList. An item with a null or empty id changes nothing, and so does a
                // parent of any other type.
                if (parentFragment is ArticleHolderFragment) {
                    val viewModel = parentFragment.viewModel
                    if (updatedNewsItem != null) {
                        val id = updatedNewsItem.id
                        if (id != null && id.length != 0) {
                            val newsItemsSafe = viewModel.pagerList
                            if (newsItemsSafe != null) {
                                val newsItemsSize = newsItemsSafe.size
                                for (index in 0 until newsItemsSize) {
                                    val newsItem = StringConcatUtils.getListItem(index, viewModel.pagerList) as NewsItem
                                    if (updatedNewsItem.id == newsItem.id) {
                                        viewModel.pagerList!!.set(index, updatedNewsItem)
                                        break
                                    }
                                }
                            }
                            val relatedItems = viewModel.mFinalNewsList
                            if (relatedItems != null) {
                                val relSize = relatedItems.size
                                for (index2 in 0 until relSize) {
                                    val relItem = StringConcatUtils.getListItem(index2, viewModel.mFinalNewsList) as NewsItem
                                    if (updatedNewsItem.id == relItem.id) {
                                        viewModel.mFinalNewsList!!.set(index2, updatedNewsItem)
                                        // Stopping at the first match leaves any later duplicates
                                        // with the same id unchanged.
                                        return
                                    }
                                }
                                return
                            }
                        }
                    }
                }
                return
            }
            12 -> {
                val isApiFailed = data as Boolean?
                fragment.sendScrollDepthAnalytics("api_fail")
                if (fragment.isVerticalScrollEnabled()) {
                    // With vertical scroll on and rows already shown, a failure only removes the
                    // next-story widget. In every other case, onApiFailure receives the flag,
                    // which must not be null.
                    if (fragment.viewModel.adapterParamsArrayList.size > 0) {
                        fragment.viewModel.removeNextStoryWidgetFromLastPositionIfVisible()
                    } else {
                        fragment.onApiFailure(isApiFailed!!)
                    }
                } else {
                    fragment.onApiFailure(isApiFailed!!)
                }
                return
            }
            13 -> {
                val loaded = data as Boolean
                if (loaded) {
                    // Pending tasks are cancelled only when the emission is true.
                    fragment.cancelPendingTasks()
                }
                return
            }
            else -> {
                // Any kind not listed above, for example 14, loads the emitted NewsItem with true
                // as the second argument.
                val newsItem = data as NewsItem?
                if (newsItem != null) {
                    fragment.loadArticle(newsItem, true)
                }
                return
            }
        }
    }
}
