package unnamed

import android.view.View
import android.view.ViewGroup
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.models.LeaderItems
import com.et.reader.views.item.NewsletterWidgetSingleItemView

/**
 * Item views of a horizontal strip. Kind 12 is NewsletterTrustedWidgetView's testimonial strip:
 * a new single-item view is built for every position, convertView is handed over for reuse, and
 * each view receives the total item count.
 */
class OnSelect(
    private val kind: Int,
    private val widget: NewsletterTrustedWidgetView,
    private val items: List<LeaderItems>
) : CustomHScrollView.ViewRecycleListner {

    override fun getCompatibleView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val singleItemView = NewsletterWidgetSingleItemView(widget.mContext, items.size)
        singleItemView.setNavigationControl(widget.navigationControl)
        singleItemView.position = position
        return singleItemView.getPopulatedView(convertView, parent, items[position])
    }
}
