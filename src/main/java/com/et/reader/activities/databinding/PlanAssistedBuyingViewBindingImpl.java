/*
 * Concrete binding for the plan assisted-buying card. It feeds four string variables into a title,
 * a description, an image and an underlined call-to-action text. Each setter sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits, then calls one
 * binding adapter per view whose variable or the full-rebind bit changed. Every view is located
 * through its binding tag, since each one carries an expression.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlanAssistedBuyingViewBindingImpl extends PlanAssistedBuyingViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because no view is found by id alone; mapBindings finds all four through their
        // tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlanAssistedBuyingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, planImage 1, planTitle 2, planDesc 3, cta 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PlanAssistedBuyingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.et.fonts.MontserratRegularTextView) bindings[4]
                , (com.et.fonts.MontserratRegularTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
        );
        // Clears the binding tags once the views are held in fields.
        this.cta.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.planDesc.setTag(null);
        this.planImage.setTag(null);
        this.planTitle.setTag(null);
        setRootTag(root);
        // Full-rebind bit 0x10 makes the first pass push all four variables, even while they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 discards the per-variable bits; the full-rebind bit already covers
            // every view.
            mDirtyFlags = 0x10L;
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
        // Each id is the one the matching setter passes to notifyPropertyChanged. A non-String
        // value throws ClassCastException at the cast.
        if (729 == variableId) {
            setSubTitle((String) variable);
        }
        else if (764 == variableId) {
            setTitle((String) variable);
        }
        else if (261 == variableId) {
            setImageUrl((String) variable);
        }
        else if (100 == variableId) {
            setCtaText((String) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(729);
        // Consecutive setter calls merge into one pending pass, since their bits are OR-ed
        // together.
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(764);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter that runs during this pass
            // schedule the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give one consistent snapshot of the four variables for the whole pass.
        java.lang.String subTitle = mSubTitle;
        java.lang.String title = mTitle;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String ctaText = mCtaText;

        // Each mask is one variable bit plus the full-rebind bit 0x10; here it is 0x8 for ctaText,
        // making 0x18. For example, setTitle alone leaves dirtyFlags at 0x2, so only the 0x12
        // block runs and the other three views keep their content.
        if ((dirtyFlags & 0x18L) != 0) {
            com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.bindUnderlineText(this.cta, ctaText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The null argument leaves the adapter's third parameter unset for this view.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.planDesc, subTitle, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs for imageUrl 0x4 or a full rebind; a null URL is passed to the adapter as is.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.planImage, imageUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.planTitle, title, null);
        }
    }
    // 0x1 subTitle, 0x2 title, 0x4 imageUrl, 0x8 ctaText, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
