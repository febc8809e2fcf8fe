package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.scrip_view_component.data.ScripSortData

/**
 * Ids are compared null-safely, so a row whose sort has no id counts as selected when no sort is
 * selected, or when the selected sort also has no id.
 */
class ScreenerSortAdapter(context: Context) : BaseBindingAdapter(context) {

    var selectedSort: ScripSortData? = null
    var viewBinderFactory: ScreenerType? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any?, position: Int) {
        val sort = item as ScripSortData?
        val binding = (holder as CompanyViewHolder).binding
        val ss = binding.title
        val iv = binding.icon
        ss.text = sort?.displayName ?: ""
        // Only the row matching the selected sort gets an arrow. Other rows clear the icon so a
        // recycled row doesn't keep a stale arrow.
        if (sort?.id == selectedSort?.id) {
            // Any order other than "asc", null included, shows the descending icon.
            if (selectedSort?.getOrder() == "asc")
                iv.setImageResource(R.drawable.ic_sort_light_asc)
            else
                iv.setImageResource(R.drawable.ic_sort_light_desc)
        }
        else
            iv.setImageDrawable(null)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ViewBindingBase.inflateInternal(
            layoutInflater,
            R.layout.item_view_screener_sort_row,
            parent, false, null
        ) as SortRowBinding
        return CompanyViewHolder(this, binding)
    }

}
