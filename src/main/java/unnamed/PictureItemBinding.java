/*
 * Binds a title string and a subtitle string into two text views of a section-header layout. Each
 * setter stores its value, ORs a bit into dirtyFlags under the object's lock, notifies the
 * property and requests a rebind. executeBindings then takes and clears the flags and writes only
 * the strings whose bits are set. Bit 1 is the subtitle, bit 2 the title, and bit 4 a full refresh
 * that rewrites both.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class PictureItemBinding extends SectionHeaderBinding {
   /**
    * Maps view ids to slots in the array returned by mapBindings; the root, subtitle and title in
    * slots 0 to 2 are not listed.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(R.id.rl_divider, 3);
      viewIdMap.put(R.id.divider, 4);
      viewIdMap.put(R.id.shadow, 5);
      viewIdMap.put(R.id.container, 6);
      viewIdMap.put(R.id.view_picture, 7);
   }

   public PictureItemBinding(DataBindingComponent component, View view) {
      // 8 is the array size, one past the highest slot, 7; null means no included layouts.
      this(component, view, DataBindingBase.mapBindings(component, view, 8, null, viewIdMap));
   }

   private PictureItemBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (MontserratBoldTextView)bindings[2], (View)bindings[4], (View)bindings[5], (MontserratMediumTextView)bindings[1]);
      ConstraintLayout container = (ConstraintLayout)bindings[6];
      MontserratBoldTextView titleView = (MontserratBoldTextView)bindings[2];
      View divider = (View)bindings[4];
      RelativeLayout dividerLayout = (RelativeLayout)bindings[3];
      View shadow = (View)bindings[5];
      AppCompatImageView picture = (AppCompatImageView)bindings[7];
      this.dirtyFlags = -1L;
      this.titleText.setTag(null);
      ConstraintLayout root = (ConstraintLayout)bindings[0];
      root.setTag(null);
      this.subtitleText.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 4 alone is enough: both masks tested in executeBindings include it, so both
         // texts are rewritten.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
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
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setTitle(String title) {
      this.title = title;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(775);
      super.requestRebind();
   }

   @Override
   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(721);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Taking and clearing the flags under the lock means a setter that runs meanwhile sets
         // its bit for the next pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String subtitle = this.subtitle;
      String title = this.title;
      // Example: after only setSubtitle, the flags are 1, so 5 & 1 is set and 6 & 1 is not, and
      // only the subtitle view is written.
      long subtitleMask = 5L & dirtyFlags;
      if ((dirtyFlags & 6L) != 0L) {
         TextStyleUtils.setLazyText(this.titleText, title);
      }

      if (subtitleMask != 0L) {
         TextStyleUtils.setLazyText(this.subtitleText, subtitle);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (721 == variableId) {
         this.setSubtitle((String)value);
         return true;
      }

      if (775 == variableId) {
         this.setTitle((String)value);
         return true;
      }

      return false;
   }
}
