/*
 * Binds the screener layout by finding every view once and feeding three variables into the
 * included error layout. It tracks pending work in a bitmask of dirty flags, guarded by
 * synchronizing on the instance. Each setter stores its value, sets its bit, notifies listeners
 * and requests a rebind. executeBindings later takes a snapshot of the mask, clears it, and pushes
 * only the changed values into layoutNoInternet before running that binding's own pending work.
 * invalidateAll marks everything dirty for both bindings, and the constructor calls it so the
 * first pass applies every value.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class FragmentScreenerParticularsBindingImpl extends FragmentScreenerParticularsBinding {

  /**
   * Holds 24 slots, one for each bound view; slot 1 hosts the generic_error_layout include, and
   * its binding object lands in slot 2.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to the slots 3 to 23 of the array that mapBindings fills; slots 0 to 2 are the
   * root, the include host and the include itself.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(1, 
            new String[] {"generic_error_layout"},
            new int[] {2},
            new int[] {R.layout.generic_error_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_details, 3);
    sViewsWithIds.put(R.id.tv_screener_name, 4);
    sViewsWithIds.put(R.id.iv_screener_info, 5);
    sViewsWithIds.put(R.id.iv_screener_share, 6);
    sViewsWithIds.put(R.id.iv_screener_edit, 7);
    sViewsWithIds.put(R.id.layout_bookmark_screener, 8);
    sViewsWithIds.put(R.id.progress_screener_bookmark, 9);
    sViewsWithIds.put(R.id.iv_bookmark_screener, 10);
    sViewsWithIds.put(R.id.tv_save_screener, 11);
    sViewsWithIds.put(R.id.layout_actions, 12);
    sViewsWithIds.put(R.id.tv_scrip_count, 13);
    sViewsWithIds.put(R.id.iv_settings, 14);
    sViewsWithIds.put(R.id.divider1, 15);
    sViewsWithIds.put(R.id.iv_query_filter, 16);
    sViewsWithIds.put(R.id.divider2, 17);
    sViewsWithIds.put(R.id.tv_sort, 18);
    sViewsWithIds.put(R.id.divider3, 19);
    sViewsWithIds.put(R.id.tv_filter, 20);
    sViewsWithIds.put(R.id.container_scrip_component, 21);
    sViewsWithIds.put(R.id.data_group, 22);
    sViewsWithIds.put(R.id.progress_bar, 23);
  }
  /**
   * The view in slot 1 that hosts the include; it is kept only so its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView1;

  public FragmentScreenerParticularsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns a 24-element array, which the private
    // constructor then casts slot by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private FragmentScreenerParticularsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 matches the single observed field, layoutNoInternet, which
    // onFieldChange handles as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[21]
        , (androidx.constraintlayout.widget.Group) bindings[22]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.et.reader.activities.databinding.GenericErrorLayoutBinding) bindings[2]
        , (android.widget.ProgressBar) bindings[23]
        , (android.widget.ProgressBar) bindings[9]
        , (com.obbenor.stickyheaders.CustSwipeToRefreshHRV) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        );
    // Registers the included binding as a child, so a rebind it requests is routed to this
    // binding.
    this.setContainedBinding(this.layoutNoInternet);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // Clears the tag that mapBindings used to find this view, now that the view is held in a
    // field.
    this.mboundView1.setTag(null);
    this.swipeRefresh.setTag(null);
    // Ties the root view back to this binding so a later bind on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the rebind-all bit: with the mask at 0x10, each test in executeBindings (0x14,
        // 0x18, 0x12) gives a nonzero result, so every value is applied again.
        mDirtyFlags = 0x10L;
    }
    // The included binding is reset as well, or its own values would not be refreshed on a full
    // invalidate.
    layoutNoInternet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending here too, even when this binding's own
    // mask is clear.
    if (layoutNoInternet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids 602, 680 and 184 are the same ones the matching setters pass to
    // notifyPropertyChanged; any other id returns false so the caller knows the variable does not
    // belong here.
    if (602 == variableId) {
      // A value of the wrong type makes this cast throw ClassCastException rather than be ignored.
      setRetryClick((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
    }
    else if (680 == variableId) {
      setShowErrorView((java.lang.Boolean) variable);
    }
    else if (184 == variableId) {
      setErrorText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRetryClick(@Nullable OnRetryPageRefreshListener RetryClick) {
    // The value is stored before its bit is set, so a pass that sees the bit also reads the new
    // value.
    this.mRetryClick = RetryClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of this property are notified first, and then requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(602);
    super.requestRebind();
  }
  @Override
  public void setShowErrorView(@Nullable Boolean ShowErrorView) {
    this.mShowErrorView = ShowErrorView;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(680);
    super.requestRebind();
  }
  @Override
  public void setErrorText(@Nullable String ErrorText) {
    this.mErrorText = ErrorText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(184);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding is tied to the same lifecycle.
    layoutNoInternet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included binding, is observed; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutNoInternet((com.et.reader.activities.databinding.GenericErrorLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutNoInternet(GenericErrorLayoutBinding LayoutNoInternet, int fieldId) {
    // Only field id 0 marks bit 0x1 and reports a change; any other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is copied and cleared under the lock, so a setter that runs during this pass sets
    // fresh bits for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int showErrorViewVisibility = 0;
    com.et.reader.interfaces.OnRetryPageRefreshListener retryClick = mRetryClick;
    java.lang.Boolean showErrorView = mShowErrorView;
    java.lang.String errorText = mErrorText;
    boolean showErrorViewJavaLangBooleanFalse = false;
    java.lang.Boolean showErrorViewJavaLangBoolean = null;

    // Runs when showErrorView changed or a full rebind is due; safeUnbox turns null into false, so
    // a null flag hides the error view just as false does.
    if ((dirtyFlags & 0x14L) != 0) {
        showErrorViewJavaLangBoolean = showErrorView;
        showErrorViewJavaLangBooleanFalse = ViewDataBinding.safeUnbox(showErrorViewJavaLangBoolean);
        if((dirtyFlags & 0x14L) != 0) {
            if(showErrorViewJavaLangBooleanFalse) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // Example: if mShowErrorView is TRUE the result is VISIBLE; if it is null or FALSE the
        // result is GONE, which takes no space in the layout, unlike INVISIBLE.
        showErrorViewVisibility = ((showErrorViewJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // The visibility goes on the root of the included layout, so the whole error block is
        // shown or hidden together.
        this.layoutNoInternet.getRoot().setVisibility(showErrorViewVisibility);
    }
    // 0x18 covers the errorText bit and the rebind-all bit.
    if ((dirtyFlags & 0x18L) != 0) {
        this.layoutNoInternet.setErrorMessage(errorText);
    }
    // 0x12 covers the retryClick bit and the rebind-all bit.
    if ((dirtyFlags & 0x12L) != 0) {
        this.layoutNoInternet.setRetryClickListener(retryClick);
    }
    // Runs the included binding's pending work now, so its new message and listener appear in the
    // same pass.
    executeBindingsOn(layoutNoInternet);
  }
  // Bits: 0x1 layoutNoInternet, 0x2 retryClick, 0x4 showErrorView, 0x8 errorText,
  // 0x10 rebind all, 0x20/0x40 error view hidden/visible.
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
