/*
 * Concrete no-internet binding that attaches one shared click listener to the try-again button and
 * forwards taps to the current retry listener. The OnClickListener is built once in the
 * constructor and attached only on a full rebind. At click time it reads mRetryClickListener
 * afresh, so changing the listener later needs no reattachment. With no listener set, a tap does
 * nothing.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class NoInternetLayoutNewBindingImpl extends NoInternetLayoutNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view is found by id and put in slot 2; the button takes slot 1 through its tag,
        // and the root takes slot 0.
        sViewsWithIds.put(R.id.tv_no_internet, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;

    public NoInternetLayoutNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the button and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoInternetLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (TextView) bindings[2]
            );
        this.buttonTryAgain.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 1);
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
                return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id matches the one setRetryClickListener passes to notifyPropertyChanged; any other
        // id returns false.
        if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            // Bit 0x1 is tested by no mask in executeBindings; the click path reads the field
            // directly instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock keeps a setter running in parallel from losing
            // its bit.
            mDirtyFlags = 0;
        }
        // Only a full rebind (0x2) reattaches mCallback87, which is the same object each time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonTryAgain.setOnClickListener(mCallback87);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // retryClickListener
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        // retryClickListener != null
        boolean retryClickListenerJavaLangObjectNull = false;



        // Without a retry listener, the tap is ignored instead of failing on a null call.
        retryClickListenerJavaLangObjectNull = (retryClickListener) != (null);
        if (retryClickListenerJavaLangObjectNull) {


            // The tapped button view is passed on to the retry listener as it is.
            retryClickListener.onRetryClick(callbackArg_0);
        }
    }
    // dirty flag: 0x1 retryClickListener, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
