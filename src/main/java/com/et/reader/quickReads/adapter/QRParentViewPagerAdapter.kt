/*
 * Drives an outer horizontal pager in which each page shows one QuickReadModal: a category strip
 * inside a bottom sheet, an inner snapping pager of news items and a segmented story progress bar.
 * Binding a page appends its views and adapters to parallel lists, and later lookups pick entries
 * by parentViewPagerPosition. Four shared fields (parentViewPagerPosition, selectedPos,
 * currentNewsPagePosition, wasPaused) say which page, category and item are active. Snap events,
 * button taps, overscrolls and progress callbacks all update these fields and then refresh the
 * inner pager and progress bar. Switching outer pages saves the fields for the old page and
 * restores or creates them for the new one.
 */
package com.et.reader.quickReads.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.quickReads.QRControlsForTabbedFragment
import com.et.reader.quickReads.attachSnapHelperWithListener
import unnamed.ParentViewPagerState
import com.et.reader.quickReads.helper.QuickReadViewModel
import com.et.reader.quickReads.modals.AdItem
import com.et.reader.quickReads.modals.QuickReadModal
import com.et.reader.quickReads.modals.SectionItem
import com.et.reader.quickReads.utils.Constants
import com.et.reader.quickReads.utils.Utils
import androidx.recyclerview.widget.PagerSnapHelper
import com.et.reader.quickReads.view.CustomStoryProgressView
import com.et.reader.quickReads.view.NonScrollableLayoutManager
import com.et.reader.quickReads.view.OnSnapPositionChangeListener
import com.et.reader.quickReads.view.OverscrollDetector
import com.et.reader.quickReads.view.SnapOnScrollListener
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Adapter used to share data between multiple recycler views by using a single data source.
 */

