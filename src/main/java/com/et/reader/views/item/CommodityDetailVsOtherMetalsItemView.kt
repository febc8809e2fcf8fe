/*
 * Shows, inside a list item, a table comparing one commodity with other precious metals. The first
 * bind gets an activity-scoped CommodityViewModel and asks it to load data from a feed URL built
 * around the symbol. An observer on the view model's LiveData stores the commodity list and sets a
 * fresh MyTableAdapter on the CustomTabularSheet. Later binds reuse the stored list. The adapter
 * draws three kinds of cell: a header row (row -1), a commodity-name column (column -1) and six
 * value columns. Tapping a name cell opens the detail screen for that commodity.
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
import com.et.reader.fragments.market.CommodityDetailFragment
import com.et.reader.library.adapter.TableAdapter
import com.et.reader.library.controls.CustomTabularSheet
import com.et.reader.manager.CustomImageView
import com.et.reader.models.BusinessObject
import com.et.reader.models.Commodity
import com.et.reader.models.CommodityVsOtherPreciousMetalsModel
import com.et.reader.util.Utils
import com.et.reader.viewmodel.CommodityViewModel
import java.util.ArrayList

/**
 * The symbol replaces the "<symbol>" placeholder in the feed URL, so each instance loads data for
 * one commodity only.
 */
