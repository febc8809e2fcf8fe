/*
 * Drives the toolbar and the article actions of a story page built from a horizontal pager
 * (vpNewsDetail) whose pages are MixedStoryFragment instances, each holding a vertical pager
 * (vpVerticalNewsDetail) of article fragments. Most lookups start at the horizontal pager's
 * current item, resolve that page's MixedStoryFragment through getFragment, then read the vertical
 * pager's current item to reach the visible article fragment or NewsItem. Clicks wired in
 * setUpActionBar go to the bookmark, share, gift, comment, rating, sign-in and font handlers, and
 * updateActionBar decides which toolbar buttons show for the visible article. setUpChangeFont has
 * to run before the font button is tapped, because that click shows mBottomSheetDialog, a lateinit
 * assigned only there.
 */
package com.et.reader.helper

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.BottomSheetFontSettingsBinding
import com.et.reader.activities.databinding.FragmentStoryPageNewBinding
import com.et.reader.adapter.NewsPagerAdapter
import com.et.reader.adapter.VerticalPagerAdapter
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.StoryAnalytics
import com.et.reader.application.ETApplication
import com.et.reader.bookmarks.managers.BookmarkManager
import com.et.reader.cube.CubeManager
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.CommentFragment
import com.et.reader.fragments.GiftStoryDialogFragment
import com.et.reader.fragments.GiftStoryLimitDialogFragment
import com.et.reader.fragments.MixedStoryFragment
import com.et.reader.fragments.PrimeStoryFragment
import com.et.reader.fragments.ShowCaseFragment
import com.et.reader.fragments.SingleStoryFragment
import com.et.reader.fragments.StoryBaseFragment
import com.et.reader.fragments.StoryPageFragmentNew
import com.et.reader.listener.BookmarkResultListener
import com.et.reader.manager.ArticleRatingManager
import com.et.reader.manager.DeviceResourceManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.GiftingData
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Toolbar controller for one story page; as a BaseActivity.OnLoginListener it also receives login
 * results through loginStatus.
 */
