/*
 * Reacts to check changes on a CompoundButton in one of six ways, chosen by the integer kind fixed
 * at construction. For kinds 0 to 4 the button is an option in a bottom-sheet dropdown. Checking
 * it applies a heavier typeface and stores the chosen filter on the fragment or its view model;
 * kinds 2 to 4 store it only when it differs from the current one. Unchecking restores a lighter
 * typeface, and each of these branches dismisses the sheet. Any other kind, which the row
 * constructor sets as 5, serves a watchlist edit row: it keeps the edit fragment's pending items,
 * the stock adapter's data and the action button in step with the check box. Owner and payload are
 * stored untyped and cast back on every call, so the constructor and kind must match the branch.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.et.reader.company.helper.TechnicalIndicatorType as TechSignalType
import android.widget.CompoundButton
import com.et.reader.corporateaction.model.DurationData
import com.et.reader.fragments.BaseFragment
import com.et.reader.market.fragments.HomeMutualFundFragment
import com.et.reader.market.fragments.HomeTechSignalFragment
import com.et.reader.market.model.MutualFundSecondaryObjectivesNew
import com.et.reader.models.GADimensions
import com.et.reader.sharkPortfolio.data.models.KeyValuePair
import com.et.reader.sharkPortfolio.views.SPKeyChangesFragment
import com.et.reader.sharkPortfolio.views.SPRecentDealsFragment
import com.et.reader.watchlist.views.WatchlistCorpAnnouncementFragment
import com.et.reader.watchlist.views.WatchlistEditFragment
import com.et.reader.watchlist.adapter.viewholders.WatchlistEditItemViewHolder as WatchlistStockViewHolder

/**
 * Handles the check state of filter options shown in a dropdown dialog and of stock rows
 * on the watchlist edit screen; [kind] selects the screen.
 */
internal class FilterCheckListener : CompoundButton.OnCheckedChangeListener {
    /**
     * Which types owner and payload hold depends on kind. For kinds 0 to 4 they are a BaseFragment
     * and a BottomSheetDialog. For kind 5 they are a WatchlistStockViewHolder and a
     * ScripDetailUiModel.
     */
    private val owner: Any
    /**
     * Fixed at construction. Values 0 to 4 come from the fragment constructor's argument, and the
     * row constructor always uses 5, which falls to the else branch.
     */
    private val kind: Int
    private val payload: Any

    /**
     * Binds a watchlist edit row; kind is always 5 here, so each check change takes the else
     * branch of onCheckedChanged.
     */
    constructor(vh: WatchlistStockViewHolder, item: ScripDetailUiModel, pos: Int) {
        this.kind = 5
        this.owner = vh
        this.payload = item
    }

    /**
     * The fragment must be the subclass the branch for kind casts to: 0 HomeMutualFundFragment, 1
     * HomeTechSignalFragment, 2 SPKeyChangesFragment, 3 SPRecentDealsFragment, 4
     * WatchlistCorpAnnouncementFragment. Otherwise the first check change throws
     * ClassCastException.
     */
    constructor(fragment: BaseFragment, dialog: BottomSheetDialog, kind: Int) {
        this.kind = kind
        this.owner = fragment
        this.payload = dialog
    }

