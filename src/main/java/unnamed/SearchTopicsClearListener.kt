/*
 * One click listener class serves two buttons on a SearchTopicsScreen, and the action code passed
 * at construction picks its behaviour.
 */
package unnamed

import android.view.View
import com.et.reader.myet.view.SearchTopicsScreen

class SearchTopicsClearListener(val screen: SearchTopicsScreen, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Action 0 navigates back; any other action clears the search field.
        when (action) {
            0 -> {
                screen.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                // The field is cleared only when the query has at least two characters; a
                // one-character query leaves the text, the focus and the clear button as they are.
                if (screen.searchQuery.length > 1) {
                    screen.binding.query.text?.clear()
                    screen.binding.query.clearFocus()
                    screen.binding.btnClear.visibility = View.GONE
                    // Results are refreshed after the field is emptied and the clear button is
                    // hidden.
                    screen.showSearchResults()
                }
            }
        }
    }
}
