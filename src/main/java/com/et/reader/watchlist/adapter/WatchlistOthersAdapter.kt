/*
 * Lists watchlist assets other than stocks, with a loading footer for paging, and opens a detail
 * screen for each kind of asset when a row is tapped. dataList holds the rows. setLoading appends
 * a placeholder whose assetType is "loadMore" and sets isLoading, and addData removes that
 * placeholder before appending the next page. getItemViewType uses that assetType to tell the
 * footer apart from asset rows, and onCreateViewHolder picks the layout from the result. A row tap
 * checks the item's type string and passes a configured fragment to the hosting activity, so the
 * context has to be a BaseActivity.
 */
package com.et.reader.watchlist.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.ItemWatchlistOthersViewBinding
import com.et.reader.activities.databinding.SmartLoadingBinding
import com.et.reader.fragments.market.CommodityDetailFragment
import com.et.reader.fragments.market.CurrencyDetailFragment
import com.et.reader.fragments.market.IndexFragment
import com.et.reader.fragments.market.MutualFundDetailFragment
import com.et.reader.models.Commodity
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.util.Utils
import com.et.reader.watchlist.models.WatchlistDetailData

class WatchlistOthersAdapter(
    val context: Context,
    val mNavigationControl: NavigationControl
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type values are only compared with each other inside this adapter.
     */
    private val OTHER_ASSET_VIEW_TYPE = 1
    private val LOAD_MORE_VIEW_TYPE = 2
    val dataList = ArrayList<WatchlistDetailData?>()
    var isLoading = false

    /**
     * Returns null for out-of-range positions, such as NO_POSITION (-1) from a detached holder.
     */
    fun getItem(position: Int): WatchlistDetailData? {
        return if (position < dataList.size && position >= 0) {
            dataList[position]
        } else null
    }

    /**
     * Does nothing unless setLoading has run. Without that guard, calling addData when no footer
     * is present would drop the last real row.
     */
    private fun removeLoadMore() {
        if (isLoading) {
            isLoading = false
            if (dataList.size > 0) {
                dataList.removeAt(dataList.size - 1)
                notifyItemRemoved(dataList.size)
            }
        }
    }

    fun addData(list: ArrayList<WatchlistDetailData>, isFirst: Boolean) {
        removeLoadMore()
        // A first page replaces everything, so the new items start at index 0.
        if (isFirst) dataList.clear()
        val size = dataList.size
        // For example, with 20 rows and a page of 10, the new rows are appended at 20 and
        // positions 20 to 29 are reported.
        dataList.addAll(size, list)
        notifyItemRangeInserted(size, list.size)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The comparison ignores case. A null item gives a null assetType, which the nullable
        // equals treats as not equal to "loadMore", so out-of-range positions count as asset rows.
        return if (!getItem(position)?.assetType.equals("loadMore", true))
            OTHER_ASSET_VIEW_TYPE
        else
            LOAD_MORE_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the item at this position, so the cast holds only
        // while the holder was created for that same type.
        if (getItemViewType(position) == OTHER_ASSET_VIEW_TYPE) {
            (holder as OthersHolder).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LOAD_MORE_VIEW_TYPE) {
            val binding = SmartLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LoadMoreViewHolder(binding)
        } else {
            val binding = ItemWatchlistOthersViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            OthersHolder(binding)
        }
    }

    fun setLoading() {
        isLoading = true
        // Placeholder item shown as the loading footer
        val data = WatchlistDetailData(assetType = "loadMore")
        dataList.add(data)
        notifyItemInserted(dataList.size - 1)
    }

    inner class OthersHolder(val binding: ItemWatchlistOthersViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The item is looked up by the holder's current position at tap time. A tap on a
            // position that is no longer in the list does nothing.
            itemView.setOnClickListener {
                getItem(absoluteAdapterPosition)?.let {
                    // Type strings are matched ignoring case. Any type not listed below leaves the
                    // tap with no effect.
                    when {
                        "Mutual Fund".equals(it.getType(), true) -> {
                            // A mutual fund needs a scheme id taken from assetId. Without one, the
                            // tap is ignored.
                            if (!TextUtils.isEmpty(it.assetId)) {
                                val mFragmentDetail: MutualFundDetailFragment =
                                    MutualFundDetailFragment()
                                mFragmentDetail.navigationControl = mNavigationControl
                                mFragmentDetail.setSchemeId(it.assetId, it.assetName)
                                (context as BaseActivity).changeFragment(mFragmentDetail)
                            }
                        }

                        "Commodity".equals(it.getType(), true) -> {
                            val mCommodityDetailFragmentDetail: CommodityDetailFragment =
                                CommodityDetailFragment()
                            val mCommodityDetailItem: Commodity = Commodity()
                            // The asset id is used both as the commodity symbol and as
                            // commodityName2.
                            mCommodityDetailItem.symbol = it.assetId
                            mCommodityDetailItem.spotSymbol = it.spotSymbol
                            mCommodityDetailItem.commodityName2 = it.assetId
                            mCommodityDetailItem.expiryDate = it.expiryDate
                            mCommodityDetailItem.commodityHead = it.commodityHead
                            mCommodityDetailFragmentDetail.setCommodityDetailItem(
                                mCommodityDetailItem)
                            // Each detail fragment receives the adapter's navigation control
                            // before it is shown.
                            mCommodityDetailFragmentDetail.mNavigationControl =
                                mNavigationControl
                            (context as BaseActivity).changeFragment(
                                mCommodityDetailFragmentDetail)
                        }

                        "Forex".equals(it.getType(), true) -> {
                            // A forex row needs a currency name. Without it, no screen opens.
                            if (!TextUtils.isEmpty(it.assetName)) {
                                val mCurrencyDetailFragment: CurrencyDetailFragment =
                                    CurrencyDetailFragment()
                                mCurrencyDetailFragment.mNavigationControl = mNavigationControl
                                mCurrencyDetailFragment.currencyName = it.assetName
                                (context as BaseActivity).changeFragment(
                                    mCurrencyDetailFragment)
                            }
                        }

                        "Indices".equals(it.getType(), true) -> {
                            val mIndexFragment: IndexFragment = IndexFragment()
                            val mItem = SectionItem()
                            // The asset name fills all three naming fields of the section item
                            // passed to the index page.
                            mItem.name = it.assetName
                            mItem.defaultName = it.assetName
                            mItem.templateName = it.assetName
                            mIndexFragment.sectionItem = mItem
                            val mBundle = Bundle()
                            // The index id and exchange segment go into the fragment's arguments
                            // bundle, while the section item is set directly on the fragment.
                            mBundle.putString("index_id", it.assetId)
                            mBundle.putString("segment", it.exchange)
                            mIndexFragment.arguments = mBundle
                            mIndexFragment.mNavigationControl = mNavigationControl
                            (context as BaseActivity).changeFragment(mIndexFragment)
                        }

                        "Bonds".equals(it.getType(), true) -> {
                            // Bonds have no detail screen here. A tap only shows the asset name in
                            // a snackbar.
                            if (!TextUtils.isEmpty(it.assetName)) {
                                Utils.showMessageSnackbar(it.assetName, context)
                            }
                        }
                    }
                }


            }
            binding.executePendingBindings()
        }

        fun bind() {
            getItem(absoluteAdapterPosition)?.let {
                binding.item = it
            }
        }
    }

    inner class LoadMoreViewHolder(val binding: SmartLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

}
