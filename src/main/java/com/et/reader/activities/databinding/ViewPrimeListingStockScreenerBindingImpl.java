/*
 * Binds the stock screener item. One click listener object is created in the constructor and
 * attached to the view-all container on a full refresh. A click then forwards the clicked view and
 * the current deep-link URL to the stored NewsClickListener. Setting the URL or the listener marks
 * a dirty bit and schedules a rebind but changes no view, because the click handler reads both
 * fields at click time. Dirty bits are swapped under the instance lock, and only the full-refresh
 * bit 0x4 causes any view work.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.interfaces.NewsClickListener;

public class ViewPrimeListingStockScreenerBindingImpl extends ViewPrimeListingStockScreenerBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seven views without binding tags are found by id and placed in slots 2 to 8 of a
        // nine-slot array. Slot 0 is the root and slot 1 is the tagged view-all container.
        sViewsWithIds.put(R.id.stock_screener_header_tv, 2);
        sViewsWithIds.put(R.id.stock_screener_image, 3);
        sViewsWithIds.put(R.id.section_desc_tv, 4);
        sViewsWithIds.put(R.id.llContainer, 5);
        sViewsWithIds.put(R.id.view_all_tv, 6);
        sViewsWithIds.put(R.id.stock_screener_divider, 7);
        sViewsWithIds.put(R.id.screener_thick_divider, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewPrimeListingStockScreenerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPrimeListingStockScreenerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 1
        // becomes viewAllScreenerContainer and slot 5 becomes llContainer.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (View) bindings[8]
            , (MontserratRegularTextView) bindings[4]
            , (View) bindings[7]
            , (MontserratBoldTextView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (MontserratSemiBoldTextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewAllScreenerContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, the only bit that executeBindings acts on.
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
        // 133 selects deepLinkUrl and 74 selects clickListener; any other id returns false, so the
        // caller knows nothing was set.
        if (133 == variableId) {
            setDeepLinkUrl((String) variable);
        }
        else if (74 == variableId) {
            setClickListener((NewsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeepLinkUrl(@Nullable String DeepLinkUrl) {
        this.mDeepLinkUrl = DeepLinkUrl;
        synchronized(this) {
            // Example: flags 0x0 become 0x1. executeBindings then masks with 0x4, gets 0, and
            // leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable NewsClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 74 so anything watching this binding sees the new
        // listener.
        notifyPropertyChanged(74);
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
        // Only a full refresh re-attaches the click listener; setter bits 0x1 and 0x2 never reach
        // this branch.
        if ((dirtyFlags & 0x4L) != 0) {
            this.viewAllScreenerContainer.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        NewsClickListener clickListener = mClickListener;
        // deepLinkUrl
        String deepLinkUrl = mDeepLinkUrl;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Both fields are copied to locals first, so the null check and the call see the same
        // listener even if a setter runs meanwhile. sourceId is not checked because only one
        // callback exists.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // With no listener set, a click does nothing. deepLinkUrl is passed as stored, even
            // when it is null.
            clickListener.openDeeplinkStockScreener(callbackArg_0, deepLinkUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deepLinkUrl
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
