/*
 * Fills the front-item views from four strings and redraws only the strings that changed. Each
 * setter stores its value, sets its bit in mDirtyFlags under the object lock, notifies listeners
 * with the property id, and asks for a rebind. executeBindings then copies and clears that mask
 * and updates only the views whose mask matches. Bit 0x10 stands for a full refresh, so a test
 * such as 0x12 matches either the property's own bit or the refresh bit.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ItemViewFrontItemPrintHomeBindingImpl extends ItemViewFrontItemPrintHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider is looked up by id, and it lands in slot 5 of the bindings array;
        // mapBindings fills the remaining slots 0 to 4 from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
    }

    public ItemViewFrontItemPrintHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, one for each view the base class keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemViewFrontItemPrintHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed: 0 is the root ConstraintLayout, 1 the front page label, 2 the
        // news count, 3 the headline, 4 the image and 5 the divider; casting a slot to the wrong
        // type throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[1]
            , (com.et.fonts.FaustinaBoldTextView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            );
        // Clears the view tags once the views are found, and setRootTag ties the root view back to
        // this binding so that a later bind(view) can find it.
        this.clParent.setTag(null);
        this.imageView.setTag(null);
        this.tvFrontPage.setTag(null);
        this.tvHeadline.setTag(null);
        this.tvNewsCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10; the refresh bit alone is enough, because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches no property leaves variableSet false, which tells the caller the
        // variable does not belong to this layout; a non-String value throws ClassCastException at
        // the cast.
        if (255 == variableId) {
            setHeading((java.lang.String) variable);
        }
        else if (305 == variableId) {
            setImgUrl((java.lang.String) variable);
        }
        else if (525 == variableId) {
            setPageName((java.lang.String) variable);
        }
        else if (443 == variableId) {
            setListSize((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable java.lang.String Heading) {
        // Stores the value and sets bit 0x1 under the lock that executeBindings uses to read and
        // clear the mask, then notifies observers with id 255 and requests a rebind; the other
        // setters follow the same steps with their own bit and id.
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable java.lang.String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Override
    public void setPageName(@Nullable java.lang.String PageName) {
        this.mPageName = PageName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(525);
        super.requestRebind();
    }
    @Override
    public void setListSize(@Nullable java.lang.String ListSize) {
        this.mListSize = ListSize;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(443);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so a field change never
        // causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so this pass works from one snapshot even if a
        // setter runs partway through.
        java.lang.String heading = mHeading;
        java.lang.String imgUrl = mImgUrl;
        java.lang.String pageName = mPageName;
        java.lang.String listSize = mListSize;

        // For example, after only setImgUrl the mask is 0x2; 0x2 & 0x12 is nonzero, while 0x2 &
        // 0x14, 0x11 and 0x18 are all zero, so only the image is rebound.
        if ((dirtyFlags & 0x12L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.imageView, imgUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvFrontPage, pageName, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvHeadline, heading, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The news count is set directly with setText, not through the precomputed-text
            // adapter that the other labels use.
            this.tvNewsCount.setText(listSize);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x10 before
     * any binding pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heading
        flag 1 (0x2L): imgUrl
        flag 2 (0x4L): pageName
        flag 3 (0x8L): listSize
        flag 4 (0x10L): null
    flag mapping end*/
}
