/*
 * Binds a two-line heading layout whose root ConstraintLayout holds a bold heading view and a
 * regular sub-heading view, each filled from a nullable String variable. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later reads those bits and pushes
 * text only to the views whose inputs changed. Bit 0x1 marks the heading, 0x2 the sub-heading and
 * 0x4 a full refresh, which the constructor triggers through invalidateAll so the first pass fills
 * both views. A null or empty string shows a string resource instead of leaving the view blank.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class LayoutTopicsHeaderItemViewBindingImpl extends LayoutTopicsHeaderItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTopicsHeaderItemViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects three views: the root at index 0, the heading at 1 and the
        // sub-heading at 2. There are no includes and no id map, so the views are found only
        // through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTopicsHeaderItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.FaustinaBoldTextView) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag that was used to find a view is cleared once the view is captured, so no
        // binding tags are left on the views.
        this.mboundView0.setTag(null);
        this.tvHeading.setTag(null);
        this.tvSubHeading.setTag(null);
        // setRootTag links this binding to the root view so the binding can be found again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits, because 0x4 alone
                // already makes both text views update on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a setter or from invalidateAll, means
            // executeBindings has not yet applied that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller learns this layout has no such variable. A
        // value of the wrong type fails with a ClassCastException at the cast.
        if (255 == variableId) {
            setHeading((java.lang.String) variable);
        }
        else if (812 == variableId) {
            setSubHeading((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable java.lang.String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made while binding is running is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setSubHeading(@Nullable java.lang.String subHeading) {
        this.mSubHeading = subHeading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(812);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, and the rest of the method works
            // only on the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        java.lang.String subHeading = mSubHeading;
        boolean isHeading = false;
        java.lang.String textSetHeading0 = null;
        java.lang.String tvHeadingAndroidStringPersonalizedNewsExpText = null;
        boolean isSubHeading = false;
        java.lang.String textSetSubHeading0 = null;
        java.lang.String tvSubHeadingAndroidStringChooseTopicsYouLikeAndReadStoriesThatIntereste = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so either one leads to the fallback
            // text.
            isHeading = !android.text.TextUtils.isEmpty(heading);
                if((dirtyFlags & 0x5L) != 0) {
                    if(isHeading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            if(isHeading) {
                    textSetHeading0 = heading;
            }
            else {
                    // For example, setHeading("") makes isHeading false, so the heading view shows
                    // the personalized_news_exp_text resource, read through the view's own
                    // Resources.
                    tvHeadingAndroidStringPersonalizedNewsExpText = tvHeading.getResources().getString(R.string.personalized_news_exp_text);
                    textSetHeading0 = tvHeadingAndroidStringPersonalizedNewsExpText;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            isSubHeading = !android.text.TextUtils.isEmpty(subHeading);
                if((dirtyFlags & 0x7L) != 0) {
                    if(isSubHeading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            if(isSubHeading) {
                    textSetSubHeading0 = subHeading;
            }
            else {
                    // This is the same fallback as for the heading: a null or empty sub-heading is
                    // replaced by the choose_topics_you_like_and_read_stories_that_interest_you
                    // resource.
                    tvSubHeadingAndroidStringChooseTopicsYouLikeAndReadStoriesThatIntereste = tvSubHeading.getResources().getString(R.string.choose_topics_you_like_and_read_stories_that_interest_you);
                    textSetSubHeading0 = tvSubHeadingAndroidStringChooseTopicsYouLikeAndReadStoriesThatIntereste;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The text goes through TextBindingAdapter.setPreComputedText with a null third
            // argument. It is applied only when the copied flags show a heading change or a full
            // refresh.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvHeading, textSetHeading0, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvSubHeading, textSetSubHeading0, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
