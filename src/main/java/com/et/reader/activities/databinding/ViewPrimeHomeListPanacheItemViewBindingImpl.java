/*
 * Implements the panache list item binding by keeping a bit set of which of its five string
 * variables changed, and applying only the matching view updates in executeBindings. Each setter
 * stores its value, sets its own bit, notifies listeners with the variable id and requests a
 * rebind. invalidateAll instead sets bit 0x20, which every mask in executeBindings includes, so
 * the first pass updates all views. executeBindings copies and clears the flags under the object
 * lock. It then works out visibility and heading padding from whether each string is empty, sends
 * text through TextBindingAdapter and sends the image URL through ImageDataBindingAdapter.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewPrimeHomeListPanacheItemViewBindingImpl extends ViewPrimeHomeListPanacheItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no expression the slots 6 to 8 of the array mapBindings
        // fills; slots 0 to 5 hold the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 6);
        sViewsWithIds.put(R.id.bookmark_iv, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    /**
     * The root ConstraintLayout at slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPrimeHomeListPanacheItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 9 slots so that every index the private constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPrimeHomeListPanacheItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no variable is observable, which is why onFieldChange
        // returns false. Slots are passed in the super constructor's order: 4 audio, 7 bookmark, 2
        // category, 8 divider, 1 image, 3 heading, 6 image container, 5 read time.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.et.fonts.FaustinaSemiBoldTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            );
        // Clears the tags on the root and on the five views that have expressions, so the markers
        // mapBindings used to find them do not stay on the views.
        this.audioTv.setTag(null);
        this.categoryTV.setTag(null);
        this.headingImageView.setTag(null);
        this.headingTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readTimeWithAuthorNameTV.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until some setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of ORing them in. Every mask in
                // executeBindings contains 0x20, so the next pass redoes every view whatever was
                // pending before.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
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
     * Sends a variable id to its setter; each id matches the one that setter passes to
     * notifyPropertyChanged. An unknown id returns false and stores nothing, and a value that is
     * not a String makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setAudioText((String) variable);
        }
        else if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (67 == variableId) {
            setCategory((String) variable);
        }
        else if (471 == variableId) {
            setMinsRead((String) variable);
        }
        else if (305 == variableId) {
            setImgUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter works in the same order: store the field, set its bit under the lock, notify
     * listeners, then request a rebind. This setter owns bit 0x1, which drives audio visibility
     * and text.
     */
    @Override
    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Owns bit 0x2, which only the heading text update reads.
     */
    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    /**
     * Owns bit 0x4, which drives the category text and visibility and also the heading's top
     * padding.
     */
    @Override
    public void setCategory(@Nullable String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Owns bit 0x8, which only the read-time text update reads.
     */
    @Override
    public void setMinsRead(@Nullable String MinsRead) {
        this.mMinsRead = MinsRead;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(471);
        super.requestRebind();
    }
    /**
     * Owns bit 0x10, which drives both the image visibility and the image load.
     */
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a copy of the flags and clears them in one locked step. A setter that runs during
        // this pass then sets a fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every use in this pass sees the same value.
        java.lang.String audioText = mAudioText;
        java.lang.String minsRead = mMinsRead;
        java.lang.String heading = mHeading;
        java.lang.String category = mCategory;
        java.lang.String imgUrl = mImgUrl;
        float textViewHeadingTVAndroidPaddingTop = 0;
        int audioTextSize1 = 0;
        boolean audioTextEmpty = false;
        int categoryEmpty2Integer = 0;
        android.content.res.Resources textViewHeadingTVAndroidPaddingTopResources = null;
        boolean imgUrlEmpty = false;
        int imageViewHeadingImageViewAndroidVisibilityInteger = 0;
        boolean categoryEmpty = false;
        int categoryLengthInt = 0;

        // Mask 0x21 is the audio bit plus the full-refresh bit. For example, after only
        // setCategory the flags are 0x4; 0x4 & 0x21 is 0, so this block is skipped.
        if ((dirtyFlags & 0x21L) != 0) {
            // read TextUtils.isEmpty(audioText)
            audioTextEmpty = android.text.TextUtils.isEmpty(audioText);
            if((dirtyFlags & 0x21L) != 0) {
                if(audioTextEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read TextUtils.isEmpty(audioText) ? View.GONE : View.VISIBLE
                audioTextSize1 = ((audioTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Whether the category is empty decides two things: the category view's visibility and
        // which dimension resource becomes the heading's top padding.
        if ((dirtyFlags & 0x24L) != 0) {
            // read TextUtils.isEmpty(category)
            categoryEmpty = android.text.TextUtils.isEmpty(category);
            if((dirtyFlags & 0x24L) != 0) {
                if(categoryEmpty) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(category) ? View.GONE : View.VISIBLE
                categoryEmpty2Integer = ((categoryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read TextUtils.isEmpty(category) ? @dimen/dimen_15dp : @dimen/dimen_5dp
                categoryLengthInt = ((categoryEmpty) ? (R.dimen.dimen_15dp) : (R.dimen.dimen_5dp));

            // getDimension turns the chosen resource id into pixels through the heading view's
            // resources; a null or empty category picks dimen_15dp, anything else picks dimen_5dp.
            textViewHeadingTVAndroidPaddingTopResources = headingTV.getResources();
            // read TextUtils.isEmpty(category) ? @dimen/dimen_15dp : @dimen/dimen_5dp
            textViewHeadingTVAndroidPaddingTop = textViewHeadingTVAndroidPaddingTopResources.getDimension(categoryLengthInt);
        }
        // Mask 0x30 is the image URL bit plus the full-refresh bit; a null or empty URL gives
        // View.GONE for the image.
        if ((dirtyFlags & 0x30L) != 0) {
            // read TextUtils.isEmpty(imgUrl)
            imgUrlEmpty = android.text.TextUtils.isEmpty(imgUrl);
            if((dirtyFlags & 0x30L) != 0) {
                if(imgUrlEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(imgUrl) ? View.GONE : View.VISIBLE
                imageViewHeadingImageViewAndroidVisibilityInteger = ((imgUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // View updates run only after all values are worked out, and each uses the same mask as
        // the block that computed its locals, so a local is applied only when it was set in this
        // pass.
        if ((dirtyFlags & 0x21L) != 0) {

                this.audioTv.setVisibility(audioTextSize1);
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.audioTv, audioText, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                this.categoryTV.setVisibility(categoryEmpty2Integer);
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.categoryTV, category, null);
                // Padding is set here with the category because it depends only on whether the
                // category is empty, not on the heading text.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.headingTV, textViewHeadingTVAndroidPaddingTop);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                this.headingImageView.setVisibility(imageViewHeadingImageViewAndroidVisibilityInteger);
                // bindImage receives imgUrl even when it is empty and the view has just been
                // hidden.
                com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.headingImageView, imgUrl);
        }
        // Mask 0x22 is the heading bit or a full refresh; the heading has no visibility rule, so
        // only its text is set.
        if ((dirtyFlags & 0x22L) != 0) {

                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headingTV, heading, null);
        }
        // Mask 0x28 is the minutes-read bit or a full refresh; the value goes into the view named
        // for read time with author name.
        if ((dirtyFlags & 0x28L) != 0) {

                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.readTimeWithAuthorNameTV, minsRead, null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioText
        flag 1 (0x2L): heading
        flag 2 (0x4L): category
        flag 3 (0x8L): minsRead
        flag 4 (0x10L): imgUrl
        flag 5 (0x20L): null
    flag mapping end*/
}
