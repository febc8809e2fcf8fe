/*
 * An abstract base for news list rows that shows a bookmark icon and toggles it. A click passes
 * through the subscription, login and connectivity checks in bookmarkClickListener, then
 * handleBookmarkClick asks BookmarkManager whether the item is saved and adds or deletes it; only
 * a successful callback swaps the icon, shows a snackbar and sends analytics.
 * setBookMarkIconResource sets the starting icon, and observeBookmarksLiveData decides whether the
 * icon is visible. isBlackTheme picks the drawable variant, so it should be set before either icon
 * method runs.
 */
package com.et.reader.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.StoryAnalytics
import com.et.reader.bookmarks.managers.BookmarkManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.listener.BookmarkResultListener
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BasePrimeHomeRecyclerItemView
import com.et.reader.views.item.BookmarkNewsItemView

abstract class BaseBookmarkIconHandlingView(mContext1: Context) : BasePrimeHomeRecyclerItemView(mContext1) {


    /**
     * Read each time an icon id is requested, so changing it later does not redraw icons that were
     * already set.
     */
    var isBlackTheme: Boolean = false

    /**
     * Read once from remote config when the instance is created, not on each use.
     */
    val showPrimeIconInSlug: Boolean =
        RemoteConfigHelper.getInstance().getBooleanValue("is_etprime_slug_enabled")

