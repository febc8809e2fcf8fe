/*
 * Handles a bottom-sheet item click for an overview header. A viewInt of 0 means the exchange
 * dropdown, and any other value means the price chart overflow. Each branch first sends an
 * analytics event labelled with the string array entry at the clicked position, then either
 * switches the selected exchange or opens the chosen chart.
 */
package unnamed

import com.et.reader.activities.R
import com.et.reader.company.model.OverviewModel
import com.et.reader.company.helper.Interfaces.OnBottomSheetItemClickListener as DropdownCallback
import com.et.reader.company.helper.Interfaces.OnViewMoreClickListener as ViewMoreClickHandler

class ExchangeOverflowClickListener(val view: OverviewHeaderItemView, val viewInt: Int) : DropdownCallback {

    override fun onBottomSheetItemClick(position: Int) {
        when (viewInt) {
            0 -> {
                val exchangeList = view.context.resources.getStringArray(R.array.exchange_name_array)
                AnalyticsTracker2.track("Top Band", "Clicks Exchange Dropdown - " + exchangeList[position],
                    view.headerViewModel?.getCompanyNameAndId(),
                    view.headerViewModel?.getCompanyPageGADimension(null), AnalyticsTarget.GA_SELDELIX)
                val onNewExchangeChangeListener = view.onNewExchangeChangeListener
                if (onNewExchangeChangeListener != null) {
                    // The exchange listener is cast to CompanyOverviewFragment. Setting
                    // selectedExchangeId and rebuilding items from the current OverviewModel
                    // refreshes the page, and the rebuild is skipped while no model has loaded.
                    val companyDetailFragment = onNewExchangeChangeListener as CompanyOverviewFragment
                    companyDetailFragment.companyDetailViewModel.selectedExchangeId = position
                    if (companyDetailFragment.companyDetailViewModel.companyDetailLiveData?.value != null) {
                        val model = companyDetailFragment.companyDetailViewModel.companyDetailLiveData?.value as OverviewModel?
                        companyDetailFragment.buildItems(model!!)
                    }
                }
            }
            else -> {
                val chartsTypeList = view.context.resources.getStringArray(R.array.overview_chart_array_values)
                AnalyticsTracker2.track("Price Chart", "Clicks Overflow - " + chartsTypeList[position],
                    view.headerViewModel?.getCompanyNameAndId(),
                    view.headerViewModel?.getCompanyPageGADimension(null), AnalyticsTarget.GA_SELDELIX)

                // Position 0 opens the mountain chart, 1 the candlestick chart, and 2 forwards 5
                // to the view-more listener; other positions are only tracked.
                when (position) {
                    0 -> {
                        view.openMountainChart(view.hostContext)
                    }
                    1 -> {
                        view.openCandlestickChart(view.hostContext)
                    }
                    2 -> {
                        (view.onViewMoreClickListener as ViewMoreClickHandler?)?.onViewMoreClick(5)
                    }
                }
            }
        }
    }
}
