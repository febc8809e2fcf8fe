/*
 * Implements the overview widget container binding with a dirty-bit mask. setFilterName,
 * setViewAllText and setSectionHeader each store their string, set bit 0x1, 0x2 or 0x4 under the
 * object lock, notify with their variable id and request a rebind. executeBindings takes and
 * clears the mask and updates the text of filter, headerText or viewAllCta only where that view's
 * own bit or the full-refresh bit 0x8 from invalidateAll is present. The constructor resolves
 * seven views and schedules a full refresh.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.views.InvestmentDisclaimerView;

public class OverviewWidgetContainerBindingImpl extends OverviewWidgetContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views go to slots 4 to 6; slots 0 to 3 are the root and the three text views
        // that carry bound expressions.
        sViewsWithIds.put(R.id.data_container, 4);
        sViewsWithIds.put(R.id.flDisclaimer, 5);
        sViewsWithIds.put(R.id.view_all_container, 6);
    }

    /**
     * The root ConstraintLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * -1 sets every bit until the first executeBindings; after that only bits 0x1 to 0x8 are used.
     */
    private long mDirtyFlags = -1L;

    private OverviewWidgetContainerBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots: 0 root, 1 headerText, 2 filter, 3 viewAllCta, 4 dataContainer, 5 flDisclaimer, 6
        // viewAllContainer.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (MontserratMediumTextView) bindings[2]
                , (InvestmentDisclaimerView) bindings[5]
                , (MontserratBoldTextView) bindings[1]
                , (LinearLayout) bindings[6]
                , (MontserratSemiBoldTextView) bindings[3]
        );
        this.filter.setTag(null);
        this.headerText.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.viewAllCta.setTag(null);
        // Stores this binding as the root's tag, so bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    public OverviewWidgetContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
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
        // ids of the layout's binding variables
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; unmatched ids change
        // nothing and return false.
        if (208 == variableId) {
            setFilterName((String) variable);
        } else if (904 == variableId) {
            setViewAllText((String) variable);
        } else if (634 == variableId) {
            setSectionHeader((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterName(@Nullable String FilterName) {
        this.mFilterName = FilterName;
        synchronized (this) {
            // 0x1 selects the filter branch; the OR keeps other bits that have not yet been
            // applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setViewAllText(@Nullable String ViewAllText) {
        this.mViewAllText = ViewAllText;
        synchronized (this) {
            // 0x2 selects the viewAllCta branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(904);
        super.requestRebind();
    }

    @Override
    public void setSectionHeader(@Nullable String SectionHeader) {
        this.mSectionHeader = SectionHeader;
        synchronized (this) {
            // 0x4 selects the headerText branch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(634);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter called during this pass sets a new bit and
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String FilterName = this.mFilterName;
        java.lang.String ViewAllText = this.mViewAllText;
        java.lang.String SectionHeader = this.mSectionHeader;
        // 0x9 is the filter bit 0x1 or refresh 0x8. For example, after only setViewAllText the
        // mask is 0x2, so only the 0xa branch runs.
        if ((dirtyFlags & 0x9L) != 0) {

            TextBindingAdapter.setPreComputedText(this.filter, FilterName, null);
        }
        // 0xc is the section header bit 0x4 or refresh 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            TextBindingAdapter.setPreComputedText(this.headerText, SectionHeader, null);
        }
        // 0xa is the view-all bit 0x2 or refresh 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            TextBindingAdapter.setPreComputedText(this.viewAllCta, ViewAllText, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches all three masks, so assignment is enough.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field count is 0, so no observable field reports changes here.
        return false;
    }

}
