/*
 * Fills the investor's name and description text views from one InvestorIntro. setInvestorIntro
 * stores the object and marks bit 0x1. executeBindings copies out and clears the flags under the
 * lock, then writes both texts when bit 0x1 or the full-rebind bit 0x2 is set. The date and image
 * views are only located here and get no values.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;

/** Binds investor_detail_top_section: the investor's name and description from investorIntro. */
public class InvestorDetailTopSectionBindingImpl extends InvestorDetailTopSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each layout id maps to its slot in the array mapBindings returns; slot 0 is the root,
        // which needs no id.
        sViewsWithIds.put(R.id.as_on_date, 1);
        sViewsWithIds.put(R.id.investor_shark_image, 2);
        sViewsWithIds.put(R.id.shark_desc, 3);
        sViewsWithIds.put(R.id.shark_investor_name, 4);
    }

    // 0x1 investorIntro, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public InvestorDetailTopSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InvestorDetailTopSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.et.fonts.MontserratMediumTextView) bindings[1]
                , (com.et.reader.library.CircularImageViewNew) bindings[2]
                , (com.et.reader.views.ShowMoreTextView) bindings[3]
                , (com.et.fonts.MontserratBoldTextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets only 0x2, which the 0x3 mask in executeBindings includes, so the first pass writes
        // both texts even before any intro is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // investorIntro cannot be set by variable id here, so callers must use setInvestorIntro.
        return false;
    }

    @Override
    public void setInvestorIntro(@Nullable InvestorIntro InvestorIntro) {
        this.mInvestorIntro = InvestorIntro;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Only marks 0x1 and schedules a rebind; no property-change notification is sent.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvestorIntro investorIntro = mInvestorIntro;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null intro writes null to both views, which TextView shows as empty text.
            this.sharkInvestorName.setText(investorIntro != null ? investorIntro.getName() : null);
            this.sharkDesc.setText(investorIntro != null ? investorIntro.getAboutShark() : null);
        }
    }
}
