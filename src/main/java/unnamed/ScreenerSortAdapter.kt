/*
 * Binds ScripSortData rows to a label and a sort-order icon. Only the row whose id equals
 * selectedSort's id shows an icon; every other row has its icon cleared.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.activities.databinding.ItemViewScreenerSortRowBinding as SortRowBinding

class ScreenerSortAdapter(context: Context) : BaseBindingAdapter(context) {

    /**
     * The currently chosen sort. It is compared by id in onBindViewHolder, so it should be set
     * before rows are bound.
     */
    var selectedSort: ScripSortData? = null
    var viewBinderFactory: ScreenerType? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any?, position: Int) {
        val sort = item as ScripSortData?
        val binding = (holder as CompanyViewHolder).binding
        val ss = binding.tvSortLabel
        val iv = binding.ivSortOrder
        // A null item shows an empty label rather than failing.
        ss.text = sort?.displayName ?: ""
        // When both the row's id and selectedSort's id are null, null == null holds, and that row
        // also gets an icon.
        if (sort?.id == selectedSort?.id) {
            // Only the exact string "asc" shows the ascending icon. Any other order, null
            // included, shows the descending one.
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
        // item_view_screener_sort_row
        val binding = SortRowBinding.inflate(
            layoutInflater,
            parent, false
        )
        return CompanyViewHolder(this, binding)
    }

}
