/*
 * Binds two string variables to an item layout. setTitle sets dirty bit 1, setSubtitle sets bit 2
 * and invalidateAll sets bit 4. executeBindings takes and clears those bits under the lock. It
 * then loads the subtitle string as an image into iconView and renders the title as HTML into
 * subtitleView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;

public final class ItemTextBinding extends DataBindingBase2 {
   public final ImageView iconView;
   public final MontserratRegularTextView subtitleView;
   public String subtitle;
   public String title;
   public long bindingFlags;

   public ItemTextBinding(DataBindingComponent bindingComponent, View root) {
      super(root, 0, bindingComponent);
      // Three views are mapped: index 0 is the LinearLayout root, 1 the icon and 2 the text view.
      Object[] bindings = ViewDataBinding2.mapBindings(bindingComponent, root, 3, null, null);
      iconView = (ImageView) bindings[1];
      subtitleView = (MontserratRegularTextView) bindings[2];
      // This all-bits value is replaced by 4 when invalidateAll runs at the end of the
      // constructor.
      bindingFlags = -1L;
      ((LinearLayout) bindings[0]).setTag(null);
      iconView.setTag(null);
      subtitleView.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      synchronized (this) {
         this.bindingFlags |= 2L;
      }

      // 168 and 169 are the same ids that setVariable maps to subtitle and title.
      notifyPropertyChanged(168);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Reading and clearing together under the lock means a setter that runs during the bind
         // marks its bit for the next pass and is not lost.
         dirtyFlags = bindingFlags;
         bindingFlags = 0L;
      }

      String mTitle = title;
      String mImageUrl = subtitle;
      // Mask 5 covers the title bit 1 and bit 4, and mask 6 covers the subtitle bit 2 and bit 4,
      // so invalidateAll refreshes both views. For example, flags 2 reloads only the image.
      long titleFlags = 5L & dirtyFlags;
      if ((6L & dirtyFlags) != 0L) {
         UiHelpers.loadImage16x9(iconView, mImageUrl);
      }

      if (titleFlags != 0L) {
         TextStyleUtils.setHtmlSpanned(subtitleView, mTitle);
      }

   }

   public final void setTitle(String title) {
      this.title = title;
      synchronized (this) {
         this.bindingFlags |= 1L;
      }

      notifyPropertyChanged(169);
      super.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return bindingFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         bindingFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // An unknown id leaves both fields untouched and returns false.
      boolean variableSet = true;
      if (169 == variableId) {
         this.setTitle((String) variable);
      } else if (168 == variableId) {
         this.setSubtitle((String) variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
