/*
 * Page-attach hook that does nothing on attach; its layout check throws unless the page fills its
 * parent in both directions.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class MatchParentPageDecorator implements ViewAttachListener {
    @Override
    public final void onPageAttached(View view) {
        // no-op
    }

    @Override
    public final void checkLayoutParams(View view) {
        ViewGroup.MarginLayoutParams lp = (PageItemLayoutParams) view.getLayoutParams();
        // -1 means match_parent, so a page whose width or height is wrap_content or a fixed size
        // fails this check.
        if (lp.width != -1 || lp.height != -1) {
            ThrowHelper.throwIllegalStateMessage("Pages must fill the whole ViewPager2 (use match_parent)");
        }
    }
}
