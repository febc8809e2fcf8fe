/*
 * Binds an error-state card layout. Each of the four setters stores its value and marks a bit in
 * mDirtyFlags, and executeBindings later reads and clears those bits to update only the affected
 * views and the included header binding. The bits are 2 for emptyFlag, 4 for loadingFlag, 8 for
 * viewModel, 16 for placeholderImage, and 32 for a full refresh. Every view update checks its
 * input bit together with 32. Every read or write of mDirtyFlags happens inside synchronized
 * (this).
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class ErrorLayoutBinding4 extends CardListBinding {
   public static final DataBindingBase2.LayoutIncludes sIncludes = new DataBindingBase2.LayoutIncludes(6);
   public static final SparseIntArray sViewIds;
   /**
    * Starts with all bits set, and the constructor's invalidateAll then replaces this with 32.
    */
   public long mDirtyFlags = -1L;

   public ErrorLayoutBinding4(DataBindingComponent component, View view) {
      this(component, view, DataBindingBase2.mapBindings(component, view, 6, sIncludes, sViewIds));
   }

   private ErrorLayoutBinding4(DataBindingComponent component, View view, Object[] bindings) {
      // Slots 1 to 5 hold the recycler, the card, the progress bar, the included header binding
      // and the apply_btn text view, and slot 0 holds the root ConstraintLayout.
      super(component, view, (MontserratSemiBoldTextView) bindings[5], (ErrorStateBinding4) bindings[4], (CardView) bindings[2], (ProgressBar) bindings[3], (RecyclerView) bindings[1]);
      this.setContainedBinding(this.headerBinding);
      this.cardView.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.progressBar.setTag(null);
      this.recyclerView.setTag(null);
      this.setRootTag(view);
      // Marks everything dirty and asks for a rebind, so the first executeBindings sets every
      // view.
      this.invalidateAll();
   }

   @Override
   public final void setLoadingFlag(Boolean loadingFlag) {
      // Each setter follows this pattern: it stores the value, sets its dirty bit under the lock,
      // notifies observers with the same id that setVariable accepts, and requests a rebind.
      this.loadingFlag = loadingFlag;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(93);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Boolean emptyFlag = this.emptyFlag;
      Boolean loadingFlag = this.loadingFlag;
      Avatar viewModel = this.viewModel;
      String headerText = this.placeholderImage;

      // 34 is emptyFlag's bit 2 plus the full-refresh bit 32, so this branch runs after
      // setEmptyFlag or invalidateAll.
      long emptyDirty = dirtyFlags & 34L;
      int contentVisibility = 0;
      int headerVisibility;
      boolean showProgress;
      int progressVisibility;
      boolean hasHeader;
      if (emptyDirty != 0L) {
         showProgress = DataBindingBase2.safeUnbox(emptyFlag);
         if (emptyDirty != 0L) {
            if (showProgress) {
               emptyDirty = 128L;
            } else {
               emptyDirty = 64L;
            }

            dirtyFlags |= emptyDirty;
         }

         // For example, emptyFlag true gives 0 (View.VISIBLE) for the progress bar, and false
         // gives 8 (View.GONE).
         if (showProgress) {
            progressVisibility = 0;
         } else {
            progressVisibility = 8;
         }
      } else {
         progressVisibility = 0;
      }

      // 48 is placeholderImage's bit 16 plus 32.
      long headerDirty = dirtyFlags & 48L;
      if (headerDirty != 0L) {
         hasHeader = headerText != null;

         if (headerDirty != 0L) {
            if (hasHeader) {
               headerDirty = 2560L;
            } else {
               headerDirty = 1280L;
            }

            dirtyFlags |= headerDirty;
         }

         // A non-null placeholderImage shows the header (0) and hides the card and the list (8). A
         // null value does the reverse, because contentVisibility keeps its initial 0.
         if (hasHeader) {
            headerVisibility = 0;
         } else {
            headerVisibility = 8;
         }

         if (hasHeader) {
            contentVisibility = 8;
         }
      } else {
         // This value is only read under the same 48 mask, so on this path it is never applied to
         // a view.
         headerVisibility = 0;
      }

      if ((dirtyFlags & 48L) != 0L) {
         this.headerBinding.getRoot().setVisibility(headerVisibility);
         this.headerBinding.setStatus(headerText);
         this.cardView.setVisibility(contentVisibility);
         this.recyclerView.setVisibility(contentVisibility);
      }

      if ((36L & dirtyFlags) != 0L) {
         // The included header's title flag follows loadingFlag, which uses bit 4.
         this.headerBinding.setShowTitle(loadingFlag);
      }

      if ((40L & dirtyFlags) != 0L) {
         // The header's retry callback is the viewModel, which uses bit 8.
         this.headerBinding.setRetryCallback(viewModel);
      }

      if ((dirtyFlags & 34L) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
      }

      // Runs the included binding's own pending updates after the inputs above have been pushed
      // into it.
      DataBindingBase2.executeBindingsOn(this.headerBinding);
   }

   @Override
   public final void setPlaceholderImage(String headerText) {
      this.placeholderImage = headerText;
      synchronized (this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(160);
      super.requestRebind();
   }

   @Override
   public final void setEmptyFlag(Boolean emptyFlag) {
      this.emptyFlag = emptyFlag;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(394);
      super.requestRebind();
   }

   @Override
   public final void setViewModel(Avatar viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(518);
      super.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included header also counts, so this returns true until both bindings
      // are up to date.
      return this.headerBinding.hasPendingBindings() ? true : false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, which drops any individual bits; 32 alone already selects
         // every update in executeBindings.
         this.mDirtyFlags = 32L;
      }

      // The included header is invalidated too, so it refreshes along with this binding.
      this.headerBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only field 0 of the included header (local field 0) is tracked. That case sets bit 1 and
      // returns true, and every other case returns false.
      switch (localFieldId) {
         case 0:
            ErrorStateBinding4 binding = (ErrorStateBinding4) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 1L;
                  return true;
               }
            }
      }

      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The included header gets the same lifecycle owner as this binding.
      this.headerBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
      // false without changing anything.
      if (394 == variableId) {
         this.setEmptyFlag((Boolean) value);
      } else if (93 == variableId) {
         this.setLoadingFlag((Boolean) value);
      } else if (518 == variableId) {
         this.setViewModel((Avatar) value);
      } else {
         if (160 != variableId) {
            handled = false;
            return handled;
         }

         this.setPlaceholderImage((String) value);
      }

      return handled;
   }

   static {
      // Root slot 0 includes the et_error_layout layout as binding slot 4, and the apply_btn view
      // is mapped by id into slot 5.
      sIncludes.setIncludes(0, new int[]{4}, new String[]{"et_error_layout"}, new int[]{R.layout.et_error_layout});
      sViewIds = new SparseIntArray();
      sViewIds.put(R.id.apply_btn, 5);
   }
}
