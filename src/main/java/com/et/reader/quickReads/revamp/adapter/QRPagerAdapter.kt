/*
 * Backs a two-page ViewPager2 inside QRNewsFragment: page 0 is a QRListFragment of brief news, and
 * page 1 is a QRFullStoryFragment. The list page reports its data and visible position through a
 * wrapping listener, which stores them in briefNewsList and currentPos before forwarding.
 * loadFullStory opens the current item as an ArticleHolderFragment inside the attached full-story
 * page. setCurrentPosition tells the host to block paging while an mrec item is showing. Until
 * setNewsList has run, both loadFullStory and the swipe check do nothing.
 */
package com.et.reader.quickReads.revamp.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.quickReads.revamp.listeners.QRNewsUiListener
import com.et.reader.quickReads.revamp.view.QRFullStoryFragment
import com.et.reader.quickReads.revamp.view.QRListFragment
import com.et.reader.quickReads.revamp.view.QRNewsFragment

import java.util.ArrayList

class QRPagerAdapter(
    val context: QRNewsFragment,
    val defaultUrl: String,
    val archiveUrl: String?,
    val defaultName: String,
    val qrNewsUiListener: QRNewsUiListener,
    private val qrFragmentListener: QRFragmentListener
) : FragmentStateAdapter(context) {
    /**
     * Latest instance created for position 1 and any other; loadFullStory places articles in the
     * child manager of the one the pager has attached.
     */
    private var qrFullStoryFragment = QRFullStoryFragment.newInstance()

    /**
     * Set when the pager creates page 0 and null until then, so handlePagingOperation is a no-op
     * before that.
     */
    var qrListFragment: QRListFragment? = null
    var navigationControl: NavigationControl? = null
    /**
     * Last ArticleHolderFragment placed by loadFullStory; dismissAutoArticleRating acts on it.
     */
    var baseFragment: BaseFragment? = null
    /**
     * Index into briefNewsList of the item the list reports as visible; starts at 0.
     */
    var currentPos = 0
    /**
     * Filled by setNewsList from the list listener; readers check isInitialized and return early
     * until then.
     */
    lateinit var briefNewsList: ArrayList<BusinessObject>

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> {
                qrListFragment = QRListFragment()
                // Wraps the outer listener so the adapter records position and list first, keeping
                // currentPos and briefNewsList current before the host reacts.
                qrListFragment?.qrNewsListener = object : QRNewsUiListener {
                    override fun currentVisibleNewsItemPosition(pos: Int) {
                        setCurrentPosition(pos)
                        qrNewsUiListener.currentVisibleNewsItemPosition(pos)
                    }

                    override fun onItemClicked(newsItem: NewsItem?) {
                        qrNewsUiListener.onItemClicked(newsItem)
                    }

                    override fun updateBriefNewsList(arrayList: ArrayList<BusinessObject>) {
                        setNewsList(arrayList)
                        qrNewsUiListener.updateBriefNewsList(arrayList)
                    }

                }
                qrListFragment?.setSectionData(defaultUrl, archiveUrl, defaultName)
                navigationControl?.let {
                    qrListFragment?.mNavigationControl = it
                }
                return qrListFragment!!
            }
            1 -> {
                qrFullStoryFragment = QRFullStoryFragment.newInstance()
                return qrFullStoryFragment
            }
            else -> {
                qrFullStoryFragment = QRFullStoryFragment.newInstance()
                return qrFullStoryFragment
            }
        }
    }

    fun loadFullStory() {
        if (!::briefNewsList.isInitialized) {
            return
        }
        val businessObject = briefNewsList.get(currentPos)
        val item = businessObject as NewsItem
        // Ad slots whose template is mrec, in any letter case, have no article to show.
        if (item.template.equals("mrec", ignoreCase = true)) {
            return
        }

        if (context.activity is BaseActivity) {
            // Finds the full-story page the pager has actually attached among the host's children;
            // if none is attached yet, nothing is loaded.
            val fullStoryFragment = context.childFragmentManager.fragments
                .filterIsInstance<QRFullStoryFragment>().firstOrNull() ?: return
            val articleShowsFragment = ArticleHolderFragment()
            baseFragment = articleShowsFragment
            articleShowsFragment.setClickedNewsItemId(item.id)
            articleShowsFragment.setNewsItem(
                item,
                false
            )
            articleShowsFragment.setClickedItemPrime(item.isPrimeArticle)
            articleShowsFragment.setClickedItemPrimePlus(item.isPrimePlusArticle)
            // Puts the article into content_frame of that page's own child manager, replacing any
            // earlier one; commitAllowingStateLoss does not throw if the host state is already
            // saved.
            val beginTransaction = fullStoryFragment.childFragmentManager.beginTransaction()
            beginTransaction?.replace(
                R.id.content_frame,
                baseFragment!!
            )
            beginTransaction?.commitAllowingStateLoss()
        }
    }

    interface QRFragmentListener {
        fun handleUserInput(shouldEnable: Boolean)
    }

    fun setCurrentPosition(pos: Int) {
        currentPos = pos
        // Swipe stays enabled unless the new item is an mrec; for example, pos 3 with template
        // MREC sends handleUserInput(false).
        qrFragmentListener.handleUserInput(!shouldDisableSwipeOnViewPager())
    }


    fun setNewsList(arrayList: ArrayList<BusinessObject>) {
        briefNewsList = arrayList
    }

    fun handlePagingOperation(condition: Boolean) {
        qrListFragment?.let {
            it.handlePaging(condition)
        }
    }

    /**
     * Does nothing unless an article has been loaded, since baseFragment is only set in
     * loadFullStory.
     */
    fun dismissAutoArticleRating() {
        baseFragment?.let {
            when (it) {
                is ArticleHolderFragment -> {
                    it.dismissAutoArticleRatingView()
                }
            }
        }
    }

    /**
     * Returns false before the list is set, so paging stays enabled until data arrives.
     */
    private fun shouldDisableSwipeOnViewPager(): Boolean {
        if (!::briefNewsList.isInitialized) {
            return false
        }
        val businessObject = briefNewsList.get(currentPos)
        val item = businessObject as NewsItem
        return item.template.equals(
            "mrec",
            ignoreCase = true
        )
    }
}
