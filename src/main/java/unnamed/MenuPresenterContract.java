package unnamed;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;

/**
 * Menu presenter in the shorter form the list presenters (OverflowMenuPresenter) declare:
 * expand/collapse take only the item, updateMenuView takes no flag, the callback is a
 * MenuPresenterBase. The defaults map appcompat's public MenuPresenter onto these, so such a
 * presenter can be registered with a MenuBuilder.
 */
public interface MenuPresenterContract extends MenuPresenter {
    boolean expandItem(MenuItemImpl item);

    boolean collapseItem(MenuItemImpl item);

    void setCallback(MenuPresenterBase callback);

    void updateMenuView();

    MenuView createMenuView(ViewGroup root);

    @Override
    default MenuView getMenuView(ViewGroup root) {
        return createMenuView(root);
    }

    @Override
    default void updateMenuView(boolean cleared) {
        updateMenuView();
    }

    @Override
    default void setCallback(MenuPresenter.Callback callback) {
        if (callback == null || callback instanceof MenuPresenterBase) {
            setCallback((MenuPresenterBase) callback);
            return;
        }
        setCallback(new MenuPresenterBase() {
            @Override
            public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
                callback.onCloseMenu(menu, allMenusAreClosing);
            }

            @Override
            public boolean onOpenSubMenu(MenuBuilder subMenu) {
                return callback.onOpenSubMenu(subMenu);
            }
        });
    }

    @Override
    default boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return expandItem(item);
    }

    @Override
    default boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return collapseItem(item);
    }

    @Override
    default int getId() {
        return 0;
    }

    @Override
    default Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    default void onRestoreInstanceState(Parcelable state) {
    }
}