class QRParentViewPagerAdapter(
        private val context: Context,
        internal val quickReadModalList: List<QuickReadModal>,
        private val onItemSelected: QRCategoryListAdapter.Companion.OnItemSelected,
        internal val viewModel: QuickReadViewModel,
        private val navigationControl: NavigationControl,
        private val closeButton: View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        QRChildViewPagerAdapter.Companion.StoryControlListener,
        QRControlsForTabbedFragment {

    /**
     * One category adapter is appended per bind of a page that has at least one section, and it is
     * read back by parentViewPagerPosition.
     */
    private val childListAdapterList: MutableList<QRCategoryListAdapter> = mutableListOf()
    /**
     * Category strips are appended on every bind, even when the page has no sections, so this list
     * can be longer than the adapter list.
     */
    private val catViewList: MutableList<RecyclerView> = mutableListOf()
    /**
     * Inner news pagers are appended on every bind; the snap, pause and refresh paths cast their
     * adapters to QRChildViewPagerAdapter.
     */
    internal val childRecyclerViewList: MutableList<RecyclerView> = mutableListOf()
    /**
     * Progress bars are appended only for pages with sections; most methods check isNotEmpty or
     * index this list directly by parentViewPagerPosition.
     */
    private val childStoryProgressViewList = mutableListOf<CustomStoryProgressView>()

    private val itemViewList: MutableList<View> = mutableListOf()


    //Used to save the state of the previous view pager
    private val parentStateDataList = mutableMapOf<Int, ParentViewPagerState>()

    // The current position of the already seen NewsItems (maintained on exit)
    var currentNewsPagePosition = 0

    // The current position of the parent view pager
    internal var parentViewPagerPosition = 0
    //Which portion of a particular view pager (a view pager who contains the article)
    var selectedPos = 0


    /**
     * Decides what the next play-button tap does: false means the tap pauses and true means it
     * resumes. It is saved per outer page in onParentPositionChanged.
     */
    private var wasPaused = false

    /**
     * Reassigned on every bind that has sections, so all pages share the listener from the latest
     * bind. The reverse method and the previous/reverse taps read it, so one such bind must happen
     * before them.
     */
    private lateinit var storyListener: CustomStoryProgressView.StoriesListener
    /**
     * Overwritten on every bind, so the show and hide calls act on the sheet of the most recently
     * bound page.
     */
    private var bottomSheetView: View? = null
    var lastItemSceneTime: Long = 4000L



    /**
     * Called after selectedPos and currentNewsPagePosition have already been moved to the new
     * section. It syncs the strip highlight, swaps the inner pager items and rebuilds the progress
     * bar for the new item count.
     */
    fun refreshChildList(sectionItem: SectionItem) {
        if (childListAdapterList.isNotEmpty()) {
            // Only an emptiness check guards this, so parentViewPagerPosition must be an index
            // that already has a category adapter.
            val catViewAdapter = childListAdapterList[parentViewPagerPosition]
            catViewAdapter.setSelectedPos(selectedPos)
            catViewAdapter.notifyDataSetChanged()
        }

        if(catViewList.isNotEmpty()){
            // Jumps the category strip so the newly selected category chip is on screen.
            catViewList[parentViewPagerPosition].scrollToPosition(selectedPos)

        }

        // refreshChildPager scrolls to currentNewsPagePosition, so that field must hold its final
        // value before this call.
        refreshChildPager(sectionItem, parentViewPagerPosition)

        // The bar is reset to one segment per item; a section with 7 items gets 7 segments.
        val storiesProgressView = clearProgress(sectionItem.items.size)

        // When quick reads are not visible the bar is left reset and not started; resumeStory or
        // startStory start it later.
        if(viewModel.isQuickReadsVisible()) {
            storiesProgressView.startFrom(currentNewsPagePosition)
        }
    }

    /**
     * Restore overload: copies a saved ParentViewPagerState into the four shared fields and then
     * rebuilds that page. Unlike the public overload it always restarts the progress bar.
     */
    private fun refreshChildList(containingPagePosition: ParentViewPagerState){
        selectedPos = containingPagePosition.selectionPos
        parentViewPagerPosition = containingPagePosition.parentViewPagerPosition
        currentNewsPagePosition = containingPagePosition.currentNewsPagePosition
        wasPaused = containingPagePosition.wasPaused
        // A size check rather than an emptiness check, because the target page may not have bound
        // its category adapter yet.
        if(childListAdapterList.size > parentViewPagerPosition){
            val catViewAdapter = childListAdapterList[parentViewPagerPosition]
            catViewAdapter.setSelectedPos(selectedPos)
            catViewAdapter.notifyDataSetChanged()
        }

        // Sections are cast to SectionItem here, so a non-SectionItem entry at selectedPos throws
        // ClassCastException.
        val containingSection =
                quickReadModalList[parentViewPagerPosition].sections[selectedPos] as SectionItem

        refreshChildPager(containingSection, parentViewPagerPosition)

        val storiesProgressView = clearProgress(containingSection.items.size)

        storiesProgressView.startFrom(currentNewsPagePosition)

    }

    /**
     * Resets the active page's bar, sets its segment count and duration and reattaches the shared
     * listener. It returns the bar so the caller decides whether and where to call startFrom.
     */
    private fun clearProgress(newsCount: Int): CustomStoryProgressView {
        val storiesProgressView = childStoryProgressViewList[parentViewPagerPosition]
        storiesProgressView.reset()
        storiesProgressView.setStoriesCount(newsCount)

        // This path uses Constants.STORY_PROGRESS_TIME, while the first bind uses
        // Utils.STORY_DURATION.
        storiesProgressView.setStoryDuration(Constants.STORY_PROGRESS_TIME)

        // The listener is reattached after the reset so the bar reports through the current
        // storyListener instance.
        storiesProgressView.setStoriesListener(storyListener)
        return storiesProgressView
    }

    private fun disableHorizontalScrolling() {
        (childRecyclerViewList[parentViewPagerPosition].layoutManager as NonScrollableLayoutManager)
                .setScrollingEnabled(false)
    }

    private fun enableHorizontalScrolling() {
        (childRecyclerViewList[parentViewPagerPosition].layoutManager as NonScrollableLayoutManager)
                .setScrollingEnabled(true)
    }

    /**
     * Any state other than expanded (collapsed, dragging, settling, hidden) moves to expanded, and
     * expanded moves to collapsed.
     */
    private fun expandCloseSheet(sheetBehavior: BottomSheetBehavior<RelativeLayout>) {
        if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    //hides the bottom sheet view
    private fun hideCategoryListView() {
        // Used when the snapped item is an ad, so the category sheet and close button vanish
        // together.
        closeButton.visibility = View.GONE
        bottomSheetView?.visibility = View.GONE
    }


    /**@param pos The current position of the view pager i.e the NewsItem (0 based indexing) being displayed.
     * Updates article read pos so we can resume later.
     */
    fun onSnapPositionChangeHandling(pos: Int) {
        // Runs on each snap of the inner pager. It marks the item read, records the position so it
        // can be resumed, rebinds a paused page for its icon, redraws the strip and then shows or
        // hides the sheet and sends screen-view analytics.
        val childAdapter = childRecyclerViewList[parentViewPagerPosition]
                .adapter as QRChildViewPagerAdapter

        // The read mark is sent before currentNewsPagePosition changes, using the item at the
        // snapped position.
        viewModel.onNewsItemRead(childAdapter.getNewsItem(pos),context)
        currentNewsPagePosition = pos

        // Keeps the child adapter's own position in step with the shared field.
        childAdapter.currentPosition = pos

        // Stores the resume position keyed by the category id; onComplete and the first-page bind
        // read it back.
        viewModel.alreadyReadPosMap[(quickReadModalList[parentViewPagerPosition].sections[selectedPos] as SectionItem).catid] =currentNewsPagePosition

        // A page that was paused is rebound so it shows the matching pause/play image.
        if (childAdapter.pauseStateMap[currentNewsPagePosition] != null) {
            val x = childAdapter.pauseStateMap[currentNewsPagePosition]
            if (x == true)
                childAdapter.notifyItemChanged(currentNewsPagePosition)
        }


        val containingSection = ongoingSection()

        // The whole category strip is redrawn on every snap, and its adapter is non-null-asserted.
        val catViewAdapter = catViewList[parentViewPagerPosition].adapter!!
        catViewAdapter.notifyDataSetChanged()

        val itemSize = containingSection.items.size
        // The range check comes before any indexing; pos equals currentNewsPagePosition here
        // because of the assignment above.
        if ((currentNewsPagePosition >= 0) && (currentNewsPagePosition < itemSize)) {
            // Ad items hide the sheet. Any other item is treated as a NewsItem and sent as a
            // 1-based screen view, so pos 0 is reported as "1".
            if (containingSection.items[pos] is AdItem) {
                hideCategoryListView()
            } else {
                showCategoryListView()

                val catName = (containingSection.items[currentNewsPagePosition] as NewsItem).ga
                // A null ga value is sent as an empty string.
                viewModel.sendScreenViewAnalytics((currentNewsPagePosition + 1).toString(), containingSection.catname, catName?:"")
            }
        }
    }

    /**
     * Resolves the active section from the outer page and selectedPos; an index out of range or a
     * non-SectionItem entry throws.
     */
    fun ongoingSection(): SectionItem{
        val parentId = parentViewPagerPosition
        return quickReadModalList[parentId].sections[selectedPos] as SectionItem
    }

    /**
     * Swaps the inner pager to the given section and jumps, without animation, to
     * currentNewsPagePosition.
     */
    private fun refreshChildPager(sectionItem: SectionItem, parentPagerPos: Int) {
        val recyclerView = childRecyclerViewList[parentPagerPos]

        (recyclerView.adapter as QRChildViewPagerAdapter).updateItems(sectionItem)
        recyclerView.scrollToPosition(currentNewsPagePosition)
    }

    private fun setupSheetBehaviour(sh: BottomSheetBehavior<RelativeLayout>, itemView: View) {
        // The category sheet of this item view becomes the one that the show and hide calls act
        // on.
        bottomSheetView = itemView.findViewById(R.id.bottom_sheet)

        // The up arrow toggles the sheet between expanded and collapsed.
        itemView.findViewById<ImageView>(com.et.fonts.R.id.up).setOnClickListener {
            expandCloseSheet(sh)
        }


        // Only the collapsed and expanded states swap the arrow icon and notify the category
        // adapter; every other state is ignored, hence the SwitchIntDef suppression.
        sh.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            @SuppressLint("SwitchIntDef")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheet.findViewById<ImageView>(com.et.fonts.R.id.up).setImageResource(R.drawable.ic_uparrow_qr)
                        // The adapter is chosen by the current outer position, not by the page
                        // that owns this sheet.
                        childListAdapterList[parentViewPagerPosition].updateItemView(BottomSheetBehavior.STATE_COLLAPSED)
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bottomSheet.findViewById<ImageView>(com.et.fonts.R.id.up).setImageResource(R.drawable.ic_downarrow_qr)
                        childListAdapterList[parentViewPagerPosition].updateItemView(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        })
    }

    //shows the bottom sheet view
    private fun showCategoryListView() {
        closeButton.visibility = View.VISIBLE
        bottomSheetView?.visibility = View.VISIBLE
    }

    /**
     * Sends the CLOSE analytics event for the item on screen. Any failure (an ad cast to NewsItem,
     * or index -1 in an empty section) is caught and printed so closing is not interrupted.
     */
    override fun closeQuickReads() {

        val containingSection =
                ongoingSection()
        try {
            // onNext can leave the position one past the end; with 5 items, position 5 becomes 4
            // before indexing.
            if (currentNewsPagePosition >= containingSection.items.size) {
                currentNewsPagePosition--
            }
            viewModel.sendAnalyticsEvent(QuickReadViewModel.Companion.Action.CLOSE, (containingSection.items[currentNewsPagePosition] as NewsItem).id, containingSection.catname)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One outer page per QuickReadModal.
     */
    override fun getItemCount(): Int {
        return quickReadModalList.size
    }

    /**
     * Reports the active bar's playing flag, or false before any bar is bound.
     */
    fun isPlaying(): Boolean {
        if(childStoryProgressViewList.isNotEmpty()) {
            return childStoryProgressViewList[parentViewPagerPosition].playing
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val quickReadModal = quickReadModalList[position]

        (holder as MainViewHolder).bindView(quickReadModal)
    }

    /**
     * Dispatches taps by view id on the active page. Every analytics call is range-checked against
     * the active section and casts the item to NewsItem.
     */
    override fun onClick(v: View?) {
        val storiesProgressView = childStoryProgressViewList[parentViewPagerPosition]
        val containingSection = ongoingSection()
        // v is non-null-asserted, so a null view throws.
        when (v!!.id) {
            R.id.playButton->{
                val btn = v as ImageView
                 val childAdapter = childRecyclerViewList[parentViewPagerPosition]
                         .adapter as QRChildViewPagerAdapter

                // Pausing also records the position in pauseStateMap, which
                // onSnapPositionChangeHandling reads to rebind the page with the play icon.
                if (wasPaused.not()) {
                    // Pause
                    storiesProgressView.pause()
                    childAdapter.pauseStateMap[currentNewsPagePosition] = true
                    btn.setImageResource(R.drawable.ic_play_qr)
                    if ((currentNewsPagePosition >= 0) && (currentNewsPagePosition < containingSection.items.size))
                    viewModel.sendAnalyticsEvent(QuickReadViewModel.Companion.Action.PAUSE_TAP,
                            (containingSection.items[currentNewsPagePosition] as NewsItem).id, containingSection.catname)
                } else {
                    //  Resume
                    storiesProgressView.resume()
                    childAdapter.pauseStateMap[currentNewsPagePosition] = false
                    btn.setImageResource(R.drawable.ic_pause_qr)
                    if ((currentNewsPagePosition >= 0) && (currentNewsPagePosition < containingSection.items.size))
                    viewModel.sendAnalyticsEvent(QuickReadViewModel.Companion.Action.PLAY_TAP,
                            (containingSection.items[currentNewsPagePosition] as NewsItem).id, containingSection.catname)

                }
                // Flipped after either branch, so the next tap does the opposite action.
                wasPaused = !wasPaused
            }

           // Next ends the current segment through finishCurrent; the analytics use
           // currentNewsPagePosition as it reads after that call returns.
           R.id.nextButton ->{
                storiesProgressView.finishCurrent()
                val itemSize = containingSection.items.size
                if ((currentNewsPagePosition >= 0) && (currentNewsPagePosition < itemSize)) {
                    viewModel.sendAnalyticsEvent(QuickReadViewModel.Companion.Action.NEXT_TAP,
                            (containingSection.items[currentNewsPagePosition] as NewsItem).id, containingSection.catname)
                }
            }
            // At the first item, onPrev moves to the previous category; otherwise the bar steps
            // back one segment.
            R.id.previousButton ->{
                if (currentNewsPagePosition <= 0) {
                    // Goto previous containingSection
                    storyListener.onPrev()
                } else {
                    storiesProgressView.reverse()
                }
                val itemSize = containingSection.items.size
                if ((currentNewsPagePosition >= 0) && (currentNewsPagePosition < itemSize)) {
                    viewModel.sendAnalyticsEvent(QuickReadViewModel.Companion.Action.PREVIOUS_TAP,
                            (containingSection.items[currentNewsPagePosition] as NewsItem).id, containingSection.catname)
                }
            }
            // Reverse tap zones behave like the previous button but report LEFT_TAP.
            com.facebook.shimmer.R.id.reverse, R.id.reverse_ad_view ->{
                if (currentNewsPagePosition <= 0) {
                    // Goto previous containingSection
                    storyListener.onPrev()
                } else {
                    storiesProgressView.reverse()
                }
                val itemSize = containingSection.items.size
                if ((currentNewsPagePosition >= 0) && (currentNewsPagePosition < itemSize)) {
                    viewModel.sendAnalyticsEvent(QuickReadViewModel.Companion.Action.LEFT_TAP,
                            (containingSection.items[currentNewsPagePosition] as NewsItem).id, containingSection.catname)
                }
            }
            // Skip zones, including those on ad views, behave like the next button but report
            // RIGHT_TAP.
            R.id.skip, R.id.skip_ad, R.id.skip_ad_view ->{
                storiesProgressView.finishCurrent()
                val itemSize = containingSection.items.size
                if ((currentNewsPagePosition >= 0) && (currentNewsPagePosition < itemSize)) {
                    viewModel.sendAnalyticsEvent(QuickReadViewModel.Companion.Action.RIGHT_TAP,
                            (containingSection.items[currentNewsPagePosition] as NewsItem).id, containingSection.catname)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each outer page inflates its own quick-reads layout containing the strip, pager,
        // progress bar and sheet.
        val formatPlatformView = LayoutInflater.from(context).inflate(R.layout.fragment_quick_reads, parent, false)

        return MainViewHolder(formatPlatformView)
    }

    /**
     * Resets every collected bar when the outer RecyclerView drops this adapter.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        childStoryProgressViewList.forEach { it.reset() }
    }

    /**
     * Looks up the page's views once per holder; BottomSheetBehavior.from throws
     * IllegalArgumentException if the sheet has no bottom-sheet behavior.
     */
    inner class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var categoryListView: RecyclerView = itemView.findViewById(R.id.categoryList)
        var recyclerView: RecyclerView = itemView.findViewById(R.id.pagerEtNews)
        var storyProgressView: CustomStoryProgressView = itemView.findViewById(R.id.storyView)
        var sheetBehavior: BottomSheetBehavior<RelativeLayout> = BottomSheetBehavior.from(itemView.findViewById(R.id.bottom_sheet))

        /**
         * Wires one outer page and appends its views to the shared lists, so a rebind of a
         * recycled holder appends again.
         */
        fun bindView(quickReadModal: QuickReadModal) {
            setupSheetBehaviour(sheetBehavior, itemView)

            val itemsCount = quickReadModal.sections.size
            categoryListView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            catViewList.add(categoryListView)
            itemViewList.add(itemView)

            // Left overscroll reverses and right overscroll skips, each posted 300 ms later on the
            // current thread's looper.
            val overscrollDetector = object : OverscrollDetector {
                // used to detect overscrolling from left or right, to perform reverse and skip respectively

                override fun onLeftOverscroll() {
                    super.onLeftOverscroll()
                    Handler().postDelayed({
                            reverse()
                    }, 300)

                }

                override fun onRightOverscroll() {
                    super.onRightOverscroll()
                    Handler().postDelayed({
                            skip()
                    }, 300)
                }
            }

            // Horizontal layout manager that reports overscrolls to the detector above; scrolling
            // starts enabled.
            val linearLayoutManager = NonScrollableLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false, overscrollDetector)

            linearLayoutManager.setScrollingEnabled(true)
            recyclerView.layoutManager = linearLayoutManager
            // A rebound holder keeps the snap helper attached on its first bind.
            if (recyclerView.onFlingListener == null)
            // PagerSnapHelper throws IllegalStateException if an OnFlingListener is already set,
            // which is why attachment is skipped when one exists.
            recyclerView.attachSnapHelperWithListener(
                    PagerSnapHelper(),
                    SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
                    // detects user swipes on the viewpager based on scroll direction.
                    object : OnSnapPositionChangeListener {
                        // Each settled page goes through the shared snap handling.
                        override fun onSnapPositionChange(position: Int) {
                            onSnapPositionChangeHandling(position)
                        }

                        // A left swipe goes back one item, or back one category at the first item,
                        // and then sends LEFT_SWIPE analytics for the resulting position.
                        override fun onSwipeLeft() {
                            reverse()

                            val containingSection = ongoingSection()
                            val itemSize = containingSection.items.size
                            if ((currentNewsPagePosition >= 0) && (currentNewsPagePosition < itemSize)) {
                                viewModel.sendAnalyticsEvent(QuickReadViewModel.Companion.Action.LEFT_SWIPE,
                                        (containingSection.items[currentNewsPagePosition] as NewsItem).id, containingSection.catname)
                            }
                        }

                        // A right swipe ends the current segment and sends RIGHT_SWIPE analytics.
                        override fun onSwipeRight() {
                            skip()

                            val containingSection = ongoingSection()
                            val itemSize = containingSection.items.size
                            if ((currentNewsPagePosition >= 0) && (currentNewsPagePosition < itemSize)) {
                                viewModel.sendAnalyticsEvent(QuickReadViewModel.Companion.Action.RIGHT_SWIPE,
                                        (containingSection.items[currentNewsPagePosition] as NewsItem).id, containingSection.catname)
                            }
                        }
                    })

            childRecyclerViewList.add(recyclerView)

            // Pages with no sections get no child adapter, progress bar, listener or category
            // adapter.
            if (itemsCount > 0) {

                // The page starts at its first section.
                var sectionItem = quickReadModal.sections[0]

                // Built on every bind but used only when the pager has no adapter yet.
                val recyclerAdapter = QRChildViewPagerAdapter(
                        context, sectionItem.items, this@QRParentViewPagerAdapter, this@QRParentViewPagerAdapter.viewModel, navigationControl, catname = sectionItem.catname)

                // A recycled holder keeps its existing child adapter and gets this page's items.
                if (recyclerView.adapter == null) {
                    recyclerView.adapter = recyclerAdapter
                } else {
                    (recyclerView.adapter as QRChildViewPagerAdapter).updateItems(sectionItem)
                }

                childStoryProgressViewList.add(storyProgressView)

                // The segment count comes from newsItemCount, while later refreshes use
                // items.size.
                storyProgressView.setStoriesCount(sectionItem.newsItemCount)
                storyProgressView.setStoryDuration(Utils.STORY_DURATION)

                // Callbacks from the progress bar. They move currentNewsPagePosition and
                // selectedPos and scroll or refresh the active page; sectionItem is the bind-local
                // var, which they reassign.
                storyListener = object : CustomStoryProgressView.StoriesListener {
                    // Advances while the position is below the item count, so it can reach the
                    // count itself: with 5 items, 4 becomes 5.
                    override fun onNext() {
                        val containingSection =
                                quickReadModalList[parentViewPagerPosition]
                                        .sections[selectedPos] as SectionItem

                        if (currentNewsPagePosition < containingSection.items.size) {
                            currentNewsPagePosition += 1
                            childRecyclerViewList[parentViewPagerPosition]
                                    .scrollToPosition(currentNewsPagePosition)
                        }
                    }

                    // At the first item it moves to the last item of the previous category, or
                    // does nothing in the first category. Otherwise it clamps the position into
                    // range and steps back one; for example, position 5 of 5 items clamps to 4 and
                    // then becomes 3.
                    override fun onPrev() {

                        if (currentNewsPagePosition <= 0) {
                             if (selectedPos - 1 >= 0) {

                                    sectionItem = quickReadModalList[parentViewPagerPosition]
                                            .sections[selectedPos - 1]
                                    // selectedPos and the position are set before
                                    // refreshChildList, which reads both.
                                    selectedPos -= 1
                                    currentNewsPagePosition = sectionItem.items.size - 1
                                    refreshChildList(sectionItem)

                            }

                            return
                        }

                        sectionItem = quickReadModalList[parentViewPagerPosition]
                                .sections[selectedPos]

                        if (currentNewsPagePosition >= sectionItem.items.size) {
                            currentNewsPagePosition = sectionItem.items.size - 1
                        }

                        currentNewsPagePosition -= 1

                        childRecyclerViewList[parentViewPagerPosition]
                                .scrollToPosition(currentNewsPagePosition)
                    }

                    // Moves to the next category when one exists; the three conditions reduce to
                    // selectedPos < sections.size - 1. With 4 sections, 2 becomes 3 and 3 stays
                    // put.
                    override fun onComplete() {

                        val quickReadModal = quickReadModalList[parentViewPagerPosition]

                        if ((selectedPos < quickReadModal.sections.size)
                                && (selectedPos!=quickReadModal.sections.size)
                                &&(selectedPos < quickReadModal.sections.size - 1)) {

                            selectedPos += 1
                            sectionItem = quickReadModal.sections[selectedPos]

                            if (viewModel.alreadyReadPosMap[sectionItem.catid] != null) {

                                // Resumes at the saved position; a saved value equal to the item
                                // count (6 of 6 items) steps back to 5.
                                currentNewsPagePosition = viewModel.alreadyReadPosMap[sectionItem.catid]!!
                                //if cursor position is the last item, when you swipe to another category
                                // the quick read sits on the last item which is already read
                                if (currentNewsPagePosition == sectionItem.items.size) {
                                    currentNewsPagePosition -= 1
                                }

                            } else {
                                // A category with no saved position starts at its first item.
                                currentNewsPagePosition = 0
                            }

                            refreshChildList(sectionItem)

                        }
                    }
                }

                storyProgressView.setStoriesListener(storyListener)

                // Only while the outer position is 0 does binding restore the saved position of
                // the page's first category.
                if (viewModel.alreadyReadPosMap[sectionItem.catid]
                        != null && this@QRParentViewPagerAdapter.parentViewPagerPosition == 0) {

                    currentNewsPagePosition = viewModel.alreadyReadPosMap[sectionItem.catid]!!
                    //if cursor position is the last item, when you swipe to another category
                    // the quick read sits on the last item which is already read
                    if (currentNewsPagePosition == sectionItem.newsItemCount) {
                        currentNewsPagePosition -= 1
                    }

                    refreshChildList(sectionItem)
                }

                // The category strip lists every section of this page and reports selections
                // through onItemSelected.
                val adapter = QRCategoryListAdapter(quickReadModal.sections, context,
                        onItemSelected, viewModel)
                categoryListView.adapter = adapter
                childListAdapterList.add(adapter)
            }
        }
    }

    /**
     * Also sets wasPaused so the next play-button tap resumes.
     */
    fun pauseStory() {
        if(childStoryProgressViewList.isNotEmpty()) {
            childStoryProgressViewList[parentViewPagerPosition].pause()
            wasPaused = true
        }
    }

    /**
     * Rather than calling resume, it rebuilds the bar for the active section and starts it at
     * currentNewsPagePosition, then shows the pause icon and clears wasPaused.
     */
    fun resumeStory() {
        if(childStoryProgressViewList.isNotEmpty()) {
            val storiesProgressView = childStoryProgressViewList[parentViewPagerPosition]
            val containingSection =
                    quickReadModalList[parentViewPagerPosition].sections[selectedPos] as SectionItem
            clearProgress(containingSection.items.size)
                .startFrom(currentNewsPagePosition)
            // Uses the child adapter of the page at parentViewPagerPosition.
            val childAdapter = (childRecyclerViewList[parentViewPagerPosition].adapter as QRChildViewPagerAdapter)
            childAdapter.updatePausePlayImage(false, currentNewsPagePosition)
            wasPaused = false
        }
    }

    /**
     * Same rule as the previous button: at the first item it moves to the previous category,
     * otherwise the bar steps back.
     */
    fun reverse() {
        val listener = storyListener
        if (currentNewsPagePosition <= 0) {
            // Goto previous containingSection
            listener.onPrev()
        } else {
            childStoryProgressViewList[parentViewPagerPosition].reverse()
        }
    }

    /**
     * Pauses the bar and marks the item paused in the child adapter, but leaves wasPaused
     * unchanged.
     */
    override fun onPause() {
        childStoryProgressViewList[parentViewPagerPosition].pause()

        val childAdapter = (childRecyclerViewList[parentViewPagerPosition].adapter as QRChildViewPagerAdapter)
        childAdapter.pauseStateMap[currentNewsPagePosition] = true

    }

    /**
     * Resumes the bar and clears the item's paused mark, again leaving wasPaused unchanged.
     */
    override fun onResume() {
        childStoryProgressViewList[parentViewPagerPosition].resume()
        val childAdapter = (childRecyclerViewList[parentViewPagerPosition].adapter as QRChildViewPagerAdapter)
        childAdapter.pauseStateMap[currentNewsPagePosition] = false
    }

    /**
     * Saves the four fields for the page being left, then restores the target page's saved state,
     * or creates and stores a zeroed one. Moving from 0 to 1 the first time stores (0, 0, 1,
     * false) for page 1; returning to 0 restores page 0's saved fields.
     */
    fun onParentPositionChanged(parentPosition: Int) {

        if (parentViewPagerPosition != parentPosition) {

            parentStateDataList[parentViewPagerPosition] = ParentViewPagerState(
                    currentNewsPagePosition,
                    selectedPos,
                    parentViewPagerPosition,
                    wasPaused)

            val containingPageSavedState = parentStateDataList[parentPosition]
            if(containingPageSavedState == null){
                val containingState = ParentViewPagerState(0,0,parentPosition,false)
                parentStateDataList.put(parentPosition,containingState)
                refreshChildList(containingState)
            }else {
                refreshChildList(containingPageSavedState)
            }

        }

        // refreshChildList has already set this from the restored state; this assignment also
        // covers calls with an unchanged position.
        parentViewPagerPosition = parentPosition
    }

    /**
     * Sends HOLD_SCREEN only for an in-range NewsItem; ads and out-of-range positions are skipped.
     */
    override fun sendScreenHoldEvent() {
        val containingSection = ongoingSection()
        if (currentNewsPagePosition < 0 || currentNewsPagePosition >= containingSection.items.size
                || containingSection.items[currentNewsPagePosition] !is NewsItem) {
            return
        }
        viewModel.sendAnalyticsEvent(QuickReadViewModel.Companion.Action.HOLD_SCREEN,
                (containingSection.items[currentNewsPagePosition] as NewsItem).id,
                containingSection.catname)
    }

    /**
     * Ends the active segment on the current page's bar.
     */
    fun skip() {
        childStoryProgressViewList[parentViewPagerPosition].finishCurrent()
    }

    /**
     * Starts the stories after a short delay.
     */
    fun startStory(currentNewsPagePosition: Int) {
        // The parameter shadows the property. The bar is looked up when the delayed task runs, 300
        // ms later, using the outer position at that time.
        Handler().postDelayed({
            if(childStoryProgressViewList.isNotEmpty()) {
                childStoryProgressViewList[parentViewPagerPosition].startFrom(currentNewsPagePosition)
            }
        }, 300L)
    }
}
