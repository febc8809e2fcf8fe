/*
 * Shows a feature text and an image URL in a text view and an image view under a LinearLayout
 * root. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then passes only the
 * changed values to the image and text adapters. invalidateAll sets a separate bit that both views
 * react to, so the constructor's call to it makes the first pass fill both views.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewPrimeBenefitsSingleItemBindingImpl extends ViewPrimeBenefitsSingleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewPrimeBenefitsSingleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the layout into an array: index 0 is the root, 1 the
        // image and 2 the text view. The private constructor casts them in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPrimeBenefitsSingleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MontserratRegularTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the views are held in fields, the tags they carried during mapping are cleared.
        this.mboundView0.setTag(null);
        this.primeBenefitsImg.setTag(null);
        this.primeBenefitsText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not OR-ed, with the full-refresh bit 0x4. This loses no
                // pending work, because both masks in executeBindings include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 198 and 197 are the ids that setFeatureText and setFeatureImgUrl report. Any other id
        // returns false so the caller knows this binding has no such variable. A value that is not
        // a String throws ClassCastException.
        if (198 == variableId) {
            setFeatureText((String) variable);
        }
        else if (197 == variableId) {
            setFeatureImgUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureText(@Nullable String FeatureText) {
        this.mFeatureText = FeatureText;
        synchronized(this) {
            // Bit 0x1 marks the text. Only the text branch of executeBindings tests it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setFeatureImgUrl(@Nullable String FeatureImgUrl) {
        this.mFeatureImgUrl = FeatureImgUrl;
        synchronized(this) {
            // Bit 0x2 marks the image URL. Only the image branch of executeBindings tests it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during binding
        // then sets its bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String featureText = mFeatureText;
        java.lang.String featureImgUrl = mFeatureImgUrl;

        // 0x6 means the image bit or the full refresh. For example, after only setFeatureImgUrl
        // the flags are 0x2: 0x2 & 0x6 is nonzero, so the image binds, while 0x2 & 0x5 is 0, so
        // the text is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageDataBindingAdapter.bindImage(this.primeBenefitsImg, featureImgUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextBindingAdapter.setSlideCaption(this.primeBenefitsText, featureText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featureText
        flag 1 (0x2L): featureImgUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
