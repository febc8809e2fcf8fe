/*
 * Fills one benefit row: it renders featureText as HTML in the text view and hands featureImgUrl
 * to ImageBindingAdapter for the image view. Setters store the value, set its bit in mDirtyFlags
 * (text 0x1, URL 0x2) and request a rebind. executeBindings clears the flags and runs only the
 * adapters whose masks match, so changing the text does not reload the image. invalidateAll sets
 * 0x4, which both masks include, so the first pass fills both views.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.dortazo.et.BR;
import com.dortazo.et.view.databindingadapter.ImageBindingAdapter;
import com.dortazo.et.view.databindingadapter.TextViewBindingAdapter;

public class ViewPrimeBenefitItemBindingImpl extends ViewPrimeBenefitItemBinding {

    /**
     * Neither included layouts nor an id map are needed: all three views are found by their tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public ViewPrimeBenefitItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the LinearLayout root at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewPrimeBenefitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (MontserratRegularTextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primeBenefitsImg.setTag(null);
        this.primeBenefitsText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids this row does not declare; a value of the wrong type fails at the
        // String cast.
        if (BR.featureText == variableId) {
            setFeatureText((String) variable);
        } else if (BR.featureImgUrl == variableId) {
            setFeatureImgUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeatureText(String FeatureText) {
        this.mFeatureText = FeatureText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.featureText);
        super.requestRebind();
    }

    @Override
    public void setFeatureImgUrl(String FeatureImgUrl) {
        this.mFeatureImgUrl = FeatureImgUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.featureImgUrl);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset in one locked step so that a setter running mid-pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String featureText = mFeatureText;
        String featureImgUrl = mFeatureImgUrl;

        // 0x6 is the URL bit plus full refresh. For example, after setFeatureText alone the flags
        // are 0x1, so 0x1 & 0x6 is 0 and the image adapter is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.bindImage(this.primeBenefitsImg, featureImgUrl);
        }
        // 0x5 is the text bit plus full refresh, so a URL-only change (0x2) leaves the text
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setHTMLText(this.primeBenefitsText, featureText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is never a field change to react to.
        return false;
    }
}
