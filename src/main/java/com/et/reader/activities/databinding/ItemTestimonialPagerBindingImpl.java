/*
 * Implements the testimonial pager item binding. It maps the views and copies a
 * TestimonialContent's name, image, designation and text into four of them when marked dirty.
 * setContent raises bit 0x1, invalidateAll sets 0x2, and each requests a rebind. executeBindings
 * then takes and clears the flags under the object lock and applies all four values when either
 * bit is set. The read-more view is located but has no binding expression, so no pass ever writes
 * to it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ItemTestimonialPagerBindingImpl extends ItemTestimonialPagerBinding  {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the read-more view has an id without an expression, so it takes slot 5 after the
        // root and the four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.testimonial_read_more, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 6-slot array while walking the inflated tree once.
     */
    public ItemTestimonialPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are 0 for the root, 1 to 3 for the name, designation and content texts, 4 for the
     * image and 5 for read-more. A local field count of 0 matches onFieldChange always returning
     * false.
     */
    private ItemTestimonialPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.reader.library.CircularImageViewNew) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (com.et.fonts.MontserratRegularTextView) bindings[1]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[5]
            );
        // Clears the marker tags used to locate the views with expressions. The read-more view has
        // none to clear.
        this.expertImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.testimonialContent.setTag(null);
        this.testimonialDesignation.setTag(null);
        this.testimonialName.setTag(null);
        // Links this binding to the root view so a lookup on that view returns this instance.
        setRootTag(root);
        // Guarantees the first pass writes the views even if no content is ever set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2. Either bit causes the same full rebind, so dropping a pending
     * 0x1 loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The all-ones starting value also counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false. A value of the wrong type for id 83 fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 83 is the binding id of the "content" variable
        if (83 == variableId) {
            setContent((com.et.reader.subscription.model.pojo.TestimonialContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new value is stored before the dirty bit is raised, so the next pass sees it.
     */
    public void setContent(@Nullable com.et.reader.subscription.model.pojo.TestimonialContent Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * With no observable fields, nothing here can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to 0 under the lock means a setter running during this pass re-marks
        // the binding instead of being missed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentGetName = null;
        // Reading the field once keeps all four values from the same object.
        com.et.reader.subscription.model.pojo.TestimonialContent content = mContent;
        java.lang.String contentGetImage = null;
        java.lang.String contentGetDesignation = null;
        java.lang.String contentGetText = null;

        // For example, after invalidateAll the flags are 0x2, 0x2 & 0x3 = 2, and the views are
        // rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null content leaves every local null, and those nulls are still pushed to the
                // views.
                if (content != null) {
                    // read content.name
                    contentGetName = content.getName();
                    // read content.image
                    contentGetImage = content.getImage();
                    // read content.designation
                    contentGetDesignation = content.getDesignation();
                    // read content.text
                    contentGetText = content.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written in each pass, whichever value has changed.
            com.et.reader.dataBindingAdapter.ImageBindingHelper.setNewsImage(this.expertImage, contentGetImage);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.testimonialContent, contentGetText, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.testimonialDesignation, contentGetDesignation, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.testimonialName, contentGetName, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
