/*
 * Shows a news item's sections as swipeable pages in a ViewPager2 with matching tabs. bind casts
 * the item and the holder's binding and builds a new SectionPagerAdapter for the host activity's
 * current fragment. It then copies the section list into that adapter and reattaches a
 * TabLayoutMediator whose tab labels use the bold font. Tab selections go to analytics under the
 * sectionName field. The first attach to the window sends one impression event, guarded by a flag.
 * Fonts load lazily from assets and fall back to plain sans serif on any failure.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.google.android.material.tabs.TabLayoutMediator

import com.et.reader.activities.databinding.ViewPrimeBigbullBinding as PrimeBigBullBinding

import com.et.reader.util.Utility
import com.et.reader.util.CustomTypefaceSpan

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.google.android.material.tabs.TabLayout

/**
 * A null context throws here at construction because of the non-null assertion.
 */
class PrimeBigBullView @JvmOverloads constructor(context: Context?) :
    BaseSectionItem(context!!) {
    private var newsItems: NewsItems? = null
    lateinit var binding: PrimeBigBullBinding
    private lateinit var pagerAdapter: SectionPagerAdapter
    /**
     * Set once the impression is sent, so later attaches of this same view send nothing. bind
     * never resets it.
     */
    private var hasTrackedImpression = false
    private var tabMediator: TabLayoutMediator? = null
    private val sections = ArrayList<Any>()
    private var sectionName = ""
    /**
     * Returns the bold typeface for current section
     */
    private val textFontBold by lazy {
        getBoldFont(
            context
        )
    }

    /**
     * Returns the regular typeface for current section
     */
    private val textFontRegular by lazy {
        getRegularFont(
            context
        )
    }

    /**
     * Listener for TabLayout clicks; reports the selected tab to analytics.
     */
    private val onTabSelectedListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabSelected(tab: TabLayout.Tab?) {
            try {
                // Tabs without text send nothing. A NullPointerException during tracking is
                // dropped, so tab selection still completes.
                if (tab != null && tab.text != null) {
                    val actionString = tab.text.toString()
                    val eventCategory = sectionName
                    // Example: a tab labelled "Stocks" gives the action "Tab:Stocks" with an empty
                    // label.
                    val eventAction = "Tab:$actionString"
                    val eventLabel = ""
                    com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(eventCategory, eventAction, eventLabel, null, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA)
                }
            } catch (ignored: NullPointerException) {
            }
        }
        }

    override fun bind(`object`: Any?, listItemViewHolder: ItemHolder2) {
        if (`object` == null) return
        newsItems = `object` as NewsItems
        binding = listItemViewHolder.binding as PrimeBigBullBinding
        // The host context must be a BaseActivity2 with a non-null current fragment, or the next
        // line throws.
        val hostFragment = (hostContext as BaseActivity2).currentFragment
        pagerAdapter = SectionPagerAdapter(hostFragment!!, navigationControl, 1)
        binding.dataContainer.clipToPadding = false
        binding.dataContainer.clipChildren = false
        binding.dataContainer.offscreenPageLimit = 1
        binding.dataContainer.adapter = pagerAdapter
        // Removing before adding keeps exactly one copy of the listener when the same view is
        // bound again.
        binding.tabs.removeOnTabSelectedListener(onTabSelectedListener)
        binding.tabs.addOnTabSelectedListener(onTabSelectedListener)
        if (newsItems == null) return
        binding.setData(newsItems!!)
        // A null section list returns after the new adapter and listener are set, leaving the
        // adapter empty and the old mediator untouched.
        val sectionList = newsItems!!.getSectionList() ?: return
        sections.clear()
        sections.addAll(sectionList)
        pagerAdapter.items.clear()
        if (sectionList.isNotEmpty()) pagerAdapter.items.addAll(sectionList)
        pagerAdapter.notifyItemRangeChanged(0, pagerAdapter.items.size)
        // The previous mediator is detached before a new one is built, so only one drives these
        // tabs.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            binding.tabs,
            binding.dataContainer
        ) { tab: TabLayout.Tab, position: Int ->
            try {
                // Each label is the section name spanned whole in the bold typeface. Any exception
                // here leaves that tab without text.
                val spannableString: Spannable = SpannableString(sectionList[position].sectionName)
                spannableString.setSpan(
                    CustomTypefaceSpan(textFontBold),
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tab.setText(spannableString)
            } catch (e: Exception) {
            }
        }
        tabMediator?.attach()
    }

    override fun getLayoutId(): Int {
        return R.layout.view_prime_bigbull
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun onViewAttachedToWindow() {
        if (hasTrackedImpression) return
        val list: String = newsItems?.sectionName ?: ""
        val contentName: String = newsItems?.deeplink ?: ""
        val params = GADimensions.getPrimeL2TabGaDimension(context)
        val subCat = "Prime-Home Page V2"
        val subSubCat: String = newsItems?.sectionName ?: ""
        val sectionDeeplink: String = newsItems?.deeplink ?: ""
        val contentInfo = Utility.buildAnalyticsParams(
            subSubCat,
            subCat,
            sectionDeeplink,
            navigationControl.clickStreamProperties
        )
        val screenName = "Prime Section Impression"
        val gaModel = GaModel(screenName, list, contentName, params, null, contentInfo, null, null)
        // The flag is set before dispatch, so a dispatch that throws is not retried on a later
        // attach.
        hasTrackedImpression = true
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
    }

    private fun getBoldFont(context: Context?): Typeface? {
        return getFonts(
            context,
            false
        )
    }

    private fun getRegularFont(context: Context?): Typeface? {
        return getFonts(
            context,
            true
        )
    }

    /**
     * Fetches the proper typeface from the assets.
     *
     * @param isRegular if true, returns regular font
     * @return proper typeface
     */
    private fun getFonts(context: Context?, isRegular: Boolean): Typeface? {
        return try {
            // isRegular false selects the semibold file, which getBoldFont uses as its bold face.
            val font = if (isRegular) "Montserrat-Regular.ttf" else "Montserrat-SemiBold.ttf"
            Typeface.createFromAsset(
                context!!.assets, font
            )
        } catch (defaultTypeface: Exception) {
            Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        } catch (defaultTypeface: Error) {
            Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        }
    }
}
