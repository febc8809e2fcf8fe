/*
 * Hosts a full-screen, page-by-page quick-reads story viewer: a RecyclerView snapped by
 * PagerSnapHelper, with QuickReadPagerAdapter keeping each page's storyIndex, sectionIndex,
 * storyPosition, paused flag, progress views and story lists. initViews must run before anything
 * else, since it inflates the layout, fills the lateinit fields and starts the first load through
 * showLoading, which runs QuickReadsLoadTask on a new MainScope. Page changes come in through
 * onProgressChanged, which saves the page being left in sectionAdapters and restores the target
 * page. Section taps and scheduleNextStory resume from the position saved per category in
 * viewModel.cache. Detaching cancels loading, and reattaching restarts it if the spinner is still
 * showing.
 */
package unnamed

import androidx.compose.foundation.ScrollState

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.cancel

import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.quickReads.modals.QuickReadModal
import com.et.reader.quickReads.modals.SectionItem
import com.et.reader.quickReads.view.CustomStoryProgressView

class QuickReadsView(
    context: Context,
    qrControls: com.et.reader.fragments.TabbedFragment
) : BaseCustomView(context, 0), SectionItemListener,
    ProgressListener2 {
    private var rootView: View? = null
    var qrControls: com.et.reader.fragments.TabbedFragment = qrControls
    lateinit var recyclerView: RecyclerView
    lateinit var viewModel: QuickReadViewModel
    var pagerAdapter: QuickReadPagerAdapter? = null
    lateinit var progressBar: ProgressBar
    lateinit var errorLayout: LinearLayout
    var closeButton: View? = null
    /**
     * scheduleNextStory reads only the first section of the first modal in this list.
     */
    var items: List<QuickReadModal> = ArrayList()
    /**
     * The last page index passed to onProgressChanged; it is set even when no adapter is attached
     * yet.
     */
    var currentIndex: Int = 0
    val swipeHandler: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    val scrollTracker: PagerSnapHelper = PagerSnapHelper()
    /**
     * Null when no load is running. showLoading cancels and replaces it, and onDetachedFromWindow
     * cancels it and sets it back to null.
     */
    private var loadScope: kotlinx.coroutines.CoroutineScope? = null
    override fun onSectionItemClicked(item: SectionItem, sectionIndex: Int) {
        val adapter: QuickReadPagerAdapter =
            recyclerView.adapter as QuickReadPagerAdapter
        adapter.sectionIndex = sectionIndex
        // The cache keeps the last story position per category id. A value equal to the story
        // count is clamped to the last index, so 5 stories with a cached 5 give 4. Only that exact
        // value is clamped.
        if (viewModel.cache[item.catid] != null) {
            adapter.storyPosition = (viewModel.cache[item.catid] as Number).toInt()
            if (adapter.storyPosition == item.items.size) {
                adapter.storyPosition = adapter.storyPosition - 1
            }
        } else {
            adapter.storyPosition = 0
        }
        // storyPosition must be a valid index into item.items, or the lookup throws.
        viewModel.trackEvent(
            PlayerAction.CATEGORY_TAP,
            (item.items[adapter.storyPosition] as NewsItem).id, item.catname
        )
        adapter.showSection(item)
    }
    override fun onProgressChanged(index: Int) {
        currentIndex = index
        if (recyclerView.adapter == null) {
            return
        }
        val adapter: QuickReadPagerAdapter =
            recyclerView.adapter as QuickReadPagerAdapter
        val states: LinkedHashMap<Int, ParentViewPagerState> = adapter.sectionAdapters
        // When the page changes, for example from 2 to 3, the current fields are saved as page 2's
        // state. Page 3 is then restored from its saved state, or from a new state (0, 0, 3, not
        // paused) that is stored first. When the index stays the same, nothing is saved or
        // restored.
        if (adapter.storyIndex != index) {
            states[adapter.storyIndex] = ParentViewPagerState(
                adapter.storyPosition,
                adapter.sectionIndex,
                adapter.storyIndex,
                adapter.paused
            )
            val saved = states[index]
            if (saved == null) {
                val state = ParentViewPagerState(0, 0, index, false)
                states[index] = state
                adapter.restorePosition(state)
            } else {
                adapter.restorePosition(saved)
            }
        }
        adapter.storyIndex = index
    }

    override fun onLoadStarted() {
        if (pagerAdapter != null) {
            // skipBackward and resume both act on whatever the adapter currently shows. resume
            // expects progressViews to have an entry at storyIndex.
            pagerAdapter?.skipBackward()
        }
    }

    override fun onLoadFinished() {
        if (pagerAdapter != null) {
            (pagerAdapter!!.progressViews[pagerAdapter!!.storyIndex] as CustomStoryProgressView).resume()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the subscriptions and cancels the load, so a late result cannot touch a detached
        // view.
        swipeHandler.clear()
        loadScope?.cancel()
        loadScope = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A visible spinner with no scope means a load was cancelled by an earlier detach, so it
        // starts again. The isInitialized check covers an attach that happens before initViews.
        if (::progressBar.isInitialized && progressBar.visibility == View.VISIBLE && loadScope == null) {
            showLoading()
        }
    }

    fun enterFullScreen() {
        // Uses immersive sticky mode, hides the navigation bar and the action bar, and adds
        // FLAG_FULLSCREEN. exitFullScreen undoes each of these steps.
        systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        val activity = viewContext as BaseActivity2
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val fragmentManager = activity.actionBarForET
        fragmentManager?.hide()
    }

    fun initViews() {
        rootView = inflater.inflate(R.layout.view_quick_reads, this, true)
        val activity = context as BaseActivity2
        val viewModelStore = activity.viewModelStore
        val factory = activity.defaultViewModelProviderFactory
        val extras = activity.defaultViewModelCreationExtras
        // The view model is resolved against the hosting activity's store, factory and extras, so
        // the context must be a BaseActivity2.
        viewModel = ViewModelResolver.resolve(
            ViewModelResolver(viewModelStore, factory, extras),
            QuickReadViewModel::class
        ) as QuickReadViewModel
        recyclerView = findViewById<RecyclerView>(R.id.viewPager)
        progressBar = findViewById<ProgressBar>(R.id.progressBarQr)
        errorLayout = findViewById<LinearLayout>(R.id.layout_no_internet)
        val closeView = findViewById<View>(R.id.close_button)
        closeButton = closeView
        closeView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Presses back, then leaves fullscreen.
                if (context is BaseActivity2) {
                    (context as BaseActivity2).onBackPressedDispatcher.onBackPressed()
                    exitFullScreen()
                }
            }
        })
        // The snap helper is attached first, and the same helper is handed to the scroll listener
        // along with this view as its callback.
        scrollTracker.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(RecyclerScrollListener(scrollTracker, this))
        findViewById<Button>(R.id.button_try_again).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showLoading()
            }
        })
        showLoading()
        val control: NavigationControl? = navigationControl
        // The screen-view event is sent only when a NavigationControl exists. It falls back to
        // "home" for the template and "" for the section.
        if (control != null) {
            var pageTemplate: String? = control.personlisedCurrentSection
            if (pageTemplate == null) {
                pageTemplate = "home"
            }
            var sectionName = control.currentSection
            if (sectionName == null) {
                sectionName = ""
            }
            val analyticsParams = com.et.reader.util.Utility.createMapForClickStream(
                pageTemplate,
                "QuickRead",
                sectionName,
                true,
                null
            )
            val pageTemplateParam = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("quickreads", pageTemplate) as HashMap<String, String>?
            val event = com.et.reader.analytics.AnalyticsScreenViewModel(sectionName, null, null, analyticsParams, pageTemplateParam)
            com.et.reader.analytics.AnalyticsTracker.getInstance()
                .trackScreenView(event, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
    }

    val isStoryPlaying: Boolean
        get() {
            // False while there is no adapter or no progress views. Otherwise this reports the
            // current page's progress view.
            if (pagerAdapter == null) {
                return false
            }
            if (pagerAdapter!!.progressViews.isEmpty()) {
                return false
            }
            val view =
                pagerAdapter!!.progressViews[pagerAdapter!!.storyIndex] as CustomStoryProgressView
            return view.playing
        }

    fun showLoading() {
        // Shows only the spinner and starts a fresh load on a new main-thread scope. Any load
        // already running is cancelled first, so repeated taps on retry leave one load active.
        progressBar.visibility = View.VISIBLE
        recyclerView.visibility = GONE
        errorLayout.visibility = GONE
        loadScope?.cancel()
        val scope = kotlinx.coroutines.MainScope()
        loadScope = scope
        CoroutineLauncher.launchDefault(scope, null, null, QuickReadsLoadTask(this, null), 3)
    }

    fun setPlaying(play: Boolean) {
        if (pagerAdapter == null) {
            return
        }
        val views = pagerAdapter!!.progressViews
        // A true argument pauses the current progress view and marks the adapter as paused. A
        // false argument restarts progress from storyPosition and clears the paused flag.
        if (play) {
            if (!views.isEmpty()) {
                val view =
                    views[pagerAdapter!!.storyIndex] as CustomStoryProgressView
                view.pause()
                val adapter: QuickReadPagerAdapter? = pagerAdapter
                adapter!!.paused = true
            }
        } else {
            if (!views.isEmpty()) {
                val view2 = views[pagerAdapter!!.storyIndex] as CustomStoryProgressView
                val adapter: QuickReadPagerAdapter = pagerAdapter!!
                // The progress view is sized to the number of stories in the current page's
                // current section, then restarted at the saved storyPosition.
                val itemSize: Int =
                    ((adapter.modals[adapter.storyIndex] as QuickReadModal)
                        .sections[adapter.sectionIndex] as SectionItem).items.size
                val progressView: CustomStoryProgressView =
                    adapter.getProgressView(itemSize)
                progressView.startFrom(adapter.storyPosition)

                // The pause icon is set in the current page's story RecyclerView, and only when
                // storyPosition is within its image list.
                val recyclerView: RecyclerView =
                    adapter.storyRecyclerViews[adapter.storyIndex] as RecyclerView
                val storiesAdapter = recyclerView.adapter as QuickReadsAdapter
                val position = adapter.storyPosition
                val imageViews = storiesAdapter.imageViewCache
                if (position >= 0 && position < imageViews.size) {
                    val imageView = imageViews[position] as ImageView?
                    imageView?.setImageResource(R.drawable.ic_pause_qr)
                }
                adapter.paused = false
            }
        }
    }

    fun setAutoPlay(autoPlay: Boolean) {
        // Only sets the view model's trackingEnabled flag.
        viewModel.trackingEnabled = autoPlay
    }

    fun restartStory() {
        if (pagerAdapter == null) {
            return
        }
        pagerAdapter?.reportClose()
    }

    fun exitFullScreen() {
        // Clears FLAG_FULLSCREEN and sets only LAYOUT_STABLE. Showing the action bar here needs
        // the context to be an ETActivity.
        val activity = viewContext as BaseActivity2
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val fragmentManager = (viewContext as ETActivity).actionBarForET
        fragmentManager?.show()
    }

    fun scheduleNextStory() {
        // Does nothing while a story is playing or before items are loaded. Otherwise it resumes
        // the first section of the first modal at its cached position, clamped as in
        // onSectionItemClicked. pagerAdapter must be set by then, or the !! below throws.
        if (isStoryPlaying) {
            return
        }
        if (items.isEmpty()) {
            return
        }
        val item = items[0].sections[0] as SectionItem
        var storyPosition = 0
        if (viewModel.cache[item.catid] != null) {
            storyPosition = (viewModel.cache[item.catid] as Number).toInt()
        }
        if (storyPosition == item.items.size) {
            storyPosition = storyPosition - 1
        }
        val finalStoryPosition = storyPosition
        val adapter: QuickReadPagerAdapter = pagerAdapter!!
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one. The delay is 300 ms.
        Handler().postDelayed(
            { adapter.scheduleNextStory(finalStoryPosition) },
            300
        )
    }

}
