/*
 * Shows a scrolling list of investor-related company rows, where one layout is used for every data
 * row and is chosen from tabType: holdings cards or bulk/block deal cards. Pages of rows come in
 * through addData. setLoading can append a loader row, marked by templateId -1, and the next
 * addData removes it first. Each data row checks WatchlistHelper to pick its add/remove icon and
 * an action code, 1 or 0, which it passes to clickListener on tap. Two shared positions drive
 * rebinding: expandedPos remembers the single expanded holdings row, and progressPosition is set
 * by showProgress and cleared by watchListStatusUpdate or retainItemState.
 */
package com.et.reader.sharkPortfolio.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.activities.databinding.BigsharkInvestorHoldingsItemViewBinding
import com.et.reader.activities.databinding.BigsharkInvestorsOverviewBinding
import com.et.reader.activities.databinding.SmartLoadingBinding
import com.et.reader.manager.WatchlistHelper
import com.et.reader.recos.interfaces.TabItemClickListener
import com.et.reader.sharkPortfolio.data.SpSubTabType
import com.et.reader.sharkPortfolio.data.models.CardItem
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup
import com.et.reader.sharkPortfolio.data.models.UIData
import com.et.reader.util.Utils

/**
 * tabType fixes the layout of every non-loader row, and clickListener receives watchlist add
 * clicks and is also handed to each row's binding.
 */
