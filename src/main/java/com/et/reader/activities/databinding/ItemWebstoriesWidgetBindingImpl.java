/*
 * Binds one web-story widget row, driven by two variables: a nullable Boolean that marks the first
 * item and a SlideshowItem whose fields fill the text and image views. Each setter stores its
 * value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes a
 * snapshot of those bits and clears them, then updates only the views whose inputs changed. The
 * first-item flag switches between two groups of views: the two main-panel views are shown for the
 * first item, and the caption, headline and source views are shown for every other item.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ItemWebstoriesWidgetBindingImpl extends ItemWebstoriesWidgetBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by resource id instead of by tag; read_more
        // goes into slot 10 and is only handed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.read_more, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public ItemWebstoriesWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array (slots 0 to 10) from the tagged views and
        // sViewsWithIds, and the private constructor below reads every slot by its fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemWebstoriesWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[5]
            , (com.et.fonts.MontserratRegularTextView) bindings[6]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[10]
            , (com.et.fonts.MontserratRegularTextView) bindings[8]
            , (com.et.fonts.MontserratBoldTextView) bindings[7]
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            );
        // The layout tags were only needed so that mapBindings could find these views; they are
        // cleared once the references are held.
        this.mainDate.setTag(null);
        this.mainHeadline.setTag(null);
        this.mainSource.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.storyCaption.setTag(null);
        this.storyHeadline.setTag(null);
        this.storySource.setTag(null);
        // Stores this binding on the root view so that a later bind() on the same root returns it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view, even if
        // neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is included in both the 0x5 and 0x6 masks in
                // executeBindings. Plain assignment replaces the all-ones value set by the field
                // initializer.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two variable ids known to this layout are accepted; any other id returns false
        // and leaves the state unchanged.
        if (211 == variableId) {
            setFirstItem((java.lang.Boolean) variable);
        }
        else if (120 == variableId) {
            setData((com.et.reader.models.SlideshowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstItem(@Nullable java.lang.Boolean FirstItem) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x1 reads
        // the new value.
        this.mFirstItem = FirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.et.reader.models.SlideshowItem Data) {
        // Sets bit 0x2, which executeBindings checks through the 0x6 mask to rewrite every text
        // and image view.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields (the parent got a local field
        // count of 0), so no field change can force a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the same lock the setters use; a setter that runs
        // after this point queues a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean firstItem = mFirstItem;
        com.et.reader.models.SlideshowItem data = mData;
        java.lang.String imageSourceText = null;
        int firstItemViewGONEViewVISIBLE = 0;
        java.lang.String dataCaption = null;
        java.lang.String dataAgencyOnImage = null;
        int firstItemViewVISIBLEViewGONE = 0;
        java.lang.String dataImageUrl = null;
        java.lang.String dataHeadline = null;
        java.lang.String dataDate = null;

        // Runs when firstItem changed or on a full rebind. A null firstItem unboxes to false, so
        // it acts like a non-first item.
        if ((dirtyFlags & 0x5L) != 0) {
            // read firstItem
            boolean firstItemJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(firstItem);
            dirtyFlags |= firstItemJavaLangBooleanFalse ? 0x50L : 0x28L;
            // read firstItem ? View.VISIBLE : View.GONE
            firstItemViewVISIBLEViewGONE = ((firstItemJavaLangBooleanFalse) ?
                    (android.view.View.VISIBLE) :
                    (android.view.View.GONE));
            // read firstItem ? View.GONE : View.VISIBLE
            firstItemViewGONEViewVISIBLE = ((firstItemJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when data changed or on a full rebind. If data is null, every string stays null,
        // and the source text is still formatted from the string resource with a null agency
        // argument.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read Data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read Data.agencyOnImage
                    dataAgencyOnImage = data.getAgencyOnImage();
                    // read Data.headline
                    dataHeadline = data.getHeadline();
                    // read Data.date
                    dataDate = data.getDate();
                    // read Data.caption
                    dataCaption = data.getCaption();
                }

                // read @string/image_source
                imageSourceText = storySource.getResources().getString(R.string.image_source, dataAgencyOnImage);
        }
        // With data null, every text view gets null text and the image adapter gets a null URL,
        // which clears the previous row's content.
        if ((dirtyFlags & 0x6L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mainDate, dataDate, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mainHeadline, dataHeadline, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mainSource, dataAgencyOnImage, null);
            // Only mboundView1 gets the image URL; mboundView2 is used only for its visibility
            // below.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.mboundView1, dataImageUrl);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCaption(this.storyCaption, dataCaption);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.storyHeadline, dataHeadline, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.storySource, imageSourceText, null);
        }
        // Example: firstItem = true gives mboundView2 and mboundView3 VISIBLE and the three story
        // views GONE; false or null reverses this.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(firstItemViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(firstItemViewVISIBLEViewGONE);
            this.storyCaption.setVisibility(firstItemViewGONEViewVISIBLE);
            this.storyHeadline.setVisibility(firstItemViewGONEViewVISIBLE);
            this.storySource.setVisibility(firstItemViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
