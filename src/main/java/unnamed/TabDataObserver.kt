/*
 * Logs each tab data state it receives. When there is no internet, it shows an error with a retry
 * that calls getData again. Otherwise, when the tab items are not empty, it stores the sections,
 * the default market action and the tab positions, and sets the shared filter duration. It then
 * shows the title and filter icon. From the watchlist it observes nseBseFilter and fetches
 * watchlist companies; from anywhere else it applies the tab model's filter.
 */
package unnamed

import androidx.lifecycle.Observer
import com.et.reader.util.Utils
import androidx.lifecycle.viewModelScope
import com.et.reader.corporateaction.model.CADurationModel
import com.et.reader.corporateaction.model.CATabModel
import com.et.reader.models.SectionItem
import com.et.reader.recos.model.Filter
import android.view.View

// Observer of the corporate action fragment: kind 0 handles the tab data state,
// any other kind applies the received Filter.
class TabDataObserver(
    private val fragment: CorporateActionsFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        when (kind) {
            0 -> {
                val state = obj as com.et.reader.base.DataResponse<*>
                val fragment = fragment
                val binding = fragment.binding
                val sharedPreferences = Utils.getmSettings()
                AppUtilities.logTrackingEvent(
                    "Corporate_Action",
                    "CA Tab Data --> $state"
                )

                val data = state.data
                val isAvailable = state.internetAvailable
                if (!isAvailable) {
                    // Status 2 with the "error" type shows the error view. The retry listener asks
                    // the view model to refetch the tab data.
                    binding.setFetchStatus(2)
                    binding.setErrorType("error")
                    binding.setRetryClickListener(com.et.reader.interfaces.OnRetryPageRefreshListener { fragment.caTabVM.getData() })
                } else {
                    // Status 1 is set even when the tab items are null or empty. In that case
                    // nothing else is updated.
                    binding.setFetchStatus(1)
                    val model = data as CATabModel?
                    val item = model?.item
                    if (item != null && item.isNotEmpty()) {
                        val tabModel = data as CATabModel
                        val tabItems = tabModel.item
                        fragment.sectionItems = tabItems as ArrayList<SectionItem>

                        // Example: types ["A", null, "C"] give the default "A" and tabPositions
                        // A→0, C→2. The first section must have a non-null type, or the !! throws.
                        for (i in 0 until fragment.sectionItems.size) {
                            val section = fragment.sectionItems[i]
                            if (i == 0) {
                                fragment.defaultMarketAction = section.marketactionType!!
                            }
                            val marketactionType = section.marketactionType
                            val hasMarketAction = !marketactionType.isNullOrEmpty()
                            if (hasMarketAction) {
                                fragment.tabPositions[section.marketactionType!!] = i
                            }
                        }
                        val duration1 = tabModel.duration
                        val duration2 = fragment.duration
                        // Coming from the watchlist with its own duration, the shared filter takes
                        // the fragment's name and id. Otherwise it takes the tab model's default
                        // duration.
                        if (fragment.fromWatchlist && duration2 != null) {
                            com.et.reader.corporateaction.CorporateActionsFilter.duration = CADurationModel(
                                duration2.nm,
                                fragment.duration?.id
                            )
                        } else {
                            com.et.reader.corporateaction.CorporateActionsFilter.duration = tabModel.defaultDuration
                        }
                        fragment.sections = duration1
                        fragment.tabModel = tabModel
                        fragment.binding.title.setVisibility(View.VISIBLE)
                        fragment.binding.tvFilterIcon.setVisibility(View.VISIBLE)
                        if (fragment.fromWatchlist) {
                            fragment.caTabVM.nseBseFilter
                                .observe(fragment.viewLifecycleOwner, fragment.secondaryObserver)
                            val viewModel = fragment.caTabVM
                            val requiredContext = fragment.requireContext()
                            val filter = fragment.filter
                            // With no filter, the watchlist fetch uses an empty URL and version 0.
                            val url = filter?.fu ?: ""
                            val filter2 = fragment.filter
                            val version = if (filter2 != null) {
                                filter2.fu_upd ?: 0
                            } else {
                                0
                            }
                            viewModel.fetchCompanyInWatchlistDB(requiredContext, url, version)
                        } else {
                            fragment.applyFilter(tabModel.filter)
                        }
                    }
                }
            }
            else -> {
                // For any kind other than 0, the value must be a Filter, and it is applied
                // directly.
                val filter = obj as Filter
                fragment.applyFilter(filter)
            }
        }
    }
}
