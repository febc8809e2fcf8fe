/*
 * Runs one of several layout-time actions against target, picked by action. Actions 1 to 5
 * unregister the listener first, so their call runs only on the first layout after registration.
 * Action 6 and the fallback stay registered and repeat on every layout. target must have the class
 * its branch casts to, or a ClassCastException is thrown.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.appcompat.widget.SearchView

import com.et.reader.activities.R
import com.talsano.surveys.presentation.question.csat.micro.MicroCsatView
import com.talsano.surveys.presentation.question.numerical.micro.MicroNumericalView
import com.talsano.surveys.presentation.question.shape.micro.MicroShapeView
import com.talsano.surveys.presentation.question.smileyscale.micro.MicroSmileyScaleView

internal class LayoutChangeListener(private val target: Any, private val action: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (action) {
            // Action 0 throws on every layout it sees.
            0 -> throw NullPointerException()
            1 -> {
                view.removeOnLayoutChangeListener(this)
                (target as MicroCsatView).c.d()
            }
            2 -> {
                view.removeOnLayoutChangeListener(this)
                (target as SurveyCommentState).commentField.d()
            }
            3 -> {
                view.removeOnLayoutChangeListener(this)
                (target as MicroNumericalView).e.d()
            }
            4 -> {
                view.removeOnLayoutChangeListener(this)
                (target as MicroShapeView).e.d()
            }
            5 -> {
                view.removeOnLayoutChangeListener(this)
                (target as MicroSmileyScaleView).i.d()
            }
            6 -> {
                // Sizes the query field's dropdown, and does nothing while the width of x is 1 or
                // less.
                val view1 = target as SearchView
                val mQueryEditText = view1.p
                if (view1.x.width > 1) {
                    val resources = view1.context.resources
                    val paddingLeft = view1.r.paddingLeft
                    val rect = Rect()
                    // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL.
                    val isLayoutRtl = view1.layoutDirection == 1
                    // The extra anchor offset applies only when x0 is true, as icon width plus
                    // text padding.
                    val dropDownAnchorOffset = if (view1.x0) {
                        resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left)
                    } else {
                        0
                    }
                    mQueryEditText.dropDownBackground.getPadding(rect)
                    // Example, left-to-right with background padding 8 on each side, r padding 16
                    // and no anchor offset: offset = 16 - (8 + 0) = 8, and width = x.width + 16 +
                    // 0 - 16, so a 300px x gives a 300px dropdown; right-to-left, the offset is
                    // simply -8.
                    var offset: Int = if (isLayoutRtl) {
                        -rect.left
                    } else {
                        paddingLeft - (rect.left + dropDownAnchorOffset)
                    }
                    mQueryEditText.dropDownHorizontalOffset = offset
                    var width = view1.x.width + rect.left + rect.right
                    width += dropDownAnchorOffset - paddingLeft
                    mQueryEditText.dropDownWidth = width
                }
            }
            else -> {
                // Records the view's on-screen x and fills the overlay's visibleDisplayFrame rect
                // in place on every layout.
                val overlay = target as OverlayItem
                val windowPosition = IntArray(2)
                view.getLocationOnScreen(windowPosition)
                overlay.screenX = windowPosition[0]
                view.getWindowVisibleDisplayFrame(overlay.visibleDisplayFrame)
            }
        }
    }
}
