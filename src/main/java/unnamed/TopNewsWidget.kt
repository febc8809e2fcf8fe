/*
 * Shows a home-screen top news block. bindData takes the data as NewsItems, fills the binding's
 * subtitle and adapter, then asks the view model to load news. An observer copies each emitted
 * list into the adapter. The view-all click sends analytics and opens a news list screen. That
 * screen receives the section URL, filter, title and, when present, the GA value.
 */
package unnamed

import com.et.reader.views.item.BaseItemView
import com.et.reader.activities.databinding.LayoutHomeTopNewsBinding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems

class TopNewsWidget(context: Context) : BaseItemView(context) {
    override val layoutId: Int get() = R.layout.layout_home_top_news

    /**
     * Copies the emitted list into a new ArrayList before handing it to the adapter.
     */
    private val observer = Observer<List<NewsItem?>> {
        adapter.setItems(ArrayList(it))
        binding.root.invalidate()
    }

    private lateinit var topNewsViewModel: TopNewsViewModel
    private lateinit var binding: LayoutHomeTopNewsBinding
    lateinit var homeNewsItemList: NewsItems
    override val swipeable: Boolean get() = true

    /**
     * Created on first use and reused across repeated binds of this widget.
     */
    private val adapter by lazy {
        NewsItemAdapter(context, hashMapOf())
    }

    override fun bindData(data: Any?, lm: ItemHolder) {
        // Null data leaves the view unbound.
        data ?: return

        // ViewModelProvider returns the same instance for the same owner, so widgets sharing an
        // owner share this view model.
        topNewsViewModel = ViewModelProvider(viewModelStoreOwnerInstance)[TopNewsViewModel::class.java]
        // Non-NewsItems data throws ClassCastException here.
        homeNewsItemList = data as NewsItems
        binding = lm.binding as LayoutHomeTopNewsBinding

        binding.subtitle = homeNewsItemList.sectionName
        section?.let {
            // The section's current section is overridden only when ga is non-empty.
            if (!TextUtils.isEmpty(homeNewsItemList.ga)) {
                it.currentSection = homeNewsItemList.ga
            }
        }

        binding.recyclerView.apply {
            clipToPadding = false
        }

        AnalyticsTracker.applyPageTemplate(section, itemParams["page_template"] as String? ?: "", "topnews")

        binding.item = adapter
        binding.item?.setSection(section)
        topNewsViewModel.apply {
            // News is requested before observing, and observation happens only when a lifecycle
            // owner exists.
            getNews(homeNewsItemList, section)
            lifecycleOwnerInstance?.let {
                liveData.observe(it, observer)
            }
        }
        binding.countView.setOnClickListener {
            AnalyticsTracker.trackViewAllClick(context, section, "topnews")

            // A missing or non-String site section value makes as? yield null, so the page
            // template is not re-applied.
            if (!TextUtils.isEmpty(itemParams[Constants.KeyPair.KEY_SITE_SECTION] as? String)) {
                AnalyticsTracker.applyPageTemplate(
                    section,
                    itemParams["page_template"] as String? ?: "",
                    homeNewsItemList.sectionName
                )
            }

            val startNewsListIntent = Intent(context, NewsListActivity::class.java)
            startNewsListIntent.putExtra(Constants.KeyPair.KEY_PERMALINK_STORYSTITCH, homeNewsItemList.sectionURL)
            startNewsListIntent.putExtra(Constants.KeyPair.KEY_FILTER_ITEM, filterItem)
            startNewsListIntent.putExtra(Constants.KeyPair.KEY_NEWSLISTING_TITLE, homeNewsItemList.sectionName)
            if (!homeNewsItemList.ga.isNullOrEmpty()) {
                startNewsListIntent.putExtra(Constants.KeyPair.KEY_GA, homeNewsItemList.ga)
            }
            context.startActivity(startNewsListIntent)
            (context as? Activity)?.let { activity ->
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
            }
        }
    }
}
