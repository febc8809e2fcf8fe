/*
 * Binds the coachmark access-pass screen. It maps the inflated view tree into a 7-slot array,
 * hands the typed views to the superclass and keeps the included nudge layout as a child binding.
 * One long of dirty flags tracks two states: bit 0x1 is set when the child binding reports a
 * change, and bit 0x2 is set by invalidateAll for the static instruction text. executeBindings
 * takes and clears the flags under the lock, applies the text only when 0x2 is set, and then
 * always flushes the child. Invalidation, pending checks and the lifecycle owner are all passed on
 * to the child.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;

public class ActivityCoachmarkAccessPassBindingImpl extends ActivityCoachmarkAccessPassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, the same count passed to mapBindings. The include found under root index 0
        // places the nudge binding into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_access_pass_nudge"},
            new int[] {2},
            new int[] {com.et.reader.activities.R.layout.layout_access_pass_nudge});
        // These views have ids but no expressions. Each id is mapped to the array slot its view
        // lands in; for example, tvDoneBtn goes to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivShortArrow, 3);
        sViewsWithIds.put(R.id.tvWatchInstruction, 4);
        sViewsWithIds.put(R.id.ivLongArrow, 5);
        sViewsWithIds.put(R.id.tvDoneBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCoachmarkAccessPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7 slots using both static tables. Slot 0 is the root
        // ConstraintLayout and slot 1 is the tagged instruction text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCoachmarkAccessPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the single observed field (the nudge binding, local
        // field 0). Each cast must match its slot: 5 is the long arrow, 3 the short arrow, 6 the
        // done button and 4 the watch instruction.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.et.reader.activities.databinding.LayoutAccessPassNudgeBinding) bindings[2]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            , (com.et.fonts.MontserratBoldTextView) bindings[6]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[4]
            );
        // Registers the nudge binding as contained, so its changes reach onFieldChange as
        // localFieldId 0.
        setContainedBinding(this.layoutAccessNudge);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvClickInstruction.setTag(null);
        setRootTag(root);
        // Runs once construction is complete, so the first rebind has every view in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; the child is
                // invalidated directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        layoutAccessNudge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked under the lock; the child is queried after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAccessNudge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its lifecycle-aware bindings follow this screen.
        layoutAccessNudge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAccessNudge((com.et.reader.activities.databinding.LayoutAccessPassNudgeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAccessNudge(com.et.reader.activities.databinding.LayoutAccessPassNudgeBinding LayoutAccessNudge, int fieldId) {
        // fieldId 0 stands for the whole child binding changing. It sets bit 0x1 and returns true
        // so a rebind follows; any other fieldId returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset are done together, so a flag set during binding survives for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 applies the text. A pass caused by the child alone (0x1) skips it and only
        // flushes the child below.
        if ((dirtyFlags & 0x2L) != 0) {

            // Html.fromHtml turns the markup in the string resource into styled text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClickInstruction, android.text.Html.fromHtml(tvClickInstruction.getResources().getString(com.et.reader.activities.R.string.click_instruction)));
        }
        // Runs on every pass, whatever the flags, so the child's pending changes are applied here.
        ViewDataBinding.executeBindingsOn(layoutAccessNudge);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
