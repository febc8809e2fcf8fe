/*
 * Implements the newsletter binding by tracking which of the four variables changed in a bit set
 * and applying only the matching view updates. Each setter stores its value, raises its own bit
 * under the object lock, notifies listeners and requests a rebind. executeBindings later takes and
 * clears the bits in one locked step, then updates the affected views. The type variable decides
 * which of the two containers is visible. Heading, sub-heading and image URL go to the text and
 * image views through binding adapters.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemViewHomeWidgetNewsletterBindingImpl extends ItemViewHomeWidgetNewsletterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id lookup table, mapBindings finds all eight views
        // through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemViewHomeWidgetNewsletterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root LinearLayout at index 0 plus the seven views held by the base
        // class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemViewHomeWidgetNewsletterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (com.et.fonts.MontserratMediumTextView) bindings[7]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.et.reader.library.controls.CircularImageView) bindings[6]
            );
        // Each tag is cleared after mapping, so the tags that located the views stay out of the
        // runtime views.
        this.containerType1.setTag(null);
        this.containerType2.setTag(null);
        this.descTv.setTag(null);
        this.headingTV2.setTag(null);
        this.headingTv.setTag(null);
        this.imageView.setTag(null);
        this.imgCircular.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind, so the views show the initial values before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in every mask executeBindings tests (0x14, 0x12, 0x11, 0x18),
                // so setting it alone forces all four groups of view updates.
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
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type fails on the cast.
        if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (812 == variableId) {
            setSubHeading((String) variable);
        }
        else if (881 == variableId) {
            setType((Integer) variable);
        }
        else if (305 == variableId) {
            setImgUrl((String) variable);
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
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setSubHeading(@Nullable String SubHeading) {
        this.mSubHeading = SubHeading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(812);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(881);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    /**
     * There are no observable fields to listen to, so no field change ever marks the binding
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means any setter that runs after this point raises a
        // fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read once into locals, so one pass applies a consistent set even if a
        // setter runs meanwhile.
        java.lang.String heading = mHeading;
        java.lang.String subHeading = mSubHeading;
        java.lang.Integer type = mType;
        java.lang.String imgUrl = mImgUrl;
        int androidxDatabindingViewDataBindingSafeUnboxType = 0;
        int viewVISIBLETypeEqual2ViewVISIBLEViewGONE = 0;
        boolean typeEqual2 = false;
        int viewGONETypeEqual1ViewVISIBLEViewGONE = 0;
        boolean typeEqual1 = false;

        // Runs when the type bit (0x4) or the full-invalidate bit (0x10) is set.
        if ((dirtyFlags & 0x14L) != 0) {

                // read ViewDataBinding.safeUnbox(type)
                androidxDatabindingViewDataBindingSafeUnboxType = ViewDataBinding.safeUnbox(type);

                    // read type == 2
                    typeEqual2 = (androidxDatabindingViewDataBindingSafeUnboxType) == (2);
                    // read type == 1
                    typeEqual1 = (androidxDatabindingViewDataBindingSafeUnboxType) == (1);
                if((dirtyFlags & 0x14L) != 0) {
                    if(typeEqual2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(typeEqual1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read type == 2 ? View.VISIBLE : View.GONE
            viewVISIBLETypeEqual2ViewVISIBLEViewGONE = ((typeEqual2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read type == 1 ? View.VISIBLE : View.GONE
            viewGONETypeEqual1ViewVISIBLEViewGONE = ((typeEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.containerType1.setVisibility(viewGONETypeEqual1ViewVISIBLEViewGONE);
            this.containerType2.setVisibility(viewVISIBLETypeEqual2ViewVISIBLEViewGONE);
        }
        // 0x12 covers a sub-heading change or a full invalidate.
        if ((dirtyFlags & 0x12L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.descTv, subHeading, null);
        }
        // 0x11 covers a heading change or a full invalidate, and both heading views are updated
        // together.
        if ((dirtyFlags & 0x11L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headingTV2, heading, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headingTv, heading, null);
        }
        // 0x18 covers an image URL change or a full invalidate, and the same URL goes to both
        // image views.
        if ((dirtyFlags & 0x18L) != 0) {

            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.imageView, imgUrl);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.imgCircular, imgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heading
        flag 1 (0x2L): subHeading
        flag 2 (0x4L): type
        flag 3 (0x8L): imgUrl
        flag 4 (0x10L): null
        flag 5 (0x20L): type == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): type == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): type == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): type == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
