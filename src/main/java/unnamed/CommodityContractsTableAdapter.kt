package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.et.reader.activities.R
import com.et.reader.constants.Constants
import com.et.reader.models.Commodity

/**
 * Table of the "expiry vs other contracts" item (CommodityWatchAdapterItem, set by
 * CallbackDispatcher3 kind 13): one row per contract in the item's items, the contract name on the
 * left, then the CommodityWatchAdapterItem.columnTitles columns. Row -1 is the header row and
 * column -1 the left column, as CustomTabularSheet asks for them. Written from its caller, in the
 * way CommodityTableAdapter lays out the other commodity tables.
 */
class CommodityContractsTableAdapter(private val commodityWatchAdapter: CommodityWatchAdapterItem) : GridAdapterHost {

    private val context = commodityWatchAdapter.getContext()
    private val blackColor = context.getColor(R.color.color_000000_e4e4e4)
    private val positiveColor = context.getColor(R.color.color_009060)
    private val negativeColor = context.getColor(R.color.color_ed193b)

    private fun item(row: Int): Commodity = commodityWatchAdapter.items!![row]

    override fun getRowCount(): Int = commodityWatchAdapter.items?.size ?: 0

    override fun getColumnCount(): Int = CommodityWatchAdapterItem.columnCount

    // 0 for the left column, 1 for every other cell.
    override fun getChildWidth(i: Int, i2: Int): Int = if (i2 < 0) 0 else 1

    override fun getViewTypeCount(): Int = 2

    override fun getHeight(): Int = context.resources.getDimensionPixelSize(R.dimen.row_height)

    override fun getRowHeight(position: Int): Int = context.resources.getDimensionPixelSize(R.dimen.row_width)

    override fun getView(view: View?, i: Int, i2: Int): View {
        val row = i
        val column = i2
        val layout = if (column < 0) R.layout.view_table_textview_left else R.layout.view_table_textview
        val cell = view ?: LayoutInflater.from(context).inflate(layout, null)
        val textView = cell.findViewById<TextView>(R.id.textview)
        var color = blackColor
        val text: String? = if (row < 0) {
            if (column < 0) "Contract" else CommodityWatchAdapterItem.columnTitles[column]
        } else {
            val commodity = item(row)
            when (column) {
                -1 -> commodity.expiryDate2
                0 -> commodity.lastTradedPrice + "/" + commodity.priceQuotationUnit
                1 -> commodity.percentChange.also { color = changeColor(it) }
                2 -> commodity.weekPercentChange.also { color = changeColor(it) }
                3 -> commodity.contractPercentChange.also { color = changeColor(it) }
                4 -> commodity.volume
                5 -> commodity.premiumDiscount
                else -> ""
            }
        }
        AppUtilities.applyFontFamily(
            context,
            if (row < 0 || column < 0) Constants.Fonts.MONTSERRAT_SEMIBOLD else Constants.Fonts.MONTSERRAT_REGULAR,
            textView
        )
        textView.setTextColor(color)
        textView.text = text
        return cell
    }

    // Green for zero or more, red below zero, black when the text is not a number.
    private fun changeColor(value: String?): Int {
        val parsed = value?.toFloatOrNull() ?: return blackColor
        return if (parsed >= 0f) positiveColor else negativeColor
    }
}
