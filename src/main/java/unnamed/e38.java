/*
 * Adapts appcompat's MenuPresenter to seven shorter abstract methods that an implementer supplies,
 * with default methods forwarding the framework calls to them. The forwarding drops arguments the
 * short forms do not take: the cleared flag of updateMenuView and the menu of expand and collapse.
 * The members with no short form are fixed defaults: no menu view, an ignored callback, id 0 and
 * no saved state.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * appcompat MenuPresenter under its shortened method names, as ToolbarMenuPresenter (the
 * toolbar's expanded-action-view presenter) implements them: f = updateMenuView, c = collapse,
 * h = expand, e = onCloseMenu, g = flagActionItems, b = onSubMenuSelected, i = initForMenu.
 * The defaults map the public MenuPresenter onto them.
 */
public interface e38 extends MenuPresenter {
    void f();

    boolean c(MenuItemImpl item);

    void e(MenuBuilder menu, boolean allMenusAreClosing);

    boolean g();

    boolean b(SubMenuBuilder subMenu);

    boolean h(MenuItemImpl item);

    void i(Context context, MenuBuilder menu);

    @Override
    default void initForMenu(Context context, MenuBuilder menu) {
        i(context, menu);
    }

    @Override
    default MenuView getMenuView(ViewGroup root) {
        // No MenuView is built, so this presenter works only through the forwarded calls below.
        return null;
    }

    @Override
    default void updateMenuView(boolean cleared) {
        // The cleared flag is dropped, so f() runs the same whether or not the menu was cleared.
        f();
    }

    /**
     * The callback is dropped, so nothing registered here hears of menu closes or opened submenus.
     */
    @Override
    default void setCallback(MenuPresenter.Callback callback) {
    }

    @Override
    default boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return b(subMenu);
    }

    @Override
    default void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        e(menu, allMenusAreClosing);
    }

    @Override
    default boolean flagActionItems() {
        return g();
    }

    @Override
    default boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        // Only the item reaches h; its result is returned to the framework as whether the expand
        // was handled.
        return h(item);
    }

    @Override
    default boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return c(item);
    }

    @Override
    default int getId() {
        return 0;
    }

    @Override
    default Parcelable onSaveInstanceState() {
        // Together with the empty restore below, nothing is kept across a saved instance state.
        return null;
    }

    @Override
    default void onRestoreInstanceState(Parcelable state) {
    }
}
