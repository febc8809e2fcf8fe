package unnamed;

import androidx.compose.ui.input.pointer.Node;

import android.view.MenuItem;

/**
 * Callbacks for a popup menu: a panel change and a selected item.
 */
public interface MenuActionListener {

    void onPanelChanged(PopupState currentMenu, Node selectedPreference);

    void onMenuItemSelected(PopupState currentMenu, MenuItem item);
}
