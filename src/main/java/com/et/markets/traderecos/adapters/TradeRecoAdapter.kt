/*
 * Shows trade recommendations in a RecyclerView, feeding pages of TrListData through an
 * AsyncListDiffer that diffs them off the main thread. Callers append or replace pages with
 * updateList and mark a pending page with addLoadMore, which appends a "LoadMore" row that later
 * updateList calls strip. Each item's segment chooses its view kind. Trade items bind to an
 * open-trade holder, or, for any other reco type, to a closed-trade card filled field by field
 * here. The load-more row and the disclaimer have their own holders. Counts and binding read the
 * differ's currentList, never the submitted one.
 */
package com.et.markets.traderecos.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.et.fonts.MontserratBoldTextView
import com.et.fonts.MontserratMediumTextView
import com.et.fonts.MontserratSemiBoldTextView
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.adapters.viewholders.AboutTradeItemClickListener
import com.et.markets.traderecos.adapters.viewholders.CompanyOrIndexClickListener
import com.et.markets.traderecos.adapters.viewholders.ConstraintViewHolder
import com.et.markets.traderecos.adapters.viewholders.LinearViewHolder
import com.et.markets.traderecos.adapters.viewholders.RecoItemViewHolder
import com.et.markets.traderecos.adapters.viewholders.TradeRecoViewHolder
import com.et.markets.traderecos.binding.BillingInfoDetailBinding
import com.et.markets.traderecos.binding.BenefitsBinding
import com.et.markets.traderecos.binding.MiddleViewBinding
import com.et.markets.traderecos.binding.PlanBenefitBinding
import com.et.markets.traderecos.binding.PlanLayoutBinding
import com.et.markets.traderecos.binding.TradeRecoCardBinding
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.repository.ItemViewKind
import com.et.markets.traderecos.repository.TradeRecoType
import com.et.markets.traderecos.utils.Utility
import com.et.markets.traderecos.viewmodels.TradeRecoViewModel
import com.et.reader.activities.R
import com.google.android.material.imageview.ShapeableImageView
import unnamed.ErrorHelper
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBindings

/**
 * sourceId is passed to every trade holder; recoType Open selects the open-trade layout, and any
 * other value, null included, selects the closed one.
 */
