/*
 * Binds only the heading string onto textHeading in the video container layout. The setter ORs bit
 * 0x1 and invalidateAll sets bit 0x2, and executeBindings writes the heading when either is set.
 * The divider, shadow, container and video container views are looked up by id only and receive no
 * values here.
 */
package com.et.reader.activities.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ContainerVideoItemViewBindingImpl extends ContainerVideoItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 6. Slot 0 (root) and slot 1 (heading) come from binding tags
        // instead, so mapBindings is sized at 7.
        sViewsWithIds.put(R.id.rl_divider, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.shadow, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.video_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ContainerVideoItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills the 7-slot array in one walk of root before the private constructor
        // casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContainerVideoItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order must match the superclass: container 5, divider 3, rlDivider 2, shadow 4,
        // textHeading 1, videoContainer 6.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.view.View) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.view.View) bindings[4]
                , (com.et.fonts.MontserratBoldTextView) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHeading.setTag(null);
        setRootTag(root);
        // Schedules the first bind after all fields are assigned, so the heading starts out as
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; because the mask 0x3 includes it, this alone rewrites
            // the heading.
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
        // Only id 88 is accepted. Any other id leaves state unchanged and returns false, and a
        // non-String value throws ClassCastException.
        if (88 == variableId) {
            setContainerHeading((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContainerHeading(@Nullable String ContainerHeading) {
        this.mContainerHeading = ContainerHeading;
        synchronized (this) {
            // The lock guards this OR against executeBindings reading and clearing the flags at
            // the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so a field change never asks for a rebind.
        return false;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock keeps a setter call made mid-bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String containerHeading = mContainerHeading;
        // 0x3 is the heading bit 0x1 plus the refresh bit 0x2. A null heading is still passed to
        // setPreComputedText rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setPreComputedText(this.textHeading, containerHeading, null);
        }
    }
}
