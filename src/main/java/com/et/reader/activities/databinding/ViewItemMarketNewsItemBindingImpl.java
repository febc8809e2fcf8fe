/*
 * Drives one market-news list row. Thirteen nullable values reach it through named setters or
 * through setVariable, and executeBindings turns them into visibilities, text and an audio icon on
 * the row's views. Most setters follow the same pattern: store the value, OR their own bit into
 * mDirtyFlags under the object lock, notify listeners with the same id that setVariable matches,
 * and request a rebind. executeBindings then takes and clears all pending bits at once. It touches
 * only the views whose mask meets a set bit. Bit 0x2000, set by invalidateAll, is part of every
 * mask, so it forces a full refresh.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.markets.traderecos.DrawableHelper.DrawableResolver;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewItemMarketNewsItemBindingImpl extends ViewItemMarketNewsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 9, 10 and 11 of the binding array are found by these view ids. The views in them
        // are only handed to the superclass and receive no values in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.small_news_container, 9);
        sViewsWithIds.put(R.id.lb_gif, 10);
        sViewsWithIds.put(R.id.lbLabelLive, 11);
    }

    // views
    @NonNull
    private final RelativeLayout relativeContainer;
    @NonNull
    private final ConstraintLayout constraintContainer;

    public ViewItemMarketNewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array. Indices 0 to 8 hold
        // the views this class binds or keeps, and 9 to 11 come from sViewsWithIds. No included
        // layouts are mapped because sIncludes is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewItemMarketNewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields and ten of the mapped views to the superclass. Slots
        // 0 and 3, the outer RelativeLayout and the ConstraintLayout, stay private here because
        // only this class changes them.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.et.fonts.MontserratBoldTextView) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (com.et.fonts.FaustinaMediumTextView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[10]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[11]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (com.et.fonts.MontserratRegularTextView) bindings[8]
                , (com.et.fonts.MontserratBoldTextView) bindings[2]
        );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // code. setRootTag then stores this binding on the root so it can be looked up from the
        // view.
        this.audioIcon.setTag(null);
        this.audioTv.setTag(null);
        this.dividerContainer.setTag(null);
        this.headline.setTag(null);
        this.llAudioBtn.setTag(null);
        this.relativeContainer = (android.widget.RelativeLayout) bindings[0];
        this.relativeContainer.setTag(null);
        this.constraintContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.constraintContainer.setTag(null);
        this.tvDuration.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending per-variable bits are replaced by 0x2000
            // alone. That is enough because every mask tested in executeBindings contains it.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any setter or invalidateAll until executeBindings clears the
            // flags. The read takes the same lock the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a generic variable id to its typed setter and returns false for any id it does
        // not know, leaving state untouched. A value of the wrong type fails the cast with a
        // ClassCastException, while null passes through as a cleared value.
        boolean variableSet = true;
        if (754 == variableId) {
            setShowWebStories((Boolean) variable);
        } else if (260 == variableId) {
            setHeadlineText((String) variable);
        } else if (753 == variableId) {
            setShowVideoIcon((Boolean) variable);
        } else if (691 == variableId) {
            setShowLiveBlog((Boolean) variable);
        } else if (305 == variableId) {
            setImgUrl((String) variable);
        } else if (717 == variableId) {
            setShowPrimeIcon((Boolean) variable);
        } else if (652 == variableId) {
            setShowAudioContainer((Boolean) variable);
        } else if (21 == variableId) {
            setAudioText((String) variable);
        } else if (737 == variableId) {
            setShowSlideShowIcon((Boolean) variable);
        } else if (376 == variableId) {
            setIsPlaying((Boolean) variable);
        } else if (159 == variableId) {
            setDuration((String) variable);
        } else if (703 == variableId) {
            setShowNewsDivider((Boolean) variable);
        } else if (415 == variableId) {
            setItemNumber((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowWebStories(@Nullable Boolean ShowWebStories) {
        this.mShowWebStories = ShowWebStories;
        synchronized (this) {
            // Example: setShowWebStories(true) ORs in 0x1, which lies in mask 0x2127, so the next
            // pass redraws the headline with its icons. Other bits already pending are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(754);
        super.requestRebind();
    }

    @Override
    public void setHeadlineText(@Nullable String HeadlineText) {
        this.mHeadlineText = HeadlineText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    public void setShowVideoIcon(@Nullable Boolean ShowVideoIcon) {
        this.mShowVideoIcon = ShowVideoIcon;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(753);
        super.requestRebind();
    }

    @Override
    public void setShowLiveBlog(@Nullable Boolean ShowLiveBlog) {
        this.mShowLiveBlog = ShowLiveBlog;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(691);
        super.requestRebind();
    }

    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
    }

    @Override
    public void setShowPrimeIcon(@Nullable Boolean ShowPrimeIcon) {
        this.mShowPrimeIcon = ShowPrimeIcon;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(717);
        super.requestRebind();
    }

    @Override
    public void setShowAudioContainer(@Nullable Boolean ShowAudioContainer) {
        this.mShowAudioContainer = ShowAudioContainer;
        synchronized (this) {
            // Example: setShowAudioContainer(null) sets 0x40. The next pass unboxes null to false
            // and hides llAudioBtn.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(652);
        super.requestRebind();
    }

    @Override
    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setShowSlideShowIcon(@Nullable Boolean ShowSlideShowIcon) {
        this.mShowSlideShowIcon = ShowSlideShowIcon;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(737);
        super.requestRebind();
    }

    @Override
    public void setIsPlaying(@Nullable Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(376);
        super.requestRebind();
    }

    @Override
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setShowNewsDivider(@Nullable Boolean ShowNewsDivider) {
        this.mShowNewsDivider = ShowNewsDivider;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(703);
        super.requestRebind();
    }

    @Override
    public void setItemNumber(@Nullable String ItemNumber) {
        this.mItemNumber = ItemNumber;
        synchronized (this) {
            // Bit 0x1000 is tested only by mask 0x3000, so a new item number rewrites tvNumber and
            // nothing else.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, since the superclass got zero local fields. So
        // there is never a field change to react to, and false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the pending bits under the lock. A setter that runs during this pass
        // therefore adds its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared. A value changed by then is used now, and
        // its bit triggers one more pass that writes the same result.
        java.lang.Boolean showWebStories = mShowWebStories;
        java.lang.String headlineText = mHeadlineText;
        java.lang.Boolean showVideoIcon = mShowVideoIcon;
        java.lang.Boolean showLiveBlog = mShowLiveBlog;
        java.lang.Boolean showPrimeIcon = mShowPrimeIcon;
        java.lang.Boolean showAudioContainer = mShowAudioContainer;
        java.lang.String audioText = mAudioText;
        java.lang.Boolean showSlideShowIcon = mShowSlideShowIcon;
        java.lang.Boolean isPlaying = mIsPlaying;
        java.lang.String duration = mDuration;
        java.lang.Boolean showNewsDivider = mShowNewsDivider;
        java.lang.String itemNumber = mItemNumber;
        boolean showWebStoriesJavaLangObjectNull = false;
        boolean showVideoIconJavaLangObjectNull = false;
        boolean showPrimeIconJavaLangObjectNull = false;
        boolean showSlideShowIconJavaLangObjectNull = false;
        int showLiveBlogViewVISIBLEViewGONE = 0;
        int showAudioContainerViewVISIBLEViewGONE = 0;
        boolean isPlayingJavaLangObjectNull = false;
        int durationViewGONEViewVISIBLE = 0;
        int showNewsDividerViewVISIBLEViewGONE = 0;

        // 0x2127 is 0x2000 plus the bits of showWebStories, headlineText, showVideoIcon,
        // showPrimeIcon and showSlideShowIcon. The four icon flags are unboxed together because
        // the headline adapter takes all of them whenever any one of them or the text changes.
        // safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x2127L) != 0) {
            showWebStoriesJavaLangObjectNull = safeUnbox(showWebStories);
            showVideoIconJavaLangObjectNull = safeUnbox(showVideoIcon);
            showPrimeIconJavaLangObjectNull = safeUnbox(showPrimeIcon);
            showSlideShowIconJavaLangObjectNull = safeUnbox(showSlideShowIcon);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // read showLiveBlog ? View.VISIBLE : View.GONE
            boolean showLiveBlogJavaLangObjectNull = safeUnbox(showLiveBlog);
            if ((dirtyFlags & 0x2008L) != 0) {
                if (showLiveBlogJavaLangObjectNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            showLiveBlogViewVISIBLEViewGONE = showLiveBlogJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            // read showAudioContainer ? View.VISIBLE : View.GONE
            boolean showAudioContainerJavaLangObjectNull = safeUnbox(showAudioContainer);
            if ((dirtyFlags & 0x2040L) != 0) {
                if (showAudioContainerJavaLangObjectNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            showAudioContainerViewVISIBLEViewGONE = showAudioContainerJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // Computed under its own mask 0x2200, so only a play-state change or a full refresh
            // redraws the audio icon.
            isPlayingJavaLangObjectNull = safeUnbox(isPlaying);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // read TextUtils.isEmpty(duration) ? View.GONE : View.VISIBLE
            boolean durationJavaLangObjectNull = TextUtils.isEmpty(duration);
            if ((dirtyFlags & 0x2400L) != 0) {
                if (durationJavaLangObjectNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            durationViewGONEViewVISIBLE = durationJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // read showNewsDivider ? View.VISIBLE : View.GONE
            boolean showNewsDividerJavaLangObjectNull = safeUnbox(showNewsDivider);
            if ((dirtyFlags & 0x2800L) != 0) {
                if (showNewsDividerJavaLangObjectNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            showNewsDividerViewVISIBLEViewGONE = showNewsDividerJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x2200L) != 0) {
            // Both drawables are resolved from the icon's context on every pass that reaches here.
            // They are handed, with the unboxed play state, to
            // ImageDataBindingAdapter.setAudioIcon.
            ImageDataBindingAdapter.setAudioIcon(audioIcon, isPlayingJavaLangObjectNull,
                    DrawableResolver.getDrawable(audioIcon.getContext(), R.drawable.ic_podcast_pause_red),
                    DrawableResolver.getDrawable(audioIcon.getContext(), R.drawable.ic_headphone_light_red));
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            // audioText may be null. It is passed on unchanged with a null third argument, as in
            // every setPreComputedText call in this pass.
            TextBindingAdapter.setPreComputedText(audioTv, audioText, null);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            dividerContainer.setVisibility(showNewsDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2127L) != 0) {
            // All five values are passed on every redraw. So changing only headlineText still
            // reapplies the current prime, slideshow, video and web-story flags.
            TextBindingAdapter.setHeadlineTextWithDefinedIcon(headline, headlineText, showPrimeIconJavaLangObjectNull,
                    showSlideShowIconJavaLangObjectNull, showVideoIconJavaLangObjectNull, showWebStoriesJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            llAudioBtn.setVisibility(showAudioContainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            constraintContainer.setVisibility(showLiveBlogViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // Visibility is set before the text, and both come from the same duration snapshot.
            tvDuration.setVisibility(durationViewGONEViewVISIBLE);
            TextBindingAdapter.setPreComputedText(tvDuration, duration, null);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // 0x3000 is the itemNumber bit plus the full-refresh bit.
            TextBindingAdapter.setPreComputedText(tvNumber, itemNumber, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showWebStories
        flag 1 (0x2L): headlineText
        flag 2 (0x4L): showVideoIcon
        flag 3 (0x8L): showLiveBlog
        flag 5 (0x20L): showPrimeIcon
        flag 6 (0x40L): showAudioContainer
        flag 7 (0x80L): audioText
        flag 8 (0x100L): showSlideShowIcon
        flag 9 (0x200L): isPlaying
        flag 10 (0x400L): duration
        flag 11 (0x800L): showNewsDivider
        flag 12 (0x1000L): itemNumber
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): showAudioContainer is false
        flag 15 (0x8000L): showAudioContainer is true
        flag 16 (0x10000L): showLiveBlog is false
        flag 17 (0x20000L): showLiveBlog is true
        flag 18 (0x40000L): showNewsDivider is false
        flag 19 (0x80000L): showNewsDivider is true
        flag 20 (0x100000L): duration is not empty
        flag 21 (0x200000L): duration is empty
    flag mapping end*/
}
