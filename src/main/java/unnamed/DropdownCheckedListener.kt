/*
 * Reacts to a chip being checked or unchecked in a bottom-sheet dropdown of the fragment. A
 * selection of 0 drives the duration filter, and any other value drives the position filter. A
 * check restyles the chip, stores the chip's tag as the new choice, updates the bound label and
 * reloads the data. An uncheck applies the other typeface and sends an analytics event, and either
 * way the dialog closes.
 */
package unnamed

import android.widget.CompoundButton

import com.et.reader.models.GADimensions
import com.et.reader.sharkPortfolio.data.models.KeyValuePair
import com.et.reader.sharkPortfolio.views.SPOvEntryExitFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class DropdownCheckedListener(
    private val fragment: SPOvEntryExitFragment,
    private val dialog: BottomSheetDialog,
    private val selection: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (selection) {
            0 -> {
                if (isChecked) {
                    buttonView.typeface = fragment.durationChipAdapter.value
                    // Re-checking the chip that is already chosen neither stores nor reloads, and
                    // the tag must be a KeyValuePair or the cast throws.
                    if (!buttonView.tag.equals(fragment.selectedDuration)) {
                        fragment.selectedDuration = buttonView.tag as KeyValuePair
                        // A null selection leaves an empty label.
                        fragment.binding.duration = fragment.selectedDuration?.name ?: ""
                        fragment.resetAndLoad()
                    }
                } else {
                    buttonView.typeface = fragment.positionChipAdapter.value
                    AnalyticsTracker2.track(
                        "AOS Shark Portfolio Clicks",
                        "Time Period Dropdown",
                        fragment.selectedDuration?.name,
                        GADimensions.getSharkPortfolioGaDimension(fragment.subSection?.nm, ""),
                        AnalyticsTarget.GA_SELDELIX
                    )
                }
                // Dismissed on both check and uncheck, so any state change closes the sheet.
                dialog.dismiss()
            }

            else -> {
                if (isChecked) {
                    buttonView.typeface = fragment.durationChipAdapter.value
                    // Same flow as the duration branch, but it writes selectedPosition and the
                    // position label.
                    if (!buttonView.tag.equals(fragment.selectedPosition)) {
                        fragment.selectedPosition = buttonView.tag as KeyValuePair
                        fragment.binding.position = fragment.selectedPosition?.name ?: ""
                        fragment.resetAndLoad()
                    }
                } else {
                    buttonView.typeface = fragment.positionChipAdapter.value
                    // This event uses a fixed dimension label, where the duration event uses the
                    // subsection name.
                    AnalyticsTracker2.track(
                        "AOS Shark Portfolio Clicks",
                        "All Positions Dropdown",
                        fragment.selectedPosition?.name,
                        GADimensions.getSharkPortfolioGaDimension("Fresh Entry And Exit", ""),
                        AnalyticsTarget.GA_SELDELIX
                    )
                }
                dialog.dismiss()
            }
        }

    }

}
