package unnamed

import android.view.View
import android.view.ViewGroup
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.models.BusinessObject
import com.et.reader.views.MediaWireFeedView
import com.et.reader.views.item.MediaWireItemView

/**
 * Row recycler for the MediaWire feed strip (LiveDataObserver binds it with kind 11): one
 * MediaWireItemView per news item of the list, carrying the feed view's navigation control.
 */
class Converter3(private val kind: Int, private val owner: Any?, private val items: Any?) :
    CustomHScrollView.ViewRecycleListner {

    override fun getCompatibleView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val feedView = owner as MediaWireFeedView
        val list = items as List<*>
        val itemView = MediaWireItemView(feedView.context)
        itemView.setNavigationControl(feedView.mNavigationControl)
        itemView.position = position
        return itemView.getPopulatedView(convertView, parent, list[position] as BusinessObject?)
    }

    // A single view type, so any recycled view can serve any position.
    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
