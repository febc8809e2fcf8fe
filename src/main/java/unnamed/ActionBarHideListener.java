/*
 * Runs cleanup on a shared ActionBarHost when an action-bar animation ends, and the mode given at
 * construction picks the branch. Mode 0 undoes any content offset, hides the container, clears the
 * action mode, releases the callback with its token and requests insets on the overlay layout. Any
 * other mode only clears the action mode and relayouts the container.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarHideListener extends CommandUtil {

    public final int mode;

    public final ActionBarHost host;

    @Override
    public void onAnimationEnd() {
        switch (mode) {
            case 0:
                // Translations are reset only when an offset was applied and a content view
                // exists; the container's translation is reset inside that same check.
                if (host.hasContentOffset) {
                    View contentView = host.contentView;
                    if (contentView != null) {
                        contentView.setTranslationY(0f);
                        host.actionBarContainer.setTranslationY(0f);
                    }
                }
                host.actionBarContainer.setVisibility(View.GONE);
                host.actionBarContainer.setTransitioning(false);
                host.actionMode = null;
                // Token and callback are nulled after release, so a later end in mode 0 skips the
                // release.
                if (host.callback != null) {
                    host.callback.release(host.callbackToken);
                    host.callbackToken = null;
                    host.callback = null;
                }
                ActionBarOverlayLayout overlayLayout = host.overlayLayout;
                if (overlayLayout != null) ViewInsetsHelper.requestInsets(overlayLayout);
                return;
            default:
                host.actionMode = null;
                host.actionBarContainer.requestLayout();
        }
    }

    public ActionBarHideListener(ActionBarHost host, int id) {
        super();
        this.mode = id;
        this.host = host;
    }
}
