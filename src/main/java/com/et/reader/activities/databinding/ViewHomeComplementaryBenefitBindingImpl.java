/*
 * Binds the title string into cbTitle and the CTA string into both cbViewAll and viewAllCta. Each
 * setter stores its value, ORs its own bit into mDirtyFlags, notifies the property and requests a
 * rebind. executeBindings then takes and clears the flags under the lock. It updates only the
 * views whose own bit, or the full-invalidation bit, is set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.library.controls.CustomHScrollView;

public class ViewHomeComplementaryBenefitBindingImpl extends ViewHomeComplementaryBenefitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 marks a title change, 0x2 a CTA change and 0x4 a full invalidation; -1 at
     * construction is replaced by 0x4 in invalidateAll.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have no bound expression, so they take slots 4 to 6 by id; slots 0 to
        // 3 are the root container, the title, the view-all text and the CTA text.
        ViewHomeComplementaryBenefitBindingImpl.sViewsWithIds.put(R.id.cb_view, 4);
        ViewHomeComplementaryBenefitBindingImpl.sViewsWithIds.put(R.id.cb_list, 5);
        ViewHomeComplementaryBenefitBindingImpl.sViewsWithIds.put(R.id.divider, 6);
    }

    public ViewHomeComplementaryBenefitBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                ViewHomeComplementaryBenefitBindingImpl.sIncludes, ViewHomeComplementaryBenefitBindingImpl.sViewsWithIds));
    }

    private ViewHomeComplementaryBenefitBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (CustomHScrollView)bindings[5], (MontserratBoldTextView)bindings[1],
                (ConstraintLayout)bindings[4], (MontserratBoldTextView)bindings[2], (View)bindings[6],
                (ConstraintLayout)bindings[0], (MontserratSemiBoldTextView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.cbTitle.setTag((Object)null);
        this.cbViewAll.setTag((Object)null);
        this.homeComplementaryBenefitContainer.setTag((Object)null);
        this.viewAllCta.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Ids 852 and 109 are the ones setTitle and setCtaText notify; any other id returns false
        // and leaves both strings untouched.
        if (852 == variableId) {
            this.setTitle((String)variable);
        }
        else {
            if (109 != variableId) {
                return false;
            }
            this.setCtaText((String)variable);
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable final String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // ORing keeps bits already pending, so setting the title and then the CTA before a
            // bind yields 0x3 and both are applied in one pass.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(852);
        super.requestRebind();
    }

    @Override
    public void setCtaText(@Nullable final String CtaText) {
        this.mCtaText = CtaText;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(109);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copy and clear happen under one lock, so a setter running during the bind adds fresh
            // bits for a later pass.
            this.mDirtyFlags = 0L;
        }
        final String mTitle = this.mTitle;
        final String mCtaText = this.mCtaText;
        // Title uses mask 0x5 and CTA mask 0x6, so each reacts to its own bit or to 0x4. Example:
        // only setCtaText since the last bind gives 0x2; 0x2 & 0x5 = 0 skips the title, and 0x2 &
        // 0x6 = 0x2 rewrites both CTA views; right after construction 0x4 passes both masks.
        final long ctaDirtyFlags = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextBindingAdapter.setPreComputedText(this.cbTitle, mTitle, null);
        }
        if (ctaDirtyFlags != 0x0L) {
            TextBindingAdapter.setPreComputedText(this.cbViewAll, mCtaText, null);
            TextBindingAdapter.setPreComputedText(this.viewAllCta, mCtaText, null);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
