/*
 * Data-binding class for a card that holds one image. Title and image URL are set directly or
 * through setVariable. Each setter stores its value, marks a dirty bit and requests a rebind.
 * executeBindings later consumes the bits and passes both current values to
 * UiHelpers.loadImageWithFallback.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class ItemCardImageBinding extends DataBindingBase2 {
   public static final int DEFAULT_VALUE;
   /**
    * Bit 1 marks the title, bit 2 the image URL and bit 4 a full invalidation; the constructor's
    * call to invalidateAll replaces this all-ones start value with 4.
    */
   public long mDirtyFlags = -1L;
   public final AppCompatImageView image;
   public String mImageUrl;
   public String mTitle;

   static {
      DEFAULT_VALUE = 0;
   }

   public ItemCardImageBinding(DataBindingComponent component, View view) {
      // mapBindings finds two views here: slot 0 is the card root and slot 1 the image.
      this(component, view, ViewDataBinding2.mapBindings(component, view, 2, null, null));
   }

   private ItemCardImageBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(view, 0, component);
      ((MaterialCardView) bindings[0]).setTag(null);
      this.image = (AppCompatImageView) bindings[1];
      this.image.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         // Reading and zeroing the flags under the lock means a setter that runs meanwhile either
         // lands in this pass or leaves its bit for the next one.
         this.mDirtyFlags = 0L;
      }
      String title = this.mTitle;
      String imageUrl = this.mImageUrl;
      // Mask 7 covers all three bits, so changing either value reloads the image with both current
      // values; for example, setImageUrl alone leaves flags at 2, which passes the mask.
      if ((dirtyFlags & 7L) != 0L) {
         UiHelpers.loadImageWithFallback(title, imageUrl, this.image);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public final void setImageUrl(String imageUrl) {
      this.mImageUrl = imageUrl;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(263);
      super.requestRebind();
   }

   public final void setTitle(String title) {
      this.mTitle = title;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(264);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // The ids 264 and 263 are the ones the setters pass to notifyPropertyChanged; an unknown id
      // returns false and changes nothing.
      if (264 == variableId) {
         this.setTitle((String) value);
         return true;
      }
      if (263 == variableId) {
         this.setImageUrl((String) value);
         return true;
      }
      return false;
   }
}
