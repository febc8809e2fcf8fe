/*
 * Supplies pages to a ViewPager in one of several layouts, chosen once by a pager type that the
 * constructor fixes. getCount, getItemPosition, destroyItem and instantiateItem all branch on that
 * type. Each page's root view is both added to the container and returned as the page key, which
 * is why isViewFromObject compares view and key directly. Items are held as an untyped list and
 * cast per type, so the list must contain the class the type expects.
 */
package unnamed

import com.et.reader.util.Utils

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.et.markets.traderecos.views.PlanViewBindings
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemBottomPagerBinding
import com.et.reader.activities.databinding.ItemPrimeBenefitImageBinding
import com.et.reader.activities.databinding.ItemPrivilegeStackBinding
import com.et.reader.models.Image
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.prime.PrivilegeItems
import `in`.til.subscription.plans.model.BenefitsData

/**
 * Prime ET Adapter.
 */
class MultiLayoutPagerAdapter : PagerAdapter {

    /**
     * Only this constructor lets a caller pick any type, including the prime-benefit and
     * infinite-benefit types.
     */
    constructor(context: Context, items: ArrayList<*>?, pagerType: Int) : super() {
        this.pagerType = pagerType
        this.context = context
        this.items = items
    }

    /**
     * Without an explicit type, the adapter is a privilege stack.
     */
    constructor(context: Context, items: ArrayList<*>) : super() {
        this.pagerType = PRIVILEGE_STACK_PAGER_TYPE
        this.context = context
        this.items = items
    }

    /**
     * Passing the navigation control selects the writers layout; the control itself is not stored.
     */
    constructor(activity: Context, items: ArrayList<*>,
                mNavigationControl: NavigationControl) : super() {
        this.pagerType = WRITERS_ON_PANEL_PAGER_TYPE
        this.context = activity
        this.items = items
    }

    private val context: Context
    private val items: ArrayList<*>?
    private val pagerType: Int

    override fun getCount(): Int {

        return when (pagerType) {
            // The prime-benefit and writers types report zero pages for a null or empty list.
            PRIME_BENEFIT_PAGER_TYPE -> if (!items.isNullOrEmpty()) items.size else 0
            // This type and the others need a non-null list, since the !! throws
            // NullPointerException on null.
            PRIVILEGE_STACK_PAGER_TYPE -> items!!.size
            WRITERS_ON_PANEL_PAGER_TYPE -> if (!items.isNullOrEmpty()) items.size else 0
            else -> items!!.size
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        return when (pagerType) {
            // POSITION_NONE: the page is recreated on every data change
            PRIME_BENEFIT_PAGER_TYPE, WRITERS_ON_PANEL_PAGER_TYPE -> -2

            else -> super.getItemPosition(`object`)
        }
    }

    /**
     * The prime-benefit, infinite-benefit, privilege-stack and writers types remove their own view,
     * because instantiateItem added exactly that view. Any other type is left to the base class.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        when (pagerType) {
            PRIME_BENEFIT_PAGER_TYPE, PRIME_INFINITE_PAGE_BENEFIT_PAGER_TYPE, PRIVILEGE_STACK_PAGER_TYPE, WRITERS_ON_PANEL_PAGER_TYPE -> container.removeView(
                `object` as View)
            else -> super.destroyItem(container, position, `object`)
        }

    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity holds because instantiateItem returns the same root view it adds.
        return view == `object`
    }

    /**
     * Inflates and binds the page for the current pager type and adds it to the container.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        return when (pagerType) {
            PRIME_BENEFIT_PAGER_TYPE -> {
                val binding: ItemPrimeBenefitImageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_prime_benefit_image, null, false)
                // The binding is inflated with no parent, so the root is attached only by the
                // addView below.
                binding.url = (items!![position] as Image).getImageUrl()
                container.addView(binding.root)
                binding.root
            }

            PRIVILEGE_STACK_PAGER_TYPE -> {

                val binding: ItemPrivilegeStackBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_privilege_stack, null, false)
                binding.title = (items!![position] as PrivilegeItems).hl
                // In night theme the dark image URL is bound instead of the light one.
                if (Utils.isNightTheme(context)){
                    binding.url = (items[position] as PrivilegeItems).im_dark
                }else{
                    binding.url = (items[position] as PrivilegeItems).im
                }

                container.addView(binding.root)
                binding.root
            }

            WRITERS_ON_PANEL_PAGER_TYPE -> {
                val binding: CardLayoutBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.item_writers_on_panel, container, false)
                val item: NewsItem = items!!.get(position) as NewsItem
                binding.imageUrl = item.im
                binding.headlineText = item.hl
                binding.bodyText = item.description
                binding.italicText = item.designation
                binding.titleText = item.btmLine
                item.gaSectionName=item.sectionName
                // The analytics label is the one-based position plus the item's GA text, e.g.
                // position 0 gives "1 - " followed by that text.
                item.ga=(position+1).toString()+" - "+com.et.reader.analytics.AnalyticsUtil.getGaFromNewsItem(item)

                // The item is stored as the root's tag so that the click listener set next can
                // reach it from the clicked view.
                binding.root.tag = item
                binding.root.setOnClickListener(ViewClickListener(this,13))

                container.addView(binding.root)
                binding.root
            }

            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_bottom_pager,
                    container, false)
                val binding = ItemBottomPagerBinding.bind(view)
                val video = items!![position] as BenefitsData?
                if (video != null) {
                    PlanViewBindings.loadPlaceholderImage(binding.pagerImage,
                        video.imageUrlDark,
                        video.imageUrl)
                    binding.pagerTitle.text = video.detailText
                    // The subtitle is parsed as HTML only when non-empty; otherwise the layout's
                    // own text stays.
                    if (!TextUtils.isEmpty(video.detailSubText)) {
                        binding.pagerDesc.text = Html.fromHtml(video.detailSubText)
                    }
                }

                container.addView(view)
                view
            }

        }
    }

    /**
     * Type 3 has no instantiateItem branch of its own and is built with the default bottom-pager
     * layout.
     */
    companion object {
        private const val PRIME_BENEFIT_PAGER_TYPE = 0
        private const val PRIVILEGE_STACK_PAGER_TYPE = 1
        private const val WRITERS_ON_PANEL_PAGER_TYPE = 2
        private const val PRIME_INFINITE_PAGE_BENEFIT_PAGER_TYPE = 3
    }

}
