/*
 * Implements the deal banner binding by tracking changed variables in a bit mask and pushing only
 * the affected values to the views when executeBindings runs. Each setter stores its value, sets
 * its bit, notifies observers and requests a rebind. invalidateAll sets a separate full-rebind
 * bit, which is the only bit that also wires the click callbacks. Clicks on the two image views
 * come back through _internalCallbackOnClick with a source id, and the listener field is read at
 * click time, so swapping a listener needs no view update. The mask is only read or written inside
 * synchronized(this).
 */
package com.et.prime.databinding;

import android.view.View;

import com.et.prime.BR;

public class DialogPrimeDealBannerBindingImpl extends DialogPrimeDealBannerBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null because this layout has no included layouts and no views located only
     * by id, so every view comes from the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    /**
     * mCallback88 carries source id 1 for the banner image and mCallback89 carries source id 2 for
     * the close image; the id selects the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback88;

    public DialogPrimeDealBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array: slot 0 is the root FrameLayout, slot 1 the banner
        // image and slot 2 the close image, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPrimeDealBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views in the inflated layout.
        this.brandImageIv.setTag(null);
        this.ibCloseAddComment.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.et.prime.generated.callback.OnClickListener(this, 2);
        // The callbacks are created before invalidateAll, so the first full pass has non-null
        // objects to attach.
        mCallback88 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and it lies inside the 0x27 image mask as well, so
                // a full pass both reattaches the callbacks and reloads the image.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings zeroes the mask, including 0x8
            // or 0x10 from a listener change that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id maps to one typed setter, and a value of the wrong type throws
        // ClassCastException. An unknown id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (BR.dimension == variableId) {
            setDimension((String) variable);
        }
        else if (BR.widthDevice == variableId) {
            setWidthDevice((Integer) variable);
        }
        else if (BR.bannerUrl == variableId) {
            setBannerUrl((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.bannerDialogListener == variableId) {
            setBannerDialogListener((com.et.prime.view.fragment.dialogFragments.PrimeDealsBannerDialog.OnDealBannerDialogListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDimension(String Dimension) {
        this.mDimension = Dimension;
        synchronized(this) {
            // Bit layout: 0x1 dimension, 0x2 widthDevice, 0x4 bannerUrl, 0x8 clickListener, 0x10
            // bannerDialogListener, 0x20 full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dimension);
        super.requestRebind();
    }
    @Override
    public void setWidthDevice(Integer WidthDevice) {
        this.mWidthDevice = WidthDevice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.widthDevice);
        super.requestRebind();
    }
    @Override
    public void setBannerUrl(String BannerUrl) {
        this.mBannerUrl = BannerUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bannerUrl);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x8 falls outside both masks in executeBindings, so it only marks a pending pass.
            // The close callback picks up the new listener from the field when it is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBannerDialogListener(com.et.prime.view.fragment.dialogFragments.PrimeDealsBannerDialog.OnDealBannerDialogListener BannerDialogListener) {
        this.mBannerDialogListener = BannerDialogListener;
        synchronized(this) {
            // 0x10 is likewise outside both masks, and the banner callback reads the new listener
            // at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bannerDialogListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the banner image and calls onBannerClick without the view. Source id 2 is
        // the close image and forwards the clicked view to clickListener. A null listener makes
        // either click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // bannerDialogListener
                com.et.prime.view.fragment.dialogFragments.PrimeDealsBannerDialog.OnDealBannerDialogListener bannerDialogListener = mBannerDialogListener;
                // bannerDialogListener != null
                boolean bannerDialogListenerJavaLangObjectNull = false;

                bannerDialogListenerJavaLangObjectNull = (bannerDialogListener) != (null);
                if (bannerDialogListenerJavaLangObjectNull) {

                    bannerDialogListener.onBannerClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one synchronized block, so a setter that runs after
        // this point sets a fresh bit and gets its own pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every field is read once into a local, so the whole pass works from one snapshot.
        java.lang.String dimension = mDimension;
        java.lang.Integer widthDevice = mWidthDevice;
        java.lang.String bannerUrl = mBannerUrl;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.et.prime.view.fragment.dialogFragments.PrimeDealsBannerDialog.OnDealBannerDialogListener bannerDialogListener = mBannerDialogListener;
        if ((dirtyFlags & 0x20L) != 0) {

            this.brandImageIv.setOnClickListener(mCallback88);
            this.ibCloseAddComment.setOnClickListener(mCallback89);
        }
        // 0x27 joins dimension, widthDevice, bannerUrl and the full-rebind bit. After setBannerUrl
        // alone the mask is 0x4, and 0x4 & 0x27 = 0x4, so the image is reloaded. After
        // setClickListener alone it is 0x8, and 0x8 & 0x27 = 0, so no view is touched.
        if ((dirtyFlags & 0x27L) != 0) {

            // All three values are passed together, so a change to any one of them reloads the
            // image using the current values of the other two.
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.bindImageWithDimen(this.brandImageIv, bannerUrl, dimension, widthDevice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
