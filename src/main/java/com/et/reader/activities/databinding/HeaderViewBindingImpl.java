/*
 * Concrete header binding: the constructor maps the five views of header_view, each setter stores
 * its value, marks a bit in mDirtyFlags and requests a rebind, and executeBindings later pushes
 * only the changed values into the views. Bit 0x1 is image URL, 0x2 nudge visibility, 0x4 title,
 * 0x8 description and 0x10 means everything is stale. mDirtyFlags is only read and written under
 * the object's lock, so bits set by setters are not lost while executeBindings clears them; the
 * view updates themselves run outside the lock.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class HeaderViewBindingImpl extends HeaderViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra views looked up by id, so the bindings array
        // holds only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    private  long mDirtyFlags = -1L;

    public HeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: index 0 is the root ConstraintLayout, 1 the
        // heading, 2 the description, 3 the plain View whose visibility follows the nudge flag,
        // and 4 the image.
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.FaustinaBoldTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view's tag is reset to null, so the views carry no tag once the binding
        // holds them.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.subsDescription.setTag(null);
        this.subsHeading.setTag(null);
        this.subsImage.setTag(null);
        setRootTag(root);
        // Marks everything stale so that the first executeBindings writes all four values, nulls
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask in executeBindings contains it: for
                // example, 0x10 & 0x12 and 0x10 & 0x11 are both nonzero.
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
        // Routes a numeric variable id to its setter; any other id leaves state untouched and
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (259 == variableId) {
            setImageUrl((String) variable);
        }
        else if (445 == variableId) {
            setNudgeVisibility((Boolean) variable);
        }
        else if (751 == variableId) {
            setTitle((String) variable);
        }
        else if (125 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // The same id that setVariable uses is reported to property-change listeners before the
        // rebind is requested.
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    @Override
    public void setNudgeVisibility(@Nullable Boolean NudgeVisibility) {
        this.mNudgeVisibility = NudgeVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(445);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(751);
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
            // Copies and clears the flags in one locked step, so a setter that runs during the
            // rest of this method sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.Boolean nudgeVisibility = mNudgeVisibility;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        int nudgeVisibilityViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset nudge flag leaves the view
            // VISIBLE.
            boolean nudgeVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(nudgeVisibility);
            if((dirtyFlags & 0x12L) != 0) {
                if(nudgeVisibilityGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // a true nudge visibility hides the view
            nudgeVisibilityViewGONEViewVISIBLE = nudgeVisibilityGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView3.setVisibility(nudgeVisibilityViewGONEViewVISIBLE);
        }
        // Example: a call to setDescription alone leaves mDirtyFlags at 0x8. Then 0x8 & 0x18 is
        // nonzero, while 0x8 & 0x12, 0x8 & 0x14 and 0x8 & 0x11 are zero, so only the description
        // text is rewritten.
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.setSlideCaption(this.subsDescription, description);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextBindingAdapter.setSlideCaption(this.subsHeading, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The image is loaded through the shared adapter without a placeholder, and a null URL
            // is passed on as is.
            ImageDataBindingAdapter.bindImageWithoutPlaceholder(this.subsImage, imageUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): nudgeVisibility
        flag 2 (0x4L): title
        flag 3 (0x8L): description
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(nudgeVisibility) ? android.view.View.GONE : android.view.View.VISIBLE
        flag 6 (0x40L): safeUnbox(nudgeVisibility) ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
