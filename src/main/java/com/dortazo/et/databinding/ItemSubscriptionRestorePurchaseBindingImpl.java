/*
 * Implements the restore-purchase row binding: showRestore controls whether the restorePurchase
 * text view is visible, and a tap on that view calls onRestorePurchase on the current
 * OrderNowGooglePlayClickListener. Setters raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, then applies the visibility and, on a
 * full rebind, the click listener. The listener itself is never pushed to a view; it is read when
 * the tap happens.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;
import com.dortazo.et.BR;
import com.dortazo.et.common.SubscriptionInterfaces;
import com.dortazo.et.generated.callback.OnClickListener;

public class ItemSubscriptionRestorePurchaseBindingImpl extends ItemSubscriptionRestorePurchaseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback20;
    /**
     * -1L makes hasPendingBindings true from construction. invalidateAll in the constructor
     * narrows it to 0x4, the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ItemSubscriptionRestorePurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the LinearLayout root and index 1 is the restorePurchase view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionRestorePurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MontserratSemiBoldTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.restorePurchase.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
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
        if (BR.googlePlayOrderNowClickListener == variableId) {
            setGooglePlayOrderNowClickListener((SubscriptionInterfaces.OrderNowGooglePlayClickListener) variable);
        }
        else if (BR.showRestore == variableId) {
            // The Boolean is unboxed into the primitive setter, so a null value here throws
            // NullPointerException.
            setShowRestore((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGooglePlayOrderNowClickListener(@Nullable SubscriptionInterfaces.OrderNowGooglePlayClickListener GooglePlayOrderNowClickListener) {
        this.mGooglePlayOrderNowClickListener = GooglePlayOrderNowClickListener;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so this only schedules a rebind. The new
            // listener takes effect at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.googlePlayOrderNowClickListener);
        super.requestRebind();
    }
    public void setShowRestore(boolean ShowRestore) {
        this.mShowRestore = ShowRestore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showRestore);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock keeps a setter that runs during the pass
        // from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showRestoreViewVISIBLEViewGONE = 0;
        boolean showRestore = mShowRestore;

        // Mask 0x5 covers showRestore (0x1) and a full rebind (0x4). For example, right after
        // construction dirtyFlags is 0x4 and showRestore is false, so restorePurchase is set to
        // GONE. It stays GONE until setShowRestore(true) raises 0x1 and the next pass makes it
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(showRestore) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read showRestore ? View.VISIBLE : View.GONE
                showRestoreViewVISIBLEViewGONE = ((showRestore) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a full rebind attaches the listener, because mCallback20 does not change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.restorePurchase.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.restorePurchase.setVisibility(showRestoreViewVISIBLEViewGONE);
        }
    }
    /**
     * The listener field is read at tap time. With no listener set, the tap is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // googlePlayOrderNowClickListener != null
        boolean googlePlayOrderNowClickListenerJavaLangObjectNull = false;
        com.dortazo.et.common.SubscriptionInterfaces.OrderNowGooglePlayClickListener googlePlayOrderNowClickListener = mGooglePlayOrderNowClickListener;



        googlePlayOrderNowClickListenerJavaLangObjectNull = (googlePlayOrderNowClickListener) != (null);
        if (googlePlayOrderNowClickListenerJavaLangObjectNull) {


            googlePlayOrderNowClickListener.onRestorePurchase();
        }
    }
    /* flag mapping
        flag 0 (0x1L): showRestore
        flag 1 (0x2L): googlePlayOrderNowClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): showRestore ? View.VISIBLE : View.GONE
        flag 4 (0x10L): showRestore ? View.VISIBLE : View.GONE
    flag mapping end*/
}
