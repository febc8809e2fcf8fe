/*
 * Applies the item binding's three values to its icon and text views. Each setter stores its value
 * and sets its own dirty bit. It then notifies observers under the same id that setVariable
 * accepts and requests a rebind. executeBindings later takes the dirty bits under the lock and
 * hands the current values to ImageDataBindingAdapter and TextBindingAdapter. The bits are 0x1 for
 * isSelected, 0x2 for insight, 0x4 for item and 0x8 for a full invalidate. Any one of them makes
 * both adapters run.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.myet.model.response.Insight;
import com.et.reader.myet.model.response.MenuOptions;

public class MenuOptionItemViewBindingImpl extends MenuOptionItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, the image and text views still have to arrive in slots 1 and 2 of
        // the bindings array for the constructor's casts to hold.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MenuOptionItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuOptionItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            );
        this.ivMenuItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMenuItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three variable bits and is still inside the 0xf mask used by
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids return false, which tells a caller the variable is not part of this
        // layout. A value of the wrong type fails at the cast.
        if (384 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (315 == variableId) {
            setInsight((Insight) variable);
        }
        else if (398 == variableId) {
            setItem((MenuOptions.MenuData.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsight(@Nullable Insight Insight) {
        this.mInsight = Insight;
        synchronized(this) {
            // The bit is set under the lock, so a concurrent executeBindings either sees it or
            // leaves it for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable MenuOptions.MenuData.MenuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(398);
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
            // Copying and then zeroing under the lock means a setter running after this point
            // marks its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set in between can be applied
        // now and again on the next pass.
        java.lang.Boolean isSelected = mIsSelected;
        boolean isSelectedGetValue = false;
        com.et.reader.myet.model.response.Insight insight = mInsight;
        com.et.reader.myet.model.response.MenuOptions.MenuData.MenuItem item = mItem;
        java.lang.String colorPrimary = null;

        // The 0xf mask covers all four bits, so setting only insight (0x2) still recomputes both
        // adapter inputs.
        if ((dirtyFlags & 0xfL) != 0) {
                // read isSelected
                isSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                if (item != null) {
                    // colorPrimary holds the item's action type, or null when there is no item.
                    colorPrimary = item.getAction_type();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The icon adapter receives the unboxed flag and only the action type. The text
            // adapter receives the whole item and the raw Boolean.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setImageViewBasedOnActionType(this.ivMenuItem, colorPrimary, isSelectedGetValue, insight);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setMenuItemText(this.tvMenuItem, item, insight, isSelected);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
