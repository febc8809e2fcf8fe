/*
 * Shows the recommended topics for an Insight as a three-row horizontal grid, and keeps the row at
 * zero height until topics load. setViewData calls fetchData, which resets the shared view model's
 * topic LiveData, observes it against the activity and asks the view model to load the insight's
 * du URL. A successful, non-empty result expands the row and builds the adapter through
 * populateData. Clicking a topic calls followTopic, which sends a follow or unfollow and writes
 * the returned position and state into the adapter's list. A touch listener stops the parent from
 * taking horizontal drags while the grid can still scroll that way.
 */
package com.et.reader.myet.view.itemviews

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.MyEtDiscoverTopicsBinding
import com.et.reader.base.DataResponse
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.myet.model.response.TopicsModel
import com.et.reader.myet.view.adapters.MyETDiscoverTopicsAdapter
import com.et.reader.myet.viewmodel.MyETViewModel
import com.et.reader.util.Utility
import com.et.reader.views.item.BaseRecyclerItemView

class MyETDiscoverTopicsView(context: Context?) : BaseRecyclerItemView(context) {

    /**
     * Resolved from mContext, which must be a ViewModelStoreOwner, so items on the same activity
     * get the same view model and share its LiveData.
     */
    private val viewModel: MyETViewModel by lazy {
        ViewModelProvider(mContext as ViewModelStoreOwner).get(MyETViewModel::class.java)
    }

    /**
     * Holds the observer from the latest fetchData, so the next bind can detach it before
     * registering a new one.
     */
    private var topicsObserver: Observer<DataResponse<TopicsModel>>? = null

    private fun fetchData(binding: MyEtDiscoverTopicsBinding, insight: Insight?) {
        // Collapses the row first, so a recycled row never shows old topics while the new request
        // is pending.
        handleParentView(binding, false)
        topicsObserver?.let { viewModel.topicsResponse.removeObserver(it) }
        viewModel.resetTopicResponseLiveData()
        // The reset comes before observe, so the new observer does not receive a response left
        // over from an earlier bind. The observer of an earlier bind is removed first.
        val observer = object : Observer<DataResponse<TopicsModel>> {
            override fun onChanged(data: DataResponse<TopicsModel>) {
                // Only a Success with at least one recommended topic expands the row; a null or
                // empty list keeps it collapsed.
                if (data is DataResponse.Success) {
                    val topicsModel = data.data
                    if (topicsModel?.recommended != null && topicsModel.recommended!!.size > 0) {
                        handleParentView(binding, true)
                        populateData(binding, topicsModel.recommended!!, insight)
                    } else {
                        handleParentView(binding, false)
                    }
                    viewModel.topicsResponse.removeObserver(this)
                } else if (data !is DataResponse.Loading) {
                    handleParentView(binding, false)
                    viewModel.topicsResponse.removeObserver(this)
                }
            }
        }
        // With an empty or null du nothing is fetched and no observer is registered, so the
        // item stays collapsed.
        insight?.let {
            if (!it.du.isNullOrEmpty()) {
                topicsObserver = observer
                viewModel.topicsResponse.observe(this@MyETDiscoverTopicsView.context as BaseActivity, observer)
                viewModel.fetchUserTopics(mContext, Utility.getUrlsWithBaseDomain(it.du))
            }
        }
    }

    private fun followTopic(adapter: MyETDiscoverTopicsAdapter, position: Int, topicItem: TopicItem) {
        // Resets before the request and the observe, as fetchData does with the topic LiveData.
        viewModel.resetFollowStatusLiveData()
        if (topicItem.isFollowed) {
            viewModel.unFollowTopic(mContext, position, topicItem)
        } else {
            viewModel.followTopic(mContext, position, topicItem)
        }
        // The observer detaches after its first callback, even when the value or its data is null.
        viewModel.updateFollowStatus.observe(this@MyETDiscoverTopicsView.context as BaseActivity, object : Observer<DataResponse<Pair<Int, Boolean>>?> {
            override fun onChanged(value: DataResponse<Pair<Int, Boolean>>?) {
                value?.data?.let {
                    val index = it.first
                    // The returned position is checked against the current list, so index 5 on a
                    // 4-item list is ignored.
                    if (index < adapter.dataList.size) {
                        adapter.dataList[index].isFollowed = it.second
                        adapter.notifyItemChanged(index)
                    }
                }
                viewModel.updateFollowStatus.removeObserver(this)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.my_et_discover_topics
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    override fun setViewData(item: Any?, thisViewHolder: ThisViewHolder?) {
        val binding = thisViewHolder?.binding as MyEtDiscoverTopicsBinding
        fetchData(binding, item as? Insight)
    }

    private fun handleParentView(binding: MyEtDiscoverTopicsBinding, isVisible: Boolean) {
        val layoutParam = binding.root.layoutParams
        // A height of 0 hides the row but keeps it in the parent list; WRAP_CONTENT lets the row
        // size to the grid.
        layoutParam.height = if (isVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        binding.root.layoutParams = layoutParam
    }

    /**
     * -1 asks whether the content can scroll towards the start, and 1 whether it can scroll
     * towards the end.
     */
    private fun RecyclerView.getCanScrollLeft() = canScrollHorizontally(-1)
    private fun RecyclerView.getCanScrollRight() = canScrollHorizontally(1)

    /**
     * One instance serves every grid this view populates; populateData removes it before adding
     * it, so a rebind does not attach it twice.
     */
    private val horizontalDragListener = object : RecyclerView.OnItemTouchListener {
        private var startX = 0f

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = e.x
                }
                MotionEvent.ACTION_UP -> {
                    startX = 0f
                }
                MotionEvent.ACTION_MOVE -> {
                    // Example: a down at x=300 and a move to x=250 give startX > e.x, so the
                    // parent is blocked only while the grid can still scroll right; at the end of
                    // the list the parent gets the drag.
                    var disallowIntercept = false
                    disallowIntercept = if (startX > e.x) { // Finger moving left, content scrolls right
                        rv.getCanScrollRight()
                    } else { // Finger moving right, content scrolls left
                        rv.getCanScrollLeft()
                    }
                    rv.parent.requestDisallowInterceptTouchEvent(disallowIntercept)
                }
            }
            // Returning false never claims the gesture, so the grid still scrolls itself.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }

    private fun populateData(binding: MyEtDiscoverTopicsBinding, recommendedList: ArrayList<TopicItem>, insight: Insight?) {
        // Three spans in a HORIZONTAL staggered grid give three rows that extend sideways.
        val rvHeightSpan = 3
        val recyclerViewGridLayoutManager = StaggeredGridLayoutManager(rvHeightSpan, StaggeredGridLayoutManager.HORIZONTAL)
        recyclerViewGridLayoutManager.reverseLayout = false
        binding.recyclerView.layoutManager = recyclerViewGridLayoutManager

        // Each successful load creates a new adapter, which replaces the previous adapter and its
        // click listener.
        val adapter = MyETDiscoverTopicsAdapter(mContext, recommendedList)
        adapter.clickListener = object : MyETDiscoverTopicsAdapter.OnClickListener {
            override fun onClick(position: Int, topicItem: TopicItem) {
                followTopic(adapter, position, topicItem)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.removeOnItemTouchListener(horizontalDragListener)
        binding.recyclerView.addOnItemTouchListener(horizontalDragListener)
        binding.headerName = insight?.dpName
    }
}
