/*
 * Drives a full-screen, story-style Quick Reads screen. initViews must run first: it inflates the
 * layout, sets the lateinit views, gets a view model shared across the hosting activity, attaches
 * page snapping and starts loadData. loadData runs the feed through an RxJava chain of view-model
 * steps. On success it stores the modal list and builds a QRParentViewPagerAdapter; on error it
 * shows the error layout. Category taps, whether from this view or from the home row, are turned
 * into a section index and a resume page taken from alreadyReadPosMap. Playback, swipe and close
 * calls are passed to the adapter.
 */
package com.et.reader.quickReads

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import kotlinx.coroutines.launch
import io.reactivex.disposables.CompositeDisposable
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.NewsItem
import com.et.reader.quickReads.adapter.QRCategoryListAdapter
import com.et.reader.quickReads.adapter.QRParentViewPagerAdapter
import com.et.reader.quickReads.helper.QuickReadViewModel
import com.et.reader.quickReads.modals.QuickReadModal
import com.et.reader.quickReads.modals.SectionItem
import com.et.reader.quickReads.view.NonScrollableLayoutManager
import com.et.reader.quickReads.view.OnSnapPositionChangeListener
import com.et.reader.quickReads.view.OverscrollDetector
import com.et.reader.quickReads.view.SnapOnScrollListener
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.BaseView
import kotlinx.coroutines.MainScope

/**
 * Description: This function attaches the SnapHelper object to the RecyclerView,
 * so that the SnapHelper can snap the views of this RecyclerView on scrolling.
 * The function then also adds a new SnapOnScrollListener object
 * that notifies the listener of snap position changes.
 * */

fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    // The scroll listener is built with the same helper that was just attached, so the snap
    // positions it reports belong to this list.
    snapHelper.attachToRecyclerView(this)
    this.addOnScrollListener(
        SnapOnScrollListener(
            snapHelper,
            behavior,
            onSnapPositionChangeListener
        )
    )
}

