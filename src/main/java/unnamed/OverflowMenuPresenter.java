/*
 * Menu presenter that shows an androidx MenuBuilder as an expanded list view and passes item taps
 * back to the menu. A submenu with visible items opens in an AlertDialog run by a
 * SubMenuDialogHelper. The helper owns a second presenter of this class, whose callback is the
 * helper, so the nested list reports back through it. The adapter is created lazily and shared by
 * getAdapter and createMenuView. initForMenu must supply the menu before any item is tapped.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

import com.et.reader.activities.R;

public final class OverflowMenuPresenter implements MenuPresenterContract, AdapterView.OnItemClickListener {
    public Context context;
    public androidx.appcompat.view.menu.MenuBuilder menu;
    public SelectableMenuAdapter adapter;
    public LayoutInflater inflater;
    public ExpandedMenuView menuView;
    /**
     * Receives close and open-submenu notices; while it is null, those notices are dropped.
     */
    public MenuPresenterBase callback;

    public OverflowMenuPresenter(ContextWrapper context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public final SelectableMenuAdapter getAdapter() {
        if (this.adapter == null) {
            // Created once and reused, so the list view and any dialog share one adapter instance.
            this.adapter = new SelectableMenuAdapter(this);
        }
        return this.adapter;
    }

    @Override
    public final boolean onSubMenuSelected(androidx.appcompat.view.menu.SubMenuBuilder subMenu) {
        // Returning false for a submenu with no visible items tells the menu that no dialog was
        // opened.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        SubMenuDialogHelper helper = new SubMenuDialogHelper();
        helper.menu = subMenu;
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(subMenu.getContext());
        // The builder's context must be a ContextWrapper for this constructor; the nested
        // presenter inflates with the dialog's themed context.
        OverflowMenuPresenter overflowMenuPresenter = new OverflowMenuPresenter((ContextWrapper) builder.getContext());
        helper.presenter = overflowMenuPresenter;
        overflowMenuPresenter.callback = helper;
        // Registering the nested presenter makes the submenu call its initForMenu, which gives it
        // the menu it needs to perform item taps.
        subMenu.addMenuPresenter(overflowMenuPresenter, subMenu.getContext());
        OverflowMenuPresenter helperPresenter = helper.presenter;
        SelectableMenuAdapter adapter = helperPresenter.getAdapter();
        // The helper is the dialog's list-click listener, and is set below as its key and dismiss
        // listener too.
        builder.setAdapter(adapter, helper);
        View view = subMenu.getHeaderView();
        // A custom header view replaces the title and icon; otherwise the submenu's own header
        // title and icon are used.
        if (view != null) {
            builder.setCustomTitle(view);
        } else {
            builder.setTitle(subMenu.getHeaderTitle());
            builder.setIcon(subMenu.getHeaderIcon());
        }
        builder.setOnKeyListener(helper);
        helper.dialog = builder.create();
        helper.dialog.setOnDismissListener(helper);
        WindowManager.LayoutParams attributes = helper.dialog.getWindow().getAttributes();
        // Window type 1003 is TYPE_APPLICATION_ATTACHED_DIALOG and flag 131072 is
        // FLAG_ALT_FOCUSABLE_IM; both are set after create, when the window exists, and before
        // show adds it.
        attributes.type = 1003;
        attributes.flags |= 131072;
        helper.dialog.show();
        MenuPresenterBase menuPresenterBase = this.callback;
        // This presenter's own callback hears about the submenu only after the dialog is showing.
        if (menuPresenterBase != null) {
            menuPresenterBase.onOpenSubMenu(subMenu);
        }
        return true;
    }

    /**
     * This presenter never expands or collapses items in place and flags no action items, so these
     * hooks return false.
     */
    @Override
    public final boolean expandItem(androidx.appcompat.view.menu.MenuItemImpl item) {
        return false;
    }

    @Override
    public final void setCallback(MenuPresenterBase menuPresenterBase) {
        this.callback = menuPresenterBase;
    }

    @Override
    public final void onCloseMenu(androidx.appcompat.view.menu.MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        MenuPresenterBase menuPresenterBase = this.callback;
        if (menuPresenterBase != null) {
            menuPresenterBase.onCloseMenu(menuBuilder, allMenusAreClosing);
        }
    }

    @Override
    public final void updateMenuView() {
        SelectableMenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean collapseItem(androidx.appcompat.view.menu.MenuItemImpl item) {
        return false;
    }

    @Override
    public final void initForMenu(Context context, androidx.appcompat.view.menu.MenuBuilder menuBuilder) {
        // The new context is taken only when a context is already set; the menu is stored in every
        // case, and any existing adapter refreshes for it.
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        this.menu = menuBuilder;
        SelectableMenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    public final androidx.appcompat.view.menu.MenuView createMenuView(ViewGroup viewGroup) {
        // The view is inflated only once; later calls return the same view and ignore the parent
        // passed in, which serves only for layout params on the first inflate.
        if (this.menuView == null) {
            ExpandedMenuView expandedMenuView = (ExpandedMenuView) this.inflater.inflate(R.layout.abc_expanded_menu_layout, viewGroup, false);
            this.menuView = expandedMenuView;
            if (this.adapter == null) {
                this.adapter = new SelectableMenuAdapter(this);
            }
            expandedMenuView.setAdapter(this.adapter);
            this.menuView.setOnItemClickListener(this);
        }
        return this.menuView;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Maps the tapped position to a visible item and has the menu perform it with this
        // presenter; menu is null until initForMenu runs, so a tap before that throws
        // NullPointerException.
        this.menu.performItemAction(this.adapter.getVisibleItem(position), this, 0);
    }
}
