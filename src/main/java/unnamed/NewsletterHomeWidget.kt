/*
 * Row widget that stays collapsed to one pixel high and expands to wrap its content only when the
 * build variant maps to a nonzero type. The type is computed once per instance through typeLazy,
 * which compares Constants.isHindi case-insensitively against three variant names. bind stores the
 * binding and item, shows the section name and, for a nonzero type, launches a main-scope
 * coroutine that restores wrap_content height.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import com.et.reader.activities.databinding.ViewNewsletterHomeWidgetBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

open class NewsletterHomeWidget(val mContext: Context) : BaseItemView(mContext) {
    private lateinit var binding: ViewNewsletterHomeWidgetBinding
    private var newsItem: NewsItem? = null

    /**
     * Maps TIMES_STAKE to 1, ETTech to 2, ETQATAR to 3 and anything else to 0.
     */
    private val typeLazy = lazy {
        val str =
            Constants.isHindi
        if (str.equals(Constants.TIMES_STAKE, ignoreCase = true)) {
            return@lazy 1
        }
        if (str.equals(Constants.ETTech, ignoreCase = true)) {
            return@lazy 2
        }
        if (str.equals(Constants.ETQATAR, ignoreCase = true)) {
            3
        } else 0
    }

    override fun bind(obj: Any?, holder: ItemHolder2) {
        this.binding = holder.binding as ViewNewsletterHomeWidgetBinding
        if (obj != null) {
            this.newsItem = obj as NewsItem
            // The height is set to 1 before the type is checked, so any row whose type is 0 keeps
            // this collapsed height; the existing layoutParams object is changed in place.
            this.binding.root.layoutParams.height = 1
            // reading the type initialises the lazy value
            this.type
            this.binding.setSectionName(this.newsItem?.sectionName)
            if (this.type != 0) {
                var widgetData: NewsItem? = null
                // MainScope runs on the main dispatcher, so the expansion happens after bind
                // returns; requestLayout is needed because editing layoutParams in place does not
                // trigger a new layout pass.
                MainScope().launch {
                    widgetData = newsItem
                    if (widgetData != null) {
                        binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        binding.root.requestLayout()
                    }
                }
                return
            }
        }
    }

    /**
     * final, so subclasses cannot turn this into a multi-typed item.
     */
    final override fun isMultiTypedItem(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.view_newsletter_home_widget
    }

    val type: Int
        get() = typeLazy.value

    /**
     * App-variant names the widget type is chosen from (no shared holder exists in this build).
     * isHindi names the running variant: this main app is none of the three, so the widget stays
     * collapsed (type 0).
     */
    private object Constants {
        const val isHindi = "ET"
        const val TIMES_STAKE = "TIMES_STAKE"
        const val ETTech = "ETTech"
        const val ETQATAR = "ETQATAR"
    }
}
