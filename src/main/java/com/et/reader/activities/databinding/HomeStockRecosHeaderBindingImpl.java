/*
 * Implements the recos header binding. Heading and description are the only values pushed to
 * views, each with its own dirty bit plus the full-refresh bit 0x20. The tab layout and view pager
 * are located by id and never written. fetchStatus, viewAllTxt and errorType are only stored for
 * their getters: they set no bit and schedule no rebind.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class HomeStockRecosHeaderBindingImpl extends HomeStockRecosHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are looked up by id and placed at array indexes 3 and 4. Indexes 0 to 2
        // hold the root, the header and the description.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeStockRecosHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, header, description, tab layout and view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeStockRecosHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields, and onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the three views not listed in sViewsWithIds have their tag cleared.
        this.mboundView0.setTag(null);
        this.recosDescription.setTag(null);
        this.stockRecosHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass because both masks in executeBindings
                // include it.
                mDirtyFlags = 0x20L;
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
        // These are the ids passed to notifyPropertyChanged for heading (255) and desc (134). The
        // (int) casts unbox the value, so a null for 202 or 186 throws NullPointerException and a
        // non-Integer throws ClassCastException.
        if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (134 == variableId) {
            setDesc((String) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((int) variable);
        }
        else if (905 == variableId) {
            setViewAllTxt((String) variable);
        }
        else if (186 == variableId) {
            setErrorType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            // Bit 0x2 matches the mask 0x22, so only the description view is rewritten on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        // Stored only: no bit is set, so this value on its own does not schedule executeBindings.
        this.mFetchStatus = FetchStatus;
    }
    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setViewAllTxt(@Nullable String ViewAllTxt) {
        this.mViewAllTxt = ViewAllTxt;
    }
    @Override
    public void setErrorType(int ErrorType) {
        this.mErrorType = ErrorType;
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
            // Taking and clearing the flags under the lock means a setter that runs during the
            // pass is not lost; its bit is left for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        java.lang.String desc = mDesc;

        // For example, after setHeading alone dirtyFlags is 0x1: 0x1 & 0x22 = 0 skips the
        // description, while 0x1 & 0x21 = 0x1 rewrites the header. After invalidateAll, 0x20
        // matches both masks.
        if ((dirtyFlags & 0x22L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.recosDescription, desc, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.stockRecosHeader, heading, null);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
     * any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heading
        flag 1 (0x2L): desc
        flag 5 (0x20L): null
    flag mapping end*/
}
