/*
 * Binds the deals banner item. Each setter stores its variable and marks a bit in mDirtyFlags, and
 * executeBindings loads the banner image through SubscriptionPlanBindingAdapter from the banner
 * URL and the dimension. A single click callback is attached to the tnc view on the first pass. On
 * a click it reads the current terms URL and listener and calls termsAndConditionPlanPage. The
 * terms URL and the listener are never pushed into any view, so changing them only affects the
 * next click.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dortazo.et.BR;
import com.dortazo.et.generated.callback.OnClickListener;
import com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.widget.ArialCustomTextView;

public class ItemSubscriptionDealsBannerBindingImpl extends ItemSubscriptionDealsBannerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback7;

    public ItemSubscriptionDealsBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root at index 0, the image view at 1 and the tnc view at 2,
        // as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionDealsBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ArialCustomTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tnc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Runs after mCallback7 exists, because the pass it schedules attaches that callback to
        // tnc.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks (0x1a and 0x10), so a full invalidation reloads the
                // image and reattaches the click listener.
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for any id that is not one of this layout's four variables; a value of the
     * wrong type ends in ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemSelectionListener == variableId) {
            setItemSelectionListener((SubscriptionClickListener) variable);
        }
        else if (BR.dimension == variableId) {
            setDimension((String) variable);
        }
        else if (BR.tncUrl == variableId) {
            setTncUrl((String) variable);
        }
        else if (BR.bannerUrl == variableId) {
            setBannerUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 here and bit 0x4 in setTncUrl lie outside 0x1a, so these two setters change no view;
     * the click handler picks up their values when it runs.
     */
    public void setItemSelectionListener(@Nullable SubscriptionClickListener ItemSelectionListener) {
        this.mItemSelectionListener = ItemSelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemSelectionListener);
        super.requestRebind();
    }
    public void setDimension(@Nullable String Dimension) {
        this.mDimension = Dimension;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dimension);
        super.requestRebind();
    }
    public void setTncUrl(@Nullable String TncUrl) {
        this.mTncUrl = TncUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tncUrl);
        super.requestRebind();
    }
    public void setBannerUrl(@Nullable String BannerUrl) {
        this.mBannerUrl = BannerUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bannerUrl);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dimension = mDimension;
        java.lang.String bannerUrl = mBannerUrl;

        // 0x1a is dimension (0x2), bannerUrl (0x8) and the initial bit. Example: setTncUrl alone
        // leaves 0x4, and 0x4 & 0x1a is 0, so the image is not reloaded.
        if ((dirtyFlags & 0x1aL) != 0) {
            SubscriptionPlanBindingAdapter.setPrimeDealImage(this.mboundView1, bannerUrl, dimension);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.tnc.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // itemSelectionListener != null
        boolean ItemSelectionListenerJavaLangObjectNull = false;
        // tncUrl
        String TncUrl = mTncUrl;
        // itemSelectionListener
        SubscriptionClickListener ItemSelectionListener = mItemSelectionListener;



        // sourceId is never checked because only one callback exists; no call is made while the
        // listener is null.
        ItemSelectionListenerJavaLangObjectNull = (ItemSelectionListener) != (null);
        if (ItemSelectionListenerJavaLangObjectNull) {



            ItemSelectionListener.termsAndConditionPlanPage(callbackArg_0, TncUrl);
        }
    }

    // dirty flag
/* flag mapping

        flag 0 (0x1L): itemSelectionListener
        flag 1 (0x2L): dimension
        flag 2 (0x4L): tncUrl
        flag 3 (0x8L): bannerUrl
        flag 4 (0x10L): null
    flag mapping end*/
}
