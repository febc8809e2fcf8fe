/*
 * Drives the related-news section from three inputs: a positive item size shows the section root,
 * the footer flag shows or hides three divider views together, and the header name becomes the
 * title text. Each setter stores its value, sets its own dirty bit (0x1 for size, 0x2 for the
 * footer flag, 0x4 for the header) and requests a rebind; invalidateAll sets 0x8. executeBindings
 * takes and clears the bits and checks each group against a mask that combines its bit with 0x8. A
 * single change therefore updates only the views that depend on it.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewItemStoryRelatedNewsBindingImpl extends ViewItemStoryRelatedNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression and is placed by id into slot 5. Slots 0 to 4
        // hold the root, the header and the three dividers.
        sViewsWithIds.put(com.et.reader.activities.R.id.rv_news_list_template_story, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.et.fonts.MontserratBoldTextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ViewItemStoryRelatedNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemStoryRelatedNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each of the five expression-bound views has its tag cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.fonts.MontserratBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 makes every mask below (0x9, 0xa and 0xc) match, so all views are
                // refreshed.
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
        if (423 == variableId) {
            // These casts unbox the value: id 423 needs a non-null Integer and id 683 a non-null
            // Boolean, otherwise they throw NullPointerException. Id 588 accepts null.
            setItemSize((int) variable);
        }
        else if (683 == variableId) {
            setShowFooterDivider((boolean) variable);
        }
        else if (588 == variableId) {
            setRelatedNewsHeaderName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSize(int ItemSize) {
        this.mItemSize = ItemSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(423);
        super.requestRebind();
    }
    @Override
    public void setShowFooterDivider(boolean ShowFooterDivider) {
        this.mShowFooterDivider = ShowFooterDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(683);
        super.requestRebind();
    }
    @Override
    public void setRelatedNewsHeaderName(@Nullable String RelatedNewsHeaderName) {
        this.mRelatedNewsHeaderName = RelatedNewsHeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(588);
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
            // Clearing the bits under the lock means a setter called while binding sets a fresh
            // bit and gets another pass.
            mDirtyFlags = 0;
        }
        int itemSize = mItemSize;
        boolean showFooterDivider = mShowFooterDivider;
        // These zero defaults are never applied, because each value is computed and set under the
        // same mask.
        int mboundView0AndroidVisibilityVISIBLEAndroidViewGONE = 0;
        String relatedNewsHeaderName = mRelatedNewsHeaderName;
        int mboundView2AndroidVisibilityVISIBLEAndroidViewGONE = 0;
        int mboundView4AndroidVisibilityVISIBLEAndroidViewGONE = 0;
        int mboundView2AndroidVisibilityVISIBLEAndroidViewGONE1 = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // For example, setItemSize(4) sets 0x1: 0x1 & 0x9 is nonzero and 4 > 0, giving
                // VISIBLE. setItemSize(0) hides the whole section, header included.
                if (itemSize > 0) {
                    mboundView0AndroidVisibilityVISIBLEAndroidViewGONE = android.view.View.VISIBLE;
                } else {
                    mboundView0AndroidVisibilityVISIBLEAndroidViewGONE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // For example, setShowFooterDivider(false) alone leaves the flags at 0x2. 0x2 &
                // 0xa passes, so views 2, 3 and 4 become GONE, while 0x2 & 0x9 and 0x2 & 0xc are
                // 0, so the section visibility and the header stay untouched.
                if (showFooterDivider) {
                    mboundView2AndroidVisibilityVISIBLEAndroidViewGONE = android.view.View.VISIBLE;
                    mboundView2AndroidVisibilityVISIBLEAndroidViewGONE1 = android.view.View.VISIBLE;
                    mboundView4AndroidVisibilityVISIBLEAndroidViewGONE = android.view.View.VISIBLE;
                } else {
                    mboundView2AndroidVisibilityVISIBLEAndroidViewGONE = android.view.View.GONE;
                    mboundView2AndroidVisibilityVISIBLEAndroidViewGONE1 = android.view.View.GONE;
                    mboundView4AndroidVisibilityVISIBLEAndroidViewGONE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setVisibility(mboundView0AndroidVisibilityVISIBLEAndroidViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs when the header name changes or on invalidate-all; a null name is passed to the
            // adapter as it is.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView1, relatedNewsHeaderName, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityVISIBLEAndroidViewGONE);
            this.mboundView3.setVisibility(mboundView2AndroidVisibilityVISIBLEAndroidViewGONE1);
            this.mboundView4.setVisibility(mboundView4AndroidVisibilityVISIBLEAndroidViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
