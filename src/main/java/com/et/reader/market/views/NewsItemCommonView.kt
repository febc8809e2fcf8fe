/*
 * Renders a home-feed section whose rows come from an activity-scoped view model keyed by section
 * name. setViewData drops the observer from any earlier view model, fetches or reuses the one for
 * the new section, observes its list and asks it to load. Each non-empty list it delivers rebuilds
 * the container as a vertical stack of crypto-widget or news child views, and all other templates
 * are skipped. Every bind also sends a widget impression.
 */
package com.et.reader.market.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.et.reader.activities.R
import com.et.reader.activities.databinding.NewsitemCommonViewBinding
import com.et.reader.base.DataResponse
import com.et.reader.market.viewmodel.NewsItemCommonViewVM
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.util.TemplateUtil
import com.et.reader.util.ViewTemplate
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseRecyclerItemView

/**
 * Assumes its context is both a ViewModelStoreOwner and a LifecycleOwner, because setViewData
 * casts it to both.
 */
class NewsItemCommonView(context: Context) : BaseRecyclerItemView(context), View.OnClickListener {
    private var mTemplateUtil: TemplateUtil
    private lateinit var binding: NewsitemCommonViewBinding
    private lateinit var viewModel: NewsItemCommonViewVM
    private lateinit var newsItems: NewsItems

    init {
        mTemplateUtil = TemplateUtil(mContext)
    }


    override fun getLayoutId(): Int {
        return R.layout.newsitem_common_view
    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder) {

        binding = thisViewHolder.getBinding() as NewsitemCommonViewBinding

        val owner = mContext as ViewModelStoreOwner
        // Scoped to the activity and keyed by section, so instances for the same section share one
        // view model; mContext must be a ViewModelStoreOwner and a LifecycleOwner.
        if (::viewModel.isInitialized) viewModel.tabViewsListLiveData.removeObserver(tabViewsObserver)
        // The key combines the class name and the section name, so two views bound to sections
        // with the same name get the same view model.
        viewModel = ViewModelProvider(owner).get(
            NewsItemCommonViewVM::class.java.name + ":" + (obj as NewsItems).sectionName,
            NewsItemCommonViewVM::class.java
        )
        newsItems = obj as NewsItems

        if (mNavigationControl != null) {
            // The navigation section is updated only when the item has a non-empty ga value.
            if (!TextUtils.isEmpty(newsItems.ga)) mNavigationControl?.setCurrentSection(newsItems.ga)
        }

        // Observed with the activity as lifecycle owner, so delivery stops only when the activity
        // is destroyed or the observer is removed on the next bind.
        viewModel.tabViewsListLiveData.observe(mContext as LifecycleOwner, tabViewsObserver)
        viewModel.tabSectionItem = newsItems
        viewModel.getHomeTabItemViews(getContext())

        val sectionToBeTracked =
            newsItems.sectionName + " Widget"
        // No once-guard here, so the impression is sent again each time the view is rebound.
        sendWidgetImpressionGA(
            "AOS MKT HP Impression",
            sectionToBeTracked,
            "Impression-Widget",
            newsItems.template
        )
    }

    /**
     * Kept as a single property so setViewData can remove exactly this instance from a previous
     * view model.
     */
    private val tabViewsObserver = Observer<DataResponse<ArrayList<NewsItem>>> { response ->
        populateView(
            response
        )
    }


    private fun populateView(response: DataResponse<ArrayList<NewsItem>>) {
        val newsItemArrayList = response.data
        // A null or empty list leaves the children from the last successful response on screen.
        if (newsItemArrayList != null && newsItemArrayList.size > 0) {
            binding.container.removeAllViews()
            prepareAdapterParams(newsItemArrayList)
        }
    }

    private fun prepareAdapterParams(newsItemArrayList: ArrayList<NewsItem>) {
        binding.container.removeAllViews()
        // Children are added in list order; items whose template is neither "crypto_widget" nor
        // "News", ignoring case, produce no view.
        for (i in newsItemArrayList.indices) {
            val newsItem = newsItemArrayList[i]
            var itemView: BaseItemView?
            itemView = BaseItemView(mContext)

            if (newsItem.template.equals("crypto_widget", ignoreCase = true)) {
                itemView = getItemViewByTemplate(ViewTemplate.CRYPTO_WIDGET)
                // Child views inherit this view's CDP properties.
                itemView.cdpProperties = mapCdpProperties
                val widgetView = itemView.getItemView(newsItem)
                if (widgetView != null) binding.container.addView(widgetView)
            } else if (newsItem.template.equals("News", ignoreCase = true)) {
                itemView = getItemViewByTemplate(ViewTemplate.NEWS);
                itemView.cdpProperties = mapCdpProperties
                // Example: in a list of three news items, indices 0 and 1 get ITEM_DIVIDER and
                // index 2 gets SECTION_DIVIDER. The rule uses the whole list's last index, so if a
                // crypto item comes last, no news item gets the section divider. The NewsItem
                // objects are changed in place.
                if (i != newsItemArrayList.size - 1) {
                    newsItem.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
                }
                if (i == newsItemArrayList.size - 1) {
                    newsItem.dividerType = PrimeHomeListingDivider.SECTION_DIVIDER
                }
                val widgetView = itemView.getItemView(newsItem)
                if (widgetView != null) binding.container.addView(widgetView)
            }
        }
    }

    /**
     * Each call builds a new child view and passes on this view's navigation control and list
     * type.
     */
    fun getItemViewByTemplate(viewTemplate: ViewTemplate?): BaseItemView {
        val baseItemView =
            mTemplateUtil.getItemViewByTemplate(viewTemplate) as BaseItemView
        baseItemView.setNavigationControl(mNavigationControl)
        baseItemView.listType = listType
        return baseItemView
    }


}
