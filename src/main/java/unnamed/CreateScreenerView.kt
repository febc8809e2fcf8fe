/*
 * A list item view that sends a screener impression event to analytics on every bind. When the
 * bound object is a ScreenerCollection, it fills the header binding from that collection and sets
 * the dispatcher given at construction as the bold text's click listener.
 */
package unnamed

import android.content.Context
import android.view.View
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.screener.model.ScreenerCollection

class CreateScreenerView(context: Context, val onClickListener: ClickDispatcher3) : BaseItemView(context) {
    lateinit var binding: SectionHeaderBinding
    lateinit var screenerCollection: ScreenerCollection
    override fun getLayoutId(): Int = R.layout.view_create_screener

    fun getMOnClickListener(): View.OnClickListener {
        return onClickListener
    }

    override fun bind(obj: Any?, holder: ItemHolder2) {
        val tracker = AnalyticsTracker2.instance
        val dimensions: Map<String, String> =
            GADimensions.getScreenerGaDimension("screener-home", "", "Home")
        // The impression is sent before the type check, so it is counted even for binds that draw
        // nothing.
        AnalyticsTracker2.track(
            "AOS Screener Impression",
            "Scroll-Create A Screener",
            "",
            dimensions,
            AnalyticsTarget.GA_SELDELIX
        )
        // A null or other object leaves both lateinit fields unset, and reading them before a
        // successful bind throws.
        if (obj != null && obj is ScreenerCollection) {
            this.screenerCollection = obj
            this.binding = holder.binding as SectionHeaderBinding
            // The collection's title goes into the subtitle slot and its cta into the title slot;
            // missing values show as empty text.
            binding.setSubtitle(screenerCollection.dataContent?.title ?: "")
            binding.setTitle(screenerCollection.dataContent?.cta ?: "")
            binding.boldTextView.setOnClickListener(onClickListener)
        }
    }
}
