/*
 * Shows a table of a commodity's contracts, with one row per expiry date and columns for price per
 * unit, day, week and contract percent change, volume, and premium or discount. On each bind, the
 * feed URL has its "<symbol>" placeholder replaced and is handed to an activity-scoped
 * CommodityViewModel. A LiveData observer, added at most once per item view, stores the returned
 * commodities and installs a new MyTableAdapter on the held CustomTabularSheet. The adapter reads
 * arrayListData on every cell request and treats negative row and column indices as header
 * positions: the expiry column on the left and the title row on top.
 */
package com.et.reader.views.item

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.constants.Constants
import com.et.reader.feed.RootFeedManager
import com.et.reader.library.adapter.TableAdapter
import com.et.reader.library.controls.CustomTabularSheet
import com.et.reader.models.BusinessObject
import com.et.reader.models.Commodity
import com.et.reader.models.CommodityExpiryVsOtherContractsModel
import com.et.reader.util.Utils
import com.et.reader.viewmodel.CommodityViewModel

@StabilityInferred(parameters = 0)
class CommodityExpiryVsOtherContractsItemView(context: Context?, private val symbol: String) : BaseItemView(context)  {

    private val mLayoutId: Int = R.layout.view_commodity_watch_item
    /**
     * Set only by the observer on a successful response, and it stays null until then;
     * populateView runs only after it is set, because getRowCount dereferences it with !!.
     */
    private var arrayListData: ArrayList<Commodity>? = null
    private lateinit var viewModel: CommodityViewModel
    private var mViewHolder: ThisViewHolder? = null
    /**
     * Every bind calls loadData and starts a new fetch, but this flag lets only the first call
     * attach an observer to the LiveData.
     */
    private var isObserverAdded = false

    override fun onCreateHolder(parent: ViewGroup?, position: Int): RecyclerView.ViewHolder {
        val result = getViewHolder(mLayoutId, parent) as CustomViewHolder
        val mViewHolder = ThisViewHolder(result.itemView)
        // Stored under a dedicated key so onGetViewCalled can read it back; the local holder here
        // shadows the field, which is assigned only in onGetViewCalled.
        result.itemView.setTag(R.id.view_commodity_detail_expiry_vs_other_contracts, mViewHolder)
        return result
    }

    override fun onGetViewCalled(adapter: RecyclerView.Adapter<*>?, convertView: View?, parent: ViewGroup?, bObj: Any?, isScrolling: Boolean?): View {
        var view = convertView
        if (null == view) {
            view = super.getNewView(mLayoutId, parent)
            // Scoped to the activity, so all item views in the same activity share one view model
            // and its LiveData.
            viewModel = ViewModelProvider(context as BaseActivity).get(CommodityViewModel::class.java)
        }

        mViewHolder = view?.getTag(R.id.view_commodity_detail_expiry_vs_other_contracts) as ThisViewHolder
        val businessObject = bObj as BusinessObject?
        super.getPopulatedView(view, parent, businessObject)
        if (null != view)
            view.setTag(businessObject)

        // Triggers a fetch on every bind, including rebinds of recycled views.
        loadData()
        return view!!
    }

