/*
 * Drives a horizontally paged quick-reads player in which each page is one modal: its sections
 * appear in a selectable strip, and their stories play in a snapping list under a timed progress
 * bar. onBindViewHolder builds each page's views and appends them to shared lists that the other
 * methods read by storyIndex. Pages must therefore be bound before getProgressView, bindStories,
 * restorePosition or the click handler run. Three counters hold the position: storyIndex picks the
 * page, sectionIndex the section in it and storyPosition the story in that section. The progress
 * listener advances them, showSection and restorePosition redraw from them, and onClick turns taps
 * into progress moves and analytics events.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.quickReads.modals.QuickReadModal
import com.et.reader.quickReads.modals.SectionItem
import com.et.reader.quickReads.view.CustomStoryProgressView
import com.et.reader.quickReads.view.NonScrollableLayoutManager

class QuickReadPagerAdapter(
    private val context: Context, val modals: List<QuickReadModal>,
    private val storyClickListener: SectionItemListener?, private val quickReadViewModel: QuickReadViewModel,
    private val navigationControl: NavigationControl, private val view: View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StoryPagerHost, View.OnClickListener {

    var storyIndex = 0
    /**
     * It is assigned while binding a page that has sections; skipBackward or a back tap before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var storyListener: CustomStoryProgressView.StoriesListener
    /**
     * Only the play button and restorePosition change this; the play button reads it to choose
     * between pause and resume.
     */
    var paused: Boolean = false
    /**
     * These per-page lists are appended in bind order, and index n is read as the views of page n.
     */
    private val storyProgressViews = ArrayList<QuickReadsAdapter2>()
    private val sectionRecyclerViews = ArrayList<RecyclerView>()
    val storyRecyclerViews = ArrayList<RecyclerView>()
    val progressViews = ArrayList<CustomStoryProgressView>()
    private val itemViews = ArrayList<View>()
    val sectionAdapters = LinkedHashMap<Int, ParentViewPagerState>()
    var sectionIndex = 0
    var storyPosition = 0
    private var bottomSheetView: View? = null

    /**
     * Always reconfigures the bar of the page at storyIndex; count only sets how many segments it
     * shows, and callers start it afterwards with startFrom.
     */
    fun getProgressView(count: Int): CustomStoryProgressView {
        val progressView = progressViews[storyIndex]
        progressView.reset()
        progressView.setStoriesCount(count) // <- set stories
        progressView.setStoryDuration(QuickReadConfig.storyDuration) // <- set a story duration
        progressView.setStoriesListener(storyListener) // <- set listener
        return progressView
    }

    fun getCurrentSection(): SectionItem {
        // sectionIndex must be valid for the page at storyIndex; neither index is checked here.
        return modals[storyIndex].sections[sectionIndex]
    }

    /**
     * All four counters are set before the strip, story list and bar are redrawn, because each of
     * those reads them. The strip update is skipped when that page has no section adapter, but
     * bindStories indexes storyRecyclerViews directly, so the page must already be bound.
     */
    fun restorePosition(storyState: ParentViewPagerState) {
        sectionIndex = storyState.currentNewsPagePosition
        storyIndex = storyState.parentViewPagerPosition
        storyPosition = storyState.selectionPos
        paused = storyState.wasPaused
        if (storyProgressViews.size > storyIndex) {
            val newAdapter: QuickReadsAdapter2 = storyProgressViews[storyIndex]
            newAdapter.selectedPosition = sectionIndex
            newAdapter.notifyDataSetChanged()


        }

        val section = modals[storyIndex].sections[sectionIndex]
        bindStories(section, storyIndex)
        // Unlike showSection, this always restarts progress from the restored story, whatever the
        // tracking flag says.
        getProgressView(section.items.size).startFrom(storyPosition)
    }

    /**
     * Callers set sectionIndex and storyPosition first; this method only redraws the strip, story
     * list and bar from them.
     */
    fun showSection(section: SectionItem) {
        if (storyProgressViews.isNotEmpty()) {
            val newAdapter: QuickReadsAdapter2 = storyProgressViews[storyIndex]
            newAdapter.selectedPosition = sectionIndex
            newAdapter.notifyDataSetChanged()
        }
        if (sectionRecyclerViews.isNotEmpty()) {
            val sectionRecyclerView = sectionRecyclerViews[storyIndex]
            sectionRecyclerView.scrollToPosition(sectionIndex)
        }

        bindStories(section, storyIndex)
        val progressView = getProgressView(section.items.size)
        // The bar is always rebuilt but only started when the flag is on; otherwise it waits for a
        // later startFrom, such as scheduleNextStory.
        if (quickReadViewModel.shouldResume) {
            progressView.startFrom(storyPosition)
        }
    }

    fun bindStories(section: SectionItem, position: Int) {
        // The page's existing story adapter gets the section's items and category name and
        // rebuilds its state maps before the full refresh. The list then jumps to storyPosition,
        // which must already belong to this section.
        val storyRecyclerView = storyRecyclerViews[position]
        with(storyRecyclerView.adapter as QuickReadsAdapter) {
            this.items = section.items
            this.catName = section.catname
            this.refresh()
            notifyDataSetChanged()
        }
        storyRecyclerView.scrollToPosition(storyPosition)
    }

    fun skipBackward() {
        // At the first story, onPrev moves to the previous section's last story, or does nothing
        // in the first section; otherwise the bar steps back one segment.
        if (storyPosition <= 0) {
            storyListener.onPrevious()
        } else {
            progressViews[storyIndex].reverse()
        }
    }

    /**
     * Starts the current page's progress at the given story. QuickReadsView calls this 300 ms
     * after data is shown; nothing happens before the pages have been bound.
     */
    fun scheduleNextStory(position: Int) {
        if (progressViews.isNotEmpty()) {
            progressViews[storyIndex].startFrom(position)
        }
    }

    override fun getItemCount(): Int {
        return modals.size
    }

    override fun reportClose() {
        fireAnalytics(PlayerAction.CLOSE)
    }


    /**
     * This works through the holder's adapter reference and appends this page's views to that
     * adapter's per-page lists on every call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val modal = modals[position]
        val newsCategoryViewHolder = holder as NewsCategoryViewHolder
        val storyView = newsCategoryViewHolder.storyView
        val adapter = newsCategoryViewHolder.adapter
        val behavior = newsCategoryViewHolder.bottomSheet
        val itemView = newsCategoryViewHolder.itemView

        val viewModel = adapter.quickReadViewModel

        adapter.bottomSheetView = itemView.findViewById(R.id.bottom_sheet)
        val up = itemView.findViewById<ImageView>(R.id.up)

        up.setOnClickListener(ClickActionListener4(adapter, behavior, 23))
        // The arrow follows the sheet: up while collapsed, down while expanded.
        val callBack = object : com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED -> up.setImageResource(R.drawable.ic_uparrow_qr)
                    com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED -> up.setImageResource(R.drawable.ic_downarrow_qr)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
        // Clearing first keeps a rebound holder from stacking duplicate bottom sheet callbacks.
        // setBottomSheetCallback clears the behavior's callbacks and then adds this one.
        behavior.setBottomSheetCallback(callBack)
        val qrNewsListView = newsCategoryViewHolder.pagerEtNews
        qrNewsListView.layoutManager = LinearLayoutManager(
            adapter.context, LinearLayoutManager.HORIZONTAL, false
        )
        adapter.sectionRecyclerViews.add(qrNewsListView)
        adapter.itemViews.add(newsCategoryViewHolder.itemView)


        // The story list pages horizontally through NonScrollableLayoutManager with scrolling
        // switched on.
        val layoutManager = NonScrollableLayoutManager(
            adapter.context, LinearLayoutManager.HORIZONTAL, false, CallbackHost(adapter, 19)
        )
        layoutManager.scrollEnabled = true
        val qrNewsList = newsCategoryViewHolder.categoryList
        qrNewsList.layoutManager = layoutManager
        val storySnapHelper = androidx.recyclerview.widget.PagerSnapHelper()
        // The story snapped into view becomes storyPosition, and is saved per category so that
        // returning to the category resumes there.
        val scrollListener = object : OnIndexChangedListener {
            override fun onIndexChanged(index: Int) {
                // Negative indices are ignored. The saved index is keyed by the current section's
                // catid, the key that onComplete and binding read back.
                if (index < 0) return
                adapter.storyPosition = index
                adapter.quickReadViewModel.cache[adapter.getCurrentSection().catid] = index
            }
        }
        // PagerSnapHelper installs its own fling listener, and attachToRecyclerView throws
        // IllegalStateException when a different one is already set. A recycled list that already
        // has a fling listener therefore skips both the attach and a second scroll listener.
        if (qrNewsList.onFlingListener == null) {
            storySnapHelper.attachToRecyclerView(qrNewsList)
            qrNewsList.addOnScrollListener(
                RecyclerScrollListener(
                    storySnapHelper, scrollListener
                )
            )
        }
        adapter.storyRecyclerViews.add(qrNewsList)

        // A page without sections gets no story adapter, listener or section strip, and adds
        // nothing to progressViews or storyProgressViews.
        if (modal.sections.isNotEmpty()) {
            val sectionHolder = ObjectHolder(0)
            sectionHolder.value = modal.sections[0]
            val section0 = sectionHolder.value as SectionItem
            val quickReadsAdapter2 = QuickReadsAdapter(
                adapter.context,
                section0.items,
                adapter,
                viewModel,
                adapter.navigationControl,
                section0.catname
            )

            // A recycled holder keeps the story adapter it already has and gets this page's stories.
            if (qrNewsList.adapter == null) {
                qrNewsList.adapter = quickReadsAdapter2
            } else with(qrNewsList.adapter as QuickReadsAdapter) {
                items = section0.items
                catName = section0.catname
                refresh()
                notifyDataSetChanged()
            }

            // The bar starts with the first section's newsItemCount and a 5000 ms segment;
            // getProgressView later replaces both with the current section's item count and
            // QuickReadConfig.storyDuration.
            adapter.progressViews.add(storyView)
            storyView.setStoriesCount(section0.newsItemCount) // <- set stories
            storyView.setStoryDuration(5000L) // <- set a story duration
            // As QRParentViewPagerAdapter's listener: next and previous move one story in the
            // section, before the first story the previous section's last one is shown, and a
            // finished section moves on to the next, resuming at its saved story.
            adapter.storyListener = object : CustomStoryProgressView.StoriesListener {
                override fun onNext() {
                    val current = adapter.modals[adapter.storyIndex].sections[adapter.sectionIndex]
                    // storyPosition can reach items.size here, one past the last story; onPrev and
                    // fireAnalytics pull it back before using it as an index.
                    if (adapter.storyPosition < current.items.size) {
                        adapter.storyPosition += 1
                        adapter.storyRecyclerViews[adapter.storyIndex].scrollToPosition(adapter.storyPosition)
                    }
                }

                override fun onPrev() {
                    val sections = adapter.modals[adapter.storyIndex].sections
                    if (adapter.storyPosition <= 0) {
                        if (adapter.sectionIndex - 1 >= 0) {
                            adapter.sectionIndex -= 1
                            // Example: stepping back from the first story of section 2, when
                            // section 1 has 4 items, lands on section 1, story 3.
                            adapter.storyPosition = sections[adapter.sectionIndex].items.size - 1
                            adapter.showSection(sections[adapter.sectionIndex])
                        }
                        return
                    }
                    val size = sections[adapter.sectionIndex].items.size
                    // Example: with 5 items and storyPosition 5 after onNext, the clamp gives 4
                    // and the step back then shows 3.
                    if (adapter.storyPosition >= size) adapter.storyPosition = size - 1
                    adapter.storyPosition -= 1
                    adapter.storyRecyclerViews[adapter.storyIndex].scrollToPosition(adapter.storyPosition)
                }

                override fun onComplete() {
                    val sections = adapter.modals[adapter.storyIndex].sections
                    if (adapter.sectionIndex < sections.size - 1) {
                        adapter.sectionIndex += 1
                        val next = sections[adapter.sectionIndex]
                        val saved = (viewModel.cache[next.catid] as Number?)?.toInt()
                        // A saved index equal to the item count becomes the last story, so saved 6
                        // in a 6-item section gives 5; with nothing saved, playback starts at 0.
                        // On the last section, onComplete changes nothing.
                        adapter.storyPosition = if (saved == null) 0 else if (saved == next.items.size) saved - 1 else saved
                        adapter.showSection(next)
                    }
                }
            }

            storyView.setStoriesListener(adapter.storyListener) // <- set listener

            // This applies only while storyIndex is 0. As in onComplete, a saved index equal to
            // newsItemCount is pulled back by one, then showSection redraws and may start
            // playback.
            val section = (viewModel.cache[section0.catid] as Number?)?.toInt()
            if (section != null && adapter.storyIndex == 0) {
                adapter.storyPosition = section
                if (adapter.storyPosition == section0.newsItemCount) {
                    adapter.storyPosition--
                }
                adapter.showSection(section0)
            }


            // The section strip gets a new adapter on every bind, while the story list keeps its
            // existing one.
            val newAdapter = QuickReadsAdapter2(
                modal.sections, adapter.context,
                adapter.storyClickListener,
                viewModel
            )
            qrNewsListView.adapter = newAdapter
            adapter.storyProgressViews.add(newAdapter)

        }

    }

    /**
     * Next, skip and the ad-skip views all end the current segment and differ only in the tracked
     * action. Each event is sent only when storyPosition is a valid index in the current section,
     * so a position one past the end is never reported.
     */
    override fun onClick(view: View) {
        val currentStory = progressViews[storyIndex]
        val currentSection = getCurrentSection()
        if (view.id == R.id.nextButton) {
            currentStory.skip()
            if (storyPosition >= 0 && storyPosition < currentSection.items.size) {
                quickReadViewModel.trackEvent(
                    PlayerAction.NEXT_TAP,
                    (currentSection.items[storyPosition] as NewsItem).id,
                    currentSection.catname
                )
            }
        } else if (view.id == R.id.skip || view.id == R.id.skip_ad || view.id == R.id.skip_ad_view) {
            currentStory.skip()
            if (storyPosition >= 0 && storyPosition < currentSection.items.size) {
                quickReadViewModel.trackEvent(
                    PlayerAction.RIGHT_TAP,
                    (currentSection.items[storyPosition] as NewsItem).id,
                    currentSection.catname
                )
            }
        } else if (view.id == R.id.playButton) {
            val imageView = view as ImageView
            val adapter =
                storyRecyclerViews[storyIndex].adapter as QuickReadsAdapter
            val expandedStates = adapter.expandedStates
            // paused picks pause or resume and is flipped only after the branch has run, so both
            // branches see the state from before the tap.
            if (!paused) {
                currentStory.pause()
                expandedStates[storyPosition] = true
                imageView.setImageResource(R.drawable.ic_play_qr)
                if (storyPosition >= 0 && storyPosition < currentSection.items.size) {
                    quickReadViewModel.trackEvent(
                        PlayerAction.PAUSE_TAP,
                        (currentSection.items[storyPosition] as NewsItem).id,
                        currentSection.catname
                    )
                }
            } else {
                // resume the animation of the current story segment
                val current = currentStory.currentIndex
                if (current >= 0) {
                    currentStory.resume()
                }
                expandedStates[storyPosition] = false
                imageView.setImageResource(R.drawable.ic_pause_qr)
                if (storyPosition >= 0 && storyPosition < currentSection.items.size) {
                    quickReadViewModel.trackEvent(
                        PlayerAction.PLAY_TAP,
                        (currentSection.items[storyPosition] as NewsItem).id,
                        currentSection.catname
                    )
                }
            }
            paused = !paused
        } else if (view.id == R.id.reverse || view.id == R.id.reverse_ad_view) {
            // Both back taps follow the same rule as skipBackward: at the first story they go to
            // the previous section, otherwise they reverse one segment.
            if (storyPosition <= 0) {
                storyListener.onPrevious()
            } else {
                currentStory.reverse()
            }
            if (storyPosition >= 0 && storyPosition < currentSection.items.size) {
                quickReadViewModel.trackEvent(
                    PlayerAction.LEFT_TAP,
                    (currentSection.items[storyPosition] as NewsItem).id,
                    currentSection.catname
                )
            }
        } else if (view.id == R.id.previousButton) {
            if (storyPosition <= 0) {
                storyListener.onPrevious()
            } else {
                currentStory.reverse()
            }
            if (storyPosition >= 0 && storyPosition < currentSection.items.size) {
                quickReadViewModel.trackEvent(
                    PlayerAction.PREVIOUS_TAP,
                    (currentSection.items[storyPosition] as NewsItem).id,
                    currentSection.catname
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return NewsCategoryViewHolder(
            this, LayoutInflater.from(context).inflate(
                R.layout.fragment_quick_reads, parent, false
            )
        )
    }

    /**
     * Resets the bar of every bound page, not only the current one.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        for (view in progressViews) {
            view.reset()
        }
    }

    fun fireAnalytics(action: PlayerAction) {
        fireAnalytics(action, getCurrentSection())
    }

    /**
     * A storyPosition one past the end is pulled back by one before the lookup and stays changed:
     * with 4 items, position 4 becomes 3 and story 3 is reported. Any other failure is printed and
     * no event is sent, for example an empty section (index -1) or an item that is not a NewsItem.
     */
    private fun fireAnalytics(action: PlayerAction, currentSection: SectionItem) {
        try {
            if (storyPosition >= currentSection.items.size) {
                storyPosition--
            }
            val newsItem = currentSection.items[storyPosition] as NewsItem
            quickReadViewModel.trackEvent(action, newsItem.id, currentSection.catname)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

// The story player's calls under the names this adapter uses.
/** Playback resumes while the quick reads are shown (the view model's tracking flag). */
private val QuickReadViewModel.shouldResume get() = trackingEnabled
/** Rebuilds the per-story state maps for the current items. */
private fun QuickReadsAdapter.refresh() = initStateMaps()
/**
 * skipBackward and the back taps call this to reach the listener's onPrev.
 */
private fun CustomStoryProgressView.StoriesListener.onPrevious() = onPrev()
/** Ends the current segment, moving on to the next story. */
private fun CustomStoryProgressView.skip() = finishCurrent()
