package unnamed

import android.content.Context
import com.et.reader.activities.R
import com.et.reader.views.item.BaseRecyclerItemView

/** The "loading more" row at the end of a paged list: a centred progress bar. */
class LoadingItemView(context: Context?) : BaseRecyclerItemView(context) {

    override fun isDataBindingEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.list_loading_row

    override fun setViewData(bsObj: Any?, holder: ThisViewHolder?) {
    }
}