class CommodityDetailVsOtherMetalsItemView(context: Context?, private val symbol: String) :
    BaseItemView(context) {
    /**
     * Reassigned on every bind, so populateView always sets the adapter on the most recently bound
     * row's sheet.
     */
    private var mViewHolder: ThisViewHolder? = null
    private lateinit var viewModel: CommodityViewModel
    /**
     * Stays null until the first successful response, and populateView only runs after that point.
     */
    private var arrayListData: ArrayList<Commodity>? = null
    private val mLayoutId = R.layout.view_commodity_watch_item

    override fun onCreateHolder(parent: ViewGroup?, position: Int): RecyclerView.ViewHolder {
        val viewHolder = getViewHolder(mLayoutId, parent) as BaseItemView.CustomViewHolder
        val mView = viewHolder.itemView
        val holder = ThisViewHolder(mView)
        // The holder is stored under a keyed tag because onGetViewCalled later overwrites the
        // plain tag with the BusinessObject.
        viewHolder.itemView.setTag(R.id.view_commodity_detail_vs_other_metal_item, holder)
        return viewHolder
    }

    override fun onGetViewCalled(
        adapter: RecyclerView.Adapter<*>?,
        convertView: View?,
        parent: ViewGroup?,
        data: Any?,
        selected: Boolean?
    ): View {
        var convertView = convertView
        if (null == convertView) {
            convertView = super.getNewView(mLayoutId, parent)
        }
        mViewHolder = convertView!!.getTag(R.id.view_commodity_detail_vs_other_metal_item) as ThisViewHolder
        val businessObject = data as BusinessObject?
        super.getPopulatedView(convertView, parent, businessObject)
        // The lateinit check works as a once-per-instance flag, so the network request and the
        // observer registration happen only on the first bind.
        val firstBind = !::viewModel.isInitialized
        if (firstBind) {
            // Scoped to the activity, so this view shares the view model instance with anything
            // else in the activity that asks for CommodityViewModel.
            viewModel = ViewModelProvider(context as BaseActivity).get(
                CommodityViewModel::class.java
            )
        }
        convertView.tag = businessObject
        if (firstBind) {
            loadData()
        } else if (arrayListData != null) {
            populateView()
        }
        return convertView
    }

    private fun loadData() {
        // When the feed gives no URL, no request is made, but the observer below is still
        // registered.
        val commodityVsOtherMetalsURL = RootFeedManager.getInstance().getCommodityVsOtherMetalsURL()
        if (commodityVsOtherMetalsURL != null) {
            val url = commodityVsOtherMetalsURL.replace("<symbol>", symbol)
            viewModel.getCommodityVsOtherMetalData(url)
        }

        // The activity is the lifecycle owner, so updates stop when it is destroyed. Only Success
        // is handled, and any other state leaves the table unchanged.
        viewModel.commodityVsOtherMetalData.observe(
            context as BaseActivity,
        ) { networkState ->
            if (networkState is NetworkState.Success) {
                val data = networkState.data as CommodityVsOtherPreciousMetalsModel?
                arrayListData = data?.commodities

                populateView()
            }
        }
    }

    private fun populateView() {
        // A new adapter is set instead of notifying the old one, which is why the adapter's
        // data-set observer methods are empty.
        mViewHolder!!.watchResults.adapter = MyTableAdapter()
    }

    inner class ThisViewHolder(view: View) : BaseViewHolder() {
        var watchResults: CustomTabularSheet = view.findViewById<CustomTabularSheet>(R.id.watchResults)
    }

    inner class MyTableAdapter : TableAdapter, View.OnClickListener {
        /**
         * Colours are resolved once for each adapter instance and shared by every cell that
         * adapter builds.
         */
        var blackColorId = ContextCompat.getColor(mContext, com.talrivo.R.color.color_000000_e4e4e4)
        var positiveColorId: Int = ContextCompat.getColor(mContext, R.color.color_009060)
        var negativeColorId: Int = ContextCompat.getColor(mContext, R.color.color_ed193b)
        override fun registerDataSetObserver(observer: DataSetObserver?) {
        }

        override fun unregisterDataSetObserver(observer: DataSetObserver?) {
        }

        /**
         * Parses the change text as a number. For example, "1.25" and "0" give green, "-0.4" gives
         * red, and text that cannot be parsed, such as "N/A", keeps the default colour.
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
            }

            return colorId
        }

        /**
         * Counts data rows only; the header row -1 is requested separately.
         */
        override fun getRowCount(): Int {
            return arrayListData!!.size
        }

        override fun getColumnCount(): Int {
            // Six value columns, indices 0 to 5, taken from arrColumns; the name column -1 is not
            // counted.
            return TOTAL_COLUMN
        }

        override fun getView(
            row: Int,
            column: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View? {
            // Sends data cells of column 5 to the sparkline view, column -1 to the name view, and
            // everything else, including the "Trend" header, to the text view. getItemViewType
            // must follow the same rules so that recycled views match.
            if (column == 5 && row != -1) {
                return getViewType2(row, column, convertView, parent)
            }
            return if (column < 0) {
                getViewType0(row, column, convertView, parent)
            } else getViewType1(row, column, convertView, parent)
        }

        fun getViewType0(
            row: Int,
            column: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            var convertView = convertView
            if (null == convertView) convertView =
                mInflater.inflate(R.layout.view_table_textview_left, null)
            val textView = convertView!!.findViewById(R.id.textview) as TextView
            val value: String?
            value = if (row >= 0) {
                arrayListData!![row].showCommodityName

            } else {
                "Commodity"
            }
            if (row == -1) {
                Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, textView)
            } else {
                Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, textView)
            }
            textView.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    com.talrivo.R.color.color_000000_e4e4e4
                )
            )
            textView.text = value
            // Only data cells get a click listener; the Commodity stored in the tag is what
            // onClick reads.
            if (row >= 0) {
                convertView.setOnClickListener(this)
                convertView.tag = arrayListData!![row]
            }
            return convertView
        }

        fun getViewType1(
            row: Int,
            column: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            var color = blackColorId
            var convertView = convertView
            if (null == convertView) convertView = mInflater.inflate(R.layout.view_table_textview, null)
            val textView = convertView!!.findViewById(R.id.textview) as TextView
            // Starts as the header label, so the header row and the error path both show the
            // column title.
            var value: String? = arrColumns[column]
            try {
                when (column) {
                    0 -> {
                        // Data rows use the expiry formatted by getExpiryDate2 rather than the raw
                        // expiryDate used for the sparkline URL.
                        value = if (row >= 0) {
                            arrayListData!![row].getExpiryDate2()
                        } else {
                            arrColumns[column]
                        }
                        color = blackColorId

                    }

                    1 -> {
                        // Joins price and unit. For example, lastTradedPrice "62000" and
                        // priceQuotationUnit "KG" give "62000/KG".
                        value =
                            if (row >= 0) arrayListData!![row].lastTradedPrice + "/" + arrayListData!![row].priceQuotationUnit else arrColumns[column]
                        color = blackColorId

                    }

                    2 -> {
                        // The same string gives both the text and its colour through getColorId; a
                        // null value throws into the catch below.
                        value =
                            if (row >= 0) arrayListData!![row].percentChange!! else arrColumns[column]
                        color =
                            if (row >= 0) getColorId(arrayListData!![row].percentChange!!) else blackColorId


                    }

                    3 -> {
                        value =
                            if (row >= 0) arrayListData!![row].weekPercentChange!! else arrColumns[column]
                        color =
                            if (row >= 0) getColorId(arrayListData!![row].weekPercentChange!!) else blackColorId


                    }

                    4 -> {
                        value =
                            if (row >= 0) arrayListData!![row].contractPercentChange!! else arrColumns[column]
                        color =
                            if (row >= 0) getColorId(arrayListData!![row].contractPercentChange!!) else blackColorId


                    }

                    5 -> {
                        // Data rows of column 5 are normally sent to getViewType2 instead, so in
                        // practice only the "Trend" header uses this branch.
                        value =
                            if (row >= 0) "" else arrColumns[column]
                        color = blackColorId
                    }
                }
            } catch (e: Exception) {
                // On bad data the column header text stays and the default color is used
                color = blackColorId
            }
            // Header cells use the semibold font and data cells the regular font.
            if (row == -1) {
                Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, textView)
            } else {
                Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, textView)
            }
            textView.setTextColor(color)
            textView.text = value
            return convertView
        }

        fun getViewType2(
            row: Int,
            column: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View? {
            var convertView = convertView

            if (null == convertView) convertView =
                mInflater.inflate(R.layout.view_table_sparkline, null)

            // Only data rows reach this method, because getView routes the column 5 header to
            // getViewType1.
            if (row >= 0) {
                val imageView = convertView!!.findViewById<CustomImageView>(R.id.trend)
                // The sparkline URL template needs both the {symbol} and the {expiry} values.
                // Without either one the image is hidden. Visibility is set on every path because
                // a recycled view may still show an earlier row's image.
                if (!TextUtils.isEmpty(arrayListData!![row].symbol)) {
                    if (!TextUtils.isEmpty(arrayListData!![row].expiryDate)) {
                        imageView.visibility = View.VISIBLE
                        imageView.bindImage(
                            RootFeedManager.getInstance().getCommodityOtherPrecMetalSparklineUrl()
                                .replace(
                                    "{symbol}",
                                    arrayListData!![row].symbol
                                ).replace("{expiry}", arrayListData!![row].expiryDate)
                        )
                    } else {
                        imageView.visibility = View.GONE
                    }
                } else {
                    imageView.visibility = View.GONE
                }
            }

            return convertView
        }

        /**
         * All rows share the same height, and all columns share the same width from getWidth.
         */
        override fun getHeight(row: Int): Int {
            return mContext.resources.getDimensionPixelSize(R.dimen.row_height)
        }

        /**
         * Type 0 is the name column, type 2 is a data cell in column 5, and type 1 is everything
         * else. These match the three routes in getView and the count of 3 below.
         */
        override fun getItemViewType(row: Int, column: Int): Int {
            if (column < 0) {
                return 0
            }
            return if (column == 5 && row != -1) {
                2
            } else 1
        }

        override fun getViewTypeCount(): Int {
            return 3
        }

        override fun getWidth(column: Int): Int {
            return mContext.resources.getDimensionPixelSize(R.dimen.row_width)
        }

        /**
         * Opens CommodityDetailFragment for the tapped commodity. It passes on this view's
         * navigation control and the section item of the activity's current fragment.
         */
        override fun onClick(v: View) {
            val viewTag: Commodity? = v.tag as Commodity?
            if (null != viewTag) {
                val fragment = CommodityDetailFragment()
                fragment.navigationControl = mNavigationControl
                fragment.sectionItem = (mContext as BaseActivity).currentFragment!!
                    .sectionItem
                fragment.setCommodityDetailItem(viewTag)
                (mContext as BaseActivity).changeFragment(fragment)
            }
        }
    }

    companion object {
        /**
         * The index of each label is its column number, and the labels serve as header text and as
         * fallback text for cells that fail.
         */
        private val arrColumns: Array<String> = arrayOf(
            "Expiry",
            "Price/Unit",
            "Day % Change",
            "%Change Week",
            "%Change Contract",
            "Trend"
        )

        private val TOTAL_COLUMN: Int = arrColumns.size
    }
}