    private fun loadData() {
        // Needed because viewModel is assigned in onGetViewCalled only when no convertView is
        // passed in.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(context as BaseActivity).get(CommodityViewModel::class.java)
        }
        var commodityExpiryVsOtherUrl: String? = RootFeedManager.getInstance().getCommodityExpiryVsOtherURL()
        // If the feed has no URL, no fetch is made, but the observer below is still attached.
        commodityExpiryVsOtherUrl = commodityExpiryVsOtherUrl?.replace("<symbol>",symbol)
        commodityExpiryVsOtherUrl?.let {
            viewModel.getCommodityExpiryVsOtherData(it)
        }
        if (isObserverAdded) return
        isObserverAdded = true
        // The observer follows the activity lifecycle; only a Success carrying a non-null model
        // changes the table, and every other state leaves the current table as it is.
        viewModel.commodityExpVsOtherData.observe(mContext as BaseActivity,  { networkState ->

            when(networkState) {
                is NetworkState.Loading -> {
                }
                is NetworkState.Success<*> -> {
                    (networkState.data as CommodityExpiryVsOtherContractsModel?)?.let {
                        arrayListData = it.commodities
                        populateView()
                    }
                }
                is NetworkState.Error -> {
                }
                is NetworkState.NoContent -> {
                }
                is NetworkState.NoInternet -> {
                }
            }
        })
    }

    private fun populateView() {
        // Each successful response installs a fresh adapter, which makes the sheet query all rows
        // and cells again.
        mViewHolder!!.watchResults.adapter = MyTableAdapter()
    }

    inner class MyTableAdapter : TableAdapter {

        /**
         * The three colors are resolved once, when the adapter is created.
         */
        var positiveColorId: Int = ContextCompat.getColor(mContext, R.color.color_009060)
        var negativeColorId = ContextCompat.getColor(mContext, R.color.negative_text_color)
        var blackColorId =
            ContextCompat.getColor(mContext, com.talrivo.R.color.color_000000_e4e4e4)

        /**
         * Maps a signed text value to a color; for example, "1.25" and "0" give the positive
         * color, "-0.4" gives the negative color, and "--" fails toFloat and keeps the neutral
         * color.
         */
        fun getColorId(netchange: String): Int {
            var colorId = blackColorId
            try {
                colorId = if (netchange.toFloat() >= 0) {
                    positiveColorId
                } else {
                    negativeColorId

                }
            } catch (e: Exception) {
                // a value that is not a number keeps the neutral color
            }
            return colorId
        }

        override fun getColumnCount(): Int { return TOTAL_COLUMN }

        override fun getHeight(row: Int): Int { return mContext.resources.getDimensionPixelSize(R.dimen.row_height) }

        override fun getItemViewType(row: Int, column: Int): Int {
            // Column -1 is the fixed left column with the expiry dates and uses its own layout;
            // every other column uses the second type.
            return if (column < 0) 0 else 1
        }

        /**
         * Counts only the data rows; the header row is requested separately with a negative index.
         */
        override fun getRowCount(): Int { return arrayListData!!.size }

        override fun getView(row: Int, column: Int, convertView: View?, parent: ViewGroup?): View {
            return if(column < 0) getViewType0(row, column, convertView, parent) else getViewType1(
                row,
                column,
                convertView,
                parent
            )
        }

        fun getViewType0(row: Int, column: Int, convertView: View?, parent: ViewGroup?): View {
            var view = convertView

            if (null == view) {
                view = mInflater.inflate(R.layout.view_table_textview_left, null)
            }

            // Both inflated layouts must contain a TextView with the id textview.
            val textView: TextView = view!!.findViewById(R.id.textview)
            val rowDatum: String?
            rowDatum = if (row < 0) {
                "Expiry"
            } else  {
                // Data rows map directly onto list indices, so row 0 is the first commodity
                // returned.
                val s:Commodity = arrayListData!![row]
                s.expiryDate2
            }

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, textView)
            // The expiry column always uses the neutral color, whatever the row.
            textView.setTextColor(ContextCompat.getColor(mContext, com.talrivo.R.color.color_000000_e4e4e4))
            textView.text = rowDatum

            return view
        }

        fun getViewType1(row: Int, column: Int, convertView: View?, parent: ViewGroup?): View {
            var view = convertView
            if (null == view) {
                view = mInflater.inflate(R.layout.view_table_textview, null)
            }
            val textView: TextView = view!!.findViewById(R.id.textview)
            var rowDatum: String?
            var rColor = blackColorId
            // header row (row < 0) keeps the column title
            rowDatum = arrColumns[column]

            when (column) {
                0 -> {
                    var price: String? = rowDatum
                    if (row >= 0) {
                        // For example, a lastTradedPrice of "61250" with a priceQuotationUnit of
                        // "10 GRMS" shows "61250/10 GRMS".
                        price = "${arrayListData!![row].lastTradedPrice}/${arrayListData!![row].priceQuotationUnit}"
                    }
                    rColor = blackColorId
                    rowDatum = price
                }
                1 -> {
                    var dChange: String? = rowDatum
                    if (row >= 0) {
                        dChange = arrayListData!![row].percentChange
                    }
                    // Header cells stay neutral, while data cells are colored by the sign of the
                    // value.
                    rColor = if (row < 0) blackColorId else getColorId(arrayListData!![row].percentChange)
                    rowDatum = dChange
                }
                2 -> {
                    var wChange: String? = rowDatum
                    if (row >= 0) {
                        wChange = arrayListData!![row].weekPercentChange
                    }
                    rColor = if (row < 0) blackColorId else getColorId(arrayListData!![row].weekPercentChange)
                    rowDatum = wChange
                }
                3 -> {
                    var cChange: String? = rowDatum
                    if (row >= 0) {
                        cChange = arrayListData!![row].contractPercentChange
                    }
                    rColor = if (row < 0) blackColorId else  getColorId(arrayListData!![row].contractPercentChange)
                    rowDatum = cChange
                }
                4 -> {
                    var vol: String? = rowDatum
                    if (row >= 0) {
                        vol = arrayListData!![row].volume
                    }
                    rColor = blackColorId
                    rowDatum = vol
                }
                5 -> {
                    var prem: String? = rowDatum
                    if (row >= 0) {
                        prem = arrayListData!![row].discountPremium
                    }
                    rColor = blackColorId
                    rowDatum = prem
                }
                else -> {
                    rowDatum = ""
                }
            }

            // Only the title row is set in semibold; data rows use the regular weight.
            if (row == -1) {
                Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, textView)
            } else {
                Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, textView)
            }

            textView.setTextColor(rColor)
            textView.text = rowDatum

            return view
        }

        override fun getViewTypeCount(): Int { return 2 }

        override fun getWidth(column: Int): Int { return mContext.resources.getDimensionPixelSize(R.dimen.row_width) }

        /**
         * Observers are ignored; updated data is shown by installing a new adapter in
         * populateView.
         */
        override fun registerDataSetObserver(observer: DataSetObserver?) { }

        override fun unregisterDataSetObserver(observer: DataSetObserver?) { }

    }

    inner class ThisViewHolder(view: View) : BaseViewHolder() {
        /**
         * The layout must declare watchResults as a CustomTabularSheet, or this cast fails.
         */
        var watchResults: CustomTabularSheet = view.findViewById(R.id.watchResults) as CustomTabularSheet
    }

    companion object {
        /**
         * The order of the titles must match the when branches 0 to 5 in getViewType1, and its
         * size sets the column count.
         */
        private val arrColumns = arrayOf("Price/Unit", "Day % Change", "Week %", "Contract%", "Volume", "Prem/Disc")
        private val TOTAL_COLUMN = arrColumns.size
    }

}
