/*
 * Wires the no-internet layout to its two bindable values. The constructor maps tagged views out
 * of the root, creates one click callback and marks everything dirty. Setters set a bit in
 * mDirtyFlags and request a rebind; executeBindings later consumes those bits and updates only the
 * affected views. Bit 0x1 is the retry listener, 0x2 the error type and 0x4 a full invalidation.
 * Every read and write of the flags is synchronized on this instance.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.company.helper.Interfaces;

public class BrCompanyReportsNoInternetConnectionBindingImpl extends BrCompanyReportsNoInternetConnectionBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Lists views that have ids but no binding expression; each value is that view's slot in the
    // bindings array, here 4 and 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.error_message, 4);
    sViewsWithIds.put(R.id.error_description, 5);
  }

  @Nullable
  private final android.view.View.OnClickListener mCallback94;

  public BrCompanyReportsNoInternetConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-slot array from root: the tagged views land in slots 0 to 3, and the
    // id-only views above land in 4 and 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BrCompanyReportsNoInternetConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MontserratBoldTextView) bindings[3]
        , (MontserratMediumItalicTextView) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (MontserratBoldTextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.buttonTryAgain.setTag(null);
    this.errorImage.setTag(null);
    this.errorImage1.setTag(null);
    this.noInternetParent.setTag(null);
    setRootTag(root);
    // listeners
    mCallback94 = new OnClickListener(this, 1);
    // Replaces the all-ones initial flag value with only 0x4, so the first executeBindings
    // attaches the click listener and computes both image visibilities.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id returns
    // false, telling the caller the variable does not belong to this layout. The errorType branch
    // unboxes its value, so a null or non-Integer argument throws.
    if (603 == variableId) {
      setRetryClickListener((Interfaces.OnRetryClickListener) variable);
    }
    else if (186 == variableId) {
      setErrorType((int) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setErrorType(int ErrorType) {
    this.mErrorType = ErrorType;
    synchronized(this) {
      // Bit 0x2 selects the visibility block in executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(186);
    super.requestRebind();
  }
  @Override
  public void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener) {
    this.mRetryClickListener = RetryClickListener;
    synchronized(this) {
      // executeBindings has no step keyed on 0x1 alone, because the click callback reads the
      // listener field directly when the button is tapped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(603);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock. A setter that runs during the bind then
      // sets fresh bits and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int errorType = mErrorType;
    int errorTypeInt1ViewVISIBLEViewGONE = 0;
    int errorTypeInt2ViewVISIBLEViewGONE = 0;
    boolean errorTypeInt2 = false;
    boolean errorTypeInt1 = false;

    // Mask 0x6 is true when the error type changed or a full invalidation is pending.
    if ((dirtyFlags & 0x6L) != 0) {



            // read errorType == 2
            errorTypeInt2 = (errorType) == (2);
            // read errorType == 1
            errorTypeInt1 = (errorType) == (1);
        if((dirtyFlags & 0x6L) != 0) {
            if(errorTypeInt2) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(errorTypeInt1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read errorType == 2 ? View.VISIBLE : View.GONE
        errorTypeInt2ViewVISIBLEViewGONE = ((errorTypeInt2) ? (View.VISIBLE) : (View.GONE));
        // read errorType == 1 ? View.VISIBLE : View.GONE
        errorTypeInt1ViewVISIBLEViewGONE = ((errorTypeInt1) ? (View.VISIBLE) : (View.GONE));
    }
    // Attaches the listener only on full invalidation, since the callback object never changes.
    if ((dirtyFlags & 0x4L) != 0) {

        this.buttonTryAgain.setOnClickListener(mCallback94);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Example: errorType 1 shows errorImage and hides errorImage1, and 2 does the reverse. Any
        // other value, including the default 0, hides both.
        this.errorImage.setVisibility(errorTypeInt1ViewVISIBLEViewGONE);
        this.errorImage1.setVisibility(errorTypeInt2ViewVISIBLEViewGONE);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // retryClickListener
    Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
    // retryClickListener != null
    boolean retryClickListenerJavaLangObjectNull = false;



    // When no listener is set, a tap on the retry button does nothing.
    retryClickListenerJavaLangObjectNull = (retryClickListener) != (null);
    if (retryClickListenerJavaLangObjectNull) {




      retryClickListener.onRetryClick(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
