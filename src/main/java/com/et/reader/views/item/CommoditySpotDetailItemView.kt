/*
 * Shows the detail of one commodity spot as a one-row, six-column table inside a RecyclerView
 * item. Each bind gets the activity-scoped CommodityViewModel, requests the spot's detail data,
 * and registers a single observer. When data arrives, the observer stores the item and attaches a
 * fresh MyTableAdapter to the CustomTabularSheet. The adapter maps each (row, column) pair to one
 * of four cell kinds: row -1 is the header, a negative column is the location column, and columns
 * 3 and 5 are sparkline images built from feed URL templates. The adapter reads the shared
 * commoditySpotItem with !!, so it is only created after that field is set.
 */
package com.et.reader.views.item

import android.content.Context
import android.database.DataSetObserver
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import com.et.reader.manager.CustomImageView
import com.et.reader.models.BusinessObject
import com.et.reader.models.CommoditySpotDetailModel
import com.et.reader.util.Utils
import com.et.reader.viewmodel.CommodityViewModel
import com.talrivo.R as PodcastR

class CommoditySpotDetailItemView(context: Context?, private val spotSymbol: String) :
    BaseItemView(context) {

    /**
     * Layout for the whole item; onCreateHolder tags its root with the ThisViewHolder.
     */
    private val mLayoutId = R.layout.view_commodity_watch_item
    private lateinit var viewModel: CommodityViewModel

    /**
     * Null until the first successful response arrives; every data cell of the adapter
     * dereferences it.
     */
    private var commoditySpotItem: CommoditySpotDetailModel.CommoditySpotItem? = null
    /**
     * Taken from the keyed tag on each bind, so that populateView reaches the current item's
     * table.
     */
    private var mViewHolder: ThisViewHolder? = null
    /**
     * onGetViewCalled runs on every bind, so this guard keeps observe from being called more than
     * once per instance.
     */
    private var observersAdded = false

    /**
     * Draws the weekly trend cell. The header row (-1) gets the inflated layout back without an
     * image. For spotSymbol "GOLD", every "{spotSymbol}" in the feed's sparkline template becomes
     * "GOLD". An empty symbol hides the image.
     */
    private fun getViewType2(row: Int, column: Int, convertView: View?, parent: ViewGroup?): View? {

        val view = convertView ?: mInflater.inflate(R.layout.view_table_sparkline, null)
        if (row >= 0) {
            val view_trend = view.findViewById<CustomImageView>(R.id.trend)
            if (!TextUtils.isEmpty(spotSymbol)) {
                view_trend.visibility = View.VISIBLE
                view_trend.bindImage(
                    RootFeedManager.getInstance().getCommoditySpotDetailSparklineUrl().replace(
                        "{spotSymbol}",
                        spotSymbol
                    )
                )
            } else {
                view_trend.visibility = View.GONE
            }
        }
        return view
    }

    /**
     * Draws the premium/discount trend cell. It needs both the F&O symbol and the expiry date; the
     * template's "{symbol}" and "{expiry}" placeholders are replaced in turn.
     */
    private fun getViewType3(row: Int, column: Int, convertView: View?, parent: ViewGroup?): View? {

        val view = convertView ?: mInflater.inflate(R.layout.view_table_sparkline, null)
        if (row >= 0) {
            val view_trend = view.findViewById<CustomImageView>(R.id.trend)
            // The !! holds only because the adapter exists after commoditySpotItem has been
            // assigned.
            if (!TextUtils.isEmpty(commoditySpotItem!!.fandOSymbol) && (!TextUtils.isEmpty(commoditySpotItem!!.fandoExpiryDate))) {
                view_trend.visibility = View.VISIBLE
                view_trend.bindImage(
                    RootFeedManager.getInstance().getCommoditySpotPremDiscSparklineUrl().replace(
                        "{symbol}",
                        commoditySpotItem!!.fandOSymbol,
                    ).replace(
                        "{expiry}",
                        commoditySpotItem!!.fandoExpiryDate,
                    )
                )
            } else {
                view_trend.visibility = View.GONE
            }
        }
        return view
    }

    /**
     * This template uses "<spotSymbol>", not the "{spotSymbol}" of the sparkline URL. A null URL
     * sends no request, so the table is never filled.
     */
    private fun loadData() {
        val url = RootFeedManager.getInstance().getCommoditySpotDetailURL()
        if (url != null) {
            val temp =
                url.replace("<spotSymbol>", spotSymbol)
            viewModel.getSpotDetailData(temp)
        }
    }

    private fun populateView() {
        // Each success swaps in a new adapter instead of notifying the old one.
        mViewHolder!!.watchResults.adapter = MyTableAdapter()
    }

    /**
     * The observer's lifecycle owner is the hosting activity, so the context must be a
     * BaseActivity or the cast throws.
     */
    fun initObservers() {

        if (observersAdded) return
        observersAdded = true
        viewModel.spotDetailData.observe(context as BaseActivity) { dataState ->
            when (dataState) {
                is NetworkState.Success -> {
                    // A null model is ignored, leaving the previous item and table in place.
                    val commoditySpotDetailModel = dataState.data as CommoditySpotDetailModel?
                    if (commoditySpotDetailModel != null) {
                        commoditySpotItem = commoditySpotDetailModel.commoditySpotItem
                        populateView()
                    }
                }

                is NetworkState.Error -> {
                }

                is NetworkState.Loading -> TODO()

                is NetworkState.NoContent -> TODO()

                is NetworkState.NoInternet -> TODO()
            }
        }

    }

    /**
     * The holder is stored under a dedicated tag key, because onGetViewCalled later replaces the
     * plain tag with the business object.
     */
    override fun onCreateHolder(parent: ViewGroup?, position: Int): RecyclerView.ViewHolder {
        val baseViewHolder = getViewHolder(mLayoutId, parent) as BaseItemView.CustomViewHolder
        val holder = ThisViewHolder(baseViewHolder.itemView)
        baseViewHolder.itemView.setTag(R.id.view_commodity_spot_detail_item, holder)
        return baseViewHolder
    }

    /**
     * viewModel must be assigned before loadData and initObservers, since both read the lateinit
     * field. Every bind issues a new request.
     */
    override fun onGetViewCalled(
        adapter: RecyclerView.Adapter<*>?, view: View?, parent: ViewGroup?, mObject: Any?,
        isScrolling: Boolean?
    ): View {

        var convertView = view
        if (convertView == null) {
            convertView = super.getNewView(mLayoutId, parent)
        }
        // Depends on the keyed tag set in onCreateHolder; a view without it fails this non-null
        // cast.
        mViewHolder =
            convertView.getTag(R.id.view_commodity_spot_detail_item) as ThisViewHolder

        val businessObject = mObject as BusinessObject?
        super.getPopulatedView(convertView, parent, businessObject)
        // Scoped to the activity, so repeated binds reuse the same ViewModel and its LiveData.
        viewModel = ViewModelProvider(context as BaseActivity).get(
            CommodityViewModel::class.java
        )

        convertView.tag = businessObject

        loadData()
        initObservers()

        return convertView
    }

    inner class ThisViewHolder : BaseViewHolder {
        var watchResults: CustomTabularSheet

        constructor(itemview: View) {
            watchResults = itemview.findViewById(R.id.watchResults)

        }
    }

    companion object {
        /**
         * The index of each label equals the column number used by getItemViewType and
         * getViewType1; the size (6) is the column count.
         */
        private val arrColumns = arrayOf(
            "Price(Rs.)",
            "Unit",
            "%Change",
            "Trend(W)",
            "Prem/Disc",
            "Prem/Disc (Trend)"
        )
        private val TOTAL_COLUMN = arrColumns.size
    }

    inner class MyTableAdapter : TableAdapter {
        /**
         * The three colours are resolved once per adapter, in the constructor.
         */
        var negativeColorId: Int
        var positiveColorId: Int
        var blackColorId: Int

        constructor() {
            blackColorId =
                ContextCompat.getColor(mContext, PodcastR.color.color_000000_e4e4e4)
            positiveColorId = ContextCompat.getColor(mContext, R.color.color_009060)
            negativeColorId = ContextCompat.getColor(mContext, R.color.color_ed193b)
        }

        /**
         * Chooses the colour from the sign of the value: "1.2" and "0" give positive, "-0.5" gives
         * negative, and a string that toFloat cannot parse, such as "", falls through to black.
         */
        fun getColorId(netchange: String): Int {
            try {
                return if (netchange.toFloat() >= 0) {
                    positiveColorId
                } else {
                    negativeColorId
                }
            } catch (e: Exception) {
            }
            return blackColorId
        }

        override fun getColumnCount(): Int {
            return TOTAL_COLUMN
        }

        override fun getHeight(row: Int): Int {
            return mContext.resources.getDimensionPixelSize(R.dimen.row_height)
        }

        /**
         * Worked cases: (0, 3) gives 2, (0, 5) gives 3, (-1, 3) gives 1 as header text, and (0,
         * -1) gives 0. The types lie in 0..3, matching getViewTypeCount.
         */
        override fun getItemViewType(row: Int, column: Int): Int {

            if (column < 0)
                return 0
            else if (column == 3 && row != -1)
                return 2
            else if (column == 5 && row != -1)
                return 3
            return 1

        }

        /**
         * A single data row, holding the one spot item; header and location cells are addressed
         * with -1.
         */
        override fun getRowCount(): Int {
            return 1
        }

        /**
         * This branching must mirror getItemViewType so that a recycled convertView always has the
         * layout the cell expects.
         */
        override fun getView(
            row: Int, column: Int, convertView: View?,
            parent: ViewGroup?
        ): View? {

            var view: View? = null
            if (column == 3 && row != -1)
            //trend (W)
                view = getViewType2(row, column, convertView, parent)
            else if (column == 5 && row != -1) //trend (Prem/Disc)
                view = getViewType3(row, column, convertView, parent)
            else if (column < 0) //place name
                view = getViewType0(row, column, convertView, parent)
            else
                view = getViewType1(row, column, convertView, parent)

            return view
        }

        fun getViewType0(
            row: Int,
            column: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View {

            // A negative row is the corner header cell labelled "Places"; the data row shows the
            // item's location.
            val view = convertView ?: mInflater.inflate(R.layout.view_table_textview_left, null)
            val textView = view.findViewById<TextView>(R.id.textview)

            var header: String?
            if (row < 0)
                header = "Places"
            else
                header = commoditySpotItem!!.location

            if (row == -1)
                Utils.setFont(
                    mContext,
                    Constants.Fonts.MONTSERRAT_SEMIBOLD,
                    textView
                )
            else
                Utils.setFont(
                    mContext,
                    Constants.Fonts.MONTSERRAT_SEMIBOLD,
                    textView
                )

            textView.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    PodcastR.color.color_000000_e4e4e4
                )
            )
            textView.text = header
            return view
        }

        fun getViewType1(
            row: Int,
            column: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            val view = convertView ?: mInflater.inflate(R.layout.view_table_textview, null)
            val textView = view.findViewById<TextView>(R.id.textview)

            var value = ""
            var valueColor = blackColorId

            // Every cell starts with its header label; data rows overwrite it below, and the
            // header row keeps it.
            value = arrColumns[column]

            when (column) {
                0 -> { //Price
                    if (row >= 0) value = commoditySpotItem!!.lastTradedPrice
                    valueColor = blackColorId
                }
                1 -> { //Unit
                    if (row >= 0) value = commoditySpotItem!!.priceQuotationUnit
                    valueColor = blackColorId
                }
                2 -> {//%Change
                    // For example, "-1.25" is shown in the negative colour, while the header label
                    // stays black.
                    if (row >= 0) value = commoditySpotItem!!.percentChange
                    if (row < 0)
                        valueColor = blackColorId
                    else
                        valueColor = getColorId(commoditySpotItem!!.percentChange)
                }
                // A data row here gets empty text; getView sends data cells of columns 3 and 5 to
                // the sparkline builders instead.
                3 -> { //trend (W)
                    if (row < 0)
                        valueColor = blackColorId
                    else
                        value = ""
                }
                4 -> {
                    if (row >= 0) value = commoditySpotItem!!.discountPremium
                    valueColor = blackColorId
                }
                5 -> {//trend (Prem/Disc)
                    if (row < 0)
                        valueColor = blackColorId
                    else
                        value = ""
                }
                else -> value = ""
            }

            if (row == -1)
                Utils.setFont(
                    mContext,
                    Constants.Fonts.MONTSERRAT_SEMIBOLD,
                    textView
                )

            else

                Utils.setFont(
                    mContext,
                    Constants.Fonts.MONTSERRAT_REGULAR,
                    textView
                )

            textView.setTextColor(valueColor)
            textView.text = value
            return view
        }

        /**
         * Four kinds: location, text, weekly sparkline and prem/disc sparkline.
         */
        override fun getViewTypeCount(): Int {
            return 4
        }

        /**
         * Every column gets the same width, taken from a dimension resource.
         */
        override fun getWidth(column: Int): Int {
            return ((mContext.resources
                .getDimensionPixelSize(R.dimen.row_width))).toInt()
        }

        /**
         * Registered observers are dropped, so data changes reach the sheet only through the
         * adapter replacement in populateView.
         */
        override fun registerDataSetObserver(observer: DataSetObserver?) {}

        override fun unregisterDataSetObserver(observer: DataSetObserver?) {}

    }
}
