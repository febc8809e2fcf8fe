package unnamed

import android.content.Context
import com.et.reader.activities.R
import com.et.reader.views.item.BaseRecyclerItemView

/** The "loading more" row at the end of a paged list: a centred progress bar. */
class LoadingItemView(context: Context?) : BaseRecyclerItemView(context) {

    override fun isDataBindingEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.list_loading_row

    /** The holder last bound to this row; the feed resizes the loading row through its view. */
    var holder: ThisViewHolder? = null

    override fun setViewData(bsObj: Any?, holder: ThisViewHolder?) {
        this.holder = holder
    }
}