class StoryFragmentHelper(mBinding: FragmentStoryPageNewBinding, var mContext: Context) :
    BaseActivity.OnLoginListener {

    /**
     * Source of the toolbar views and the horizontal pager. getChildFragment,
     * getCurrentVisibleNewsItem and the other lookups read this field even when a method takes its
     * own binding argument.
     */
    var binding: FragmentStoryPageNewBinding = mBinding

    /**
     * Fetched from the singleton on first use, so constructing the helper does not touch the
     * bookmark manager.
     */
    val bookmarkManager by lazy { BookmarkManager.getInstance() }

    /**
     * Assigned only in setUpChangeFont. The font click handler calls show() on it, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBottomSheetDialog: BottomSheetDialog

    /**
     * Fallback store of child fragments keyed by horizontal page index, then vertical page index.
     * Nothing in this class writes to it; getChildFragment reads it only when the vertical adapter
     * returns no fragment.
     */
    val map: MutableMap<Int, Map<Int, BaseFragment>> = LinkedHashMap()

    /**
     * Toggles the bookmark on the visible article. It first asks isBookmarked, then deletes or
     * adds in a nested callback, and changes the icon and snackbar only when that second call
     * reports success. It does nothing when no article is visible or the article id is empty.
     */
    private fun bookmarkNews(context: Context, control: NavigationControl) {
        getCurrentVisibleNewsItem()?.let { newsItem ->
            if (!TextUtils.isEmpty(newsItem.id)) {
                // Declared var only because the add branch assigns the same newsItem to it again
                // before adding.
                var businessObject: BusinessObject = newsItem
                bookmarkManager.isBookmarked(businessObject, object : BookmarkResultListener {
                    override fun resultStatus(result: Boolean) {
                        if (result) {
                            // Already bookmarked, so the second asynchronous call removes it; the
                            // icon goes back to the outline drawable only after the removal
                            // succeeds.
                            bookmarkManager.deleteBookmark(businessObject,
                                object : BookmarkResultListener {
                                    override fun resultStatus(result: Boolean) {
                                        if (result) {
                                            (context as BaseActivity).showSnackBar("Article removed from bookmarks")
                                            binding.actionBookmark.setImageResource(R.drawable.ic_bookmark_storypage)
                                            StoryAnalytics.trackArticleUnBookmark(newsItem, context)
                                        } else {
                                            // The failure text depends on connectivity at callback
                                            // time: the no-internet string when offline, the
                                            // generic error string otherwise.
                                            val toastMesg = if (!Utils.hasInternetAccess(context)) {
                                                context.getString(R.string.no_internet_connection_found)
                                            } else {
                                                context.getString(R.string.someting_went_wrong)
                                            }
                                            (context as BaseActivity).showSnackBar(toastMesg)
                                        }
                                    }
                                })
                        } else {
                            businessObject = newsItem
                            Log.e(
                                "Hash",
                                "StoryFragmentHelper Article msid   = " + businessObject.id + " and object hast = " + businessObject.hashCode() + " "
                            )
                            // Not bookmarked yet, so it is added; on success the icon switches to
                            // the filled black drawable.
                            bookmarkManager.addBookmark(businessObject, object : BookmarkResultListener {
                                override fun resultStatus(result: Boolean) {
                                    if (result) {
                                        (context as BaseActivity).showSnackBar("Article saved for later")
                                        binding.actionBookmark.setImageResource(R.drawable.ic_bookmarked_black)
                                        // Looks up the visible item again when the callback runs,
                                        // while the unbookmark branch tracks the newsItem captured
                                        // at click time.
                                        StoryAnalytics.trackArticleBookmark(
                                            context, getCurrentVisibleNewsItem(), control
                                        )
                                    } else {
                                        val toastMesg = if (!Utils.hasInternetAccess(context)) {
                                            context.getString(R.string.no_internet_connection_found)
                                        } else {
                                            context.getString(R.string.someting_went_wrong)
                                        }
                                        (context as BaseActivity).showSnackBar(toastMesg)
                                    }
                                }
                            })
                        }
                    }
                })
            }
        }
    }

    /**
     * Lead image of the visible article fragment, used as the share attachment. It returns null
     * for any child that is not a StoryBaseFragment, and the share is then sent as text only.
     */
    private fun getArticleImageShareBitmap(): Bitmap? {
        val fragment = getChildFragment()
        if (fragment is StoryBaseFragment<*>) {
            return fragment.getLeadImageBitmap()
        }
        return null
    }

    /**
     * Keeps list order while dropping items: every "mrec" template is removed, and a "web"
     * template with a non-empty showCountry is kept only if the current country is listed.
     * Example: [A article, B mrec, C web "IN,US"] with country "US" gives [A, C]; with "UK" it
     * gives [A].
     */
    private fun getFinalList(list: java.util.ArrayList<NewsItem>): java.util.ArrayList<NewsItem> {
        val finalList = java.util.ArrayList<NewsItem>()
        for (item in list) {
            var isItemVisible = true
            if (item.template.equals("mrec", ignoreCase = true)) {
                isItemVisible = false
            } else if (item.template.equals(
                    "web",
                    ignoreCase = true
                ) && !TextUtils.isEmpty(item.showCountry)
            ) {
                isItemVisible = itemSupportedInCurrentCountry(item.showCountry)
            }
            if (isItemVisible) finalList.add(item)
        }
        return finalList
    }

    /**
     * Resolves horizontal page i through the adapter and casts the result to MixedStoryFragment.
     * Any exception, such as a null adapter, an index out of range or a page of another type, is
     * caught, so the result is either a MixedStoryFragment or null.
     */
    private fun getFragment(
        i: Int,
        binding: FragmentStoryPageNewBinding
    ): StoryBaseFragment<*>? {
        try {
            return (binding.vpNewsDetail.adapter!!.instantiateItem(
                binding.vpNewsDetail,
                i
            )) as MixedStoryFragment
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Opens a gifting dialog, but only when the visible child is a PrimeStoryFragment whose
     * grandparent fragment is StoryPageFragmentNew. The gifting data from that page chooses the
     * dialog: the limit dialog when isCanGift is false, otherwise the gift dialog, which also gets
     * the visible article.
     */
    private fun giftPrimeArticle(context: Context) {
        val fragment = getChildFragment()
        if (fragment is PrimeStoryFragment) {
            val parentFragment = fragment.parentFragment?.parentFragment
            if (parentFragment is StoryPageFragmentNew) {
                val giftData: GiftingData? = parentFragment.getGiftingData()
                // Both dialogs receive the same GiftingData under different bundle keys, and the
                // click is tracked whichever dialog opens.
                giftData?.let {
                    if (!it.isCanGift) {
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "prime_gift_data",
                            giftData
                        )
                        val giftStoryDialog = GiftStoryLimitDialogFragment()
                        giftStoryDialog.arguments = bundle
                        giftStoryDialog.show(
                            (context as BaseActivity).supportFragmentManager,
                            "GiftLimitStory"
                        )
                    } else {
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "prime_single_gifting_data",
                            giftData
                        )
                        bundle.putSerializable(
                            "prime_single_news_item",
                            getCurrentVisibleNewsItem()
                        )
                        val giftStoryDialog = GiftStoryDialogFragment()
                        giftStoryDialog.arguments =
                            bundle
                        giftStoryDialog.show(
                            (context as BaseActivity).supportFragmentManager,
                            "GiftStory"
                        )
                    }
                    StoryAnalytics.trackGiftStoryClickEvent(getCurrentVisibleNewsItem(), context)
                }
                // Missing gifting data shows a long error toast instead of any dialog.
                if (giftData == null) {
                    Toast.makeText(
                        context,
                        R.string.someting_went_wrong,
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
            }
        }
    }

    /**
     * Dismisses the rating view on the current horizontal page and its two neighbours. For current
     * item 5 it checks pages 4, 5 and 6. An index that throws in the adapter, such as -1 on the
     * first page, is logged and treated as null.
     */
    fun handleArticleRating(position: Int, binding: FragmentStoryPageNewBinding) {
        for (i in -1..1) {
            val currentFragment = try {
                (binding.vpNewsDetail.adapter as NewsPagerAdapter).getFragment(i + binding.vpNewsDetail.currentItem)
            } catch (e: Exception) {
                Log.e("ArticleRatingManager", "handleArticleRating: ", e)
                null
            }
            // Only PrimeStoryFragment and SingleStoryFragment have their rating dismissed here;
            // any other page type is skipped.
            if (currentFragment is PrimeStoryFragment) {
                currentFragment.dismissRating()
            } else if (currentFragment is SingleStoryFragment) {
                currentFragment.dismissRating()
            }
        }
    }

    /**
     * Delegates to the CubeManager object, passing the helper's own context.
     */
    fun handleCubeVisibility(visible: Boolean) {
        val cubeManager = CubeManager
        cubeManager.toggleCubeVisibility(mContext, visible)
    }

    /**
     * Replays page selection inside the current MixedStoryFragment by calling its vertical
     * callback directly. It always passes 0, whatever the vertical pager's actual position.
     */
    fun handlePageChangeCallbackAtVerticalPager(binding: FragmentStoryPageNewBinding) {
        val currentFragment = try {
            (binding.vpNewsDetail.adapter as NewsPagerAdapter).getFragment(
                binding.vpNewsDetail.currentItem
            )
        } catch (e: Exception) {
            Log.e("StoryFragmentHelper", "handlePageChangeCallbackAtVerticalPager: ", e)
            null
        }
        if (currentFragment is MixedStoryFragment) {
            currentFragment.pageChangeCallback.onPageSelected(0)
        }
    }

    /**
     * True only when the horizontal pager is at horizontalPos and that page's vertical pager is at
     * verticalPos. It is false while the MixedStoryFragment's binding is not yet initialized.
     */
    fun isFragmentSetAsCurrentVisibleItem(verticalPos: Int, horizontalPos: Int): Boolean {
        if (binding.vpNewsDetail.currentItem != horizontalPos) return false
        val fragmentItem = getFragment(binding.vpNewsDetail.currentItem, binding)
        return when {
            fragmentItem is MixedStoryFragment -> {
                if (fragmentItem.isBindingInitialized) {
                    val verticalPager = fragmentItem.binding.vpVerticalNewsDetail
                    verticalPager.currentItem == verticalPos
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * Compares the one-based vertical position with the pager list size. Example: with 10
     * articles, index 9 gives 10 == 10, so it is true. A null pager list or an uninitialized
     * binding gives false.
     */
    fun isLastArticleInVerticalScroll(): Boolean {
        val fragmentItem = getFragment(binding.vpNewsDetail.currentItem, binding)
        if (fragmentItem is MixedStoryFragment) {
            if (fragmentItem.isBindingInitialized) {
                val verticalPager = fragmentItem.binding.vpVerticalNewsDetail
                val currentPosition = verticalPager.currentItem + 1
                fragmentItem.getPagerList()?.let {
                    return currentPosition == it.size
                }
            }
        }
        return false
    }

    /**
     * Checks only the vertical position within the current horizontal page; position is a vertical
     * index.
     */
    fun isNewsFragmentVisibleToUser(position: Int): Boolean {
        val mixedStoryFragment = getFragment(binding.vpNewsDetail.currentItem, binding)
        if (mixedStoryFragment is MixedStoryFragment && mixedStoryFragment.isBindingInitialized) {
            val verticalViewPager = mixedStoryFragment.binding.vpVerticalNewsDetail
            return verticalViewPager.currentItem == position
        }
        return false
    }

    /**
     * True when the item carries either prime flag.
     */
    private fun isPrimeOrPrimePlusArticle(item: NewsItem) =
        item.isPrimeArticle || item.isPrimePlusArticle


    /**
     * Splits on commas without trimming and compares each entry case-insensitively with the
     * country from the root feed. For "IN,US" and "us" the result is true; for "IN, US" the second
     * entry is " US" and does not equal "us".
     */
    private fun itemSupportedInCurrentCountry(showCountry: String): Boolean {
        val currentCountry = RootFeedManager.getInstance().countryFromAPI
        val supportedCountriesList =
            showCountry.split(",")
        return supportedCountriesList.any {
            it.equals(
                currentCountry,
                ignoreCase = true
            )
        }
    }

    /**
     * Acts only on a successful login, where sign-in is replaced by share; a false status leaves
     * the toolbar unchanged.
     */
    override fun loginStatus(status: Boolean) {
        if (status) {
            binding.actionSignIn.visibility = View.GONE
            binding.actionShare.visibility = View.VISIBLE
        }
    }

    /**
     * Re-renders the visible article, so a font choice that changeView has just saved takes effect
     * at once.
     */
    private fun refreshViews(binding: FragmentStoryPageNewBinding) {
        val fragmentChild = getChildFragment()
        if (fragmentChild is StoryBaseFragment<*>) {
            fragmentChild.refreshView()
        }
    }

    /**
     * Shows the number only when it is 1 or more; zero and negative counts clear the text.
     */
    fun setCommentsCount(count: Int = 0) {
        if (count >= 1) {
            binding.actionCommentCountTv.text = "" + count
        } else {
            binding.actionCommentCountTv.text = ""
        }
    }

    /**
     * Shares the visible article as plain text: the headline, a blank line and its wu field,
     * passed through the shared-story footer helper. The headline is also the subject, and the
     * lead image is attached when one is available. Any exception is printed and the chooser is
     * not shown.
     */
    private fun shareArticle(context: Context, list: java.util.ArrayList<NewsItem>, control: NavigationControl) {
        val newsItem = getCurrentVisibleNewsItem()
        if (newsItem != null) {
            try {
                StoryAnalytics.trackArticleShare(context, newsItem, control)
                val content = newsItem.hl + "\n\n" + newsItem.wu
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, newsItem.hl)
                updateFileUriArticleImageShareIntent(shareIntent, context)
                shareIntent.putExtra(Intent.EXTRA_TEXT, Utils.getFooterShareTextStory(content, true))
                (context as BaseActivity).startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Share Article"
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Attaches the lead image through a content URI. It writes to one fixed file, image.png, in
     * the cache directory, which is overwritten on every share. The authority string has to match
     * a FileProvider declared for the app, otherwise getUriForFile throws. Any failure is caught,
     * and the intent then goes out without an image.
     */
    private fun updateFileUriArticleImageShareIntent(shareIntent: Intent, context: Context) {
        val bitmap = getArticleImageShareBitmap()
        if (bitmap != null) {
            // Save this bitmap to a file.
            val cachePath = File(context.cacheDir, "image.png")
            try {
                // The stream is closed before the URI is built, so the receiving app reads a fully
                // written file.
                val stream = BufferedOutputStream(FileOutputStream(cachePath))
                bitmap.compress(Bitmap.CompressFormat.PNG, 60, stream)
                stream.close()
                val imagePath =
                    cachePath
                val newFile: Uri = FileProvider.getUriForFile(
                    context,
                    "com.et.reader.activities.fileprovider",
                    imagePath
                )
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // temp permission for receiving app to read this file
                shareIntent.putExtra(Intent.EXTRA_STREAM, newFile)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the comments screen for the given article through the activity's fragment switch,
     * carrying the navigation control, and then tracks the click using the helper's own context.
     */
    private fun viewAllComments(context: Context, control: NavigationControl, newsItem: NewsItem) {
        val fragment: BaseFragment =
            CommentFragment.getFragment(context, newsItem)
        fragment.setNavigationControl(control)
        (context as BaseActivity).changeFragment(fragment)
        StoryAnalytics.trackCommentClickEvent(newsItem, mContext)
    }

    /**
     * Moves the vertical pager of the current page by one. Previous stops at 0. Next always adds
     * one and relies on ViewPager2's setCurrentItem, which clamps to the last item.
     */
    fun changeViewPagerPosition(isPrevious: Boolean) {
        val fragmentItem = getFragment(binding.vpNewsDetail.currentItem, binding)
        if (fragmentItem is MixedStoryFragment) {
            if (fragmentItem.isBindingInitialized) {
                val verticalPager = fragmentItem.binding.vpVerticalNewsDetail
                var position = verticalPager.currentItem
                if (isPrevious) {
                    if (position != 0) {
                        position--
                    }
                } else {
                    position++
                }
                verticalPager.setCurrentItem(position, true)
            }
        }
    }

    fun dismissAutoArticleRatingView() {
        // Dismiss the rating view on the current page and its direct neighbours
        for (i in -1..1) {
            // getChildFragment returns null for an index that getFragment cannot resolve, so
            // neighbours past either end are skipped.
            val fragmentChild = getChildFragment(binding.vpNewsDetail.currentItem + i)
            if (fragmentChild is StoryBaseFragment<*>) {
                fragmentChild.dismissRating()
            }
        }
    }

    /**
     * Visible article fragment on the current horizontal page.
     */
    fun getChildFragment(): Fragment? {
        return getChildFragment(binding.vpNewsDetail.currentItem)
    }

    /**
     * Resolves the article fragment on horizontal page i. It asks the page's VerticalPagerAdapter
     * for the fragment at its current vertical position, and when that is null it looks up
     * map[i][verticalPosition]. It returns null if the page is not a MixedStoryFragment, its
     * binding is uninitialized or neither source has a fragment.
     */
    fun getChildFragment(i: Int): Fragment? {
        val fragmentItem = getFragment(i, binding)
        when {
            fragmentItem is MixedStoryFragment -> {
                if (fragmentItem.isBindingInitialized) {
                    val verticalPager = fragmentItem.binding.vpVerticalNewsDetail
                    val currentFragment =
                        (verticalPager.adapter as? VerticalPagerAdapter)?.getFragment(verticalPager.currentItem)
                    if (currentFragment != null) {
                        return currentFragment
                    } else {
                        if (map.containsKey(i)) {
                            val subMap: Map<Int, BaseFragment?> = map[i]!!
                            if (subMap.containsKey(verticalPager.currentItem)) {
                                val svPageFragment = map[i]!![verticalPager.currentItem]
                                return svPageFragment
                            }
                        }
                    }
                } else {
                    return null
                }
            }
            else -> return null
        }
        return null
    }

    fun getCurrentItemPositionForHorizontalPager(): Int {
        return binding.vpNewsDetail.currentItem
    }

    /**
     * Delegates to the MixedStoryFragment's own getCurrentNewsItem, whereas
     * getCurrentVisibleNewsItem reads the pager list at the vertical position.
     */
    fun getCurrentNewsItem(): NewsItem? {
        val fragmentVisible = getFragment(binding.vpNewsDetail.currentItem, binding)
        if (fragmentVisible != null) {
            return getFragment(binding.vpNewsDetail.currentItem, binding)?.getCurrentNewsItem()
        }
        return null
    }

    /**
     * Returns the pager list entry at the vertical pager's current item. It is null when the page
     * is not a MixedStoryFragment, its binding is uninitialized or the list is null or empty.
     */
    fun getCurrentVisibleNewsItem(): NewsItem? {
        val fragmentItem = getFragment(binding.vpNewsDetail.currentItem, binding)
        when {
            fragmentItem is MixedStoryFragment -> {
                if (fragmentItem.isBindingInitialized) {
                    val verticalPager = fragmentItem.binding.vpVerticalNewsDetail
                    val list = fragmentItem.getPagerList()
                    if (list != null && list.isNotEmpty()) {
                        return list[verticalPager.currentItem]
                    }
                }
            }
        }
        return null
    }

    /**
     * Picks a window of at most 15 items before filtering. A list of 15 or fewer is used whole.
     * For a 40-item list, position 3 gives indices 0–14, position 20 gives 20–34 (the window
     * starts at position), and position 30 gives 25–39 because 30 is not below 25. getFinalList
     * then filters, so the result can hold fewer than 15 items.
     */
    fun getList(position: Int, list: java.util.ArrayList<NewsItem>): java.util.ArrayList<NewsItem> {
        var sublist: java.util.ArrayList<NewsItem> = list
        if (list.size > 15) {
            if (position < 15) {
                sublist = java.util.ArrayList(list.subList(0, 15))
            } else if (position < list.size - 15) {
                sublist = java.util.ArrayList(
                    list.subList(
                        position,
                        position + 15
                    )
                )
            } else {
                sublist = java.util.ArrayList(
                    list.subList(
                        list.size - 15,
                        list.size
                    )
                )
            }
        }
        return getFinalList(sublist)
    }

    /**
     * Throws if the preference is absent; setUpChangeFont writes it when it finds it empty.
     */
    fun getOldFontSizeSelectedFromPref(): String {
        return DeviceResourceManager.getInstance()
            .getDataFromSharedPref("PREFF_SELECTED_FONT_TYPE")!!
    }

    /**
     * Highlights the chosen option in the font sheet: a red circle and bold accent text for the
     * selection, a grey circle and normal text for the other two. A null or blank size counts as
     * "normal". The value is then saved, even if it matches none of the branches and no view
     * changes.
     */
    private fun changeView(context: Context, fontSize: String?, mView: View) {
        var selectedFontSize = fontSize
        selectedFontSize = if (selectedFontSize == null || selectedFontSize.isBlank()) {
            "normal"
        } else {
            selectedFontSize
        }
        val tvOptionIconSmall: TextView = mView.findViewById(R.id.tv_option_icon_small)
        val tvOptionTextSmall: TextView = mView.findViewById(R.id.tv_option_small)
        val tvOptionIconNormal: TextView = mView.findViewById(R.id.tv_option_icon_normal)
        val tvOptionTextNormal: TextView = mView.findViewById(R.id.tv_option_normal)
        val tvOptionIconLarge: TextView = mView.findViewById(R.id.tv_option_icon_large)
        val tvOptionTextLarge: TextView = mView.findViewById(R.id.tv_option_large)
        when (selectedFontSize) {
            "normal" -> {
                tvOptionIconSmall.background =
                    ContextCompat.getDrawable(context, R.drawable.grey_circular_bg)
                tvOptionTextSmall.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.talrivo.R.color.color_000000_e4e4e4
                    )
                )
                tvOptionTextSmall.setTypeface(null, Typeface.NORMAL)
                tvOptionIconNormal.background =
                    ContextCompat.getDrawable(context, R.drawable.red_circular_bg)
                tvOptionTextNormal.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.talrivo.R.color.color_ed193b_b0162f
                    )
                )
                tvOptionTextNormal.setTypeface(null, Typeface.BOLD)
                tvOptionIconLarge.background =
                    ContextCompat.getDrawable(context, R.drawable.grey_circular_bg)
                tvOptionTextLarge.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.talrivo.R.color.color_000000_e4e4e4
                    )
                )
                tvOptionTextLarge.setTypeface(null, Typeface.NORMAL)
            }
            "small" -> {
                tvOptionIconSmall.background =
                    ContextCompat.getDrawable(context, R.drawable.red_circular_bg)
                tvOptionTextSmall.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.talrivo.R.color.color_ed193b_b0162f
                    )
                )
                tvOptionTextSmall.setTypeface(null, Typeface.BOLD)
                tvOptionIconNormal.background =
                    ContextCompat.getDrawable(context, R.drawable.grey_circular_bg)
                tvOptionTextNormal.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.talrivo.R.color.color_000000_e4e4e4
                    )
                )
                tvOptionTextNormal.setTypeface(null, Typeface.NORMAL)
                tvOptionIconLarge.background =
                    ContextCompat.getDrawable(context, R.drawable.grey_circular_bg)
                tvOptionTextLarge.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.talrivo.R.color.color_000000_e4e4e4
                    )
                )
                tvOptionTextLarge.setTypeface(null, Typeface.NORMAL)
            }
            "large" -> {
                tvOptionIconSmall.background =
                    ContextCompat.getDrawable(context, R.drawable.grey_circular_bg)
                tvOptionTextSmall.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.talrivo.R.color.color_000000_e4e4e4
                    )
                )
                tvOptionTextSmall.setTypeface(null, Typeface.NORMAL)
                tvOptionIconNormal.background =
                    ContextCompat.getDrawable(context, R.drawable.grey_circular_bg)
                tvOptionTextNormal.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.talrivo.R.color.color_000000_e4e4e4
                    )
                )
                tvOptionTextNormal.setTypeface(null, Typeface.NORMAL)
                tvOptionIconLarge.background =
                    ContextCompat.getDrawable(context, R.drawable.red_circular_bg)
                tvOptionTextLarge.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.talrivo.R.color.color_ed193b_b0162f
                    )
                )
                tvOptionTextLarge.setTypeface(null, Typeface.BOLD)
            }
        }
        // Saving here makes the tapped option the one later read by getOldFontSizeSelectedFromPref
        // and by the refreshed article view.
        DeviceResourceManager.getInstance()
            .addToSharedPref("PREFF_SELECTED_FONT_TYPE", selectedFontSize)
    }

    /**
     * Syncs the toolbar with the visible article, then wires every toolbar click. The mContext and
     * binding parameters shadow the fields inside these listeners.
     */
    fun setUpActionBar(
        mContext: Context,
        binding: FragmentStoryPageNewBinding,
        mFinalNewsList: java.util.ArrayList<NewsItem>,
        mNavigationControl: NavigationControl,
        fragment: StoryPageFragmentNew
    ) {
        updateActionBar(getCurrentVisibleNewsItem(), getChildFragment())
        binding.backIcon.setOnClickListener {
            (mContext as BaseActivity).onBackPressed()
        }
        binding.actionShare.setOnClickListener {
            shareArticle(
                mContext,
                mFinalNewsList,
                mNavigationControl
            )
        }
        binding.actionFont.setOnClickListener {
            binding.vpNewsDetail.currentItem
            StoryAnalytics.trackArticleFontChangeClick(getCurrentVisibleNewsItem(), mContext)
            // Depends on setUpChangeFont having created the dialog.
            mBottomSheetDialog.show()
        }
        binding.actionBookmark.setOnClickListener {
            bookmarkNews(
                mContext,
                mNavigationControl
            )
        }
        binding.actionGift.setOnClickListener {
            giftPrimeArticle(
                mContext
            )
        }
        binding.actionCommentCountTv.setOnClickListener {
            val newsItem =
                getCurrentVisibleNewsItem()
            newsItem?.let {
                viewAllComments(
                    mContext,
                    mNavigationControl,
                    it
                )
            }
        }
        // Rating applies only to PrimeStoryFragment and SingleStoryFragment children. The
        // coroutine on MainScope looks up any stored rating: if there is one, a toast with its
        // star value appears; otherwise the child's rating view opens as FROM_ACTION. The toast
        // duration 0 is Toast.LENGTH_SHORT.
        binding.actionStar.setOnClickListener {
            val childFragment = getChildFragment()
            if (childFragment is PrimeStoryFragment || childFragment is SingleStoryFragment) {
                MainScope().launch {
                    val newsItem = getCurrentVisibleNewsItem() ?: return@launch
                    val isArticleRated =
                        ArticleRatingManager.instance.getArticleRating(newsItem)
                    if (isArticleRated != null) {
                        Toast.makeText(
                            mContext,
                            "You have already rated this article ${isArticleRated.starValue} star!",
                            0
                        ).show()
                    } else if (childFragment is PrimeStoryFragment) {
                        childFragment.showArticleRating(
                            true,
                            ArticleRatingManager.RatingType.FROM_ACTION
                        )
                    } else if (childFragment is SingleStoryFragment) {
                        childFragment.showArticleRating(
                            true,
                            ArticleRatingManager.RatingType.FROM_ACTION
                        )
                    }
                }
            }

        }
        // Tracks the sign-in tap, then starts LoginActivity for a result with request code 9001
        // and the position label "LHS_Top", and closes the drawer.
        binding.actionSignIn.setOnClickListener { v1: View? ->
            AnalyticsTracker.getInstance().trackEvent(
                "ET Login",
                "Sign in",
                "LHS_Top",
                null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            val intent = Intent(mContext, LoginActivity::class.java)
            intent.putExtra(
                "LABEL_LOGIN_POSITION",
                "LHS_Top"
            )
            (mContext as BaseActivity).startActivityForResult(
                intent,
                9001
            )
            (mContext as BaseActivity).closeDrawer()
        }
    }

    /**
     * Builds the font bottom sheet and marks the saved size. When no size is saved, the integer
     * "fontSize" preference (default 1) indexes ["small", "normal", "large"], so 1 becomes
     * "normal", and that name is saved in lowercase. Each option tracks the change, saves and
     * highlights the new size, refreshes the article and closes the sheet.
     */
    fun setUpChangeFont() {
        mBottomSheetDialog = BottomSheetDialog(mContext)
        val bottomSheetBinding = BottomSheetFontSettingsBinding.inflate((mContext as BaseActivity).layoutInflater)
        val view = bottomSheetBinding.root
        mBottomSheetDialog.setContentView(view)
        val smallOption = bottomSheetBinding.layoutOptionSmall
        val normalOption = bottomSheetBinding.layoutOptionNormal
        val largeOption = bottomSheetBinding.layoutOptionLarge
        var fontSize = DeviceResourceManager.getInstance().getDataFromSharedPref("PREFF_SELECTED_FONT_TYPE")
        if (TextUtils.isEmpty(fontSize))
            fontSize = arrayOf("small", "normal", "large")[Utils.getIntPreferences(
                ETApplication.getInstance(), "fontSize",
                1
            )]
            .apply {
                DeviceResourceManager.getInstance().addToSharedPref(
                    "PREFF_SELECTED_FONT_TYPE",
                    lowercase(Locale.getDefault())
                )
            }
        fontSize.also { changeView(mContext, it, view) }
        smallOption.setOnClickListener {
            // Tracking runs before changeView, so the old size read from preferences is still the
            // previous choice.
            StoryAnalytics.trackArticleFontChange(
                getCurrentVisibleNewsItem(), "small",
                getOldFontSizeSelectedFromPref(), mContext
            )
            changeView(mContext, "small", view)
            // Runs after changeView has saved the preference, so the refreshed article renders the
            // new size.
            refreshViews(binding)
            if (mBottomSheetDialog.isShowing)
                mBottomSheetDialog.dismiss()
        }
        normalOption.setOnClickListener {
            StoryAnalytics.trackArticleFontChange(
                getCurrentVisibleNewsItem(), "normal",
                getOldFontSizeSelectedFromPref(), mContext
            )
            changeView(mContext, "normal", view)
            refreshViews(binding)
            if (mBottomSheetDialog.isShowing)
                mBottomSheetDialog.dismiss()
        }
        largeOption.setOnClickListener {
            StoryAnalytics.trackArticleFontChange(
                getCurrentVisibleNewsItem(), "large",
                getOldFontSizeSelectedFromPref(), mContext
            )
            changeView(mContext, "large", view)
            refreshViews(binding)
            if (mBottomSheetDialog.isShowing)
                mBottomSheetDialog.dismiss()
        }
    }

    /**
     * Turns swiping on or off only for the vertical pager of the current page; nothing happens
     * while its binding is uninitialized.
     */
    fun setUserInputEnabledOnViewPager(flag: Boolean) {
        val currentFragment = getFragment(binding.vpNewsDetail.currentItem, binding)
        when {
            currentFragment is MixedStoryFragment -> {
                if (currentFragment.isBindingInitialized) {
                    val viewPager = currentFragment.binding.vpVerticalNewsDetail
                    viewPager.isUserInputEnabled = flag
                }
            }
        }
    }

    /**
     * Sets toolbar button visibility for the visible article. The web, Slide, fullpageAd and col
     * templates (case-insensitive) show only share, with fullpageAd also hiding share and Slide
     * showing the title. Other templates are decided by the child fragment type: prime rules for
     * PrimeStoryFragment, share only for ShowCaseFragment or a null child, and the full action set
     * for anything else.
     */
    fun updateActionBar(item: NewsItem?, fragmentChild: Fragment?) {
        /*
         * article type - web / slide / fullpageAd / col
         * */
        if ("web".equals(item?.template, ignoreCase = true)
            || "Slide".equals(item?.template, ignoreCase = true)
            || "fullpageAd".equals(item?.template, ignoreCase = true)
            || "col".equals(item?.template, ignoreCase = true)
        ) {
            binding.toolbarTitle.visibility = View.GONE
            binding.actionCommentCountTv.visibility = View.GONE
            binding.actionBookmark.visibility = View.GONE
            binding.actionFont.visibility = View.GONE
            binding.actionGift.visibility = View.GONE
            binding.actionStar.visibility = View.GONE
            binding.actionShare.visibility = View.VISIBLE
            binding.actionSignIn.visibility = View.GONE
            if ("fullpageAd".equals(item?.template, ignoreCase = true)) {
                binding.actionShare.visibility = View.GONE
            }
            if ("Slide".equals(item?.template, ignoreCase = true)) {
                binding.toolbarTitle.visibility = View.VISIBLE
            }
        } else {
            binding.actionShare.visibility = View.GONE
            binding.toolbarTitle.visibility = View.GONE

            //calculate comments count
            if (fragmentChild is StoryBaseFragment<*>) {
                // Counts above 999 show as "999+"; lower counts go through setCommentsCount, which
                // clears the text for 0.
                val commentCount = fragmentChild.commentCount
                if (commentCount <= 999) {
                    setCommentsCount(commentCount)
                } else {
                    binding.actionCommentCountTv.text = "999+"
                }
            }
            if (fragmentChild is PrimeStoryFragment) {
                // True when the user is subscribed, or is logged in and the item is a free
                // article. It gates bookmark, font and comments; gifting needs a subscription.
                val isPrimeOrPrimePlusArticle =
                    PrimeHelper.getInstance().isUserSubscribed or
                            (PrimeHelper.getInstance().isUserLoggedin()
                            && item != null
                            && item.isFreeArticle)
                val isUserSubscribed = PrimeHelper.getInstance().isUserSubscribed
                binding.actionBookmark.visibility =
                    if (isPrimeOrPrimePlusArticle) View.VISIBLE else View.GONE
                binding.actionFont.visibility =
                    if (isPrimeOrPrimePlusArticle) View.VISIBLE else View.GONE
                // The star shows only when the rating feature switch is on and the user is
                // subscribed.
                binding.actionStar.visibility =
                    if (ArticleRatingManager.instance
                            .ratingFeatureSwitch() && isUserSubscribed
                    ) View.VISIBLE else View.GONE
                binding.actionCommentCountTv.visibility =
                    if (isPrimeOrPrimePlusArticle) View.VISIBLE else View.GONE
                binding.actionGift.visibility =
                    if (isUserSubscribed) View.VISIBLE else View.GONE
                // With no SSO user, sign-in takes the share button's place.
                if (TILSDKSSOManager.getInstance().getCurrentUserDetails() == null) {
                    binding.actionSignIn.visibility = View.VISIBLE
                    binding.actionShare.visibility = View.GONE
                } else {
                    binding.actionShare.visibility = View.VISIBLE
                    binding.actionSignIn.visibility = View.GONE
                }
            } else if (fragmentChild is ShowCaseFragment) {
                binding.actionBookmark.visibility = View.GONE
                binding.actionFont.visibility = View.GONE
                binding.actionCommentCountTv.visibility = View.GONE
                binding.actionGift.visibility = View.GONE
                binding.actionStar.visibility = View.GONE
                binding.actionShare.visibility = View.VISIBLE
                binding.actionSignIn.visibility = View.GONE
            } else {
                // With no resolved child fragment, only share remains.
                if (fragmentChild == null) {
                    binding.actionSignIn.visibility = View.GONE
                    binding.actionBookmark.visibility = View.GONE
                    binding.actionFont.visibility = View.GONE
                    binding.actionCommentCountTv.visibility = View.GONE
                    binding.actionGift.visibility = View.GONE
                    binding.actionStar.visibility = View.GONE
                    binding.actionShare.visibility = View.VISIBLE
                } else {
                    binding.actionBookmark.visibility = View.VISIBLE
                    binding.actionFont.visibility = View.VISIBLE
                    binding.actionGift.visibility = View.GONE
                    binding.actionStar.visibility =
                        if (ArticleRatingManager.instance
                                .ratingFeatureSwitch() && PrimeHelper.getInstance().isUserSubscribed
                        ) View.VISIBLE else View.GONE
                    binding.actionCommentCountTv.visibility = View.VISIBLE
                    binding.actionShare.visibility = View.VISIBLE
                    binding.actionSignIn.visibility = View.GONE
                }
            }
        }
        // Asks the data binding to rebind all its expressions.
        binding.invalidateAll()
    }

    /**
     * Sets the bookmark icon from the asynchronous isBookmarked result: filled when bookmarked,
     * outline otherwise. An empty id leaves the icon as it is, and an exception from the call sets
     * the outline icon.
     */
    fun updateBookmarkActionItem(newsItem: NewsItem) {
        try {
            if (!TextUtils.isEmpty(newsItem.id)) {
                val businessObject = newsItem
                bookmarkManager.isBookmarked(businessObject, object : BookmarkResultListener {
                    override fun resultStatus(result: Boolean) {
                        if (result) {
                            binding.actionBookmark.setImageResource(R.drawable.ic_bookmarked_black)
                        } else {
                            binding.actionBookmark.setImageResource(R.drawable.ic_bookmark_storypage)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            binding.actionBookmark.setImageResource(R.drawable.ic_bookmark_storypage)
        }
    }
}
