package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.activities.R;

/**
 * mode records which constructor ran: 0 for a submenu popup, 1 for the overflow popup. dismiss()
 * uses it to clear the matching field on the owner.
 */
public final class OverflowMenuPopup extends PopupMenuHelper {
   public final int mode;
   public final PopupState owner;

   public OverflowMenuPopup(PopupState owner, Context context, MenuAnchor subMenu, View view) {
      super(context, subMenu, view, false, R.attr.actionOverflowMenuStyle, 0);
      this.mode = 0;
      this.owner = owner;
      // Unless bit 0x20 is set on the submenu item, anchor to the overflow button, or to the menu
      // view when there is no button.
      if ((subMenu.menuItem.flags & 0x20) != 32) {
         View overflowButton = owner.overflowButton;
         this.anchorView = overflowButton == null ? (View) owner.menuView : overflowButton;
      }
      // The callback is stored even when no popup exists yet; it is forwarded only to an existing
      // popup.
      ThemeHolder callback = (ThemeHolder) (this.presenterCallback = owner.bindings);
      PopupListener popup = this.popup;
      if (popup != null) {
         popup.setCallback(callback);
      }
   }

   @Override
   public final void dismiss() {
      int mode = this.mode;
      PopupState owner = this.owner;
      switch(mode) {
      case 0:
         owner.subMenuPopup = null;
         super.dismiss();
         return;
      default:
         {
            MenuModel menu = owner.menu;
            // The overflow case also closes the whole menu before dropping its popup reference; a
            // null menu is skipped.
            if (menu != null) {
               menu.close(true);
            }
            owner.overflowPopup = null;
            super.dismiss();
            return;
         }
      }
   }

   public OverflowMenuPopup(PopupState owner, Context context, MenuModel menu, View view) {
      super(context, menu, view, true, R.attr.actionOverflowMenuStyle, 0);
      this.mode = 1;
      this.owner = owner;
      this.fieldRefMap = 8388613;
      ThemeHolder callback = (ThemeHolder) (this.presenterCallback = owner.bindings);
      PopupListener popup = this.popup;
      if (popup != null) {
         popup.setCallback(callback);
      }
   }
}
