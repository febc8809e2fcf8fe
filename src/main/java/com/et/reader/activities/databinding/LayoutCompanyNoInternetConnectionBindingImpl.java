/*
 * Drives the company no-internet screen from two inputs: an error type that picks which of two
 * error images is visible, and a retry listener reached through the Try again button. The
 * constructor builds one click callback, and invalidateAll queues the first pass. executeBindings
 * then wires the button on a full refresh and sets image visibility whenever the error type
 * changes. Clicks arrive in _internalCallbackOnClick, which forwards them to whatever listener is
 * set at that moment.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;

public class LayoutCompanyNoInternetConnectionBindingImpl extends LayoutCompanyNoInternetConnectionBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views 4 and 5 are found by id. Slots 0 to 3 are tag-bound views, which gives the
        // six-slot array passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_message, 4);
        sViewsWithIds.put(R.id.error_description, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public LayoutCompanyNoInternetConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCompanyNoInternetConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (com.et.fonts.MontserratMediumItalicTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags of the tag-bound views once they are mapped, then records this binding
        // on the root.
        this.buttonTryAgain.setTag(null);
        this.errorImage.setTag(null);
        this.errorImage1.setTag(null);
        this.noInternetParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, covering both the click listener and the image
                // visibility.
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
        // 603 and 186 are the generated ids of the two layout variables
        if (603 == variableId) {
            setRetryClickListener((com.et.reader.company.helper.Interfaces.OnRetryClickListener) variable);
        }
        else if (186 == variableId) {
            // (int) on an Object unboxes an Integer, so a null or non-Integer value throws instead
            // of returning false.
            setErrorType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryClickListener(@Nullable com.et.reader.company.helper.Interfaces.OnRetryClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            // No view update tests bit 0x1 on its own, because the click callback reads the
            // listener when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setErrorType(int ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            // Bit 0x2 marks a change of error type and is what triggers the visibility update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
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
            // Copying and clearing under the lock keeps any change made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int errorType = mErrorType;
        boolean errorTypeLocalDataMeErrorTypeErrorType = false;
        int errorImageAndroidVisibilityVISIBLEViewVISIBLEViewGONE = 0;
        int errorImage1AndroidVisibilityVISIBLEViewVISIBLEViewGONE = 0;
        boolean errorTypeLocalDataMeErrorTypeErrorType2 = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // error type 2 shows errorImage1, error type 1 shows errorImage
            errorTypeLocalDataMeErrorTypeErrorType = (errorType) == (2);
                errorTypeLocalDataMeErrorTypeErrorType2 = (errorType) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(errorTypeLocalDataMeErrorTypeErrorType) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(errorTypeLocalDataMeErrorTypeErrorType2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                errorImageAndroidVisibilityVISIBLEViewVISIBLEViewGONE = ((errorTypeLocalDataMeErrorTypeErrorType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                errorImage1AndroidVisibilityVISIBLEViewVISIBLEViewGONE = ((errorTypeLocalDataMeErrorTypeErrorType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is set only on a full refresh, and the constructor's
            // invalidateAll makes sure that happens on the first pass.
            this.buttonTryAgain.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.errorImage.setVisibility(errorImageAndroidVisibilityVISIBLEViewVISIBLEViewGONE);
            this.errorImage1.setVisibility(errorImage1AndroidVisibilityVISIBLEViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read into a local once, so the null check and the call see the same listener. With no
        // listener set, the click does nothing.
        com.et.reader.company.helper.Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        if (retryClickListener != null) {
            retryClickListener.onRetryClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
