package unnamed;

import android.widget.LinearLayout;

/**
 * View tag of a TopCommentsAdapter row: the layout that the comment views are added to.
 */
public final class TopCommentHolder {
    public LinearLayout parentLayout;
}
