/*
 * Pushes a heading and a show-sub-heading flag into the recommended-topics item views. Each setter
 * stores its value and the setters for heading and showSubHeading set their own dirty bits.
 * executeBindings then uses those bits to recompute only the affected views. Heading controls both
 * the text and the visibility of tvRecommendedTopics, and showSubHeading controls only the
 * visibility of tvFollowTopics.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutRecommendedTopicsItemViewBindingImpl extends LayoutRecommendedTopicsItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRecommendedTopicsItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root ConstraintLayout, 1 is tvRecommendedTopics and
        // 2 is tvFollowTopics.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutRecommendedTopicsItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.et.fonts.MontserratMediumTextView) bindings[2]
                , (com.et.fonts.MontserratBoldTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollowTopics.setTag(null);
        this.tvRecommendedTopics.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 appears in both masks used by executeBindings (0x9 and 0xc), so a full
            // invalidate recomputes both visibilities and the heading text.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 255 routes to setHeading, 868 to setTopicsCountText and 740 to setShowSubHeading; any
        // other id returns false.
        if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (868 == variableId) {
            setTopicsCountText((String) variable);
        }
        else if (740 == variableId) {
            setShowSubHeading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setTopicsCountText(@Nullable String TopicsCountText) {
        this.mTopicsCountText = TopicsCountText;
    }
    @Override
    public void setShowSubHeading(@Nullable Boolean ShowSubHeading) {
        this.mShowSubHeading = ShowSubHeading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(740);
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
            dirtyFlags = mDirtyFlags;
            // The copy and the reset share the setters' lock, so a change made during this pass
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        boolean showSubHeading = false;
        int tvFollowTopicsVisibilityShowSubHeadingGoneVisible = 0;
        int tvRecommendedTopicsVisibilityHeadingGoneVisible = 0;
        boolean headingAndroidTextTextUtilsIsEmptyHeading = false;
        java.lang.Boolean showSubHeading1 = mShowSubHeading;

        if ((dirtyFlags & 0x9L) != 0) {
            // TextUtils.isEmpty treats both null and "" as empty. For example, a heading of ""
            // gives 8 (View.GONE), and "Markets" gives 0 (View.VISIBLE).
            headingAndroidTextTextUtilsIsEmptyHeading = android.text.TextUtils.isEmpty(heading);
            if((dirtyFlags & 0x9L) != 0) {
                if(headingAndroidTextTextUtilsIsEmptyHeading) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            tvRecommendedTopicsVisibilityHeadingGoneVisible = ((headingAndroidTextTextUtilsIsEmptyHeading) ? (8) : (0));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides tvFollowTopics (8)
            // and Boolean.TRUE shows it (0).
            showSubHeading = ViewDataBinding.safeUnbox(showSubHeading1);
            if((dirtyFlags & 0xcL) != 0) {
                if(showSubHeading) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            tvFollowTopicsVisibilityShowSubHeadingGoneVisible = ((showSubHeading) ? (0) : (8));
        }
        // The visibility of tvFollowTopics is written only when the showSubHeading bit or the
        // invalidate bit is set.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvFollowTopics.setVisibility(tvFollowTopicsVisibilityShowSubHeadingGoneVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvRecommendedTopics.setVisibility(tvRecommendedTopicsVisibilityHeadingGoneVisible);
            // The text is passed to setPreComputedText even when the view has just been hidden
            // because the heading is empty.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvRecommendedTopics, heading, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): heading
        flag 2 (0x4L): showSubHeading
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(heading) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(heading) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): showSubHeading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showSubHeading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
