package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

/**
 * One open popup of a CascadingMenuPopup: its window, the menu it shows, and the direction
 * (1 right, 0 left) its submenus opened toward when it was shown.
 */
public final class CascadingMenuEntry {
    public final MenuPopupWindow window;
    public final MenuBuilder menu;
    public final int position;

    public CascadingMenuEntry(MenuPopupWindow window, MenuBuilder menu, int position) {
        this.window = window;
        this.menu = menu;
        this.position = position;
    }

    public final android.widget.ListView getListView() {
        return this.window.getListView();
    }
}
