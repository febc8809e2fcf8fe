/*
 * Routes taps on Prime Home news views by the view's tag and the NewsItem template. Slideshows,
 * live blogs and immersive web stories become fragments swapped in through the host BaseActivity.
 * Videos and live TV start VideoViewActivity, podcasts go to PodcastManager, and brief and native
 * items go through deep links. Plain web items open a Chrome tab, and any other template opens the
 * story page. Before routing, the item is marked read and the optional OnNewsItemClickedListener
 * gets its list position. Most branches cast mContext to BaseActivity, so it must be one.
 */
package com.et.reader.interfaces

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.VideoViewActivity
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.fragments.LiveBlogFragment
import com.et.reader.fragments.ShowCaseFragment
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.talrivo.PodcastManager
import com.talrivo.service.PodcastPlayable
import java.util.ArrayList
import java.util.HashMap

class PrimeHomeNewsClickListener(
    val mContext: Context,
    val mNavigationControl: NavigationControl?,
    val newsItemClickedListener: OnNewsItemClickedListener? = null,
    private val disableVerticalScroll: Boolean = false
    ) {



    /**
     * Gives the fragment this listener's NavigationControl and borrows the current fragment's
     * SectionItem when it has none, then asks the activity to show it. A null fragment is ignored.
     */
    private fun changeFragment(baseFragment: BaseFragment?) {
        baseFragment?.apply {
            navigationControl = mNavigationControl
            val currentFragment = (mContext as BaseActivity).currentFragment
            if (sectionItem == null && currentFragment != null && currentFragment.sectionItem != null) {
                sectionItem = currentFragment.sectionItem
            }
            (mContext as BaseActivity).changeFragment(this)
        }
    }

    /**
     * Adds the item id to the app's read list. When the view carries a list position under
     * news_listing_position, that position goes to the click listener; the tag must be an Int, or
     * the cast throws.
     */
    private fun handledDehighlightNews(newsItem: NewsItem, view: View) {
        ETApp.updateNewsReadList(newsItem.id)
        if (view.getTag(R.id.news_listing_position) != null) {
            val pos = view.getTag(R.id.news_listing_position) as Int
            newsItemClickedListener?.onNewsItemClicked(pos)
        }
    }
    /**
     * Puts the widget name and click source under last_widget and last_click_source on the
     * NavigationControl. With no NavigationControl, the map is built and then dropped.
     */
    private fun setCDPAnalytics(widgetName:String,clickSource:String){
        val cdpMap:HashMap<String,String> = HashMap()
        cdpMap["last_widget"] = widgetName
        cdpMap["last_click_source"] = clickSource
        if(mNavigationControl!=null){
            ClickStreamCustomDimension.setPropertiesInNavigationControl(mNavigationControl,cdpMap)
        }
    }
    fun handleClick(view: View) {
        // Only NewsItem or String tags get past this point; any other tag, including null, returns
        // at once.
        if (view.tag !is NewsItem && view.tag !is String) return
        var fragment: BaseFragment? = null
        // A String tag passes the check above but leaves newsItem null, so nothing happens for it.
        val newsItem = if (view.tag is NewsItem) view.tag as NewsItem else null
        if (newsItem != null) {
            handledDehighlightNews(newsItem, view)
            // Builds a ShowCaseFragment with a SectionItem named after the headline, loading
            // slideShowUrl for group slideGrpId. It is shown by changeFragment at the end.
            if ("slide".equals(newsItem.template, ignoreCase = true)) {
                fragment = ShowCaseFragment()
                val sectionItem = SectionItem()
                sectionItem.name = newsItem.hl
                sectionItem.defaultName = newsItem.hl
                sectionItem.templateName = "Slide"
                sectionItem.defaultUrl = newsItem.slideShowUrl
                fragment.msid = newsItem.slideGrpId
                fragment.sectionItem = sectionItem
                setCDPAnalytics("Prime Home","primehome/slideshow")
            } else if ("video".equals(newsItem.template, ignoreCase = true)) {
                // Opens VideoViewActivity directly. The fragment stays null, so the changeFragment
                // call at the end does nothing.
                setCDPAnalytics("Prime Home","primehome/video")
                val liveIntent = Intent(mContext, VideoViewActivity::class.java)
                liveIntent.putExtra("VideoDetailUrl", newsItem.videoUrl)
                liveIntent.putExtra("VIDEO_NEWS_ITEM", newsItem)
                liveIntent.putExtra("navigationIntent", mNavigationControl)
                liveIntent.putExtra("SlikePageTemplate", "video")
                mContext.startActivity(liveIntent)
            } else if ("web".equals(newsItem.template, ignoreCase = true)) {
                // Starts from the current fragment and replaces it only for immersive stories.
                // Every other web path returns before changeFragment.
                fragment = (mContext as BaseActivity).currentFragment
                // The story is immersive only when immersiveStories is "1" in any case and wu is
                // non-empty. For example, "1" with a wu gives a CustomWebViewFragment carrying the
                // immersive story cookies.
                if ("1".equals(newsItem.immersiveStories, ignoreCase = true) && !TextUtils.isEmpty(newsItem.wu)) {
                    fragment = CustomWebViewFragment()
                    fragment.setNavigationControl(mNavigationControl)
                    fragment.setWebUrl(newsItem.wu)
                    fragment.setCookies(Utility.getImmersiveStoryCookies())
                    fragment.setForImmersiveView(true)
                    setCDPAnalytics("Prime Home","primehome/immersive_stories")
                } else {
                    if (!TextUtils.isEmpty(newsItem.wu)) {
                        // We have web url to load from.
                        setCDPAnalytics("Prime Home","primehome/web")
                        // Opens wu in a Chrome tab through the current fragment; if there is no
                        // current fragment, nothing opens.
                        fragment?.openGenericChromeTab(null, mContext, mNavigationControl, newsItem.wu)
                        return
                    }
                    // Without a wu nothing opens; the current fragment is not switched to again.
                    return
                }
            } else if ("liveblog".equals(newsItem.template, ignoreCase = true)) {
                // Analytics is recorded before the URLs are checked. If neither liveblogUrl nor wu
                // is set, the fragment stays null and nothing opens.
                setCDPAnalytics("Prime Home","primehome/liveblog")
                // liveblogUrl takes priority over wu; a wu alone opens in a Chrome tab and
                // returns.
                if (!TextUtils.isEmpty(newsItem.liveblogUrl)) {
                    fragment = LiveBlogFragment()
                    fragment.setLiveBlogUrl(newsItem.liveblogUrl)
                } else if (!TextUtils.isEmpty(newsItem.wu)) {
                    fragment = (mContext as BaseActivity).currentFragment
                    if (!TextUtils.isEmpty(newsItem.wu) && fragment != null) {
                        fragment.openGenericChromeTab(null, mContext, mNavigationControl, newsItem.wu)
                    }
                    return
                }
            } else if ("Podcast".equals(newsItem.template, ignoreCase = true)) {
                // A podcast needs a non-empty videoUrl; without one a snackbar is shown and
                // nothing plays.
                if (TextUtils.isEmpty(newsItem.videoUrl)) {
                    (mContext as BaseActivity).showSnackBar("Sorry ! Can't play this audio currently. Please try after sometime")
                    return
                }
                val podcastNewsItem = Utility.preparePodcastNewsItem(newsItem)
                val podCastArrayList: ArrayList<PodcastPlayable> = ArrayList<PodcastPlayable>()
                podCastArrayList.add(podcastNewsItem)
                // The single prepared item is passed as a one-element list, starting at index 0.
                PodcastManager.showDetails(mContext, 0, podCastArrayList, true)
                setCDPAnalytics("Prime Home","primehome/podcast")
            } else if (("HomeMb" == newsItem.template) or ("HomeEb" == newsItem.template)) {
                setCDPAnalytics("Prime Home","primehome/brief")
                DeepLinkingManager.getInstance().handleDeepLinkingSupport(mContext, newsItem.wu)
            } else if ("native".equals(newsItem.template, ignoreCase = true)) {
                val webUrl = newsItem.wu
                if (!TextUtils.isEmpty(newsItem.wu)) {
                    setCDPAnalytics("Prime Home","primehome/webview")
                    DeepLinkingManager.getInstance().handleDeepLinkingSupport(mContext, if (Utils.checkUrlStarstWithDeeplink(webUrl)) webUrl else "etandroidapp://" + webUrl, mNavigationControl)
                }
            } else {
                // On the default path, a non-empty current section moves into parentSection and
                // currentSection is cleared. This changes the shared NavigationControl before the
                // story page opens.
                if (mNavigationControl != null) {
                    val parentSection = mNavigationControl.currentSection
                    if (!TextUtils.isEmpty(parentSection)) {
                        mNavigationControl.parentSection = parentSection
                        mNavigationControl.currentSection = ""
                    }
                }
                setCDPAnalytics("Prime Home","primehome/news")
                (mContext as BaseActivity).launchStoryPage(newsItem, mNavigationControl, disableVerticalScroll)
                // Returns before changeFragment, because the activity itself launches the story
                // page.
                return
            }
            // Reached for slide, liveblog with a liveblogUrl, immersive web, podcast, brief,
            // native and liveblog with no URLs. Only the first three set a fragment; the rest pass
            // null, which is ignored.
            changeFragment(fragment)
        }
    }

    /**
     * Starts VideoViewActivity in live TV mode with the given Slike id, using the view's context
     * rather than mContext. A null view does nothing.
     */
    fun openLiveTv(view: View?, slikeId: String?) {
        if (view != null) {
            val liveIntent = Intent(view.context, VideoViewActivity::class.java)
            liveIntent.putExtra("SlikeIDVideo", slikeId)
            liveIntent.putExtra("SlikePageTemplate", "LiveTv")
            liveIntent.putExtra("IsLiveTV", true)
            view.context.startActivity(liveIntent)
        }
    }

}
