/*
 * Data binding for the screener manage screen: it maps the inflated layout's views, tracks changed
 * variables as bits in mDirtyFlags, and applies them to views in executeBindings. Each setter
 * stores its variable, sets its own bit (allSelected 2, searchHint 4, errorText 8, category 16,
 * viewModel 32), notifies the property and requests a rebind. invalidateAll sets bit 64, which
 * every variable group tests, so the first pass applies everything. The included error layout
 * binding is kept in step for lifecycle, pending state and execution.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public final class ScreenerManageBinding extends AbstractScreenerManageBinding {
   /**
    * Twelve view slots; slot 5 holds the included error layout binding.
    */
   public static final LayoutIncludes sIncludes = new LayoutIncludes(12);
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      String[] includedLayouts = {"et_error_layout"};
      sIncludes.addIncludes(0, new int[]{5}, new int[]{R.layout.et_error_layout}, includedLayouts);
      sViewsWithIds = new SparseIntArray();
      // These view ids map to slots 6 through 11 of the array built by mapBindings.
      sViewsWithIds.put(R.id.toolbar, 6);
      sViewsWithIds.put(R.id.deselect_all_btn, 7);
      sViewsWithIds.put(R.id.search_category_container, 8);
      sViewsWithIds.put(R.id.search_category, 9);
      sViewsWithIds.put(R.id.divider, 10);
      sViewsWithIds.put(R.id.apply_btn, 11);
   }

   public ScreenerManageBinding(View view) {
      this(view, mapBindings(null, view, 12, sIncludes, sViewsWithIds));
   }

   /**
    * Slots 1 to 11 are cast onto the base class's view fields; slot 8, the search container, is
    * read but kept only locally, and slot 0 is the root layout.
    */
   private ScreenerManageBinding(View view, Object[] screen) {
      super(null, view, (MontserratSemiBoldTextView)screen[11], (RecyclerView)screen[1],
            (AppCompatImageView)screen[7], (View)screen[10], (EtErrorLayoutBinding)screen[5],
            (ProgressBar)screen[4], (MontserratRegularTextInputEditText)screen[9],
            (MontserratMediumTextView)screen[3], (ConstraintLayout)screen[2], (MaterialToolbar)screen[6]);
      TextInputLayout searchCategoryContainer = (TextInputLayout)screen[8];
      // All bits start set; invalidateAll below replaces them with 64 and requests the first
      // rebind.
      this.mDirtyFlags = -1L;
      this.categoryRv.setTag((Object)null);
      this.setContainedBinding(this.eTComponentErrorLayoutBinding);
      ((ConstraintLayout)screen[0]).setTag((Object)null);
      this.progressBar.setTag((Object)null);
      this.textView.setTag((Object)null);
      this.root.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Takes and clears the flags under the lock, so a setter that runs during this pass sets
      // fresh bits for the next rebind.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Boolean allSelected = this.mAllSelected;
      String searchHint = this.mSearchHint;
      String errorText = this.mErrorText;
      Category category = this.mCategory;
      CategoryListModel viewModel = this.viewModel;
      int contentVisibility = 8;
      boolean allSelectedValue;
      int progressVisibility;
      // Mask 74 is allSelected (2), errorText (8) and invalidateAll (64); safeUnbox turns a null
      // allSelected into false.
      if ((74L & dirtyFlags) != 0L) {
         allSelectedValue = safeUnbox(allSelected);
         if ((66L & dirtyFlags) != 0L) {
            if (allSelectedValue) {
               // Bits 128 and above are set only on this local copy; of them, just 512
               // (allSelected false) is read again below.
               dirtyFlags |= 256L;
            } else {
               dirtyFlags |= 128L;
            }
         }

         if ((74L & dirtyFlags) != 0L) {
            if (allSelectedValue) {
               dirtyFlags |= 1024L;
            } else {
               dirtyFlags |= 512L;
            }
         }

         // When bit 2 or 64 is set, a false or null allSelected hides the progress bar (8, GONE)
         // and true shows it (0, VISIBLE).
         if ((66L & dirtyFlags) != 0L && !allSelectedValue) {
            progressVisibility = 8;
         } else {
            progressVisibility = 0;
         }
      } else {
         allSelectedValue = false;
         progressVisibility = 0;
      }

      boolean hasError;
      int errorVisibility;
      // Mask 72 covers errorText and invalidateAll; the error layout shows when errorText is
      // non-null.
      if ((72L & dirtyFlags) != 0L) {
         hasError = errorText != null;

         if ((72L & dirtyFlags) != 0L) {
            if (hasError) {
               dirtyFlags |= 16384L;
            } else {
               dirtyFlags |= 8192L;
            }
         }

         errorVisibility = hasError ? 0 : 8;
      } else {
         errorVisibility = 0;
         hasError = false;
      }

      // Re-reads errorText when allSelected is false even if only bit 2 changed: allSelected set
      // to false while errorText is still set gives hasError true, so the content stays hidden
      // below.
      if ((512L & dirtyFlags) != 0L) {
         hasError = errorText != null;

         if ((72L & dirtyFlags) != 0L) {
            if (hasError) {
               dirtyFlags |= 16384L;
            } else {
               dirtyFlags |= 8192L;
            }
         }
      }

      if ((74L & dirtyFlags) != 0L) {
         // contentVisibility starts at 8 and becomes 0 only when allSelected is false and hasError
         // is false.
         boolean hideContent = allSelectedValue || hasError;

         if ((74L & dirtyFlags) != 0L) {
            if (hideContent) {
               dirtyFlags |= 4096L;
            } else {
               dirtyFlags |= 2048L;
            }
         }

         if (!hideContent) {
            contentVisibility = 0;
         }
      } else {
         contentVisibility = 0;
      }

      if ((96L & dirtyFlags) != 0L) {
         // Mask 96 is viewModel (32) plus invalidateAll; the view model is handed to the category
         // list through BindingAdapters.bindViewModel.
         BindingAdapters.bindViewModel(this.categoryRv, viewModel);
      }

      if ((74L & dirtyFlags) != 0L) {
         this.categoryRv.setVisibility(contentVisibility);
         this.root.setVisibility(contentVisibility);
      }

      if ((72L & dirtyFlags) != 0L) {
         this.eTComponentErrorLayoutBinding.getRoot().setVisibility(errorVisibility);
         this.eTComponentErrorLayoutBinding.setErrorText(errorText);
      }

      if ((80L & dirtyFlags) != 0L) {
         this.eTComponentErrorLayoutBinding.setCategory(category);
      }

      if ((66L & dirtyFlags) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
      }

      if ((dirtyFlags & 68L) != 0L) {
         // Mask 68 is searchHint (4) plus invalidateAll; the hint is shown in the text view.
         TextViewBindingAdapter.setText(this.textView, searchHint);
      }

      // Runs the child error binding after the values above have been pushed to it.
      executeBindingsOn(this.eTComponentErrorLayoutBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Pending when any own bit is set, otherwise when the child error binding is pending.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return this.eTComponentErrorLayoutBinding.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 64 replaces earlier bits, and 64 is in each variable's mask in
         // executeBindings, so the next pass rebinds every view.
         this.mDirtyFlags = 64L;
      }

      this.eTComponentErrorLayoutBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         EtErrorLayoutBinding errorLayoutBinding = (EtErrorLayoutBinding)object;
         // Field 0 of the error layout binding (local field 0) sets bit 1 and reports the change
         // with true; any other field or local id returns false.
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         }
         return false;
      default:
         return false;
      }
   }

   @Override
   public final void setAllSelected(Boolean allSelected) {
      this.mAllSelected = allSelected;
      synchronized (this) {
         // Bit 2 marks allSelected; each setter uses its own bit and the property id that
         // setVariable also maps.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(394);
      super.requestRebind();
   }

   @Override
   public final void setCategory(Category category) {
      this.mCategory = category;
      synchronized (this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(519);
      super.requestRebind();
   }

   @Override
   public final void setErrorText(String errorText) {
      this.mErrorText = errorText;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(160);
      super.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.eTComponentErrorLayoutBinding.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setSearchHint(String searchHint) {
      this.mSearchHint = searchHint;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(549);
      super.requestRebind();
   }

   @Override
   public final void setViewModel(CategoryListModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Dispatches by variable id to the matching setter: 394 allSelected, 549 searchHint, 160
      // errorText, 519 category, 4 viewModel; a value of the wrong type throws ClassCastException,
      // and an unknown id returns false.
      if (394 == variableId) {
         this.setAllSelected((Boolean)value);
         return true;
      } else if (549 == variableId) {
         this.setSearchHint((String)value);
         return true;
      } else if (160 == variableId) {
         this.setErrorText((String)value);
         return true;
      } else if (519 == variableId) {
         this.setCategory((Category)value);
         return true;
      } else if (4 == variableId) {
         this.setViewModel((CategoryListModel)value);
         return true;
      } else {
         return false;
      }
   }
}
