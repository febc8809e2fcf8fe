/*
 * Binds nine nullable variables, six strings and three booleans, onto the views of the gift
 * layout. Each setter stores its value, sets its own bit in mDirtyFlags under the lock, notifies
 * listeners with its variable id and asks for a rebind. setVariable routes the same ids to those
 * setters. executeBindings later copies and clears the flags, works out visibilities and fallback
 * texts from the changed variables, and writes only to the views whose masks match. The
 * constructor ends with invalidateAll, so the first pass writes every view, including defaults for
 * variables never set.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class LayoutGiftSubsAvailableBindingImpl extends LayoutGiftSubsAvailableBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry an id but no binding expression to slots 11 to 22 of the
     * bindings array. Slots 0 to 10 hold the views found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRootGift, 11);
        sViewsWithIds.put(R.id.ivStar, 12);
        sViewsWithIds.put(R.id.tvYouHaveSpecialPrivelege, 13);
        sViewsWithIds.put(R.id.ivStarRight, 14);
        sViewsWithIds.put(R.id.tvOrText, 15);
        sViewsWithIds.put(R.id.ivDottedLineLeft, 16);
        sViewsWithIds.put(R.id.ivDottedLineRight, 17);
        sViewsWithIds.put(R.id.clGiftStoryMessage, 18);
        sViewsWithIds.put(R.id.ivGiftBottom, 19);
        sViewsWithIds.put(R.id.ivGiftIcon, 20);
        sViewsWithIds.put(R.id.ivGiftTick, 21);
        sViewsWithIds.put(R.id.tvEtPrimeInfluencer, 22);
    }
    /**
     * The root ConstraintLayout from slot 0. The superclass constructor has no parameter for it,
     * so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills an array of 23 slots, indexes 0 to 22, which
     * the private constructor then hands out by index.
     */
    public LayoutGiftSubsAvailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields, which is why onFieldChange has no cases. The casts must
     * follow the superclass constructor's parameter order, or a view lands in the wrong field or
     * the cast throws.
     */
    private LayoutGiftSubsAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.et.fonts.MontserratBoldTextView) bindings[22]
            , (com.et.fonts.MontserratBoldTextView) bindings[6]
            , (com.et.fonts.MontserratMediumTextView) bindings[9]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[7]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (com.et.fonts.MontserratMediumTextView) bindings[15]
            , (com.et.fonts.MontserratBoldTextView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to locate these views, once each view is
        // held in a field.
        this.btnClose.setTag(null);
        this.btnShareGift.setTag(null);
        this.clGiftStory.setTag(null);
        this.clInfluencer.setTag(null);
        this.clYouHaveSpecialPrivelege.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGiftCountDesc.setTag(null);
        this.tvGiftStory.setTag(null);
        this.tvGiftSubtitle.setTag(null);
        this.tvGiftSuccessMessage.setTag(null);
        this.tvGiftTitle.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding for this root view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills all views, including
        // fallback texts for variables that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x200. Every mask tested in executeBindings includes 0x200, so
        // this single bit refreshes all views and any earlier per-variable bits are not needed.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use, so the caller can tell the variable
        // was ignored. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (232 == variableId) {
            setGiftCountDescription((String) variable);
        }
        else if (359 == variableId) {
            setIsInfluencer((Boolean) variable);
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
        else if (237 == variableId) {
            setGiftSuccessMessage((String) variable);
        }
        else if (808 == variableId) {
            setSubHeader((String) variable);
        }
        else if (684 == variableId) {
            setShowGiftStory((Boolean) variable);
        }
        else if (109 == variableId) {
            setCtaText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setGiftCountDescription(@Nullable String GiftCountDescription) {
        // Each setter stores the value without the lock and sets only its dirty bit inside it. The
        // rebind reads the field later, so the last value set before the pass is the one shown.
        this.mGiftCountDescription = GiftCountDescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed here matches the one that setVariable checks for this setter.
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setIsInfluencer(@Nullable Boolean IsInfluencer) {
        this.mIsInfluencer = IsInfluencer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(359);
        super.requestRebind();
    }
    @Override
    public void setGiftStoryMessage(@Nullable String GiftStoryMessage) {
        this.mGiftStoryMessage = GiftStoryMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setShowCloseButton(@Nullable Boolean ShowCloseButton) {
        this.mShowCloseButton = ShowCloseButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(666);
        super.requestRebind();
    }
    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setGiftSuccessMessage(@Nullable String GiftSuccessMessage) {
        this.mGiftSuccessMessage = GiftSuccessMessage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    @Override
    public void setSubHeader(@Nullable String SubHeader) {
        this.mSubHeader = SubHeader;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(808);
        super.requestRebind();
    }
    @Override
    public void setShowGiftStory(@Nullable Boolean ShowGiftStory) {
        this.mShowGiftStory = ShowGiftStory;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(684);
        super.requestRebind();
    }
    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots every field into locals so one pass works on a consistent set of values even
        // if setters run on another thread meanwhile.
        java.lang.String giftCountDescription = mGiftCountDescription;
        java.lang.Boolean isInfluencer = mIsInfluencer;
        java.lang.String giftStoryMessage = mGiftStoryMessage;
        java.lang.Boolean showCloseButton = mShowCloseButton;
        java.lang.String header = mHeader;
        java.lang.String giftSuccessMessage = mGiftSuccessMessage;
        java.lang.String subHeader = mSubHeader;
        java.lang.Boolean showGiftStory = mShowGiftStory;
        java.lang.String ctaText = mCtaText;
        boolean isEmptySubheader = false;
        int ivCloseVisibility = 0;
        int influencerFlagVisibility = 0;
        int clStoryFlagVisibility = 0;
        boolean isEmptySuccessMsg = false;
        boolean isEmptyHeader = false;
        boolean isEmptyCtaText = false;

        // 0x202 is the isInfluencer bit or the full-rebind bit. Example: after
        // setIsInfluencer(null) the flags are 0x2, the mask matches, and safeUnbox yields false,
        // so the value is GONE.
        if ((dirtyFlags & 0x202L) != 0) {

                // a null isInfluencer counts as false
                influencerFlagVisibility = ViewDataBinding.safeUnbox(isInfluencer) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // INVISIBLE rather than GONE keeps the close button's space in the layout when it is
        // hidden.
        if ((dirtyFlags & 0x208L) != 0) {

                // a null showCloseButton counts as false
                ivCloseVisibility = ViewDataBinding.safeUnbox(showCloseButton) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x210L) != 0) {

                // read TextUtils.isEmpty(header)
                isEmptyHeader = TextUtils.isEmpty(header);
                if((dirtyFlags & 0x210L) != 0) {
                        if(isEmptyHeader) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }


                // read TextUtils.isEmpty(header) ? @string/gift_1_month_of_etprime : header
                header = ((isEmptyHeader) ? (tvGiftTitle.getResources().getString(R.string.gift_1_month_of_etprime)) : header);
        }
        if ((dirtyFlags & 0x220L) != 0) {

                // read TextUtils.isEmpty(giftSuccessMessage)
                isEmptySuccessMsg = TextUtils.isEmpty(giftSuccessMessage);
                if((dirtyFlags & 0x220L) != 0) {
                        if(isEmptySuccessMsg) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }


                // read TextUtils.isEmpty(giftSuccessMessage) ? @string/gift_limit_will_be_deducted_after_successful_redemption_by_receiver : giftSuccessMessage
                giftSuccessMessage = ((isEmptySuccessMsg) ? (tvGiftSuccessMessage.getResources().getString(R.string.gift_limit_will_be_deducted_after_successful_redemption_by_receiver)) : giftSuccessMessage);
        }
        if ((dirtyFlags & 0x240L) != 0) {

                // read TextUtils.isEmpty(subHeader)
                isEmptySubheader = TextUtils.isEmpty(subHeader);
                if((dirtyFlags & 0x240L) != 0) {
                        if(isEmptySubheader) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }


                // read TextUtils.isEmpty(subHeader) ? @string/spread_knowledge_help_your_friends_stay_ahead_of_the_curve : subHeader
                subHeader = ((isEmptySubheader) ? (tvGiftSubtitle.getResources().getString(R.string.spread_knowledge_help_your_friends_stay_ahead_of_the_curve)) : subHeader);
        }
        if ((dirtyFlags & 0x280L) != 0) {

                // a null showGiftStory counts as false
                clStoryFlagVisibility = ViewDataBinding.safeUnbox(showGiftStory) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // read TextUtils.isEmpty(ctaText)
                isEmptyCtaText = TextUtils.isEmpty(ctaText);
                if((dirtyFlags & 0x300L) != 0) {
                        if(isEmptyCtaText) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                }


                // read TextUtils.isEmpty(ctaText) ? @string/share_a_gift : ctaText
                ctaText = ((isEmptyCtaText) ? (btnShareGift.getResources().getString(R.string.share_a_gift)) : ctaText);
        }

        // Second phase: each view is written under the same mask that produced its value, so a
        // view is touched only when its own variable or a full rebind is pending.
        if ((dirtyFlags & 0x208L) != 0) {

            this.btnClose.setVisibility(ivCloseVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            TextBindingAdapter.setPreComputedText(this.btnShareGift, ctaText, null);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.clGiftStory.setVisibility(clStoryFlagVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.clInfluencer.setVisibility(influencerFlagVisibility);
            // Both containers share one visibility and always show or hide together.
            this.clYouHaveSpecialPrivelege.setVisibility(influencerFlagVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // giftCountDescription gets no fallback, so a null or empty value is passed to the
            // adapter unchanged.
            TextBindingAdapter.setPreComputedText(this.tvGiftCountDesc, giftCountDescription, null);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // giftStoryMessage also gets no fallback and goes to the underline adapter as set,
            // null included.
            TextBindingAdapter.bindUnderlineText(this.tvGiftStory, giftStoryMessage);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            TextBindingAdapter.setPreComputedText(this.tvGiftSubtitle, subHeader, null);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            TextBindingAdapter.setPreComputedText(this.tvGiftSuccessMessage, giftSuccessMessage, null);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            TextBindingAdapter.setPreComputedText(this.tvGiftTitle, header, null);
        }
    }
    // bits 0-8 mark changed variables, bit 9 (0x200) a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
