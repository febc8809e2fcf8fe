/*
 * Shows either a submenu popup (mode 0) or the overflow menu popup (mode 1) for a shared
 * PopupState, depending on which constructor runs. Both constructors attach the owner's bindings
 * as the presenter callback. dismiss clears the matching PopupState reference, so the owner no
 * longer holds a popup that has closed.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

import com.et.reader.activities.R;

public final class OverflowMenuPopup extends MenuPopupHelper {
   public final int mode;
   public final PopupState owner;

   public OverflowMenuPopup(PopupState owner, Context context, SubMenuBuilder subMenu, View view) {
      super(context, subMenu, view, false, R.attr.actionOverflowMenuStyle, 0);
      this.mode = 0;
      this.owner = owner;
      // Unless the submenu item is an action button (flag 0x20), anchor to the overflow button, or to the menu
      // view when there is no button.
      if (!((MenuItemImpl) subMenu.getItem()).isActionButton()) {
         View overflowButton = owner.overflowButton;
         setAnchorView(overflowButton == null ? (View) owner.menuView : overflowButton);
      }
      setPresenterCallback((MenuPresenter.Callback) owner.bindings);
   }

   @Override
   public final void dismiss() {
      int mode = this.mode;
      PopupState owner = this.owner;
      switch(mode) {
      case 0:
         // Only the submenu reference is cleared; the owner's menu itself stays open.
         owner.subMenuPopup = null;
         super.dismiss();
         return;
      default:
         {
            MenuBuilder menu = owner.menu;
            // The overflow case first closes the whole menu, passing true so that all menus close,
            // then drops the owner's overflow reference.
            if (menu != null) {
               menu.close(true);
            }
            owner.overflowPopup = null;
            super.dismiss();
            return;
         }
      }
   }

   public OverflowMenuPopup(PopupState owner, Context context, MenuBuilder menu, View view) {
      super(context, menu, view, true, R.attr.actionOverflowMenuStyle, 0);
      // Mode 1 sends dismiss to the branch that closes the owner's menu.
      this.mode = 1;
      this.owner = owner;
      setGravity(8388613);
      // Also handed to the popup when one already exists.
      setPresenterCallback((MenuPresenter.Callback) owner.bindings);
   }
}
