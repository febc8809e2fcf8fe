/*
 * Drives the toolbar above the article pager: for the page in view it picks which action icons
 * show, from the page template, the article state (prime or not), sign-in and subscription status,
 * feed config and a remote-config switch. It also wires those icons to share, bookmark, comments,
 * the font sheet, rating, gifting, the ad-free subscription flow and login. Most methods find the
 * page in view through getCurrentFragment and getCurrentNewsItem, which read the stored binding.
 * The list passed to setUpActionBar is the fallback when no article fragment resolves.
 * setUpActionBar must run first because it sets navigationControl, which sharing from the gifting
 * listener reads. clearData nulls the binding and context, so later header updates return early
 * until setBinding supplies a new binding.
 */
package com.et.reader.articleShow.model

import com.et.reader.helper.SubscriptionHelper
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.et.reader.activities.ETActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.fragments.ArticleGiftingBottomSheet
import com.et.reader.articleShow.fragments.ArticleGiftingBreachBottomSheet
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.articleShow.fragments.ArticleShowFragment
import com.et.reader.articleShow.fragments.showArticleRating
import com.et.reader.articleShow.model.state.ArticleState
import com.et.reader.articleShow.model.state.FreeArticleState
import com.et.reader.articleShow.model.state.PrimeArticleState
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.CommentFragment
import com.et.reader.fragments.NewsBaseFragment
import com.et.reader.gifting.model.pojo.ArticleGiftSubscriptionModel
import com.et.reader.gifting.model.pojo.GiftStoryModel
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.articlerating.RatingDTO
import com.et.reader.models.prime.GiftStoryOutput
import com.et.reader.models.prime.GiftStoryRequest
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import unnamed.ArticleAnalytics
import unnamed.AppContextHolder
import unnamed.AppScopeHolder
import unnamed.AppUtils
import unnamed.AppUtilities
import com.et.reader.manager.ArticleRatingManager
import com.et.reader.bookmarks.managers.BookmarkManager
import com.et.reader.activities.databinding.BottomSheetFontSettingsBinding
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.DeviceResourceManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.et.reader.analytics.GaModel
import unnamed.GiftingConfig
import unnamed.HostActivity
import unnamed.LoginStatusListener
import com.et.reader.helper.PrimeHelper
import com.et.reader.manager.ArticleRatingManager.RatingType
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.listener.BookmarkResultListener
import com.et.reader.activities.databinding.FragmentArticleHolderBinding
import unnamed.SectionPagerAdapter2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.et.reader.listener.OnSingleClickListener as SingleClickListener
import com.et.reader.sso.library.manager.TILSDKSSOManager

/**
 * One helper serves one pager screen. As a LoginStatusListener it reacts only to a reported login;
 * a logout leaves the header as it is. After clearData, the view-updating methods find no binding
 * and return early. The gifting paths still cast mContext to HostActivity.
 */
