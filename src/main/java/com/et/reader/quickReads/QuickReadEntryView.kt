/*
 * Shows a horizontal row of quick-read category tiles as one item in a list. onCreateHolder or
 * onGetViewCalled creates or reuses a ThisViewHolder, stored on the row view under the
 * view_qr_entry tag. onGetViewCalled then calls setViewData, which builds the row's adapter from
 * the NewsItem's qrItemsArrayList. Taps on a tile come back through onItemSelected and go to the
 * hosting activity's view model.
 */
package com.et.reader.quickReads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.quickReads.adapter.QRCategoryHomeEPAdapter
import com.et.reader.quickReads.adapter.QRCategoryListAdapter
import com.et.reader.quickReads.modals.SectionItem
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

/*
* This view has a horizontal recycler view of quick read categories
 */
class QuickReadEntryView (context: Context
) : BaseItemView(context), QRCategoryListAdapter.Companion.OnItemSelected {
    /**
     * Holds the holder of the row bound most recently; setViewData reads it, so onGetViewCalled
     * must assign it first.
     */
    private var mViewHolder: ThisViewHolder? = null
    private val mLayoutId = R.layout.item_home_qr_categories

    private fun setViewData(businessObject: BusinessObject, scrolling: Boolean) {
        // The bound item must be a NewsItem; any other BusinessObject throws ClassCastException
        // here.
        val newsItem: NewsItem = businessObject as NewsItem
        // A missing page_template key becomes null rather than failing.
        ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl, mapCdpProperties["page_template"]?.toString(), "BigImage_Synopsis")

        // A new adapter and layout manager are built on every bind, so a recycled row never keeps
        // the previous item's categories.
        mViewHolder!!.categoryList.apply {
            adapter = QRCategoryHomeEPAdapter(this@QuickReadEntryView.context, newsItem.qrItemsArrayList,this@QuickReadEntryView)
            layoutManager = LinearLayoutManager(this@QuickReadEntryView.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, position: Int): RecyclerView.ViewHolder {
        val customViewHolder = getViewHolder(mLayoutId, parent) as BaseItemView.CustomViewHolder
        val currentViewHolder =
            ThisViewHolder(customViewHolder.itemView)
        // The holder goes under its own tag key because the view's plain tag is later replaced by
        // the bound item.
        customViewHolder.itemView.setTag(R.id.view_qr_entry, currentViewHolder)
        return customViewHolder
    }

    class ThisViewHolder(view: View) : BaseViewHolder() {
        var categoryList : RecyclerView

        init {
            categoryList = view.findViewById(R.id.categoriesList)
        }
    }

    override fun onGetViewCalled(
        adapter: RecyclerView.Adapter<*>?,
        convertView: View?,
        parent: ViewGroup?,
        item: Any?,
        scrolling: Boolean?
    ): View {
        val currentView = convertView ?: getNewView(mLayoutId, parent)

        // A recycled view reuses the holder stored on it; a fresh one gets a new holder, tagged
        // for later reuse.
        mViewHolder = (currentView.getTag(R.id.view_qr_entry) as? ThisViewHolder)
            ?: ThisViewHolder(currentView).also { currentView.setTag(R.id.view_qr_entry, it) }
        super.getPopulatedView(currentView, parent, item as BusinessObject)
        currentView.tag = item
        currentView.setOnClickListener(this)

        setViewData(item, scrolling!!)
        return currentView
    }

    /**
     * The context must be a BaseActivity; if its viewModel is null, the tap does nothing.
     */
    override fun onItemSelected(item: SectionItem, pos: Int) {
        // Open the QR landing screen
        (context as BaseActivity).viewModel?.onQuickReadItemClicked(item, pos)
    }
}
