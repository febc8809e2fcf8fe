/*
 * Drawable that paints the backgrounds held by an ActionBarContainer. When the container's g flag
 * is set it draws only f; otherwise it draws d and then, if h is set, e on top. getOutline follows
 * the same branch but uses only f or d. Alpha and colour filter calls change nothing, and opacity
 * is reported as 0.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {

    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        // With g set, only f is used, and nothing is drawn when f is null; d and e are skipped
        // entirely.
        if (actionBarContainer.g) {
            if (actionBarContainer.f != null) {
                actionBarContainer.f.draw(canvas);
                return;
            }
            return;
        }
        if (actionBarContainer.d != null) {
            actionBarContainer.d.draw(canvas);
        }
        // e is drawn after d so it lands over it, and only while h is true.
        if (actionBarContainer.e != null && this.container.h) {
            this.container.e.draw(canvas);
        }
    }

    @Override
    public final int getOpacity() {
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        if (actionBarContainer.g) {
            if (actionBarContainer.f != null) {
                this.container.f.getOutline(outline);
                return;
            }
            return;
        }
        // e never contributes to the outline, even when h is set.
        if (actionBarContainer.d != null) {
            actionBarContainer.d.getOutline(outline);
        }
    }

    /**
     * Empty body, so alpha changes do not affect any of the container's layers.
     */
    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
