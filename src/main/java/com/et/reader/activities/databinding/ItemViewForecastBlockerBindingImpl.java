/*
 * Concrete binding for item_view_forecast_blocker that declares no variables, so its only work is
 * keeping the included sign-in wall binding in step. The constructor takes the array filled by
 * mapBindings and passes slots 2 to 4 to the superclass. It then registers the included binding
 * and calls invalidateAll, which marks this binding dirty, invalidates the child and requests a
 * rebind. executeBindings later clears the flags and runs the child's pending bindings, and a
 * lifecycle owner set here is forwarded to the child.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public class ItemViewForecastBlockerBindingImpl extends ItemViewForecastBlockerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 1, and its binding is stored in slot 2 of the
        // five-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"view_sr_plus_benefit_dialog"},
            new int[] {2},
            new int[] {R.layout.view_sr_plus_benefit_dialog});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 3 and 4, while slots 0 and 1 are cast below to the
        // CardView and the ConstraintLayout.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.forecast_blocker_img, 4);
    }
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * Bit 0x1 records a change reported by the included binding and bit 0x2 a full invalidation.
     * Any nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public ItemViewForecastBlockerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemViewForecastBlockerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the included binding, which onFieldChange observes as local
        // field 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[4]
            , (MontserratBoldTextView) bindings[3]
            , (ViewSrPlusBenefitDialogBinding) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.signInWallContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind refresh the included layout, not just
        // this one.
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
        // No variables exist here, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        signInWallContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignInWallContainer((ViewSrPlusBenefitDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInWallContainer(ViewSrPlusBenefitDialogBinding SignInWallContainer, int fieldId) {
        // field id 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(signInWallContainer);
    }
}
