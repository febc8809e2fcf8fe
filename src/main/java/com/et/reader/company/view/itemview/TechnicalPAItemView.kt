/*
 * Renders the price-analysis block of a company detail list inside a recycler row. setViewData
 * either shows a no-data layout or fills three things from a PriceBehaviourItem: the period label,
 * a horizontal list of two chart rows and a set of exclude switches. Tapping the period label
 * opens a bottom sheet of periods, and the chosen position is forwarded to
 * onTechnicalItemChangeListener along with an analytics event. Toggling a switch flips the
 * matching ExcludeItem and notifies the same listener. periodIndex is read but never written here,
 * so whoever owns this view must update it and rebind before the label changes.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewCompanyTechnicalPaBinding
import com.et.reader.activities.databinding.ItemViewExcludePaBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Interfaces.OnBottomSheetItemClickListener
import com.et.reader.company.helper.Interfaces.OnTechnicalItemChangeListener
import com.et.reader.company.helper.TechnicalType
import com.et.reader.company.helper.ToolTipType
import com.et.reader.company.model.ExcludeItem
import com.et.reader.company.model.PriceBehaviourItem
import com.et.reader.company.view.CustomBottomSheetDialogFragment
import com.et.reader.company.view.ToolTipDialogFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import com.obbenor.recyclerview.MultiItemRecycleView

@StabilityInferred(parameters = 0)
class TechnicalPAItemView(context: Context) :
    BaseCompanyDetailItemView(context), OnBottomSheetItemClickListener {

    /**
     * Must be assigned before any exclude switch is toggled or any period is picked, since both
     * paths call it; reading a lateinit property before assignment throws.
     */
    lateinit var onTechnicalItemChangeListener: OnTechnicalItemChangeListener
    /**
     * Cached from the base view's viewModel on each bind; until the first setViewData it is null,
     * and analytics calls then pass null company dimensions.
     */
    private var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Index into the period string array, used for both the label and the analytics text; it must
     * stay below that array's length or those lookups throw. This class never changes it.
     */
    var periodIndex = 0
    override fun getLayoutId() = R.layout.item_view_company_technical_pa


    /**
     * Both pa_period and pa_tooltip reach this method because setViewData registers this view as
     * their click listener; other ids only get the base handling.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.pa_period -> {
                launchPeriodDialog()
            }
            R.id.pa_tooltip -> {
                launchToolTipDialog()

            }
        }
    }

    /**
     * Passes the period labels to the sheet and registers this view as its callback, so a pick
     * arrives in onBottomSheetItemClick with the tapped position.
     */
    private fun launchPeriodDialog() {
        val customBottomSheetDialogFragment = CustomBottomSheetDialogFragment()
        val periodArray = context.resources.getStringArray(R.array.technical_pa_period_array_values)
        val data = Bundle()
        data.putStringArray("Items", periodArray)
        customBottomSheetDialogFragment.arguments = data
        customBottomSheetDialogFragment.onBottomSheetItemClickListener = this
        // The cast requires the hosting context to be a BaseActivity; any other context throws
        // ClassCastException here.
        customBottomSheetDialogFragment.show(
            (mContext as BaseActivity).supportFragmentManager,
            "CustomBottomSheetDialogFragment"
        )
    }

    private fun launchToolTipDialog() {
        val toolTipDialog = ToolTipDialogFragment()
        val data = Bundle()
        // The type and subtype keys identify this as the technicals price-analysis tooltip.
        data.putInt("Type", ToolTipType.TECHNICALS.key)
        data.putString("SubType", TechnicalType.PRICEANALYSIS.key)
        toolTipDialog.arguments = data
        toolTipDialog.show(
            (mContext as BaseActivity).supportFragmentManager,
            "ToolTipDialogFragment"
        )
    }

    override fun setViewData(
        data: Any?,
        thisViewHolder: BaseRecyclerItemView.ThisViewHolder?
    ) {
        // Re-read on every bind so that analytics events use the current model.
        companyDetailViewModel = viewModel as CompanyDetailViewModel?
        val priceBehaviourItem = data as PriceBehaviourItem?
        val binding = thisViewHolder?.binding as ItemViewCompanyTechnicalPaBinding?

        /*
           1)If PA data not available then show PA No data layout
           2)Set data on selected period dropdown
           3)Render positive and negative movement charts in a horizontal list
           4)Bind the exclude toggles below the charts

       */
        if (priceBehaviourItem == null || (priceBehaviourItem.positiveMovementList.isNullOrEmpty() && priceBehaviourItem.negativeMovementList.isNullOrEmpty())) {
            // The content branch needs only one non-empty list; for example, an empty positive
            // list with three negative entries still takes the content branch.
            binding?.contentGroup?.visibility = View.GONE
            binding?.noDataAvailable?.visibility = View.VISIBLE
        } else {
            binding?.contentGroup?.visibility = View.VISIBLE
            binding?.noDataAvailable?.visibility = View.GONE
            val periodArray =
                context.resources.getStringArray(R.array.technical_pa_period_array_values)
            // The label follows periodIndex; for example, index 1 shows the second entry of the
            // period array.
            binding?.paPeriod?.text = periodArray?.get(periodIndex)

            binding?.paPeriod?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mContext, R.drawable.ic_drop_down),
                null
            )

            binding?.paPeriod?.setOnClickListener(this)
            val multiItemRecycleView = MultiItemRecycleView(mContext, false)
            multiItemRecycleView.setNestedScrollingEnabled(true)
            multiItemRecycleView.listView?.setClipToPadding(false)
            // A horizontal padding of 12dp with clipping turned off insets the first and last
            // chart, while scrolled items still draw into the padding.
            multiItemRecycleView.listView?.setPadding(
                Utils.convertDpToPixelInt(12f, mContext),
                0,
                Utils.convertDpToPixelInt(12f, mContext),
                0
            )
            multiItemRecycleView.isPullRefrshEnabled(false)
            val chartItemList = ArrayList<AdapterParam>()
            // Both chart rows share the same PriceBehaviourItem, each takes a single column, and
            // only movementType differs: 0 here and 1 for the second row.
            val paChartItemView = PAChartItemView(mContext)
            paChartItemView.movementType = 0
            val adapterParam = AdapterParam(priceBehaviourItem, paChartItemView)
            adapterParam.numOfColumn = 1
            chartItemList.add(adapterParam)

            val paChartItemViewNegative = PAChartItemView(mContext)
            paChartItemViewNegative.movementType = 1
            val adapterParamNegative = AdapterParam(priceBehaviourItem, paChartItemViewNegative)
            adapterParamNegative.numOfColumn = 1
            chartItemList.add(adapterParamNegative)

            multiItemRecycleView.setHorizontalAdapter(MultiItemRowAdapter().apply {
                setAdapterParams(chartItemList)
            })
            // Clearing first matters because a recycled holder keeps its old chart list; without
            // it, each rebind would stack another list on top.
            binding?.paChartsContainer?.removeAllViews()
            binding?.paChartsContainer?.addView(multiItemRecycleView.populatedView)
            bindExcludeItems(binding, priceBehaviourItem.excludeList)
        }
        // Registered outside the branch so the tooltip still works in the no-data state.
        binding?.paTooltip?.setOnClickListener(this)
    }

    private fun bindExcludeItems(
        binding: ItemViewCompanyTechnicalPaBinding?,
        excludeItemList: ArrayList<ExcludeItem>?
    ) {
        // Cleared on every call, so a null or empty list leaves no title and no switches, and
        // rebinding never duplicates rows.
        binding?.paExcludeItemContainer?.removeAllViews()
        if (excludeItemList != null && excludeItemList.size > 0) {
            val inflater = LayoutInflater.from(mContext)
            val titleView = inflater.inflate(R.layout.item_view_exclude_text, null, false);
            binding?.paExcludeItemContainer?.addView(titleView)
            for (excludeItem in excludeItemList) {
                val layoutBinding =
                    ItemViewExcludePaBinding.inflate(LayoutInflater.from(mContext))
                val view = layoutBinding.root
                layoutBinding.excludeName.text = excludeItem.attributeName
                layoutBinding.excludeDateRange.text = excludeItem.dateRangeString
                // The initial state is applied before the listener is attached, so setting it
                // neither flips parameterValue nor fires the change callback.
                layoutBinding.excludeItemSwitch.isChecked = excludeItem.parameterValue
                // The tag carries the model, so the listener edits the same ExcludeItem instance
                // shown in this row.
                layoutBinding.excludeItemSwitch.tag = excludeItem
                layoutBinding.excludeItemSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                    val excludeSwitch = buttonView.tag as ExcludeItem
                    // The value is flipped rather than copied from isChecked, so it stays in step
                    // only while each toggle fires exactly once; for example, false followed by
                    // one check becomes true.
                    excludeSwitch.parameterValue = !excludeSwitch.parameterValue
                    onTechnicalItemChangeListener.onExcludeListChange("")
                    // Only switching an exclude on is tracked for analytics; switching it off just
                    // notifies the listener.
                    if (isChecked) {
                        val periodArray =
                            context.resources.getStringArray(R.array.technical_pa_period_array_values)
                        AnalyticsTracker.getInstance().trackEvent(
                            "Technicals", "Clicks Exclude Price Analysis - " + periodArray[periodIndex] + " - " + excludeSwitch.attributeName,
                            companyDetailViewModel?.getCompanyNameAndId(),
                            companyDetailViewModel?.getCompanyPageGADimension(),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                    }
                }
                binding?.paExcludeItemContainer?.addView(view)
            }
        }
    }

    /**
     * pos is the tapped index into the period array. It is tracked and forwarded but not stored in
     * periodIndex here, so the listener's owner decides whether the label changes.
     */
    override fun onBottomSheetItemClick(pos: Int) {
        val periodArray =
            context.resources.getStringArray(R.array.technical_pa_period_array_values)
        AnalyticsTracker.getInstance().trackEvent(
            "Technicals", "Clicks Dropdown Price Analysis - " + periodArray[pos],
            companyDetailViewModel?.getCompanyNameAndId(),
            companyDetailViewModel?.getCompanyPageGADimension(),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        onTechnicalItemChangeListener.onPeriodChangeIndex(pos)
    }
}
