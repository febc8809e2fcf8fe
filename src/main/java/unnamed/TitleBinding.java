/*
 * Data binding for a title row. setVariable stores the title under variable id 140. When the title
 * is empty, executeBindings hides the title view and shrinks the container's divider. Bit 1 of
 * dirtyFlags records a title change and bit 2 a full invalidation, and either bit makes
 * executeBindings apply all three view updates.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class TitleBinding extends DataBindingBase2 {
   public String title;
   public final LinearLayout container;
   public final MontserratMediumTextView titleView;
   public long dirtyFlags;

   public TitleBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding2.mapBindings(bindingComponent, root, 3, null, null));
   }

   /**
    * Slot 0 is the root, slot 1 the title text view and slot 2 the container.
    */
   private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, 0, bindingComponent);
      LinearLayout container = (LinearLayout) bindings[2];
      MontserratMediumTextView titleView = (MontserratMediumTextView) bindings[1];
      this.container = container;
      this.titleView = titleView;
      this.dirtyFlags = -1L;
      this.container.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      this.titleView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         // Taking and clearing the flags under the lock means that a change made during binding
         // leaves a new dirty bit for the next pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = this.title;
      long titleChanged = dirty & 3L;
      int visibility = 0;
      float dimension;
      if (titleChanged != 0L) {
         boolean empty = TextUtils.isEmpty(title);
         if (titleChanged != 0L) {
            if (empty) {
               dirty |= 20L;
            } else {
               dirty |= 40L;
            }
         }

         // TextUtils.isEmpty treats null and zero length alike, and visibility 8 is View.GONE.
         if (empty) {
            visibility = 8;
         }

         // For example, the title "News" keeps the view visible with a 10dp divider, while a null
         // title gives GONE and 1dp.
         dimension = this.container.getResources().getDimension(!empty ? R.dimen.dimen_10dp : R.dimen.dimen_1dp);
      } else {
         dimension = 0.0F;
      }

      // When neither bit 1 nor bit 2 is set, the views are left unchanged.
      if ((dirty & 3L) != 0L) {
         ListUtils.setDividerHeight(this.container, dimension);
         this.titleView.setVisibility(visibility);
         TextStyleUtils.setLazyText(this.titleView, title);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int id) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Any other variable id is rejected with false, and no rebind is requested.
      if (140 == variableId) {
         this.title = (String) variable;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(140);
         super.requestRebind();
         return true;
      }

      return false;
   }
}
