/*
 * Expands a menu item's action view inside a Toolbar and collapses it again. h adds the collapse
 * button and the item's action view to the toolbar and moves every other child that is not an
 * ActionMenuView into hiddenViews; c reverses that, removing both views and re-adding the hidden
 * ones. f collapses the expanded item once it no longer belongs to the current menu, and i
 * collapses it through the old menu before adopting a new one. expandedItem and expandedActionView
 * are set by h and cleared by c.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Gravity;
import android.widget.ImageButton;
import androidx.appcompat.widget.ActionMenuView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements e38 {
    public androidx.appcompat.view.menu.MenuBuilder menuBuilder;
    public MenuItemImpl expandedItem;
    public final Toolbar toolbar;
    // Toolbar keeps its expanded action view, collapse button and hidden views private, so this
    // presenter holds its own.
    public View expandedActionView;
    public View collapseButtonView;
    public final ArrayList hiddenViews = new ArrayList();


    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void f() {
        MenuItemImpl Node = this.expandedItem;
        if (Node != null) {
            boolean found = false;
            androidx.appcompat.view.menu.MenuBuilder menu = this.menuBuilder;
            if (menu != null) {
                int size = menu.size();
                for (int i = 0; i < size; i++) {
                    // Identity comparison against each current item; a menu without the expanded
                    // item, or a null menu, leads to a collapse.
                    if (this.menuBuilder.getItem(i) == Node) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                c(this.expandedItem);
            }
        }
    }

    @Override
    public final boolean c(MenuItemImpl Node) {
        Toolbar toolbar = this.toolbar;
        View view = this.expandedActionView;
        if (view instanceof androidx.appcompat.view.CollapsibleActionView) {
            ((androidx.appcompat.view.CollapsibleActionView) view).onActionViewCollapsed();
        }
        toolbar.removeView(this.expandedActionView);
        toolbar.removeView(this.collapseButtonView);

        this.expandedActionView = null;
        ArrayList arrayList = this.hiddenViews;
        // h collected children from last to first, so walking hiddenViews backwards restores their
        // order: children A, B, C are stored as C, B, A and added back as A, B, C.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar.addView((View) arrayList.get(size));
        }
        arrayList.clear();

        this.expandedItem = null;
        toolbar.requestLayout();
        Node.setActionViewExpanded(false);
        toolbar.invalidate();
        return true;
    }

    @Override
    public final void e(androidx.appcompat.view.menu.MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final boolean b(androidx.appcompat.view.menu.SubMenuBuilder subMenu) {
        return false;
    }

    @Override
    public final boolean h(MenuItemImpl Node) {
        View view;
        Toolbar toolbar = this.toolbar;

        // Created once and reused across expansions.
        ensureCollapseButtonView();
        ViewParent parent = this.collapseButtonView.getParent();
        // A view that already has another parent must be detached first, since ViewGroup.addView
        // rejects a view with a parent.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.collapseButtonView);
            }
            toolbar.addView(this.collapseButtonView);
        }

        // Requires the item to have an action view; a null one fails at getParent.
        this.expandedActionView = Node.getActionView();
        this.expandedItem = Node;
        ViewParent parent2 = this.expandedActionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(this.expandedActionView);
            }
            Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Gravity.TOP is 48 and 112 is the vertical mask, so this is top combined with
            // 8388611, Gravity.START: the view sits at the top start edge.
            layoutParams.gravity = (Gravity.TOP & 112) | 8388611;
            this.expandedActionView.setLayoutParams(layoutParams);
            toolbar.addView(this.expandedActionView);
        }

        // Walks backwards so removeViewAt does not shift indices still to be visited.
        for (int i = toolbar.getChildCount() - 1; i >= 0; i--) {
            View childAt = toolbar.getChildAt(i);
            if (childAt != this.expandedActionView && childAt != this.collapseButtonView && !(childAt instanceof ActionMenuView)) {
                toolbar.removeViewAt(i);
                this.hiddenViews.add(childAt);
            }
        }

        toolbar.requestLayout();
        // Marks the item expanded only after the views are in place, then notifies a
        // CollapsibleActionView.
        Node.setActionViewExpanded(true);
        view = this.expandedActionView;
        if (view instanceof androidx.appcompat.view.CollapsibleActionView) {
            ((androidx.appcompat.view.CollapsibleActionView) view).onActionViewExpanded();
        }
        toolbar.invalidate();
        return true;
    }

    @Override
    public final void i(Context context, androidx.appcompat.view.menu.MenuBuilder menu) {
        MenuItemImpl Node;
        androidx.appcompat.view.menu.MenuBuilder current = this.menuBuilder;
        // Collapses any expanded item through the old menu before switching, so its view is not
        // left expanded under a menu that no longer owns it.
        if (current != null && (Node = this.expandedItem) != null) {
            current.collapseItemActionView(Node);
        }
        this.menuBuilder = menu;
    }

    /**
     * The collapse ("up") button shown while an action view is expanded: the toolbar's collapse
     * icon and description, and a click collapses the expanded item.
     */
    private void ensureCollapseButtonView() {
        if (this.collapseButtonView == null) {
            ImageButton button = new ImageButton(this.toolbar.getContext());
            button.setImageDrawable(this.toolbar.getCollapseIcon());
            button.setContentDescription(this.toolbar.getCollapseContentDescription());
            // The listener reads expandedItem at click time, so one button serves every item that
            // gets expanded.
            button.setOnClickListener(v -> {
                MenuItemImpl item = this.expandedItem;
                if (item != null) {
                    item.collapseActionView();
                }
            });
            this.collapseButtonView = button;
        }
    }
}
