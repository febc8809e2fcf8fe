/*
 * Concrete binding for layout_no_internet that wires the try-again button to the retry handler.
 * The constructor locates the views, creates one click callback and schedules a full binding pass.
 * That pass attaches the callback, and each click then looks up the current handler and calls
 * onRetry on it. The dirty bits are 1 for a new retry handler and 2 for a full rebind.
 */
package com.et.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.search.BR;
import com.et.search.R;
import com.et.search.generated.callback.OnClickListener;
import com.et.search.view.fragment.RetryHandler;

public class LayoutNoInternetBindingImpl extends LayoutNoInternetBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener mCallback8;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutNoInternetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, button 1 and text view 2. Only the text view is found through
        // sViewsWithIds; the button and root are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutNoInternetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (MontserratRegularTextView) bindings[2]);
        // Clears the tag that mapBindings used to find the button.
        this.buttonTryAgain.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick. The callback is created before
        // invalidateAll, so the pass it schedules has a listener to attach.
        this.mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.tv_no_internet, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        if (BR.retryHandler != variableId) {
            return false;
        }
        setRetryHandler((RetryHandler) variable);
        return z;
    }

    @Override
    public void setRetryHandler(@Nullable RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full rebind (bit 2) touches the button. A new handler sets only bit 1, which
        // needs no view change because the callback reads mRetryHandler at click time. For
        // example, setRetryHandler(h) leaves the flags at 1, so this test is false and the
        // listener attached earlier stays in place.
        if ((2 & dirtyFlags) != 0) {
            this.buttonTryAgain.setOnClickListener(this.mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        RetryHandler RetryHandler = this.mRetryHandler;
        if (RetryHandler != null) {
            RetryHandler.onRetry();
        }
    }
}
