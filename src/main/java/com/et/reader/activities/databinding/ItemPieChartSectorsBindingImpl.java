/*
 * Binds a value string, a name string and a color list onto a pie-chart sector row made of an
 * icon, two text views and a separator view. Each setter stores its input, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears the flags under the
 * lock and updates only the views whose bits are set. Bit 0x8 marks a full refresh; invalidateAll
 * sets it, so the first pass after construction fills every bound view.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ItemPieChartSectorsBindingImpl extends ItemPieChartSectorsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator has an id but no bound expression, so it is found by id and placed in slot
        // 4, after the four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.dotted_separator, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPieChartSectorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPieChartSectorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            );
        // The tags used to locate bound views during mapping are cleared once each view is held in
        // a field.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textValue.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Done last so that every view field is assigned before a rebind can read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because each mask in executeBindings
                // (0xc, 0x9, 0xa) includes bit 0x8.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type fails the cast with ClassCastException.
        if (897 == variableId) {
            setValue((String) variable);
        }
        else if (479 == variableId) {
            setName((String) variable);
        }
        else if (82 == variableId) {
            setColor((android.content.res.ColorStateList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings holds while it reads and
            // clears the flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(897);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable android.content.res.ColorStateList Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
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
        java.lang.String value = mValue;
        android.content.res.ColorStateList color = mColor;
        java.lang.String name = mName;
        // Mask 0xc is the color bit 0x4 plus the refresh bit 0x8; below SDK 21 the tint is skipped
        // and the icon keeps its current tint.
        if ((dirtyFlags & 0xcL) != 0) {
                // image tint lists need API 21
            if (getBuildSdkInt() >= 21) {

                    this.icon.setImageTintList(color);
            }
        }
        // Mask 0x9 is the value bit plus the refresh bit; after only setValue the flags are 0x1,
        // so this branch runs and the icon and name branches do not.
        if ((dirtyFlags & 0x9L) != 0) {

            TextBindingAdapter.setPreComputedText(this.textValue, value, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextBindingAdapter.setPreComputedText(this.textView, name, null);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): name
        flag 2 (0x4L): color
        flag 3 (0x8L): null
    flag mapping end*/
}
