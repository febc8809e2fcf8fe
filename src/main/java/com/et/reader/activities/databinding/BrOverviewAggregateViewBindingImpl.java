/*
 * Implements the overview aggregate binding. The title and view-all text setters each set a dirty
 * bit and request a rebind. executeBindings pushes each value into its text view only when its own
 * bit or the full-rebind bit is set. The error message and loading flag are only stored in their
 * fields. Construction maps six view slots, keeps the root privately, clears binding tags and
 * schedules a full pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.views.InvestmentDisclaimerView;

public class BrOverviewAggregateViewBindingImpl extends BrOverviewAggregateViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // parentLayout, flDisclaimer and view_all_ll are found by id at slots 3 to 5; the root,
        // titleTV and viewAll at slots 0 to 2 are found by tag.
        sViewsWithIds.put(R.id.parentLayout, 3);
        sViewsWithIds.put(R.id.flDisclaimer, 4);
        sViewsWithIds.put(R.id.view_all_ll, 5);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;
    // flags: 0x1 title, 0x2 viewAllTxt, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public BrOverviewAggregateViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrOverviewAggregateViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (InvestmentDisclaimerView) bindings[4]
            , (LinearLayoutCompat) bindings[3]
            , (MontserratBoldTextView) bindings[1]
            , (MontserratSemiBoldTextView) bindings[2]
            , (LinearLayoutCompat) bindings[5]
            );
        // The base constructor takes no root argument, so the root is read from the same bindings
        // array.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTV.setTag(null);
        this.viewAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the one bit tested by both masks in executeBindings, so one full pass
                // sets both the title and the view-all text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter reports. Ids 182 and 366 reach setters that only
        // store the value, and an unknown id returns false.
        if (852 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (905 == variableId) {
            setViewAllTxt((java.lang.String) variable);
        }
        else if (182 == variableId) {
            setErrorMsg((java.lang.String) variable);
        }
        else if (366 == variableId) {
            // The value is unboxed, so the variable must be a Boolean.
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for this property are notified before the rebind is scheduled.
        notifyPropertyChanged(852);
        super.requestRebind();
    }
    @Override
    public void setViewAllTxt(@Nullable java.lang.String ViewAllTxt) {
        this.mViewAllTxt = ViewAllTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(905);
        super.requestRebind();
    }
    @Override
    public void setErrorMsg(@Nullable java.lang.String ErrorMsg) {
        // Sets no dirty bit and requests no rebind, so changing only the error message never
        // touches a view.
        this.mErrorMsg = ErrorMsg;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        // Like setErrorMsg, the value is only stored; no view here depends on it.
        this.mIsLoading = IsLoading;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // schedules a fresh pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String viewAllTxt = mViewAllTxt;

        // Mask 0x11 means title (0x1) or full rebind (0x10). After setTitle alone the flags are
        // 0x1, so the title is set, the 0x12 check below fails, and viewAll is left untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.titleTV, title, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.viewAll, viewAllTxt, null);
        }
    }
}
