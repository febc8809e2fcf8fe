/*
 * Callbacks from an AppCompat menu: one fires when a panel changes with the chosen item, the other
 * when an item is selected.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

import android.view.MenuItem;

public interface MenuActionListener {

    void onPanelChanged(androidx.appcompat.view.menu.MenuBuilder currentMenu, MenuItemImpl selectedPreference);

    void onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder currentMenu, MenuItem item);
}
