/*
 * Binds ten nullable variables of the gift-exhausted layout to its views using dirty bits. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and works out visibility values and a fallback message only
 * for the dirty inputs. It then pushes the results to views directly or through the project's
 * image and text binding adapters. The constructor maps the inflated tree into a 28-slot array,
 * hands the views to the superclass and marks everything dirty, so the first pass sets every bound
 * view.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class LayoutGiftSubsExhaustedBindingImpl extends LayoutGiftSubsExhaustedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Registers the id-only views at slots 13 through 27 of the bindings array; these views
        // take no bound values, while slots 0 through 12 hold the root and the views that do.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRootGift, 13);
        sViewsWithIds.put(R.id.ivStar, 14);
        sViewsWithIds.put(R.id.tvYouHaveSpecialPrivelege, 15);
        sViewsWithIds.put(R.id.ivStarRight, 16);
        sViewsWithIds.put(R.id.clStoryImage, 17);
        sViewsWithIds.put(R.id.clCopyLink, 18);
        sViewsWithIds.put(R.id.ivCopy, 19);
        sViewsWithIds.put(R.id.btnLinkCopy, 20);
        sViewsWithIds.put(R.id.guideline, 21);
        sViewsWithIds.put(R.id.clShare, 22);
        sViewsWithIds.put(R.id.ivShare, 23);
        sViewsWithIds.put(R.id.btnShare, 24);
        sViewsWithIds.put(R.id.ivGiftIcon, 25);
        sViewsWithIds.put(R.id.ivGiftTick, 26);
        sViewsWithIds.put(R.id.tvEtPrimeInfluencer, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The slot-6 container has no id, so the binding keeps it here instead of passing it to the
     * superclass; its visibility follows showGiftStory together with the dotted line.
     */
    @NonNull
    private final ConstraintLayout mboundView6;

    public LayoutGiftSubsExhaustedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the total slot count, indices 0 to 27, covering the bound views and the id-only
        // views registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private LayoutGiftSubsExhaustedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order; a slot holding a
        // different view class throws ClassCastException here. The 0 means no observable fields
        // are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MontserratMediumTextView) bindings[20]
            , (MontserratMediumTextView) bindings[24]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[2]
            , (Guideline) bindings[21]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[5]
            , (ImageView) bindings[25]
            , (AppCompatImageView) bindings[26]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[16]
            , (MontserratBoldTextView) bindings[27]
            , (MontserratBoldTextView) bindings[10]
            , (MontserratRegularTextView) bindings[4]
            , (MontserratRegularTextView) bindings[11]
            , (MontserratBoldTextView) bindings[7]
            , (MontserratBoldTextView) bindings[3]
            , (FaustinaRegularTextView) bindings[9]
            , (MontserratBoldTextView) bindings[15]
            );
        // Clears the tags on the views that receive bound values once mapBindings has used them to
        // locate those views.
        this.btnClose.setTag(null);
        this.clInfluencer.setTag(null);
        this.clYouHaveSpecialPrivelege.setTag(null);
        this.ivArticleImage.setTag(null);
        this.ivDottedLine.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvGiftCountDesc.setTag(null);
        this.tvGiftSubtitle.setTag(null);
        this.tvGiftSuccessMessage.setTag(null);
        this.tvGiftThisStoryInstead.setTag(null);
        this.tvGiftTitle.setTag(null);
        this.tvStoryHeadline.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll must come last so the
        // first executeBindings applies every variable, including ones never set, which then bind
        // as null or false.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending variable bits, which is
                // harmless because 0x400 alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since there are no included layouts with
            // pending work of their own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter; each id matches the one that setter
        // passes to notifyPropertyChanged. Unknown ids return false, and a value of the wrong type
        // for a known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (232 == variableId) {
            setGiftCountDescription((String) variable);
        }
        else if (359 == variableId) {
            setIsInfluencer((Boolean) variable);
        }
        else if (798 == variableId) {
            setStoryHeadline((String) variable);
        }
        else if (235 == variableId) {
            setGiftStoryMessage((String) variable);
        }
        else if (666 == variableId) {
            setShowCloseButton((Boolean) variable);
        }
        else if (244 == variableId) {
            setHeader((String) variable);
        }
        else if (301 == variableId) {
            setImageUrl((String) variable);
        }
        else if (808 == variableId) {
            setSubHeader((String) variable);
        }
        else if (684 == variableId) {
            setShowGiftStory((Boolean) variable);
        }
        else if (238 == variableId) {
            setGiftTotalCountMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftCountDescription(@Nullable String GiftCountDescription) {
        // Each setter follows this pattern: store the value, set its own bit under the lock,
        // notify listeners for its id, then schedule a rebind, so several setters called in a row
        // are applied together in one executeBindings pass with several bits set.
        this.mGiftCountDescription = GiftCountDescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setIsInfluencer(@Nullable Boolean IsInfluencer) {
        // Null is accepted and later unboxes to false, which hides both influencer containers.
        this.mIsInfluencer = IsInfluencer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(359);
        super.requestRebind();
    }
    @Override
    public void setStoryHeadline(@Nullable String StoryHeadline) {
        this.mStoryHeadline = StoryHeadline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(798);
        super.requestRebind();
    }
    @Override
    public void setGiftStoryMessage(@Nullable String GiftStoryMessage) {
        this.mGiftStoryMessage = GiftStoryMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setShowCloseButton(@Nullable Boolean ShowCloseButton) {
        // False or null makes the close button INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        this.mShowCloseButton = ShowCloseButton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(666);
        super.requestRebind();
    }
    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setSubHeader(@Nullable String SubHeader) {
        this.mSubHeader = SubHeader;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(808);
        super.requestRebind();
    }
    @Override
    public void setShowGiftStory(@Nullable Boolean ShowGiftStory) {
        this.mShowGiftStory = ShowGiftStory;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(684);
        super.requestRebind();
    }
    @Override
    public void setGiftTotalCountMessage(@Nullable String GiftTotalCountMessage) {
        this.mGiftTotalCountMessage = GiftTotalCountMessage;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftCountDescription = mGiftCountDescription;
        java.lang.Boolean isInfluencer = mIsInfluencer;
        java.lang.String storyHeadline = mStoryHeadline;
        java.lang.String giftStoryMessage = mGiftStoryMessage;
        java.lang.Boolean showCloseButton = mShowCloseButton;
        java.lang.String header = mHeader;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String subHeader = mSubHeader;
        java.lang.Boolean showGiftStory = mShowGiftStory;
        java.lang.String giftTotalCountMessage = mGiftTotalCountMessage;
        java.lang.String mGiftStoryMessageJavaLangObjectNullGiftStoryMessage = null;
        int isInfluencerCGONE = 0;
        boolean isEmptyGiftStoryMessage = false;
        int showCloseButtonInVISIBLEGONE = 0;
        int showGiftStoryVISIBLEGONE = 0;

        // Each mask pairs one variable bit with 0x400. Example: after only setIsInfluencer(true),
        // dirtyFlags is 0x2, so 0x2 & 0x402 is nonzero and the value becomes VISIBLE, while 0x2 &
        // 0x440 is zero and the image is not reloaded.
        if ((dirtyFlags & 0x402L) != 0) {



                // read isInfluencer ? View.VISIBLE : View.GONE
                isInfluencerCGONE = ((ViewDataBinding.safeUnbox(isInfluencer)) ? (View.VISIBLE) : (View.GONE));
        }
        // TextUtils.isEmpty treats null and "" alike. Example: a giftStoryMessage of "" shows the
        // gift_this_story_instead resource string, while "Share now" is shown as given.
        if ((dirtyFlags & 0x408L) != 0) {



                // read TextUtils.isEmpty(giftStoryMessage)
                isEmptyGiftStoryMessage = android.text.TextUtils.isEmpty(giftStoryMessage);
            if((dirtyFlags & 0x408L) != 0) {
                if(isEmptyGiftStoryMessage) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if (!isEmptyGiftStoryMessage) {

                    mGiftStoryMessageJavaLangObjectNullGiftStoryMessage = giftStoryMessage;
            }
            else {

                    mGiftStoryMessageJavaLangObjectNullGiftStoryMessage = tvGiftThisStoryInstead.getResources().getString(R.string.gift_this_story_instead);
            }
        }
        if ((dirtyFlags & 0x410L) != 0) {



                // read showCloseButton ? View.VISIBLE : View.INVISIBLE
                showCloseButtonInVISIBLEGONE = ((ViewDataBinding.safeUnbox(showCloseButton)) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // One value drives both the dotted line and the slot-6 container, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x500L) != 0) {



                // read showGiftStory ? View.VISIBLE : View.GONE
                showGiftStoryVISIBLEGONE = ((ViewDataBinding.safeUnbox(showGiftStory)) ? (View.VISIBLE) : (View.GONE));
        }
        // The apply steps reuse the masks of the compute steps above, so a local left at its
        // default of 0 or null is never written to a view.
        if ((dirtyFlags & 0x410L) != 0) {

            this.btnClose.setVisibility(showCloseButtonInVISIBLEGONE);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.clInfluencer.setVisibility(isInfluencerCGONE);
            this.clYouHaveSpecialPrivelege.setVisibility(isInfluencerCGONE);
        }
        // Only a change to imageUrl or a full rebind calls the image adapter, so other setters
        // don't cause a new load.
        if ((dirtyFlags & 0x440L) != 0) {

                ImageDataBindingAdapter.bindImage4x3(this.ivArticleImage, imageUrl);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.ivDottedLine.setVisibility(showGiftStoryVISIBLEGONE);
            this.mboundView6.setVisibility(showGiftStoryVISIBLEGONE);
        }
        // Plain text goes through setPreComputedText with a null third argument; the story
        // headline instead uses setSlideCaption.
        if ((dirtyFlags & 0x401L) != 0) {

                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvGiftCountDesc, giftCountDescription, null);
        }
        if ((dirtyFlags & 0x480L) != 0) {

                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvGiftSubtitle, subHeader, null);
        }
        if ((dirtyFlags & 0x600L) != 0) {

                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvGiftSuccessMessage, giftTotalCountMessage, null);
        }
        if ((dirtyFlags & 0x408L) != 0) {

                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvGiftThisStoryInstead, mGiftStoryMessageJavaLangObjectNullGiftStoryMessage, null);
        }
        if ((dirtyFlags & 0x420L) != 0) {

                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvGiftTitle, header, null);
        }
        if ((dirtyFlags & 0x404L) != 0) {

                com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCaption(this.tvStoryHeadline, storyHeadline);
        }
    }
    // dirty flag: bits 0x1-0x200 mark changed variables, 0x400 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
