/*
 * Renders one stock-report section in a RecyclerView row: bindViewHolder logs an impression event,
 * fills the header, view-all text and filter name, then rebuilds the inner LinearLayout from the
 * section's company list. Each company becomes a card inflated from one of three template layouts,
 * chosen by the section's type string, and each card's click handlers call the
 * SRPlusHolderClickListener with the company's id, name and the section name. When the list is
 * null or empty, an error item replaces the cards and the disclaimer is hidden. Cards are inflated
 * anew on every bind rather than reused.
 */
package com.et.reader.stockreport.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ErrorViewListItemBinding
import com.et.reader.activities.databinding.ItemViewSrTemplate1Binding
import com.et.reader.activities.databinding.ItemViewSrTemplate2Binding
import com.et.reader.activities.databinding.ItemViewSrTemplate3Binding
import com.et.reader.activities.databinding.OverviewWidgetContainerBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.base.toHashMap
import com.et.reader.helper.PrimeHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.stockreport.models.response.CompaniesList
import com.et.reader.stockreport.models.response.OverviewResponseModel
import com.et.reader.stockreport.view.listener.SRPlusHolderClickListener
import com.et.reader.util.Utility
import com.et.reader.util.Utils

@StabilityInferred(parameters = 0)
class SRPlusViewHolder(val context: Context, val binding: OverviewWidgetContainerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Adds one card per company in list order; a null or empty list leaves the container
     * untouched, so the caller must clear it first.
     */
    private fun populateSRPlusSubItemContainer(
        container: LinearLayout, type: String?, data: List<CompaniesList>?, containerName: String?,
        listener: SRPlusHolderClickListener
    ) {
        if (!data.isNullOrEmpty()) {
            for (i in data.indices) {
                val companyData = data[i]
                addSRPlusSubItem(container, type, companyData, containerName, listener)
            }
        }
    }

    /**
     * Inflates a card for one company and appends it to the container. Only the exact strings
     * "type-1", "type-2" and "type-3" pick a layout; any other type, including null, leaves
     * binding null and adds nothing. The binding type checks below are exclusive, so exactly one
     * block runs per inflated card.
     */
    private fun addSRPlusSubItem(
        container: LinearLayout,
        type: String?,
        companyData: CompaniesList,
        containerName: String?,
        listener: SRPlusHolderClickListener
    ) {
        val isPrime = PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
        var binding: ViewDataBinding? = null
        if (type == "type-1") {
            binding = ItemViewSrTemplate1Binding.inflate(LayoutInflater.from(context))
        } else if (type == "type-2") {
            binding = ItemViewSrTemplate2Binding.inflate(LayoutInflater.from(context))
        } else if (type == "type-3") {
            binding = ItemViewSrTemplate3Binding.inflate(LayoutInflater.from(context))
        }
        if (binding != null) {
            if (binding is ItemViewSrTemplate1Binding) {
                binding.name = companyData.uiData.companyName
                binding.data = companyData.uiData
                binding.isPrime = isPrime
                binding.scoreContainer.setOnClickListener {
                    listener.viewReport(companyData.companyID, companyData.name, containerName)
                }
                if (!Utils.isNightMode(context)) {
                    binding.nameLock.background = ContextCompat.getDrawable(context, R.drawable.ic_blur_large)
                }
                container.addView(binding.root)
            }
            if (binding is ItemViewSrTemplate2Binding) {
                binding.name = companyData.uiData.companyName
                binding.data = companyData.uiData
                // Each scale takes a sub-score's value, which stays null when that score object is
                // absent.
                binding.ssrScale1.scale = companyData.uiData.sr_analystScore?.value
                binding.ssrScale2.scale = companyData.uiData.sr_fundScore?.value
                binding.ssrScale3.scale = companyData.uiData.sr_rvScore?.value
                binding.ssrScale4.scale = companyData.uiData.sr_riskScore?.value
                binding.ssrScale5.scale = companyData.uiData.sr_techScore?.value
                binding.isPrime = isPrime
                if (!Utils.isNightMode(context)) {
                    binding.nameLock.background = ContextCompat.getDrawable(context, R.drawable.ic_blur_large)
                }
                // The previous-score row is shown only when a three-month average score exists.
                binding.llPreScore.visibility =
                    if (companyData.uiData.sr_avgScore3m != null) View.VISIBLE else (View.GONE)
                binding.scoreContainer.setOnClickListener {
                    listener.viewReport(companyData.companyID, companyData.name, containerName)
                }
                container.addView(binding.root)
            }
            if (binding is ItemViewSrTemplate3Binding) {
                binding.name = companyData.uiData.companyName
                binding.data = companyData.uiData
                binding.asrGraph.graph = (companyData.uiData.graphData)
                binding.isPrime = isPrime
                if (!Utils.isNightMode(context)) {
                    binding.nameLock.background = ContextCompat.getDrawable(context, R.drawable.ic_blur_large)
                }
                binding.asrViewReport.setOnClickListener {
                    listener.viewReport(companyData.companyID, companyData.name, containerName)
                }
                container.addView(binding.root)
            }
            // This is set after the type-specific blocks, so tapping the card opens the company
            // view while the score or report button inside it opens the report; both pass the
            // section name as the container name.
            binding.root.setOnClickListener {
                listener.onViewClick(
                    companyData.companyID, companyData.name,
                    companyData.companyType, containerName
                )
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Binds a whole section. fName is shown as the filter name, and tabName only feeds the
     * impression screen name; for example, tab "Top" gives "Scroll-Screen-Top". An impression is
     * tracked on every call, so rebinding the same row sends it again.
     */
    fun bindViewHolder(
        data: OverviewResponseModel,
        listener: SRPlusHolderClickListener,
        fName: String,
        tabName: String
    ) {
        var screenName: String

        screenName = "Scroll-Screen-$tabName" // for-impression
        val gaListingMandatoryKey = FirebaseAnalyticsManager.getInstance()
            .getGa4ScreenViewMandatoryProperties("AOS SR+", "")
        gaListingMandatoryKey?.put("page_location", "https://newsportal.example/")

        val stockFinderName = data.name
        var newProductType = Utility.getStockReportPlusLabel("SR+", false)

        val mObj = AnalyticsData(
            "Stock Reports Plus", stockFinderName,
            newProductType
        )
        val impLabel = "SR+ Label=${data.name ?: ""}"
        // Combines the section's analytics data with the stock-report dimensions into the event's
        // mandatory map; the screen-view properties built above, with null values filtered out, go
        // in as the last argument.
        val listMapkeyValue = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
            mObj,
            GADimensions.getSRGaDimension("SR+","","").toHashMap())
        var consolidateImpGAMap = GaModel(
            "AOS SR+ Impression",
            screenName, impLabel, listMapkeyValue, null, null, null,
            gaListingMandatoryKey?.filterNotNullValues()?.toHashMap()
        )
        AnalyticsTracker.getInstance().trackEvent(consolidateImpGAMap, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

        binding.sectionHeader = data.name
        // A missing or zero count shows the no-stocks text; otherwise the count fills the view-all
        // format string, e.g. totalRecords 25 is passed in as "25".
        if (data.totalRecords == null || data.totalRecords == 0) {
            binding.viewAllText = binding.root.context.resources.getString(R.string.no_stocks_available)
        } else {
            val viewAll = binding.root.context.resources.getString(R.string.view_all_stocks)
            val viewAllText = String.format(viewAll, data.totalRecords.toString())
            binding.viewAllText = viewAllText
        }
        binding.filterName = fName
        if (!data.companiesList.isNullOrEmpty()) {
            // The row may be recycled from another section, so earlier cards are removed before
            // the new ones are added; without this they would pile up.
            binding.dataContainer.removeAllViews()
            populateSRPlusSubItemContainer(
                binding.dataContainer, data.type, data.companiesList, data.name,
                listener
            )
            binding.flDisclaimer.visibility = View.VISIBLE
        } else {
            binding.dataContainer.removeAllViews()
            val errorBinding = ErrorViewListItemBinding.inflate(LayoutInflater.from(context))
            errorBinding.errorText = context.getString(R.string.no_stocks_found_message)
            binding.dataContainer.addView(errorBinding.root)
            binding.flDisclaimer.visibility = View.GONE
        }
        // Listeners are reassigned on every bind so they capture this section's id and name, not
        // those of a previously bound section.
        binding.viewAllContainer.setOnClickListener { listener.onViewAllClick(data.id, data.name) }
        binding.filter.setOnClickListener { listener.onFilterClick(data.name) }
        binding.executePendingBindings()
    }
}
