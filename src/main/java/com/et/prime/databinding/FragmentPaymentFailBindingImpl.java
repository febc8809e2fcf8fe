/*
 * Binds a payment-failure layout. Its text view, in slot 1, gets the ic_confirm_back drawable as
 * the first of its four compound drawables and a click callback that forwards taps to a
 * GoToHomeClickListener. Setting the listener only stores it and marks bit 0x1. executeBindings
 * acts only on bit 0x2, which invalidateAll sets, so the drawable and callback are attached once
 * per full invalidation. A tap runs from the text view through mCallback75 into
 * _internalCallbackOnClick, which reads the listener at that moment, so a listener set later still
 * gets taps.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;

public class FragmentPaymentFailBindingImpl extends FragmentPaymentFailBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_divider, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 alone.
     */
    private long mDirtyFlags = -1L;

    public FragmentPaymentFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled from sIncludes, which is null here, and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        // Must follow the mCallback75 assignment, since the pass it schedules attaches that
        // callback to the text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id leaves the binding unchanged and returns false.
        if (BR.clickListener == variableId) {
            setClickListener((com.et.prime.payment.GoToHomeClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.et.prime.payment.GoToHomeClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under one lock, so a setter that runs during the pass
            // marks work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.payment.GoToHomeClickListener clickListener = mClickListener;

        // Bit 0x1 from setClickListener is not tested here, so changing the listener never rebinds
        // the view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback75);
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView1, getDrawableFromResource(mboundView1, R.drawable.ic_confirm_back), null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    
        // localize variables for thread safety
        com.et.prime.payment.GoToHomeClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set, the tap is dropped silently.
        if (clickListenerJavaLangObjectNull) {


            clickListener.gotoHome(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
