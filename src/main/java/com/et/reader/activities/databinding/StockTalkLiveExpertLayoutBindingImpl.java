/*
 * Finds the twelve named views of the stock talk live expert layout in one pass and hands them to
 * the abstract binding's constructor. The static id table maps each view id to a slot of the
 * bindings array, and slot 0 is the root ConstraintLayout. The layout holds no variables or
 * observed fields, so the binding cycle only tracks a dirty flag. Construction marks the flag,
 * requestRebind schedules executeBindings, and executeBindings clears the flag without touching
 * any view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

public class StockTalkLiveExpertLayoutBindingImpl extends StockTalkLiveExpertLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are fixed: mapBindings stores the view with each id at its slot, and the
        // private constructor reads the same indices back, so a change here must be matched there.
        // For example, R.id.arrow maps to 3, and bindings[3] becomes the arrow field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_container, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.live_day_mode, 4);
        sViewsWithIds.put(R.id.lb_gif, 5);
        sViewsWithIds.put(R.id.live_night_mode, 6);
        sViewsWithIds.put(R.id.btn_live, 7);
        sViewsWithIds.put(R.id.lb_gif2, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_subtitle, 10);
        sViewsWithIds.put(R.id.stocktalk_slikePlayer, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }
    @NonNull
    private final ConstraintLayout rootContainer;

    public StockTalkLiveExpertLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 13 slots: the 12 ids above plus slot 0 for the root. sIncludes is null, so no
        // included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StockTalkLiveExpertLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, which matches onFieldChange returning
        // false. The casts follow the parent constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (MontserratSemiBoldTextView) bindings[7]
            , (View) bindings[12]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (PlayerView) bindings[11]
            , (MontserratRegularTextView) bindings[10]
            , (FaustinaBoldTextView) bindings[9]
            );
        // Slot 0 is not in the id table; it holds the root, which is kept here as rootContainer.
        this.rootContainer = (ConstraintLayout) bindings[0];
        // Clears the root container's view tag once mapping is done.
        this.rootContainer.setTag(null);
        // Records this binding on the root view, so later lookups of the binding for that view can
        // find it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1 rather than to all bits; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers. Right after construction this returns true,
        // because the initial all-ones value (-1 as a long) has been replaced by 1.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields nothing can change, so this reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is the whole job. After this,
            // hasPendingBindings is false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
