/*
 * A recycler row that loads a list of news items through a view model shared across the hosting
 * activity and shows them in a horizontal scroll view. setViewData takes the binding and any
 * NewsItems, then loadData collapses the row, registers a one-shot observer and asks the view
 * model to load. When a non-empty list arrives, populate expands the row and installs a recycle
 * listener that builds one MediaWireItemView per position.
 */
package com.et.reader.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewMediawireFeedBinding
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.viewmodel.MediaWireViewModel
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.item.MediaWireItemView
import java.util.ArrayList

class MediaWireFeedView(context: Context) :
    BaseRecyclerItemView(context) {

    lateinit var binding: ViewMediawireFeedBinding
    private var newsItems: NewsItems? = null
    /**
     * Scoped to the hosting activity, so every instance in that activity shares one view model; a
     * context that is not an AppCompatActivity makes the cast throw.
     */
    val viewModel: MediaWireViewModel by lazy {
        ViewModelProvider(context as AppCompatActivity)
            .get(MediaWireViewModel::class.java)
    }

    private fun loadData() {
        // The row stays one pixel tall until a non-empty list arrives.
        binding.root.layoutParams.height = 1
        viewModel.initLiveData()

        val newsLiveData = viewModel.newsLiveData

        newsLiveData.observe(
            mContext as AppCompatActivity,
            object : Observer<ArrayList<NewsItem>> {
                override fun onChanged(newsItems: ArrayList<NewsItem>) {
                    populate(newsItems)
                    // Detaching after the first delivery means later values do not repopulate this
                    // row.
                    viewModel.newsLiveData.removeObserver(this)
                }
            })

        viewModel.loadNews(newsItems)
    }

    private fun populate(list: ArrayList<NewsItem>?) {
        // A null or empty list leaves the row collapsed at height 1.
        if (list?.isNullOrEmpty() == false) {
            binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.hScrollView.setViewRecycleListener(list.size, object : CustomHScrollView.ViewRecycleListner {
                override fun getCompatibleView(position: Int, convertView: View?, parent: ViewGroup?): View {
                    // A new item view is built on every call, and convertView is handed on to
                    // getPopulatedView.
                    val itemView = MediaWireItemView(context)
                    itemView.setNavigationControl(mNavigationControl)
                    itemView.position = position
                    return itemView.getPopulatedView(convertView, parent, list[position])
                }

                override fun getItemViewType(position: Int): Int {
                    return 0
                }

            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_mediawire_feed
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        // A null holder or a binding of another type makes this cast throw.
        binding = thisViewHolder?.binding as ViewMediawireFeedBinding
        // A null obj keeps the previously stored items for the next load.
        if (obj != null)
            this.newsItems = obj as NewsItems?
        this.loadData()
    }
}
