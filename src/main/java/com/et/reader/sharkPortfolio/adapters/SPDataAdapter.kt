/*
 * Feeds the tabbed investor-portfolio lists, with the data row layout fixed per adapter by tabType
 * and special rows told apart by template id. Pagination runs as a spinner-then-page cycle:
 * setLoading appends a spinner row and sets isLoading, and the next addData drops that spinner
 * before appending the page. On the first Investors page, addData also puts a master class banner
 * row at index 1, and addDisclaimer can append a disclaimer row at the end. The view type decides
 * which holder is created, and onBindViewHolder binds only the banner and the data rows.
 */
package com.et.reader.sharkPortfolio.adapters

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.BigsharkInvestorsBinding
import com.et.reader.activities.databinding.BigsharkKeyChangesItemViewBinding
import com.et.reader.activities.databinding.BigsharkMostHeldItemViewBinding
import com.et.reader.activities.databinding.BigsharkRecentDealsItemViewBinding
import com.et.reader.activities.databinding.DisclaimerItemViewBinding
import com.et.reader.activities.databinding.MasterClassEntryPointItemViewBinding
import com.et.reader.activities.databinding.SmartLoadingBinding
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.feeds.MasterClassBanner
import com.et.reader.sharkPortfolio.adapters.viewholders.InvestorHolder
import com.et.reader.sharkPortfolio.adapters.viewholders.KeyChangesHolder
import com.et.reader.sharkPortfolio.adapters.viewholders.MostHeldHolder
import com.et.reader.sharkPortfolio.adapters.viewholders.RecentDealsHolder
import com.et.reader.sharkPortfolio.data.SpTabType
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.util.Utils