class TradeRecoAdapter(val sourceId : String? , val viewModel: TradeRecoViewModel, val recoType: TradeRecoType?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * DiffCallback is typed on Any, so it is cast; kind 3 matches rows by recoId and compares
     * contents by equality.
     */
    @Suppress("UNCHECKED_CAST")
    val listDiffer = AsyncListDiffer<TrListData>(this,DiffCallback(3) as DiffUtil.ItemCallback<TrListData>)
    /**
     * Set only by addLoadMore and not reset in this class; once true, every updateList removes
     * LoadMore rows before adding its page.
     */
    var loadingMore = false
    // The list last submitted: currentList lags behind it until the background diff completes.
    private var submittedList: List<TrListData> = emptyList()

    /**
     * Builds on submittedList rather than currentList so a page whose diff is still running is not
     * lost.
     */
    fun addLoadMore(){
        loadingMore = true
        val newList = submittedList.toMutableList()
        // The placeholder has only its segment set, so it maps to the load-more kind and shows a
        // spinner.
        newList.add(TrListData(segment = "LoadMore"))
        submittedList = newList
        listDiffer.submitList(newList)
    }

    /**
     * Serialises the read, copy and submit steps so two callers never start from the same
     * list at once. Each starts from the list last submitted, which holds an earlier page whose
     * diff is still running.
     */
    @Synchronized
    fun updateList(list : List<TrListData>, clear: Boolean){
        val newList = submittedList.toMutableList()
        if(loadingMore)
            // CallbackHandler2 kind 1 is true for LoadMore rows, so this drops the spinner before
            // the new page goes in; e.g. [A, B, LoadMore] with list [C] gives [A, B, C].
            newList.removeIf { item: TrListData -> CallbackHandler2(1).invoke(item) as Boolean }
        // With clear the page replaces all rows; without it the page is appended after the
        // existing ones.
        if(clear)
            newList.clear()
        newList.addAll(newList.size,list)
        submittedList = newList
        // The differ diffs in the background and then swaps currentList; a newer submission
        // replaces one still pending.
        listDiffer.submitList(newList)
    }

    override fun getItemCount(): Int {
        // Uses the list the differ has applied, so the count always matches what onBindViewHolder
        // can read.
        return listDiffer.currentList.size
    }

    // The view type is the index of the kind whose name matches the item's segment; unknown segments use 0
    override fun getItemViewType(position: Int): Int {
        val item = listDiffer.currentList.getOrNull(position)
        // The segment's first letter is upper-cased and compared with the kind names ignoring
        // case; a null item or segment matches nothing, giving -1 and then 0.
        return ItemViewKind.entries.indexOfFirst { it.name.equals(item?.segment?.replaceFirstChar { it.uppercase() },true) }.takeIf { it >= 0 }?:0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // The view type is derived again from the same position; a position past currentList
        // returns without binding.
        val item = listDiffer.currentList.getOrNull(position)?:return
        // Kinds 0-2 are trade items, 3 is the load-more row, 4 is the disclaimer
        when(ItemViewKind.entries[viewType].ordinal){
            0, 1, 2 -> {
                // This check must match the one in onCreateViewHolder, or the holder casts below
                // fail.
                if(recoType == TradeRecoType.Open){
                    (holder as TradeRecoViewHolder).bind(item)
                }
                else  {
                    // The closed card's views are reached through generic binding fields cast to
                    // their concrete classes; a layout with other view types fails here with
                    // ClassCastException.
                    holder as RecoItemViewHolder
                    val pb = holder.binding
                    val bb =  pb.valueView as PlanBenefitBinding
                    val statusView = bb.firstView as MontserratMediumTextView
                    val mainTextView = holder.binding.descriptionView as MontserratBoldTextView
                    val subTextView = holder.binding.titleView as MontserratMediumTextView
                    val cb = holder.binding.container as BenefitsBinding
                    val scb = holder.binding.contentView as MiddleViewBinding
                    statusView.text= item.status
                    // A colour string that Color.parseColor rejects is caught by runCatching, and
                    // the recycled view keeps its previous tint.
                    item.statusColour?.runCatching { Color.parseColor(this) }?.onSuccess { statusView.backgroundTintList = ColorStateList.valueOf(it) }
                    val typeView = bb.thirdView as MontserratMediumTextView
                    // Only the first letter is title-cased, e.g. "equity" shows as "Equity".
                    typeView.text = item.segment?.replaceFirstChar { if (it.isLowerCase()) it.titlecaseChar() else it }
                    val durationView = bb.secondView as MontserratMediumTextView
                    durationView.text = item.duration
                    // The display name is preferred; companyName is used when it is null.
                    mainTextView.text = item.companyNameDisplay?:item.companyName
                    if(item.contract.isNullOrEmpty())
                        subTextView.visibility = View.GONE
                    else{
                        subTextView.visibility = View.VISIBLE
                        subTextView.text = item.contract
                    }
                    // Timeline entry 0 fills the first action, date and price, and entry 1 the
                    // second ones. A missing entry hides its views.
                    scb.action1.text = (item.timeline?.getOrNull(0)?.action).orEmpty()
                    // Visibility is read back from the text just set, so an empty action string
                    // hides the view just as a missing entry does.
                    scb.action1.visibility = if(scb.action1.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    item.timeline?.getOrNull(0)?.actionColor?.runCatching { Color.parseColor(this) }?.onSuccess { scb.action1.backgroundTintList = ColorStateList.valueOf(it) }
                    val descriptionText = (item.timeline?.getOrNull(1)?.action)
                    scb.action2.text = descriptionText.orEmpty()
                    scb.action2.visibility = if(scb.action2.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    item.timeline?.getOrNull(1)?.actionColor?.runCatching { Color.parseColor(this) }?.onSuccess { scb.action2.backgroundTintList = ColorStateList.valueOf(it) }

                    // A missing timeline entry or a null timestamp becomes the string "null"
                    // through toString, which is what this compares against; any other value is
                    // formatted.
                    if (item.timeline?.getOrNull(0)?.timestamp.toString() == "null"){
                        scb.dateTxt.visibility = View.GONE
                    }else {
                        scb.dateTxt.visibility = View.VISIBLE
                        scb.dateTxt.text = Utility.parseDateInFormat(
                            item.timeline?.getOrNull(0)?.timestamp.toString(),
                            "MMM dd, yyyy | hh:mm a"
                        )
                    }

                    if (item.timeline?.getOrNull(1)?.timestamp.toString() == "null"){
                        scb.dateExit.visibility = View.GONE
                    }else {
                        scb.dateExit.visibility = View.VISIBLE
                        scb.dateExit.text = Utility.parseDateInFormat(
                            item.timeline?.getOrNull(1)?.timestamp.toString(),
                            "MMM dd, yyyy | hh:mm a"
                        )
                    }

                    val benefitText = item.timeline?.getOrNull(0)?.price
                    scb.price1.text = benefitText.orEmpty()
                    // Prices follow the same rule as actions: an empty or missing price hides its
                    // view.
                    scb.price1.visibility = if(scb.price1.text.isNullOrEmpty()) View.GONE else View.VISIBLE

                    val actionText = item.timeline?.getOrNull(1)?.price
                    scb.price2.text = actionText.orEmpty()
                    scb.price2.visibility = if(scb.price2.text.isNullOrEmpty()) View.GONE else View.VISIBLE

                    val contentContainer = scb.netLossContainer
                    // The net-result block is shown when at least one of value, prefix or suffix
                    // is non-empty; each part then hides on its own when empty.
                    if (item.netResultValue.isNullOrEmpty() && item.netResultTextPrefix.isNullOrEmpty() && item.netResultTextSuffix.isNullOrEmpty()){
                        contentContainer.visibility = View.GONE
                    }else{
                        contentContainer.visibility = View.VISIBLE
                        scb.tvNetLossAmount.visibility = if(item.netResultValue.isNullOrEmpty()) View.GONE else View.VISIBLE
                        scb.tvNetLossAmount.text = item.netResultValue?:""

                        scb.tvNetLossLabel.visibility = if(item.netResultTextPrefix.isNullOrEmpty()) View.GONE else View.VISIBLE
                        scb.tvNetLossLabel.text = item.netResultTextPrefix?:""

                        scb.tvNetLossType.visibility = if(item.netResultTextSuffix.isNullOrEmpty()) View.GONE else View.VISIBLE
                        scb.tvNetLossType.text = item.netResultTextSuffix?:""
                        // An unparseable colour leaves the amount's text colour unchanged.
                        item.netResultColour?.runCatching { Color.parseColor(this) }?.getOrNull()?.let { scb.tvNetLossAmount.setTextColor(it) }
                    }

                    val analystText = cb.thirdObject as MontserratSemiBoldTextView
                    val analystImage = cb.secondView as ShapeableImageView
                    analystText.text = item.analystName
                    // Glide shows the placeholder while loading and on failure; without a URL the
                    // placeholder is set directly, so a recycled view never keeps an old logo.
                    if(!TextUtils.isEmpty(item.logoUrl)) {
                        Glide.with(holder.itemView.context)
                            .load(item.logoUrl)
                            .placeholder(R.drawable.dsij_analyst_placeholder)
                            .error(R.drawable.dsij_analyst_placeholder)
                            .into(analystImage)
                    }else{
                        analystImage.setImageResource(R.drawable.dsij_analyst_placeholder)
                    }
                    // Only "up" gets the first tint; "down" and any other flag, null included,
                    // share the second.
                    when (item.netResultFlag){
                        "up" ->{
                            contentContainer.backgroundTintList = ColorStateList.valueOf(holder.itemView.context.getColor(R.color.color_d8f8d8_0a380a))
                        }
                        "down" ->{
                            contentContainer.backgroundTintList = ColorStateList.valueOf(holder.itemView.context.getColor(R.color.color_fde7eb_500613))
                        }
                        else ->{
                            contentContainer.backgroundTintList = ColorStateList.valueOf(holder.itemView.context.getColor(R.color.color_fde7eb_500613))
                        }
                    }
                    // Listeners are set again on every bind, so a recycled card always acts on the
                    // item now bound to it.
                    cb.firstView.setOnClickListener(AboutTradeItemClickListener(holder,item))
                    mainTextView.setOnClickListener(CompanyOrIndexClickListener(item))
                }

            }
            // The disclaimer row takes its text from TradeRecoSdk on each bind.
            4->{
                (holder as ConstraintViewHolder).binding.rootView.apply {
                    (this as MontserratMediumTextView).text = TradeRecoSdk.getDisclaimerText()
                }
            }
            // The load-more row only needs its progress bar to be indeterminate.
            3 ->{
                (holder as LinearViewHolder).binding.rootView.apply {
                    (this as ProgressBar).isIndeterminate = true
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * viewType is an index into ItemViewKind.entries, as returned by getItemViewType; each branch
     * builds the holder class that onBindViewHolder casts to for that kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        return when(ItemViewKind.entries[viewType].ordinal){
            0, 1, 2 ->{
                    if(recoType == TradeRecoType.Open)
                    TradeRecoViewHolder(sourceId.orEmpty(),
                        TradeRecoCardBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.dsij_open_item_view,parent,false)),viewModel)
                else
                    RecoItemViewHolder(sourceId,
                        PlanLayoutBinding.bindPlanSummary(LayoutInflater.from(parent.context).inflate(R.layout.dsij_closed_item_view,parent,false)))
            }
            4-> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.dsij_disclaimer_view, parent, false)
                // The disclaimer text view is looked up by id. If it is absent,
                // ErrorHelper.nullPointer is called and the branch yields null, which the trailing
                // !! turns into an exception if that call returns.
                val disclaimerText = ViewBindings.findChildViewById<View>(view, R.id.disclaimer_txt) as MontserratMediumTextView?
                if (disclaimerText != null) {
                    ConstraintViewHolder(BillingInfoDetailBinding(4, disclaimerText, view as ConstraintLayout))
                } else {
                    ErrorHelper.nullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.disclaimer_txt))
                    null
                }
            }

            // The loading row is inflated into the parent through
            // BillingInfoDetailBinding.inflateLoading.
            3 ->
                LinearViewHolder(BillingInfoDetailBinding.inflateLoading(LayoutInflater.from(parent.context),parent))

            else -> {
                throw NoWhenBranchMatchedException()
                null
            }
        }!!
    }
}
