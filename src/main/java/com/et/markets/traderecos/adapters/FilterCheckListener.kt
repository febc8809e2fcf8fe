/*
 * Keeps a set of filter checkboxes consistent with an "all" option, matched ignoring case.
 * Checking "all" unchecks every other box referenced by the flow and clears their options.
 * Checking any other box unchecks the "all" box, found by its option tag. The listener's own
 * option always records the new checked state.
 */
package com.et.markets.traderecos.adapters

import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.et.markets.traderecos.models.FilterOption

class FilterCheckListener(
    val filterOption: FilterOption,
    val filterFlow: Flow,
    val options: List<FilterOption>,
    val container: ConstraintLayout
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Unchecking a box only updates its own option; the other boxes are left as they are.
        if (isChecked) {
            if (filterOption.value.equals("all", true)) {
                filterFlow.referencedIds.forEach {
                    val c = container.findViewById<CheckBox>(it)
                    // The box that was just checked is skipped so it stays on.
                    if (c != compoundButton) {
                        val tag = c.tag as? FilterOption
                        tag?.isSelected = false
                        c.isChecked = false
                    }
                }
            } else {
                val c = options.find { it.value.equals("all", true) }
                if (c != null) {
                    // The "all" box is found by the FilterOption set as its tag, so the tag must
                    // be the same option object that is in options.
                    container.findViewWithTag<CheckBox>(c)?.isChecked = false
                }
            }
        }
        filterOption.isSelected = isChecked
    }
}
