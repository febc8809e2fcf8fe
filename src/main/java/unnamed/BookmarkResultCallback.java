/*
 * Reports the outcome of a bookmark removal or addition to the user with a snackbar and, on
 * success, swaps the bookmark icon. The kind chosen at construction selects the action: 0 is a
 * removal and any other value an addition. The filled flag picks the animated icon over the static
 * one. On failure the icon is left unchanged and only a message is shown.
 */
package unnamed;

import com.et.reader.util.Utils;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.et.reader.activities.R;

public final class BookmarkResultCallback implements ResultStatusCallback {
    public final int kind;
    public final Context context;
    public final boolean filled;
    public final ImageView iconView;

    /**
     * The argument order differs from the field order: the int kind comes last.
     */
    public BookmarkResultCallback(Context context, boolean z, ImageView imageView, int i) {
        this.kind = i;
        this.context = context;
        this.filled = z;
        this.iconView = imageView;
    }

    @Override
    public final void resultStatus(boolean z) {
        int i = this.kind;
        ImageView imageView = this.iconView;
        boolean z2 = this.filled;
        Context context = this.context;
        // Example: kind 0 with success true and filled false shows the removed-from-bookmarks
        // message and sets the static story-page icon, while kind 1 with success false and no
        // network shows the no-internet message.
        switch (i) {
            case 0:
                if (z) {
                    SharedPreferences prefs = Utils.getmSettings();
                    ViewUtils.showSnackbarWithBottomNav(context, context.getString(R.string.article_removed_from_bookmarks));
                    if (z2) {
                        imageView.setImageResource(R.drawable.quick_bookmark_anim_icon);
                    } else {
                        imageView.setImageResource(R.drawable.ic_bookmark_storypage);
                    }
                } else {
                    SharedPreferences prefs = Utils.getmSettings();
                    // The failure text depends on connectivity at the moment the callback runs:
                    // offline gives the no-internet message, otherwise the generic error.
                    String string = !ViewUtils.isNetworkConnected(context) ? context.getString(R.string.no_internet_connection_found) : context.getString(R.string.someting_went_wrong);
                    ViewUtils.showSnackbarWithBottomNav(context, string);
                }
                return;
            // Every non-zero kind lands here, not only 1.
            default:
                if (z) {
                    SharedPreferences prefs = Utils.getmSettings();
                    ViewUtils.showSnackbarWithBottomNav(context, context.getString(R.string.article_bookmarked_snackbar_message));
                    if (z2) {
                        imageView.setImageResource(R.drawable.bookmark_filled_anim);
                    } else {
                        imageView.setImageResource(R.drawable.ic_bookmarked_black);
                    }
                } else {
                    SharedPreferences prefs = Utils.getmSettings();
                    String string2 = !ViewUtils.isNetworkConnected(context) ? context.getString(R.string.no_internet_connection_found) : context.getString(R.string.someting_went_wrong);
                    ViewUtils.showSnackbarWithBottomNav(context, string2);
                }
                return;
        }
    }
}
