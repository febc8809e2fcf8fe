package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * State of an action-menu presenter that its overflow and submenu popups read and clear: the
 * overflow button and menu view they anchor to, the presenter callback they forward, the menu the
 * overflow popup closes, and the popup that is currently open of each kind.
 */
public final class PopupState {
    /** The overflow ("more") button; null when the menu shows no overflow button. */
    public View overflowButton;
    /** The menu view, the anchor when there is no overflow button. */
    public Object menuView;
    /** The presenter callback (a MenuPresenter.Callback) handed to every popup. */
    public Object bindings;
    /** The menu the overflow popup belongs to. */
    public MenuBuilder menu;
    /** The open submenu popup, cleared when it is dismissed. */
    public OverflowMenuPopup subMenuPopup;
    /** The open overflow popup, cleared when it is dismissed. */
    public OverflowMenuPopup overflowPopup;
}
