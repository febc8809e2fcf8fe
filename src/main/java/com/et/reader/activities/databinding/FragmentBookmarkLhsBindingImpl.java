/*
 * Maps a fetch status to three views shown one at a time: 0 shows the loader, 1 the parent list, 2
 * the view in slot 3, and any other value hides all three. There is one variable and no observed
 * fields. invalidateAll, hasPendingBindings and onFieldChange therefore deal only with the local
 * flags. setFetchStatus sets a bit and requests a rebind, and executeBindings drains the bits
 * under the lock and applies visibility.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public class FragmentBookmarkLhsBindingImpl extends FragmentBookmarkLhsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Only the sign-in button is found by id and placed in slot 4; the other views come from
        // binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signInButton, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentBookmarkLhsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentBookmarkLhsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since this layout has no included bindings.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LottieAnimationView) bindings[1]
                , (MontserratMediumTextView) bindings[4]
        );
        this.llParent.setTag(null);
        this.loaderView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The view shown for status 2; it is kept private and set only through visibility in
        // executeBindings.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; together with fetchStatus (0x1) it forms the 0x3
            // mask checked in executeBindings.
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
        // 202 is fetchStatus, the same id the bookmark binding uses; any other id returns false.
        if (202 == variableId) {
            setFetchStatus((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear happen together under the lock, so a setter on another thread either
            // lands in this pass or in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fetchStatus = mFetchStatus;
        boolean fetchStatusObjSuccess = false;
        boolean fetchStatusObjError = false;
        int loaderViewVISIBLELOADERVIEWGONE = 0;
        boolean fetchStatusObjLoading = false;
        int mboundView3VISIBLEMBOUNDVIEW3GONE = 0;
        int llParentVISIBLELLPARENTGONE = 0;

        // 0x3 is fetchStatus (0x1) or full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            fetchStatusObjSuccess = (fetchStatus) == (1);

            fetchStatusObjError = (fetchStatus) == (2);

            fetchStatusObjLoading = (fetchStatus) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (fetchStatusObjSuccess) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (fetchStatusObjError) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (fetchStatusObjLoading) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // For example, status 0 gives the loader VISIBLE and the list and slot-3 view GONE,
            // status 1 shows only the list, and status 5 leaves all three GONE.
            llParentVISIBLELLPARENTGONE = ((fetchStatusObjSuccess) ? (View.VISIBLE) : (View.GONE));
            mboundView3VISIBLEMBOUNDVIEW3GONE = ((fetchStatusObjError) ? (View.VISIBLE) : (View.GONE));
            loaderViewVISIBLELOADERVIEWGONE = ((fetchStatusObjLoading) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All three are set together, so a new status always hides the view the previous
            // status showed.
            this.llParent.setVisibility(llParentVISIBLELLPARENTGONE);
            this.loaderView.setVisibility(loaderViewVISIBLELOADERVIEWGONE);
            this.mboundView3.setVisibility(mboundView3VISIBLEMBOUNDVIEW3GONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fetchStatus
        flag 1 (0x2L): null
        flag 2 (0x4L): fetchStatusObjLoading
        flag 3 (0x8L): fetchStatusObjLoading
        flag 4 (0x10L): fetchStatusObjError
        flag 5 (0x20L): fetchStatusObjError
        flag 6 (0x40L): fetchStatusObjSuccess
        flag 7 (0x80L): fetchStatusObjSuccess
    flag mapping end*/
}
