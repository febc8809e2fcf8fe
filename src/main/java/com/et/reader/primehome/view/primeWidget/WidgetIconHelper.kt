/*
 * Drives a widget's bookmark and share controls. The two updateBookmarkIcon overloads ask the
 * bookmark manager whether an item is saved and set a filled or empty icon; the
 * LottieAnimationView overload uses the animated drawables. bookmarkNews toggles the state: it
 * queries first, then deletes or adds, and leaves the icon change and snackbar to the remove or
 * add listener. shareArticle loads the item's image as a bitmap, writes it to the cache and opens
 * a share chooser with the headline, a footer text and the image.
 */
package com.et.reader.primehome.view.primeWidget

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.bookmarks.managers.BookmarkManager
import com.et.reader.listener.BookmarkResultListener
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.JvmStatic

object WidgetIconHelper {

    /**
     * The manager singleton is fetched on first use and then reused by every call here.
     */
    val bookmarkManager by lazy { BookmarkManager.getInstance() }

    @JvmStatic
    fun updateBookmarkIcon(newsItem: NewsItem, imageView: ImageView) {
        // Items with an empty id are skipped and keep their current icon; an exception thrown
        // while querying falls back to the unbookmarked icon.
        try {
            if (!TextUtils.isEmpty(newsItem.id)) {
                bookmarkManager.isBookmarked(newsItem, object : BookmarkResultListener {

                    // Here success means the item is already bookmarked, so true picks the filled
                    // icon.
                    override fun resultStatus(success: Boolean) {
                        if (success) {
                            imageView.setImageResource(R.drawable.ic_bookmarked_black)
                        } else {
                            imageView.setImageResource(R.drawable.ic_bookmark_storypage)
                        }
                    }
                })
            }
        } catch (ex: Exception) {
            imageView.setImageResource(R.drawable.ic_bookmark_storypage)
        }
    }

    @JvmStatic
    fun updateBookmarkIcon(newsItem: NewsItem, imageView: LottieAnimationView) {
        try {
            if (!TextUtils.isEmpty(newsItem.id)) {
                bookmarkManager.isBookmarked(newsItem, object : BookmarkResultListener {

                    override fun resultStatus(success: Boolean) {
                        if (success) {
                            imageView.setImageResource(R.drawable.bookmark_filled_anim)
                        } else {
                            imageView.setImageResource(R.drawable.quick_bookmark_anim_icon)
                        }
                    }
                })
            }
        } catch (ex: Exception) {
            imageView.setImageResource(R.drawable.quick_bookmark_anim_icon)
        }
    }


    @JvmStatic
    fun bookmarkNews(mContext: Context, newsItem: NewsItem?, imageView: ImageView, anim: Boolean) {
        // A null item or one without an id is ignored, and no message is shown.
        if (newsItem != null && !newsItem.id.isNullOrEmpty()) {
            bookmarkManager.isBookmarked(newsItem, object : BookmarkResultListener {
                override fun resultStatus(success: Boolean) {
                    // The current state is read before acting, so a bookmarked item is removed and
                    // an unbookmarked one is added. The icon changes only after that follow-up
                    // call reports success.
                    if (success) {
                        bookmarkManager.deleteBookmark(newsItem, RemoveBookmarkListener(mContext, anim, imageView))
                    } else {
                        bookmarkManager.addBookmark(newsItem, AddBookmarkListener(mContext, anim, imageView))
                    }
                }
            })
        }
    }


    private fun prepareBitmap(context: Context, uri: String?, callback: (Bitmap) -> Unit) {
        // The load runs asynchronously, and the callback fires only once a bitmap is ready. If
        // loading fails, the callback never runs and no share sheet opens.
        Glide.with(context).asBitmap().load(uri).into(BitmapTarget(callback))
    }

    @JvmStatic
    fun shareArticle(context: Context, newsItem: NewsItem) {
            prepareBitmap(context, newsItem.im) {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"

                // You can share Text here
                share.putExtra(Intent.EXTRA_SUBJECT, newsItem.hl)

                // You can share an image
                val image = File(context.cacheDir, "image.png")

                try {
                    val out = BufferedOutputStream(FileOutputStream(image))
                    // PNG is lossless, so compress ignores the quality value 60.
                    it.compress(Bitmap.CompressFormat.PNG, 60, out)
                    out.close()
                    // The authority must match a FileProvider declared for the app, so other apps
                    // receive a content URI rather than a raw file path.
                    val contentUri = FileProvider.getUriForFile(
                        context,
                        "com.et.reader.activities.fileprovider",
                        image
                    )

                    // Without this read grant, the receiving app could not open the content URI.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    share.putExtra(Intent.EXTRA_STREAM, contentUri)
                    // The footer text is built from the headline and wu, separated by a blank
                    // line.
                    share.putExtra(Intent.EXTRA_TEXT, Utils.getFooterShareTextStory("${newsItem.hl}\n\n${newsItem.wu}", true))

                    (context as BaseActivity).startActivity(Intent.createChooser(share, "Share Article"))
                } catch (e: Exception) {
                    // Any failure while writing or sharing is only logged, so the user sees no
                    // share sheet.
                    e.printStackTrace()
                }
            }
    }
}
