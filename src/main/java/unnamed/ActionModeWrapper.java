package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

/**
 * Action mode over an ActionBarContextView: title, subtitle and custom view go to that view, and
 * menu events go to the callback.
 */
public final class ActionModeWrapper extends ActionModeBase implements PopupListener {
    public final Context context;
    public final TypedHolder2 callback;
    public final PopupState menu;
    public final ActionBarContextView contextView;
    public WeakReference customViewRef;
    public boolean finished;

    public ActionModeWrapper(Context context, ActionBarContextView contextView, TypedHolder2 typedHolder2) {
        super();
        this.context = context;
        this.contextView = contextView;
        this.callback = typedHolder2;
        PopupState menuBuilder = new PopupState(contextView.getContext());
        menuBuilder.displayMode = 1;
        this.menu = menuBuilder;
        // The menu reports its changes and item selections back to this wrapper.
        this.menu.callback = this;
    }

    @Override
    public void finish() {
        // The callback's onFinished runs only once; later calls return early.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onFinished(this);
    }

    @Override
    public View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        return weakReference != null ? (View) weakReference.get() : null;
    }

    @Override
    public void onMenuChanged(PopupState menuBuilder) {
        invalidate();
        // After the menu is prepared again, the overflow menu is shown if the button exists.
        ViewHolderState overflowMenuButton = this.contextView.d;
        if (overflowMenuButton != null) {
            overflowMenuButton.showOverflowMenu();
        }

    }

    @Override
    public boolean onMenuItemSelected(PopupState menuBuilder, MenuItem item) {
        // The callback's delegate must be an ActionModeCallback, or this cast throws.
        return ((ActionModeCallback) this.callback.delegate).onActionItemClicked2(this, item);
    }

    @Override
    public PopupState getMenu() {
        return this.menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // Menus are inflated with the context view's context, not the one passed to the
        // constructor.
        return new ContextMenuInflater(this.contextView.getContext());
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
        this.callback.onPrepare(this, this.menu);
    }

    @Override
    public boolean isTitleOptional() {
        return this.contextView.s;
    }

    @Override
    public void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Held weakly so this mode does not keep the view alive; getCustomView can then return
        // null.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public void setSubtitle(int resId) {
        // Resource strings are resolved with the constructor's context.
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
        this.titleOptionalHint = isTitleOptional;
        this.contextView.setTitleOptional(isTitleOptional);
    }

}
