package unnamed

import com.google.android.material.badge.BadgeUtils

/**
 * Work a list screen posts to run after the current layout pass, carrying a row count. [kind]
 * picks the owner: 16 is the screener detail header, whose count is the number of query filters
 * shown as a badge on the filter button (a count of zero or less removes the badge).
 */
class RowCountRunnable(private val count: Int, private val owner: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            16 -> {
                val fragment = owner as com.et.reader.screener.fragment.ScreenerParticularsFragment
                val badge = fragment.mQueryFilterBadgeDrawable
                if (count > 0) {
                    badge.number = count
                    BadgeUtils.attachBadgeDrawable(badge, fragment.binding.ivQueryFilter)
                } else {
                    BadgeUtils.detachBadgeDrawable(badge, fragment.binding.ivQueryFilter)
                }
            }
        }
    }
}
