/*
 * Concrete binding for the referral item layout: it finds the root and the two text views by
 * resource id and exposes the text views to callers. The three inputs are only stored in their
 * fields. executeBindings writes nothing to the views and just clears the pending flags.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public class ViewArticleReferralItemBindingImpl extends ViewArticleReferralItemBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Resource ids text_1 and text_2 map to slots 1 and 2 of the array that mapBindings fills,
        // and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_1, 1);
        sViewsWithIds.put(R.id.text_2, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewArticleReferralItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewArticleReferralItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MontserratSemiBoldTextView) bindings[1]
            , (MontserratRegularTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the text views are located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, which executeBindings clears without updating
                // any view.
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
        // The same ids used by the rating item binding route here to heading, rating and state,
        // and an unknown id gives false.
        if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (576 == variableId) {
            setRating((String) variable);
        }
        else if (778 == variableId) {
            setState((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        // Stores the value only; no flag is raised and no rebind is requested, so
        // hasPendingBindings is not affected.
        this.mHeading = Heading;
    }
    @Override
    public void setRating(@Nullable String Rating) {
        this.mRating = Rating;
    }
    @Override
    public void setState(@Nullable Integer State) {
        this.mState = State;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever triggers a pass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, and clearing the flags makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heading
        flag 1 (0x2L): rating
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
