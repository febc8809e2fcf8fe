/*
 * Fills the preview block from six string variables: two image URLs, two date texts, a heading and
 * a call-to-action text. Setters store a value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose
 * inputs are marked. Each image is loaded through ImageDataBindingAdapter, and its container is
 * hidden when the URL is null or empty; texts go through TextBindingAdapter.setPreComputedText.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

/**
 * Has no click callbacks and no observable fields; views change only through the six setters.
 */
public class ViewItemGreentoonsPrevBriefBindingImpl extends ViewItemGreentoonsPrevBriefBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two containers have ids but no expressions, and they take slots 9 and 10 of the 11
     * requested in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prev_greentoons_image_container, 9);
        sViewsWithIds.put(R.id.view_all_tv_container, 10);
    }
    /**
     * Bits 0x1 to 0x20 follow the setter order image2Url, image2Date, heading, image1Url,
     * image1Date, ctaText, and 0x40 is a full rebind. Bits 0x80 to 0x400 appear only on the local
     * copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootContainer;
    /**
     * These views are kept privately because the base class does not expose them: the root, both
     * image containers and both date texts.
     */
    @NonNull
    private final LinearLayout image1Container;
    @NonNull
    private final MontserratRegularTextView image1Date;
    @NonNull
    private final LinearLayout image2Container;
    @NonNull
    private final MontserratRegularTextView image2Date;

    public ViewItemGreentoonsPrevBriefBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot mapping: 0 is the root, 1 the heading, 2 and 5 the image containers, 3 and 6 the
     * images, 4 and 7 the date texts, 8 the call-to-action text, and 9 and 10 the containers from
     * sViewsWithIds.
     */
    private ViewItemGreentoonsPrevBriefBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the binding tags on views located by tag; the two containers found by id are left
        // as they are.
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.rootContainer = (RelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.image1Container = (LinearLayout) bindings[2];
        this.image1Container.setTag(null);
        this.image1Date = (MontserratRegularTextView) bindings[4];
        this.image1Date.setTag(null);
        this.image2Container = (LinearLayout) bindings[5];
        this.image2Container.setTag(null);
        this.image2Date = (MontserratRegularTextView) bindings[7];
        this.image2Date.setTag(null);
        this.prevGreentoonsHeading.setTag(null);
        this.viewAllText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so images and texts are set before any variable changes.
        invalidateAll();
    }

    /**
     * Sets only 0x40, which every mask in executeBindings contains.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Ids are checked in setter order, and each is the one the matching setter reports through
     * notifyPropertyChanged. A non-String value throws ClassCastException, and an unknown id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (297 == variableId) {
            setImage2Url((String) variable);
        }
        else if (296 == variableId) {
            setImage2Date((String) variable);
        }
        else if (560 == variableId) {
            setPrevGreentoonsHeadingText((String) variable);
        }
        else if (293 == variableId) {
            setImage1Url((String) variable);
        }
        else if (292 == variableId) {
            setImage1Date((String) variable);
        }
        else if (109 == variableId) {
            setCtaText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 drives both the second image and its container's visibility under mask 0x41.
     */
    @Override
    public void setImage2Url(@Nullable String Image2Url) {
        this.mImage2Url = Image2Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }
    /**
     * Date, heading and call-to-action setters each map to a single text view: 0x2 to the second
     * date, 0x4 to the heading, 0x10 to the first date and 0x20 to viewAllText.
     */
    @Override
    public void setImage2Date(@Nullable String Image2Date) {
        this.mImage2Date = Image2Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }
    @Override
    public void setPrevGreentoonsHeadingText(@Nullable String PrevGreentoonsHeadingText) {
        this.mPrevGreentoonsHeadingText = PrevGreentoonsHeadingText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the first image and its container under mask 0x48.
     */
    @Override
    public void setImage1Url(@Nullable String Image1Url) {
        this.mImage1Url = Image1Url;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }
    @Override
    public void setImage1Date(@Nullable String Image1Date) {
        this.mImage1Date = Image1Date;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }
    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered, so no field change can require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits atomically; setters that run during the bind mark new work
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local strings image1Date and image2Date shadow the view fields of the same names, so
        // those views are reached through this.
        java.lang.String image2Url = mImage2Url;
        java.lang.String image2Date = mImage2Date;
        java.lang.String prevGreentoonsHeadingText = mPrevGreentoonsHeadingText;
        java.lang.String image1Url = mImage1Url;
        java.lang.String image1Date = mImage1Date;
        java.lang.String ctaText = mCtaText;
        int isImage1UrlEmptyImage1ContainerViewGONEViewVISIBLE = 0;
        boolean isImage2UrlEmpty = false;
        boolean isImage1UrlEmpty = false;
        int isImage2UrlEmptyImage2ContainerViewGONEViewVISIBLE = 0;

        // Example: image2Url null or "" makes isImage2UrlEmpty true and the container GONE; any
        // other text gives VISIBLE.
        if ((dirtyFlags & 0x41L) != 0) {

                    // read TextUtils.isEmpty(image2Url)
                    isImage2UrlEmpty = android.text.TextUtils.isEmpty(image2Url);
                if((dirtyFlags & 0x41L) != 0) {
                    if(isImage2UrlEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(image2Url) ? View.GONE : View.VISIBLE
                    isImage2UrlEmptyImage2ContainerViewGONEViewVISIBLE = ((isImage2UrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The first image follows the same rule under mask 0x48.
        if ((dirtyFlags & 0x48L) != 0) {

                    // read TextUtils.isEmpty(image1Url)
                    isImage1UrlEmpty = android.text.TextUtils.isEmpty(image1Url);
                if((dirtyFlags & 0x48L) != 0) {
                    if(isImage1UrlEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextUtils.isEmpty(image1Url) ? View.GONE : View.VISIBLE
                    isImage1UrlEmptyImage1ContainerViewGONEViewVISIBLE = ((isImage1UrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // bindImage is still called with an empty URL; the container's GONE visibility is what
        // hides the image.
        if ((dirtyFlags & 0x48L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.image1, image1Url);
            this.image1Container.setVisibility(isImage1UrlEmptyImage1ContainerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.image2, image2Url);
            this.image2Container.setVisibility(isImage2UrlEmptyImage2ContainerViewGONEViewVISIBLE);
        }
        // Each text view updates only when its own variable's bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x50L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.image1Date, image1Date, null);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.image2Date, image2Date, null);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.prevGreentoonsHeading, prevGreentoonsHeadingText, null);
        }
        // The call-to-action text goes into viewAllText, the base class view taken from slot 8.
        if ((dirtyFlags & 0x60L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.viewAllText, ctaText, null);
        }
    }
}
