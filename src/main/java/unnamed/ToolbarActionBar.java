/*
 * Adapts a Toolbar to the operations of DecorToolbarBase by routing calls through a
 * ToolbarWidgetWrapper built on that toolbar. The constructor wires the window callback and a menu
 * item click listener and seeds the window title. Menu callbacks are installed lazily by getMenu
 * on first use, guarded by menuInitialized. The display option setters share updateDisplayOptions,
 * which rewrites only the bits under a mask. A single CacheHolder runnable is posted to the
 * toolbar for the next animation frame and removed again by other calls.
 */
package unnamed;

import androidx.appcompat.widget.ToolbarWidgetWrapper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.et.reader.activities.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends DecorToolbarBase {
    public final ToolbarWidgetWrapper toolbarWrapper;
    public final Window.Callback windowCallback;
    public final ToolbarMenuCallback menuCallback;
    public boolean menuInitialized;
    public final ArrayList pendingActions;
    public final CacheHolder updateRunnable;
    public boolean menuVisible;
    public boolean menuFlagA;

    public ToolbarActionBar(Toolbar toolbar, CharSequence windowTitle, Window.Callback windowCallback) {
        this.pendingActions = new ArrayList();
        // Created once so removeCallbacks can find the same instance that was posted earlier.
        this.updateRunnable = new CacheHolder(this, 21);
        ToolbarMenuCallback listener = new ToolbarMenuCallback(this);
        ToolbarWidgetWrapper wrapper = new ToolbarWidgetWrapper(toolbar, false);
        this.toolbarWrapper = wrapper;
        // getClass() forces a NullPointerException on a null callback before it is stored or
        // handed to the wrapper.
        windowCallback.getClass();
        this.windowCallback = windowCallback;
        wrapper.setWindowCallback(windowCallback);
        toolbar.setOnMenuItemClickListener(listener);
        ToolbarWidgetWrapper wrapper2 = this.toolbarWrapper;
        // Once setSubtitle has set titleSet, a later window title is ignored and the explicit
        // title stays.
        // The title is only pushed to the toolbar while display option 8 is set
        wrapper2.setWindowTitle(windowTitle);
        this.menuCallback = new ToolbarMenuCallback(this);
    }

    @Override
    public final void setWindowTitle(CharSequence title) {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        wrapper.setWindowTitle(title);
    }

    @Override
    public final void dismissPopupMenus() {
        // Shows the toolbar; saveHierarchyState is its counterpart, using GONE so the hidden
        // toolbar takes no layout space.
        this.toolbarWrapper.getViewGroup().setVisibility(View.VISIBLE);
    }

    public final Menu getMenu() {
        // The first call installs the callbacks and sets menuInitialized; later calls only return
        // the toolbar's menu.
        boolean z = this.menuInitialized;
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        if (!z) {
            PrefixedStringStore prefixedCallback = new PrefixedStringStore(this);
            TypedWrapper typedCallback = new TypedWrapper(this, 6);
            Toolbar toolbar = (Toolbar) wrapper.getViewGroup();
            // Installs both on the toolbar and, if it exists yet, on its ActionMenuView.
            toolbar.setMenuCallbacks(prefixedCallback, typedCallback);
            this.menuInitialized = true;
        }
        return ((Toolbar) wrapper.getViewGroup()).getMenu();
    }

    // Replaces the display option bits selected by the mask i2 with those of i
    public final void updateDisplayOptions(int i, int i2) {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        // With current options 11, setting bit 4 via (4, 4) gives 4 or 11, which is 15; clearing
        // it via (0, 4) turns 15 back into 11.
        wrapper.setDisplayOptions((i & i2) | ((~i2) & wrapper.getDisplayOptions()));
    }

    @Override
    public final boolean hasExpandedActionView() {
        return this.toolbarWrapper.hideOverflowMenu();
    }

    @Override
    public final boolean canShowOverflowMenu() {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        // Collapses only an expanded action view and reports whether it did.
        if (wrapper.hasExpandedActionView()) {
            wrapper.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public final void dismissMenus() {
    }

    @Override
    public final void setCollapsible(boolean b) {
        // Acts only on a change; with an empty pendingActions list it just records the new flag.
        if (b != this.menuVisible) {
            this.menuVisible = b;
            ArrayList arrayList = this.pendingActions;
            if (arrayList.size() <= 0) {
                return;
            }
            CompatHelpers.checkNull(arrayList.get(0));
            throw null;
        }
    }

    @Override
    public final int getDisplayOptions() {
        return this.toolbarWrapper.getDisplayOptions();
    }

    @Override
    public final Context getContext() {
        return this.toolbarWrapper.getContext();
    }

    @Override
    public final void saveHierarchyState() {
        this.toolbarWrapper.getViewGroup().setVisibility(View.GONE);
    }

    @Override
    public final boolean isOverflowMenuShowing() {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        View view = wrapper.getViewGroup();
        CacheHolder cacheHolder = this.updateRunnable;
        // Removing before posting keeps at most one pending copy, so several calls in one frame
        // run the runnable once; the result is always true.
        view.removeCallbacks(cacheHolder);
        View view2 = wrapper.getViewGroup();
        view2.postOnAnimation(cacheHolder);
        return true;
    }

    @Override
    public final void collapseActionView() {
        // Cancels a runnable still waiting from isOverflowMenuShowing.
        this.toolbarWrapper.getViewGroup().removeCallbacks(this.updateRunnable);
    }

    @Override
    public final boolean performShortcut(int i, KeyEvent keyEvent) {
        Menu menu = getMenu();
        if (menu == null) {
            return false;
        }
        // Keyboard type 1 is KeyCharacterMap.NUMERIC, so every other keyboard gets qwerty shortcut
        // matching.
        menu.setQwertyMode(KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != 1);
        return menu.performShortcut(i, keyEvent, 0);
    }

    @Override
    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, so the overflow menu is shown on key release; the event
        // is reported as consumed either way.
        if (keyEvent.getAction() == 1) {
            isTitleTruncated();
        }
        return true;
    }

    @Override
    public final boolean isTitleTruncated() {
        return this.toolbarWrapper.showOverflowMenu();
    }

    @Override
    public final void invalidateMenu() {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        Context context = wrapper.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        // Inflated against the toolbar for its layout params but not attached, then given
        // wrap-content width and height (-2) before becoming the custom view.
        View inflate = from.inflate(R.layout.loading_icon, wrapper.getViewGroup(), false);
        androidx.appcompat.app.ActionBar.LayoutParams layoutParams = new androidx.appcompat.app.ActionBar.LayoutParams(-2, -2);
        if (inflate != null) {
            inflate.setLayoutParams(layoutParams);
        }
        wrapper.setCustomView(inflate);
    }

    @Override
    public final void setHomeAsUpEnabled(boolean z) {
    }

    @Override
    public final void setHomeButtonEnabled(boolean z) {
    }

    @Override
    public final void setDisplayHomeAsUp(boolean z) {
        // Toggles only bit 4 and keeps every other option.
        updateDisplayOptions(z ? 4 : 0, 4);
    }

    @Override
    public final void showOverflowMenu() {
        // A mask of -1 replaces every bit, leaving exactly option 16.
        updateDisplayOptions(16, -1);
    }

    @Override
    public final void stopAnimations() {
        // Sets bit 2 and never clears it.
        updateDisplayOptions(2, 2);
    }

    @Override
    public final void setDisplayShowCustomEnabled(boolean z) {
        updateDisplayOptions(z ? 8 : 0, 8);
    }

    @Override
    public final void setDisplayShowTitleEnabled(boolean z) {
        updateDisplayOptions(z ? 1 : 0, 1);
    }

    @Override
    public final void setNavigationIcon(int i) {
        // The resource id goes to the wrapper as the navigation content description.
        this.toolbarWrapper.setNavigationContentDescription(i);
    }

    @Override
    public final void setLogo(int i) {
        // Resource id 0 means no drawable, which falls back to the default navigation icon.
        // Stored even when bit 4 is clear, so the choice is kept while the icon is hidden.
        this.toolbarWrapper.setNavigationIcon(i);
    }

    @Override
    public final void setIcon(Drawable drawable) {
        this.toolbarWrapper.setNavigationIcon(drawable);
    }

    @Override
    public final void onDestroyMenus() {
        // Sets a fixed logo drawable; onPostResume clears it again with null.
        this.toolbarWrapper.setLogo(R.drawable.alpha_trades_logo);
    }

    @Override
    public final void onPostResume() {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        wrapper.setLogo((Drawable) null);
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        // The text is passed to the wrapper's title.
        wrapper.setTitle(charSequence);
    }
}
