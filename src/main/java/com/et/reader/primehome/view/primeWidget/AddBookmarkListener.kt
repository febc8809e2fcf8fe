/*
 * Reports the result of adding a bookmark. On success it shows a confirmation snackbar and
 * switches the given icon to its bookmarked drawable, animated or static according to the anim
 * flag. On failure it shows an error snackbar instead.
 */
package com.et.reader.primehome.view.primeWidget

import android.content.Context
import android.widget.ImageView
import com.et.reader.activities.R
import com.et.reader.listener.BookmarkResultListener
import com.et.reader.util.Utils

class AddBookmarkListener(
    private val context: Context,
    private val anim: Boolean,
    private val imageView: ImageView
) : BookmarkResultListener {

    override fun resultStatus(success: Boolean) {
        if (success) {
            Utils.showMessageSnackbar(context.getString(R.string.article_bookmarked_snackbar_message), context)
            if (anim) {
                imageView.setImageResource(R.drawable.bookmark_filled_anim)
            } else {
                imageView.setImageResource(R.drawable.ic_bookmarked_black)
            }
        } else {
            // A failure is blamed on connectivity only when no internet access is detected; any
            // other failure while online shows the generic error message.
            val message =
                if (!Utils.hasInternetAccess(context)) {
                    context.getString(R.string.no_internet_connection_found)
                } else {
                    context.getString(R.string.someting_went_wrong)
                }
            Utils.showMessageSnackbar(message, context)
        }
    }
}