@SuppressLint("ViewConstructor")
class QuickReadView(
    context: Context,
    var qrControls: QRControlsForTabbedFragment
) : BaseView(context),
    QRCategoryListAdapter.Companion.OnItemSelected, OnSnapPositionChangeListener {

    private var adapter: QRParentViewPagerAdapter? = null
    private lateinit var viewReference: View
    private lateinit var viewModel: QuickReadViewModel
    /**
     * Stays empty until prepareAdapter runs; startStory and onItemSelectedByHome read its first
     * element.
     */
    private var quickReadModalList: List<QuickReadModal> = ArrayList()
    private var currentParentPagerPosition = 0
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var lLayoutError: LinearLayout
    /**
     * Collects the feed subscriptions so that detaching the view disposes them together.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Snaps one page at a time, so each swipe settles on a single parent page.
     */
    private val snapHelper = PagerSnapHelper()
    private lateinit var closeButton: View

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The throwable is not inspected; the toast and the error text depend only on whether the
     * device has internet access.
     */
    private fun errorHandling(throwable: Throwable?) {
        val tvNoInternet = findViewById<TextView>(R.id.tv_no_internet)
        if (!Utils.hasInternetAccess(context)) {
            Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_LONG)
                .show()
            tvNoInternet.text = context.getString(R.string.no_internet_connection)
        } else {
            Toast.makeText(context, context.getString(R.string.someting_went_wrong), Toast.LENGTH_LONG)
                .show()
            tvNoInternet.text = context.getString(R.string.someting_went_wrong)
        }
    }

    private fun hideProgressBar() {
        progressBar.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * showProgressBar first hides both the list and the error layout, so a retry from the error
     * screen starts in a clean state.
     */
    private fun loadData() {
        showProgressBar()
        MainScope().launch {
            val feedObservable = viewModel.getFeed(sectionItem.du1)
            // A null or empty feed is raised as an error, so the error handler hides the
            // progress bar and shows the error layout.
            val disposable = feedObservable
                .map { list ->
                    if (list == null ||
                            list.isEmpty()) throw IllegalStateException("Empty feed")
                    list
                }
                .map { list ->
                    viewModel.refreshAlreadyReadArticles(
                        list!!,
                        context
                    )
                }
                .map { list ->
                    viewModel.addCategoryImages(
                        list!!
                    )
                }
                .map { list -> viewModel.addAds(list!!) }
                .map { list ->
                    viewModel.addSectionTypeToNewsItems(
                        list!!
                    )
                }
                .subscribe({ list ->
                    viewModel.updateDb(list!!, context)
                    // The adapter is set before hideProgressBar makes the list visible, so the
                    // list never shows empty. Image caching runs last, after the content is on
                    // screen.
                    prepareAdapter(list)
                    hideProgressBar()
                    viewModel.cacheImages(list, context)
                }, { throwable: Throwable? -> showError(throwable!!) })
            // After onDetachedFromWindow disposes the composite, anything added to it is disposed
            // at once, so a later load delivers nothing.
            subscriptions.add(disposable)
        }
    }

    /**
     * The list is kept in a field for startStory and onItemSelectedByHome. With exactly one modal,
     * the layout manager becomes a NonScrollableLayoutManager; its overscroll callbacks only call
     * the interface defaults.
     */
    private fun prepareAdapter(quickReadModalList: List<QuickReadModal>) {
        this.quickReadModalList = quickReadModalList
        recyclerView.layoutManager = LinearLayoutManager(context)
        if (quickReadModalList.size == 1) {
            val scrollDetector: OverscrollDetector = object : OverscrollDetector {
                override fun onLeftOverscroll() {
                    super.onLeftOverscroll()
                }

                override fun onRightOverscroll() {
                    super.onRightOverscroll()
                }
            }
            recyclerView.layoutManager =
                NonScrollableLayoutManager(context, LinearLayout.VERTICAL, false, scrollDetector)
        }
        adapter = QRParentViewPagerAdapter(
            context,
            quickReadModalList,
            this,
            viewModel,
            mNavigationControl,
            closeButton
        )
        recyclerView.adapter = adapter
    }

    /**
     * Switches from the list to the error layout and also clears the spinner that loadData showed.
     */
    private fun showError(throwable: Throwable) {
        lLayoutError.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        errorHandling(throwable)
        progressBar.visibility = View.GONE
    }

    private fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        lLayoutError.visibility = View.GONE
    }

    /**
     * Combines immersive-sticky system UI flags with the window's fullscreen flag and hides the
     * action bar; showSystemUI undoes all three.
     */
    fun hideSystemUI() {
        systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        (mContext as BaseActivity).window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        (mContext as BaseActivity).actionBarForET?.hide()
    }

    /**
     * Inflation must come before the findViewById calls, and every lateinit view must be set
     * before loadData touches them. The view model is scoped to the activity, so other views in
     * the same activity share its state, such as alreadyReadPosMap.
     */
    fun initViews() {
        viewReference = mInflater.inflate(R.layout.view_quick_reads, this, true)
        viewModel = ViewModelProviders.of(context as BaseActivity).get(
            QuickReadViewModel::class.java
        )
        recyclerView = findViewById(R.id.viewPager)
        progressBar = findViewById(R.id.progressBarQr)
        lLayoutError = findViewById(R.id.layout_no_internet)
        closeButton = findViewById(R.id.close_button)
        closeButton.setOnClickListener { view: View? ->
            qrControls.closeQuickReads()
        }
        recyclerView.attachSnapHelperWithListener(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, this
        )
        findViewById<Button>(R.id.button_try_again).setOnClickListener { view: View? -> loadData() }
        loadData()
        sendScreenView()
    }

    /**
     * Returns false until the feed has loaded and an adapter exists.
     */
    fun isPlaying(): Boolean {
        return adapter?.isPlaying() ?: false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscriptions.dispose()
    }

    /**
     * Expects the adapter from prepareAdapter. The resume page comes from alreadyReadPosMap and is
     * clamped when it equals the item count. For example, a saved position of 5 in a 5-item
     * section becomes 4, the last item, which avoids an out-of-range index in the analytics
     * lookup.
     */
    override fun onItemSelected(item: SectionItem, pos: Int) {
        val qrParentViewPagerAdapter =
            recyclerView.adapter as QRParentViewPagerAdapter?
        qrParentViewPagerAdapter!!.selectedPos = pos
        if (viewModel.alreadyReadPosMap[item.catid] != null) {
            qrParentViewPagerAdapter.currentNewsPagePosition =
                viewModel.alreadyReadPosMap[item.catid]!!
            if (qrParentViewPagerAdapter.currentNewsPagePosition == item.items.size) {
                qrParentViewPagerAdapter.currentNewsPagePosition =
                    qrParentViewPagerAdapter.currentNewsPagePosition - 1
            }
        } else {
            qrParentViewPagerAdapter.currentNewsPagePosition = 0
        }
        viewModel.sendAnalyticsEvent(
            QuickReadViewModel.Companion.Action.CATEGORY_TAP,
            (item.items[qrParentViewPagerAdapter.currentNewsPagePosition] as NewsItem).id,
            item.catname
        )
        qrParentViewPagerAdapter.refreshChildList(item)
    }

    /**
     * Does nothing until the feed has loaded. Only the first modal's sections are searched, and
     * the first section whose catid or catname matches, ignoring case, is taken.
     */
    fun onItemSelectedByHome(sectionItem: SectionItem, pos: Int) {
        if (recyclerView.adapter == null) return
        viewModel.sourceScreen = "topnews"
        val qrParentViewPagerAdapter =
            recyclerView.adapter as QRParentViewPagerAdapter?
        var correspondingSection: SectionItem? = null
        for (sectionItemTab in quickReadModalList[0].sections!!) {
            if ((sectionItemTab!!.catid.equals(sectionItem.catid, ignoreCase = true) ||
                        sectionItemTab!!.catname.equals(sectionItem.catname, ignoreCase = true))
            ) {
                correspondingSection = sectionItemTab
                break
            }
        }
        // The current selection is saved so that, when no section matches, indexOf(null) gives -1
        // and the old selection is restored. A DISTRIBUTION_POINT_MISS event then records the
        // miss.
        var parentPos = qrParentViewPagerAdapter!!.selectedPos
        qrParentViewPagerAdapter.selectedPos = quickReadModalList[0].sections!!.indexOf(
            correspondingSection
        )
        if (qrParentViewPagerAdapter.selectedPos == -1) {
            qrParentViewPagerAdapter.selectedPos = parentPos
            viewModel.sendAnalyticsEvent(
                QuickReadViewModel.Companion.Action.DISTRIBUTION_POINT_MISS,
                sectionItem.catid,
                sectionItem.catname
            )
        }
        // On a miss the page position and the child list are left as they were.
        if (correspondingSection != null) {
            if (viewModel.alreadyReadPosMap[correspondingSection!!.catid] != null) {
                qrParentViewPagerAdapter.currentNewsPagePosition =
                    viewModel.alreadyReadPosMap[correspondingSection!!.catid]!!
                if (qrParentViewPagerAdapter.currentNewsPagePosition == correspondingSection!!.items.size) {
                    qrParentViewPagerAdapter.currentNewsPagePosition =
                        qrParentViewPagerAdapter.currentNewsPagePosition - 1
                }
            } else {
                qrParentViewPagerAdapter.currentNewsPagePosition = 0
            }
            viewModel.sendAnalyticsEvent(
                QuickReadViewModel.Companion.Action.CATEGORY_TAP,
                (correspondingSection!!.items[qrParentViewPagerAdapter.currentNewsPagePosition] as NewsItem).id,
                correspondingSection!!.catname
            )
            qrParentViewPagerAdapter.refreshChildList(correspondingSection)
        }
    }

    /**
     * Records the snapped page and tells the adapter, if one is set, which parent page is now
     * showing.
     */
    override fun onSnapPositionChange(position: Int) {
        currentParentPagerPosition = position
        if (recyclerView.adapter != null) {
            (recyclerView.adapter as QRParentViewPagerAdapter?)!!
                .onParentPositionChanged(position)
        }
    }

    /**
     * A left swipe steps back through the adapter and a right swipe skips ahead; both do nothing
     * before the adapter exists.
     */
    override fun onSwipeLeft() {
        adapter?.reverse()
    }

    override fun onSwipeRight() {
        adapter?.skip()
    }

    /**
     * Does nothing before the adapter exists; otherwise true pauses the story and false resumes
     * it.
     */
    fun pauseStory(pause: Boolean) {
        adapter?.apply {
            if (pause) {
                adapter?.pauseStory()
            } else {
                adapter?.resumeStory()
            }
        }
    }

    fun quickReadsVisible(visible: Boolean) {
        viewModel.quickReadsVisible = visible
    }

    fun sendCloseEvent() {
        adapter?.closeQuickReads()
    }

    /**
     * Nothing is tracked without a navigation control. The previous page defaults to "home" unless
     * personlisedCurrentSection is set, and a null currentSection is sent as an empty page id.
     */
    fun sendScreenView() {
        mNavigationControl?.apply {
            var previousPageId: String? = "home"
            if (personlisedCurrentSection != null) {
                previousPageId = personlisedCurrentSection
            }
            var pageId = currentSection
            if (pageId == null) {
                pageId = ""
            }
            val analyticsViewModel = AnalyticsScreenViewModel(
                pageId,
                null,
                null,
                Utility.createMapForClickStream(
                    previousPageId,
                    "QuickRead",
                    pageId,
                    true
                ),
                null,
                FirebaseAnalyticsManager.getInstance()
                    .getGa4ScreenViewMandatoryProperties("quickreads", previousPageId)
            )
            AnalyticsTracker.getInstance()
                .trackScreenView(analyticsViewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
    }

    fun showSystemUI() {
        (mContext as BaseActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        (mContext as ETActivity).actionBarForET?.show()
    }

    /**
     * Starts only if nothing is playing and the feed has loaded. It begins at the first section of
     * the first modal, at its saved position. For example, 8 items with a saved position of 8
     * start at 7.
     */
    fun startStory() {
        if (!isPlaying() && !quickReadModalList.isEmpty()) {
            val item = quickReadModalList[0].sections!![0]
            var pagePos = 0
            if (viewModel.alreadyReadPosMap[item!!.catid] != null) {
                pagePos = viewModel.alreadyReadPosMap[item!!.catid]!!
            }
            if (pagePos == item!!.items.size) pagePos--
            adapter!!.startStory(pagePos)
        }
    }
}