class ArticleShowHelper(
    var mBinding: FragmentArticleHolderBinding?,
    var mContext: Context?
) : LoginStatusListener {

    /**
     * This is a second reference initialised from mBinding. clearData and setBinding change only
     * this one, and every view update reads this one, so mBinding keeps the value given to the
     * constructor.
     */
    private var binding: FragmentArticleHolderBinding? = mBinding
    var mBottomSheetDialog: BottomSheetDialog? = null
    lateinit var navigationControl: NavigationControl
    /**
     * setUpActionBar replaces this with the caller's own list, not a copy, so the clear() in
     * clearData also empties that caller's list. getCurrentNewsItem reads it only when the current
     * page has no article fragment.
     */
    private var mFinalNewsList = ArrayList<NewsItem>()
    /**
     * This is the last item updateActionBarCta applied. A later call with an equal item, compared
     * with equals, is skipped unless isStoryRefreshed is true.
     */
    var previousNewsItem: NewsItem? = null
    /**
     * Drops the view binding, the context and the font sheet so the helper stops holding them past
     * the screen's life. Header updates need setBinding before they work again. The gifting
     * listener's share does nothing while mContext is null.
     */
    fun clearData() {
        binding = null
        mContext = null
        mBottomSheetDialog = null
        mFinalNewsList.clear()
    }

    /**
     * The bookmark manager singleton is fetched on first use and then reused for both the status
     * check and the add or delete calls.
     */
    val bookmarkManager: BookmarkManager by lazy { BookmarkManager.getInstance() }

    /**
     * Sets every header icon for the page the pager shows now, attaches the click handlers, and
     * records navigationControl and the news list for later calls. An empty list returns before
     * navigationControl is assigned, leaving the lateinit field unset for the gifting listener.
     * viewPager.currentItem must be a valid index into finalNewsList.
     */
    fun setUpActionBar(
        context: Context,
        binding: FragmentArticleHolderBinding,
        finalNewsList: ArrayList<NewsItem>,
        navigationControl: NavigationControl
    ) {
        val viewPager = binding.vpNewsDetail
        if (finalNewsList.isEmpty()) {
            return
        }
        this.navigationControl = navigationControl
        val view5 = binding.actionAdFree
        val imgSlideShowShare = binding.actionShare
        val imgArticleImageShare = binding.actionGift
        val imgCommentShare = binding.actionCommentCountTv
        val imgArticleShare = binding.actionFont
        val imgArticleRating = binding.actionStar
        val imgBookmarkArticle = binding.actionBookmark
        // imgSlideShowShare and imgArticleSave both refer to the actionShare view. Within one
        // branch, whichever visibility is written last to either name is the one that sticks.
        val imgArticleSave = binding.actionShare
        val imgLogin = binding.actionSignIn
        // The ad-free CTA label comes from the root feed. Without a label it stays empty, and
        // showAdFreeHeader then keeps the CTA hidden whatever it is asked.
        var adTrialText = ""
        val newsItem = finalNewsList[viewPager.currentItem]
        this.mFinalNewsList = finalNewsList
        val headerText = RootFeedManager.instance.removeAdCTA
        if (headerText != null) {
            adTrialText = headerText
        }
        view5.text = adTrialText
        // This is null when the current page is not an ArticleShowFragment. The state is then null
        // too, and a page with an ordinary template falls into the last branch below.
        val articleShowFragmentCurrent = getCurrentFragment(viewPager.currentItem, binding)
        val articleStateCurrent = articleShowFragmentCurrent?.currentArticleState

        // Web, slideshow and full-page-ad pages get only the share icon. Traced through the shared
        // actionShare view: "web" ends VISIBLE, "fullpageAd" ends GONE, and "Slide" ends VISIBLE
        // again after the Slide check. Matching ignores case, so "SLIDE" counts as a slideshow.
        if ("web".equals(newsItem.template,
                ignoreCase = true
            ) || "Slide".equals(
                newsItem.template,
                ignoreCase = true
            ) || "fullpageAd".equals(newsItem.template, ignoreCase = true)
        ) {
            imgSlideShowShare.visibility = View.GONE
            imgCommentShare.visibility = View.GONE
            imgBookmarkArticle.visibility = View.GONE
            imgArticleShare.visibility = View.GONE
            imgArticleImageShare.visibility = View.GONE
            imgArticleRating.visibility = View.GONE
            imgArticleSave.visibility = View.VISIBLE
            imgLogin.visibility = View.GONE
            showAdFreeHeader(false)
            if ("fullpageAd".equals(newsItem.template, ignoreCase = true)) {
                imgArticleSave.visibility = View.GONE
            }
            if ("Slide".equals(newsItem.template, ignoreCase = true)) {
                imgSlideShowShare.visibility = View.VISIBLE
            }
        } else if (articleStateCurrent is PrimeArticleState) {
            // Prime-gated icons show when feed config grants the article feature, or when a
            // logged-in user opens an article flagged free. For example, feature not granted, user
            // logged in and isFreeArticle true gives showPrimeIcon true.
            var showPrimeIcon = showHeaderOptions(newsItem)
            PrimeHelper.getInstance()
            showPrimeIcon = showPrimeIcon or (AppUtilities.isUserLoggedIn() && newsItem.isFreeArticle)
            imgBookmarkArticle.visibility = if (showPrimeIcon) View.VISIBLE else View.GONE
            ArticleRatingManager.instance
            // rating is offered on prime articles only to logged-in users
            val isRatingVisible = if (RemoteConfigHelper.getBooleanValue("is_article_rating_enabled") && showPrimeIcon) {
                PrimeHelper.getInstance()
                AppUtilities.isUserLoggedIn()
            } else {
                false
            }
            imgArticleRating.visibility = if (isRatingVisible) View.VISIBLE else View.GONE
            imgArticleShare.visibility = if (showPrimeIcon) View.VISIBLE else View.GONE
            imgCommentShare.visibility = if (showPrimeIcon) View.VISIBLE else View.GONE
            imgArticleImageShare.visibility = if (showPrimeIcon) View.VISIBLE else View.GONE
            imgSlideShowShare.visibility = View.GONE
            // With no SSO user, the sign-in button takes the share icon's place; once a user
            // exists, share returns and sign-in hides. loginStatus flips the same pair when a
            // login is reported later.
            if (TILSDKSSOManager.getInstance().getCurrentUserDetails() == null) {
                imgLogin.visibility = View.VISIBLE
                imgArticleSave.visibility = View.GONE
            } else {
                imgArticleSave.visibility = View.VISIBLE
                imgLogin.visibility = View.GONE
            }
        } else {
            // Non-prime articles, including pages with no resolved state, always get the bookmark,
            // font, comment and share icons. Gifting stays hidden, and rating depends on the
            // remote switch plus feature access.
            imgBookmarkArticle.visibility = View.VISIBLE
            imgArticleShare.visibility = View.VISIBLE
            ArticleRatingManager.instance
            imgArticleRating.visibility =
                if (RemoteConfigHelper.getBooleanValue("is_article_rating_enabled") &&
                    showHeaderOptions(newsItem)
                ) View.VISIBLE else View.GONE
            imgCommentShare.visibility = View.VISIBLE
            imgArticleImageShare.visibility = View.GONE
            imgSlideShowShare.visibility = View.GONE
            imgArticleSave.visibility = View.VISIBLE
            imgLogin.visibility = View.GONE
        }

        // This runs after every branch with false, so the ad-free CTA always starts hidden here.
        // updateActionBar, updateActionBarCta and setCommentsCount may show it later for non-prime
        // pages.
        showAdFreeHeader(false)
        // Each handler casts the captured context to HostActivity or ETActivity when tapped. A
        // context of another type throws at tap time, not during setup.
        binding.backIcon.setOnClickListener {
            (context as HostActivity).onBackPressed()
        }

        // Shares with an empty gift id, so the shared link carries no gift parameter. Only the
        // gifting listener passes a real id.
        imgArticleSave.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                shareArticle(context, navigationControl, "")
            }
        })
        // imgArticleShare is bound to actionFont. Tapping it logs the font event and shows the
        // font sheet, if setUpChangeFont has built one.
        imgArticleShare.setOnClickListener {
            setUpActionBarBookmarkChangeFont(context)
        }
        imgBookmarkArticle.setOnClickListener {
            setUpActionBarOpenLoginOrBookmark(context, navigationControl)
        }
        // The gift icon hands off to giftPrimeArticle, which asks the current article fragment to
        // check the user's gift limit against the feed's endpoint.
        imgArticleImageShare.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                giftPrimeArticle(context)
            }
        })
        // The item is resolved at tap time rather than captured at setup, so comments follow
        // whichever page is current when tapped. Nothing opens if no item resolves.
        imgCommentShare.setOnClickListener {
            val currentItem = getCurrentNewsItem()
            if (currentItem != null) {
                viewAllComments(
                    context,
                    navigationControl,
                    currentItem
                )
            }
        }
        imgArticleRating.setOnClickListener {
            setUpActionBarCompat(context, binding)
        }
        view5.setOnClickListener {
            setUpActionBarLaunchAdFree(context)
        }
        imgLogin.setOnClickListener {
            setUpActionBarLoginTop(context)
        }
        // The returned model is discarded. The call still makes sure FirebaseAnalyticsManager.mInstance and
        // mFirebaseAnalytics are set before any click handler needs them.
        getGa4LoginProperties("")
    }

    /**
     * Sets only the bookmark icon, from the saved or unsaved status the bookmark manager reports
     * to the callback. An item with an empty id leaves the icon untouched. An exception thrown
     * while checking resets it to the unsaved icon. The binding is captured first, so the callback
     * still draws on it even if clearData runs meanwhile.
     */
    fun updateBookmarkActionItem(newsItem: NewsItem) {
        val dataBinding = binding ?: return
        try {
            if (!TextUtils.isEmpty(newsItem.id)) {
                bookmarkManager.isBookmarked(
                    newsItem,
                    object : BookmarkResultListener {
                        override fun resultStatus(isBookmarked: Boolean) {
                            if (isBookmarked) {
                                dataBinding.actionBookmark.setImageResource(R.drawable.ic_bookmarked_black)
                            } else {
                                dataBinding.actionBookmark.setImageResource(R.drawable.ic_bookmark_storypage)
                            }
                        }
                    })
            }
        } catch (e: Exception) {
            dataBinding.actionBookmark.setImageResource(R.drawable.ic_bookmark_storypage)
        }
    }

    /**
     * Calls cancelPendingTasks on the fragments cached at the current position and its two
     * neighbours. A null or differently typed adapter, or any exception at a position, is
     * swallowed and that position skipped. Cached fragments that are not ArticleShowFragment are
     * left alone.
     */
    fun handleArticleRating(componentDataBindingUtil: FragmentArticleHolderBinding) {
        // the current page and its neighbours
        for (i in -1..1) {
            var articleFragment: BaseFragment? = null
            try {
                val pagerAdapter: PagerAdapter? = componentDataBindingUtil.vpNewsDetail.adapter
                val sectionPagerAdapter: SectionPagerAdapter2? =
                    pagerAdapter as SectionPagerAdapter2?
                articleFragment = sectionPagerAdapter!!
                    .getCachedFragment(componentDataBindingUtil.vpNewsDetail.currentItem + i)
            } catch (e: Exception) {
            }
            if (articleFragment is ArticleShowFragment) {
                articleFragment.cancelPendingTasks()
            }
        }
    }

    /**
     * updates the header from fragment by this listener
     */
    fun updateActionBar(
        position: Int,
        pagerList: ArrayList<NewsItem>
    ) {
        // Re-derives the header for the page at position, using the template from
        // pagerList[position], so position must be within that list. Unlike setUpActionBar, "col"
        // pages also get the share-only header. With no binding, nothing changes.
        val componentDataBindingUtil =
            binding ?: return
        val viewPager = componentDataBindingUtil.vpNewsDetail
        val imgArticleImageShare = componentDataBindingUtil.actionGift
        val imgArticleRating = componentDataBindingUtil.actionStar
        val imgArticleShare = componentDataBindingUtil.actionFont
        val imgBookmarkArticle = componentDataBindingUtil.actionBookmark
        val imgSlideShowShare = componentDataBindingUtil.actionShare
        val llLogin = componentDataBindingUtil.actionSignIn
        val imgCommentShare = componentDataBindingUtil.actionCommentCountTv
        val imgArticleSave = componentDataBindingUtil.actionShare
        // The cast requires the pager's adapter to be a SectionPagerAdapter2; any other adapter
        // throws here before any icon changes.
        val sectionPagerAdapter = viewPager.adapter as SectionPagerAdapter2
        val item = pagerList[position]
        // The same trace holds here through the shared actionShare view. "web" and "col" end with
        // share VISIBLE, "fullpageAd" ends with it GONE, and "Slide" ends VISIBLE after the Slide
        // check.
        if ("web".equals(item.template,
                ignoreCase = true
            ) ||
            "Slide".equals(
                item.template,
                ignoreCase = true
            ) ||
            "fullpageAd".equals(
                item.template, ignoreCase = true
            ) || "col".equals(item.template, ignoreCase = true)
        ) {
            imgCommentShare.visibility = View.GONE
            imgBookmarkArticle.visibility = View.GONE
            imgArticleShare.visibility = View.GONE
            imgArticleImageShare.visibility = View.GONE
            imgArticleRating.visibility = View.GONE
            imgSlideShowShare.visibility = View.GONE
            imgArticleSave.visibility = View.VISIBLE
            llLogin.visibility = View.GONE
            showAdFreeHeader(false)
            if ("fullpageAd".equals(item.template, ignoreCase = true)) {
                imgArticleSave.visibility = View.GONE
            }
            if ("Slide".equals(item.template, ignoreCase = true)) {
                imgSlideShowShare.visibility = View.VISIBLE
            }
            return
        }
        // The page's fragment comes from the adapter. A page that is not an ArticleShowFragment,
        // or one whose state is not yet set, returns with the icons left exactly as the previous
        // page had them.
        val articleFragment =
            sectionPagerAdapter.instantiateItem(
                viewPager,
                position
            )
        if (articleFragment !is ArticleShowFragment) {
            return
        }
        val articleState = articleFragment.currentArticleState ?: return
        val commentCount = articleState.commentCount
        // Counts above 999 are capped, so 1500 shows "999+", and setCommentsCount is skipped, so
        // the ad-free CTA is not re-evaluated there. Counts up to 999 go through setCommentsCount,
        // which writes the number and also runs showAdFreeHeader.
        if (commentCount > 999) {
            imgCommentShare.text = "999+"
        } else {
            setCommentsCount(articleState.commentCount, articleState)
        }
        // The slideshow share and the article share are the one share icon: it ends shown.
        imgSlideShowShare.visibility = View.GONE
        imgArticleSave.visibility = View.VISIBLE
        // The rules match setUpActionBar, except the rating star here needs only the remote switch
        // and showPrimeIcon, without a separate login check.
        if (articleState is PrimeArticleState) {
            var showPrimeIcon = showHeaderOptions(item)
            PrimeHelper.getInstance()
            showPrimeIcon = showPrimeIcon or (AppUtilities.isUserLoggedIn() && item.isFreeArticle)
            imgBookmarkArticle.visibility = if (showPrimeIcon) View.VISIBLE else View.GONE
            imgArticleShare.visibility = if (showPrimeIcon) View.VISIBLE else View.GONE
            ArticleRatingManager.instance
            imgArticleRating.visibility =
                if (RemoteConfigHelper.getBooleanValue("is_article_rating_enabled") && showPrimeIcon)
                    View.VISIBLE else View.GONE
            imgCommentShare.visibility = if (showPrimeIcon) View.VISIBLE else View.GONE
            imgArticleImageShare.visibility = if (showPrimeIcon) View.VISIBLE else View.GONE

            if (TILSDKSSOManager.getInstance().getCurrentUserDetails() == null) {
                llLogin.visibility = View.VISIBLE
                imgArticleSave.visibility = View.GONE
            } else {
                imgArticleSave.visibility = View.VISIBLE
                llLogin.visibility = View.GONE
            }
            showAdFreeHeader(false)
        } else {
            imgBookmarkArticle.visibility = View.VISIBLE
            imgArticleShare.visibility = View.VISIBLE
            imgArticleImageShare.visibility = View.GONE
            ArticleRatingManager.instance
            imgArticleRating.visibility =
                if (RemoteConfigHelper.getBooleanValue("is_article_rating_enabled") &&
                    showHeaderOptions(item)
                ) View.VISIBLE else View.GONE
            imgCommentShare.visibility = View.VISIBLE
            llLogin.visibility = View.GONE
            // This must follow the comment icon being made VISIBLE, because showing the CTA hides
            // the comment count again. Example: a non-prime page, an unsubscribed user and a
            // non-empty CTA label give a visible CTA and a hidden comment count.
            showAdFreeHeader(true)
        }
        // Invalidates all of the binding's expressions so they are re-evaluated on the next
        // rebind, on top of the direct view changes made above.
        componentDataBindingUtil.invalidateAll()
    }

    /**
     * Updates the header for a given item, used when the CTA state changes without a page change.
     * The item is recorded in previousNewsItem before the binding is checked. A repeat call for an
     * equal item is therefore skipped even if the first call found no binding, unless
     * isStoryRefreshed forces it.
     */
    fun updateActionBarCta(newsItem: NewsItem?, isStoryRefreshed: Boolean = false) {
        if (newsItem != null && (newsItem != previousNewsItem || isStoryRefreshed)) {
            previousNewsItem = newsItem
            val dataBinding = binding ?: return
            val imgBookmarkArticle = dataBinding.actionBookmark
            val imgArticleSave = dataBinding.actionShare
            val imgArticleRating = dataBinding.actionStar
            val imgShareFull = dataBinding.actionGift
            val imgCommentShare = dataBinding.actionCommentCountTv
            val imgArticleShare = dataBinding.actionFont
            val llLogin = dataBinding.actionSignIn
            // The state comes from the fragment at the pager's current position, not from
            // newsItem. The chosen branch therefore follows the page in view, while the feature
            // and free-article checks use newsItem.
            val articleShowFragmentCurrent = getCurrentFragment(
                dataBinding.vpNewsDetail.currentItem,
                dataBinding
            )
            val articleState = articleShowFragmentCurrent?.currentArticleState
            if (articleState is PrimeArticleState) {
                var showPrimeIcon = showHeaderOptions(newsItem)
                PrimeHelper.getInstance()
                showPrimeIcon = showPrimeIcon or (AppUtilities.isUserLoggedIn() && newsItem.isFreeArticle)
                imgBookmarkArticle.visibility = if (showPrimeIcon) View.VISIBLE else View.GONE
                imgArticleShare.visibility = if (showPrimeIcon) View.VISIBLE else View.GONE
                imgCommentShare.visibility = if (showPrimeIcon) View.VISIBLE else View.GONE
                imgShareFull.visibility = if (showPrimeIcon) View.VISIBLE else View.GONE
                ArticleRatingManager.instance
                imgArticleRating.visibility =
                    if (RemoteConfigHelper.getBooleanValue("is_article_rating_enabled") && showPrimeIcon)
                        View.VISIBLE else View.GONE

                if (TILSDKSSOManager.getInstance().getCurrentUserDetails() == null) {
                    llLogin.visibility = View.VISIBLE
                    imgArticleSave.visibility = View.GONE
                } else {
                    imgArticleSave.visibility = View.VISIBLE
                    llLogin.visibility = View.GONE
                }
                showAdFreeHeader(false)
            } else if (articleState == null) {
                imgBookmarkArticle.visibility = View.GONE
                imgArticleShare.visibility = View.GONE
                imgCommentShare.visibility = View.GONE
                imgShareFull.visibility = View.GONE
                imgArticleRating.visibility = View.GONE
                imgArticleSave.visibility = View.VISIBLE
                llLogin.visibility = View.GONE
                showAdFreeHeader(false)
                return
            } else {
                imgBookmarkArticle.visibility = View.VISIBLE
                imgArticleShare.visibility = View.VISIBLE
                imgCommentShare.visibility = View.VISIBLE
                imgShareFull.visibility = View.GONE
                imgArticleSave.visibility = View.VISIBLE
                ArticleRatingManager.instance
                imgArticleRating.visibility =
                    if (RemoteConfigHelper.getBooleanValue("is_article_rating_enabled") &&
                        showHeaderOptions(newsItem)
                    ) View.VISIBLE else View.GONE
                llLogin.visibility = View.GONE
                showAdFreeHeader(true)
            }
        }
    }

    /**
     * The CTA shows only if all three hold: the caller asked for it, the user is not subscribed,
     * and the feed's label is non-empty. Example: true with a subscribed user gives hidden; true,
     * unsubscribed, empty label gives hidden. Showing it also hides the comment count, but hiding
     * it never brings the count back.
     */
    fun showAdFreeHeader(toShowAdFreeCta: Boolean) {
        var showIcon = toShowAdFreeCta
        if (showIcon) {
            PrimeHelper.getInstance()
            showIcon = !SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
        }
        val headerText = RootFeedManager.instance.removeAdCTA
        if (headerText.isNullOrEmpty()) {
            showIcon = false
        }
        val componentDataBindingUtil = binding
        if (componentDataBindingUtil != null) {
            componentDataBindingUtil.actionAdFree.visibility = if (showIcon) View.VISIBLE else View.GONE
            if (showIcon) {
                componentDataBindingUtil.actionCommentCountTv.visibility = View.GONE
            }
        }
    }

    /**
     * Also decides the ad-free CTA, offering it for any state that is not PrimeArticleState, null
     * included. The count text is written even when the CTA has just hidden that view.
     */
    fun setCommentsCount(
        commentCount: Int = 0,
        articleState: ArticleState?
    ) {
        showAdFreeHeader(articleState !is PrimeArticleState)
        val dataBinding = binding
        if (dataBinding != null) {
            val tvCommentCount = dataBinding.actionCommentCountTv
            // Zero and negative counts clear the text instead of printing "0". Example: 0 gives
            // "", 12 gives "12".
            if (commentCount >= 1) {
                tvCommentCount.text = commentCount.toString()
            } else {
                tvCommentCount.text = ""
            }
        }
    }


    /**
     * Opens the system share chooser for the current page's article. Articles with an empty
     * headline are silently skipped, and any exception is only printed.
     */
    private fun shareArticle(
        context: Context, mNavigationControl: NavigationControl,
        giftId: String?
    ) {
        val newsItem = getCurrentNewsItem() ?: return
        try {
            if (!TextUtils.isEmpty(newsItem.hl)) {
                var url = newsItem.wu
                ArticleAnalytics.trackShare(
                    context,
                    mNavigationControl, getCurrentNewsItem()
                )

                // A non-empty gift id is appended as a query parameter. Example: gift id "abc"
                // gives the article URL followed by "?giftid=abc". Null or empty gives the plain
                // URL.
                url = if (!TextUtils.isEmpty(giftId)) {
                    newsItem.wu + "?giftid=" + giftId
                } else
                    newsItem.wu

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, newsItem.hl)
                // The body is the headline, a blank line, the URL, a blank line, then the fixed
                // download line.
                val messageBody = newsItem.hl + "\n\n" + url +
                        "\n\n Download the News Reader App to stay updated with Business News - https://app.newsreader.example/download\n"
                shareIntent.putExtra(Intent.EXTRA_TEXT, messageBody)
                (context as HostActivity)
                    .startActivity(Intent.createChooser(shareIntent, "Share Article"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The comments screen receives the item serialised under "ni" and a login model for the
     * "Articleshow Top" entry point. It is added to the host before the analytics run, so the
     * screen opens even if analytics later fail.
     */
    private fun viewAllComments(
        context: Context,
        navigationControl: NavigationControl, newsItem: NewsItem
    ) {
        val bundle = Bundle()
        bundle.putSerializable("ni", newsItem)
        val commentFragment = CommentFragment()
        commentFragment.arguments = bundle
        commentFragment.setNavigationControl(navigationControl)
        commentFragment.loginGa4Model = getGa4LoginProperties("Articleshow Top")
        (context as HostActivity).addFragment(commentFragment)
        val activeItem = getCurrentNewsItem()
        val helperContext = mContext
        if (activeItem == null) {
            return
        }
        // One dimension map feeds both events. The second event casts it to HashMap<String,
        // String>, so the map built by GADimensions must be of that runtime type.
        val key = GADimensions.getArticleGADimension(activeItem, helperContext)
        SeldeLixHelper.getInstance()
        val gaCDPDims = SeldeLixHelper.getInstance().getArticleShowAnalyticsProperties(activeItem)
        AnalyticsTracker.getInstance()
        com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent("Articlepage - Read Comment",
            "Read Comments",
            activeItem.wu,
            key,
            gaCDPDims,
            com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(
            "UB - Comment Clicks",
            "Clicks Comment - " + activeItem.id,
            "ATF",
            key as HashMap<String, String>,
            com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * checks if header options are enabled from feed config
     *
     * @param item - News Item
     * @return - Boolean
     */
    private fun showHeaderOptions(item: NewsItem): Boolean {
        // Print-edition articles are gated by the "ETPRED" feature; all others by "ETARTICLES".
        return PrimeHelper.getInstance().isFeatureAccessible(
            if (com.et.reader.util.Utility.isPrintEditionNews(item)) "ETPRED" else "ETARTICLES"
        )
    }

    private fun isPrimeOrPrimePlusArticle(newsItem: NewsItem): Boolean {
        return newsItem.isPrimeArticle || newsItem.isPrimePlusArticle
    }

    /**
     * update sign in status
     *
     * @param isLoggedIn - boolean
     */
    override fun loginStatus(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            val dataBinding = binding
            if (dataBinding != null) {
                dataBinding.actionSignIn.visibility = View.GONE
                dataBinding.actionShare.visibility = View.VISIBLE
            }
        }
    }

    fun handleCubeVisibility(show: Boolean) {
        val context = mContext
        if (context != null) {
            (context as? com.et.reader.activities.BaseActivity)?.setCubeVisibility(show)
        }
    }

    /**
     * Trial users go to the trial plan page for remove_ads and skip the subscription flow,
     * together with its analytics, entirely.
     */
    private fun setUpActionBarLaunchAdFree(context: Context) {
        if (SubscriptionTrialManager.isTrialUser()) {
            (context as ETActivity).openTrialPlanPage("remove_ads")
            return
        }
        launchAdFreeSubscriptionPage()
    }

    /**
     * Builds three analytics bundles, dispatches them, then hands the same bundles to the
     * subscription flow so both carry matching values. Without a current item, the article id and
     * site section fall back to empty strings.
     */
    private fun launchAdFreeSubscriptionPage() {
        val activeItem = getCurrentNewsItem()
        val productName = GADimensions.getETProductContentTypeBasedOnNewsItemType(activeItem)
        val analyticsData = AnalyticsData("Remove Ads", "remove_ads", productName)
        FirebaseAnalyticsManager.getInstance()
        val articleIdentifier = activeItem?.id ?: ""
        val siteSection = activeItem?.analytics?.siteSection ?: ""

        val analyticsParams = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            articleIdentifier,
            "articleshow",
            "product_interventions",
            "remove_ads",
            siteSection
        )
        FirebaseAnalyticsManager.getInstance()
        val feedManager = RootFeedManager.instance
        // The selected item's id is "topheader_" followed by the CTA label. Example: label "Remove
        // Ads" gives "topheader_Remove Ads", with the label itself as the item name.
        val paywallScreenParams = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
            "topheader_" + feedManager.removeAdCTA,
            feedManager.removeAdCTA,
            "",
            analyticsParams
        )
        FirebaseAnalyticsManager.getInstance()
        val featureName = activeItem?.analytics?.siteSection ?: ""
        val productConversionParams =
            FirebaseAnalyticsManager.getInstance().getGa4PageView(featureName, "", "remove_ads", analyticsData)
        productConversionParams.putString("feature_name", "Remove Ads")

        val pushRudderStackProperties = com.et.reader.analytics.ClickStreamCustomDimension.getCDPDataForSubsCTA(
            feedManager.removeAdCTA,
            "",
            "Remove Ads"
        )
        FirebaseAnalyticsManager.getInstance()
        val gaParams = FirebaseAnalyticsManager.getInstance().getSelectItemMap(paywallScreenParams, productConversionParams)

        val gaModel = GaModel(pushRudderStackProperties, gaParams)
        AnalyticsTracker.getInstance()
        unnamed.AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)

        // The flow receives the CDP properties and both bundles built above. It uses mContext, not
        // the click's context, so after clearData it receives null.
        SubscriptionHelper.launchSubscriptionFlow(
            mContext, "ETADF", "Remove Ads - articleshow header", null,
            pushRudderStackProperties, paywallScreenParams, productConversionParams, false
        )
    }

    /**
     * Logs the sign-in click, then opens the login screen with the "Articleshow Top" label and the
     * login model built for the current page.
     */
    private fun setUpActionBarLoginTop(context: Context) {
        val loginFlowGa4Model = getGa4LoginProperties("Articleshow Top")
        // Creates the analytics singletons if missing, because getInstance is called right after.
        // getGa4LoginProperties performs the same guard.
        if (FirebaseAnalyticsManager.mInstance == null) {
            FirebaseAnalyticsManager.mInstance = FirebaseAnalyticsManager()
        }
        if (FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
            FirebaseAnalyticsManager.mFirebaseAnalytics = FirebaseAnalytics.getInstance(ETApplication.getInstance().applicationContext)
        }
        val analyticsParams = FirebaseAnalyticsManager.getInstance().getLoginInitiateProperties(loginFlowGa4Model)

        val gaModel = GaModel("ET Login", "Sign in", "LHS_Top", null,
            null, null, analyticsParams, null
        )

        AnalyticsTracker.getInstance()
        unnamed.AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)

        launchLoginPage(context, "Articleshow Top", loginFlowGa4Model)
    }

    /**
     * Logs the font-change event only when an item resolves, but shows the font sheet regardless.
     */
    private fun setUpActionBarBookmarkChangeFont(context: Context) {
        val item = getCurrentNewsItem()
        if (item != null) {
            val key = GADimensions.getArticleGADimension(item, context)
            SeldeLixHelper.getInstance()
            val gaCDPDims = SeldeLixHelper.getInstance().getArticleShowAnalyticsProperties(item)
            AnalyticsTracker.getInstance()
            com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent("Articlepage - Change font",
                "Change Font",
                item.wu,
                key,
                gaCDPDims,
                com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }

        // This does nothing until setUpChangeFont has built the sheet. The sheet is built inside a
        // coroutine, so a tap straight after setUpChangeFont may still find it null.
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog?.show()
        }
    }

    /**
     * Looks first for a fragment the adapter has cached for the current position. If there is
     * none, it asks the adapter through getCurrentFragment. The rating check starts only for an
     * ArticleShowFragment with a prime or free state.
     */
    internal fun setUpActionBarCompat(
        context: Context, binding: FragmentArticleHolderBinding
    ) {
        val sectionPagerAdapter = binding.vpNewsDetail.adapter as SectionPagerAdapter2
        val viewPager = binding.vpNewsDetail
        var articleFragment: Any? = sectionPagerAdapter.getCachedFragment(viewPager.currentItem)
        if (articleFragment == null) {
            articleFragment = getCurrentFragment(viewPager.currentItem, binding)
        }
        val articleState = (articleFragment as? ArticleShowFragment)?.currentArticleState
        // A null state also returns here, whether from a non-article page or an unloaded one. The
        // !! below therefore only ever sees a prime or free state.
        if (articleState !is PrimeArticleState && articleState !is FreeArticleState) {
            return
        }
        setUpActionBarFetchRating(articleState!!, context, articleFragment)
    }

    /**
     * Tells the user the article is already rated, or opens the rating UI. articleShowFragment is
     * always an ArticleShowFragment here, because setUpActionBarCompat can only obtain a state
     * through that cast.
     */
    private fun setUpActionBarFetchRating(
        articleState: ArticleState,
        context: Context, articleShowFragment: Any?
    ) {
        // The coroutine runs on the main dispatcher, so the Toast and the rating UI are shown on
        // the UI thread.
        AppScopeHolder.getScope().launch(Dispatchers.Main) {
            val currentRating: RatingDTO? = ArticleRatingManager.instance
                .getArticleRating(articleState.newsItem)
            // An existing rating shows its star value. Example: a stored value of 4 gives "You
            // have already rated this article 4 star!". No rating opens the rating UI from the
            // action-bar entry point.
            if (currentRating != null) {
                Toast.makeText(context,
                    "You have already rated this article " + currentRating.starValue + " star!",
                    Toast.LENGTH_SHORT)
                    .show()
            } else {
                (articleShowFragment as ArticleShowFragment).showArticleRating(true, RatingType.FROM_ACTION)
            }
        }
    }

    /**
     * Signed-out users are sent to login instead of bookmarking. Signed-in, mobile-only users can
     * be blocked by the feed switch. Everyone else goes to bookmarkNews.
     */
    private fun setUpActionBarOpenLoginOrBookmark(
        context: Context,
        navigationControl: NavigationControl
    ) {
        if (!AppUtilities.isUserLoggedIn()) {
            val androidFragment: ArticleHolderFragment? =
                (context as HostActivity).currentFragment as? ArticleHolderFragment
            if (androidFragment != null) {
                androidFragment.isLoginTriggered = true
            }
            val loginFlowGa4Model = getGa4LoginProperties("Articleshow Top")
            if (FirebaseAnalyticsManager.mInstance == null) {
                FirebaseAnalyticsManager.mInstance = FirebaseAnalyticsManager()
            }
            if (FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
                FirebaseAnalyticsManager.mFirebaseAnalytics = FirebaseAnalytics.getInstance(ETApplication.getInstance().applicationContext)
            }
            val analyticsParams = FirebaseAnalyticsManager.getInstance().getLoginInitiateProperties(loginFlowGa4Model)
            // This login event is dispatched to the analytics target only, not the combined target
            // the other header actions use.
            val gaModel = GaModel(null, analyticsParams)
            AnalyticsTracker.getInstance()
            unnamed.AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA)
            launchLoginPage(context, "Articleshow Bookmark", loginFlowGa4Model)
            return
        }
        // Only mobile-verified users are checked. An explicit false on isBookmarkingEnabled shows
        // the snackbar and stops; a null or true value lets bookmarking proceed.
        if (com.et.reader.util.Utils.verifiedMobileOnlyUser() && RootFeedManager.instance.getMobileLoggedInUserSwitch() != null) {
            val responseObj = RootFeedManager.instance.getMobileLoggedInUserSwitch()
            if (responseObj != null && responseObj.isBookmarkingEnabled == false) {
                (context as HostActivity).showSnackBar(context.getString(R.string.unverified_email_feature_access_msg))
                return
            }
        }
        bookmarkNews(context, navigationControl)
    }

    /**
     * Builds the login analytics model from the current page's CDP map, with fixed fallbacks when
     * keys or the item are missing. setUpActionBar calls it with "" only to make sure the
     * analytics singletons exist.
     */
    private fun getGa4LoginProperties(entryPoint: String): LoginFlowGa4Model {
        // contains is case-sensitive, so only entry points with a lowercase "bookmark" give
        // "article_bookmark". "Articleshow Top", "Articleshow Bookmark" and "" all give
        // "article_top".
        val loginSource = if (entryPoint.contains("bookmark")) "article_bookmark" else "article_top"
        val sectionName = getCurrentNewsItem()?.analyticsCDP?.get("level_2")
            ?: getCurrentNewsItem()?.section_name ?: ""
        val pageTemplate = getCurrentNewsItem()?.analyticsCDP?.get("page_template") ?: "articleshow"
        // If the CDP map has no "level_full", the value is built from the section. Example: no CDP
        // map and section_name "markets" gives "article/markets"; with no section at all it gives
        // "article/".
        val levelFull = getCurrentNewsItem()?.analyticsCDP?.get("level_full") ?: "article/$sectionName"
        val screenTemplate = getCurrentNewsItem()?.analyticsCDP?.get("page_template") ?: "articleshow"
        if (FirebaseAnalyticsManager.mInstance == null) {
            FirebaseAnalyticsManager.mInstance = FirebaseAnalyticsManager()
        }
        if (FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
            FirebaseAnalyticsManager.mFirebaseAnalytics = FirebaseAnalytics.getInstance(ETApplication.getInstance().applicationContext)
        }
        return FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
            loginSource,
            "prime_article",
            screenTemplate,
            levelFull,
            pageTemplate,
            sectionName,
            "articleshow"
        )
    }

    /**
     * Stamps the current article id into the model, or "" if none resolves, then starts login for
     * a result. The result with request code 9001 comes back to the host activity, not to this
     * helper.
     */
    private fun launchLoginPage(
        context: Context,
        gaLabel: String,
        loginFlowGa4Model: LoginFlowGa4Model
    ) {
        loginFlowGa4Model.msid = getCurrentNewsItem()?.id ?: ""
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
        intent.putExtra("LABEL_LOGIN_POSITION", gaLabel)
        val activity = context as HostActivity
        activity.startActivityForResult(intent, 9001)
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    /**
     * Attaches the current page's lead image as a shareable content URI. When no bitmap is
     * available, the intent is left unchanged.
     */
    private fun updateFileUriArticleImageShareIntent(shareIntent: Intent, context: Context) {
        val imgShareBitmap: Bitmap? = getArticleImageShareBitmap()
        if (imgShareBitmap != null) {
            // The same cache file name is reused, so each share overwrites the previous image.
            val file = File(context.cacheDir, "image.png")
            try {
                val out: OutputStream = BufferedOutputStream(FileOutputStream(file))
                // PNG is lossless, so the quality argument of 60 has no effect on the output.
                imgShareBitmap.compress(Bitmap.CompressFormat.PNG, 60, out)
                out.close()
                // The authority string must match a FileProvider declared in the app's manifest
                // that covers the cache directory, or getUriForFile throws and the image is
                // dropped.
                val bmpUri = FileProvider
                    .getUriForFile(
                        context,
                        "com.et.reader.activities.fileprovider",
                        file
                    )
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Toggles the bookmark for the page in view. It first asks the manager whether the item is
     * saved, then deletes or adds it. Each outcome updates the icon, the snackbar and analytics.
     * Items without a non-empty id do nothing.
     */
    fun bookmarkNews(context: Context, navigationControl: NavigationControl) {
        val currentNewsItem = getCurrentNewsItem() ?: return
        if (currentNewsItem.id != null && !currentNewsItem.id.isEmpty()) {
            bookmarkManager.isBookmarked(currentNewsItem,
                object : BookmarkResultListener {
                    override fun resultStatus(isBookMarked: Boolean) {
                        if (isBookMarked) {
                            // remove it
                            bookmarkManager
                                .deleteBookmark(currentNewsItem,
                                    object :
                                        BookmarkResultListener {
                                        override fun resultStatus(
                                            isDeleteSuccess: Boolean,
                                        ) {
                                            // On success the icon is updated through getBinding
                                            // with safe calls, so a cleared helper skips the icon
                                            // but still shows the snackbar.
                                            if (isDeleteSuccess) {
                                                (context as HostActivity)
                                                    .showSnackBar("Article removed from bookmarks")
                                                getBinding()?.actionBookmark?.setImageResource(R.drawable.ic_bookmark_storypage)
                                                // If no item resolves by the time the callback runs,
                                                // only the analytics are skipped; the snackbar and
                                                // icon are already done.
                                                val activeItem = getCurrentNewsItem() ?: return
                                                com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(
                                                    "UB - Unsave an Article",
                                                    "Unsave an Article - " + activeItem.id,
                                                    AnalyticsUtil.getGaFromNewsItem(activeItem),
                                                    GADimensions.getArticleGADimension(activeItem, context) as HashMap<String, String>,
                                                    com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                                                )
                                                return
                                            }
                                            // On failure, the message distinguishes no network
                                            // from any other error.
                                            val isNetworkConnected =
                                                AppUtilities.isNetworkAvailable(context)
                                            val messageStatus = if (!isNetworkConnected) {
                                                context.getString(R.string.no_internet_connection_found)
                                            } else {
                                                context.getString(R.string.someting_went_wrong)
                                            }
                                            (context as HostActivity).showSnackBar(messageStatus)
                                        }
                                    })
                        } else {
                            // add new one
                            bookmarkManager
                                .addBookmark(currentNewsItem,
                                    object :
                                        BookmarkResultListener {
                                        override fun resultStatus(
                                            isBookmarked: Boolean,
                                        ) {
                                            if (isBookmarked) {
                                                (context as HostActivity)
                                                    .showSnackBar("Article saved for later")
                                                getBinding()?.actionBookmark?.setImageResource(R.drawable.ic_bookmarked_black)
                                                val activeItem = getCurrentNewsItem() ?: return
                                                // navigationControl's parent sections go to the
                                                // share tag as browser URL and page id under the
                                                // bookmark prefix.
                                                val browserUrl = navigationControl.parentSection
                                                val pageId =
                                                    navigationControl.personlisedParentSection
                                                val key = GADimensions.getArticleGADimension(activeItem, context)
                                                ArticleAnalytics.setShareTag(context, "bkm:newsreader/",
                                                    browserUrl, pageId
                                                )
                                                // The same dimension map is cast to HashMap<String,
                                                // String> here and in the bookmark tracking below,
                                                // so it must be that runtime type.
                                                com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(
                                                    "UB - Save an Article",
                                                    "Save an Article - " + activeItem.id,
                                                    AnalyticsUtil.getGaFromNewsItem(activeItem),
                                                    (key as HashMap<String, String>),
                                                    com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                                                )
                                                ArticleAnalytics.trackBookmark(activeItem, key as HashMap<String, String>)
                                                return
                                            }
                                            val isNetworkConnected =
                                                AppUtilities.isNetworkAvailable(context)
                                            val messageStatus = if (!isNetworkConnected) {
                                                context.getString(R.string.no_internet_connection_found)
                                            } else {
                                                context.getString(R.string.someting_went_wrong)
                                            }
                                            (context as HostActivity).showSnackBar(messageStatus)
                                        }
                                    })
                        }
                    }
                })
        }
    }

    /**
     * setting up font and sizes
     *
     * @param context - activity context
     */
    fun setUpChangeFont(context: Context?) {
        // Builds a new font sheet on the main thread and highlights the stored choice. The click
        // handlers save a new choice, refresh pages and dismiss the sheet. A null context does
        // nothing. Each call replaces the previous sheet in mBottomSheetDialog.
        if (context == null) return
        AppScopeHolder.getScope().launch(Dispatchers.Main) {
            mBottomSheetDialog = BottomSheetDialog(context)
            val inflater = (context as HostActivity).layoutInflater
            val dataBinding = BottomSheetFontSettingsBinding.inflate(inflater)
            val bottomSheetDialogView = dataBinding.root
            mBottomSheetDialog!!.setContentView(bottomSheetDialogView)
            val tvSmall = dataBinding.layoutOptionSmall
            val tvMedium = dataBinding.layoutOptionNormal
            val tvBig = dataBinding.layoutOptionLarge

            // The stored font name is read off the main thread before any view state depends on
            // it.
            var defaultSelectedFont: String? = withContext(Dispatchers.IO) {
                if (DeviceResourceManager.instance == null) {
                    DeviceResourceManager.instance = DeviceResourceManager()
                }
                val fontPreferences = DeviceResourceManager.instance
                withContext(Dispatchers.IO) {
                    fontPreferences.getDataFromSharedPref("PREFF_SELECTED_FONT_TYPE")
                }
            }
            // When no name is stored, the older integer "fontSize" preference, default 1, indexes
            // small, normal or large, and the result is stored. Example: no stored name and no
            // integer gives index 1, "normal". The integer must be between 0 and 2.
            if (TextUtils.isEmpty(defaultSelectedFont)) {
                // pref is empty for font
                val defaultSelectedFontIndex = arrayOf("small", "normal", "large")
                val populateFontIndex = AppUtils.getIntPreference(AppContextHolder.get(), "fontSize", 1)
                defaultSelectedFont = defaultSelectedFontIndex[populateFontIndex]
                if (DeviceResourceManager.instance == null) {
                    DeviceResourceManager.instance = DeviceResourceManager()
                }
                DeviceResourceManager.instance
                    .addToSharedPref(
                        "PREFF_SELECTED_FONT_TYPE",
                        defaultSelectedFont.lowercase(Locale.getDefault())
                    )

            }
            // Highlights the choice in the sheet and writes it back to preferences as well.
            changeView(context, defaultSelectedFont, bottomSheetDialogView)

            // This is read after changeView has saved the choice, and captured once when the sheet
            // is built. Every later tap in this sheet reports that value as the old size.
            val fontSelectedOld = withContext(Dispatchers.IO) {
                getOldFontSizeSelectedFromPref()
            }
            tvSmall.setOnClickListener {
                onFontSelected(context, "small", fontSelectedOld, bottomSheetDialogView)
            }
            tvMedium.setOnClickListener {
                onFontSelected(context, "normal", fontSelectedOld, bottomSheetDialogView)
            }
            tvBig.setOnClickListener {
                onFontSelected(context, "large", fontSelectedOld, bottomSheetDialogView)
            }
        }
    }

    /**
     * Order matters: the change is logged with the old value, then saved and highlighted, and only
     * then are the pages redrawn, so the refreshed pages see the new size. The sheet is dismissed
     * only if it is showing.
     */
    fun onFontSelected(
        context: Context,
        selectedFont: String,
        oldSelectedFont: String,
        bottomSheetDialogView: View
    ) {
        ArticleAnalytics.trackFontSizeChange(getCurrentNewsItem(), selectedFont, oldSelectedFont, context)
        changeView(context, selectedFont, bottomSheetDialogView)
        refreshViews(getBinding())
        val dialog = mBottomSheetDialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * A null or blank choice is treated as "normal". A name outside small, normal and large leaves
     * the highlight unchanged but is still saved as given.
     */
    fun changeView(context: Context, selectedFont: String?, bottomSheetDialogView: View) {
        var selectedFont = selectedFont
        if (selectedFont.isNullOrBlank()) {
            selectedFont = "normal"
        }
        val tvSmallIcon = bottomSheetDialogView.findViewById<TextView>(R.id.tv_option_icon_small)
        val tvSmall = bottomSheetDialogView.findViewById<TextView>(R.id.tv_option_small)

        val tvMediumIcon =
            bottomSheetDialogView.findViewById<TextView>(R.id.tv_option_icon_normal)
        val tvMedium = bottomSheetDialogView.findViewById<TextView>(R.id.tv_option_normal)

        val tvBigIcon = bottomSheetDialogView.findViewById<TextView>(R.id.tv_option_icon_large)
        val tvBig = bottomSheetDialogView.findViewById<TextView>(R.id.tv_option_large)

        // Exactly one option gets the red circle, accent colour and bold text; the other two get
        // grey and normal weight.
        when (selectedFont) {
            "small" -> {
                tvSmallIcon.background = context.getDrawable(R.drawable.red_circular_bg)
                tvSmall.setTextColor(context.getColor(R.color.color_ed193b_b0162f))
                tvSmall.setTypeface(null, Typeface.BOLD)

                tvMediumIcon.background = context.getDrawable(R.drawable.grey_circular_bg)
                tvMedium.setTextColor(context.getColor(R.color.color_000000_e4e4e4))
                tvMedium.setTypeface(null, Typeface.NORMAL)

                tvBigIcon.background = context.getDrawable(R.drawable.grey_circular_bg)
                tvBig.setTextColor(context.getColor(R.color.color_000000_e4e4e4))
                tvBig.setTypeface(null, Typeface.NORMAL)
            }

            "normal" -> {
                tvSmallIcon.background = context.getDrawable(R.drawable.grey_circular_bg)
                tvSmall.setTextColor(context.getColor(R.color.color_000000_e4e4e4))
                tvSmall.setTypeface(null, Typeface.NORMAL)
                tvMediumIcon.background = context.getDrawable(R.drawable.red_circular_bg)
                tvMedium.setTextColor(context.getColor(R.color.color_ed193b_b0162f))
                tvMedium.setTypeface(null, Typeface.BOLD)
                tvBigIcon.background = context.getDrawable(R.drawable.grey_circular_bg)
                tvBig.setTextColor(context.getColor(R.color.color_000000_e4e4e4))
                tvBig.setTypeface(null, Typeface.NORMAL)
            }

            "large" -> {
                tvSmallIcon.background = context.getDrawable(R.drawable.grey_circular_bg)
                tvSmall.setTextColor(context.getColor(R.color.color_000000_e4e4e4))
                tvSmall.setTypeface(null, Typeface.NORMAL)
                tvMediumIcon.background = context.getDrawable(R.drawable.grey_circular_bg)
                tvMedium.setTextColor(context.getColor(R.color.color_000000_e4e4e4))
                tvMedium.setTypeface(null, Typeface.NORMAL)
                tvBigIcon.background = context.getDrawable(R.drawable.red_circular_bg)
                tvBig.setTextColor(context.getColor(R.color.color_ed193b_b0162f))
                tvBig.setTypeface(null, Typeface.BOLD)
            }

            else -> {}
        }
        if (DeviceResourceManager.instance == null) {
            DeviceResourceManager.instance = DeviceResourceManager()
        }
        val fontPreferences = DeviceResourceManager.instance
        // Writes to a preferences file named after the key, and commit() writes synchronously on
        // the calling thread. The editor is also left on DeviceResourceManager.
        val sharedPreferences = AppContextHolder.get()
            .getSharedPreferences("PREFF_SELECTED_FONT_TYPE", Context.MODE_MULTI_PROCESS)
        val editor = sharedPreferences.edit()
        fontPreferences.editor = editor
        editor?.putString("PREFF_SELECTED_FONT_TYPE", selectedFont)
        (fontPreferences.editor as SharedPreferences.Editor?)?.commit()
    }

    /**
     * Reads the font size selected by the user from preferences.
     *
     */
    suspend fun getOldFontSizeSelectedFromPref(): String {
        // Creates the shared DeviceResourceManager if missing, then reads the stored font name on
        // the IO dispatcher.
        if (DeviceResourceManager.instance == null) {
            DeviceResourceManager.instance = DeviceResourceManager()
        }
        val fontPreferences = DeviceResourceManager.instance
        return withContext(Dispatchers.IO) {
            fontPreferences.getDataFromSharedPref("PREFF_SELECTED_FONT_TYPE")
        }
    }

    /**
     * Redraws the current page and its two neighbours so a font change shows without swiping.
     * Positions that do not resolve, such as -1 next to the first page, come back null from
     * getCurrentFragment and are skipped.
     */
    fun refreshViews(binding: FragmentArticleHolderBinding?) {
        if (binding != null) {
            val viewPager = binding.vpNewsDetail
            // The cast requires a FragmentStatePagerAdapter; another adapter type throws before
            // any page is refreshed.
            val pagerAdapter = viewPager.adapter as FragmentStatePagerAdapter
            // the current page and its neighbours
            for (i in -1..1) {
                val articleFragment = getCurrentFragment(viewPager.currentItem + i, binding)
                if (articleFragment != null) {
                    articleFragment.viewModel.notifyAdapterChanged()
                    articleFragment.adapter?.notifyDatahasChanged()
                }
            }
        }
    }

    /**
     * Refreshes using the stored binding, so it does nothing after clearData.
     */
    fun refreshViews() {
        refreshViews(binding)
    }

    /**
     * Asks the adapter for the fragment at currentItem and returns it only if it is an
     * ArticleShowFragment. A null adapter, a fragment of another type or any other exception at
     * that position all give null.
     */
    private fun getCurrentFragment(
        currentItem: Int,
        dataBinding: FragmentArticleHolderBinding
    ): ArticleShowFragment? {
        var articleFragment: ArticleShowFragment? = null
        val pager = dataBinding.vpNewsDetail
        try {
            val pagerAdapter = pager.adapter
            articleFragment = pagerAdapter!!
                .instantiateItem(pager, currentItem) as ArticleShowFragment
        } catch (e: Exception) {
            // the page is not an article
        }
        return articleFragment
    }

    /**
     * Returns the single listener instance that the gifting sheets also receive, so every share
     * from them goes through shareArticle with the gift id.
     */
    fun getArticleGiftingListener(): ArticleGiftingBottomSheet.ArticleGiftingListener {
        return articleGiftingListener
    }

    /**
     * Sharing needs mContext and the navigationControl set by setUpActionBar. With mContext null
     * nothing happens; with navigationControl never set, the lateinit read throws.
     */
    private val articleGiftingListener: ArticleGiftingBottomSheet.ArticleGiftingListener =
        object : ArticleGiftingBottomSheet.ArticleGiftingListener {

            override fun shareArticle(giftId: String?) {
                this@ArticleShowHelper.mContext?.let {
                    this@ArticleShowHelper.shareArticle(
                        it,
                        navigationControl, giftId
                    )
                }
            }
        }

    fun getBinding(): FragmentArticleHolderBinding? {
        return binding
    }

    /**
     * Attaches a new binding, for example after clearData. Methods read this stored binding on
     * their next call.
     */
    fun setBinding(binding: FragmentArticleHolderBinding?) {
        this.binding = binding
    }

    /**
     * With a HostActivity context and gift subscription enabled and not blocked, it logs the start
     * of the flow and opens the gift subscription sheet. Otherwise it shows the article gifting
     * sheet, which requires mContext to be a HostActivity.
     */
    fun shareGiftStory(
        giftPrepareData: GiftStoryOutput,
        storiesCountLeft: Int,
        totalMonthCount: Int,
        newsItem: NewsItem?
    ) {
        if (this.mContext is HostActivity && GiftingConfig.isGiftSubscriptionEnabled && !GiftingConfig.isGiftSubscriptionBlocked) {
            val category = if (GiftingConfig.isInfluencer) "Gift Subscription_Influencer" else "Gift Subscription_Normal"
            val gaModel = GaModel(category, "Gifting flow initiated", "Articleshow click")
            AnalyticsTracker.getInstance()
            unnamed.AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
            (this.mContext as HostActivity).launchGiftSubscriptionBottomSheet(
                ArticleGiftSubscriptionModel("ArticleShowGift",
                    "Articleshow click",
                    this,
                    GiftStoryModel(giftPrepareData, storiesCountLeft, totalMonthCount, newsItem),
                    articleGiftingListener)
            )
            return
        }
        val articleGiftingBottomSheet = ArticleGiftingBottomSheet()
        articleGiftingBottomSheet.giftStory = giftPrepareData
        articleGiftingBottomSheet.newsItem = newsItem
        articleGiftingBottomSheet.storiesLeft = storiesCountLeft
        articleGiftingBottomSheet.totalStories = totalMonthCount
        articleGiftingBottomSheet.articleShowHelper = this
        articleGiftingBottomSheet.sourceScreen = "Articleshow click"
        articleGiftingBottomSheet.listener = articleGiftingListener
        val supportFragmentManager: FragmentManager = (this.mContext as HostActivity).supportFragmentManager
        // The sheet is tagged with the article id. A second request for the same article while its
        // sheet is attached shows nothing; a null id finds any fragment added without a tag.
        if (supportFragmentManager.findFragmentByTag(newsItem?.id) == null &&
            !articleGiftingBottomSheet.isAdded &&
            !articleGiftingBottomSheet.isVisible && !articleGiftingBottomSheet.isStateSaved) {
            articleGiftingBottomSheet
                .show((this.mContext as HostActivity).supportFragmentManager, newsItem?.id)
        }
    }

    /**
     * A limit of exactly 0 opens the subscription or breach sheet. Any other value, null included,
     * asks the current fragment to prepare a gift for the article. Example: 0 gives a breach or
     * subscription sheet; 3 or null gives the prepare call. Both click events are logged
     * afterwards on every path that resolves an item.
     */
    fun updateGiftLimit(monthlyGiftLimit: Int?, totalMonthCount: Int) {
        val newsItem = getCurrentNewsItem()
        if (monthlyGiftLimit != null && monthlyGiftLimit == 0) {
            val context = this.mContext
            if (context is HostActivity && GiftingConfig.isGiftSubscriptionEnabled && !GiftingConfig.isGiftSubscriptionBlocked) {
                context.launchGiftSubscriptionBottomSheet(
                    ArticleGiftSubscriptionModel("ArticleShowGift",
                        "Articleshow click",
                        this,
                        GiftStoryModel(GiftStoryOutput(), 0, totalMonthCount, null),
                        articleGiftingListener)
                )
            } else {
                val articleGiftingBottomSheet = ArticleGiftingBreachBottomSheet()
                articleGiftingBottomSheet.giftCount = totalMonthCount
                articleGiftingBottomSheet.sourceScreen = "Articleshow click"
                articleGiftingBottomSheet.listener = this.articleGiftingListener
                articleGiftingBottomSheet.articleShowHelper = this
                // The breach sheet uses one fixed tag, so at most one stays attached at a time.
                if ((this.mContext as HostActivity).supportFragmentManager.findFragmentByTag("article_gifting_bottom_sheet") == null &&
                    !articleGiftingBottomSheet.isAdded &&
                    !articleGiftingBottomSheet.isVisible && !articleGiftingBottomSheet.isStateSaved) {
                    articleGiftingBottomSheet
                        .show((this.mContext as HostActivity).supportFragmentManager,
                            "article_gifting_bottom_sheet")
                }
            }
        } else if (newsItem != null) {
            val dataBinding = binding
            if (dataBinding != null) {
                val itemId = newsItem.id
                val ssoId = AppUtilities.getUserSsoId()
                val ssoTicket = AppUtilities.getTicketId()
                // Without a signed-in SSO user, the session id is sent as "".
                val sessionID = TILSDKSSOManager.getInstance().getCurrentUserDetails()?.userSession?.sessionTickedId ?: ""
                val deviceID = AppUtilities.getDeviceId(mContext)
                val giftPrepareRequest = GiftStoryRequest(itemId, ssoId, ssoTicket, sessionID, deviceID)
                val articleShowFragment = getCurrentFragment(dataBinding.vpNewsDetail.currentItem,
                    dataBinding)
                if (articleShowFragment != null) {
                    // The prepare endpoint comes from the root feed when present; otherwise a
                    // fixed default is used.
                    val endPoint = RootFeedManager.instance.rootFeedItems?.giftApi?.prepareApi
                        ?: "https://gifting.example/gifting/prepare"
                    articleShowFragment.fetchOrShareGiftStory(endPoint, giftPrepareRequest)
                }
            }
        }
        // The item is resolved again after the gifting step, so the events describe the page in
        // view at this point. No item means no events.
        val newsItem1 = getCurrentNewsItem()
        val helperContext = this.mContext
        if (newsItem1 == null) {
            return
        }
        val key = GADimensions
            .getArticleGADimension(newsItem1, helperContext)
        SeldeLixHelper.getInstance()
        val gaCDPDims = SeldeLixHelper.getInstance().getArticleShowAnalyticsProperties(newsItem1)
        AnalyticsTracker.getInstance()
        com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent("Articlepage - Gift",
            "Article Gift - Click",
            newsItem1.wu,
            key,
            gaCDPDims,
            com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        AnalyticsTracker.getInstance()
        val action = "Gift an Article Button Click - " + newsItem1.id
        com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent("UB - Gift an Article", action, AnalyticsUtil.getGaFromNewsItem(newsItem1),
            key, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Prefers the article fragment's own item. Otherwise it uses the list from setUpActionBar at
     * the same index, and gives null when there is no binding or the index is past the list's end.
     */
    fun getCurrentNewsItem(): NewsItem? {
        val componentDataBindingUtil = binding ?: return null
        val currentItem: Int = componentDataBindingUtil.vpNewsDetail.currentItem
        val articleShowFragment = getCurrentFragment(currentItem, componentDataBindingUtil)
        if (articleShowFragment != null) {
            return articleShowFragment.newsItem
        }
        return if (currentItem < mFinalNewsList.size) {
            mFinalNewsList[currentItem]
        } else {
            null
        }
    }

    /**
     * No resolvable item shows the error toast and stops. Otherwise the current fragment checks
     * the gift limit against the feed's endpoint, or a fixed default when the feed has none.
     */
    fun giftPrimeArticle(context: Context) {
        val item = getCurrentNewsItem()
        if (item == null) {
            Toast.makeText(context, R.string.someting_went_wrong, Toast.LENGTH_LONG).show()
            return
        }
        val dataBinding = binding ?: return
        val viewPager = dataBinding.vpNewsDetail
        val pagerAdapter = viewPager.adapter
        val sectionPagerAdapter = pagerAdapter as SectionPagerAdapter2
        // Unlike getCurrentFragment, this cast is not guarded, so the current page must be an
        // ArticleShowFragment, and the adapter a SectionPagerAdapter2, when the gift icon is
        // tapped.
        val articleFragment = sectionPagerAdapter
            .instantiateItem(viewPager, viewPager.currentItem) as ArticleShowFragment
        val itemId = item.id

        val endPoint = RootFeedManager.instance.rootFeedItems?.giftApi?.checklimitApi
            ?: "https://gifting.example/gifting/checklimit"
        articleFragment.checkGiftLimit(itemId, endPoint)
    }

    /**
     * Returns the lead image bitmap exposed by the current article state's share listener. Each
     * missing link in that chain (no binding, no article fragment, no state or no listener) gives
     * null.
     */
    private fun getArticleImageShareBitmap(): Bitmap? {
        val dataBinding = binding ?: return null
        val pager = dataBinding.vpNewsDetail
        val pagerAdapter = pager.adapter as FragmentStatePagerAdapter
        val selected = getCurrentFragment(pager.currentItem, dataBinding)
        val articleState = selected?.currentArticleState
        return articleState?.onShareImageBitmapListener?.leadImageBitmap
    }
}
