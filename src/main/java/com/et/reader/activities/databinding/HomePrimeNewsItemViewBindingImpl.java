/*
 * Binds a news-list item layout to fifteen nullable inputs (headline, category, image URL, two
 * durations, audio text, divider type and several show flags), turning them into text, images,
 * icons and visibility on the child views. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose input bits are set. Bit 0x8000 is set by
 * invalidateAll, which the constructor calls, and it is part of every mask tested, so the first
 * pass writes every view. Text goes through TextBindingAdapter, while images and icons go through
 * ImageDataBindingAdapter.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.markets.traderecos.DrawableHelper;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.models.PrimeHomeListingDivider;

public class HomePrimeNewsItemViewBindingImpl extends HomePrimeNewsItemViewBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four layout view ids to fixed slots 20 to 23 of the 24-slot bindings array that
     * mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMainContainer, 20);
        sViewsWithIds.put(R.id.data_container, 21);
        sViewsWithIds.put(R.id.lb_gif, 22);
        sViewsWithIds.put(R.id.lbLabelLive, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These views are held only by this class and are cast from their slots in the bindings array;
     * the other views go to the base class through the super call.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mediaIcon;
    @NonNull
    private final com.et.fonts.MontserratSemiBoldTextView durationText;
    @NonNull
    private final android.widget.FrameLayout imageContainer;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mediaIconOverlay;
    @NonNull
    private final com.et.fonts.MontserratSemiBoldTextView durationTextOverlay;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout liveBlogContainer;

    /**
     * mapBindings collects the views under root into a 24-slot array, and each view is then cast
     * out by index; slot 0 becomes rootLayout.
     */
    public HomePrimeNewsItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HomePrimeNewsItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which
        // matches onFieldChange always returning false. It then hands the base its views by slot;
        // for example, slot 21 is R.id.data_container and slots 22 and 23 are the Lottie view and
        // the live label from sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.et.fonts.MontserratBoldTextView) bindings[17]
            , (com.et.fonts.FaustinaBoldTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (com.et.fonts.FaustinaMediumTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.et.fonts.MontserratRegularTextView) bindings[18]
            );
        // Each view's tag is cleared once the view has been cast into its field.
        this.audioIcon.setTag(null);
        this.audioTv.setTag(null);
        this.bigHeadline.setTag(null);
        this.bigImage.setTag(null);
        this.bigNewsContainer.setTag(null);
        this.category.setTag(null);
        this.dividerContainer.setTag(null);
        this.headline.setTag(null);
        this.imageLayout.setTag(null);
        this.imgView.setTag(null);
        this.llAudioBtn.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mediaIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mediaIcon.setTag(null);
        this.durationText = (com.et.fonts.MontserratSemiBoldTextView) bindings[14];
        this.durationText.setTag(null);
        this.imageContainer = (android.widget.FrameLayout) bindings[2];
        this.imageContainer.setTag(null);
        this.mediaIconOverlay = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mediaIconOverlay.setTag(null);
        this.durationTextOverlay = (com.et.fonts.MontserratSemiBoldTextView) bindings[5];
        this.durationTextOverlay.setTag(null);
        this.liveBlogContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.liveBlogContainer.setTag(null);
        this.smallNewsContainer.setTag(null);
        this.tvDuration.setTag(null);
        // setRootTag ties root to this binding. invalidateAll then marks everything dirty, so the
        // first executeBindings fills every view even if no setter has been called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x8000. Because every mask in executeBindings
     * contains 0x8000, all blocks run, so dropping pending setter bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, which is from a setter or invalidateAll until
     * executeBindings zeroes the flags.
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
     * Dispatches a variable id to the matching setter and casts the Object. A value of the wrong
     * type throws ClassCastException, while null passes the cast. An unknown id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (754 == variableId) {
            setShowWebStories((Boolean) variable);
        }
        else if (260 == variableId) {
            setHeadlineText((String) variable);
        }
        else if (901 == variableId) {
            setVideoDuration((String) variable);
        }
        else if (753 == variableId) {
            setShowVideoIcon((Boolean) variable);
        }
        else if (691 == variableId) {
            setShowLiveBlog((Boolean) variable);
        }
        else if (881 == variableId) {
            setType((com.et.reader.models.PrimeHomeListingDivider) variable);
        }
        else if (305 == variableId) {
            setImgUrl((String) variable);
        }
        else if (717 == variableId) {
            setShowPrimeIcon((Boolean) variable);
        }
        else if (652 == variableId) {
            setShowAudioContainer((Boolean) variable);
        }
        else if (21 == variableId) {
            setAudioText((String) variable);
        }
        else if (737 == variableId) {
            setShowSlideShowIcon((Boolean) variable);
        }
        else if (376 == variableId) {
            setIsPlaying((Boolean) variable);
        }
        else if (159 == variableId) {
            setDuration((String) variable);
        }
        else if (886 == variableId) {
            setUseBigLayout((Boolean) variable);
        }
        else if (71 == variableId) {
            setCategoryText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter has this shape: store the value, OR its own bit (here 0x1) under the lock,
     * notify listeners of the id, and request a rebind. Bits accumulate until executeBindings
     * clears them, so several setters called in a row are applied together.
     */
    @Override
    public void setShowWebStories(@Nullable Boolean ShowWebStories) {
        this.mShowWebStories = ShowWebStories;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(754);
        super.requestRebind();
    }
    @Override
    public void setHeadlineText(@Nullable String HeadlineText) {
        this.mHeadlineText = HeadlineText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    @Override
    public void setVideoDuration(@Nullable String VideoDuration) {
        this.mVideoDuration = VideoDuration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(901);
        super.requestRebind();
    }
    @Override
    public void setShowVideoIcon(@Nullable Boolean ShowVideoIcon) {
        this.mShowVideoIcon = ShowVideoIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(753);
        super.requestRebind();
    }
    @Override
    public void setShowLiveBlog(@Nullable Boolean ShowLiveBlog) {
        this.mShowLiveBlog = ShowLiveBlog;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(691);
        super.requestRebind();
    }
    /**
     * Only the identity check against ITEM_DIVIDER in executeBindings reads this value, so null or
     * any other constant hides the divider.
     */
    @Override
    public void setType(@Nullable com.et.reader.models.PrimeHomeListingDivider Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(881);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Override
    public void setShowPrimeIcon(@Nullable Boolean ShowPrimeIcon) {
        this.mShowPrimeIcon = ShowPrimeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(717);
        super.requestRebind();
    }
    @Override
    public void setShowAudioContainer(@Nullable Boolean ShowAudioContainer) {
        this.mShowAudioContainer = ShowAudioContainer;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(652);
        super.requestRebind();
    }
    @Override
    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setShowSlideShowIcon(@Nullable Boolean ShowSlideShowIcon) {
        this.mShowSlideShowIcon = ShowSlideShowIcon;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(737);
        super.requestRebind();
    }
    @Override
    public void setIsPlaying(@Nullable Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(376);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setUseBigLayout(@Nullable Boolean UseBigLayout) {
        this.mUseBigLayout = UseBigLayout;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(886);
        super.requestRebind();
    }
    @Override
    public void setCategoryText(@Nullable String CategoryText) {
        this.mCategoryText = CategoryText;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change ever
     * triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the pending bits and zeroes mDirtyFlags in one locked step. A setter that runs
        // during this pass therefore sets fresh bits for a later pass instead of having them
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Boolean showWebStories = mShowWebStories;
        String headlineText = mHeadlineText;
        String videoDuration = mVideoDuration;
        Boolean showVideoIcon = mShowVideoIcon;
        Boolean showLiveBlog = mShowLiveBlog;
        PrimeHomeListingDivider type = mType;
        String imgUrl = mImgUrl;
        Boolean showPrimeIcon = mShowPrimeIcon;
        Boolean showAudioContainer = mShowAudioContainer;
        String audioText = mAudioText;
        Boolean showSlideShowIcon = mShowSlideShowIcon;
        Boolean isPlaying = mIsPlaying;
        String duration = mDuration;
        Boolean useBigLayout = mUseBigLayout;
        String categoryText = mCategoryText;
        // Starts at 0 (View.VISIBLE) and is lowered to GONE only when the category text is empty.
        int categoryVisibility = 0;
        boolean boolean_showWebStories;
        boolean boolean_showVideoIcon;

        // 0x8489 is the invalidate bit plus showSlideShowIcon 0x400, showPrimeIcon 0x80,
        // showVideoIcon 0x8 and showWebStories 0x1. The two flags unboxed here feed both media
        // icon calls, whose masks 0x8409 and 0x8489 fall within this one. safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x8489L) != 0) {
            boolean_showWebStories = ViewDataBinding.safeUnbox(showWebStories);
            boolean_showVideoIcon = ViewDataBinding.safeUnbox(showVideoIcon);
        } else {
            boolean_showWebStories = false;
            boolean_showVideoIcon = false;
        }
        int videoDurationVisibility;
        // Hides both video duration labels when the text is null or empty. For example, "" gives
        // GONE and "05:30" gives VISIBLE.
        if ((dirtyFlags & 0x8004L) != 0) {
            boolean videoDurationEmpty = TextUtils.isEmpty(videoDuration);
            dirtyFlags |= videoDurationEmpty ? 0x800000L : 0x400000L;
            videoDurationVisibility = videoDurationEmpty ? View.GONE : View.VISIBLE;
        } else {
            // The 0 fallbacks here and in the branches below never reach a view, because each
            // setVisibility call is guarded by the same mask as the branch that computed its
            // value.
            videoDurationVisibility = 0;
        }
        int liveBlogVisibility;
        if ((dirtyFlags & 0x8010L) != 0) {
            boolean boolean_showLiveBlog = ViewDataBinding.safeUnbox(showLiveBlog);
            dirtyFlags |= boolean_showLiveBlog ? 0x200000L : 0x100000L;
            liveBlogVisibility = boolean_showLiveBlog ? View.VISIBLE : View.GONE;
        } else {
            liveBlogVisibility = 0;
        }
        int dividerVisibility;
        if ((dirtyFlags & 0x8020L) != 0) {
            // This is a reference comparison with the enum constant, so a null type yields false
            // and GONE.
            boolean typeEqualsItemDivider = type == PrimeHomeListingDivider.ITEM_DIVIDER;
            dirtyFlags |= typeEqualsItemDivider ? 0x200000000L : 0x100000000L;
            dividerVisibility = typeEqualsItemDivider ? View.VISIBLE : View.GONE;
        } else {
            dividerVisibility = 0;
        }
        int imageVisibility;
        // One URL drives both image binds and the shared visibility of imageLayout and
        // imageContainer. A null or empty URL hides both containers.
        if ((dirtyFlags & 0x8040L) != 0) {
            boolean imgUrlEmpty = TextUtils.isEmpty(imgUrl);
            dirtyFlags |= !imgUrlEmpty ? 0x80000L : 0x40000L;
            imageVisibility = imgUrlEmpty ? View.GONE : View.VISIBLE;
        } else {
            imageVisibility = 0;
        }
        boolean boolean_showPrimeIcon;
        boolean boolean_showSlideShowIcon;
        // 0x848b adds headlineText 0x2 to 0x8489, so the headline call guarded by 0x8482 also sees
        // current prime and slideshow flags.
        if ((dirtyFlags & 0x848bL) != 0) {
            boolean_showPrimeIcon = ViewDataBinding.safeUnbox(showPrimeIcon);
            boolean_showSlideShowIcon = ViewDataBinding.safeUnbox(showSlideShowIcon);
        } else {
            boolean_showPrimeIcon = false;
            boolean_showSlideShowIcon = false;
        }
        int audioContainerVisibility;
        if ((dirtyFlags & 0x8100L) != 0) {
            boolean boolean_showAudioContainer = ViewDataBinding.safeUnbox(showAudioContainer);
            dirtyFlags |= boolean_showAudioContainer ? 0x20000L : 0x10000L;
            audioContainerVisibility = boolean_showAudioContainer ? View.VISIBLE : View.GONE;
        } else {
            audioContainerVisibility = 0;
        }
        // The playing flag is unboxed only when isPlaying (0x800) or invalidate is set, and it
        // feeds only the audio icon call.
        boolean boolean_isPlaying = (dirtyFlags & 0x8800L) != 0 ? ViewDataBinding.safeUnbox(isPlaying) : false;
        int durationVisibility;
        if ((dirtyFlags & 0x9000L) != 0) {
            boolean durationEmpty = TextUtils.isEmpty(duration);
            dirtyFlags |= durationEmpty ? 0x80000000L : 0x40000000L;
            durationVisibility = durationEmpty ? View.GONE : View.VISIBLE;
        } else {
            durationVisibility = 0;
        }
        int bigNewsVisibility;
        int smallNewsVisibility;
        // The two containers are exclusive. For example, useBigLayout true shows the big container
        // and hides the small one, while null unboxes to false and shows the small one.
        if ((dirtyFlags & 0xa000L) != 0) {
            boolean boolean_useBigLayout = ViewDataBinding.safeUnbox(useBigLayout);
            dirtyFlags |= boolean_useBigLayout ? 0xa000000L : 0x5000000L;
            bigNewsVisibility = boolean_useBigLayout ? View.VISIBLE : View.GONE;
            smallNewsVisibility = boolean_useBigLayout ? View.GONE : View.VISIBLE;
        } else {
            smallNewsVisibility = 0;
            bigNewsVisibility = 0;
        }
        // 0xc000 is the invalidate bit plus categoryText 0x4000. Null or "" gives GONE, and any
        // other text keeps the default VISIBLE.
        if ((dirtyFlags & 0xc000L) != 0) {
            boolean categoryTextEmpty = TextUtils.isEmpty(categoryText);
            dirtyFlags |= !categoryTextEmpty ? 0x20000000L : 0x10000000L;
            if (categoryTextEmpty) {
                categoryVisibility = View.GONE;
            }
        }

        // Passes the playing flag together with both the pause and headphone drawables, which are
        // looked up again on every pass that reaches this block.
        if ((dirtyFlags & 0x8800L) != 0) {
            ImageDataBindingAdapter.setAudioIcon(this.audioIcon, boolean_isPlaying, DrawableHelper.getDrawable(audioIcon.getContext(), R.drawable.ic_podcast_pause_red), DrawableHelper.getDrawable(this.audioIcon.getContext(), R.drawable.ic_headphone_light_red));
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            TextBindingAdapter.setPreComputedText(this.audioTv, audioText, null);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            // The headline text feeds two views: bigHeadline directly here, and headline together
            // with its icon flags under mask 0x8482.
            TextBindingAdapter.setPreComputedText(this.bigHeadline, headlineText, null);
        }
        // The same URL is bound into both bigImage and imgView, and both containers take the same
        // visibility.
        if ((dirtyFlags & 0x8040L) != 0) {
            ImageDataBindingAdapter.bindImage(this.bigImage, imgUrl);
            this.imageLayout.setVisibility(imageVisibility);
            ImageDataBindingAdapter.bindImage(this.imgView, imgUrl);
            this.imageContainer.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            this.bigNewsContainer.setVisibility(bigNewsVisibility);
            this.smallNewsContainer.setVisibility(smallNewsVisibility);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            this.category.setVisibility(categoryVisibility);
            TextBindingAdapter.setPreComputedText(this.category, categoryText, null);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            this.dividerContainer.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x8482L) != 0) {
            TextBindingAdapter.setHeadlineTextWithDefinedIcon(this.headline, headlineText, boolean_showPrimeIcon, boolean_showSlideShowIcon);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            this.llAudioBtn.setVisibility(audioContainerVisibility);
        }
        if ((dirtyFlags & 0x8409L) != 0) {
            // mediaIcon takes three flags (slideshow, video, web stories). The overlay below also
            // takes the prime flag, so changing only showPrimeIcon (0x80) redraws the overlay but
            // not this icon.
            ImageDataBindingAdapter.setIconBasedOnTemplate(this.mediaIcon, boolean_showSlideShowIcon, boolean_showVideoIcon, boolean_showWebStories);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // The video duration drives both the inline label and its overlay with the same
            // visibility and text.
            this.durationText.setVisibility(videoDurationVisibility);
            TextBindingAdapter.setPreComputedText(this.durationText, videoDuration, null);
            this.durationTextOverlay.setVisibility(videoDurationVisibility);
            TextBindingAdapter.setPreComputedText(this.durationTextOverlay, videoDuration, null);
        }
        if ((dirtyFlags & 0x8489L) != 0) {
            ImageDataBindingAdapter.setIconBasedOnTemplate(this.mediaIconOverlay, boolean_showPrimeIcon, boolean_showSlideShowIcon, boolean_showVideoIcon, boolean_showWebStories);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            this.liveBlogContainer.setVisibility(liveBlogVisibility);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            // tvDuration follows duration (bit 0x1000), which is separate from videoDuration used
            // by the two labels above.
            this.tvDuration.setVisibility(durationVisibility);
            TextBindingAdapter.setPreComputedText(this.tvDuration, duration, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
