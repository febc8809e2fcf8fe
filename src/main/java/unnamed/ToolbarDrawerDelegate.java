/*
 * Captures the toolbar's navigation icon and description once, at construction. setDrawable then
 * swaps the icon and routes the description through setAlpha, while getDrawable keeps returning
 * the captured icon.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.Toolbar;

/**
 * Drawer-indicator host backed by a Toolbar: the indicator is the toolbar's navigation icon, and
 * a description of 0 restores the toolbar's original navigation description.
 */
public final class ToolbarDrawerDelegate implements ViewBackgroundHost {

    public final Toolbar toolbar;
    public final Drawable defaultUpIndicator;
    public final CharSequence defaultContentDescription;

    public ToolbarDrawerDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
        // Read before any setDrawable call, so getDrawable keeps giving the toolbar's first icon
        // even after swaps.
        this.defaultUpIndicator = toolbar.getNavigationIcon();
        this.defaultContentDescription = toolbar.getNavigationContentDescription();
    }

    @Override
    public Context getContext2() {
        return this.toolbar.getContext();
    }

    @Override
    public boolean isReady() {
        // Ready unconditionally, since the toolbar is final and set in the constructor.
        return true;
    }

    @Override
    public void setDrawable(Drawable drawable, int contentDescRes) {
        this.toolbar.setNavigationIcon(drawable);
        // The description goes through setAlpha, so passing 0 here also restores the saved
        // description.
        setAlpha(contentDescRes);
    }

    @Override
    public Drawable getDrawable() {
        return this.defaultUpIndicator;
    }

    @Override
    public void setAlpha(int contentDescRes) {
        if (contentDescRes == 0) {
            this.toolbar.setNavigationContentDescription(this.defaultContentDescription);
        } else {
            this.toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
