/*
 * Binds a PriceBehaviourItem into the price-analysis item view. It shows either the content group
 * or a no-data message, and the content holds a period label, a horizontal pair of movement charts
 * and one switch row per exclude item. Tapping the period label opens a bottom sheet of period
 * names. The chosen index is reported to analytics and passed on to onTechnicalItemChangeListener.
 * The tooltip icon opens a price-analysis tooltip dialog.
 */
package unnamed

import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy

import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.activities.databinding.ItemViewCompanyTechnicalPaBinding as TechnicalPaItemBinding
import com.et.reader.company.helper.Interfaces.OnBottomSheetItemClickListener as DropdownCallback
import com.et.reader.company.helper.Interfaces.OnTechnicalItemChangeListener

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ViewDataBinding
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.company.model.ExcludeItem
import com.et.reader.company.model.PriceBehaviourItem

class TechnicalPaItemView(context: Context) : BaseViewModelFragment2(context), DropdownCallback {
    /**
     * This is lateinit and is read in onBottomSheetItemClick, so it must be assigned before a
     * period is picked or that call throws.
     */
    lateinit var onTechnicalItemChangeListener: OnTechnicalItemChangeListener
    /**
     * This indexes technical_pa_period_array_values to pick the label shown in bind. It is only
     * read here, so it must stay inside that array's range.
     */
    var periodIndex: Int = 0
    /**
     * This is reassigned on each bind. Before the first bind, or when viewModel is null, the
     * analytics call receives null source and dimensions.
     */
    var viewModel3: CompanyDetailViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.item_view_company_technical_pa
    }


    override fun bind(
        data: Any?,
        holder: ItemHolder2
    ) {
        // A null item goes to the no-data branch, but a non-null value of another type fails the
        // cast.
        val item = data as PriceBehaviourItem?
        viewModel3 = viewModel as CompanyDetailViewModel?
        val binding = holder.binding as TechnicalPaItemBinding?
        if (item != null && !(item.positiveMovementList.isNullOrEmpty() && item.negativeMovementList.isNullOrEmpty())) {
            // Content is shown when at least one of the two movement lists has entries.
            binding?.contentGroup?.visibility = VISIBLE
            binding?.noDataAvailable?.visibility = GONE
            val arr = context.resources.getStringArray(R.array.technical_pa_period_array_values)
            // Clicks on the label reach onClick, which matches them by the pa_period id.
            binding?.paPeriod?.run {
                text = arr[periodIndex]
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    hostContext.getDrawable(R.drawable.ic_drop_down),
                    null
                )
                setOnClickListener(this@TechnicalPaItemView)
            }
            // A new recycler wrapper is built on every bind. Its 12dp side padding, combined with
            // clipToPadding false, lets the charts scroll under the padding.
            val movementListView = MultiItemRecyclerView(hostContext, 0).run {
                recyclerView.isNestedScrollingEnabled = true
                recyclerView.clipToPadding = false
                recyclerView.setPadding(
                    AppUtilities.dpToPxInt(12f, hostContext),
                    0,
                    AppUtilities.dpToPxInt(12f, hostContext),
                    0
                )
                setSwipeEnabled(false)
                val movementChartItems = ArrayList<ListEntry>()
                // Both entries wrap the same item and use view type 1, and they differ only in
                // movement type 0 or 1.
                movementChartItems.add(
                    ListEntry(
                        item,
                        MovementChartItem(hostContext).apply {
                            setMovementType(0)
                        }).apply {
                        viewType = 1
                    }
                )
                movementChartItems.add(
                    ListEntry(
                        item,
                        MovementChartItem(hostContext).apply {
                            setMovementType(1)
                        }).apply {
                        viewType = 1
                    }
                )
                val adapter = MultiTypeAdapter().apply {
                    setItems(movementChartItems)
                }
                setupHorizontalAdapter(adapter)

                // Returning the wrapper makes movementListView the MultiItemRecyclerView, so its
                // rootView can be added below.
                this
            }
            // Clearing first keeps charts from stacking when the same holder is bound again.
            binding?.paChartsContainer?.removeAllViews()
            binding?.paChartsContainer?.addView(movementListView.rootView)
            val excludeParams = item.excludeList
            // The container is cleared on every bind, even when there are no exclude items, so
            // rows from an earlier item do not remain.
            binding?.paExcludeItemContainer?.removeAllViews()
            if (excludeParams != null && excludeParams.size > 0) {
                // The header is added once, and only when there is at least one exclude item,
                // ahead of the rows in list order.
                val view = LayoutInflater.from(hostContext)
                    .inflate(R.layout.item_view_exclude_text, null, false)
                binding?.paExcludeItemContainer?.addView(view)
                for (i in 0 until excludeParams.size) {
                    val rowBinding = com.et.reader.activities.databinding.ItemViewExcludePaBinding.inflate(LayoutInflater.from(hostContext))
                    val excludeParam = excludeParams[i]
                    with(rowBinding) {
                        excludeName.text = excludeParam.attributeName
                        excludeDateRange.text = excludeParam.dateRangeString
                        // The state is set before the listener is attached, so showing the initial
                        // value does not fire the handler. The tag carries the ExcludeItem that
                        // the handler flips.
                        excludeItemSwitch.isChecked = excludeParam.parameterValue
                        excludeItemSwitch.tag = excludeParam
                        // The shared handler (kind 5) flips the row's ExcludeItem, reloads through
                        // the change listener and tracks switching on.
                        excludeItemSwitch.setOnCheckedChangeListener(CheckedChangeHandler(this@TechnicalPaItemView, 5))
                    }
                    rowBinding.root?.run {
                        binding?.paExcludeItemContainer?.addView(this)
                    }
                }
            }
        } else {
            binding?.contentGroup?.visibility = GONE
            binding?.noDataAvailable?.visibility = VISIBLE
        }
        // The tooltip listener is set in both branches, so the tooltip works even when no data is
        // shown.
        binding?.paTooltip?.setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.pa_period -> {
                val bottomSheetCustomFragment = com.et.reader.company.view.CustomBottomSheetDialogFragment()
                val array = context.resources.getStringArray(R.array.technical_pa_period_array_values)
                val args = Bundle()
                // The sheet lists the same period names under the "Items" key, and because its
                // listener is this view, the chosen position returns through
                // onBottomSheetItemClick.
                args.putStringArray("Items", array)
                bottomSheetCustomFragment.arguments = args
                bottomSheetCustomFragment.onBottomSheetItemClickListener = this
                // The fragment manager comes from casting hostContext to BaseActivity, and any
                // other context type fails here.
                bottomSheetCustomFragment.show(
                    (hostContext as BaseActivity).supportFragmentManager,
                    "CustomBottomSheetDialogFragment"
                )
            }
            R.id.pa_tooltip -> {
                val tooltipDialogFragment = ToolTipDialogFragment()
                val bundle = Bundle()
                // tooltip type used for the price analysis section
                bundle.putInt("Type", 3)
                bundle.putString("SubType", "PRICEANALYSIS")
                tooltipDialogFragment.arguments = bundle
                tooltipDialogFragment.show(
                    (hostContext as BaseActivity).supportFragmentManager,
                    "ToolTipDialogFragment"
                )
            }
        }
    }

    override fun onBottomSheetItemClick(position: Int) {
        val periodList = context.resources.getStringArray(R.array.technical_pa_period_array_values)
        com.et.reader.analytics.AnalyticsTracker.getInstance().apply {
            // Position indexes the same array, so choosing position 0 labels the event with the
            // first period name.
            val clickEvent = "Clicks Dropdown Price Analysis - ${periodList[position]}"
            val deepLinkSource = viewModel3?.getCompanyNameAndId()
            val omnitureMap = viewModel3?.getCompanyPageGADimension(null)
            trackEvent(
                "Technicals",
                clickEvent,
                deepLinkSource,
                omnitureMap,
                AnalyticsStrategy.GA_SELDELIX
            )
        }
        val changeHandler = onTechnicalItemChangeListener
        // periodIndex is not changed here, so the label shown depends on whoever handles this call
        // binding again with a new index.
        changeHandler.onPeriodChangeIndex(position)
    }
}
