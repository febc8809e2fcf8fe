/*
 * Drives a RecyclerView list of investor rows for the one section type, out of the five handled,
 * that is fixed at construction, and adds three synthetic rows: a loader, a disclaimer footer and,
 * in the Investors section only, a master class banner. updateItems and showLoader each copy the
 * differ's current list, edit the copy and submit it. The AsyncListDiffer is therefore the only
 * store of rows that getItemCount, getItemViewType and onBindViewHolder read. Synthetic rows are
 * InvestorData objects told apart only by a negative templateId, which also serves as their view
 * type. Whether the banner shows is checked against the repository's cached banner response when
 * the row is inserted and again on each bind.
 */
package unnamed

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.util.Utility.formatDate
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup
import com.et.reader.sharkPortfolio.data.models.UIData

/**
 * sectionType picks one card layout and binding path for every content row. actionListener is
 * handed only to the BestPicks view holder.
 */
class InvestorAdapter(private val sectionType: SectionType, private val actionListener: ActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Negative ids keep the synthetic rows apart from view type 0, the default that
     * RecyclerView.Adapter returns for every content row.
     */
    companion object {
        private const val TEMPLATE_EMPTY = -2
        private const val TEMPLATE_LOADER = -1
        private const val TEMPLATE_MASTER_BANNER = -3
    }

    /**
     * getCurrentList returns the last list whose diff has been applied. The list builders below
     * therefore start from that list, not from a submission that is still being diffed.
     */
    val differ = androidx.recyclerview.widget.AsyncListDiffer<InvestorData>(this, InvestorDiffCallback())

    /**
     * Example: the current list is [A, B, footer], data is [C], replace is false and hasMore is
     * true. Removing loaders and footers gives [A, B], adding data gives [A, B, C], and the new
     * footer gives [A, B, C, footer]. With replace true and empty data, the list stays empty, so
     * neither banner nor footer is added.
     */
    @Synchronized
    fun updateItems(data: ArrayList<InvestorData>, replace: Boolean, hasMore: Boolean = true) {
        val currentList = differ.getCurrentList().toMutableList()
        // Loader and footer rows are stripped first, so appended pages land before a fresh footer
        // and never after a stale loader.
        currentList.removeIf { it.templateId == TEMPLATE_LOADER }
        currentList.removeIf { it.templateId == TEMPLATE_EMPTY }
        // The clear happens after the removals, so a replace discards every earlier row, including
        // any banner from an earlier page.
        if (replace) currentList.clear()
        currentList.addAll(data)

        // The banner is only ever inserted on a replace. Later pages that append keep the banner
        // wherever it already sits.
        if (replace && sectionType == SectionType.Investors && currentList.isNotEmpty()) {
            val banner = FeedConfigRepository.instance.masterClassBannerResponse?.bigBullInvestors
            if (banner != null &&
                !banner.ctaText.isNullOrEmpty() &&
                !banner.webUrl.isNullOrEmpty()
            ) {
                // The banner goes after the first item, or first when the list is shorter
                val bannerItem = InvestorData(templateId = TEMPLATE_MASTER_BANNER)
                // With data [X] the index is min(1, 1) = 1, giving [X, banner]. With [X, Y] it is
                // also 1, giving [X, banner, Y].
                currentList.add(1.coerceAtMost(currentList.size), bannerItem)
            }
        }

        // hasMore false leaves the list without a disclaimer footer. An empty list also gets none,
        // so no footer row appears on its own.
        if (hasMore && currentList.isNotEmpty())
            currentList.add(InvestorData(templateId = TEMPLATE_EMPTY))

        differ.submitList(currentList)
    }

    /**
     * Any earlier loader is removed before one is appended, so at most one loader exists. It goes
     * after an existing footer until the next updateItems strips it.
     */
    fun showLoader() {
        val currentList = differ.getCurrentList().toMutableList()
        currentList.removeIf { it.templateId == TEMPLATE_LOADER }
        currentList.add(InvestorData(templateId = TEMPLATE_LOADER))
        differ.submitList(currentList)
    }

    /**
     * Rebinds matching rows in place through notifyItemChanged without submitting a new list.
     * BestPicks rows keep their company under bestPickStockData, while other sections keep it
     * directly on the row.
     */
    fun notifyCompanyChanged(uiData: UIData) {
        differ.getCurrentList().forEachIndexed { i, investorData ->
            val currentCompanyData =
                if (sectionType == SectionType.BestPicks) {
                    investorData.bestPickStockData?.companyData
                } else investorData.companyData

            // A row matches only when the ids are equal and the company types are equal ignoring
            // case, for example "equity" against "EQUITY". Every matching row is notified, not
            // just the first.
            if (currentCompanyData?.companyId == uiData.companyId &&
                currentCompanyData?.companyType.equals(uiData.companyType, true)
            ) {
                notifyItemChanged(i)
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.getCurrentList().size
    }

    /**
     * getOrNull keeps an out-of-range position from throwing. Such a position, like any content
     * row, falls through to super.
     */
    override fun getItemViewType(position: Int): Int {
        val data = differ.getCurrentList().getOrNull(position)
        return when (data?.templateId) {
            TEMPLATE_LOADER -> TEMPLATE_LOADER
            TEMPLATE_EMPTY -> TEMPLATE_EMPTY
            TEMPLATE_MASTER_BANNER -> TEMPLATE_MASTER_BANNER
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Synthetic view types get fixed layouts whatever the section is. All other rows get the
     * layout for sectionType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            TEMPLATE_MASTER_BANNER -> {
                val binding = com.et.reader.activities.databinding.MasterClassEntryPointItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                PrimeBindingViewHolder(binding)
            }
            TEMPLATE_LOADER -> {
                val loaderBinding = com.et.reader.activities.databinding.SmartLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                SimpleViewHolder(loaderBinding.root)
            }
            TEMPLATE_EMPTY -> {
                val emptyBinding = com.et.reader.activities.databinding.DisclaimerItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                // The disclaimer text is set only here, at creation, because onBindViewHolder
                // binds nothing for footer rows.
                emptyBinding.disclaimerText.text = FeedConfigRepository.INSTANCE.getDataDisclaimerText()
                SimpleViewHolder(emptyBinding.root)
            }
            else ->
                when (sectionType) {
                    // Each holder created here is the exact type that onBindViewHolder casts to
                    // for the same section, so the two when blocks must change together.
                    SectionType.BestPicks -> {
                        val layoutInflater = LayoutInflater.from(parent.context)
                        val binding = com.et.reader.activities.databinding.BigsharkInvestorHoldingsItemViewBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                        BestPicksViewHolder(binding, actionListener)
                    }
                    SectionType.KeyChanges -> {
                        val layoutInflater = LayoutInflater.from(parent.context)
                        val binding = com.et.reader.activities.databinding.BigsharkKeyChangesItemViewBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                        PrimeBannerViewHolder(binding)
                    }
                    SectionType.MostHeld -> {
                        val layoutInflater = LayoutInflater.from(parent.context)
                        val binding = com.et.reader.activities.databinding.BigsharkMostHeldItemViewBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                        BindingViewHolder16(binding)
                    }
                    SectionType.RecentDeals -> {
                        val layoutInflater = LayoutInflater.from(parent.context)
                        val binding = com.et.reader.activities.databinding.BigsharkRecentDealsItemViewBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                        com.et.reader.sharkPortfolio.adapters.viewholders.RecentDealsHolder(binding)
                    }
                    SectionType.Investors -> {
                        val layoutInflater = LayoutInflater.from(parent.context)
                        val binding = com.et.reader.activities.databinding.BigsharkInvestorsBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                        StockCardViewHolder(binding)
                    }
                }
        }


    /**
     * Banner rows return early. Loader and footer rows bind nothing, and content rows are bound by
     * sectionType from the row at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == TEMPLATE_MASTER_BANNER) {
            val masterClassHolder = holder as PrimeBindingViewHolder
            val masterClassBinding = masterClassHolder.binding
            // The cached response is read again here, because it can change between the insertion
            // of the banner row and its bind.
            val cachedBanner = FeedConfigRepository.instance.masterClassBannerResponse?.bigBullInvestors

            if (cachedBanner != null && !cachedBanner.ctaText.isNullOrEmpty() &&
                !cachedBanner.webUrl.isNullOrEmpty()
            ) {
                masterClassBinding.root.visibility = View.VISIBLE
                masterClassBinding.mclassHeader.text = cachedBanner.header
                masterClassBinding.mclassSubHeader.text = cachedBanner.subHeader ?: ""
                val ctaText = cachedBanner.ctaText
                val semiBoldText = SpannableString(ctaText)
                // The span covers the whole CTA text, from 0 to its length, underlining all of it.
                semiBoldText.setSpan(UnderlineSpan(), 0, semiBoldText.length, 0)
                masterClassBinding.mclassCtaBtn.text = semiBoldText

                // The click re-checks webUrl at click time and appends the source parameter before
                // opening the page.
                masterClassBinding.mclassBannerRoot.setOnClickListener {
                    if (!cachedBanner.webUrl.isNullOrEmpty()) {
                        val url = cachedBanner.webUrl.plus("&source=portfolio")
                        // This cast requires the clicked view's context to be an Activity; any
                        // other context throws ClassCastException.
                        com.et.reader.util.Utils.openGenericChromeTab(it.context as android.app.Activity, url, "")
                    }
                }

                // Recycled holders may carry the collapsed params from the hidden branch, so the
                // visible branch resets the height to wrap content and restores the margins.
                val slTl = masterClassBinding.root.layoutParams
                val stlp: ViewGroup.MarginLayoutParams? =
                    if (slTl is ViewGroup.MarginLayoutParams) slTl else null
                stlp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                stlp?.setMargins(28, 16, 28, 16)
                masterClassBinding.root.layoutParams = stlp
            } else {
                // Hiding alone would keep the banner's margins. Zero height and zero margins make
                // the row take no space.
                masterClassBinding.root.visibility = View.GONE
                val slTl = masterClassBinding.root.layoutParams
                val stlp: ViewGroup.MarginLayoutParams? =
                    if (slTl is ViewGroup.MarginLayoutParams) slTl else null
                stlp?.height = 0
                stlp?.setMargins(0, 0, 0, 0)
                masterClassBinding.root.layoutParams = stlp
            }
            // Returning here skips the generic path below, which would otherwise treat the banner
            // as a content row.
            return
        }

        when (viewType) {
            // Loader and footer views are complete as inflated, so binding them is a no-op.
            TEMPLATE_LOADER, TEMPLATE_EMPTY -> {}
            else -> {
                // A position with no row in the current list leaves the holder unbound.
                val data = differ.getCurrentList().getOrNull(position) ?: return
                when (sectionType) {
                    SectionType.BestPicks -> {
                        val viewHolder = holder as BestPicksViewHolder
                        val binding = viewHolder.binding
                        binding.companyData = data.bestPickStockData?.companyData
                        val lockTextView = binding.companyName
                        binding.investorIntro = data.investorIntro
                        // absoluteAdapterPosition is read from the holder at bind time, not taken
                        // from the position parameter.
                        binding.position = viewHolder.absoluteAdapterPosition

                        val uiStatus = data.bestPickStockData?.companyData?.uiStatus
                        // The match ignores case, so "enable" or "Enable" also turns the flag on.
                        // A null uiStatus yields false.
                        binding.addToWatchlistEnable = "ENABLE".equals(uiStatus, true)
                        val dealDate = data.dealDate?.toLong()
                            ?.let { formatDate(it, "EEE, MMM dd, yyyy") }

                        // A null or empty stock list becomes an empty list, so the getOrNull calls
                        // below yield nulls instead of failing.
                        var items = data.bestPickStockData?.stockData
                        if (items.isNullOrEmpty()) {
                            items = ArrayList()
                        }
                        // Only the first three stock items are shown. With two items, item3 stays
                        // null, and items past the third are ignored.
                        val stockItemsGroup = StockItemsGroup()
                        stockItemsGroup.item1 = items.getOrNull(0)
                        stockItemsGroup.item2 = items.getOrNull(1)
                        stockItemsGroup.item3 = items.getOrNull(2)
                        binding.itemGroup1 = stockItemsGroup
                        // Each InvestorCardClickListener gets a different integer, so the listener
                        // can tell which view of which section was tapped.
                        binding.parentView.setOnClickListener(InvestorCardClickListener(data, 0))

                        // The lock view gets the investor name (empty when missing), a fixed tab
                        // name for the section, and fromSource set to false. Its own lock click
                        // goes to a separate listener variant.
                        lockTextView.investorName = data.investorIntro?.name ?: ""
                        lockTextView.tabName = "best_picks"
                        lockTextView.fromSource = false
                        lockTextView.setLockClickListener(InvestorCardClickListener(data, 1))
                    }
                    SectionType.KeyChanges -> {
                        val viewHolder = holder as PrimeBannerViewHolder
                        val binding = viewHolder.binding
                        binding.investorIntro = data.investorIntro
                        val lockTextView = binding.companyName
                        // The date comes from the investor intro here, unlike RecentDeals, which
                        // uses the row's dealDate. The pattern gives weekday, short month,
                        // two-digit day and four-digit year.
                        binding.date = data.investorIntro?.quarterDate?.toLong()
                            ?.let {
                                formatDate(
                                    it,
                                    "EEE, MMM dd, yyyy"
                                )
                            }
                        binding.companyData = data.companyData

                        var items = data.stockData
                        if (items.isNullOrEmpty()) {
                            items = ArrayList()
                        }
                        val stockItemsGroup = StockItemsGroup()
                        stockItemsGroup.item1 = items.getOrNull(0)
                        stockItemsGroup.item2 = items.getOrNull(1)
                        stockItemsGroup.item3 = items.getOrNull(2)
                        binding.itemGroup = stockItemsGroup
                        // In this section only the investor name view is clickable for the row,
                        // with a second variant on the lock.
                        binding.investorSharkName.setOnClickListener(InvestorCardClickListener(data, 3))

                        lockTextView.investorName = data.investorIntro?.name ?: ""
                        lockTextView.tabName = "key_changes"
                        lockTextView.fromSource = false
                        lockTextView.setLockClickListener(InvestorCardClickListener(data, 4))
                    }
                    SectionType.MostHeld -> {
                        val viewHolder = holder as BindingViewHolder16
                        // One listener is created per bind and attached to the whole card. It
                        // receives the row and the holder along with its fixed integer.
                        val clickListener = ClickActionListener3(14, data, viewHolder)
                        val binding = viewHolder.binding
                        binding.companyData = data.companyData
                        var items = data.stockData
                        if (items.isNullOrEmpty()) {
                            items = ArrayList()
                        }

                        val stockItemsGroup = StockItemsGroup()
                        stockItemsGroup.item1 = items.getOrNull(0)
                        stockItemsGroup.item2 = items.getOrNull(1)
                        stockItemsGroup.item3 = items.getOrNull(2)
                        binding.itemGroup = stockItemsGroup

                        // Most-held rows carry no single investor, so the lock view's name is
                        // cleared, not taken from investorIntro.
                        binding.companyName.investorName = ""
                        binding.companyName.tabName = "most_held"
                        binding.companyName.fromSource = false
                        binding.parentView.setOnClickListener(clickListener)
                    }
                    SectionType.RecentDeals -> {
                        val viewHolder = holder as com.et.reader.sharkPortfolio.adapters.viewholders.RecentDealsHolder
                        val binding = viewHolder.binding
                        binding.companyData = data.companyData
                        val lockTextView = binding.companyName
                        binding.investorName = data.investorIntro?.name
                        binding.dealSignal = data.dealSignal

                        // A row without a dealDate binds a null date.
                        binding.date = data.dealDate?.toLong()
                            ?.let { formatDate(it, "EEE, MMM dd, yyyy") }

                        var items = data.stockData
                        if (items.isNullOrEmpty()) {
                            items = ArrayList()
                        }

                        val stockItemsGroup = StockItemsGroup()
                        stockItemsGroup.item1 = items.getOrNull(0)
                        stockItemsGroup.item2 = items.getOrNull(1)
                        stockItemsGroup.item3 = items.getOrNull(2)

                        binding.itemGroup = stockItemsGroup
                        binding.investorSharkName.setOnClickListener(InvestorCardClickListener(data, 5))

                        lockTextView.investorName = data.investorIntro?.name ?: ""
                        lockTextView.tabName = "recent_deals"
                        lockTextView.fromSource = false
                        lockTextView.setLockClickListener(InvestorCardClickListener(data, 6))
                    }
                    SectionType.Investors -> {
                        val viewHolder = holder as StockCardViewHolder
                        // The two CardClickListener variants split the card into two halves that
                        // receive separate taps.
                        val scrollAction = CardClickListener(data, viewHolder, 0)
                        val lockClickListener = CardClickListener(data, viewHolder, 1)
                        val binding = viewHolder.binding
                        binding.investorIntro = data.investorIntro
                        val lockTextView = binding.comp
                        var items = data.stockData
                        if (items.isNullOrEmpty()) {
                            items = ArrayList()
                        }

                        val stockItemsGroup = StockItemsGroup()
                        stockItemsGroup.item1 = items.getOrNull(0)
                        stockItemsGroup.item2 = items.getOrNull(1)
                        stockItemsGroup.item3 = items.getOrNull(2)
                        binding.itemGroup = stockItemsGroup

                        // Only the first two cards are shown, and a missing list or entry binds
                        // null.
                        binding.cardItem1 = data.cardList?.getOrNull(0)
                        binding.cardItem2 = data.cardList?.getOrNull(1)

                        binding.parentView.setOnClickListener(InvestorCardClickListener(data, 2))
                        // The first half's background, lock view and percentage view all share the
                        // scroll action. The parent view has its own InvestorCardClickListener.
                        binding.background.setOnClickListener(scrollAction)
                        lockTextView.setLockClickListener(scrollAction)

                        lockTextView.investorName = data.investorIntro?.name ?: ""
                        lockTextView.tabName = "investors"
                        lockTextView.fromSource = false
                        binding.percentageChange.setLockClickListener(scrollAction)

                        // The second half's background, lock view and percentage view all share
                        // the second variant.
                        binding.backgroundV.setOnClickListener(lockClickListener)
                        binding.comp2.setLockClickListener(lockClickListener)
                        binding.percentageChange2.setLockClickListener(lockClickListener)
                    }
                }
            }
        }
    }
}

/** Investor rows are matched and compared by value; InvestorData is a data class. */
private class InvestorDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<InvestorData>() {
    /**
     * Identity and content both use full equality, so a row whose fields change is diffed as a
     * removal plus an insertion, not an in-place change. Synthetic rows with the same templateId
     * and default fields compare equal across submissions.
     */
    override fun areItemsTheSame(oldItem: InvestorData, newItem: InvestorData): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: InvestorData, newItem: InvestorData): Boolean = oldItem == newItem
}
