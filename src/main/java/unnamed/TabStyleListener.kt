package unnamed

import android.content.Context
import android.graphics.Typeface
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.et.fonts.FontFactory
import com.et.reader.activities.R
import com.google.android.material.tabs.TabLayout

/**
 * Styles the custom tab views of the markets widget tab row (kind 0): the selected tab's title is
 * medium weight in color_ffffff_000000, unselected titles are regular weight in
 * color_000000_ffffff. Tabs without a custom view are left alone. The custom view root must be the
 * RelativeLayout of view_market_widget_tab_item.
 */
class TabStyleListener(private val context: Context, private val kind: Int) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.customView != null) {
            val viewGroup = tab.customView as RelativeLayout
            val tabTextView = viewGroup.findViewById<TextView>(R.id.tab_title)!!
            val regularTypeFace = FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf")
            tabTextView.setTypeface(regularTypeFace, Typeface.NORMAL)
            tabTextView.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff_000000))
            tabTextView.invalidate()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        if (tab.customView != null) {
            val viewGroup = tab.customView as RelativeLayout
            val tabTextView = viewGroup.findViewById<TextView>(R.id.tab_title)!!
            val typeface = FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf")
            tabTextView.setTextColor(ContextCompat.getColor(context, R.color.color_000000_ffffff))
            tabTextView.setTypeface(typeface, Typeface.NORMAL)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
