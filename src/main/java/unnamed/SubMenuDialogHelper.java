/*
 * Shows a submenu as a dialog list and keeps the dialog and the menu closing together. A first
 * MENU or BACK press starts key tracking, and its untracked-free release closes the menu and
 * dismisses the dialog; other keys go to the menu's shortcuts. A list click runs the adapter item
 * at that position, dismissal reports the menu closed to presenter, and onCloseMenu dismisses the
 * dialog and forwards to callback. Set menu, presenter and dialog before the dialog shows, since
 * the key, click and dismiss handlers use them without null checks.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Shows a submenu as an alert dialog list (OverflowMenuPresenter.onSubMenuSelected): a click runs
 * the item, BACK closes the submenu, and closing the menu dismisses the dialog.
 */
public final class SubMenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenterBase {
    public MenuBuilder menu;
    public OverflowMenuPresenter presenter;
    public AlertDialog dialog;
    public MenuPresenterBase callback;

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first, non-repeated press starts tracking, so a held key does not restart
            // it; returning true consumes the press.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decor = window.getDecorView();
                    if (decor != null) {
                        KeyEvent.DispatcherState state = decor.getKeyDispatcherState();
                        if (state != null) {
                            state.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decor = window.getDecorView();
                    if (decor != null) {
                        KeyEvent.DispatcherState state = decor.getKeyDispatcherState();
                        // isTracking matches this release to a press tracked here; a release
                        // without one falls through to performShortcut.
                        if (state != null && state.isTracking(event)) {
                            this.menu.close(true);
                            // Dismissing triggers onDismiss, which reports the close to presenter.
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        return this.menu.performShortcut(keyCode, event, 0);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is the clicked list position, looked up in the presenter's adapter.
        this.menu.performItemAction((android.view.MenuItem) this.presenter.getAdapter().getItem(which), 0);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.presenter.onCloseMenu(this.menu, true);
    }

    @Override
    public void onCloseMenu(MenuBuilder closedMenu, boolean allMenusAreClosing) {
        // A different nested submenu closing alone leaves this dialog open; callback is told in
        // every case.
        if (allMenusAreClosing || closedMenu == this.menu) {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        }
        MenuPresenterBase cb = this.callback;
        if (cb != null) {
            cb.onCloseMenu(closedMenu, allMenusAreClosing);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        MenuPresenterBase cb = this.callback;
        if (cb != null) {
            return cb.onOpenSubMenu(subMenu);
        }
        return false;
    }
}
