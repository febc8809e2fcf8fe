/*
 * Binds a print-news section header. Each bind records the click-stream navigation dimension for
 * "epaper_page" and, when the data is NewsItems, shows its position and section name.
 */
package unnamed

import com.et.reader.activities.databinding.ViewItemPrintNewsHeaderBinding as PrintNewsHeaderBinding

import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.Context

import com.et.reader.activities.R
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItems

class PrintNewsHeaderHolder constructor(val mContext: Context) : BaseItemView(mContext) {
    lateinit var binding : PrintNewsHeaderBinding
    override fun bind(o: Any?, holder: ItemHolder2) {
        val viewBinding = holder.binding as PrintNewsHeaderBinding
        binding = viewBinding

        // Throws if navigationControl was not set before bind.
        val control: NavigationControl = navigationControl!!
        ClickStreamCustomDimension.setLastClickInNavigationControl(control, cdpProperties["page_template"].toString(),"epaper_page")
        if (o is NewsItems) {
           // Data of any other type leaves the previous position and section text in a reused
           // binding.
           binding.setPosition(o.itemPosition.toString())
            binding.setSectionName(o.sectionName)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_print_news_header
    }

}
