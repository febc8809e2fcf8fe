package com.et.reader.views

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.databinding.ViewItemNewsNewBinding
import com.et.reader.models.NewsItem
import com.et.reader.viewmodel.MediaWireViewModel
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.item.NewsItemViewNew
import java.util.HashMap

class MediawireNewsItem(private val mContext: Context) :
    NewsItemViewNew(mContext) {

    /**
     * Activity-scoped, so all items in the same activity share mediaWireNewsLiveData; mContext
     * must be an AppCompatActivity.
     */
    val viewModel: MediaWireViewModel by lazy {
        ViewModelProvider(mContext as AppCompatActivity).get(MediaWireViewModel::class.java)
    }
    private fun loadData(binding: ViewItemNewsNewBinding, newsItem: NewsItem?, thisViewHolder: ThisViewHolder) {
        // Enriching returns the same item, so a value that is this row's own item is not skipped.
        val earlier = viewModel.mediaWireNewsLiveData.value?.takeIf { it !== newsItem }
        newsItem?.let { viewModel.loadMediaWireNews(it) }
        viewModel.mediaWireNewsLiveData.observe(
            mContext as AppCompatActivity,
            object : Observer<NewsItem?> {
                override fun onChanged(newsItem: NewsItem?) {
                    // A value already held before this load belongs to another row
                    if (earlier != null && newsItem === earlier) return
                    // The item stays collapsed unless a headline was loaded
                    if (newsItem != null && !newsItem.hl.isNullOrEmpty()) {
                        populate(newsItem, thisViewHolder)
                        binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        binding.root.invalidate()
                    }
                    // The observer detaches after its first new delivery whether or not a headline arrived,
                    // so a collapsed item stays collapsed.
                    viewModel.mediaWireNewsLiveData.removeObserver(this)
                }
            })
    }

    fun getMContext(): Context {
        return mContext
    }

    override fun onImpressionTracked(dataObject: Any, position: Int) {
        val dataMap: HashMap<String, String> = HashMap()
        // Every impression uses the fixed "Mediawire" label, whatever the item holds.
        dataMap["headline"] = "Mediawire"
        homePageWidgetAnalytics(
            "Mediawire",
            false,
            false,
            dataMap,
            dataObject,
            position
        )
    }

    override fun setViewData(obj: Any, thisViewHolder: ThisViewHolder) {
        val binding = thisViewHolder.binding as ViewItemNewsNewBinding
        // obj must be a NewsItem; any other type throws ClassCastException.
        val item = obj as NewsItem

        // Keeps the row at 1 pixel until loadData sees a headline.
        binding.root.layoutParams.height = 1
        loadData(binding, item, thisViewHolder)
    }
}
