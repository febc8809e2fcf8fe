/*
 * Shows at most one tooltip at a time, anchored to a bottom-navigation tab of the host activity
 * and picked by a string key passed to showTooltipByType. Each show path dismisses any current
 * tooltip, records the type and tab position, and builds an AppToolTip with a listener. It then
 * shows the tooltip only if the bottom navigation is visible and laid out. The listener switches
 * to the recorded tab on click, bumps a per-type close count and clears state on dismiss, and
 * writes a display marker to preferences on the IO scope when shown. currentTooltip, the type and
 * the position are shared state that every show path resets and every listener reads.
 */
package com.et.reader.tooltip

import android.view.View

import com.et.reader.activities.ETActivity
import com.et.reader.feed.RootFeedManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.item.BottomTabToolTipItemView
import com.et.reader.views.item.QuickReadToolTipView

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TooltipManager(val activity: ETActivity) {

    enum class ToolTipType {
        NONE,
        MyET,   // For Bottom Navigation MyET Tab
        ePAPER, // For Bottom Navigation ePaper Tab
        QUICKREAD // For Quick Read Tooltip
    }

    /**
     * Preference writes triggered from onToolTipShown are launched here so they run off the main
     * thread.
     */
    val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO + Job())

    var currentTooltip: AppToolTip? = null
    private var currentToolTipType: ToolTipType = ToolTipType.NONE
    /**
     * -1 means no tab; click handlers only switch tabs when this is zero or more, and
     * dismissCurrentTooltip does not reset it.
     */
    var currentTooltipPosition: Int = -1

    val currentTooltipType: ToolTipType
        get() = currentToolTipType

    /**
     * Returns true only when the navigation view exists, is VISIBLE and has a non-zero height, so
     * a view that is hidden or not yet measured counts as not visible.
     */
    fun bottomNavigationVisible(): Boolean {
        activity.bottomNavigationView?.let { bottomNavigation ->
            if (bottomNavigation.visibility == View.VISIBLE && bottomNavigation.height > 0) {
                return true
            }
        }

        return false
    }

    /**
     * Saves the tooltip display date in Preferences
     */
    fun persistEPaperToolTipDisplayedDate() {
        // Pattern "dd" keeps only the two-digit day of the month, so the stored value does not
        // carry the month or year.
        val date = SimpleDateFormat("dd", Locale.US).format(System.currentTimeMillis())
        "Save tool tip displayed date = $date"
        Utils.writeToPreferences(activity, "print_tooltip_shown_date", date)
    }

    /**
     * Saves the MyTimes tooltip display date in Preferences
     */
    fun persistMyTimesToolTipDisplayedDate() {
        // Unlike the ePaper marker, this stores day, month and year as one string with no
        // separators, in the user-settings preferences.
        val date = SimpleDateFormat("ddMMyyyy", Locale.US).format(System.currentTimeMillis())
        Utils.writeToUserSettingsPreferences(activity, "my_times_tooltip_shown_date", date)
    }

    /**
     * Marks the QuickRead tooltip as shown in Preferences
     */
    fun persistQuickReadToolTipDisplayedDate() {
        // QuickRead stores a boolean flag rather than a date, written with apply.
        Utils.writeToUserSettingsPreferencesWithApply(activity, "isQuickReadToolTipShown", true)
    }

    private fun showMyTimesTooltip(myET: ToolTipType, position: Int) {
        dismissCurrentTooltip()

        // Type and position are set before the null checks below, so if the feed data or the tab
        // view is missing, the method returns with this state set but with currentTooltip left
        // null.
        currentToolTipType = myET
        currentTooltipPosition = position

        val myTimesView = activity.bottomNavigationView?.getItemView(position)
        val myETData = RootFeedManager.getInstance().myTimesToolTipData
        if (null == myETData || null == myTimesView) {
            return
        }

        val toolTip = BottomTabToolTipItemView(activity).getItemView(myETData.text)
        val builder = AppToolTip.Builder(activity, toolTip, myTimesView)
            .setAppToolTipListener(object : AppToolTip.ApplicationToolTipListener {
                override fun onToolTipClicked() {
                    // Ignores clicks when no tab position was recorded or the activity is
                    // finishing or destroyed.
                    if (currentTooltipPosition >= 0 && isActivityAlive()) {
                        activity.setTabPositionUsingCallback(currentTooltipPosition, true)
                    }
                }

                override fun onToolTipDismiss() {
                    Utility.updateNudgeCloseCount("myet_tooltip_close_count")
                    dismissCurrentTooltip()
                }

                override fun onToolTipShown() {
                    ioScope.launch {
                        persistMyTimesToolTipDisplayedDate()
                    }
                }
            })
            .setAnimation(true)

        // Falls back to "5" when the feed gives no dismiss interval; the duration is passed to the
        // builder as a string.
        val duration = myETData.dismissInterval ?: "5"
        val tooltip = builder.setDuration(duration).build()

        // Stored before the visibility check, so a tooltip that was built but not shown still
        // counts as current and will be dismissed by the next show call.
        currentTooltip = tooltip
        if (bottomNavigationVisible()) {
            tooltip.show()
        }

    }

    /**
     * Same flow as the MyTimes path, but the text and duration come from the print-edition widget
     * feed and dismissals count under the ePaper key.
     */
    private fun showPrintEditionTooltip(tooltipType: ToolTipType, position: Int) {
        dismissCurrentTooltip()

        currentToolTipType = tooltipType
        currentTooltipPosition = position

        val ePaperView = activity.bottomNavigationView?.getItemView(position)
        val printEditionToolTip = RootFeedManager.getInstance().printEditionWidgetFeed()
        if (null == printEditionToolTip || null == ePaperView) {
            return
        }

        val toolTip = BottomTabToolTipItemView(activity).getItemView(printEditionToolTip.toolTipText)
        val builder = AppToolTip.Builder(activity, toolTip, ePaperView)
            .setAppToolTipListener(object : AppToolTip.ApplicationToolTipListener {
                override fun onToolTipClicked() {
                    if (currentTooltipPosition >= 0 && isActivityAlive()) {
                        activity.setTabPositionUsingCallback(currentTooltipPosition, true)
                    }
                }

                override fun onToolTipDismiss() {
                    Utility.updateNudgeCloseCount("epaper_tooltip_close_count")
                    dismissCurrentTooltip()
                }

                override fun onToolTipShown() {
                    ioScope.launch {
                        persistEPaperToolTipDisplayedDate()
                    }
                }
            })
            .setAnimation(true)

        // Uses "5" when the feed has no tooltip duration.
        val duration = printEditionToolTip.toolTipDuration ?: "5"
        val tooltip = builder.setDuration(duration).build()

        currentTooltip = tooltip
        if (bottomNavigationVisible()) {
            tooltip.show()
        }
    }

    private fun showQuickReadTooltip(
        tooltipType: ToolTipType,
        position: Int
    ) {
        dismissCurrentTooltip()

        currentToolTipType = tooltipType
        currentTooltipPosition = position

        val quickReadView = activity.bottomNavigationView?.getItemView(position)
        // The QuickRead content view takes no feed text and is built before the anchor view is
        // checked.
        val toolTip = QuickReadToolTipView(activity).getItemView(null)
        if (null == quickReadView) {
            return
        }

        val builder = AppToolTip.Builder(activity, toolTip, quickReadView)
            .setAppToolTipListener(
                object : AppToolTip.ApplicationToolTipListener {
                    override fun onToolTipClicked() {
                        if (currentTooltipPosition >= 0 && isActivityAlive()) {
                            activity.setTabPositionUsingCallback(currentTooltipPosition, true)
                        }
                    }

                    override fun onToolTipDismiss() {
                        Utility.updateNudgeCloseCount("quickread_tooltip_close_count")
                        dismissCurrentTooltip()
                    }

                    override fun onToolTipShown() {
                        ioScope.launch {
                            persistQuickReadToolTipDisplayedDate()
                        }
                    }
                }
            )
            .setAnimation(true)

        // Duration comes from Utils instead of a feed field, so there is no local fallback here.
        val quickReadToolTipDuration = Utils.getDurationForQuickReadToolTip()
        val tooltip = builder.setDuration(quickReadToolTipDuration).build()

        currentTooltip = tooltip
        if (bottomNavigationVisible()) {
            tooltip.show()
        }
    }

    fun isActivityAlive(): Boolean {
        // The activity is alive only if it is neither finishing nor destroyed.
        return !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * Dismisses the currently showing tooltip
     */
    fun dismissCurrentTooltip() {
        // Clears the tooltip and type, but keeps currentTooltipPosition.
        currentTooltip?.dismiss()
        currentTooltip = null
        currentToolTipType = ToolTipType.NONE
    }

    /**
     * Checks if any tooltip is currently showing
     */
    fun isTooltipShowing(): Boolean {
        // With no current tooltip this returns false.
        return currentTooltip?.isShowing() ?: false
    }

    /**
     * Shows a tooltip based on the specified type
     */
    fun showTooltipByType(tooltipType: String, position: Int = -1) {
        // Nothing is shown or dismissed once the activity is finishing or destroyed.
        if (!isActivityAlive()) return

        // An unknown key matches no branch, so the current tooltip stays in place; with the
        // default position of -1, clicking the tooltip will not switch tabs.
        when (tooltipType) {
            "toolTipMyTimes" -> showMyTimesTooltip(ToolTipType.MyET, position)
            "toolTipQuickReads" -> showQuickReadTooltip(ToolTipType.QUICKREAD, position)
            "toolTipEpaper" -> showPrintEditionTooltip(ToolTipType.ePAPER, position)
        }
    }
}
