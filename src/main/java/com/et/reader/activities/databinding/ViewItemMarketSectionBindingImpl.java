/*
 * Binds a market section tab. isSelected switches the container background and which of two
 * indicators is shown, hideBottomDivider hides or shows the divider, and sectionName fills the
 * label. Each of the three setters stores its value, ORs one bit into mDirtyFlags under the lock,
 * notifies listeners and requests a rebind. executeBindings takes and clears the bits and updates
 * only the views each mask covers. Bit 0x8 from invalidateAll is in every mask, so it refreshes
 * all views.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.dataBindingAdapter.ImageBindingHelper;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewItemMarketSectionBindingImpl extends ViewItemMarketSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null: all five views are located from their binding tags, none by id, and there
        // are no included layouts.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout sectionContainer;
    @NonNull
    private final View bottomDivider;
    @NonNull
    private final View unselectedIndicator;
    @NonNull
    private final AppCompatImageView selectedIndicator;

    public ViewItemMarketSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 container, 1 label, 2 bottom divider, 3 unselected
        // indicator, 4 selected indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewItemMarketSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the label is passed up as a public field. The container, divider and indicators are
        // kept private because only executeBindings changes them.
        super(bindingComponent, root, 0
                , (com.et.fonts.MontserratRegularTextView) bindings[1]
        );
        this.sectionContainer = (android.widget.RelativeLayout) bindings[0];
        this.sectionContainer.setTag(null);
        this.bottomDivider = (android.view.View) bindings[2];
        this.bottomDivider.setTag(null);
        this.unselectedIndicator = (android.view.View) bindings[3];
        this.unselectedIndicator.setTag(null);
        this.selectedIndicator = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.selectedIndicator.setTag(null);
        this.sectionTab.setTag(null);
        setRootTag(root);
        // Leaves only 0x8 pending, so the first pass sets every view, with unset values read as
        // false or null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits rather than adding to them. 0x8 alone reaches all three masks.
            mDirtyFlags = 0x8L;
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
        // Unknown ids return false, and a value of the wrong type throws at the cast.
        boolean variableSet = true;
        if (384 == variableId) {
            setIsSelected((Boolean) variable);
        } else if (262 == variableId) {
            setHideBottomDivider((Boolean) variable);
        } else if (636 == variableId) {
            setSectionName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            // Example: setIsSelected(true) adds 0x1, which mask 0x9 matches, so the background and
            // both indicators are redone on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }

    @Override
    public void setHideBottomDivider(@Nullable Boolean HideBottomDivider) {
        this.mHideBottomDivider = HideBottomDivider;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    public void setSectionName(@Nullable String SectionName) {
        this.mSectionName = SectionName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(636);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits together means a setter running during the pass queues
            // another pass rather than being missed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean hideBottomDivider = mHideBottomDivider;
        java.lang.String sectionName = mSectionName;
        boolean isSelectedJavaLangObjectNull = false;
        int isSelectedViewVISIBLEViewGONE = 0;
        int isSelectedViewGONEViewVISIBLE = 0;
        int hideBottomDividerViewGONEViewVISIBLE = 0;

        // Both visibilities come from one unboxed value, so exactly one indicator is VISIBLE. True
        // gives selected VISIBLE and unselected GONE; false or null gives the reverse.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox makes null read as false, so an unset selection shows the unselected
            // indicator.
            isSelectedJavaLangObjectNull = safeUnbox(isSelected);
            if ((dirtyFlags & 0x9L) != 0) {
                if (isSelectedJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10L;
                }
            }

            // read isSelected ? View.VISIBLE : View.GONE
            isSelectedViewVISIBLEViewGONE = isSelectedJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
            // read isSelected ? View.GONE : View.VISIBLE
            isSelectedViewGONEViewVISIBLE = isSelectedJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read hideBottomDivider ? View.GONE : View.VISIBLE
            boolean hideBottomDividerJavaLangObjectNull = safeUnbox(hideBottomDivider);
            if ((dirtyFlags & 0xaL) != 0) {
                if (hideBottomDividerJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // True hides the divider; false or null leaves it VISIBLE.
            hideBottomDividerViewGONEViewVISIBLE = hideBottomDividerJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // The background adapter receives the same unboxed selection that chose the
            // indicators.
            ImageBindingHelper.setViewGroupBackgroundColor(sectionContainer, isSelectedJavaLangObjectNull);
            unselectedIndicator.setVisibility(isSelectedViewGONEViewVISIBLE);
            selectedIndicator.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            bottomDivider.setVisibility(hideBottomDividerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is the sectionName bit plus 0x8. A null name is passed on as is.
            TextBindingAdapter.setPreComputedText(sectionTab, sectionName, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): hideBottomDivider
        flag 2 (0x4L): sectionName
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): isSelected is false
        flag 5 (0x20L): isSelected is true
        flag 6 (0x40L): hideBottomDivider is false
        flag 7 (0x80L): hideBottomDivider is true
        flag 8 (0x100L): isSelected is false
        flag 9 (0x200L): isSelected is true
    flag mapping end*/
}
