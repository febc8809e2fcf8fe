/*
 * Runs one of several delayed or posted UI and storage actions, picking the branch from the
 * integer taskType and casting target to the type that branch needs. Several branches post this
 * same runnable again with a delay, so one instance keeps a pager or list auto-advancing until a
 * branch returns early. Other branches run once: a visibility scan that emits list positions, a
 * cursor blink, a callback choice, dialog dismissal, a recent-search database write, and flag or
 * WebView updates.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed




import io.reactivex.subjects.PublishSubject
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.util.WeakHashMap

import com.et.search.model.pojo.BasicItem
import com.et.search.SearchManager
import com.taldevan.dashededittext.EditCodeView


/**
 * Runs one of several posted actions on [target], chosen by [taskType].
 */
class MultiTaskRunnable2 : Runnable {
    /**
     * Selects the branch in run; any value without its own branch falls to the
     * StaggeredGridLayoutManager case.
     */
    val taskType: Int
    /**
     * Each branch casts this to its own type, so a target and taskType that don't match throw
     * ClassCastException when run executes.
     */
    val target: Any?

    constructor(target: Any, taskType: Int) {
        this.taskType = taskType
        this.target = target
    }

    override fun run() {
        when (taskType) {
            5 -> {
                val adapter = target as BreakingNewsPagerAdapter2

                if (adapter.items != null) {
                    val currentPosition =
                        adapter.binding?.viewPager?.currentItem ?: 0

                    // With 3 items and currentItem 2, 2 + 1 == 3, so the pager wraps to page 0
                    // rather than being told to go past the end; when items is null this check is
                    // skipped and the pager just advances.
                    if (currentPosition + 1 == adapter.items!!.size) {
                        adapter.binding?.viewPager?.setCurrentItem(0)
                        adapter.handler.postDelayed(this, 5000L)
                        return
                    }
                }

                adapter.binding?.viewPager?.apply {
                    currentItem = currentItem + 1
                }

                // Reposting this instance every 5000 ms keeps the rotation going with no end
                // condition in this branch.
                adapter.handler.postDelayed(this, 5000L)
            }
            8 -> {
                val carousel = target as CustomTabLauncher
                // Clears the tracking flag before the scan, so a later post can be scheduled while
                // this pass runs.
                carousel.isTracking = false

                val rawViews = carousel.webUri as WeakHashMap<View, *>
                val visibleViews = LinkedHashMap<View, Any?>()

                for (entry in rawViews.entries) {
                    val threshold = carousel.navigation as CallbackHost
                    val view = entry.key
                    val thresholdValue = (entry.value as ViewThreshold).minVisiblePercent
                    // One shared Rect is overwritten by getGlobalVisibleRect for each view, so it
                    // holds only the current view's visible bounds.
                    val rect = threshold.target as Rect

                    if (view != null &&
                        view.visibility == View.VISIBLE &&
                        view.parent != null &&
                        view.getGlobalVisibleRect(rect)
                    ) {
                        // Areas are computed as Long so large view sizes can't overflow Int
                        // multiplication.
                        val visibleArea = rect.height().toLong() * rect.width()
                        val totalArea = view.height.toLong() * view.width

                        // Compares percentages without division: a 200x100 view (20000) showing
                        // 200x60 (12000) with threshold 50 passes, since 1,200,000 >= 1,000,000;
                        // zero-size views are skipped.
                        if (totalArea > 0L && 100 * visibleArea >= totalArea * thresholdValue) {
                            visibleViews[entry.key] = entry.value
                        }
                    }
                }

                val filteredPositions = LinkedHashMap<View, Any?>()
                for (entry in visibleViews.entries) {
                    // Only visible views that also have an entry in section get a position; the
                    // rest are dropped.
                    if ((carousel.section as WeakHashMap<*, *>).containsKey(entry.key)) {
                        filteredPositions[entry.key] = entry.value
                    }
                }

                val positions =
                    filteredPositions.keys.map { (carousel.section as WeakHashMap<*, *>)[it] as Int }

                // Positions are emitted in ascending order, not in map iteration order.
                val sortedPositions = positions.sorted()

                for (position in sortedPositions) {
                    (carousel.sectionDn as PublishSubject<Any>).onNext(position)
                }
            }
            9 -> {
                val view = target as EditCodeView

                val currentColor = view.cursorPaint.color
                val activeColor = view.cursorColor

                // Toggles between cursorColor and dashColor on each pass, which makes the cursor
                // blink.
                val isActive = currentColor == activeColor
                val newColor = if (isActive) view.dashColor else activeColor

                view.cursorPaint.color = newColor
                view.invalidate()

                // Schedules view.cursorBlink rather than this instance, 500 ms later.
                view.postDelayed(view.cursorBlink, 500L)
            }
            14 -> {
                val helper = target as com.et.reader.market.views.HomeMarketGptView

                // Returning without reposting ends the auto-scroll loop once the user has
                // interacted or there is nothing to scroll to.
                if (helper.userInteracted || helper.adapter.itemCount <= 1) return

                val itemCount = helper.adapter.itemCount
                val isLast = helper.currentPos == itemCount - 1
                // With 4 items and currentPos 3, isLast is true and the next position is 0.
                val nextPosition = if (isLast) 0 else helper.currentPos + 1

                helper.currentPos = nextPosition

                if (isLast) {
                    // Jumping back to 0 without animation avoids smoothly scrolling back across
                    // every item.
                    helper.binding.topMktGptListview.scrollToPosition(0)
                } else {
                    helper.binding.topMktGptListview.smoothScrollToPosition(nextPosition)
                }

                helper.postDelayed(this, helper.autoScrollIntervalMs)
            }
            15 -> {
                val headerView = target as MarketGptHeaderView
                val adapter = headerView.adapter ?: return

                // Like the adapter check above, returning here stops the loop because nothing is
                // reposted.
                if (headerView.userInteracting) return

                val itemCount = adapter.itemCount
                if (itemCount <= 1) return

                val isLast = headerView.currentSlide == itemCount - 1
                val nextPosition = if (isLast) 0 else headerView.currentSlide + 1

                headerView.currentSlide = nextPosition

                if (isLast) {
                    headerView.binding.topMktGptListview.scrollToPosition(0)
                } else {
                    headerView.binding.topMktGptListview.smoothScrollToPosition(nextPosition)
                }

                // The delay comes from the view's intervalMs, converted to Long for postDelayed.
                headerView.handler.postDelayed(this, headerView.intervalMs.toLong())
            }
            17 -> {
                val task = target as BusinessUploadTask

                // Exactly one of the two callbacks runs, chosen by the ready flag at run time.
                if (task.ready) {
                    task.callback.onSuccess()
                } else {
                    task.callback.onFailure()
                }
            }
            20 -> {
                val carousel = target as com.et.reader.primehome.view.PrimeBreakingNewsItemView

                if (carousel.newsData != null) {
                    val currentPosition =
                        carousel.binding?.viewPager?.currentItem ?: 0

                    if (currentPosition + 1 == carousel.newsData!!.size) {
                        carousel.binding?.viewPager?.setCurrentItem(0)
                        // The wrap path reposts through mHandler, while the normal path below uses
                        // handler.
                        carousel.mHandler.postDelayed(this, 5000L)
                        return
                    }
                }

                carousel.binding?.viewPager?.apply {
                    currentItem = currentItem + 1
                }

                carousel.handler.postDelayed(this, 5000L)
            }
            22 -> {
                val shareView = target as ArticleShareView

                val dialog = shareView.progressDialog
                if (dialog != null) {
                    if (dialog.isShowing) {
                        shareView.progressDialog.dismiss()
                    }
                }

                (shareView.fragmentManager as androidx.fragment.app.DialogFragment).dismissAllowingStateLoss()
            }
            23 -> {
                val dialog = target as RatingDialog2

                // Resets the stored rating counter and dismisses only while the dialog is attached
                // to an activity.
                if (dialog.activity != null) {
                    com.et.reader.util.Utils.addIntToSharedPref(dialog.context, "rating_widget__current_count", 0)
                    dialog.dismiss()
                }
            }
            24 -> {
                val item = target as BasicItem
                // The fresh timestamp is used both for the update by id and for any insert or
                // replacement below.
                item.timestamp = System.currentTimeMillis()

                val dbHelper = SearchManager.getInstance().getDatabase().searchItemDao()

                // Room's update returns the number of rows matched by id.
                val alreadyExists = dbHelper.update(item.id, item.timestamp, item.isPrime)

                // A matching row was refreshed in place, so no insert or replacement is needed.
                if (alreadyExists > 0) return

                val recentItems = SearchManager.getInstance().getDatabase().searchItemDao().checkIfDbEmpty()

                // Below 10 stored rows the item is simply inserted.
                if (recentItems.size < 10) {
                    val writableDb = SearchManager.getInstance().getDatabase().searchItemDao()
                    writableDb.insert(item)
                    return
                }

                val writableDb = SearchManager.getInstance().getDatabase().searchItemDao()

                // At 10 or more rows, the timestamp of the last row returned is used to pick the
                // row that updateLeastRecentlyItem overwrites with this item.
                val lastTimestamp = recentItems[recentItems.size - 1].timestamp

                writableDb.updateLeastRecentlyItem(
                        lastTimestamp,
                        item.id,
                        item.nm,
                        item.timestamp,
                        item.sectionType,
                        item.isPrime
                )
            }
            25 -> {
                (target as SlideshowWidget).multiItemRecyclerView.idle = false
            }
            27 -> {
                val listView = (target as SlideshowListView).mMultiItemListView!!
                listView.idle = false
            }
            28 -> {
                val player = target as FacebookVideoPlayer
                // Calls the muteVideo function defined in the page loaded in the WebView.
                player.webView.loadUrl("javascript:muteVideo()")
            }
            else -> {
                (target as StaggeredGridLayoutManager).checkForGaps()
            }
        }
    }
}
