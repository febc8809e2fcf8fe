/*
 * Concrete binding for view_pdf_mobileframe. It gathers the root and three id views into an array
 * and passes them to the parent. It keeps one dirty bit that rebinding clears without touching any
 * view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewPdfMobileframeBindingImpl extends ViewPdfMobileframeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.dummy_view, 1);
    sViewsWithIds.put(R.id.progress_loader, 2);
    sViewsWithIds.put(R.id.webView, 3);
  }

  public ViewPdfMobileframeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the root plus three id views; R.id.webView is slot 3, which becomes webView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewPdfMobileframeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0], the root RelativeLayout, becomes llWebViewParent; the order must match the
    // parent constructor.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[2]
        , (android.webkit.WebView) bindings[3]
        );
    // Clears the root's lookup tag, then records this binding on the root view.
    this.llWebViewParent.setTag(null);
    setRootTag(root);
    // Marks the binding as pending so a first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit suffices because nothing in the layout is bound to data.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Every id is accepted and ignored.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag ends the pending state reported by hasPendingBindings.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * All bits set until construction finishes, so the binding counts as pending until its first
   * rebind.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
