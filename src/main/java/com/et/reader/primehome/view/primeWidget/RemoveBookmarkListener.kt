/*
 * Reports the result of removing a bookmark, matching the add listener. On success it confirms
 * with a snackbar and resets the icon to its unbookmarked drawable, animated or static according
 * to anim. On failure it picks a connectivity or generic error message.
 */
package com.et.reader.primehome.view.primeWidget

import android.content.Context
import android.widget.ImageView
import com.et.reader.activities.R
import com.et.reader.listener.BookmarkResultListener
import com.et.reader.util.Utils

class RemoveBookmarkListener(
    private val context: Context,
    private val anim: Boolean,
    private val imageView: ImageView
) : BookmarkResultListener {

    override fun resultStatus(success: Boolean) {
        if (success) {
            Utils.showMessageSnackbar(context.getString(R.string.article_removed_from_bookmarks), context)
            if (anim) {
                imageView.setImageResource(R.drawable.quick_bookmark_anim_icon)
            } else {
                imageView.setImageResource(R.drawable.ic_bookmark_storypage)
            }
        } else {
            // The no-internet message is chosen only when the connectivity check fails, so a
            // failure while online still shows the generic error.
            val message = if (!Utils.hasInternetAccess(context)) {
                context.getString(R.string.no_internet_connection_found)
            } else {
                context.getString(R.string.someting_went_wrong)
            }
            Utils.showMessageSnackbar(message, context)
        }
    }
}
