/*
 * Implements an AppCompat ActionMode on top of an ActionBarContextView and a MenuBuilder. Title,
 * subtitle, custom view and title-optional calls are passed to the context view. Menu selections
 * and invalidation go to the supplied callback. finish() notifies onDestroyActionMode at most
 * once, guarded by the finished flag.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionMode implements MenuBuilder.Callback {
    public final Context context;
    public final ActionMode.Callback callback;
    public final MenuBuilder menu;
    public final ActionBarContextView contextView;
    /**
     * Holds the view given to setCustomView only weakly; getCustomView returns null when none was
     * set or the view has been collected.
     */
    public WeakReference customViewRef;
    /**
     * Set on the first finish(); every later finish() returns without calling the callback again.
     */
    public boolean finished;

    public ActionModeWrapper(Context context, ActionBarContextView contextView, ActionMode.Callback typedHolder2) {
        super();
        this.context = context;
        this.contextView = contextView;
        this.callback = typedHolder2;
        // The menu and getMenuInflater use the context view's context, while setTitle(int) and
        // setSubtitle(int) resolve strings through the constructor's context.
        MenuBuilder menuBuilder = new MenuBuilder(contextView.getContext());
        menuBuilder.setDefaultShowAsAction(1);
        this.menu = menuBuilder;
        // Registering this wrapper routes item selections and menu mode changes back to
        // onMenuItemSelected and onMenuModeChange.
        this.menu.setCallback(this);
    }

    @Override
    public void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        return weakReference != null ? (View) weakReference.get() : null;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // Re-runs onPrepareActionMode on the current menu before the overflow menu is opened.
        invalidate();
        ActionBarContextView overflowMenuButton = this.contextView;
        if (overflowMenuButton != null) {
            overflowMenuButton.showOverflowMenu();
        }

    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        return this.callback.onActionItemClicked(this, item);
    }

    @Override
    public MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is built on each call; nothing is cached.
        return new SupportMenuInflater(this.contextView.getContext());
    }

    @Override
    public CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public void invalidate() {
        // The callback's boolean result is ignored; the same MenuBuilder instance is prepared
        // every time.
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public boolean isTitleOptional() {
        return this.contextView.isTitleOptional();
    }

    @Override
    public void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Passing null clears the stored reference, so getCustomView then returns null.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public void setSubtitle(int resId) {
        this.setSubtitle(this.context.getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.contextView.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(int resId) {
        this.setTitle(this.context.getString(resId));

    }

    @Override
    public void setTitle(CharSequence title) {
        this.contextView.setTitle(title);
    }

    @Override
    public void setTitleOptionalHint(boolean isTitleOptional) {
        // The base class records the hint, and the context view is updated so it takes effect on
        // screen.
        super.setTitleOptionalHint(isTitleOptional);
        this.contextView.setTitleOptional(isTitleOptional);
    }

}
