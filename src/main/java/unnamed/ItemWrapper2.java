/*
 * A read-only view over a SignalCallback2 owner. Layout, enabled, visible and selected are read
 * from the owner's fields, while the subtitle is always empty and expanded is always false. Since
 * the class is open, a subclass may override any of them.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutInfo;

public class ItemWrapper2 {
   public final SignalCallback2 owner;

   public ItemWrapper2(SignalCallback2 owner) {
      this.owner = owner;
   }

   public LayoutInfo getLayout() {
      return this.owner.layoutInfo;
   }

   public String getSubtitle() {
      return "";
   }

   public boolean isEnabled() {
      return this.owner.enabled;
   }

   public boolean isVisible() {
      return this.owner.visible;
   }

   public boolean isSelected() {
      return this.owner.selected;
   }

   public boolean isExpanded() {
      return false;
   }
}
