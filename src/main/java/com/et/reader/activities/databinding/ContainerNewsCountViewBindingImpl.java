/*
 * Binds five inputs onto the views of the news-count container layout: a summary string, a
 * more-data label, a heading, and two nullable Booleans. Each setter stores its value, ORs one bit
 * into mDirtyFlags, notifies listeners and requests a rebind. executeBindings then copies and
 * clears the bits under the object lock and updates only the views whose inputs changed. Bit 0x20,
 * set by invalidateAll, is part of every mask, so it refreshes every view. The summary hides when
 * empty, the view-more row shows only when isMoreData is true, and the divider row hides when
 * isFirst is true.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ContainerNewsCountViewBindingImpl extends ContainerNewsCountViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the bindings array for views that are found by id but bound
        // to no expression. They take slots 6 to 9, after the expression-bound views in 0 to 5,
        // which is why mapBindings is sized at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.shadow, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.news_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.et.fonts.MontserratSemiBoldTextView mboundView5;

    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ContainerNewsCountViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and fills a 10-slot array from the view tags and
        // sViewsWithIds; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ContainerNewsCountViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameters: container 8, divider
        // 6, news container 9, rlDivider 1, shadow 7, textHeading 2, textSummary 3, viewMore 4.
        // Passing 0 local fields means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.view.View) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[7]
                , (com.et.fonts.MontserratBoldTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tag that mapBindings read to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.et.fonts.MontserratSemiBoldTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlDivider.setTag(null);
        this.textHeading.setTag(null);
        this.textSummary.setTag(null);
        this.viewMore.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass only starts once every view field is assigned; that pass
        // shows the still-null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any single-input bits, because 0x20 alone already
            // makes every group in executeBindings run.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id is routed to its typed setter. An unknown id changes nothing and returns
        // false. A value of the wrong type for a known id throws ClassCastException at the cast.
        if (89 == variableId) {
            setContainerSummary((String) variable);
        } else if (476 == variableId) {
            setMoreDataText((String) variable);
        } else if (88 == variableId) {
            setContainerHeading((String) variable);
        } else if (371 == variableId) {
            setIsMoreData((Boolean) variable);
        } else if (347 == variableId) {
            setIsFirst((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContainerSummary(@Nullable String ContainerSummary) {
        this.mContainerSummary = ContainerSummary;
        synchronized (this) {
            // Bit 0x1 marks the summary; executeBindings tests it through mask 0x21. The lock
            // keeps this OR from racing with executeBindings reading and zeroing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setMoreDataText(@Nullable String MoreDataText) {
        this.mMoreDataText = MoreDataText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(476);
        super.requestRebind();
    }
    @Override
    public void setContainerHeading(@Nullable String ContainerHeading) {
        this.mContainerHeading = ContainerHeading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setIsMoreData(@Nullable Boolean IsMoreData) {
        this.mIsMoreData = IsMoreData;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(371);
        super.requestRebind();
    }
    @Override
    public void setIsFirst(@Nullable Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }

    /**
     * Always returns false because the constructor registers no observable fields, so no field
     * change can trigger a rebind.
     */
    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock means a setter that runs during the bind leaves a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so every view in this pass sees the same set of
        // values.
        java.lang.String containerSummary = mContainerSummary;
        java.lang.String moreDataText = mMoreDataText;
        java.lang.String containerHeading = mContainerHeading;
        java.lang.Boolean isMoreData = mIsMoreData;
        java.lang.Boolean isFirst = mIsFirst;
        int textSummaryContainerSummaryViewVISIBLEViewGONE = 0;
        int viewMoreJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int rlDividerIsFirstViewGONEViewVISIBLE = 0;
        // 0x21 is the summary bit 0x1 plus the refresh bit 0x20. TextUtils.isEmpty treats null and
        // "" alike: a null or "" summary gives GONE, while "Markets" gives VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {
            // read !isEmpty(containerSummary)
            boolean containerSummaryBooleanUtilsIsNotEmptyContainerSummary = !TextUtils.isEmpty(containerSummary);

            if((dirtyFlags & 0x21L) != 0) {
                if(containerSummaryBooleanUtilsIsNotEmptyContainerSummary) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read (!isEmpty(containerSummary)) ? VISIBLE : GONE
            textSummaryContainerSummaryViewVISIBLEViewGONE = ((containerSummaryBooleanUtilsIsNotEmptyContainerSummary) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x28 is the isMoreData bit 0x8 plus 0x20. safeUnbox turns null into false, so a null
        // isMoreData hides the view-more row instead of throwing.
        if ((dirtyFlags & 0x28L) != 0) {
            // read safeUnbox(isMoreData)
            boolean isMoreDataJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isMoreData);

            if((dirtyFlags & 0x28L) != 0) {
                if(isMoreDataJavaLangBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read safeUnbox(isMoreData) ? VISIBLE : GONE
            viewMoreJavaLangObjectNullViewGONEViewVISIBLE = ((isMoreDataJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x30 is the isFirst bit 0x10 plus 0x20. The rule is inverted: true gives GONE, while
        // false or null (via safeUnbox) gives VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {
            // read safeUnbox(isFirst)
            boolean isFirstJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isFirst);

            if((dirtyFlags & 0x30L) != 0) {
                if(isFirstJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read safeUnbox(isFirst) ? GONE : VISIBLE
            rlDividerIsFirstViewGONEViewVISIBLE = ((isFirstJavaLangBooleanFalse) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x22 fires when moreDataText or everything changed. mboundView5 has no public field, so
        // this is the only place its text is set.
        if ((dirtyFlags & 0x22L) != 0) {

            TextBindingAdapter.setPreComputedText(this.mboundView5, moreDataText, null);
        }
        // Applies the visibility under the same mask that computed it. The local's default 0
        // equals View.VISIBLE, so a mismatched mask would silently show the divider.
        if ((dirtyFlags & 0x30L) != 0) {

            this.rlDivider.setVisibility(rlDividerIsFirstViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextBindingAdapter.setPreComputedText(this.textHeading, containerHeading, null);
        }
        // Visibility and text share mask 0x21, so an empty summary still gets its text set while
        // the view is GONE.
        if ((dirtyFlags & 0x21L) != 0) {

            this.textSummary.setVisibility(textSummaryContainerSummaryViewVISIBLEViewGONE);
            TextBindingAdapter.setPreComputedText(this.textSummary, containerSummary, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Uses the 0x28 value computed above: VISIBLE only when isMoreData unboxed to true.
            this.viewMore.setVisibility(viewMoreJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
}
