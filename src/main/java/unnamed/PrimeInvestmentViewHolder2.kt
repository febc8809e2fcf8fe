/*
 * Binds a section that shows only its view-all call to action and a divider. The header and
 * container are always hidden, even though the header text is set from the section name. Each bind
 * stores the bound items and attaches a new click listener for them.
 */
package unnamed

import com.et.reader.activities.databinding.ViewPrimeInvesmentBinding as PrimeInvestmentBinding

import android.content.Context
import android.view.View
import com.et.reader.activities.R
import com.et.reader.models.NewsItems

class PrimeInvestmentViewHolder2(context: Context) : BaseSectionItem(context) {

    var newsItems: NewsItems? = null
    private lateinit var binding: PrimeInvestmentBinding

    override fun bind(vo: Any?, holder: ItemHolder2) {
        // A null value leaves the previous binding and items unchanged.
        if (vo == null) return
        binding = holder.binding as PrimeInvestmentBinding
        val items = vo as NewsItems
        newsItems = items

        // The listener receives this bind's items and this holder.
        binding.viewAllCta.setOnClickListener(ActionClickListener3(6, items, this))

        binding.viewAllCta.text = newsItems?.ctaText
        binding.header.text = newsItems?.sectionName ?: ""

        binding.header.visibility = View.GONE
        binding.container.visibility = View.GONE
        binding.viewAllCta.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
    }

    /**
     * No cleanup is needed when the view leaves the window.
     */
    override fun onViewDetachedFromWindow() {
    }

    override fun getLayoutId(): Int {
        return R.layout.view_prime_invesment
    }

}
