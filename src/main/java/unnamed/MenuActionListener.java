package unnamed;

import android.view.MenuItem;

/**
 * Callbacks for a popup menu: a panel change and a selected item.
 */
public interface MenuActionListener {

    void onPanelChanged(PopupState currentMenu, Node selectedPreference);

    void onMenuItemSelected(PopupState currentMenu, MenuItem item);
}
