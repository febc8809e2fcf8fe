/*
 * Renders one row of the watchlist search results and turns a tap into an add request.
 * onCreateHolder attaches a ThisViewHolder under a keyed tag. onGetViewCalled loads that holder
 * into mViewHolder, stores the item as the plain tag, and calls setViewData to show its name.
 * onClick then reads the same tag and passes it to WatchListView.addStock.
 */
package com.et.reader.views.portfolio

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.models.portfolio.follow.FeedSearchResponseItem
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

@SuppressLint("ViewConstructor")
class WatchListSearchItemView (context: Context, private val mWatchListView: WatchListView):BaseItemView(context) {
    private val mLayoutId = R.layout.item_view_watchlist_search
    private var mViewHolder: ThisViewHolder? = null

    class ThisViewHolder (view: View) : BaseViewHolder() {
        val tvCompany: TextView = view.findViewById<View>(R.id.watchlist_search_item_text) as TextView

    }


    override fun onGetViewCalled(
        adapter: RecyclerView.Adapter<*>?,
        convertView: View?,
        parent: ViewGroup?,
        item: Any,
        isHeader: Boolean
    ): View {
        var _convertView = convertView
        if (_convertView == null) {
            _convertView = super.getNewView(mLayoutId,parent)
        }
        // Same keyed-tag contract as onCreateHolder: the cast throws if the view holds no
        // ThisViewHolder.
        mViewHolder = _convertView!!.getTag(R.id.view_item_watchlist_search) as ThisViewHolder
        _convertView.setTag(item)
        _convertView.setOnClickListener(this)
        // The item must be a FeedSearchResponseItem; any other type makes this cast throw.
        val _searchResponseItem = item as FeedSearchResponseItem
        setViewData(_searchResponseItem)
        return _convertView

    }
    private fun setViewData(searchItem:FeedSearchResponseItem){
        // The match ignores case, so a name such as "no matches found" is still displayed in the
        // fixed capitalisation below.
        if("No Matches Found".equals(searchItem.tagCompanyName,true)){
            mViewHolder?.let {
                it.tvCompany?.let {
                    it.setText("No Matches Found")
                }

            }
        }else{
            mViewHolder?.let {
                it.tvCompany?.let {
                    it.text = searchItem.tagCompanyName
                }

            }
        }
    }



    override fun onClick(v: View) {
        super.onClick(v)
        // Every row forwards its tag here, including a row showing the no-match text.
        val searchItem =  v.tag as FeedSearchResponseItem
        mWatchListView.addStock(searchItem)

    }

    override fun onCreateHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val customViewHolder = getViewHolder(mLayoutId, parent)
        val holder = ThisViewHolder(customViewHolder.itemView)
        customViewHolder.itemView.setTag(R.id.view_item_watchlist_search,holder)
        return customViewHolder
    }

}
