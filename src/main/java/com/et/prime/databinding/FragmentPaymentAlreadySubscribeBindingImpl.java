/*
 * Binds the already-subscribed layout to a GoToHomeClickListener. The layout has two bound slots:
 * the root ScrollView and a text view. On a full refresh, executeBindings gives that text view a
 * click listener and a left compound drawable. A tap reaches _internalCallbackOnClick through
 * mCallback85 and calls gotoHome on the listener if one is set. Setters mark mDirtyFlags and
 * request a rebind, and executeBindings clears the flags.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.generated.callback.OnClickListener;
import com.et.prime.payment.GoToHomeClickListener;
import com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter;

public class FragmentPaymentAlreadySubscribeBindingImpl extends FragmentPaymentAlreadySubscribeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is referenced only by id, so there is no id map; mapBindings finds both slots by
        // their binding tags.
        sViewsWithIds = null;
    }

    private final android.widget.ScrollView mboundView0;
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback85;

    public FragmentPaymentAlreadySubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: slot 0 is the root ScrollView and slot 1 is the
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentAlreadySubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit and is the only bit executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((GoToHomeClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable GoToHomeClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings, because the listener is read at click
            // time. A new listener takes effect without any view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null
        clickListenerJavaLangObjectNull = (mClickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            // The view that was tapped is passed on to the listener.
            mClickListener.gotoHome(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.payment.GoToHomeClickListener clickListener = mClickListener;


        // Both blocks depend only on bit 0x2, so they run on the first pass and after
        // invalidateAll, never after setClickListener alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The drawable goes in the first position and the other three positions are null.
            TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView1, getDrawableFromResource(mboundView1, R.drawable.ic_confirm_back), null, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
