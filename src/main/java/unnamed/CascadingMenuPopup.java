/*
 * Shows a menu and its submenus as a chain of cascading popup windows, with one MenuPopupWindow
 * for each open menu level. Menus added before show() wait in pendingMenus. show() opens them and
 * attaches global-layout and attach-state listeners to the anchor. Each opened level is appended
 * to showingPopups together with the direction it opened in, so index 0 is the outermost level and
 * the last entry is the innermost. Closing a level through onCloseMenu also closes the levels
 * below it and restores the previous direction. When no level remains, it detaches the listeners
 * and notifies the callback and the dismiss listener.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.et.reader.activities.R;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class CascadingMenuPopup extends MenuPopupBase implements View.OnKeyListener, PopupWindow.OnDismissListener {
    public View anchorView;
    public final Context context;
    /**
     * 1 means submenus open toward the right and 0 toward the left. It starts from the anchor's
     * layout direction: 1 unless the anchor is right-to-left (LAYOUT_DIRECTION_RTL is 1). showMenu
     * and onCloseMenu update it as levels open and close.
     */
    public int dropDownDirection;
    public boolean forceShowIcon;
    public final LayoutCallback globalLayoutListener;
    public boolean hasHorizontalOffset;
    public boolean hasVerticalOffset;
    public int horizontalOffset;
    public MenuPresenterBase menuCallback;
    /**
     * Upper bound passed to measureMenuWidth for every level's content width.
     */
    public final int menuMaxWidth;
    public final boolean overflowOnly;
    public final int defStyleAttr;
    public final AttachStateListener attachStateListener;
    public final Handler handler;
    public PopupWindow.OnDismissListener dismissListener;
    public ViewTreeObserver viewTreeObserver;
    public View shownAnchorView;
    /**
     * Holds CascadingMenuEntry objects ordered from outermost to innermost. getListView, isShowing
     * and showMenu all rely on this order.
     */
    public final ArrayList showingPopups = new ArrayList();
    /**
     * Menus added while nothing is showing; show() opens them in insertion order and then clears
     * the list.
     */
    public final ArrayList pendingMenus = new ArrayList();
    public final TypedWrapper2 dropDownTouchListener = new TypedWrapper2(this, 5);
    public int gravity = 0;
    /**
     * gravity resolved against the anchor's layout direction; it is recomputed whenever the
     * gravity or the anchor changes.
     */
    public int absoluteGravity = 0;
    public boolean popupAnimated;
    public boolean showHeaderTitle;
    public int verticalOffset;

    public CascadingMenuPopup(Context context, View anchor, int defStyleAttr, boolean overflowOnly) {
        this.globalLayoutListener = new LayoutCallback(this, 2);
        this.attachStateListener = new AttachStateListener(this, 2);
        this.context = context;
        this.anchorView = anchor;
        this.defStyleAttr = defStyleAttr;
        this.overflowOnly = overflowOnly;
        this.forceShowIcon = false;
        int direction = 0;
        if (anchor.getLayoutDirection() != 1) {
            direction = 1;
        }
        this.dropDownDirection = direction;
        Resources res = context.getResources();
        // The wider of half the screen width and the dialog-width dimension, e.g. on a 1080 px
        // wide screen the cap is at least 540 px.
        this.menuMaxWidth = Math.max(res.getDisplayMetrics().widthPixels / 2, res.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
        this.handler = new Handler();
    }

    @Override
    public final boolean isShowing() {
        ArrayList showingPopups = this.showingPopups;
        return showingPopups.size() > 0 && ((CascadingMenuEntry) showingPopups.get(0)).window.isShowing();
    }

    @Override
    public final boolean onSubMenuSelected(MenuBuilder builder) {
        ArrayList showingPopups = this.showingPopups;
        for (CascadingMenuEntry info : (ArrayList<CascadingMenuEntry>) showingPopups) {
            if (builder == info.menu) {
                info.window.getListView().requestFocus();
                return true;
            }
        }
        if (!builder.hasVisibleItems()) {
            return false;
        }
        this.addMenu(builder);
        MenuPresenterBase menuPresenterCallback = this.menuCallback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onOpenSubMenu(builder);
        }
        return true;
    }

    @Override
    public final void setCallback(MenuPresenterBase callback) {
        this.menuCallback = callback;
    }

    @Override
    public final void dismiss() {
        ArrayList showingPopups = this.showingPopups;
        int size = showingPopups.size();
        if (size > 0) {
            CascadingMenuEntry[] requests = (CascadingMenuEntry[]) showingPopups.toArray(new CascadingMenuEntry[size]);
            // Dismiss from the innermost popup outwards
            for (int i = size - 1; i >= 0; i--) {
                MenuPopupWindow popup = requests[i].window;
                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }
        }
    }

    @Override
    public final void onCloseMenu(androidx.appcompat.view.menu.MenuBuilder menu, boolean closeAll) {
        ArrayList showingPopups = this.showingPopups;
        int i1 = showingPopups.size();
        int i = 0;
        while(true) {
            if(i >= i1) {
                i = -1;
                break;
            }
            else if(menu == ((CascadingMenuEntry) showingPopups.get(i)).menu) {
                break;
            }
            
            i++;
        }

        if(i < 0){
            return;
        }

        // Closing the next deeper menu first lets its own onCloseMenu call tear down all levels
        // below it before this one is removed.
        int next = i + 1;
        if(next < showingPopups.size()) {
            ((CascadingMenuEntry) showingPopups.get(next)).menu.close(false);
        }

        CascadingMenuEntry requestData = (CascadingMenuEntry) showingPopups.remove(i);
        androidx.appcompat.view.menu.MenuBuilder response = requestData.menu;
        MenuPopupWindow window = requestData.window;
        // Unregisters this presenter so that the menu's later events stop reaching this popup.
        response.removeMenuPresenter(this);
        // With popupAnimated set, the exit transition and animation are cleared, so the window
        // disappears immediately.
        if(this.popupAnimated) {
            window.setExitTransition(null);
            window.setAnimationStyle(0);
        }

        requestData.window.dismiss();
        i1 = showingPopups.size();
        // Direction falls back to the new innermost level's stored position. For example, closing
        // a left-opening submenu under a root that opened right restores 1. With no levels left,
        // it is recomputed from the anchor.
        if(i1 > 0) {
            this.dropDownDirection = ((CascadingMenuEntry) showingPopups.get(i1 - 1)).position;
        }
        else {
            int direction = 0;
            if(this.anchorView.getLayoutDirection() != 1) {
                direction = 1;
            }

            this.dropDownDirection = direction;
        }

        // While levels remain, only closeAll propagates the close to the root menu; otherwise the
        // remaining levels stay open.
        if(i1 != 0) {
            if(closeAll) {
                ((CascadingMenuEntry) showingPopups.get(0)).menu.close(false);
            }

            return;
        }

        // Last level closed: the rest of this method tears down the listeners registered in
        // show().
        this.dismiss();
        MenuPresenterBase callback = this.menuCallback;
        if(callback != null) {
            callback.onCloseMenu(menu, true);
        }

        ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
        if(viewTreeObserver != null) {
            if(viewTreeObserver.isAlive()) {
                this.viewTreeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
            }

            this.viewTreeObserver = null;
        }

        // Requires show() to have run with a non-null anchor. A dismiss listener must also be set,
        // because it is called without a check.
        this.shownAnchorView.removeOnAttachStateChangeListener(this.attachStateListener);
        this.dismissListener.onDismiss();
    }

    @Override
    public final void updateMenuView() {
        ArrayList showingPopups = this.showingPopups;
        for (CascadingMenuEntry info : (ArrayList<CascadingMenuEntry>) showingPopups) {
            ListAdapter adapter = info.window.getListView().getAdapter();
            MenuAdapter wrapped;
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
                wrapped = (MenuAdapter) headerAdapter.getWrappedAdapter();
            } else {
                wrapped = (MenuAdapter) adapter;
            }
            wrapped.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void addMenu(androidx.appcompat.view.menu.MenuBuilder menu) {
        menu.addMenuPresenter(this, this.context);
        if (this.isShowing()) {
            showMenu(menu);
        } else {
            this.pendingMenus.add(menu);
        }
    }

    @Override
    public final void setAnchorView(View anchor) {
        if (this.anchorView != anchor) {
            this.anchorView = anchor;
            this.absoluteGravity = Gravity.getAbsoluteGravity(this.gravity, anchor.getLayoutDirection());
        }
    }

    @Override
    public final void show() {
        if (!this.isShowing()) {
            ArrayList pendingMenus = this.pendingMenus;
            for (androidx.appcompat.view.menu.MenuBuilder menus : (ArrayList<androidx.appcompat.view.menu.MenuBuilder>) pendingMenus) {
                showMenu(menus);
            }
            pendingMenus.clear();
            View shownAnchorView = this.anchorView;
            this.shownAnchorView = shownAnchorView;
            if (shownAnchorView != null) {
                // The layout listener is added only when no observer was stored before, so
                // repeated show calls don't register it twice.
                boolean addListener = viewTreeObserver == null;
                ViewTreeObserver observer = this.shownAnchorView.getViewTreeObserver();
                this.viewTreeObserver = observer;
                if (addListener) {
                    observer.addOnGlobalLayoutListener(this.globalLayoutListener);
                }
                this.shownAnchorView.addOnAttachStateChangeListener(this.attachStateListener);
            }
        }
    }

    @Override
    public final android.widget.ListView getListView() {
        ArrayList showingPopups = this.showingPopups;
        if (showingPopups.isEmpty()) {
            return null;
        }
        return ((CascadingMenuEntry) showingPopups.get(showingPopups.size() - 1)).window.getListView();
    }

    @Override
    public final void setForceShowIcon(boolean showIcon) {
        this.forceShowIcon = showIcon;
    }

    @Override
    public final void onDismiss() {
        ArrayList showingPopups = this.showingPopups;
        int i = showingPopups.size();
        for (int i2 = 0; i2 < i; i2++) {
            CascadingMenuEntry last = (CascadingMenuEntry) showingPopups.get(i2);
            if (!last.window.isShowing()) {
                last.menu.close(false);
                return;
            }
        }
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Action 1 is ACTION_UP and key code 82 is KEYCODE_MENU: releasing the Menu key dismisses
        // every level.
        if (event.getAction() == 1 && keyCode == 82) {
            dismiss();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setGravity(int gravity) {
        if (this.gravity != gravity) {
            this.gravity = gravity;
            this.absoluteGravity = Gravity.getAbsoluteGravity(gravity, this.anchorView.getLayoutDirection());
        }
    }

    @Override
    public final void setHorizontalOffset(int i) {
        // Set offsets apply only to popups that are not anchored to a parent item (see showMenu).
        this.hasHorizontalOffset = true;
        this.horizontalOffset = i;
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    @Override
    public final void setShowTitle(boolean showHeaderTitle) {
        this.showHeaderTitle = showHeaderTitle;
    }

    @Override
    public final void setVerticalOffset(int i) {
        this.hasVerticalOffset = true;
        this.verticalOffset = i;
    }

    /**
     * Builds an adapter and popup for one menu level, positions it beside the parent level's item
     * when it can, records it in showingPopups and shows it.
     */
    public final void showMenu(androidx.appcompat.view.menu.MenuBuilder menu) {
        int menuWidth;
        View shownItem;
        CascadingMenuEntry back;
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        MenuAdapter adapter = new MenuAdapter(menu, inflater, this.overflowOnly, R.layout.abc_cascading_menu_item_layout);
        // The first level uses forceShowIcon when that flag is set. Deeper levels show icons only
        // if at least one visible item has an icon.
        if (!this.isShowing() && this.forceShowIcon) {
            adapter.setForceShowIcon(true);
        } else if (this.isShowing()) {
            boolean hasIcon = false;
            int size = menu.size();

            for(int i = 0; i < size; i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible() && item.getIcon() != null) {
                    hasIcon = true;
                    break;
                }
            }

            adapter.setForceShowIcon(hasIcon);
        }

        // Content width is measured from the adapter and capped at menuMaxWidth.
        menuWidth = MenuPopupBase.measureMenuWidth(adapter, context, this.menuMaxWidth);
        MenuPopupWindow popup = new MenuPopupWindow(context, null, this.defStyleAttr, 0);
        ArrayList showingPopups = this.showingPopups;

        popup.setHoverListener(new androidx.appcompat.widget.MenuItemHoverListener() {
            @Override
            public void onItemHoverEnter(androidx.appcompat.view.menu.MenuBuilder hoveredMenu, MenuItem item) {
                dropDownTouchListener.onMenuItemHovered(hoveredMenu, item);
            }

            @Override
            public void onItemHoverExit(androidx.appcompat.view.menu.MenuBuilder hoveredMenu, MenuItem item) {
                dropDownTouchListener.onMenuItemSelected(hoveredMenu, item);
            }
        });
        popup.setOnItemClickListener(this);
        MenuPopupWindow window = popup;
        window.setOnDismissListener(this);
        popup.setAnchorView(this.anchorView);
        popup.setDropDownGravity(this.absoluteGravity);
        popup.setModal(true);
        // Mode 2 is INPUT_METHOD_NOT_NEEDED, so the popup does not interact with the soft
        // keyboard.
        window.setInputMethodMode(2);
        popup.setAdapter(adapter);
        popup.setContentWidth(menuWidth);
        popup.setDropDownGravity(this.absoluteGravity);
        // Looks for the item in the innermost open level whose submenu is this menu, and for that
        // item's on-screen row view.
        if(showingPopups.size() <= 0) {
            shownItem = null;
            back = null;
        }
        else {
            back = (CascadingMenuEntry) showingPopups.get(showingPopups.size() - 1);
            androidx.appcompat.view.menu.MenuBuilder response = back.menu;
            int size = response.size();
            MenuItem shown = null;
            for(int i = 0; i < size; i++) {
                MenuItem item = response.getItem(i);
                if(item.hasSubMenu() && menu == item.getSubMenu()) {
                    shown = item;
                    break;
                }
            }

            if(shown == null) {
                shownItem = null;
            }
            else {
                android.widget.ListView list = back.window.getListView();
                ListAdapter listAdapter = list.getAdapter();
                int headersCount = 0;
                int first_position = 0;
                int count;
                MenuAdapter wrapper;
                // A header title makes the list adapter a HeaderViewListAdapter, so header rows
                // must be counted when mapping adapter positions to child views.
                if(listAdapter instanceof HeaderViewListAdapter) {
                    HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter)listAdapter;
                    headersCount = headerAdapter.getHeadersCount();
                    wrapper = (MenuAdapter)headerAdapter.getWrappedAdapter();
                    count = wrapper.getCount();
                }
                else {
                    wrapper = (MenuAdapter)listAdapter;
                    headersCount = 0;
                    count = wrapper.getCount();
                }

                int i1 = 0;
                while(true) {
                    if(i1 >= count) {
                        first_position = -1;
                        break;
                    }
                    else if(shown == wrapper.getItem(i1)) {
                        break;
                    }

                    i1++;
                }

                if(first_position != -1) {
                    // Converts the adapter index into a visible child index. For example, item 3
                    // with 1 header and first visible position 2 gives child 2. An item that is
                    // scrolled off screen gives no anchor view.
                    i1 = i1 + headersCount - list.getFirstVisiblePosition();
                    if(i1 < 0 || i1 >= list.getChildCount()) {
                        shownItem = null;
                    }
                    else {
                        shownItem = list.getChildAt(i1);
                    }
                }
                else {
                    shownItem = null;
                }
            }
        }

        // A found row view means this menu cascades next to that item instead of hanging from the
        // main anchor.
        if(shownItem != null) {
            // Up to API 28 the setting is only reachable through reflection
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                // MenuPopupWindow makes the reflective call itself up to API 28.
                window.setTouchModal(false);
                Method touchModalMethod = null;
                if (touchModalMethod != null) {
                    try {
                        touchModalMethod.invoke(window, Boolean.FALSE);
                    } catch (Exception e) {
                    }
                }
            } else {
                window.setTouchModal(false);
            }

            // The enter transition is cleared, so the submenu appears without animation.
            window.setEnterTransition(null);
            View backView = ((CascadingMenuEntry) showingPopups.get(showingPopups.size() - 1)).window.getListView();
            int[] backCoords = new int[2];
            backView.getLocationOnScreen(backCoords);
            Rect mTempRect = new Rect();
            this.shownAnchorView.getWindowVisibleDisplayFrame(mTempRect);
            int nextDir;
            // Keeps the current direction if the popup fits on screen. For example, opening left
            // from a parent list at x=300 with menuWidth 400 gives 300-400<0, so it switches to
            // the right. Opening right, a parent at x=100 that is 300 wide with menuWidth 400
            // reaches 800, which fits a visible right edge of 1080, so it stays right.
            if(this.dropDownDirection != 1) {
                nextDir = backCoords[0] - menuWidth >= 0 ? 0 : 1;
            }
            else {
                nextDir = backCoords[0] + backView.getWidth() + menuWidth > mTempRect.right ? 0 : 1;
            }

            int i1 = nextDir == 1 ? 1 : 0;
            this.dropDownDirection = nextDir;
            popup.setAnchorView(shownItem);
            // 5 is Gravity.RIGHT. With right gravity, the offset is the popup width when opening
            // right and minus the item width when opening left. Otherwise it is the item width
            // when opening right and minus the popup width when opening left; e.g. a 400 px popup
            // opening left gets -400.
            if((this.absoluteGravity & 5) == 5) {
                if(i1 == 0) {
                    menuWidth = 0 - shownItem.getWidth();
                }
            }
            else if(i1 != 0) {
                menuWidth = shownItem.getWidth();
            }
            else {
                menuWidth = 0 - menuWidth;
            }

            popup.setHorizontalOffset(menuWidth);
            // Overlapping the anchor aligns the submenu with the item's row instead of placing it
            // below the row.
            popup.setOverlapAnchor(true);
            popup.setVerticalOffset(0);
        }
        else {
            // Unanchored popups take the configured offsets and a copy of the epicenter bounds,
            // when these are set.
            if(this.hasHorizontalOffset) {
                popup.setHorizontalOffset(this.horizontalOffset);
            }

            if(this.hasVerticalOffset) {
                popup.setVerticalOffset(this.verticalOffset);
            }

            Rect bounds = this.epicenterBounds;
            Rect rect = bounds != null ? new Rect(bounds) : null;
            popup.setEpicenterBounds(rect);
        }

        // The entry is recorded before showing so that isShowing and later levels see it. Its
        // stored direction is what onCloseMenu restores.
        showingPopups.add(new CascadingMenuEntry(popup, menu, this.dropDownDirection));
        popup.show();
        android.widget.ListView listView = popup.getListView();
        listView.setOnKeyListener(this);
        // The header title is added only to the first level. The list view exists only after
        // show(), so the header is added afterwards and show() is called again to update the popup
        // with it.
        if(back == null && this.showHeaderTitle && menu.getHeaderTitle() != null) {
            FrameLayout header = (FrameLayout) inflater.inflate(R.layout.abc_popup_menu_header_item_layout, listView, false);
            TextView title = (TextView) header.findViewById(android.R.id.title);
            header.setEnabled(false);
            title.setText(menu.getHeaderTitle());
            listView.addHeaderView(header, null, false);
            popup.show();
        }
    }
}