    /**
     * The platform calls this on every check change of buttonView, including changes made with
     * setChecked from code. Each dropdown branch dismisses its dialog on both the check and the
     * uncheck event.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val fragment = owner as HomeMutualFundFragment
                val dialog = payload as BottomSheetDialog
                if (isChecked) {
                    buttonView.setTypeface(fragment.montserratSemiBold)
                    val homeMutualFundViewModel = fragment.viewModel
                    // The tag must be a Secondryobjective or null, and it is both stored and
                    // posted (the selectedType setter posts it to tabSelectedDropdownLiveData).
                    val objectivesNew = buttonView.tag as MutualFundSecondaryObjectivesNew.Secondryobjective?
                    homeMutualFundViewModel.selectedType = objectivesNew
                } else {
                    buttonView.setTypeface(fragment.montserratMedium)
                }
                dialog.dismiss()
            }
            1 -> {
                val fragment = owner as HomeTechSignalFragment
                val dialog2 = payload as BottomSheetDialog
                if (isChecked) {
                    buttonView.setTypeface(fragment.boldTypeface)
                    // The visible text of the button is the lookup key. It is compared, ignoring
                    // case, with each TechSignalType label, and the first match wins. Text that
                    // matches no label leaves filteredSignalObj null, so nothing is stored, but
                    // the sheet still closes.
                    val tabSubTitle = buttonView.text.toString()

                    var filteredSignalObj: TechSignalType? = null
                    val filteredSignals = TechSignalType.values()
                    val filteredSignalsSize = filteredSignals.size

                    for (i in 0 until filteredSignalsSize) {
                        val signal = filteredSignals[i]
                        if (signal.label.equals(tabSubTitle, ignoreCase = true)) {
                            filteredSignalObj = signal
                            break
                        }
                    }
                    if (filteredSignalObj != null) {
                        val fragmentViewModel = fragment.viewModel
                        val dataType = filteredSignalObj.label

                        // Searches the enum again for the label just found, ignoring case. The _1D
                        // fallback is used only if this second search finds nothing.
                        var periodType: TechSignalType? = null
                        val values = TechSignalType.values()
                        val length = values.size

                        for (i2 in 0 until length) {
                            val next = values[i2]
                            if (next.label.equals(dataType, ignoreCase = true)) {
                                periodType = next
                                break
                            }
                        }
                        if (periodType == null) {
                            periodType = TechSignalType._1D
                        }
                        // The setter stores the period and posts its label to the dropdown data.
                        fragmentViewModel.setSelectedType(periodType.label)
                    }
                } else {
                    buttonView.setTypeface(fragment.regularTypeface)
                }
                dialog2.dismiss()
            }
            2 -> {
                val fragment = owner as SPKeyChangesFragment
                val dialog = payload as BottomSheetDialog
                if (isChecked) {
                    buttonView.setTypeface(fragment.boldTypeface)
                    // Comparing the tag with the current filter skips the reload when the already
                    // selected option is checked again. A different KeyValuePair becomes
                    // keyPositionFilter, its name (empty when null) is bound to the header, and
                    // reloadData runs.
                    if (!buttonView.tag.equals(fragment.keyPositionFilter)) {
                        val filterObject = buttonView.tag as KeyValuePair
                        fragment.keyPositionFilter = filterObject
                        val binding = fragment.binding
                        val filterName = filterObject.name ?: ""
                        binding.setPosition(filterName)
                        fragment.reloadData()
                    }
                } else {
                    buttonView.setTypeface(fragment.regularTypeface)
                    // The Shark Portfolio click event is sent only on uncheck. It carries the name
                    // of the filter in force at that moment, or null when no filter is set.
                    AnalyticsTracker2.getInstance()
                    val insightName = fragment.keyPositionFilter?.name
                    val details = GADimensions.getSharkPortfolioGaDimension("KEY CHANGES", "")
                    AnalyticsTracker2.track("AOS Shark Portfolio Clicks", "All Positions Dropdown", insightName, details, AnalyticsTarget.GA_SELDELIX)
                }
                dialog.dismiss()
            }
            3 -> {
                val fragment = owner as SPRecentDealsFragment
                val dialog = payload as BottomSheetDialog
                if (isChecked) {
                    buttonView.setTypeface(fragment.boldTypeface)
                    // Same flow as kind 2 but for the duration filter: resetAndLoad runs only when
                    // the checked tag differs from selectedDuration.
                    if (!buttonView.tag.equals(fragment.selectedDuration)) {
                        val filterObject = buttonView.tag as KeyValuePair
                        fragment.selectedDuration = filterObject
                        val binding = fragment.binding
                        val filterName = filterObject.name ?: ""
                        binding.setDurationName(filterName)
                        fragment.resetAndLoad()
                    }
                } else {
                    buttonView.setTypeface(fragment.regularTypeface)
                    AnalyticsTracker2.getInstance()
                    // Uses the name of the duration held when the button is unchecked, tagged with
                    // the RECENT_DEALS dimension.
                    val insightName = fragment.selectedDuration?.name
                    val details = GADimensions.getSharkPortfolioGaDimension("RECENT_DEALS", "")
                    AnalyticsTracker2.track("AOS Shark Portfolio Clicks", "All Positions Dropdown", insightName, details, AnalyticsTarget.GA_SELDELIX)
                }
                dialog.dismiss()
            }
            4 -> {
                val fragment = owner as WatchlistCorpAnnouncementFragment
                val dialog = payload as BottomSheetDialog
                if (isChecked) {
                    buttonView.setTypeface(fragment.headerAdapter as android.graphics.Typeface?)
                    // The tag must be a DurationData. Only a duration that differs from the view
                    // model's current one is stored, shown in the header, tracked by name and
                    // followed by reloadAnnouncements.
                    if (!buttonView.tag.equals(fragment.viewModel.selectedDuration)) {
                        fragment.viewModel.setDuration(buttonView.tag as DurationData)
                        val binding = fragment.binding
                        // The name is read back from the view model after setDuration, so the
                        // header shows what the view model holds; a null duration or name gives an
                        // empty string.
                        val duration = fragment.viewModel.selectedDuration?.nm ?: ""
                        binding.setDuration(duration)
                        AnalyticsTracker2.getInstance()
                        val dataName = fragment.viewModel.selectedDuration?.nm ?: ""
                        val gaDetails = GADimensions.getWatchlistGaDimension("watchlist- Announcements")
                        AnalyticsTracker2.track("AOS Watchlist Clicks", "Clicks-Announcements-Date Range",
                                "WL:watchlist-stocks-Date Range:${dataName}",
                                gaDetails, AnalyticsTarget.SELDELIX)
                        fragment.reloadAnnouncements()
                    }
                } else {
                    buttonView.setTypeface(fragment.footerAdapter as android.graphics.Typeface?)
                }
                dialog.dismiss()
            }
            else -> {
                val vh = owner as WatchlistStockViewHolder
                val scripDetailUiModel = payload as ScripDetailUiModel
                // findFragment walks up from the row's view to the hosting WatchlistEditFragment.
                // It throws IllegalStateException if the view is not inside a fragment.
                val watchlistAdapter = androidx.fragment.app.FragmentManager.findFragment<WatchlistEditFragment>(vh.itemView)
                val pendingItems = watchlistAdapter.pendingItems
                // Each change is tracked, with edit-Check or edit-Uncheck and the scrip name,
                // before pendingItems is changed.
                val eventLabel = if (isChecked) "edit-Check" else "edit-Uncheck"
                watchlistAdapter.trackWatchlistClick(eventLabel, scripDetailUiModel.scripName.toString())
                // A check adds the item only when it is absent. An uncheck removes it only when it
                // is present.
                if (isChecked && !pendingItems.contains(scripDetailUiModel)) {
                    pendingItems.add(scripDetailUiModel)
                } else if (!isChecked && pendingItems.contains(scripDetailUiModel)) {
                    pendingItems.remove(scripDetailUiModel)
                }
                // The adapter's data must be an ArrayList. It is cleared and refilled with the
                // whole pending collection, so it mirrors pendingItems after every change. For
                // example, with two items pending, unchecking one leaves a single entry.
                val adapter = watchlistAdapter.stocksAdapter
                val filterSearchData = adapter.data as ArrayList<ScripDetailUiModel?>
                filterSearchData.clear()
                @Suppress("UNCHECKED_CAST")
                filterSearchData.addAll(pendingItems as Collection<ScripDetailUiModel?>)
                // The button is enabled only while at least one item is pending, so unchecking the
                // last item disables it.
                watchlistAdapter.setButtonEnabled(!pendingItems.isEmpty())
            }
        }
    }
}
