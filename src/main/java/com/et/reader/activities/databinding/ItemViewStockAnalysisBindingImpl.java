/*
 * Implements the stock analysis card binding: it locates each view in the inflated tree, records
 * which inputs changed in a bit mask and applies them when executeBindings runs. Only showBlocker
 * drives view state here, setting the sign-in wall root to VISIBLE or GONE. The nested sign-in
 * binding is invalidated, observed, given the lifecycle owner and executed together with this one.
 * Setters and change callbacks update the mask under the object's lock and then request a rebind.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ItemViewStockAnalysisBindingImpl extends ItemViewStockAnalysisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty-seven slots, one per entry of the bindings array: slot 0 is the root card, slot 1
        // the inner ConstraintLayout, slot 2 the included sign-in layout, and slots 3 to 36 the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The view in slot 1 includes view_sr_plus_benefit_dialog, whose binding lands in slot 2,
        // so the constructor reads the nested binding from bindings[2].
        sIncludes.setIncludes(1, 
            new String[] {"view_sr_plus_benefit_dialog"},
            new int[] {2},
            new int[] {R.layout.view_sr_plus_benefit_dialog});
        // Maps each layout id to its slot; every number here must match the index the private
        // constructor reads for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headline, 3);
        sViewsWithIds.put(R.id.background_drop_shadow, 4);
        sViewsWithIds.put(R.id.background_drop, 5);
        sViewsWithIds.put(R.id.overall_score_headline, 6);
        sViewsWithIds.put(R.id.vertical_seprator, 7);
        sViewsWithIds.put(R.id.overall_score, 8);
        sViewsWithIds.put(R.id.outlook, 9);
        sViewsWithIds.put(R.id.explore_img, 10);
        sViewsWithIds.put(R.id.explore_report, 11);
        sViewsWithIds.put(R.id.upper_guide, 12);
        sViewsWithIds.put(R.id.earning_head, 13);
        sViewsWithIds.put(R.id.earning_progress, 14);
        sViewsWithIds.put(R.id.earning_txt, 15);
        sViewsWithIds.put(R.id.fundamental_head, 16);
        sViewsWithIds.put(R.id.fundamental_progress, 17);
        sViewsWithIds.put(R.id.fundamental_txt, 18);
        sViewsWithIds.put(R.id.rv_head, 19);
        sViewsWithIds.put(R.id.rv_progress, 20);
        sViewsWithIds.put(R.id.rv_txt, 21);
        sViewsWithIds.put(R.id.risk_head, 22);
        sViewsWithIds.put(R.id.risk_progress, 23);
        sViewsWithIds.put(R.id.risk_txt, 24);
        sViewsWithIds.put(R.id.pm_head, 25);
        sViewsWithIds.put(R.id.pm_progress, 26);
        sViewsWithIds.put(R.id.pm_txt, 27);
        sViewsWithIds.put(R.id.no_rating, 28);
        sViewsWithIds.put(R.id.negative, 29);
        sViewsWithIds.put(R.id.neutral, 30);
        sViewsWithIds.put(R.id.positive, 31);
        sViewsWithIds.put(R.id.divider, 32);
        sViewsWithIds.put(R.id.highlight, 33);
        sViewsWithIds.put(R.id.insight_container, 34);
        sViewsWithIds.put(R.id.data_group, 35);
        sViewsWithIds.put(R.id.blur, 36);
    }
    /**
     * The inner container in slot 1; it has no public field and is used here only to clear its
     * tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemViewStockAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ItemViewStockAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the nested sign-in binding,
        // matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (android.view.View) bindings[32]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (com.et.fonts.MontserratRegularTextView) bindings[11]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[18]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (com.et.fonts.MontserratMediumTextView) bindings[29]
            , (com.et.fonts.MontserratMediumTextView) bindings[30]
            , (com.et.fonts.MontserratMediumTextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (com.et.fonts.MontserratBoldTextView) bindings[8]
            , (com.et.fonts.MontserratBoldTextView) bindings[6]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[27]
            , (com.et.fonts.MontserratMediumTextView) bindings[31]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[24]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[21]
            , (com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.view.View) bindings[7]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the binding tag this view carried for mapping, leaving its tag free.
        this.mboundView1.setTag(null);
        setContainedBinding(this.signInWallContainer);
        this.stockAnalysisMain.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules a first full bind, so the wall's visibility is set even if setShowBlocker is
        // never called; a null flag resolves to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x4 alone means a full refresh, and executeBindings tests 0x6,
                // which covers this bit and the showBlocker bit 0x2.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding as well, so a full refresh also redraws the sign-in
        // wall's contents.
        signInWallContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (signInWallContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is passed to notifyPropertyChanged in setShowBlocker; any other id returns
        // false, telling the caller this layout has no such variable.
        if (654 == variableId) {
            setShowBlocker((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBlocker(@Nullable Boolean ShowBlocker) {
        // The value is stored before bit 0x2 is raised, so a pass that sees the bit reads the new
        // value.
        this.mShowBlocker = ShowBlocker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(654);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes lifecycle-aware data under the same
        // owner.
        signInWallContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignInWallContainer((com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInWallContainer(com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding SignInWallContainer, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            // Bit 0x1 is outside mask 0x6, so a change in the nested binding leaves visibility
            // alone and only re-executes that binding; for example 0x1 & 0x6 = 0.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask in one locked step means a setter running during this pass
        // raises fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showBlocker = mShowBlocker;
        int androidxDatabindingViewDataBindingSafeUnboxShowBlockerViewVISIBLEViewGONE = 0;

        // Reached after setShowBlocker (0x2) or invalidateAll (0x4); after construction the mask
        // is 0x4, and 0x4 & 0x6 = 0x4, so visibility is computed.
        if ((dirtyFlags & 0x6L) != 0) {

                boolean safeUnboxShowBlocker = androidx.databinding.ViewDataBinding.safeUnbox(showBlocker);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (safeUnboxShowBlocker) {
                        // Bits 0x10 and 0x8 mark the branch taken in the local copy only; they are
                        // never written back to mDirtyFlags.
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // the sign-in wall is shown only while the blocker is set
                androidxDatabindingViewDataBindingSafeUnboxShowBlockerViewVISIBLEViewGONE = (safeUnboxShowBlocker)? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.signInWallContainer.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowBlockerViewVISIBLEViewGONE);
        }
        // Runs the nested binding's pending work in this same pass, whether or not any bit here
        // was set.
        executeBindingsOn(signInWallContainer);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
