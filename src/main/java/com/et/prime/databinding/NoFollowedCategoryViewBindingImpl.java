/*
 * Makes the one text view in this layout send taps to MyLibClickListener.onAddMoreFavouriteItems.
 * The click handler is attached only on a full refresh, marked by bit 0x2. Setting the listener
 * sets bit 0x1 and requests a rebind, but executeBindings acts only on 0x2. The tap handler reads
 * mClickListener at click time, so a listener set or replaced later is still the one called.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.et.prime.BR;
import com.et.prime.generated.callback.OnClickListener;
import com.et.prime.view.fragment.listener.MyLibClickListener;
import com.et.prime.view.widget.MerriWBoldCustomTextView;

public class NoFollowedCategoryViewBindingImpl extends NoFollowedCategoryViewBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final MerriWBoldCustomTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback35;

    public NoFollowedCategoryViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 holds the root LinearLayout and 1 holds the tappable text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NoFollowedCategoryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MerriWBoldCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, set only here and in the field's all-ones start
                // value.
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
    public boolean setVariable(int variableId, Object variable) {
        // Only the clickListener id is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((MyLibClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(MyLibClickListener ClickListener) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyLibClickListener clickListener = mClickListener;
        // Setting the listener gives 0x1 & 0x2 = 0, so the handler is not reattached; it does not
        // need to be, since it looks up the listener on every tap.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        MyLibClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set, the tap is ignored.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onAddMoreFavouriteItems(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
