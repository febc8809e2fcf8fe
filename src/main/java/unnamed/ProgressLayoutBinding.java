/*
 * Binds a status code, a message and a feed item onto a layout with a content container, a
 * progress loader and an included error layout. Each setter stores its value, sets its own bit in
 * dirtyFlags under the lock, notifies the property id and requests a rebind. executeBindings then
 * takes and clears the bits and touches only the views whose bits are set. The included error
 * binding receives the message and data, and is invalidated, rebound and given the lifecycle owner
 * together with this one, so it follows the outer layout's state.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.et.reader.subscription.view.itemviews.ETProgressLoader;

public final class ProgressLayoutBinding extends DataBindingBase2 {
   /**
    * Four bound views; the static block records that view 0 hosts the error layout include at
    * binding index 3.
    */
   public static final IncludedLayoutSet includes = new IncludedLayoutSet(4);
   public int status;
   public String message;
   public FeedItem data;
   public final Presenter2 errorLayoutBinding;
   public final LinearLayout container;
   public final ETProgressLoader progressLoader;
   /**
    * Bits are 1 for an error-binding field change, 2 for data, 4 for status, 8 for message and 16
    * for rebinding everything; executeBindings tests combined masks such as 20.
    */
   public long dirtyFlags;

   static {
      String[] layouts = new String[]{"et_error_layout"};
      includes.setIncludes(0, new int[]{3}, layouts, new int[]{R.layout.et_error_layout});
   }

   public ProgressLayoutBinding(DataBindingComponent component, View root) {
      super(root, 1, component);
      // Slots follow mapBindings order: 0 root, 1 container, 2 loader, 3 included error binding.
      Object[] bindings = ViewDataBinding2.mapBindings(component, root, 4, includes, null);
      this.errorLayoutBinding = (Presenter2) bindings[3];
      LinearLayout container = (LinearLayout) bindings[1];
      this.container = container;
      ETProgressLoader loader = (ETProgressLoader) bindings[2];
      this.progressLoader = loader;
      ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
      // All bits stay set until invalidateAll narrows them to 16 at the end of construction.
      this.dirtyFlags = -1L;
      this.setContainedBinding(this.errorLayoutBinding);
      container.setTag(null);
      loader.setTag(null);
      rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public final void setMessage(String message) {
      this.message = message;
      // The bit is set under the lock because executeBindings reads and clears the flags under the
      // same lock.
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }

      // Property ids 160, 173 and 518 match the ids setVariable accepts.
      this.notifyPropertyChanged(160);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Snapshot and clear happen together, so a setter running during binding leaves its bit
         // for the next pass instead of losing it.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      FeedItem data = this.data;
      int status = this.status;
      String message = this.message;
      // Mask 20 covers status (4) and full invalidation (16).
      long statusDirty = 20L & dirtyFlags;
      int errorVisibility = 0;
      int containerVisibility;
      int loaderVisibility;
      // Exactly one view becomes visible (0) and the others gone (8): status 0 shows the loader, 1
      // the container and 2 the error layout, while any other status hides all three. Example:
      // setStatus(2) sets flag 4, giving error 0, container 8 and loader 8.
      if (statusDirty != 0L) {
         boolean isContent = status == 1;
         boolean isError = status == 2;
         boolean isLoading = status == 0;

         if (statusDirty != 0L) {
            dirtyFlags |= isContent ? 1024L : 512L;
         }

         if ((dirtyFlags & 20L) != 0L) {
            dirtyFlags |= isError ? 256L : 128L;
         }

         if ((dirtyFlags & 20L) != 0L) {
            dirtyFlags |= isLoading ? 64L : 32L;
         }

         containerVisibility = isContent ? 0 : 8;
         errorVisibility = isError ? 0 : 8;
         loaderVisibility = isLoading ? 0 : 8;
      } else {
         // These defaults are never applied, since the block that sets visibilities tests the same
         // mask.
         loaderVisibility = 0;
         containerVisibility = 0;
      }

      // Mask 24 is message (8) or full invalidation (16); mask 18 below is data (2) or full
      // invalidation.
      long messageDirty = 24L & dirtyFlags;
      if ((dirtyFlags & 20L) != 0L) {
         this.errorLayoutBinding.getRoot().setVisibility(errorVisibility);
         this.container.setVisibility(containerVisibility);
         this.progressLoader.setVisibility(loaderVisibility);
      }

      if (messageDirty != 0L) {
         this.errorLayoutBinding.setMessage(message);
      }

      if ((dirtyFlags & 18L) != 0L) {
         this.errorLayoutBinding.setData(data);
      }

      // Runs the included binding's pending work right away so it updates in the same pass.
      ViewDataBinding2.executeBindingsOn(this.errorLayoutBinding);
   }

   public final void setStatus(int status) {
      this.status = status;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(173);
      super.requestRebind();
   }

   public final void setData(FeedItem data) {
      this.data = data;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(518);
      super.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.errorLayoutBinding.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, since bit 16 already falls in every mask executeBindings
         // checks.
         this.dirtyFlags = 16L;
      }

      this.errorLayoutBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0 with field id 0 is handled; it sets bit 1 and reports a change, and
      // anything else returns false.
      if (localFieldId != 0) {
         return false;
      } else {
         Presenter2 binding = (Presenter2) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.errorLayoutBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (518 == variableId) {
         this.setData((FeedItem) value);
         return true;
      } else if (173 == variableId) {
         this.setStatus((Integer) value);
         return true;
      } else if (160 == variableId) {
         this.setMessage((String) value);
         return true;
      } else {
         return false;
      }
   }
}