// Special template ids / view types: -1 loading row, -2 disclaimer, -3 master class banner
class SPDataAdapter(val tabType: SpTabType) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixes real rows with the spinner, disclaimer and banner rows.
     */
    private val dataList: ArrayList<InvestorData> = ArrayList<InvestorData>()
    private var isLoading = false;

    private fun getItem(position: Int): InvestorData? {
        if (dataList.size > position && position >= 0) {
            return dataList[position]
        }
        return null
    }

    /**
     * Relies on the spinner being the last row; after the removal the size equals the removed
     * index, which is the position reported.
     */
    private fun removeLoadMore() {
        isLoading = false
        if (dataList.size > 0) {
            dataList.removeAt(dataList.size - 1)
            notifyItemRemoved(dataList.size)
        }
    }

    /**
     * A first load clears the list without a removal notice, because notifyDataSetChanged at the
     * end refreshes everything. Example: a first Investors page of 5 rows becomes investor 0,
     * banner, investors 1 to 4, six rows in all. An empty first page gets no banner because the
     * size check fails.
     */
    @Synchronized
    fun addData(list: ArrayList<InvestorData>, firstTime: Boolean) {
        if (isLoading) {
            removeLoadMore()
        }
        if (firstTime) {
            dataList.clear()
        }
        val offset = dataList.size
        dataList.addAll(offset, list)
        if (firstTime && tabType == SpTabType.Investors && dataList.size >= 1) {
            var data = InvestorData(-3)
            dataList.add(1, data)
        }
        notifyDataSetChanged()
    }

    /**
     * The disclaimer holder sets its own text when it is created, so this row carries no data.
     */
    fun addDisclaimer() {
        val data = InvestorData(-2)
        dataList.add(data)
        notifyItemInserted(dataList.size - 1)
    }

    fun clearData() {
        val size: Int = dataList.size
        dataList.clear()
        notifyItemRangeRemoved(0, size)
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Each of the three special template ids becomes its own view type. Any other row, and any
     * position outside the list, gets the default type 0, which every data row shares.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        var templateId = if (item != null) {
            item.templateId
        } else {
            return super.getItemViewType(position)
        }
        when (templateId) {
            -1 -> {
                return -1
            }
        }

        if (item != null) {
            templateId = item.templateId
        } else {
            return super.getItemViewType(position)
        }
        when (templateId) {
            -2 -> {
                return -2
            }
        }

        if (item != null) {
            templateId = item.templateId
        } else {
            return super.getItemViewType(position)
        }
        when (templateId) {
            -3 -> {
                return -3
            }
        }

        return super.getItemViewType(position)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Spinner and disclaimer rows are skipped: the spinner shows no data, and the disclaimer
        // is filled in its holder's init.
        if (getItemViewType(position) == -3) {
            (holder as MasterClassBannerViewHolder).bind()
        } else if ((getItemViewType(position) != -1) && (getItemViewType(position) != -2)) {
            val item = getItem(position)
            item?.let {
                // The holder cast follows tabType, matching the branch onCreateViewHolder took for
                // the same tab.
                when (tabType) {

                    SpTabType.Investors -> {
                        (holder as InvestorHolder).bind(it)
                    }

                    SpTabType.KeyChanges -> {
                        (holder as KeyChangesHolder).bind(it)
                    }
                    SpTabType.RecentDeals -> {
                        (holder as RecentDealsHolder).bind(it)
                    }

                    SpTabType.MostHeld -> {
                        (holder as MostHeldHolder).bind(it)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        if (viewType == -3) {
            val binding: MasterClassEntryPointItemViewBinding = MasterClassEntryPointItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = MasterClassBannerViewHolder(binding)
        } else if (viewType == -2) {
            val binding: DisclaimerItemViewBinding = DisclaimerItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = DisclaimerViewHolder(binding)
        } else if (viewType == -1) {
            val binding = SmartLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = LoadMoreViewHolder(binding)
        } else {
            // This when must cover every SpTabType constant for viewHolder to be definitely
            // assigned. A new tab type therefore needs a branch here, and one in onBindViewHolder
            // for its rows to be bound.
            when (tabType) {

                SpTabType.Investors -> {
                    val binding = BigsharkInvestorsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    viewHolder = InvestorHolder(binding)
                }

                SpTabType.KeyChanges -> {
                    val binding = BigsharkKeyChangesItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    viewHolder = KeyChangesHolder(binding)
                }
                SpTabType.RecentDeals -> {
                    val binding = BigsharkRecentDealsItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    viewHolder = RecentDealsHolder(binding)
                }

                SpTabType.MostHeld -> {
                    val binding = BigsharkMostHeldItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    viewHolder = MostHeldHolder(binding)
                }
            }
        }
        return viewHolder
    }

    /**
     * Sets the flag that addData reads and appends a spinner row at the end.
     */
    fun setLoading() {
        isLoading = true
        val data = InvestorData(-1)
        dataList.add(data)
        notifyItemInserted(dataList.size - 1)
    }

    inner class DisclaimerViewHolder(val binding: DisclaimerItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder, so a recycled disclaimer row keeps the text read when the holder
         * was created.
         */
        init {
            binding.disclaimerText.text = RootFeedManager.getInstance().dataDisclaimerText
        }

    }

    inner class MasterClassBannerViewHolder(val binding: MasterClassEntryPointItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows the banner only when the feed supplies a bigBullInvestors entry with a non-empty
         * CTA text and web URL. Otherwise the row is hidden and collapsed to zero height and zero
         * margins, so the slot at index 1 takes no space. Because a holder can be recycled, both
         * branches reset visibility, height and margins.
         */
        fun bind() {
            val mclass: MasterClassBanner? = RootFeedManager.getInstance().getMasterClassBannerResponse()?.bigBullInvestors
            if (mclass != null && !mclass.ctaText.isNullOrEmpty() && !mclass.webUrl.isNullOrEmpty()) {
                binding.root.visibility = View.VISIBLE
                binding.mclassHeader.text = mclass.header
                binding.mclassSubHeader.text = mclass.subHeader ?: ""
                val ctaText = mclass.ctaText
                val content = SpannableString(ctaText)
                // Underlines the whole CTA text, from index 0 to its full length.
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                binding.mclassCtaBtn.text = content
                binding.mclassBannerRoot.setOnClickListener{
                    // The cast requires the row's context to be a BaseActivity; any other context
                    // makes the click throw ClassCastException.
                    Utils.openGenericChromeTab(itemView.context as BaseActivity,
                        mclass.webUrl, "")}
                val marginLayoutParams = binding.root.layoutParams as? ViewGroup.MarginLayoutParams
                marginLayoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // setMargins takes pixels, so these margins are not scaled by screen density.
                marginLayoutParams?.setMargins(28, 16, 28, 16)
                binding.root.layoutParams = marginLayoutParams
            }else{
                binding.root.visibility = View.GONE
                val marginLayoutParams = binding.root.layoutParams as? ViewGroup.MarginLayoutParams
                marginLayoutParams?.height = 0
                marginLayoutParams?.setMargins(0, 0, 0, 0)
                binding.root.layoutParams = marginLayoutParams
            }
        }
    }

    inner class LoadMoreViewHolder(val binding: SmartLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object

}
