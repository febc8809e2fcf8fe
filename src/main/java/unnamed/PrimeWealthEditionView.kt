/*
 * Shows a Prime wealth edition section. bind stores the NewsItems, feeds its edition items to a
 * horizontal scroll list and wires the view-all button, while trackClick builds and dispatches an
 * analytics event. Attaching the view to a window sends a section impression unless one was
 * already sent for the same bound section. Binding a different object clears that flag.
 */
package unnamed
import com.et.reader.analytics.GaModel

import android.content.Context

import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems

import java.util.Objects
import com.et.reader.activities.databinding.ViewPrimeWealthEditionBinding as PrimeWealthEditionBinding
import com.et.reader.util.Utility
import com.et.reader.views.item.story.PrimeWealthEditionItemView as EditionItemFactory

class PrimeWealthEditionView(context: Context) : BaseSectionItem(context) {

    private lateinit var binding: PrimeWealthEditionBinding
    /**
     * Set by every trackClick call, so once a click or impression is sent, onViewVisible sends no
     * further impression for the bound section.
     */
    private var hasTracked = false
    var section: NewsItems? = null

    override fun getLayoutId() : Int {
       return R.layout.view_prime_wealth_edition
    }

    override fun bind(data: Any?, holder: ItemHolder2) {
        // Null data returns at once, keeping the previous binding, section and tracking flag.
        if (data == null) {
            return
        }
        binding = holder.binding as PrimeWealthEditionBinding
        // The comparison is by identity, so rebinding the same instance keeps the flag and sends
        // no second impression.
        if (section !== data) {
            hasTracked = false
        }
        section = data as NewsItems
        binding.data = section
        val itemsBean = (data as NewsItems).editionItems
        // The editions strip is given a factory only for a non-empty list; otherwise it is
        // hidden.
        if (itemsBean != null && !itemsBean.isEmpty()) {
            binding.cbList.visibility = android.view.View.VISIBLE
            val listItemFactory = EditionItemFactory(
                Objects.requireNonNull(mContext))
            // The scroll list gets the item count and a callback that builds each position's view
            // from the factory, passing convertView on for reuse.
            when (itemsBean.size) {
                0 -> {
                }
                else -> binding.cbList.setViewRecycleListener(itemsBean.size,
                    object : com.et.reader.library.controls.CustomHScrollView.ViewRecycleListner {
                        override fun getCompatibleView(position: Int, convertView: android.view.View?, parent: android.view.ViewGroup?): android.view.View {
                            return listItemFactory.getPopulatedView(convertView, parent, itemsBean[position], position)
                        }
                    }
                )
            }
        } else {
            binding.cbList.visibility = android.view.View.GONE
        }
        binding.viewAllCta.setOnClickListener(ClickActionListener4(this, 17))
    }

    /**
     * Needs bind to have run first, because it reads the lateinit binding. true sends "Prime Story
     * Click" with the CTA text as action, while false sends "Prime Section Impression" with the
     * deeplink as action. Both use the section name as label, and either falls back to an empty
     * string when null.
     */
    fun trackClick(forHolder: Boolean) {
        var eventName = "Prime Section Impression"
        if (forHolder) {
            eventName = "Prime Story Click"
        }
        val action = if (forHolder) {
            binding.viewAllCta.text?.toString() ?: ""
        } else {
            section?.deeplink ?: ""
        }
        var label = section?.sectionName ?: ""
        val gaDimension = GADimensions.getPrimeL2TabGaDimension(context)
        label = section?.sectionName ?: ""
        var sectionName = ""
        // The click-stream section value is the deeplink, or an empty string when there is none.
        section?.deeplink?.let { sectionName = it }
        val analyticsParams = Utility
            .createMapForClickStream(label, "Prime-Home Page V2", sectionName, navigationControl.clickStreamProperties )
        val gaModel = GaModel(
            eventName,
            label,
            action,
            gaDimension,
            null,
            analyticsParams,
            null,
            null
        )
        // The flag is set before dispatch, so later attaches send no impression for this section.
        hasTracked = true
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
    }

    override fun onViewAttachedToWindow() {
        if (!hasTracked) {
            trackClick(false)
        }
    }
}
