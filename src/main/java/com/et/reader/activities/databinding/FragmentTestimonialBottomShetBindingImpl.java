/*
 * Implements the testimonial bottom-sheet binding. It locates the views, tracks pending changes in
 * mDirtyFlags and copies the content's name, image, designation and text into four views.
 * setContent sets bit 0x1, invalidateAll sets bit 0x2, and both then ask for a rebind.
 * executeBindings later takes and clears the flags under the object lock. When either bit is set,
 * it reads the four strings from the current content and hands them to the image and text binding
 * helpers. Every access to mDirtyFlags is synchronized on this, because setters and the binding
 * pass may run at different times.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class FragmentTestimonialBottomShetBindingImpl extends FragmentTestimonialBottomShetBinding  {

    /**
     * This layout includes no other layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots after the bound views.
        // Here the container goes to slot 5 and the close button to slot 6, and slots 0 to 4 hold
        // the root and the four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills a 7-slot array, one slot for each view
     * this binding knows about.
     */
    public FragmentTestimonialBottomShetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order sets which view each field gets: 6 is btnClose, 5 is container, 4 is the
     * image, 3, 2 and 1 are the content, designation and name texts, and 0 is the root. A local
     * field count of 0 matches onFieldChange always returning false.
     */
    private FragmentTestimonialBottomShetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.et.reader.library.CircularImageViewNew) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (com.et.fonts.MontserratRegularTextView) bindings[1]
            );
        // Clears the marker tags that mapBindings used to find the views with expressions. The
        // container and close button are not cleared here.
        this.expertImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.testimonialContent.setTag(null);
        this.testimonialDesignation.setTag(null);
        this.testimonialName.setTag(null);
        // Links this binding to the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Forces the first binding pass to write the views even if setContent is never called.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of ORing it in. A pending 0x1 can be dropped because executeBindings
     * treats either bit the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the all-ones starting value.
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
     * Returns false for any id other than 83, so callers can tell the variable does not belong to
     * this layout. For id 83, a value that is not a TestimonialContent fails at the cast.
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
     * The field is assigned before the flag is raised, so the pass that sees bit 0x1 reads the new
     * value.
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
     * There are no observable fields, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a setContent that arrives during this
        // pass raises its bit again and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentGetName = null;
        // Reads the content field once, so all four values come from the same object even if
        // setContent runs meanwhile.
        com.et.reader.subscription.model.pojo.TestimonialContent content = mContent;
        java.lang.String contentGetImage = null;
        java.lang.String contentGetDesignation = null;
        java.lang.String contentGetText = null;

        // 0x3 matches the content bit or the invalidate bit. For example, after setContent the
        // flags are 0x1, 0x1 & 0x3 = 1, and the views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null content, all four locals stay null, and those nulls are still passed
                // to the views below.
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

            // The image and all three texts are written together, even when only one source value
            // has changed.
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
