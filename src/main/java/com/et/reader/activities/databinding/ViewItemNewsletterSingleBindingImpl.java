/*
 * Applies the four bindable values to the views of the single newsletter item. Each setter stores
 * its value, sets one bit in mDirtyFlags under the object lock, notifies listeners and requests a
 * rebind. executeBindings then takes and clears the flags in one synchronized step and updates
 * only the views whose bits are set. The constructor maps the layout's five views and calls
 * invalidateAll, so the first pass updates every view even if no setter has run. No observable
 * fields are watched, so onFieldChange never has anything to react to.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumItalicTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.library.CircularImageViewNew;

public class ViewItemNewsletterSingleBindingImpl extends ViewItemNewsletterSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Guarded by this. The bit meanings are listed in executeBindings, and any nonzero value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public ViewItemNewsletterSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views from the root. Index 0 is the root LinearLayout; indexes 1
        // to 4 are the image, name, designation and divider, in the order the casts below take
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewItemNewsletterSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0, (CircularImageViewNew) bindings[1], (View) bindings[4], (MontserratMediumItalicTextView) bindings[3], (MontserratSemiBoldTextView) bindings[2]);
        // -1 sets every bit; invalidateAll at the end narrows the flags to 16.
        this.mDirtyFlags = -1L;
        this.image.setTag(null);
        this.itemDivider.setTag(null);
        this.leaderDesignation.setTag(null);
        this.leaderName.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Links the root view to this binding so that a later lookup on the same root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int dividerVisibility;
        // The copy and the clear happen together under the lock, so a setter that runs during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean showDivider = this.mShowDivider;
        String name = this.mName;
        String imageUrl = this.mImageUrl;
        String designation = this.mDesignation;
        // Dirty bits: 1 showDivider, 2 name, 4 imageUrl, 8 designation, 16 invalidate all
        long showDividerDirty = dirtyFlags & 17;
        if (showDividerDirty != 0) {
            // safeUnbox turns null into false, so an unset flag hides the divider.
            boolean safeUnbox = ViewDataBinding.safeUnbox(showDivider);
            if (showDividerDirty != 0) {
                dirtyFlags |= safeUnbox ? 64 : 32;
            }
            if (safeUnbox) {
                // 0 is View.VISIBLE; 4 is View.INVISIBLE, which hides the divider but keeps its
                // space in the layout.
                dividerVisibility = 0;
            } else {
                dividerVisibility = 4;
            }
        } else {
            // A placeholder only: with this mask clear, the divider is not updated below.
            dividerVisibility = 0;
        }
        long nameDirty = dirtyFlags & 18;
        long designationDirty = dirtyFlags & 24;
        long imageUrlDirty = dirtyFlags & 20;
        if (imageUrlDirty != 0) {
            // The URL is passed as it is, null included, and only when its own bit or the
            // full-invalidate bit is set.
            ImageDataBindingAdapter.loadCircularImageWithTypo(this.image, imageUrl);
        }
        if ((dirtyFlags & 17) != 0) {
            this.itemDivider.setVisibility(dividerVisibility);
        }
        if (designationDirty != 0) {
            TextBindingAdapter.setPreComputedText(this.leaderDesignation, designation, null);
        }
        if (nameDirty != 0) {
            TextBindingAdapter.setPreComputedText(this.leaderName, name, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 16 is in every mask used in executeBindings and
            // makes earlier bits redundant.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registers no observable fields.
        return false;
    }

    @Override
    public void setDesignation(@Nullable String Designation) {
        this.mDesignation = Designation;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // 138 is the id that setVariable matches for designation; notifying it lets observers of
        // this binding see the change.
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(676);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps each id to its setter. A value of the wrong type throws ClassCastException, and an
        // unknown id returns false without changing anything.
        if (676 == variableId) {
            setShowDivider((Boolean) variable);
        } else if (479 == variableId) {
            setName((String) variable);
        } else if (301 == variableId) {
            setImageUrl((String) variable);
        } else if (138 != variableId) {
            return false;
        } else {
            setDesignation((String) variable);
        }
        return true;
    }
}
