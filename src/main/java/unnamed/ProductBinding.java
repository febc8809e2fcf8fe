/*
 * Data binding for a list section with header and footer includes, a title, a progress bar, an
 * empty view and a RecyclerView. Each setter stores its value, sets one bit in dirtyFlags under
 * the object's lock, notifies its property id and requests a rebind. executeBindings then takes
 * and clears the flags and refreshes only the views whose inputs changed. Bit 512 comes from
 * invalidateAll and is part of every mask, so a full invalidation rebinds everything.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class ProductBinding extends SectionBinding2 {

 /**
  * Eight binding slots; the static block fills in the two includes and the extra id.
  */
 public static final IncludedLayoutTable includes = new IncludedLayoutTable(8);
 public static final SparseIntArray viewsWithIds;
 /**
  * Bits 1 and 2 are child field changes, 4 loading, 8 count, 16 header, 32 visible, 64 title, 128
  * item, 256 showEmpty and 512 full invalidation. Higher bits are markers set inside
  * executeBindings.
  */
 public long dirtyFlags = -1L;

 public ProductBinding(DataBindingComponent bindingComponent, View root) {
  this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 8, ProductBinding.includes, ProductBinding.viewsWithIds));
 }

 private ProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // Slots 5 and 6 are the included layouts and 0 is the root. Slots 1 to 4 are views found by tag,
  // and their tags are then cleared.
  super(bindingComponent, root, (ItemViewCompanyMrecAdBinding) bindings[5], (ErrorStateBindingImpl) bindings[6],
    (RecyclerView) bindings[3], (ConstraintLayout) bindings[0], (ProgressBar) bindings[4],
    (MontserratRegularTextView) bindings[1], (MontserratRegularTextView) bindings[2]);
  this.setContainedBinding(this.headerBinding);
  this.setContainedBinding(this.footerBinding);
  this.recyclerView.setTag(null);
  this.rootLayout.setTag(null);
  this.progressBar.setTag(null);
  this.titleView.setTag(null);
  this.emptyView.setTag(null);
  this.setRootTag(root);
  this.invalidateAll();
 }

 static {
  String[] v0_1 = new String[]{"home_items_ad_error_view", "corporate_error_layout"};
  // The include layouts at index 0 fill slots 5 and 6, and layout_actions is looked up by id into
  // slot 7.
  ProductBinding.includes.setIncludes(0, new int[]{5, 6}, v0_1, new int[]{R.layout.home_items_ad_error_view, R.layout.corporate_error_layout});
  viewsWithIds = new SparseIntArray();
  ProductBinding.viewsWithIds.put(R.id.layout_actions, 7);
 }

 @Override
 public final void setItem(InvestorsAdapter arg2) {
  this.item = arg2;
  synchronized(this) {
   this.dirtyFlags |= 128;
  }

  this.notifyPropertyChanged(4);
  super.requestRebind();
 }

 @Override
 public final void executeBindings() {
  long v5;
  synchronized(this) {
   // Flags are copied and cleared under the lock, so a setter that runs during the pass marks a
   // new rebind instead of being lost.
   v5 = this.dirtyFlags;
   this.dirtyFlags = 0;
  }

  Boolean loading = this.loading;
  Integer count = this.count;
  RetryListener header = this.header;
  Boolean visible = this.visible;
  String title = this.title;
  InvestorsAdapter item = this.item;
  Boolean showProgress = this.showEmpty;
  long v8 = v5 & 516;
  boolean isLoading;
  int progressVisibility;
  if(v8 != 0) {
   isLoading = DataBindingBase2.safeUnbox(loading);
   if(v8 != 0) {
    if(isLoading) {
     v5 |= 8192;
    }
    else {
     v5 |= 4096;
    }
   }
   // 0 is View.VISIBLE, so the progress bar shows only while loading is true.
   progressVisibility = isLoading ? 0 : View.GONE;
  }
  else {
   isLoading = false;
   progressVisibility = 0;
  }

  v8 = v5 & 520;
  String titleText;
  int titleVisibility;
  if(v8 != 0) {
   int safeCount = DataBindingBase2.safeUnbox(count);
   // The count string resource is formatted with the raw count. The title shows only when the
   // count is above 0, so 3 shows it and 0 hides it.
   titleText = String.format(this.titleView.getResources().getString(R.string.stock_count), count);

   boolean showTitle = safeCount > 0;
   if(v8 != 0) {
    if(showTitle) {
     v5 |= 8388608;
    }
    else {
     v5 |= 4194304;
    }
   }

   titleVisibility = showTitle ? 0 : View.GONE;
  }
  else {
   titleText = null;
   titleVisibility = 0;
  }

  v8 = v5 & 544;
  int errorState;
  if(v8 != 0) {
   boolean isVisible = DataBindingBase2.safeUnbox(visible);
   if(v8 != 0) {
    if(isVisible) {
     v5 |= 2048;
    }
    else {
     v5 |= 1024;
    }
   }

   // Footer error state is 0 when visible is true and 1 otherwise.
   errorState = isVisible ? 0 : 1;
  }
  else {
   errorState = 0;
  }

  v8 = v5 & 576;
  int titleEmptyVisibility;
  int subtitleVisibility;
  if(v8 != 0) {
   boolean isEmpty = TextUtils.isEmpty(title);
   if(v8 != 0) {
    if(isEmpty) {
     v5 |= 33554432;
    }
    else {
     v5 |= 16777216;
    }
   }

   // An empty or null title shows the empty view and hides the header root; a non-empty title does
   // the reverse.
   titleEmptyVisibility = isEmpty ? 0 : View.GONE;
   if((v5 & 576) != 0) {
    if(!isEmpty) {
     v5 |= 524288;
    }
    else {
     v5 |= 262144;
    }
   }

   subtitleVisibility = isEmpty ? View.GONE : 0;
  }
  else {
   titleEmptyVisibility = 0;
   subtitleVisibility = 0;
  }

  v8 = v5 & 772;
  boolean isProgress;
  int footerVisibility;
  if(v8 != 0) {
   isProgress = DataBindingBase2.safeUnbox(showProgress);
   if(v8 != 0) {
    if(isProgress) {
     v5 |= 32768;
    }
    else {
     v5 |= 16384;
    }
   }

   if((v5 & 768) != 0) {
    if(isProgress) {
     v5 |= 2097152;
    }
    else {
     v5 |= 1048576;
    }
   }

   // The footer root is hidden when showEmpty is false. This block also runs when only loading
   // changed, but in that case bit 768 is clear and the footer is not updated.
   footerVisibility = ((v5 & 768) != 0 && !isProgress) ? View.GONE : 0;
  }
  else {
   isProgress = false;
   footerVisibility = 0;
  }

  // Bit 16384 was set above when showEmpty is false. Loading is re-read here so the RecyclerView
  // check sees its real value even when only showEmpty changed and the loading block was skipped.
  if((v5 & 16384) != 0) {
   isLoading = DataBindingBase2.safeUnbox(loading);
   if((v5 & 516) != 0) {
    if(isLoading) {
     v5 |= 8192;
    }
    else {
     v5 |= 4096;
    }
   }
  }

  v8 = v5 & 772;
  int recyclerViewVisibility;
  if(v8 != 0) {
   boolean isRecyclerViewHidden = true;
   // The list is hidden when showEmpty or loading is true; for example, showEmpty false and
   // loading true give GONE.
   if(!(isProgress ? true : isLoading)) {
    isRecyclerViewHidden = false;
   }
   if(v8 != 0) {
    if(isRecyclerViewHidden) {
     v5 |= 131072;
    }
    else {
     v5 |= 65536;
    }
   }

   recyclerViewVisibility = isRecyclerViewHidden ? View.GONE : 0;
  }
  else {
   recyclerViewVisibility = 0;
  }

  if((v5 & 576) != 0) {
   this.headerBinding.getRoot().setVisibility(subtitleVisibility);
   this.headerBinding.setTitle(title);
   this.emptyView.setVisibility(titleEmptyVisibility);
  }

  if((v5 & 512) != 0) {
   // The header icon depends on no variable, so it is set only on a full invalidation.
   this.headerBinding.setIcon(AppUtils.getDrawable(this.getRoot().getContext(), R.drawable.no_watchlist_data));
  }

  if((v5 & 768) != 0) {
   this.footerBinding.getRoot().setVisibility(footerVisibility);
  }

  if((v5 & 544) != 0) {
   this.footerBinding.setErrorState(errorState);
  }

  if((v5 & 528) != 0) {
   this.footerBinding.setRetryListener(header);
  }

  if((v5 & 640) != 0) {
   CheckUtils.bindAdapter(this.recyclerView, item);
  }

  if((v5 & 772) != 0) {
   this.recyclerView.setVisibility(recyclerViewVisibility);
  }

  if((v5 & 516) != 0) {
   this.progressBar.setVisibility(progressVisibility);
  }

  if((v5 & 520) != 0) {
   this.titleView.setVisibility(titleVisibility);
   TextStyleUtils.setLazyText(this.titleView, titleText);
  }

  // Child bindings run last, so values just passed to them are applied in the same pass.
  DataBindingBase2.executeBindingsOn(this.headerBinding);
  DataBindingBase2.executeBindingsOn(this.footerBinding);
 }

 @Override
 public final void setCount(Integer arg2) {
  this.count = arg2;
  synchronized(this) {
   this.dirtyFlags |= 8;
  }

  this.notifyPropertyChanged(83);
  super.requestRebind();
 }

 @Override
 public final void setShowProgress(Boolean arg2) {
  // This setter writes the showEmpty field and bit 256, while setShowEmpty writes loading and bit
  // 4.
  this.showEmpty = arg2;
  synchronized(this) {
   this.dirtyFlags |= 256;
  }

  this.notifyPropertyChanged(299);
  super.requestRebind();
 }

 @Override
 public final void setShowEmpty(Boolean arg2) {
  this.loading = arg2;
  synchronized(this) {
   this.dirtyFlags |= 4;
  }

  this.notifyPropertyChanged(394);
  super.requestRebind();
 }

 @Override
 public final boolean hasPendingBindings() {
  // Pending means this binding's own dirty bits or pending work in either child binding.
  synchronized(this) {
   if(this.dirtyFlags != 0) {
    return true;
   }
  }

  if(this.headerBinding.hasPendingBindings()) {
   return true;
  }

  if(this.footerBinding.hasPendingBindings()) {
   return true;
  }

  return false;
 }

 @Override
 public final void setTitle(String arg2) {
  this.title = arg2;
  synchronized(this) {
   this.dirtyFlags |= 64;
  }

  this.notifyPropertyChanged(441);
  super.requestRebind();
 }

 @Override
 public final void invalidateAll() {
  synchronized(this) {
   this.dirtyFlags = 512;
  }

  this.headerBinding.invalidateAll();
  this.footerBinding.invalidateAll();
  this.requestRebind();
 }

 @Override
 public final void setVisible(Boolean arg2) {
  this.visible = arg2;
  synchronized(this) {
   this.dirtyFlags |= 32;
  }

  this.notifyPropertyChanged(445);
  super.requestRebind();
 }

 @Override
 public final void setHeader(RetryListener arg2) {
  this.header = arg2;
  synchronized(this) {
   this.dirtyFlags |= 16;
  }

  this.notifyPropertyChanged(518);
  super.requestRebind();
 }

 @Override
 public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  // Local field 0 is the ErrorStateBindingImpl and sets bit 1; local field 1 is the
  // ItemViewCompanyMrecAdBinding and sets bit 2. Only fieldId 0 counts as a change.
  if(localFieldId != 0) {
   if(localFieldId != 1) {
    return false;
   }

   ItemViewCompanyMrecAdBinding changedHeader = (ItemViewCompanyMrecAdBinding) object;
   if(fieldId == 0) {
    synchronized(this) {
     this.dirtyFlags |= 2;
     return true;
    }
   }
   return false;
  }

  ErrorStateBindingImpl changedFooter = (ErrorStateBindingImpl) object;
  if(fieldId == 0) {
   synchronized(this) {
    this.dirtyFlags |= 1;
    return true;
   }
  }
  return false;
 }

 @Override
 public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner arg3) {
  super.setLifecycleOwner(arg3);
  this.headerBinding.setLifecycleOwner(arg3);
  this.footerBinding.setLifecycleOwner(arg3);
 }

 @Override
 public final boolean setVariable(int variableId, Object object) {
  // Each known id goes through its setter so dirty bits and notifications stay in step; unknown
  // ids return false.
  if(394 == variableId) {
   this.setShowEmpty(((Boolean)object));
   return true;
  }

  if(83 == variableId) {
   this.setCount(((Integer)object));
   return true;
  }

  if(518 == variableId) {
   this.setHeader(((RetryListener)object));
   return true;
  }

  if(445 == variableId) {
   this.setVisible(((Boolean)object));
   return true;
  }

  if(441 == variableId) {
   this.setTitle(((String)object));
   return true;
  }

  if(4 == variableId) {
   this.setItem(((InvestorsAdapter)object));
   return true;
  }

  if(299 == variableId) {
   this.setShowProgress(((Boolean)object));
   return true;
  }

  return false;
 }
}
