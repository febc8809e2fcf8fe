/*
 * Data-binding class for a row with title, subtitle and price text views. Each setter stores its
 * value, sets a dirty bit (subtitle 1, title 2, price 4) and requests a rebind, while
 * invalidateAll sets bit 8. executeBindings takes and clears the bits under the lock. It then
 * pushes into the views only the fields whose own bit or bit 8 is set.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;

public final class ItemBindingImpl extends DataBindingBase2 {
   /**
    * Starts with every bit set. The constructor's invalidateAll then narrows it to 8.
    */
   public long dirtyFlags = -1L;
   public String subtitleText;
   public String titleText;
   public final MontserratMediumTextView subtitleView;
   public final MontserratRegularTextView priceView;
   public final MontserratRegularTextView viewBinding;
   public Double price;

   public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      // mapBindings is asked for 4 views, which are read back below as bindings[0] to bindings[3].
      this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 4, null, null));
   }

   private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, 0, bindingComponent);
      ((LinearLayout)bindings[0]).setTag(null);
      this.viewBinding = (MontserratRegularTextView)bindings[1];
      this.viewBinding.setTag(null);
      this.subtitleView = (MontserratMediumTextView)bindings[2];
      this.subtitleView.setTag(null);
      this.priceView = (MontserratRegularTextView)bindings[3];
      this.priceView.setTag(null);
      // Tags the root so this binding can be found from the view.
      this.setRootTag(root);
      // Marks every field dirty, so the first binding pass fills all three views.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are read and cleared under the lock. A setter running during binding then leaves
      // its bit for the next pass instead of having it lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String subtitleText = this.subtitleText;
      String textString = this.titleText;
      Double priceValue = this.price;
      // Masks 9, 12 and 10 each combine one field's bit with 8. Example: after only setTitle the
      // flags are 2. Then 2 & 10 is nonzero while 2 & 9 and 2 & 12 are zero, so only the title
      // view updates.
      long dirtyFlagsForSubtitle = dirtyFlags & 9L;
      long dirtyFlagsForPrice = dirtyFlags & 12L;
      if ((dirtyFlags & 10L) != 0L) {
         TextStyleUtils.setLazyText(this.viewBinding, textString);
      }

      if (dirtyFlagsForSubtitle != 0L) {
         TextStyleUtils.setLazyText(this.subtitleView, subtitleText);
      }

      if (dirtyFlagsForPrice != 0L) {
         TextStyleUtils.setPercentText(this.priceView, priceValue);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any bit not yet consumed means a binding pass is still owed.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so a field change never triggers a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Each id routes to the setter that notifies with the same id. Unknown ids return false and
      // change nothing.
      if (669 == variableId) {
         this.setSubtitle((String)variable);
      } else if (667 == variableId) {
         this.setTitle((String)variable);
      } else {
         if (663 != variableId) {
            variableSet = false;
            return variableSet;
         }

         this.setPrice((Double)variable);
      }

      return variableSet;
   }

   public final void setPrice(Double price) {
      // The value is written before its bit is set, so the next executeBindings reads it.
      this.price = price;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(663);
      super.requestRebind();
   }

   public final void setSubtitle(String text) {
      this.subtitleText = text;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(669);
      super.requestRebind();
   }

   public final void setTitle(String text) {
      this.titleText = text;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(667);
      super.requestRebind();
   }
}
