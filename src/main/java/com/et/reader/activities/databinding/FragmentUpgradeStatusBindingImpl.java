/*
 * Concrete binding for the upgrade status screen. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies observers of that property and requests a rebind; executeBindings later
 * runs only the view updates whose bits are set. The expiry text, the payment status visibility
 * and the status image are recomputed from isUpgradeSuccess, isForExtension and newExpiryDate.
 * Clicks on tvPaymentStatus go through a callback that forwards to whatever listener is current.
 * mDirtyFlags is guarded by the object's lock and is read and cleared in one step at the start of
 * executeBindings.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUpgradeStatusBindingImpl extends FragmentUpgradeStatusBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The single click callback, created in the constructor with source id 1; it is attached to
     * tvPaymentStatus during a full rebind and calls back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public FragmentUpgradeStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into an array; both static tables are null,
        // so no included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUpgradeStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root FrameLayout, 1 the image, 2 the description and 3 the status text; a
        // local field count of zero matches onFieldChange never handling a field.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to locate the views are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.tvPaymentDesc.setTag(null);
        this.tvPaymentStatus.setTag(null);
        this.upgradeSuccessfulIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them: 0x10 alone matches all three
                // branch masks in executeBindings (0x1d, 0x10 and 0x18), so every view is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter and casts the value to its type; a value of the wrong type
        // throws ClassCastException.
        if (304 == variableId) {
            setIsForExtension((Boolean) variable);
        }
        else if (67 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (419 == variableId) {
            setNewExpiryDate((String) variable);
        }
        else if (334 == variableId) {
            setIsUpgradeSuccess((Boolean) variable);
        }
        else {
            // Unknown ids are reported as not set rather than raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsForExtension(@Nullable Boolean IsForExtension) {
        this.mIsForExtension = IsForExtension;
        synchronized(this) {
            // Bit 0x1 is in mask 0x1d only, so a new extension flag reruns the expiry text but not
            // the visibility or the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(304);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 matches no branch in executeBindings; the listener is read on each click
            // instead, so no view update is needed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setNewExpiryDate(@Nullable String NewExpiryDate) {
        this.mNewExpiryDate = NewExpiryDate;
        synchronized(this) {
            // Bit 0x4 triggers only the expiry text update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(419);
        super.requestRebind();
    }
    @Override
    public void setIsUpgradeSuccess(@Nullable Boolean IsUpgradeSuccess) {
        this.mIsUpgradeSuccess = IsUpgradeSuccess;
        synchronized(this) {
            // Bit 0x8 is in both 0x1d and 0x18, so a new success flag refreshes the expiry text,
            // the status visibility and the image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change notifications never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this bind sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every branch below works from the same values even
        // if a setter runs meanwhile.
        java.lang.Boolean isForExtension = mIsForExtension;
        java.lang.String newExpiryDate = mNewExpiryDate;
        java.lang.Boolean isUpgradeSuccess = mIsUpgradeSuccess;

        boolean isUpgradeSuccessJavaLangObjectNull = false;
        boolean javaLangBooleanIsUpgradeSuccess1 = false;
        boolean isForExtension1 = false;
        int javaLangBooleanIsUpgradeSuccessIsUpgradeSuccess = 0;

        // safeUnbox turns a null Boolean into false; for example, with isUpgradeSuccess null the
        // status text becomes GONE and the image adapter receives false.
        if ((dirtyFlags & 0x1dL) != 0) {


            //read isForExtension
            isForExtension1 = androidx.databinding.ViewDataBinding.safeUnbox(isForExtension);
            // read androidx.databinding.ViewDataBinding.safeUnbox(isUpgradeSuccess)
            isUpgradeSuccessJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isUpgradeSuccess);
            if((dirtyFlags & 0x18L) != 0) {
                if(isUpgradeSuccessJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            javaLangBooleanIsUpgradeSuccess1 = androidx.databinding.ViewDataBinding.safeUnbox(isUpgradeSuccess);


            // read androidx.databinding.ViewDataBinding.safeUnbox(isUpgradeSuccess) ? View.VISIBLE : View.GONE
            javaLangBooleanIsUpgradeSuccessIsUpgradeSuccess = ((androidx.databinding.ViewDataBinding.safeUnbox(isUpgradeSuccess)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the extension flag, the date, the success flag or the full-rebind bit changed.
        if ((dirtyFlags & 0x1dL) != 0) {

            com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setUpgradeSuccessExpiry(this.tvPaymentDesc, newExpiryDate, javaLangBooleanIsUpgradeSuccess1, isForExtension1);
        }
        // The click callback is attached only on a full rebind, because the callback object itself
        // never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvPaymentStatus.setOnClickListener(mCallback63);
        }
        // Runs on a success flag change or a full rebind, which keeps the visibility and the image
        // consistent with each other.
        if ((dirtyFlags & 0x18L) != 0) {

            this.tvPaymentStatus.setVisibility(javaLangBooleanIsUpgradeSuccessIsUpgradeSuccess);
            com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.bindUpgradeTransactionImg(this.upgradeSuccessfulIv, javaLangBooleanIsUpgradeSuccess1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A null listener makes the click do nothing instead of throwing a NullPointerException.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isForExtension
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): newExpiryDate
        flag 3 (0x8L): isUpgradeSuccess
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isUpgradeSuccess) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isUpgradeSuccess) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
