package unnamed

import com.et.reader.screener.model.ScreenerCategoryField

/**
 * Row callbacks of the screener field list (ScreenerFieldViewHolder): checking or unchecking a
 * field's checkbox, clearing its selected filter value, and clicking the row itself.
 */
interface ScreenerClickListener {
    fun addFilterCheckbox(field: ScreenerCategoryField, position: Int)
    fun removeFilterCheckbox(field: ScreenerCategoryField)
    fun removeSelectedFilterValue(field: ScreenerCategoryField, position: Int)
    fun categoryFilterClickCheckbox(field: ScreenerCategoryField, position: Int)

    /**
     * A row click on a field that has a source field name; by default the same as clicking the
     * row's category filter.
     */
    fun onFieldClicked(field: ScreenerCategoryField, position: Int) {
        categoryFilterClickCheckbox(field, position)
    }
}
