/*
 * Pages print-edition sections in a ViewPager, one page for each key of itemList, with that key's
 * stories on the page. instantiateItem inflates child_item_view_print_home, and when the section
 * has stories setData fills llPrintNewsContainer with a PrintFrontItemView for the first story and
 * a PrintPrimeHomeBasicItemView for each later one. It then wires a button that logs an analytics
 * event and opens EditionContainerFragment for that section. The root view serves as the page key
 * that isViewFromObject compares and destroyItem removes, and every page reports 0.9 of the pager
 * width.
 */
package com.et.reader.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ChildItemViewPrintHomeBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.edition.EditionContainerFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.views.item.PrintFrontItemView
import com.et.reader.views.item.PrintPrimeHomeBasicItemView
import java.util.ArrayList
import java.util.LinkedHashMap

class PrintEditionPrimeAdapter(
    var context: Context,
    var itemList: LinkedHashMap<String, ArrayList<NewsItem>>
) : PagerAdapter() {

    lateinit var binding: ChildItemViewPrintHomeBinding

    /**
     * Requires a non-empty list, because index 0 is read without a check; instantiateItem only
     * calls this when the list is not empty.
     */
    private fun setData(
        newsItems: ArrayList<NewsItem>,
        itemBinding: ChildItemViewPrintHomeBinding,
        sn: String
    ) {
        val newsItem = newsItems[0]
        // Every story in the section receives the whole section list as its newsCollection.
        newsItem.newsCollection = newsItems
        val view = PrintFrontItemView(context, newsItems.size, sn)
        val navigationControl = NavigationControl()
        view.setNavigationControl(navigationControl)
        view.position = 0
        val itemView = view.getItemView(newsItem)
        // One params object serves all children: full width, with height wrapping the content.
        val layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        itemBinding.llPrintNewsContainer.addView(itemView, layoutParams)

        val size = newsItems.size
        // Starts at 1 because index 0 was drawn as the front view; with a single story the loop
        // body never runs.
        for (j in 1 until size) {
            val newsItem1 = newsItems[j]
            newsItem1.newsCollection = newsItems
            val view4 = PrintPrimeHomeBasicItemView(context)
            val navigationControl4 = NavigationControl()
            view4.setNavigationControl(navigationControl4)
            // The position is the story's index within the section, matching the 0 given to the
            // lead view.
            view4.position = j
            val itemView4 = view4.getItemView(newsItem1)

            itemBinding.llPrintNewsContainer.addView(itemView4, layoutParams)
        }

        // Puts the section name into the button's format string.
        itemBinding.tvButton.text = String.format(
            context.getString(R.string.print_edition_prime_btn_text),
            sn
        )
        itemBinding.tvButton.setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent(
                "HP_Print Edition",
                "Click",
                sn + "_CTA_readfull",
                GADimensions.getSubscriberHomeGADimension(null, context),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

            // The arguments are set twice: first b with the deeplink, then bundle2, which adds the
            // two tab names and copies in b, so the final arguments hold all three keys.
            val b = Bundle()
            b.putString("deeplink", sn)
            val obj = EditionContainerFragment()
            obj.setArguments(b)
            val sectionItem = SectionItem()
            // The fragment's section takes the epaper feed URL from RootFeedManager as its default
            // URL.
            sectionItem.defaultUrl = RootFeedManager.getInstance().getEpaperFeedUrl()
            sectionItem.templateName = "PrintEditionTab"
            obj.sectionItem = sectionItem
            val bundle2 = Bundle()
            bundle2.putString("l1_tab", "Print Edition")
            bundle2.putString("l2_tab", sn)
            bundle2.putAll(b)
            obj.setArguments(bundle2)
            (context as BaseActivity).changeFragment(obj, null, false, true)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        // For an empty map both branches give 0.
        return if(itemList.isEmpty())0 else itemList.size
    }

    override fun getPageWidth(position: Int): Float {
        // Each page takes 0.9 of the pager width, so part of the next page stays in view.
        return 0.9f
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ChildItemViewPrintHomeBinding>(LayoutInflater.from(context), R.layout.child_item_view_print_home, container, false)

        // itemList is a LinkedHashMap, so elementAt walks keys in insertion order and pages follow
        // the order in which sections were added.
        val sn: String  = itemList.keys.elementAt(position)

        // getValue cannot miss here because sn comes from the map's own keys.
        val list = itemList.getValue(sn) as ArrayList<NewsItem>
        // An empty section still produces a page, just without stories or a wired button.
        if(list.isNotEmpty()){
            setData(list, binding!!, sn)
        }

        val rootView: View = binding.getRoot()
        // The page adds itself to the container and returns its root view as the key object.
        container.addView(rootView)
        return rootView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
