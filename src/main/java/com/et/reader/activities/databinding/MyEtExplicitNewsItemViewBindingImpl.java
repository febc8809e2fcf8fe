/*
 * Binds a news-item row layout to 23 values (text, visibility flags, listeners, an image address
 * and stock figures) by turning each setter call into a bit in a dirty mask and then updating only
 * the views that depend on it. Each setter stores its value, sets its bit under the object lock,
 * notifies observers and requests a rebind. executeBindings then takes and clears the mask and
 * updates each view whose mask test hits. Two included layouts, a header menu and a time/action
 * row, receive part of the values through their own setters and are rebound at the end of each
 * pass. invalidateAll sets one bit that every mask test contains, which forces a full refresh.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

/**
 * Concrete binding for the row. The view fields it writes to are inherited from
 * MyEtExplicitNewsItemViewBinding, except netChangeText, which is declared here.
 */
public class MyEtExplicitNewsItemViewBindingImpl extends MyEtExplicitNewsItemViewBinding {

    /**
     * Describes the two includes. Parent slot 1 holds the header menu layout, whose binding is
     * placed at index 14, and parent slot 2 holds the action layout, placed at index 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id instead of by binding tag; only the bottom divider, stored at
     * index 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Net-change text view, kept as a private field and filled from index 12 after the superclass
     * constructor returns.
     */
    @NonNull
    private final MontserratRegularTextView netChangeText;
    /**
     * Bits for values changed since the last executeBindings, with meanings listed in the table at
     * the end of the class. It starts with every bit set, and the constructor then replaces it
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // 17 must match the count passed to mapBindings in the public constructor, so that indices
        // 0 through 16 are all valid.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"view_item_feed_header_menu"}, new int[]{14}, new int[]{R.layout.view_item_feed_header_menu});
        sIncludes.setIncludes(2, new String[]{"view_item_feed_action"}, new int[]{15}, new int[]{R.layout.view_item_feed_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_divider, 16);
    }

    public MyEtExplicitNewsItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 17 entries indexed as the layout
        // assigns them; the private constructor casts each entry into a typed field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MyEtExplicitNewsItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching the two cases in onFieldChange.
        // The cast list must stay in step with the mapBindings indices: for example index 0 is
        // mainViewContainer, 14 and 15 are the includes, and 16 is the bottom divider.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.et.fonts.MontserratBoldTextView) bindings[7]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.et.reader.views.ShowMoreTextView) bindings[4]
                , (com.et.fonts.FaustinaSemiBoldTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (ViewItemFeedHeaderMenuBinding) bindings[14]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[11]
                , (ViewItemFeedActionBinding) bindings[15]
                , (com.et.fonts.MontserratRegularTextView) bindings[8]
        );
        // Clears the tag each view carried so that mapBindings could find it.
        this.audioIcon.setTag(null);
        this.audioTv.setTag(null);
        this.clNewsItem.setTag(null);
        this.feedDescription.setTag(null);
        this.feedHeadline.setTag(null);
        this.feedImage.setTag(null);
        // Links the included header binding to this one as its container, so it is handled as part
        // of this binding.
        setContainedBinding(this.headerLayout);
        this.llAudioBtn.setTag(null);
        this.mainView.setTag(null);
        this.mainViewContainer.setTag(null);
        // Cast here rather than passed to super because this field belongs to this class, not the
        // superclass.
        this.netChangeText = (com.et.fonts.MontserratRegularTextView) bindings[12];
        this.netChangeText.setTag(null);
        this.stockBar.setTag(null);
        this.stockIndicator.setTag(null);
        this.stockName.setTag(null);
        setContainedBinding(this.timeActionView);
        this.tvDuration.setTag(null);
        // Stores this binding as a tag on the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even those whose
        // values are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it; bit 0x2000000 alone is enough because every
        // test in executeBindings includes it.
        synchronized (this) {
            mDirtyFlags = 0x2000000L;
        }
        // The includes keep their own dirty state, which this mask does not cover, so each one is
        // invalidated separately.
        headerLayout.invalidateAll();
        timeActionView.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use. The includes are checked afterward
        // because a pending change in either of them still needs a pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (timeActionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id to the matching typed setter. An unknown id returns false and
        // leaves every field untouched. A value of the wrong type makes the cast throw
        // ClassCastException before anything is stored.
        boolean variableSet = true;
        if (648 == variableId) {
            setShareArticleListener((com.et.reader.company.helper.Interfaces.OnShareArticleListener) variable);
        } else if (257 == variableId) {
            setHeadline((java.lang.String) variable);
        } else if (873 == variableId) {
            setTrend((java.lang.String) variable);
        } else if (199 == variableId) {
            setFeedMenuListener((com.et.reader.company.helper.Interfaces.OnFeedMenuListener) variable);
        } else if (489 == variableId) {
            setNewsDate((java.lang.String) variable);
        } else if (739 == variableId) {
            setShowStockBar((java.lang.Boolean) variable);
        } else if (864 == variableId) {
            setTopicName((java.lang.String) variable);
        } else if (86 == variableId) {
            setCompanyName((java.lang.String) variable);
        } else if (652 == variableId) {
            setShowAudioContainer((java.lang.Boolean) variable);
        } else if (699 == variableId) {
            setShowMenuAction((java.lang.Boolean) variable);
        } else if (620 == variableId) {
            setSaveArticleListener((com.et.reader.company.helper.Interfaces.OnSaveArticleListener) variable);
        } else if (454 == variableId) {
            setLtp((java.lang.String) variable);
        } else if (656 == variableId) {
            setShowBookmarkIcon((java.lang.Boolean) variable);
        } else if (21 == variableId) {
            setAudioText((java.lang.String) variable);
        } else if (735 == variableId) {
            setShowShareIcon((java.lang.Boolean) variable);
        } else if (483 == variableId) {
            setNetPercentageChange((java.lang.String) variable);
        } else if (301 == variableId) {
            setImageUrl((java.lang.String) variable);
        } else if (377 == variableId) {
            setIsPrime((java.lang.Boolean) variable);
        } else if (315 == variableId) {
            setInsight((com.et.reader.myet.model.response.Insight) variable);
        } else if (376 == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        } else if (159 == variableId) {
            setDuration((java.lang.String) variable);
        } else if (834 == variableId) {
            setSynopsis((java.lang.String) variable);
        } else if (487 == variableId) {
            setNewsClickListener((com.et.reader.interfaces.NewsClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShareArticleListener(@Nullable com.et.reader.company.helper.Interfaces.OnShareArticleListener ShareArticleListener) {
        // Every setter follows the same pattern: store the field, set its bit under the lock,
        // notify observers with the id setVariable uses (648 here), then request a rebind. Views
        // change only when executeBindings runs, so several setter calls in a row are applied
        // together.
        this.mShareArticleListener = ShareArticleListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public void setHeadline(@Nullable java.lang.String Headline) {
        this.mHeadline = Headline;
        synchronized (this) {
            // Bit 0x8 appears only in mask 0x2000008, so a new headline rebinds just the headline
            // view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setTrend(@Nullable java.lang.String Trend) {
        this.mTrend = Trend;
        synchronized (this) {
            // Trend's bit 0x10 feeds two masks: the indicator icon and the combined net-change
            // text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(873);
        super.requestRebind();
    }

    @Override
    public void setFeedMenuListener(@Nullable com.et.reader.company.helper.Interfaces.OnFeedMenuListener FeedMenuListener) {
        this.mFeedMenuListener = FeedMenuListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    public void setNewsDate(@Nullable java.lang.String NewsDate) {
        this.mNewsDate = NewsDate;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(489);
        super.requestRebind();
    }

    @Override
    public void setShowStockBar(@Nullable java.lang.Boolean ShowStockBar) {
        // A null Boolean is stored as is, and executeBindings later unboxes it to false.
        this.mShowStockBar = ShowStockBar;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(739);
        super.requestRebind();
    }

    @Override
    public void setTopicName(@Nullable java.lang.String TopicName) {
        this.mTopicName = TopicName;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(864);
        super.requestRebind();
    }

    @Override
    public void setCompanyName(@Nullable java.lang.String CompanyName) {
        this.mCompanyName = CompanyName;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setShowAudioContainer(@Nullable java.lang.Boolean ShowAudioContainer) {
        // Bit 0x400 drives only the visibility of the audio button container.
        this.mShowAudioContainer = ShowAudioContainer;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(652);
        super.requestRebind();
    }

    @Override
    public void setShowMenuAction(@Nullable java.lang.Boolean ShowMenuAction) {
        this.mShowMenuAction = ShowMenuAction;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(699);
        super.requestRebind();
    }

    @Override
    public void setSaveArticleListener(@Nullable com.et.reader.company.helper.Interfaces.OnSaveArticleListener SaveArticleListener) {
        this.mSaveArticleListener = SaveArticleListener;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(620);
        super.requestRebind();
    }

    @Override
    public void setLtp(@Nullable java.lang.String Ltp) {
        this.mLtp = Ltp;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    public void setShowBookmarkIcon(@Nullable java.lang.Boolean ShowBookmarkIcon) {
        this.mShowBookmarkIcon = ShowBookmarkIcon;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    @Override
    public void setAudioText(@Nullable java.lang.String AudioText) {
        this.mAudioText = AudioText;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setShowShareIcon(@Nullable java.lang.Boolean ShowShareIcon) {
        this.mShowShareIcon = ShowShareIcon;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(735);
        super.requestRebind();
    }

    @Override
    public void setNetPercentageChange(@Nullable java.lang.String NetPercentageChange) {
        this.mNetPercentageChange = NetPercentageChange;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(483);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // Bit 0x40000 drives both the image's visibility and the image load.
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }

    @Override
    public void setIsPrime(@Nullable java.lang.Boolean IsPrime) {
        this.mIsPrime = IsPrime;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }

    @Override
    public void setInsight(@Nullable com.et.reader.myet.model.response.Insight Insight) {
        this.mInsight = Insight;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }

    @Override
    public void setIsPlaying(@Nullable java.lang.Boolean IsPlaying) {
        // Bit 0x200000 causes both audio icon drawables to be resolved again on the next pass.
        this.mIsPlaying = IsPlaying;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(376);
        super.requestRebind();
    }

    @Override
    public void setDuration(@Nullable java.lang.String Duration) {
        this.mDuration = Duration;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setSynopsis(@Nullable java.lang.String Synopsis) {
        this.mSynopsis = Synopsis;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(834);
        super.requestRebind();
    }

    @Override
    public void setNewsClickListener(@Nullable com.et.reader.interfaces.NewsClickListener NewsClickListener) {
        this.mNewsClickListener = NewsClickListener;
        synchronized (this) {
            // Bit 0x1000000 is tested by mask 0x3000000, which is this bit plus the full-refresh
            // bit.
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both includes so their observers follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.timeActionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the two slots reserved by the 2 passed to the superclass
        // constructor; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderLayout((ViewItemFeedHeaderMenuBinding) object, fieldId);
            case 1:
                return onChangeTimeActionView((ViewItemFeedActionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderLayout(ViewItemFeedHeaderMenuBinding HeaderLayout, int fieldId) {
        // Only field id 0 counts as a change, and it sets bit 0x1. No mask in executeBindings
        // tests that bit on its own, so it mainly makes hasPendingBindings report true; the
        // include itself is rebound through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeActionView(ViewItemFeedActionBinding TimeActionView, int fieldId) {
        // Same as the header case, but it sets bit 0x2 for the time/action include.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the mask inside the lock. A setter called while this pass runs then
        // sets a fresh bit that the next pass sees, instead of having it cleared here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and that local is used for every view that depends
        // on it during this pass.
        com.et.reader.company.helper.Interfaces.OnShareArticleListener shareArticleListener = mShareArticleListener;
        java.lang.String headline = mHeadline;
        java.lang.String trend = mTrend;
        com.et.reader.company.helper.Interfaces.OnFeedMenuListener feedMenuListener = mFeedMenuListener;

        java.lang.String newsDate = mNewsDate;
        java.lang.String audioText = mAudioText;
        java.lang.Boolean isPrime = mIsPrime;
        java.lang.String duration = mDuration;
        java.lang.Boolean isPlaying = mIsPlaying;
        java.lang.Boolean showStockBar = mShowStockBar;
        com.et.reader.company.helper.Interfaces.OnSaveArticleListener saveArticleListener = mSaveArticleListener;
        java.lang.String ltp = mLtp;
        java.lang.String topicName = mTopicName;
        java.lang.String synopsis = mSynopsis;
        java.lang.String netPercentageChange = mNetPercentageChange;
        com.et.reader.myet.model.response.Insight insight = mInsight;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String companyName = mCompanyName;
        java.lang.Boolean showShareIcon = mShowShareIcon;
        com.et.reader.interfaces.NewsClickListener newsClickListener = mNewsClickListener;
        java.lang.Boolean showBookmarkIcon = mShowBookmarkIcon;
        java.lang.Boolean showAudioContainer = mShowAudioContainer;
        java.lang.Boolean showMenuAction = mShowMenuAction;

        // These defaults are used only when the matching mask misses, and in that case the view
        // that would take them is skipped by the same mask.
        int showStockBarErGoneVISIBLE = 0;
        int audioContainerVisibility = 0;
        int feedImageVisibility = 0;
        int durationVisibility = 0;
        boolean isPlayingValue = false;

        // Runs when showStockBar changed or on a full refresh. safeUnbox turns null into false, so
        // a null value hides the stock bar with GONE instead of throwing.
        if ((dirtyFlags & 0x2000080L) != 0) {
            boolean showStockBarErGone =
                    androidx.databinding.ViewDataBinding.safeUnbox(showStockBar);
            if ((dirtyFlags & 0x2000080L) != 0) {
                if (showStockBarErGone) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }

            showStockBarErGoneVISIBLE = (showStockBarErGone) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same rule for the audio container: true gives VISIBLE, while false or null gives GONE.
        if ((dirtyFlags & 0x2000400L) != 0) {
            boolean showAudioContainerValue =
                    androidx.databinding.ViewDataBinding.safeUnbox(showAudioContainer);
            if ((dirtyFlags & 0x2000400L) != 0) {
                if (showAudioContainerValue) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }

            audioContainerVisibility = (showAudioContainerValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The image shows only when its address is non-empty. TextUtils.isEmpty is true for both
        // null and "", which gives GONE; any non-empty string gives VISIBLE.
        if ((dirtyFlags & 0x2040000L) != 0) {
            boolean stringImageUrlStringUtilIsEmpty = TextUtils.isEmpty(imageUrl);
            boolean stringImageUrlStringUtilIsEmpty1 = !stringImageUrlStringUtilIsEmpty;
            if ((dirtyFlags & 0x2040000L) != 0) {
                if (stringImageUrlStringUtilIsEmpty1) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }

            feedImageVisibility = (stringImageUrlStringUtilIsEmpty1) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A null isPlaying unboxes to false.
        if ((dirtyFlags & 0x2200000L) != 0) {
            isPlayingValue = androidx.databinding.ViewDataBinding.safeUnbox(isPlaying);
        }
        // Duration follows the same rule as the image: null or "" hides the duration view, and any
        // other string shows it.
        if ((dirtyFlags & 0x2400000L) != 0) {
            boolean stringDurationStringUtilIsEmpty = TextUtils.isEmpty(duration);
            boolean stringDurationStringUtilIsEmpty1 = !stringDurationStringUtilIsEmpty;
            if ((dirtyFlags & 0x2400000L) != 0) {
                if (stringDurationStringUtilIsEmpty1) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }

            durationVisibility = (stringDurationStringUtilIsEmpty1) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2200000L) != 0) {
            // Both drawables are resolved from the icon's context on every pass that hits this
            // mask, and they are passed with the playing state to setAudioIcon.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setAudioIcon(this.audioIcon, isPlayingValue, com.et.markets.traderecos.DrawableHelper.DrawableResolver.getDrawable(this.audioIcon.getContext(), R.drawable.ic_podcast_pause_red), com.et.markets.traderecos.DrawableHelper.DrawableResolver.getDrawable(this.audioIcon.getContext(), R.drawable.ic_headphone_light_red));
        }
        if ((dirtyFlags & 0x2008000L) != 0) {
            // Audio text, headline and company name all go through setPreComputedText with a null
            // third argument.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.audioTv, audioText, null);
        }
        if ((dirtyFlags & 0x2800000L) != 0) {
            // The synopsis is handed to the see-more helper rather than set directly on the
            // description view.
            com.et.reader.dataBindingAdapter.TextBindingHelper.setTextForSeeMore(this.feedDescription, synopsis);
        }
        if ((dirtyFlags & 0x2000008L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.feedHeadline, headline, null);
        }
        if ((dirtyFlags & 0x2040000L) != 0) {
            // Visibility is set before bindImage, and bindImage is still called when the address
            // is null or empty.
            this.feedImage.setVisibility(feedImageVisibility);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.feedImage, imageUrl);
        }
        if ((dirtyFlags & 0x2000020L) != 0) {
            // The header include receives its values through its own setters. Each value is
            // forwarded only when its bit or the full-refresh bit is set.
            this.headerLayout.setFeedMenuListener(feedMenuListener);
        }
        if ((dirtyFlags & 0x2100000L) != 0) {
            this.headerLayout.setInsight(insight);
        }
        if ((dirtyFlags & 0x2080000L) != 0) {
            this.headerLayout.setIsPrime(isPrime);
        }
        if ((dirtyFlags & 0x3000000L) != 0) {
            this.headerLayout.setNewsClickListener(newsClickListener);
        }
        if ((dirtyFlags & 0x2000800L) != 0) {
            this.headerLayout.setShowMenuAction(showMenuAction);
        }
        if ((dirtyFlags & 0x2000100L) != 0) {
            this.headerLayout.setTopicName(topicName);
        }
        if ((dirtyFlags & 0x2000400L) != 0) {
            // Uses the visibility computed above under the same 0x2000400 mask.
            this.llAudioBtn.setVisibility(audioContainerVisibility);
        }
        if ((dirtyFlags & 0x2022010L) != 0) {
            // Mask 0x2022010 = 0x2000000 full refresh + 0x20000 netPercentageChange + 0x2000 ltp +
            // 0x10 trend. A change to any one of these three rebinds the text from the current
            // values of all three.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setNetIndexChange(this.netChangeText, ltp, netPercentageChange, trend);
        }
        if ((dirtyFlags & 0x2000080L) != 0) {
            this.stockBar.setVisibility(showStockBarErGoneVISIBLE);
        }
        if ((dirtyFlags & 0x2000010L) != 0) {
            // Trend also selects the indicator icon, under its own mask 0x2000010.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setTrendIndicatorIcon(this.stockIndicator, trend);
        }
        if ((dirtyFlags & 0x2000200L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.stockName, companyName, null);
        }
        if ((dirtyFlags & 0x2000040L) != 0) {
            // The time/action include gets the date, both listeners and both icon flags, each
            // under its own bit.
            this.timeActionView.setNewsDate(newsDate);
        }
        if ((dirtyFlags & 0x2001000L) != 0) {
            this.timeActionView.setSaveArticleListener(saveArticleListener);
        }
        if ((dirtyFlags & 0x2000004L) != 0) {
            this.timeActionView.setShareArticleListener(shareArticleListener);
        }
        if ((dirtyFlags & 0x2004000L) != 0) {
            this.timeActionView.setShowBookmarkIcon(showBookmarkIcon);
        }
        if ((dirtyFlags & 0x2010000L) != 0) {
            this.timeActionView.setShowShareIcon(showShareIcon);
        }
        if ((dirtyFlags & 0x2400000L) != 0) {
            // Visibility is set first and the text second; an empty duration both hides the view
            // and is still passed to the text adapter.
            this.tvDuration.setVisibility(durationVisibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvDuration, duration, null);
        }
        // Runs the includes' pending bindings now, after their setters above, so they show the
        // values forwarded in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(timeActionView);
    }
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): timeActionView
        flag 2 (0x4L): shareArticleListener
        flag 3 (0x8L): headline
        flag 4 (0x10L): trend
        flag 5 (0x20L): feedMenuListener
        flag 6 (0x40L): newsDate
        flag 7 (0x80L): showStockBar
        flag 8 (0x100L): topicName
        flag 9 (0x200L): companyName
        flag 10 (0x400L): showAudioContainer
        flag 11 (0x800L): showMenuAction
        flag 12 (0x1000L): saveArticleListener
        flag 13 (0x2000L): ltp
        flag 14 (0x4000L): showBookmarkIcon
        flag 15 (0x8000L): audioText
        flag 16 (0x10000L): showShareIcon
        flag 17 (0x20000L): netPercentageChange
        flag 18 (0x40000L): imageUrl
        flag 19 (0x80000L): isPrime
        flag 20 (0x100000L): insight
        flag 21 (0x200000L): isPlaying
        flag 22 (0x400000L): duration
        flag 23 (0x800000L): synopsis
        flag 24 (0x1000000L): newsClickListener
        flag 25 (0x2000000L): invalidate all
    flag mapping end*/
}
