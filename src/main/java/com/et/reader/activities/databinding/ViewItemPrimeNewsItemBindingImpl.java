/*
 * Implements the prime news item binding with a dirty-bit scheme. Each setter stores its value,
 * ORs one bit into mDirtyFlags under the instance lock, notifies property listeners and requests a
 * rebind. executeBindings later takes and clears that mask and refreshes only the views whose
 * inputs changed. Flag 13 (0x2000) is set by invalidateAll and is part of every mask tested in
 * executeBindings, so a full invalidation repaints every view. Booleans become VISIBLE/GONE
 * choices, empty strings hide their views, and icons, text and images go through
 * ImageDataBindingAdapter and TextBindingAdapter.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.markets.traderecos.DrawableHelper.DrawableResolver;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewItemPrimeNewsItemBindingImpl extends ViewItemPrimeNewsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only data_container is found by id, and it is put in slot 15 of the bindings array. The
        // other slots are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.data_container, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    @NonNull
    private final android.widget.FrameLayout boundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView boundView5;
    @NonNull
    private final com.et.fonts.MontserratSemiBoldTextView boundView6;

    public ViewItemPrimeNewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 16-slot array (indices 0 to 15),
        // indexed the way the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewItemPrimeNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class is told there are 0 local fields, since nothing observable is watched.
        // Every array index must match the one mapBindings assigned; for example, slot 12 is
        // audioIcon and slot 15 is dataContainer.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.et.fonts.MontserratBoldTextView) bindings[13]
            , (com.et.fonts.FaustinaSemiBoldTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (com.et.fonts.FaustinaRegularTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.et.fonts.MontserratRegularTextView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to locate these views. dataContainer is
        // not in this list because it was found by id rather than by tag.
        this.audioIcon.setTag(null);
        this.audioTv.setTag(null);
        this.bigHeadline.setTag(null);
        this.bigImage.setTag(null);
        this.bigNewsContainer.setTag(null);
        this.dividerContainer.setTag(null);
        this.headline.setTag(null);
        this.imgView.setTag(null);
        this.llAudioBtn.setTag(null);
        // These four views have no public fields but are still held. boundView3, boundView5 and
        // boundView6 are updated in executeBindings, and boundView0 is the layout root.
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView3 = (android.widget.FrameLayout) bindings[3];
        this.boundView3.setTag(null);
        this.boundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (com.et.fonts.MontserratSemiBoldTextView) bindings[6];
        this.boundView6.setTag(null);
        this.smallNewsContainer.setTag(null);
        this.tvDuration.setTag(null);
        // setRootTag stores this binding on the root view so that DataBindingUtil can find it from
        // that view later. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask with flag 13 alone instead of OR-ing into it, which also
                // overwrites the all-ones starting value. Because every test in executeBindings
                // includes 0x2000, one pass recomputes all views from the current fields.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the fields, including a bit from a setter
            // whose pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id goes to the setter that reports the same id through notifyPropertyChanged. The
        // value is cast to String or Boolean, so a value of another type throws
        // ClassCastException, while null passes through.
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
        else if (703 == variableId) {
            setShowNewsDivider((Boolean) variable);
        }
        else {
            // An unknown id returns false, so a caller setting variables generically can tell that
            // this layout does not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowWebStories(@Nullable Boolean ShowWebStories) {
        // The field is written before the bit is set under the lock. executeBindings takes the
        // mask under the same lock and then reads the field, so it sees this value when it handles
        // bit 0 (0x1).
        this.mShowWebStories = ShowWebStories;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // called in a row are handled together by one pass.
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
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Override
    public void setShowPrimeIcon(@Nullable Boolean ShowPrimeIcon) {
        this.mShowPrimeIcon = ShowPrimeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(717);
        super.requestRebind();
    }
    @Override
    public void setShowAudioContainer(@Nullable Boolean ShowAudioContainer) {
        this.mShowAudioContainer = ShowAudioContainer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(652);
        super.requestRebind();
    }
    @Override
    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setShowSlideShowIcon(@Nullable Boolean ShowSlideShowIcon) {
        this.mShowSlideShowIcon = ShowSlideShowIcon;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(737);
        super.requestRebind();
    }
    @Override
    public void setIsPlaying(@Nullable Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            // Bit 9 (0x200) is tested only with flag 13, as mask 0x2200, and feeds only the audio
            // icon.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(376);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setUseBigLayout(@Nullable Boolean UseBigLayout) {
        this.mUseBigLayout = UseBigLayout;
        synchronized(this) {
            // Bit 11 (0x800) drives the big and the small container together, under mask 0x2800.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(886);
        super.requestRebind();
    }
    @Override
    public void setShowNewsDivider(@Nullable Boolean ShowNewsDivider) {
        this.mShowNewsDivider = ShowNewsDivider;
        synchronized(this) {
            // Bit 12 (0x1000) joined with flag 13 gives the divider mask 0x3000.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(703);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base class was given 0 local fields, so no observable change
        // can mark views dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A setter that runs during this pass
            // sets a new bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local after the lock is released, and all view updates
        // below use these copies.
        java.lang.Boolean showWebStories = mShowWebStories;
        java.lang.String headlineText = mHeadlineText;
        java.lang.String videoDuration = mVideoDuration;
        java.lang.Boolean showVideoIcon = mShowVideoIcon;
        java.lang.String imgUrl = mImgUrl;
        java.lang.Boolean showPrimeIcon = mShowPrimeIcon;
        java.lang.Boolean showAudioContainer = mShowAudioContainer;
        java.lang.String audioText = mAudioText;
        java.lang.Boolean showSlideShowIcon = mShowSlideShowIcon;
        java.lang.Boolean isPlaying = mIsPlaying;
        java.lang.String duration = mDuration;
        java.lang.Boolean useBigLayout = mUseBigLayout;
        java.lang.Boolean showNewsDivider = mShowNewsDivider;
        // These defaults apply when a block is skipped. Each computed value is used only under a
        // mask equal to, or contained in, the one that computed it, so an unset default never
        // reaches a view.
        boolean showWebStoriesUnboxed = false;
        boolean showVideoIconUnboxed = false;
        boolean showPrimeIconUnboxed = false;
        boolean showSlideShowIconUnboxed = false;
        boolean isPlayingUnboxed = false;
        int videoDurationVisibility = 0;
        int imgUrlVisibility = 0;
        int audioContainerVisibility = 0;
        int durationVisibility = 0;
        int bigNewsVisibility = 0;
        int smallNewsVisibility = 0;
        int newsDividerVisibility = 0;

        // Mask 0x2129 is flag 13 plus showSlideShowIcon, showPrimeIcon, showVideoIcon and
        // showWebStories, the inputs of the template icon. safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0x2129L) != 0) {
            showWebStoriesUnboxed = ViewDataBinding.safeUnbox(showWebStories);
            showVideoIconUnboxed = ViewDataBinding.safeUnbox(showVideoIcon);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // TextUtils.isEmpty is true for both null and "". For example, "" gives GONE for
            // boundView6, while "3:20" gives VISIBLE.
            boolean videoDurationEmpty = TextUtils.isEmpty(videoDuration);
        if((dirtyFlags & 0x2004L) != 0) {
            if(videoDurationEmpty) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
            videoDurationVisibility = videoDurationEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            boolean imgUrlEmpty = TextUtils.isEmpty(imgUrl);
        if((dirtyFlags & 0x2010L) != 0) {
            if(imgUrlEmpty) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
            imgUrlVisibility = imgUrlEmpty ? View.GONE : View.VISIBLE;
        }
        // 0x212b is the union of the headline mask 0x2122 and the icon mask 0x2129, because both
        // need these two flags. A change to headlineText alone (0x2) still recomputes them here.
        if ((dirtyFlags & 0x212bL) != 0) {
            showPrimeIconUnboxed = ViewDataBinding.safeUnbox(showPrimeIcon);
            showSlideShowIconUnboxed = ViewDataBinding.safeUnbox(showSlideShowIcon);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            // A null showAudioContainer unboxes to false, so llAudioBtn stays GONE unless true is
            // set explicitly.
            boolean showAudioContainerUnboxed = ViewDataBinding.safeUnbox(showAudioContainer);
        if((dirtyFlags & 0x2040L) != 0) {
            if(showAudioContainerUnboxed) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
            audioContainerVisibility = showAudioContainerUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            isPlayingUnboxed = ViewDataBinding.safeUnbox(isPlaying);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // The same rule as the video duration applies: a null or empty duration hides
            // tvDuration.
            boolean durationEmpty = TextUtils.isEmpty(duration);
        if((dirtyFlags & 0x2400L) != 0) {
            if(durationEmpty) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }
            durationVisibility = durationEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // The two containers always get opposite visibilities. true shows bigNewsContainer and
            // hides smallNewsContainer, and false or null does the reverse.
            boolean useBigLayoutUnboxed = ViewDataBinding.safeUnbox(useBigLayout);
        if((dirtyFlags & 0x2800L) != 0) {
            if(useBigLayoutUnboxed) {
                    dirtyFlags |= 0x2200000L;
            }
            else {
                    dirtyFlags |= 0x1100000L;
            }
        }
            bigNewsVisibility = useBigLayoutUnboxed ? View.VISIBLE : View.GONE;
            smallNewsVisibility = useBigLayoutUnboxed ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The divider shows only when showNewsDivider is true, with null treated as false.
            boolean showNewsDividerUnboxed = ViewDataBinding.safeUnbox(showNewsDivider);
        if((dirtyFlags & 0x3000L) != 0) {
            if(showNewsDividerUnboxed) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
            newsDividerVisibility = showNewsDividerUnboxed ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x2200L) != 0) {
            // Both drawables are resolved from audioIcon's context on every pass that touches
            // isPlaying, and are passed to the adapter together with the unboxed flag.
            ImageDataBindingAdapter.setAudioIcon(this.audioIcon, isPlayingUnboxed, DrawableResolver.getDrawable(audioIcon.getContext(), R.drawable.ic_podcast_pause_red), DrawableResolver.getDrawable(audioIcon.getContext(), R.drawable.ic_headphone_light_red));
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            // Every text binding in this class passes null as the third argument of
            // setPreComputedText.
            TextBindingAdapter.setPreComputedText(this.audioTv, audioText, null);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            TextBindingAdapter.setPreComputedText(this.bigHeadline, headlineText, null);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            // One imgUrl feeds both images. For an empty URL only imgView and its frame boundView3
            // are set to GONE, and bigImage's visibility is not changed here.
            ImageDataBindingAdapter.bindImage(this.bigImage, imgUrl);
            this.imgView.setVisibility(imgUrlVisibility);
            ImageDataBindingAdapter.bindImage(this.imgView, imgUrl);
            this.boundView3.setVisibility(imgUrlVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.bigNewsContainer.setVisibility(bigNewsVisibility);
            this.smallNewsContainer.setVisibility(smallNewsVisibility);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.dividerContainer.setVisibility(newsDividerVisibility);
        }
        if ((dirtyFlags & 0x2122L) != 0) {
            // Mask 0x2122 is flag 13 plus headlineText, showPrimeIcon and showSlideShowIcon, so
            // headline is rebuilt when the text or either flag changes. bigHeadline above depends
            // only on the text (0x2002).
            TextBindingAdapter.setHeadlineTextWithDefinedIcon(this.headline, headlineText, showPrimeIconUnboxed, showSlideShowIconUnboxed);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.llAudioBtn.setVisibility(audioContainerVisibility);
        }
        if ((dirtyFlags & 0x2129L) != 0) {
            // The four booleans are passed in prime, slideshow, video, web-stories order, and that
            // order must match the adapter's parameters.
            ImageDataBindingAdapter.setIconBasedOnTemplate(this.boundView5, showPrimeIconUnboxed, showSlideShowIconUnboxed, showVideoIconUnboxed, showWebStoriesUnboxed);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // The visibility and the text come from the same videoDuration copy, so both reflect
            // one consistent value.
            this.boundView6.setVisibility(videoDurationVisibility);
            TextBindingAdapter.setPreComputedText(this.boundView6, videoDuration, null);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // As with boundView6, the view is hidden whenever the duration is null or empty.
            this.tvDuration.setVisibility(durationVisibility);
            TextBindingAdapter.setPreComputedText(this.tvDuration, duration, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showWebStories
        flag 1 (0x2L): headlineText
        flag 2 (0x4L): videoDuration
        flag 3 (0x8L): showVideoIcon
        flag 4 (0x10L): imgUrl
        flag 5 (0x20L): showPrimeIcon
        flag 6 (0x40L): showAudioContainer
        flag 7 (0x80L): audioText
        flag 8 (0x100L): showSlideShowIcon
        flag 9 (0x200L): isPlaying
        flag 10 (0x400L): duration
        flag 11 (0x800L): useBigLayout
        flag 12 (0x1000L): showNewsDivider
        flag 13 (0x2000L): null
    flag mapping end*/
}
