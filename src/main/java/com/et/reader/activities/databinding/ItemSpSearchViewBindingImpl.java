/*
 * Binds a search result row by writing name into searchTxt and showing or hiding the plain View at
 * index 2 according to isBottom. Each setter records its value, sets its dirty bit and requests a
 * rebind, and executeBindings takes a snapshot of and clears the bits under the lock. The
 * visibility is recomputed only for masks covering isBottom or a full rebind (0x6), and the text
 * only for name or a full rebind (0x5), so each setter touches only its own view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ItemSpSearchViewBindingImpl extends ItemSpSearchViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView2;

    public ItemSpSearchViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 is the root ConstraintLayout, 1 is searchTxt and 2 is
        // the View whose visibility follows isBottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSpSearchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MontserratSemiBoldTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.searchTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both 0x6 and 0x5, so a full rebind refreshes both the text and the
            // visibility.
            mDirtyFlags = 0x4L;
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
        // Routes id 479 to setName and 331 to setIsBottom, and returns false for any other id so
        // the caller knows it was ignored.
        if (479 == variableId) {
            setName((String) variable);
        } else if (331 == variableId) {
            setIsBottom((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    public void setIsBottom(@Nullable Boolean IsBottom) {
        this.mIsBottom = IsBottom;
        synchronized (this) {
            // Using OR keeps an unprocessed name bit, so both changes are applied in the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(331);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen in one locked block, so a setter running during
            // binding keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        Boolean isBottom = mIsBottom;

        boolean isBottomBoolean = false;
        boolean isBottomBoolean1 = false;
        boolean isBottomViewVISIBLEViewGONE = false;
        int isBottomViewVISIBLEViewGONEViewVISIBLE = 0;

        // Only an isBottom change (0x2) or a full rebind (0x4) enters here, so a change to the
        // name alone skips the visibility work.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(isBottom)
                isBottomBoolean1 = safeUnbox(isBottom);
                // read !(safeUnbox(isBottom))
                isBottomBoolean = !isBottomBoolean1;
            if ((dirtyFlags & 0x6L) != 0) {
                if (isBottomBoolean1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the divider is hidden for the bottom item
                isBottomViewVISIBLEViewGONE = (isBottomBoolean) ? (true) : (false);
            if ((dirtyFlags & 0x6L) != 0) {

                    // Worked case: a null isBottom unboxes to false, is negated to true and gives
                    // View.VISIBLE, while isBottom true is negated to false and gives View.GONE.
                    isBottomViewVISIBLEViewGONEViewVISIBLE = ((isBottomViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(isBottomViewVISIBLEViewGONEViewVISIBLE);
        }
        // With mask 0x5, a change only to visibility (dirtyFlags 0x2) leaves the text untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            TextBindingAdapter.setPreComputedText(this.searchTxt, name, null);
        }
    }
    // dirty flags: 0x1 name, 0x2 isBottom, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
