/*
 * Binds a NewsItem into an ItemViewForyouNewsBinding for one row of a "for you" listing. It works
 * either through the adapter's bind path, with a binding the holder supplies, or through
 * then/getView, with a binding it inflates itself. setData copies the divider type onto the item
 * and builds a relative time from storyDate, falling back to the item's getDa value. It also sets
 * image visibility in WIDGET layout, tags the root with the position from onBindPosition and wires
 * the click handlers. Tapping the view-all text records its label, sends an analytics event and
 * swaps in a ForYouFragment.
 */
package unnamed

import com.et.reader.interfaces.OnNewsItemClickedListener
import com.et.reader.activities.databinding.ItemViewForyouNewsBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.ForYouFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.models.SectionItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class ForYouNewsItemViewHolder(context: Context, val varient: LayoutStyle) : BaseItemView(context) {
    /**
     * Last adapter position reported by onBindPosition; it stays 0 until the adapter reports one,
     * so setData run earlier tags the row with 0.
     */
    var position = 0

    init {
        ForYouNewsItemViewHolder::class.simpleName
    }

    /**
     * Inflated on first access only; then, getView and the setGaForViewAll fallback use it, while
     * bind fills the binding carried by the ItemHolder2, so the two paths can touch different view
     * trees.
     */
    private val bindingDelegate: Lazy<ItemViewForyouNewsBinding> = lazy {
        ItemViewForyouNewsBinding.inflate(LayoutInflater.from(this.context))
    }

    /**
     * Captured from the tapped row just before analytics runs; setGaForViewAll reads the lazily
     * inflated binding's text only while this is still null.
     */
    private var viewAllLabel: String? = null

    var firstView: Boolean = false
    var newItemClickListener: OnNewsItemClickedListener? = null
    var dividerType: PrimeHomeListingDivider =
        PrimeHomeListingDivider.ITEM_DIVIDER

    /**
     * Standalone path: touching getBinding forces inflation, so a later getView returns a filled
     * root.
     */
    fun then(news: NewsItem) {
        setData(news, getBinding())
    }

    fun setData(item: NewsItem, fg: ItemViewForyouNewsBinding) {
        item.dividerType = (dividerType)
        fg.setNewsItem(item)
        fg.setIsFirstView(firstView)
        // Any exception while building the time text, including a missing or malformed storyDate,
        // ends with the raw getDa value being shown.
        try {
            val sAgo = arrayOf(
                context.getString(R.string.hrs_ago),
                context.getString(R.string.hr_ago),
                context.getString(R.string.mins_ago),
                context.getString(R.string.min_ago)
            )
            if (item.storyDate != null && item.storyDate!!.isNotEmpty()) {
                val storyDate = item.storyDate!!
                // storyDate must match yyyy-MM-dd HH:mm:ss in the default locale; a null parse
                // result is turned into ParseException so it takes the same getDa fallback as a
                // mismatch.
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(storyDate)
                    ?: throw ParseException("Parsed date is null for: $storyDate", 0)
                // getTimeAgo receives the epoch milliseconds as a string, getDa as a second
                // argument and the four suffixes in the order hrs, hr, mins, min.
                fg.setTime(
                    AppUtilities.getTimeAgo(
                        date.time.toString(),
                        item.getDa(),
                        sAgo
                    )
                )
            } else {
                fg.setTime(item.getDa())
            }
        } catch (e: Exception) {
            fg.setTime(item.getDa())
        }
        // Only WIDGET layout touches image visibility: the image shows when getNoim is exactly "0"
        // and is hidden for any other value, including null.
        if (varient == (LayoutStyle.WIDGET)) {
            if (item.getNoim() == "0") {
                fg.imageView.visibility = (View.VISIBLE)
            } else {
                fg.imageView.visibility = (View.GONE)
            }
        }
        fg.root.setTag(R.id.news_listing_position, position)
        // Only the headline matching the big-image flag is recolored; the other keeps its earlier
        // color when a recycled row switches between the two.
        if (item.isBigImageEnabled) {
            context?.let { fg.tvHeadline.setTextColor(it.getColor(R.color.color_textView)) }
        } else {
            context?.let { fg.tvHeadlineSmall.setTextColor(it.getColor(R.color.color_textView)) }
        }

        fg.viewAllText = "View all myET Stories"
        // A new listener is built on each bind from the current navigationControl and
        // newItemClickListener, so changing either later needs a rebind.
        fg.newsClickListner = com.et.reader.interfaces.NewsClickListener(context, navigationControl, newItemClickListener)
        // The label comes from this row's binding before openForYouFragment, so analytics uses the
        // clicked row's text rather than the lazily inflated binding's.
        fg.viewAllTv.setOnClickListener {
            viewAllLabel = fg.viewAllTv.getText().toString()
            openForYouFragment(this)
        }
    }

    override fun onBindPosition(d: androidx.recyclerview.widget.RecyclerView.Adapter<*>?, position: Int, o: Any?) {
        this.position = position
    }

    /**
     * Both casts are unchecked: a non-NewsItem or a binding from another layout throws
     * ClassCastException.
     */
    override fun bind(o: Any?, lm: ItemHolder2) {
        val fg = lm.binding as ItemViewForyouNewsBinding
        setData(o as NewsItem, fg)
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_foryou_news
    }

    fun getView(): View {
        return getBinding().root
    }

    private fun getBinding(): ItemViewForyouNewsBinding {
        return bindingDelegate.value
    }


    /**
     * finalLabel is the view-all text with the label appended and no separator, e.g. "View all
     * myET Stories" + "myET". Category and dimensions come only from a TabbedFragment; otherwise
     * the event carries an empty category and an empty map. The context must be an ETActivity, or
     * the cast throws.
     */
    private fun setGaForViewAll(label: String) {
        var sectionName = ""
        val finalLabel: String
        var ga: Map<String?, Any?>?
        finalLabel = (viewAllLabel ?: getBinding().viewAllTv.getText().toString()) + label
        ga = emptyMap<String?, Any?>()
        val fragment =
            (context as ETActivity).currentFragment
        if (fragment is TabbedFragment) {
            sectionName = fragment.getGaCategory().toString()
            if (fragment.getMapGaDimension() != null) ga =
                fragment.getMapGaDimension() as Map<String?, Any?>?
        }
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.trackEvent(sectionName, label, finalLabel, ga as Map<String, String>?, AnalyticsTarget.GA_SELDELIX)
    }

    companion object {
        /**
         * Analytics runs before changeFragment, while currentFragment is still the one hosting
         * this row, so the event carries that fragment's category. The holder's context must be a
         * BaseActivity.
         */
        fun openForYouFragment(holder: ForYouNewsItemViewHolder) {
            val newFragment: BaseFragment = ForYouFragment()
            newFragment.setNavigationControl2(holder.navigationControl)
            val sec = SectionItem()
            sec.setName("myET")
            newFragment.sectionItem = sec
            holder.setGaForViewAll(sec.getName())
            (holder.context as BaseActivity).changeFragment(newFragment)
        }
    }
}
