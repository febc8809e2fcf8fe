package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.quickReads.revamp.adapter.QRPagerAdapter
import com.et.reader.quickReads.revamp.listeners.QRNewsUiListener
import com.et.reader.quickReads.revamp.view.QRFullStoryFragment
import com.et.reader.quickReads.revamp.view.QRListFragment

import java.util.ArrayList

/**
 * Two-page ViewPager adapter of the brief screen: page 0 is the brief list, page 1 the container
 * the selected article is placed in (the page-change callback loads it there).
 */
class BriefPagerAdapter(
    val hostFragment: BriefPagerFragment,
    val defaultUrl: String,
    val archiveUrl: String?,
    val defaultName: String,
    val newsUiListener: QRNewsUiListener,
    private val fragmentListener: QRPagerAdapter.QRFragmentListener
) : FragmentStatePagerAdapter(hostFragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Created once and returned for every page but 0; articles are placed in its child manager, so
     * it must stay this same instance.
     */
    val containerFragment: QRFullStoryFragment = QRFullStoryFragment.newInstance()

    var listFragment: QRListFragment? = null
    private var navControl: NavigationControl? = null
    var articleFragment: Fragment? = null
    var currentPosition = 0
    lateinit var briefNewsList: ArrayList<BusinessObject>

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        if (position != 0) {
            return containerFragment
        }
        // Rebuilt each time the pager creates page 0, replacing the stored reference.
        val fragment = QRListFragment()
        listFragment = fragment
        // Position and list updates are recorded here before being passed on to the caller's
        // listener.
        fragment.qrNewsListener = object : QRNewsUiListener {
            override fun currentVisibleNewsItemPosition(position: Int) {
                setCurrentItemPosition(position)
                newsUiListener.currentVisibleNewsItemPosition(position)
            }

            override fun onItemClicked(item: NewsItem?) {
                newsUiListener.onItemClicked(item)
            }

            override fun updateBriefNewsList(mBriefNewsList: ArrayList<BusinessObject>) {
                briefNewsList = mBriefNewsList
                newsUiListener.updateBriefNewsList(mBriefNewsList)
            }
        }
        fragment.setSectionData(defaultUrl, archiveUrl, defaultName)
        // Applied only if a navigation control was set before this page was created.
        navControl?.let {
            fragment.mNavigationControl = it
        }
        return fragment
    }

    fun setNavigationControl(navigationControl: NavigationControl?) {
        navControl = navigationControl
    }

    fun isBriefNewsListInitialized(): Boolean {
        return ::briefNewsList.isInitialized
    }

    fun setCurrentItemPosition(position: Int) {
        currentPosition = position
        // Swipe input is turned off while the current item is an "mrec" entry.
        fragmentListener.handleUserInput(!isMrecItem())
    }

    /**
     * Called when the pager leaves the article page: a pending auto rating prompt of the shown
     * article is dismissed.
     */
    fun removeArticle() {
        val fragment = articleFragment
        if (fragment is ArticleHolderFragment) {
            fragment.dismissAutoArticleRatingView()
        }
    }

    fun resetPages() {
        removeArticle()
    }

    private fun isMrecItem(): Boolean {
        // Before any list arrives, swiping stays enabled.
        if (!::briefNewsList.isInitialized) {
            return false
        }
        val item = briefNewsList[currentPosition] as NewsItem
        return item.template.equals("mrec", ignoreCase = true)
    }
}
