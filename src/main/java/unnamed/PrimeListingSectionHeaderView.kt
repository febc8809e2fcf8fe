/*
 * Shows a prime listing section title, setting the given String as the title on the holder's
 * binding during bind.
 */
package unnamed

import android.content.Context
import com.et.reader.activities.R

class PrimeListingSectionHeaderView(context: Context) : BaseItemView(context) {
    override fun getLayoutId(): Int
        = R.layout.view_prime_listing_section_header_item_view
    override fun isMultiTypedItem(): Boolean = false
    lateinit var mBinding: StockTabsBinding
    override fun bind(item: Any?, holder: ItemHolder2) {
        super.bind(item, holder)
        // bind requires the holder's binding to be a StockTabsBinding and the item to be a String;
        // otherwise a cast throws.
        mBinding = holder.binding as StockTabsBinding
        mBinding.title = item as String
    }
}
