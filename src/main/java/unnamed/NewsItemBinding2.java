/*
 * Binds a NewsItem's headline, image, author name and designation into a card, and shows or hides
 * a container view from the hidden flag. setItem and setHidden store the value, set a dirty bit
 * and request a rebind; executeBindings later reads both fields under those bits and touches only
 * the views whose inputs changed.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.library.CircularImageViewNew;
import com.et.reader.models.NewsItem;

public final class NewsItemBinding2 extends DataBindingBase2 {
   public NewsItem item;
   public Boolean hidden;
   public final MontserratRegularTextView designationView;
   public final View container;
   public final ConstraintLayout rootLayout;
   public final MontserratRegularTextView nameView;
   public final CircularImageViewNew imageView;
   public final FaustinaSemiBoldTextView headlineView;
   /**
    * Bit 1 item, 2 hidden, 4 full invalidation; executeBindings also ORs 8 or 16 into its local
    * copy for the hidden branch.
    */
   public long dirtyFlags;

   public NewsItemBinding2(DataBindingComponent bindingComponent, View root) {
      // Six slots with no includes or id map: 0 root layout, 1 headline, 2 image, 3 name, 4
      // designation, 5 container.
      this(bindingComponent, root, ViewDataBinding2.mapBindings(bindingComponent, root, 6, null, null));
   }

   private NewsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observed local fields, matching onFieldChange, which always returns false.
      super(root, 0, bindingComponent);
      this.designationView = (MontserratRegularTextView) bindings[4];
      this.container = (View) bindings[5];
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.nameView = (MontserratRegularTextView) bindings[3];
      this.imageView = (CircularImageViewNew) bindings[2];
      this.headlineView = (FaustinaSemiBoldTextView) bindings[1];
      this.dirtyFlags = -1L;
      this.designationView.setTag(null);
      this.container.setTag(null);
      this.rootLayout.setTag(null);
      this.nameView.setTag(null);
      this.imageView.setTag(null);
      this.headlineView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public final void setHidden(Boolean hidden) {
      this.hidden = hidden;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      // 289 is the same id that setVariable routes to setHidden.
      this.notifyPropertyChanged(289);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      NewsItem item = this.item;
      Boolean hidden = this.hidden;
      String headline;
      String imageUrl;
      String authorDesignation;
      String authorName;
      // Bits 1 and 4 (mask 5) reload the text and image; with a null item all four values are
      // passed on as null.
      if ((dirtyFlags & 5L) != 0L && item != null) {
         headline = item.getHl();
         imageUrl = item.getIm();
         authorDesignation = item.getAuthorDesignation();
         authorName = item.getAuthorName();
      } else {
         headline = null;
         authorName = null;
         imageUrl = null;
         authorDesignation = null;
      }

      long hideDirty = dirtyFlags & 6L;
      int hideFlag = 0;
      if (hideDirty != 0L) {
         // hideFlag becomes 8 (View.GONE) when hidden, otherwise 0 (View.VISIBLE).
         boolean isHidden = ViewDataBinding2.safeUnbox(hidden);
         if (hideDirty != 0L) {
            long flag;
            if (isHidden) {
               flag = 16L;
            } else {
               flag = 8L;
            }

            dirtyFlags |= flag;
         }

         if (isHidden) {
            hideFlag = 8;
         }
      }

      // Example: after only setHidden(true), dirtyFlags is 2, so 2 & 5 is 0 and the text and image
      // are left alone, while 2 & 6 is nonzero and the container is set to GONE.
      if ((dirtyFlags & 5L) != 0L) {
         TextStyleUtils.setLazyText(this.designationView, authorDesignation);
         TextStyleUtils.setLazyText(this.nameView, authorName);
         AppUtils3.loadCircleImage(this.imageView, imageUrl);
         TextStyleUtils.setLazyText(this.headlineView, headline);
      }

      if ((dirtyFlags & 6L) != 0L) {
         this.container.setVisibility(hideFlag);
      }

   }

   public final void setItem(NewsItem item) {
      this.item = item;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(344);
      super.requestRebind();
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
         // 4 alone satisfies both the 5 and 6 masks, so one pass refreshes text, image and
         // visibility.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // 344 and 289 are the ids the setters pass to notifyPropertyChanged; any other id is
      // rejected with false.
      if (344 == variableId) {
         this.setItem((NewsItem)value);
         return true;
      } else if (289 == variableId) {
         this.setHidden((Boolean)value);
         return true;
      } else {
         return false;
      }
   }
}
