/*
 * Data binding for a divider layout whose only bound value is a title text. setTitle or
 * setVariable(80, ...) stores the title and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the object lock, then writes the title whenever
 * either bit was set. The constructor calls invalidateAll, so the first pass always writes the
 * title.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public final class CollectionsDividerBinding extends CollectionsDividerBase {
   /**
    * Maps view ids to slots 2 to 6 of the bindings array. Slots 0 and 1, the root and the title
    * view, are not listed in it.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit 1 means the title changed and bit 2 means a full invalidation. The value starts at -1,
    * with every bit set, until the constructor's invalidateAll narrows it to 2.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.rl_divider, 2);
      sViewsWithIds.put(R.id.divider, 3);
      sViewsWithIds.put(R.id.shadow, 4);
      sViewsWithIds.put(R.id.container, 5);
      sViewsWithIds.put(R.id.container_collections, 6);
   }

   public CollectionsDividerBinding(DataBindingComponent component, View view) {
      // 7 is the length of the bindings array, one entry for each of slots 0 to 6.
      this(component, view, DataBindingBase.mapBindings(component, view, 7, null, sViewsWithIds));
   }

   private CollectionsDividerBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(view, (View)bindings[3], (View)bindings[4], (LinearLayout)bindings[6], component, (MontserratBoldTextView)bindings[1]);
      ConstraintLayout container = (ConstraintLayout)bindings[5];
      RelativeLayout dividerLayout = (RelativeLayout)bindings[2];
      ConstraintLayout root = (ConstraintLayout)bindings[0];
      root.setTag(null);
      this.titleView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void setTitle(String value) {
      this.title = value;
      // executeBindings reads and resets the flags under this same lock, so a title set during a
      // pass is not lost.
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(80);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String title = this.title;
      // Mask 3 covers both bits. For example, right after construction the flags are 2, so 2 & 3
      // is nonzero and the title is written even while it is still null.
      if ((3L & dirtyFlags) != 0L) {
         TextStyleUtils.setLazyText(this.titleView, title);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if (this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so a field change never marks this binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // 80 is the same property id that setTitle passes to notifyPropertyChanged. Any other id
      // returns false, telling the caller the variable was not taken.
      if (variableId != 80) {
         handled = false;
      } else {
         this.setTitle((String)variable);
         handled = true;
      }

      return handled;
   }
}
