/*
 * Supplies pager pages for a list of news items, choosing a fragment type from each item's
 * template string and handing it the shared navigation control and, for most types, the section.
 * getItem builds each page and records it by position so getFragment can return the live page,
 * while destroyItem drops the entry when the pager discards that page. updateNewsList only swaps
 * the list that getCount reads, so the pager sees the change once notifyDataSetChanged runs, and
 * getItemPosition then has every page rebuilt.
 */
package com.et.reader.articleShow.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.et.reader.articleShow.fragments.ArticleShowFragment
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.ColumbiaAdFragment
import com.et.reader.fragments.FullPageAdFragment
import com.et.reader.fragments.NestedCustomWebViewFragment
import com.et.reader.fragments.ShowCaseFragment
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem

class ArticlePagerAdapter(
    fragmentManager: FragmentManager
    , var newsList: ArrayList<NewsItem>, val navigationControl: NavigationControl,
    val sectionItem: SectionItem?
) :
    FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Position-to-page map filled by getItem and emptied by destroyItem or clearViews.
     */
    private var mPageReferenceMap: MutableMap<Int, BaseFragment> = LinkedHashMap()

    fun clearViews() {
        mPageReferenceMap.clear()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        // Removing the entry after the page is destroyed means getFragment returns null for
        // positions whose page is gone.
        mPageReferenceMap.remove(position)
    }

    override fun getCount(): Int {
        return newsList.size
    }

    fun getFragment(key: Int): BaseFragment? {
        return mPageReferenceMap[key]
    }

    override fun getItem(i: Int): Fragment {
        val item = newsList[i]
        // Templates are compared ignoring case, and a null template matches none of the branches,
        // so it falls through to the default article page.
        val template = item.template
        // "News" and "PrimePlus" build the same page as the fallback at the end of getItem.
        if ("News".equals(template, ignoreCase = true)
            || "PrimePlus".equals(
                item.template, ignoreCase = true
            )
        ) {
            val fragment = ArticleShowFragment()
            fragment.navigationControl = navigationControl
            fragment.newsItem = item
            fragment.sectionItem = sectionItem
            mPageReferenceMap[i] = fragment
            return fragment
        } else if ("web".equals(template, ignoreCase = true)) {
            val fragment = NestedCustomWebViewFragment()
            fragment.navigationControl = navigationControl
            fragment.setWebUrl(item.wu)
            mPageReferenceMap[i] = fragment
            return fragment
        } else if ("Slide".equals(template, ignoreCase = true)) {
            val fragment = ShowCaseFragment()
            // When the item has no slideshow items, the fragment keeps whatever list it starts
            // with.
            if (item.slideshowItems != null)
                fragment.slideshowItems = item.slideshowItems
            fragment.navigationControl = navigationControl
            fragment.msid = item.slideGrpId
            fragment.sectionItem = sectionItem
            fragment.setSlideShowUrl(item.slideShowUrl)
            mPageReferenceMap[i] = fragment
            return fragment
        } else if ("fullpageAd".equals(template, ignoreCase = true)) {
            val fragment = FullPageAdFragment()
            fragment.navigationControl =
                navigationControl

            // A numeric id such as "123" becomes 123L, while a null or non-numeric id such as
            // "abc" leaves adId null.
            fragment.adId = item.id?.toLongOrNull()
            mPageReferenceMap[i] = fragment
            return fragment
        } else if ("col".equals(template, ignoreCase = true)) {
            val columbiaAdFragment = ColumbiaAdFragment()
            columbiaAdFragment.navigationControl = navigationControl
            columbiaAdFragment.newsItem = item
            // The ad fragment is given its own pager index i.
            columbiaAdFragment.setPosition(i)
            mPageReferenceMap[i] = columbiaAdFragment
            return columbiaAdFragment
        }
        // Any other template, for example "video", gets the same article page as "News".
        val articleShowFragment = ArticleShowFragment()
        articleShowFragment.navigationControl = navigationControl
        articleShowFragment.newsItem = item
        articleShowFragment.sectionItem = sectionItem
        mPageReferenceMap[i] = articleShowFragment
        return articleShowFragment
    }

    // Makes the pager recreate every page whenever the data set changes
    override fun getItemPosition(`object`: Any): Int {
        // Each rebuild runs destroyItem and then getItem again for the pages, so the position map
        // is refilled to match the new list.
        return POSITION_NONE
    }

    fun updateNewsList(newsList: ArrayList<NewsItem>) {
        this.newsList = newsList
    }

}
