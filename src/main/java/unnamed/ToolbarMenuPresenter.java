package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements e38 {
    public androidx.appcompat.view.menu.MenuBuilder menuBuilder;
    public MenuItemImpl expandedItem;
    public final Toolbar toolbar;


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
                int size = menu.items.size();
                for (int i = 0; i < size; i++) {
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
        View view = toolbar.i;
        if (view instanceof ActionExpandListener) {
            ((ActionExpandListener) view).onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.i);
        toolbar.removeView(toolbar.h);

        toolbar.i = null;
        ArrayList arrayList = toolbar.E;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar.addView((View) arrayList.get(size));
        }
        arrayList.clear();

        this.expandedItem = null;
        toolbar.requestLayout();
        Node.actionViewExpanded = false;
        Node.menu.onItemsChanged(false);
        toolbar.v();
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

        toolbar.c();
        ViewParent parent = toolbar.h.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.h);
            }
            toolbar.addView(toolbar.h);
        }

        toolbar.i = Node.getActionView();
        this.expandedItem = Node;
        ViewParent parent2 = toolbar.i.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.i);
            }
            ToolbarLayoutParams layoutParams = Toolbar.h();
            layoutParams.gravity = (toolbar.n & 112) | 8388611;
            layoutParams.viewType = 2;
            toolbar.i.setLayoutParams(layoutParams);
            toolbar.addView(toolbar.i);
        }

        for (int i = toolbar.getChildCount() - 1; i >= 0; i--) {
            View childAt = toolbar.getChildAt(i);
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).viewType != 2 && childAt != toolbar.a) {
                toolbar.removeViewAt(i);
                toolbar.E.add(childAt);
            }
        }

        toolbar.requestLayout();
        Node.actionViewExpanded = true;
        Node.menu.onItemsChanged(false);
        view = toolbar.i;
        if (view instanceof ActionExpandListener) {
            ((ActionExpandListener) view).onActionViewExpanded();
        }
        toolbar.v();
        return true;
    }

    @Override
    public final void i(Context context, androidx.appcompat.view.menu.MenuBuilder menu) {
        MenuItemImpl Node;
        androidx.appcompat.view.menu.MenuBuilder current = this.menuBuilder;
        if (current != null && (Node = this.expandedItem) != null) {
            current.collapseItem(Node);
        }
        this.menuBuilder = menu;
    }
}
