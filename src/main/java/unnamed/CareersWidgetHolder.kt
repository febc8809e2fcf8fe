/*
 * Supplies pages to a ViewPager in one of two modes fixed at construction. The two-argument
 * constructor binds a list of CourseItem cards, while the no-argument one expects data to hold a
 * LinkedHashMap from section name to a list of NewsItem, with one page of stories per entry.
 * getCount and instantiateItem branch on viewType the same way. Every page root is added to the
 * container and returned as the page key, which isViewFromObject matches by identity and
 * destroyItem later removes.
 */
package unnamed

import com.et.reader.activities.databinding.ChildItemViewPrintHomeBinding
import com.et.reader.activities.databinding.ExploreCourseItemViewBinding
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.et.reader.views.item.PrintPrimeHomeBasicItemView as NewsItemView
import com.et.reader.util.Utility

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.et.reader.activities.R
import com.et.reader.models.CourseItem
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem

class CareersWidgetHolder : PagerAdapter {

    // 0: list of course items, 1: print edition sections keyed by name
    val viewType: Int
    lateinit var context: Context
    /**
     * Typed Any? so it can hold either shape; each branch casts it to the type its viewType
     * expects, so a mismatch throws ClassCastException.
     */
    var data: Any? = null

    constructor(context: Context, data: ArrayList<*>?) : super() {
        viewType = 0
        this.context = context
        this.data = data
    }

    constructor() : super() {
        viewType = 1
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return when (viewType) {
            // A null course list counts as zero pages.
            0 -> (data as List<*>?)?.size ?: 0
            else -> (data as LinkedHashMap<*, *>).let {
                // Both arms give the map size (an empty map gives 0), so three sections give three
                // pages.
                if (it.isNotEmpty()) it.size else 0
            }
        }
    }

    override fun getPageWidth(position: Int): Float {
        return when (viewType) {
            // Section pages take 90% of the pager width, so the edge of the next section shows
            // beside the current one.
            1 -> 0.9f
            else -> super.getPageWidth(position)
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Matches by identity against the root returned from instantiateItem.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (viewType == 0) {
            // Inflated with attachToRoot false; the root is added to the container explicitly
            // below.
            val itemBinding = DataBindingUtil.inflate<ExploreCourseItemViewBinding>(
                LayoutInflater.from(context),
                R.layout.explore_course_item_view,
                container,
                false,
                null
            ) as ExploreCourseItemViewBinding
            (data as List<*>?)?.let { courses ->
                val item = courses[position] as CourseItem?
                itemBinding.executePendingBindings()
                val titleView = itemBinding.itemRating
                val sourceView = itemBinding.itemTag
                val tag = item?.tag
                // The tag, and below it the rating, is shown only when non-null and non-empty;
                // otherwise the view is GONE and takes no space in the card.
                if (tag != null && tag.isNotEmpty()) {
                    sourceView.visibility = (View.VISIBLE)
                    sourceView.text = tag
                } else {
                    sourceView.visibility = View.GONE
                }
                val rating = item?.rating
                if (rating != null && rating.isNotEmpty()) {
                    titleView.visibility = View.VISIBLE
                    titleView.text = rating
                } else {
                    titleView.visibility = View.GONE
                }
                itemBinding.itemCategory.text = item?.category
                itemBinding.itemTopic.text = item?.topic
                itemBinding.itemCta.text = item?.ctaText

                // The dark-theme image falls back to the normal image when imgDark is null.
                Utility.setImageWithGlide(
                    itemBinding.itemImage,
                    item?.img,
                    item?.imgDark ?: item?.img
                )
                itemBinding.root.setOnClickListener(CourseClickListener(0, this, item))
                container.addView(itemBinding.root)
            }
            return itemBinding.root
        } else {
            val child = DataBindingUtil.inflate<ChildItemViewPrintHomeBinding>(
                LayoutInflater.from(context),
                R.layout.child_item_view_print_home, container, false, null
            ) as ChildItemViewPrintHomeBinding
            val printMap = data as LinkedHashMap<*, *>
            // LinkedHashMap keys come in insertion order, so position 0 is the first section
            // inserted; elementAt walks the key iterator up to position.
            val key = printMap.keys.elementAt(position) as String
            // The key was taken from the map's own keys, so getValue finds it; the value must be
            // an ArrayList of NewsItem or the cast fails.
            val newsList = (printMap as Map<String, Any?>).getValue(key) as ArrayList<NewsItem>

            // With an empty story list, the page is still added and returned, but it shows no
            // stories and its button is left unset.
            if (!newsList.isEmpty()) {
                val layout: LinearLayout = child.llPrintNewsContainer
                val item: NewsItem = newsList[0]
                // Every story, the header included, is given the whole section list.
                item.setNewsCollection(newsList)

                // The first story becomes a header view built at position 0 with the section key
                // and story count.
                val firstView = NewsItemAdapter(
                    context,
                    key,
                    newsList.size
                ).apply {
                    setNavigationControl(NavigationControl())
                    setPosition(0)
                }.createHeaderView(item)
                // -1 is MATCH_PARENT width and -2 WRAP_CONTENT height; the same params object is
                // reused for every row.
                val params = LinearLayout.LayoutParams(-1, -2)
                layout.addView(firstView, params)

                // The remaining stories follow as rows with their own index, so four stories give
                // the header plus rows at positions 1 to 3.
                for (i in 1 until newsList.size) {
                    val newsItem = newsList[i]
                    newsItem.setNewsCollection(newsList)
                    val view = NewsItemView(context).apply {
                        pageName = ""
                        setNavigationControl(NavigationControl())
                        this.position = i
                    }
                    layout.addView(view.getItemView(newsItem), params)
                }

                // The button label is the format string filled with the section key.
                child.tvButton.let { button ->
                    button.setText(
                        String.format(
                            context.getString(R.string.print_edition_prime_btn_text),
                            key
                        )
                    )
                    button.setOnClickListener(
                        ActionClickListener3(
                            8,
                            key,
                            this
                        )
                    )
                }
            }
            val root = child.root
            container.addView(root)
            return root
        }
    }
}
