/*
 * Renders the price detail item by tracking pending changes in the bit mask mDirtyFlags: bit 1 for
 * hideBottomGap, bit 2 for data, and bit 4 for a full invalidation. Each setter stores its value,
 * sets its bit and requests a rebind. executeBindings later reads and clears the mask under the
 * lock. It then hides the view in slot 2 when hideBottomGap is true and pushes data into the text
 * view through TextBindingAdapter. Because the constructor ends with invalidateAll, the first pass
 * applies both values.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class UpgradePriceInfoDetailItemsBindingImpl extends UpgradePriceInfoDetailItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the dot is located by id, in slot 3 of the bindings array; mapBindings fills slots
        // 0 to 2 without an id entry.
        sparseIntArray.put(R.id.dot, 3);
    }

    public UpgradePriceInfoDetailItemsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running at the same time sets its
            // bit for the next pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.mHideBottomGap;
        String str = this.mData;
        // Mask 5 is bits 1 and 4, so this is nonzero when hideBottomGap changed or invalidateAll
        // ran.
        long hideBottomGapDirty = dirtyFlags & 5;
        int visibility = 0;
        if (hideBottomGapDirty != 0) {
            boolean safeUnbox = ViewDataBinding.safeUnbox(bool);
            if (hideBottomGapDirty != 0) {
                if (safeUnbox) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (safeUnbox) {
                // 8 is View.GONE and 0 is View.VISIBLE. For example, with hideBottomGap true and
                // dirty flags 1, visibility becomes 8 and mboundView2 is removed from the layout.
                visibility = 8;
            }
        }
        // Mask 6 is bits 2 and 4, so this is nonzero when data changed or invalidateAll ran.
        long dataDirty = dirtyFlags & 6;
        if ((dirtyFlags & 5) != 0) {
            this.mboundView2.setVisibility(visibility);
        }
        if (dataDirty != 0) {
            // The text is set only when data is dirty; a null str is passed to the adapter
            // unchanged.
            TextBindingAdapter.setPreComputedText(this.text, str, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4, which both masks in executeBindings include, so the next pass reapplies
            // both the visibility and the text.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // There are no observable fields (localFieldCount is 0), so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // 264 and 122 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (264 == variableId) {
            setHideBottomGap((Boolean) obj);
        } else if (122 != variableId) {
            return false;
        } else {
            setData((String) obj);
        }
        return true;
    }

    @Override
    public void setData(@Nullable String str) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mData = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setHideBottomGap(@Nullable Boolean bool) {
        this.mHideBottomGap = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    private UpgradePriceInfoDetailItemsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[3], (MontserratMediumTextView) bindings[1]);
        // All bits are set here, but invalidateAll at the end replaces the mask with 4.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        View boundView = (View) bindings[2];
        this.mboundView2 = boundView;
        boundView.setTag(null);
        this.text.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
