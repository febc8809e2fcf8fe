/*
 * Binds a layout with an icon and a text view under a LinearLayout root. The static table maps two
 * view ids to binding slots 1 and 2. The constructor picks those views out of the mapped array,
 * tags the root and calls invalidateAll, which sets mDirtyFlags to 1 and requests a rebind.
 * executeBindings only clears the flag, so hasPendingBindings turns false after one pass.
 * setVariable accepts any id without storing it, and onFieldChange reports no change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class ItemIconTextBinding extends DataBindingBase2 {
   public static final SparseIntArray sViewsWithIds;
   public final ImageView icon;
   public long mDirtyFlags;
   public final MontserratRegularTextView text;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      viewIds.put(R.id.iv_icon, 1);
      sViewsWithIds.put(android.R.id.text1, 2);
   }

   public ItemIconTextBinding(View root) {
      // Asks mapBindings for three slots: slot 0 is the root, and slots 1 and 2 come from
      // sViewsWithIds.
      this(root, DataBindingBase2.mapBindings(null, root, 3, null, sViewsWithIds));
   }

   // Takes the views found by mapBindings, at the indexes registered in sViewsWithIds.
   private ItemIconTextBinding(View root, Object[] bindings) {
      super(root, 0, null);
      ImageView iconView = (ImageView)bindings[1];
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      MontserratRegularTextView textView = (MontserratRegularTextView)bindings[2];
      this.icon = iconView;
      this.text = textView;
      // Starts with every bit set; the invalidateAll call below lowers it to 1.
      this.mDirtyFlags = -1L;
      rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Read under the same lock as the writers, so a concurrent executeBindings is seen.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
