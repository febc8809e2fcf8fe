/*
 * Lets a touch that starts on an action menu item be forwarded to that item's popup. getPopup
 * finds the popup through the item view's callback data, and onForwardingStarted reports whether
 * forwarding may begin.
 */
package unnamed;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuItemForwardingListener extends PopupForwardingListener {
    public final ActionMenuItemView itemView;

    public ActionMenuItemForwardingListener(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.itemView = actionMenuItemView;
    }

    @Override
    public final PopupHandle getPopup() {
        ActionMenuItemView actionMenuItemView = this.itemView;
        MenuItemCallback menuItemCallback = actionMenuItemView.f;
        if (menuItemCallback != null) {
            // The callback is cast to ActionMenuItemData, so any other callback type throws
            // ClassCastException.
            PopupMenuHelper popupMenuHelper = ((ActionMenuItemData) menuItemCallback).data.popupHelper;
            if (popupMenuHelper != null) {
                return popupMenuHelper.getPopup();
            }
            return null;
        }
        return null;
    }

    /**
     * Returns true only when the item view has a filter, the filter accepts the view's field a,
     * and a popup exists and is already showing; any missing link gives false.
     */
    @Override
    public final boolean onForwardingStarted() {
        ActionMenuItemView actionMenuItemView = this.itemView;
        ItemFilter itemFilter = actionMenuItemView.d;
        if (itemFilter != null && itemFilter.matches(actionMenuItemView.a)) {
            PopupHandle popupHandle = getPopup();
            if (popupHandle != null && popupHandle.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
