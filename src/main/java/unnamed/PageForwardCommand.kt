package unnamed

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.viewpager2.widget.ViewPager2

/**
 * Accessibility page-forward action of the pager it is performed on: moves one page on, with
 * smooth scrolling, only while user input is enabled.
 */
class PageForwardCommand(val hub: ServiceHub, val kind: Int) : AccessibilityViewCommand {
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val pager = view as ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(pager.currentItem + 1, true)
        }
        return true
    }
}
