/*
 * Runnable that stores field into owner.options at position. The two constructors differ only in
 * argument order, and that order picks the mode. (owner, position, field) gives type 0, a plain
 * replacement. (owner, field, position) gives type 1, which also selects only the options whose id
 * equals field.id and refreshes the list adapter.
 */
package unnamed

import com.et.reader.screener.model.FieldSearchResult

class SelectionUpdater : Runnable {
      val type: Int
      val field: FieldSearchResult
      val owner: ScreenerCategoryBottomSheet
      val position: Int

      constructor(owner: ScreenerCategoryBottomSheet, position: Int, field: FieldSearchResult) {
            this.owner = owner
            this.position = position
            this.field = field
            this.type = 0
      }

      constructor(owner: ScreenerCategoryBottomSheet, field: FieldSearchResult, position: Int) {
            this.owner = owner
            this.field = field
            this.position = position
            this.type = 1
      }

      override fun run() {
            when (this.type) {
                  0 ->
                        owner.options.set(position, field)

                  else -> {
                        // For example, with field.id 7, the option with id 7 becomes selected and
                        // every other option is deselected.
                        for (option in owner.options) {
                              option.isSelected = option.id == field.id

                        }

                        owner.options.set(position, field)

                        // A null adapter means the list is not refreshed, though options is still
                        // updated.
                        val lv = owner.getBinding().rvList.adapter
                        lv?.notifyDataSetChanged()
                  }
            }
      }

}
