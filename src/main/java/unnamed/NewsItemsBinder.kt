/*
 * Binds a NewsItems object into a NewsItemsBinding for the view_prime_listing_esteemed_readers
 * layout. Up to four of its items go into the binding's item slots, and its section name and
 * description go into the bold and regular text.
 */
package unnamed

import android.content.Context
import com.et.reader.activities.R
import com.et.reader.models.NewsItems

class NewsItemsBinder(context: Context?) : BaseItemView(context) {
    private lateinit var mBinding: NewsItemsBinding
    override fun bind(obj: Any, holder: ItemHolder2) {
        super.bind(obj, holder)
        mBinding = holder.binding as NewsItemsBinding
        val sectionNews = obj as NewsItems
        val items = sectionNews.arrlistItem
        if (items != null && !items.isEmpty()) {
            if (items.size > 0) {
                // Slots are filled out of order: index 0 goes to Fourth, 1 to First, 2 to Third
                // and 3 to Second. Items past index 3 are ignored, and a shorter list leaves the
                // later slots unset by this call.
                mBinding.setNewsItemFourth(items[0])
            }
            if (items.size > 1) {
                mBinding.setNewsItemFirst(items[1])
            }
            if (items.size > 2) {
                mBinding.setNewsItemThird(items[2])
            }
            if (items.size > 3) {
                mBinding.setNewsItemSecond(items[3])
            }
        }
        mBinding.setBoldText(sectionNews.sectionName)
        mBinding.setRegularText(sectionNews.desc)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_prime_listing_esteemed_readers
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }
}
