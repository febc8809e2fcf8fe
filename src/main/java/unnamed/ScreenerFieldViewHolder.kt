package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.screener.model.ScreenerCategoryField

class ScreenerFieldViewHolder(
    val binding: AnnouncementItemBinding,
    val listener: ScreenerClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A field counts as selected when savedFields holds an entry with the same sourceFieldName.
     */
    fun bind(field: ScreenerCategoryField, position: Int, savedFields: ArrayList<ScreenerCategoryField>) {
        // Check if this field is selected
        val filteredList = savedFields.filter { it.sourceFieldName == field.sourceFieldName }
        val hasSelectedValue = filteredList.isNotEmpty()

        with(binding) {
            val checkBox = binding.checkBox
            val subtitleView = binding.subtitleView
            val editIcon = binding.checkIcon

            // IMPORTANT: Remove previous listener before setting checked state
            checkBox.setOnCheckedChangeListener(null)

            // Set field name
            setSubtitle(field.displayName)

            // Checked when the field has saved filter values
            checkBox.isChecked = filteredList.isNotEmpty()

            // Update field object
            field.isSelected = filteredList.isNotEmpty()

            // Show/hide UI based on selection
            if (hasSelectedValue) {
                // Value selected: Show edit icon and value
                if (field.allowFilter != null && field.allowFilter == 1) {
                    // The edit icon shows only when getAllowFilter() is exactly 1. Otherwise
                    // INVISIBLE keeps its space so the row layout does not shift.
                    editIcon.setImageResource(R.drawable.ic_edit_pen_grey)
                    editIcon.visibility = View.VISIBLE
                } else {
                    editIcon.visibility = View.INVISIBLE
                }
                setTitle(field.selectedData)
                subtitleView.visibility = View.VISIBLE

            } else {
                // No value: Show arrow icon only
                editIcon.setImageResource(R.drawable.ic_arrow_right)
                editIcon.visibility = View.VISIBLE
                subtitleView.visibility = View.GONE

            }

            // Checkbox click handler
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Fires only on later toggles. The listener is attached after isChecked is
                    // set, so a recycled row's old listener cannot react to the new state.
                    listener.addFilterCheckbox(field, position)

                } else {
                    listener.removeFilterCheckbox(field)
                    // Also clear the value when unchecking
                    if (field.selectedData != null) {
                        // The selected value is cleared only when one exists.
                        listener.removeSelectedFilterValue(field, position)
                    }
                }
            }

            // Row click handler
            root.setOnClickListener {
                // The row click works regardless of the checkbox state.
                listener.categoryFilterClickCheckbox(field, position)
            }

            // Applies the binding changes now, so a recycled row shows the new field in this
            // frame.
            executePendingBindings()
        }
    }
}
