/*
 * Binds three strings (source, headline and image URL) into a layout's source text, headline text
 * and image. Each setter stores its value, ORs one dirty bit (source 1, headline 2, image URL 4),
 * announces its property id and requests a rebind. executeBindings takes and clears the flags
 * under the lock and updates a view only when its own bit or the refresh bit 8 is set. setVariable
 * routes ids 46, 729 and 263 to those setters and returns false for any other id.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.fonts.FaustinaMediumTextView;
import com.et.reader.activities.R;
import com.ixvevel.colombia.android.service.AdView;

public final class FromWebBinding extends ViewDataBinding {
   /**
    * Only the container id is listed, mapped to slot 4 of the bindings array.
    */
   public static final SparseIntArray sViewsWithIds;
   public final LinearLayout fromWeb;
   public final TextView fromWebSource;
   public final FaustinaMediumTextView fromWebText;
   public final ImageView imageView;
   public String mHeadline;
   public long mDirtyFlags;
   public String mImageUrl;
   public String mSource;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      viewIds.put(R.id.from_web_container, 4);
   }

   public FromWebBinding(View root) {
      // Five slots cover indices 0 to 4, the highest of which is the container.
      this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
   }

   private FromWebBinding(View root, Object[] bindings) {
      super(null, root, 0);
      this.fromWebSource = (TextView) bindings[3];
      // The container comes from the id-mapped slot 4 and, unlike the other views, is not
      // retagged.
      this.fromWeb = (LinearLayout) bindings[4];
      this.fromWebText = (FaustinaMediumTextView) bindings[2];
      // All bits set, so the binding stays pending until invalidateAll narrows the flags to 8.
      this.mDirtyFlags = -1L;
      this.fromWebSource.setTag(null);
      ((AdView) bindings[0]).setTag(null);
      this.imageView = (ImageView) bindings[1];
      this.imageView.setTag(null);
      this.fromWebText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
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
         // 8 is contained in each of the masks 9, 10 and 12 used in executeBindings, so a full
         // refresh updates all three views.
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }

   public final void setImageUrl(String imageUrl) {
      this.mImageUrl = imageUrl;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }
      // 263 is the id that setVariable maps back to this setter.
      this.notifyPropertyChanged(263);
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public final void setHeadline(String headline) {
      this.mHeadline = headline;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(729);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         // Zeroing under the lock lets a setter that runs during this pass request a fresh pass
         // instead of losing its bit.
         this.mDirtyFlags = 0L;
      }
      String source = this.mSource;
      String headline = this.mHeadline;
      String imageUrl = this.mImageUrl;
      // 10 is headline bit 2 plus 8, 12 is image bit 4 plus 8, and 9 below is source bit 1 plus 8;
      // after setImageUrl alone the flags are 4, so only the image is loaded.
      long headlineDirty = 10L & dirtyFlags;
      long imageUrlDirty = dirtyFlags & 12L;
      if ((9L & dirtyFlags) != 0L) {
         // Source text goes through UiHelpers.applyText, not the plain setText adapter used for
         // the headline.
         UiHelpers.applyText(this.fromWebSource, source);
      }
      if (imageUrlDirty != 0L) {
         ImageBindingAdapter.loadImage(this.imageView, imageUrl);
      }
      if (headlineDirty != 0L) {
         TextViewBindingAdapter.setText(this.fromWebText, headline);
      }
   }

   public final void setSource(String source) {
      this.mSource = source;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(46);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (46 == variableId) {
         this.setSource((String) value);
         return true;
      }
      if (729 == variableId) {
         this.setHeadline((String) value);
         return true;
      }
      if (263 == variableId) {
         this.setImageUrl((String) value);
         return true;
      }
      return false;
   }
}