    /**
     * Does nothing unless the user is both subscribed and logged in. It expects the clicked view
     * to be an ImageView whose tag is a NewsItem; the casts throw otherwise.
     */
    val bookmarkClickListener =
        View.OnClickListener { view ->
            if (PrimeHelper.getInstance().isUserSubscribed() && PrimeHelper.getInstance().isUserLoggedin()) {
                if (Utils.hasInternetAccess(context)) {
                    val sourceNewsItem: NewsItem = view.tag as NewsItem
                    val bookmarkIv = view as ImageView
                    handleBookmarkClick(bookmarkIv, sourceNewsItem)

                } else {
                    Toast.makeText(
                        context, context.getString(R.string.no_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }

    /**
     * Order matters: a non-intrusive new user gets true even if the remote flag is off. Otherwise
     * the user-type string decides: "0" means non-subscribers only, "2" means subscribers only,
     * "1" means everyone, and any other value, empty included, means false. Example: flag on, type
     * "0", subscribed user gives false.
     */
    fun checkPrimeIconToShowWithTitle(): Boolean {
        if (Utility.isNonIntrusiveNewUser(mContext)) {
            return true
        }
        if (!RemoteConfigHelper.getInstance()
                .getBooleanValue("should_show_prime_tag_with_title")
        ) {
            return false
        }
        val showForTypeOfUser = RemoteConfigHelper.getInstance()
            .getStringValue("should_show_prime_tag_with_title_user_type")
        when (showForTypeOfUser) {
            "0" -> return !PrimeHelper.getInstance()
                .isUserSubscribed()

            "2" -> return PrimeHelper.getInstance()
                .isUserSubscribed()

            "1" -> return true
            else -> return false
        }
    }

    /**
     * A two-step asynchronous toggle: the lookup result picks add or delete, and the icon changes
     * only inside the success callback. A failed toggle leaves the icon as it was.
     */
    private fun handleBookmarkClick(
        bookmarkIv: ImageView,
        sourceNewsItem: NewsItem
    ) {
        BookmarkManager.getInstance()
            .isBookmarked(sourceNewsItem, object : BookmarkResultListener {
                override fun resultStatus(added: Boolean) {
                    if (!added) {
                        BookmarkManager.getInstance()
                            .addBookmark(sourceNewsItem, object : BookmarkResultListener {

                                override fun resultStatus(added: Boolean) {
                                    if (added) {
                                        (mContext as BaseActivity).showSnackBar("Article saved for later")

                                        bookmarkIv.setImageResource(getBookmarkSelectedIcon())
                                        StoryAnalytics.trackArticleBookmarkFromList(
                                            context,
                                            sourceNewsItem,
                                            sourceNewsItem.gaSectionName,
                                            GADimensions.getPrimeHomePageGADimension(
                                                sourceNewsItem
                                            )
                                        )
                                    } else {
                                        var msg = "";
                                        // Connectivity is checked again here because it may have
                                        // dropped between the click check and the callback, which
                                        // separates an offline message from a generic error.
                                        if (!Utils.hasInternetAccess(mContext)) {
                                            msg =
                                                mContext.getString(R.string.no_internet_connection_found)
                                        } else {
                                            msg = mContext.getString(R.string.someting_went_wrong)
                                        }
                                        (mContext as BaseActivity).showSnackBar(msg)

                                    }
                                }

                            })
                    } else {
                        BookmarkManager.getInstance()
                            .deleteBookmark(sourceNewsItem, object : BookmarkResultListener {

                                // On success the icon goes back to the normal drawable before the
                                // snackbar and the unbookmark analytics event.
                                override fun resultStatus(unBookmarked: Boolean) {
                                    if (unBookmarked) {
                                        bookmarkIv.setImageResource(getBookmarkNormalIcon())
                                        (mContext as BaseActivity).showSnackBar("Article removed from bookmarks")
                                        StoryAnalytics.trackArticleUnBookmarkFromList(
                                            context,
                                            sourceNewsItem,
                                            sourceNewsItem.gaSectionName,
                                            GADimensions.getPrimeHomePageGADimension(
                                                sourceNewsItem
                                            )
                                        )
                                    } else {
                                        var msg = "";
                                        if (!Utils.hasInternetAccess(mContext)) {
                                            msg =
                                                mContext.getString(R.string.no_internet_connection_found)
                                        } else {
                                            msg = mContext.getString(R.string.someting_went_wrong)
                                        }
                                        (mContext as BaseActivity).showSnackBar(msg)

                                    }
                                }

                            })
                    }

                }
            })
    }

    /**
     * INVISIBLE keeps the icon's layout space, so rows stay aligned whether or not it shows. The
     * icon is visible only when showBookmarkIcon() is true and either this is a
     * BookmarkNewsItemView or the user is subscribed and logged in. Example: a
     * non-BookmarkNewsItemView row for a logged-in but unsubscribed user stays invisible.
     */
    fun observeBookmarksLiveData(bookmarkIv: ImageView) {
        if (showBookmarkIcon()) {
            if (this !is BookmarkNewsItemView && (!PrimeHelper.getInstance()
                    .isUserSubscribed() || !PrimeHelper.getInstance().isUserLoggedin())
            ) {
                bookmarkIv.visibility = View.INVISIBLE
            } else {
                bookmarkIv.visibility = View.VISIBLE
            }
        } else {
            bookmarkIv.visibility = View.INVISIBLE
        }
    }

    /**
     * Subclasses can override this; by default rows of the ET list type get no icon.
     */
    open fun showBookmarkIcon(): Boolean {
        return listType != BaseItemView.LIST_TYPE.ET
    }

    fun getBookmarkSelectedIcon(): Int {
        return if (!isBlackTheme) R.drawable.ic_bookmark_card_selected else R.drawable.ic_bookmark_card_selected_white
    }

    fun getBookmarkNormalIcon(): Int {
        return if (!isBlackTheme) R.drawable.ic_bookmark_card else R.drawable.ic_bookmark_card_white
    }

    /**
     * The icon follows the stored bookmark state, delivered through a callback, and isBlackTheme
     * is read when that callback runs.
     */
    fun setBookMarkIconResource(newsItem: NewsItem, imageView: ImageView) {
        BookmarkManager.getInstance()
            .isBookmarked(newsItem, object : BookmarkResultListener {
                override fun resultStatus(added: Boolean) {
                    if (added) {
                        imageView.setImageResource(getBookmarkSelectedIcon())
                    } else {
                        imageView.setImageResource(getBookmarkNormalIcon())
                    }
                }

            })
    }
}
