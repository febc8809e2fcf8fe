/*
 * Renders one watchlist row in a recycler list and routes its taps. onCreateHolder binds a
 * ThisViewHolder to the row view under a keyed tag. onGetViewCalled loads that holder into the
 * shared mViewHolder field, stores the Company as the view's plain tag, and then calls
 * setFunctionality to fill in texts, colours and visibility. A tap on the row opens the company
 * detail fragment, while a tap on the remove button hands the Company back to the owning
 * WatchListView. Because mViewHolder is reassigned on every bind, setFunctionality only touches
 * the row currently being bound.
 */
package com.et.reader.views.portfolio

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.models.portfolio.follow.Company
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder
import kotlin.math.abs

@SuppressLint("ViewConstructor")
class WatchListItemView(context: Context?, private val mWatchListView: WatchListView) : BaseItemView(context) {
    private val mLayoutId = R.layout.view_item_watchlist
    /**
     * Holder of the row being bound. It stays null until onGetViewCalled runs, and
     * setFunctionality returns early while it is null.
     */
    private var mViewHolder: ThisViewHolder? = null

    private fun setFunctionality(companyItem: Company?) {
        mViewHolder ?: return
        // Hide the row when there is no company or its id is the placeholder value
        if(companyItem == null || companyItem._id == "Id is Null") {
            mViewHolder!!.mParentLayout.visibility = View.GONE
            return
        }
        mViewHolder!!.mParentLayout.visibility = View.VISIBLE
        // The Company travels on the button's tag, so the listener reads whatever item the button
        // carries when tapped; a tag that is not a Company is ignored.
        mViewHolder!!.mBtnRemoveStock.setTag(companyItem)
        mViewHolder!!.mBtnRemoveStock.setOnClickListener {
            val _existingStock = it.getTag() as? Company
            _existingStock?.let {
                mWatchListView.removeStock(_existingStock)
            }
        }
        // Remove mode and normal mode exclude each other: exactly one of the homepage item set and
        // the remove button is visible.
        if (companyItem.isRemoveVisible) {
            mViewHolder!!.mllHomepageItemSet.visibility = View.GONE
            mViewHolder!!.mBtnRemoveStock.visibility = View.VISIBLE
        } else {
            mViewHolder!!.mllHomepageItemSet.visibility = View.VISIBLE
            mViewHolder!!.mBtnRemoveStock.visibility = View.GONE
        }
        mViewHolder!!.tvStock.text = companyItem.companyName
        // The last price is shown through plain toString, with no number formatting.
        mViewHolder!!.tvRate.text = companyItem.ltp.toString()

        // Missing values count as zero. Only the sign of percentChange picks the style, and both
        // numbers are shown without sign. For example, percentChange -1.25 with change -3.4 shows
        // 3.4 and 1.25 in red, with the down triangle and the down background. Zero or null takes
        // the green, up route, even when change alone is negative.
        val _percentChange = companyItem.percentChange ?: 0.0
        val _change = companyItem.change ?: 0.0
        if(_percentChange.compareTo(0.0) < 0){
            mViewHolder!!.tvChange.text = abs(_change).toString()
            mViewHolder!!.tvChange.setTextColor(Color.RED)
            mViewHolder!!.tvPercentChange.text = abs(_percentChange).toString()
            mViewHolder!!.tvPercentChange.setTextColor(Color.RED)
            mViewHolder!!.mIndicatorImage.setImageResource(R.drawable.triangle_down)
            mViewHolder!!.mParentLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.right_watchlist_down_bg))
        } else {
            mViewHolder!!.tvChange.text = abs(_change).toString()
            mViewHolder!!.tvChange.setTextColor(Color.GREEN)
            mViewHolder!!.tvPercentChange.text = abs(_percentChange).toString()
            mViewHolder!!.tvPercentChange.setTextColor(Color.GREEN)
            mViewHolder!!.mIndicatorImage.setImageResource(R.drawable.triangle_up)
            mViewHolder!!.mParentLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.right_watchlist_up_bg))
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val _bean = v.tag as? Company
        _bean?.let { companyObj ->
            if (!TextUtils.isEmpty(_bean._id)) {
                val _newCompanyDetailFragment = NewCompanyDetailFragment()
                _newCompanyDetailFragment.setNavigationControl(mNavigationControl)
                _newCompanyDetailFragment.setCompanyId(companyObj._id, companyObj.companyName)
                _newCompanyDetailFragment.setCompanyType(companyObj.companyType)
                (mContext as BaseActivity).changeFragment(_newCompanyDetailFragment)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val customViewHolder = getViewHolder(mLayoutId, parent)
        val holder = ThisViewHolder(customViewHolder.itemView)
        // Stored under a resource key so it does not collide with the plain tag that
        // onGetViewCalled later sets to the Company.
        customViewHolder.itemView.setTag(R.id.view_item_watchlist,holder)
        return customViewHolder
    }

    override fun onGetViewCalled(
        adapter: RecyclerView.Adapter<*>?,
        convertView: View?,
        parent: ViewGroup?,
        item: Any?,
        isHeader: Boolean?
    ): View {
        var _convertView = convertView
        if (_convertView == null) {
            _convertView = super.getNewView(mLayoutId, parent)
        }
        // The hard cast requires the view to already carry a ThisViewHolder under this key; a view
        // without one makes the cast throw.
        mViewHolder = _convertView!!.getTag(R.id.view_item_watchlist) as ThisViewHolder
        val _company = item as? Company
        _convertView!!.setOnClickListener(this)
        // onClick reads this tag. An item that is not a Company leaves a null tag, and
        // setFunctionality then hides the row.
        _convertView!!.setTag(_company)
        setFunctionality(_company)

        return _convertView
    }

    class ThisViewHolder(view: View) : BaseViewHolder() {
        val tvStock: TextView = view.findViewById<View>(R.id.tv_stock) as TextView
        val tvRate: TextView =  view.findViewById<View>(R.id.tv_rate) as TextView
        val tvChange: TextView = view.findViewById<View>(R.id.tv_change) as TextView
        val tvPercentChange: TextView = view.findViewById<View>(R.id.tv_percent_change) as TextView
        val mParentLayout: LinearLayout = view.findViewById<View>(R.id.watchlist_parent) as LinearLayout
        val mllHomepageItemSet: LinearLayout = view.findViewById<View>(R.id.ll_homepage_item_set) as LinearLayout
        val mIndicatorImage: ImageView = view.findViewById(R.id.watchlist_change_indicator)
        val mBtnRemoveStock: ImageView = view.findViewById(R.id.btn_remove_stock)

    }
}
