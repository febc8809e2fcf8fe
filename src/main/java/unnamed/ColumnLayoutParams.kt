package unnamed

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Layout params for one benefit cell placed in a ConstraintLayout Flow: a fixed column width and a
 * height that wraps the cell's content (the barrier below the Flow tracks the tallest cell).
 */
class ColumnLayoutParams(width: Int) :
    ConstraintLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
