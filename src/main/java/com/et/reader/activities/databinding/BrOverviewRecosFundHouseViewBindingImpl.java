/*
 * Concrete binding for the fund-house overview layout that writes the title and view-all text from
 * their variables. mapBindings fills six slots, the root, title and view-all views plus three more
 * found by id, and the constructor clears the tags and queues a full pass. setTitle and
 * setViewAllTxt mark bits 0x1 and 0x2 and request a rebind; executeBindings clears the flags and
 * sets only the text whose bit, or the full-refresh bit 0x20, is set. Error message, list and
 * loading flag are only stored.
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
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.recos.model.OverViewData;

import java.util.List;

public class BrOverviewRecosFundHouseViewBindingImpl extends BrOverviewRecosFundHouseViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L sets every bit, so the first pass writes both texts.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayoutCompat mRootLayout;
    @NonNull
    private final MontserratBoldTextView mTitleView;

    static {
        // No included layouts; slots 0 to 2 hold the root, the title view and the view-all view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 3);
        sViewsWithIds.put(R.id.clickMore, 4);
        sViewsWithIds.put(R.id.view_all_ll, 5);
    }

    public BrOverviewRecosFundHouseViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrOverviewRecosFundHouseViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            );
        this.mRootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (com.et.fonts.MontserratBoldTextView) bindings[1];
        this.mTitleView.setTag(null);
        this.viewAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x20, which both masks in executeBindings include, so
                // both texts are rewritten.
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
            // Unknown ids return false. Id 366 is unboxed from Boolean, so a null value throws,
            // and 442 is cast to a list without checking its element type.
            if (852 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (905 == variableId) {
                setViewAllTxt((java.lang.String) variable);
            }
            else if (182 == variableId) {
                setErrorMsg((java.lang.String) variable);
            }
            else if (442 == variableId) {
                setList((java.util.List<com.et.reader.recos.model.OverViewData>) variable);
            }
            else if (366 == variableId) {
                setIsLoading((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stores, marks 0x1 under the lock executeBindings takes, notifies the same id and
        // schedules a pass; setViewAllTxt does the same with 0x2.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }
    @Override
    public void setViewAllTxt(@Nullable String ViewAllTxt) {
        this.mViewAllTxt = ViewAllTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(905);
        super.requestRebind();
    }
    @Override
    public void setErrorMsg(@Nullable String ErrorMsg) {
        // Stores only: no bit is set and executeBindings never reads it, so setting it changes no
        // view; setList and setIsLoading behave alike.
        this.mErrorMsg = ErrorMsg;
    }
    @Override
    public void setList(@Nullable List<OverViewData> List) {
        this.mList = List;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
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
            // Reading and clearing under the lock keeps a setter that runs during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String viewAllTxt = mViewAllTxt;

        // After setTitle alone the flags are 0x1: 0x1 & 0x21 is nonzero so the title is written,
        // while 0x1 & 0x22 is zero so the view-all text stays as it was.
        if ((dirtyFlags & 0x21L) != 0) {
            TextBindingAdapter.setPreComputedText(this.mTitleView, title, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextBindingAdapter.setPreComputedText(this.viewAll, viewAllTxt, null);
        }
    }
}