class InvestorDetailDataAdapter(
    val tabType: SpSubTabType,
    val clickListener: TabItemClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    /**
     * Rows in display order; while isLoading is true the last entry is the loader row, which is
     * why removeLoadMore drops the last element without checking it.
     */
    private val dataList: ArrayList<InvestorData?> = arrayListOf()

    /**
     * Adapter position of the one holdings row shown expanded, or -1 for none; bind restores the
     * expanded flag from it so a recycled holder does not keep another row's state.
     */
    private var expandedPos = -1

    /**
     * Set by setLoading so that the next addData knows a loader row sits at the end and must be
     * removed first.
     */
    private var isLoading = false
    /**
     * Row whose add button is replaced by a progress indicator, or -1 when none is.
     */
    private var progressPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type -1 comes from getItemViewType only for the loader row and gets the loading
        // layout.
        return if (viewType == -1) {
            LoadMoreViewHolder(
                SmartLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            // Data rows use a layout picked by tabType, not by view type; tab types other than
            // Holdings and BulkBlockDeals fall through to the bulk/block layout.
            when (tabType) {
                SpSubTabType.Holdings -> InvestorSubHoldingsHolder(
                    BigsharkInvestorHoldingsItemViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

                SpSubTabType.BulkBlockDeals -> BulkBlockHolder(
                    BigsharkInvestorsOverviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

                else -> {
                    BulkBlockHolder(
                        BigsharkInvestorsOverviewBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            }
        }
    }


    override fun getItemId(position: Int): Long {
        // Uses the company id as the item id; rows without company data, such as the loader row,
        // and out-of-range positions all map to 0.
        return getItem(position)?.companyData?.companyId ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loader rows have nothing to bind; other rows are cast to the holder class that
        // onCreateViewHolder made for the same tabType.
        if (getItemViewType(position) == -1) {
            //loader view
        } else {
            when (tabType) {
                SpSubTabType.Holdings -> (holder as InvestorSubHoldingsHolder).bind()

                SpSubTabType.BulkBlockDeals -> (holder as BulkBlockHolder).bind()
                else -> {}
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Loader rows report -1; every data row gets the base adapter's default type of 0, so all
        // data rows share one holder pool.
        return if (getItem(position)?.templateId != null && (getItem(position)?.templateId == -1))
            -1
        else
            super.getItemViewType(position)
    }


    private fun getItem(position: Int): InvestorData? {
        // Returns null instead of throwing for positions outside the list, such as -1 read from a
        // holder that is not attached.
        return if (position in dataList.indices) dataList[position] else null
    }

    /**
     * Removes the loader before clearing or appending, so new rows land after existing data rather
     * than after the loader. Example: 10 rows plus the loader and a 5-row page: the loader at
     * index 10 is removed, then rows 10 to 14 are inserted.
     */
    @Synchronized
    fun addData(list: ArrayList<InvestorData?>, firstTime: Boolean) {
        if (isLoading)
            removeLoadMore()

        if (firstTime) clearData()
        val size = dataList.size
        dataList.addAll(size, list)
        notifyItemRangeInserted(size, list.size)
    }

    fun clearData() {
        val size = dataList.size
        dataList.clear()
        // Notifies removal of the old count, so clearing an empty list notifies a zero-length
        // range.
        notifyItemRangeRemoved(0, size)
    }

    private fun removeLoadMore() {
        isLoading = false
        if (dataList.size > 0) {
            dataList.removeAt(dataList.size - 1)
            // After the removal, dataList.size equals the removed loader's former index.
            notifyItemRemoved(dataList.size)
        }
    }

    fun setLoading() {
        isLoading = true
        // a template id of -1 marks the loader row
        dataList.add(InvestorData(-1))
        // The loader is appended at the end, after all data rows.
        notifyItemInserted(dataList.size - 1)
    }

    internal inner class LoadMoreViewHolder(val binding: SmartLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holdings row: an expandable card with investor intro, company data and up to three groups of
     * stock cards.
     */
    inner class InvestorSubHoldingsHolder(val binding: BigsharkInvestorHoldingsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // Expanded becomes the opposite of the arrow's state. Expanding records the
                // position, and collapsing the remembered row clears it.
                if (binding.icArrow.isChecked == false)
                    expandedPos = absoluteAdapterPosition
                else if (expandedPos == absoluteAdapterPosition)
                    expandedPos = -1
                binding.expanded = !binding.icArrow.isChecked
            }
            binding.progressAdd.visibility =
                if (progressPosition == position) View.VISIBLE else View.GONE
            binding.ivAddToMyStuff.visibility =
                if (progressPosition == position) View.GONE else View.VISIBLE
            binding.executePendingBindings()
        }

        fun bind() {
            // Reads the row by its current adapter position; if there is none, only the pending
            // bindings are executed.
            val item = getItem(absoluteAdapterPosition)
            item?.let { data ->
                binding.investorIntro = data.investorIntro
                binding.companyData = data.companyData
                binding.position = absoluteAdapterPosition
                binding.clickListener = clickListener
                binding.companyName.setGA4RequiredData(
                    binding.investorIntro?.name ?: "",
                    "holdings"
                )
                binding.addToWatchlistEnable = "ENABLE".equals(data.companyData?.uiStatus, true)
                // Recomputed on every bind so that only the row at expandedPos is shown expanded.
                binding.expanded = (absoluteAdapterPosition == expandedPos)
                // Rows without a company id count as not in the watchlist. Not in the watchlist
                // gives the add icon and action 1, and already present gives the checked icon and
                // action 0.
                val has = if (binding.companyData?.companyId != null) {
                    WatchlistHelper.contains(binding.companyData?.companyId.toString())
                } else false
                binding.companyData?.position = position
                if (!has) {
                    binding.ivAddToMyStuff.setImageResource(R.drawable.add_to_my_stuff)
                    binding.ivAddToMyStuff.setTag(R.string.tag_save, Pair(position, 1))
                    binding.companyData?.action = 1
                } else {
                    binding.ivAddToMyStuff.setImageResource(R.drawable.button_checked_on)
                    binding.ivAddToMyStuff.setTag(R.string.tag_save, Pair(position, 0))
                    binding.companyData?.action = 0
                }
                binding.ivAddToMyStuff.setTag(data.companyData) // read back in the click listener below
                // The tap reads the action back from the tagged company data, shows progress at
                // the stored row position (only for logged-in users), then forwards company,
                // action and position to clickListener.
                binding.ivAddToMyStuff.setOnClickListener { view ->
                    val tagData = view.tag as UIData
                    binding.companyData?.position?.let { showProgress(it) }
                    val action = tagData.action
                    binding.companyData?.position?.let { pos ->
                        data.companyData?.let { company ->
                            clickListener?.onAddClick(company, action, pos)
                        }
                    }
                }
                // Splits stockData into consecutive groups of three and pads the last group with
                // nulls. Example: 7 items give groups [0,1,2], [3,4,5] and [6,null,null].
                val itemGroup = arrayListOf<StockItemsGroup>()
                val iList = data.stockData ?: arrayListOf<CardItem>()

                for (i in iList.indices step 3) {
                    itemGroup.add(
                        StockItemsGroup(
                            item1 = iList.getOrNull(i),
                            item2 = iList.getOrNull(i + 1),
                            item3 = iList.getOrNull(i + 2)
                        )
                    )
                }

                // Only the first three groups, so at most nine stock items, are shown; groups that
                // do not exist are bound as null.
                binding.itemGroup1 = itemGroup.getOrNull(0)
                binding.itemGroup2 = itemGroup.getOrNull(1)
                binding.itemGroup3 = itemGroup.getOrNull(2)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Bulk/block deal row: company data, the deal date and signal, and a single group of stock
     * cards.
     */
    inner class BulkBlockHolder(val binding: BigsharkInvestorsOverviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.progressAdd.visibility =
                if (progressPosition == position) View.VISIBLE else View.GONE
            binding.ivAddToMyStuff.visibility =
                if (progressPosition == position) View.GONE else View.VISIBLE
            binding.executePendingBindings()
        }


        fun bind() {
            val item = getItem(absoluteAdapterPosition)
            item?.let { data ->
                binding.companyData = data.companyData
                binding.position = absoluteAdapterPosition
                binding.clickListener = clickListener
                binding.companyName.setGA4RequiredData(
                    binding.companyData?.text ?: "",
                    "bulk_block"
                )
                binding.addToWatchlistEnable = "ENABLE".equals(data.companyData?.uiStatus, true)
                // dealDate is converted to Long and formatted as "MMM dd, yyyy". A null date
                // clears quarterDate.
                binding.quarterDate = data.dealDate?.toLong()
                    ?.let { Utils.getDate("MMM dd, yyyy", it) }
                binding.dealSignal = data.dealSignal
                // Same watchlist check and action tagging as the holdings row: action 1 to add, 0
                // when the company is already present.
                val has = if (binding.companyData?.companyId != null) {
                    WatchlistHelper.contains(binding.companyData?.companyId.toString())
                } else false
                binding.companyData?.position = position
                if (!has) {
                    binding.ivAddToMyStuff.setImageResource(R.drawable.add_to_my_stuff)
                    binding.ivAddToMyStuff.setTag(R.string.tag_save, Pair(position, 1))
                    binding.companyData?.action = 1
                } else {
                    binding.ivAddToMyStuff.setImageResource(R.drawable.button_checked_on)
                    binding.ivAddToMyStuff.setTag(R.string.tag_save, Pair(position, 0))
                    binding.companyData?.action = 0
                }
                binding.ivAddToMyStuff.setTag(data.companyData) // read back in the click listener below
                binding.ivAddToMyStuff.setOnClickListener { view ->
                    val tagData = view.tag as UIData
                    binding.companyData?.position?.let { showProgress(it) }
                    val action = tagData.action
                    binding.companyData?.position?.let { pos ->
                        data.companyData?.let { company ->
                            clickListener?.onAddClick(company, action, pos)
                        }
                    }
                }
                // Only the first three stock items are used; shorter lists leave the remaining
                // slots null.
                val iList = data.stockData ?: arrayListOf()
                val itemGroup = StockItemsGroup(
                    item1 = iList.getOrNull(0),
                    item2 = iList.getOrNull(1),
                    item3 = iList.getOrNull(2)
                )
                binding.itemGroup = itemGroup
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Marks pos as the one row showing progress and rebinds it; a later call moves the marker to
     * the new row. For logged-out users nothing changes.
     */
    fun showProgress(pos: Int) {
        if (Utils.isUserLoggedIn()) {
            progressPosition = pos
            notifyItemChanged(pos)
        }
    }

    /**
     * Clears the marker and rebinds pos, which re-reads WatchlistHelper so the icon and action
     * follow the updated watchlist.
     */
    private fun hideProgress(pos: Int) {
        progressPosition = -1
        notifyItemChanged(pos)
    }

    /**
     * Called with the row whose watchlist change has finished; it only hides that row's progress
     * indicator.
     */
    fun watchListStatusUpdate(pos: Int) {
        hideProgress(pos)
    }

    /**
     * Clears progress without the caller knowing the row, by rebinding whichever position
     * progressPosition held.
     */
    fun retainItemState() {
        val pos = progressPosition
        progressPosition = -1
        notifyItemChanged(pos)
    }
}
