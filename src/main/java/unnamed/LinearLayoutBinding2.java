/*
 * Data binding for a layout whose root is a LinearLayout and which takes no variables;
 * pendingUpdates acts as a dirty flag, set by invalidateAll, cleared by executeBindings and read
 * by hasPendingBindings, each under the object's lock.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class LinearLayoutBinding2 extends DataBindingBase2 {
   public final LinearLayout rootLayout;
   public long pendingUpdates;

   public LinearLayoutBinding2(DataBindingComponent bindingComponent, View root) {
      super(root, 0, bindingComponent);
      // Maps a single view from the root; index 0 is the root LinearLayout.
      Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 1, null, null);
      rootLayout = (LinearLayout)bindings[0];
      // Starts with every bit dirty, then invalidateAll below narrows it to 1 and requests a
      // rebind.
      this.pendingUpdates = -1L;
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         this.pendingUpdates = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return pendingUpdates != 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this){
         this.pendingUpdates = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
