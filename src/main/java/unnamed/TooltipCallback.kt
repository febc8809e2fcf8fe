package unnamed

import com.et.reader.tooltip.AppToolTip
import com.et.reader.tooltip.TooltipManager
import com.et.reader.util.Utility
import kotlinx.coroutines.launch

/**
 * Bottom-tab tooltip listener of [TooltipManager], one kind per tooltip: 0 ePaper, 1 QuickRead,
 * 2 MyTimes. A click opens the tab the tooltip was last shown for; closing counts the nudge close
 * and dismisses; showing stores the shown date (or flag) off the main thread.
 */
class TooltipCallback(
    @JvmField val owner: TooltipManager,
    @JvmField val kind: Int
) : AppToolTip.ApplicationToolTipListener {

    override fun onToolTipClicked() {
        val position = owner.currentTooltipPosition
        if (position >= 0 && owner.isActivityAlive()) {
            owner.activity.setTabPositionUsingCallback(position, true)
        }
    }

    override fun onToolTipDismiss() {
        when (kind) {
            0 -> Utility.updateNudgeCloseCount("epaper_tooltip_close_count")
            1 -> Utility.updateNudgeCloseCount("quickread_tooltip_close_count")
            else -> Utility.updateNudgeCloseCount("myet_tooltip_close_count")
        }
        owner.dismissCurrentTooltip()
    }

    override fun onToolTipShown() {
        owner.ioScope.launch {
            when (kind) {
                0 -> owner.persistEPaperToolTipDisplayedDate()
                1 -> owner.persistQuickReadToolTipDisplayedDate()
                else -> owner.persistMyTimesToolTipDisplayedDate()
            }
        }
    }
}
