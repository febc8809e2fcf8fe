/*
 * Abstract base for a toolbar or action bar wrapper: subclasses supply the title, icon,
 * display-option, menu and lifecycle operations, while a few optional behaviours default to inert
 * answers.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

public abstract class DecorToolbarBase {
    public abstract void setWindowTitle(CharSequence title);

    public abstract void dismissPopupMenus();

    public abstract boolean canShowOverflowMenu();

    public abstract int getDisplayOptions();

    public abstract Context getContext();

    public abstract void setCollapsible(boolean collapsible);

    public abstract void saveHierarchyState();

    public abstract void dismissMenus();

    public abstract boolean performShortcut(int keyCode, KeyEvent event);

    public abstract void invalidateMenu();

    public abstract void setHomeAsUpEnabled(boolean enabled);

    public abstract void setDisplayHomeAsUp(boolean enabled);

    public abstract void showOverflowMenu();

    public abstract void stopAnimations();

    public abstract void setDisplayShowCustomEnabled(boolean enabled);

    public abstract void setDisplayShowTitleEnabled(boolean enabled);

    public abstract void setNavigationIcon(int resId);

    /**
     * Default starts no action mode and returns null unless a subclass overrides it.
     */
    public androidx.appcompat.view.ActionMode startSupportActionMode(androidx.appcompat.view.ActionMode.Callback callback) {
        return null;
    }

    public abstract void setLogo(int resId);

    public abstract void setIcon(Drawable drawable);

    /**
     * Defaults to false, so a subclass without expandable action views needs no override.
     */
    public boolean hasExpandedActionView() {
        return false;
    }

    public boolean isOverflowMenuShowing() {
        return false;
    }

    public abstract void onDestroyMenus();

    /**
     * No-op by default, so a collapse request is ignored unless a subclass overrides it.
     */
    public void collapseActionView() {
    }

    /**
     * Returns false by default, reporting the key event as not handled.
     */
    public boolean handleKeyEvent(KeyEvent event) {
        return false;
    }

    public abstract void onPostResume();

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void setSubtitle(CharSequence subtitle);

    /**
     * Defaults to false, treating the title as fully shown.
     */
    public boolean isTitleTruncated() {
        return false;
    }
}
