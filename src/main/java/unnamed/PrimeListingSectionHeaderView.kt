package unnamed

import android.content.Context
import com.et.reader.activities.R

class PrimeListingSectionHeaderView(context: Context) : BaseItemBinder(context) {
    override val layoutId: Int
        get() = R.layout.view_prime_listing_section_header_item_view
    override val isDismissible: Boolean
        get() = false
    lateinit var mBinding: StockTabsBinding
    override fun bind(item: Any?, holder: BindingHolder) {
        super.bind(item, holder)
        mBinding = holder.binding as StockTabsBinding
        // The item must be a String; any other type throws ClassCastException.
        mBinding.title = item as String
    }
}
