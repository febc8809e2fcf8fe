/*
 * Feeds a RecyclerView with a paged list of InvestorData and picks a holdings-list or
 * overview-card row layout from the ordinal of mode. Callers append pages through updateItems,
 * calling addLoadingItem first to show a loading row that the next updateItems removes; passing
 * isSorting replaces the list instead. Rows whose templateId is -1 or -2 become the loading and
 * disclaimer rows and are never bound. Binding reads each item back through the holder's adapter
 * reference, and updateCompanyData redraws rows in place when new company data arrives.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.et.reader.util.Utility.formatDate
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup
import com.et.reader.sharkPortfolio.data.models.UIData

class InvestorsAdapter(val mode: InvestorTabType, val callback: ActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row, placeholder rows included; each change made here is followed by
     * a matching notify call.
     */
    val items = ArrayList<InvestorData>()
    /**
     * True while the last entry in items is the loading placeholder added by addLoadingItem.
     */
    var isLoadingMore = false
    /**
     * Position of the row drawn as locked; the default -1 matches no row.
     */
    var selectedPosition = -1

    @Synchronized
    fun updateItems(list: ArrayList<InvestorData>, isSorting: Boolean) {

        // Drops the trailing loading row first so the new page lands right after real data. With 5
        // entries, index 4 is removed and the size becomes 4, which is also the index passed to
        // notifyItemRemoved.
        if (isLoadingMore) {
            isLoadingMore = false
            if (items.size > 0) {
                items.removeAt(items.size - 1)
                notifyItemRemoved(items.size)
            }
        }

        // A sort replaces the whole list, so start below becomes 0 and the new page fills the
        // adapter.
        if (isSorting) {
            items.clear()
        }

        val start = items.size
        items.addAll(start, list)
        notifyItemRangeInserted(start, list.size)
    }

    fun getItemAt(index: Int): InvestorData? {
        if (index < 0 || index >= items.size) return null
        return items[index]
    }

    fun addLoadingItem() {
        isLoadingMore = true
        items.add(InvestorData(-1))
        notifyItemInserted(items.size - 1)
    }

    /**
     * Every row whose company id matches, and whose company type matches ignoring case, takes the
     * new data and is redrawn, so duplicate rows all refresh.
     */
    fun updateCompanyData(data: UIData) {
        items.forEachIndexed { index, investorData ->
            if (investorData.companyData?.companyId == data.companyId && investorData.companyData?.companyType.equals(data.companyType, true)) {
                investorData.companyData = data
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Rows without companyData, such as placeholders, fall back to id 0.
        return getItemAt(position)?.companyData?.companyId ?: 0L
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItemAt(position)
        if (item?.templateId == -1) return -1
        if (item?.templateId == -2) return -2
        // All real rows share the default view type; mode, not the view type, selects their
        // layout.
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewType = getItemViewType(position)
        if (viewType == -1 || viewType == -2) return

        // Ordinal 1 shows the holdings list, ordinal 2 the overview card; other modes bind nothing.
        when (mode.ordinal) {
            1 -> {
                val vh = holder as BindingViewHolder9
                val binding = vh.binding
                val listener = vh.adapter
                // The item is looked up from the holder's current absolute position through its
                // adapter, not from the position argument.
                val item = listener.getItemAt(vh.absoluteAdapterPosition)
                item?.apply {
                    binding.uiData = item.companyData
                    binding.position = vh.absoluteAdapterPosition
                    binding.colorState = listener.callback
                    // A null uiStatus becomes an empty string, so expanded is false unless the
                    // status equals ENABLE ignoring case.
                    binding.expanded =
                        "ENABLE".equals(item.companyData?.uiStatus ?: "", true)
                    binding.locked = vh.absoluteAdapterPosition == listener.selectedPosition


                    val list = ArrayList<StockItemsGroup>()
                    val items = item.stockData ?: ArrayList()
                    // Splits stockData into groups of three: 7 stocks give [0..2], [3..5] and [6,
                    // null, null]. Only the first three groups are bound, so at most nine stocks
                    // appear.
                    var i = 0
                    while (i < items.size) {
                        list.add(
                            StockItemsGroup().apply {
                                item1 = items.getOrNull(i)
                                item2 = items.getOrNull(i + 1)
                                item3 = items.getOrNull(i + 2)
                            }
                        )
                        i += 3
                    }
                    binding.primaryGroup = list.getOrNull(0)
                    binding.secondaryGroup = list.getOrNull(1)
                    binding.tertiaryGroup = list.getOrNull(2)
                }
                binding.executePendingBindings()
            }
            2 -> {
                val vh = holder as OverviewViewHolder
                val binding = vh.binding
                val listener = vh.listener
                val item = listener.getItemAt(vh.absoluteAdapterPosition)
                item?.apply {
                    binding.setItem(item.companyData)
                    binding.setPosition(vh.absoluteAdapterPosition)
                    binding.setPresenter(listener.callback)
                    binding.setLoading("ENABLE".equals(item.companyData?.uiStatus ?: "", true))

                    // The title is set only when dealDate exists, converted to Long and formatted
                    // as month, day and year.
                    dealDate?.let { ts ->
                        binding.setTitle(
                            formatDate(ts.toLong(), "MMM dd, yyyy"))
                    }

                    binding.setSubtitle(this.dealSignal)

                    val items = item.stockData ?: ArrayList()
                    // The overview card shows just the first three stocks; any missing slot is
                    // null.
                    val group = StockItemsGroup().apply {
                        item1 = items.getOrNull(0)
                        item2 = items.getOrNull(1)
                        item3 = items.getOrNull(2)
                    }
                    binding.setGroup(group)
                }
                binding.executePendingBindings()
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Placeholder types get their own holders before mode is checked; any ordinal other than 1
        // uses the overview layout.
        if (viewType == -2) return EmptyViewHolder(DisclaimerItemViewBinding.inflate(LayoutInflater.from(parent.context),parent))
        if (viewType == -1) return SimpleViewHolder(SmartLoadingBinding.inflate(LayoutInflater.from(parent.context),parent).root)
        return when (mode.ordinal) {
            1 -> {
                val binding =
                    StockListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BindingViewHolder9(this, binding)
            }
            2 -> {
                val binding =
                    OverviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OverviewViewHolder(this, binding)
            }
            else -> {
                val binding =
                    OverviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OverviewViewHolder(this, binding)
            }
        }
    }
}
