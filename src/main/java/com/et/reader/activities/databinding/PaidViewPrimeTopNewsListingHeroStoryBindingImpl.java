/*
 * Routes the variables of the hero story row to its views. Each setter that triggers a rebind
 * stores its value, ORs one bit into mDirtyFlags, notifies observers and requests a rebind. Later,
 * executeBindings takes and clears those bits in one locked step, recomputes every derived flag
 * and writes only to the views whose mask overlaps the bits it took. Bit 0x2000 is set by
 * invalidateAll and is part of every mask, so a full invalidation redraws every bound view.
 * setVariable turns generic variable ids into calls to the typed setters.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.markets.traderecos.DrawableHelper;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;

public class PaidViewPrimeTopNewsListingHeroStoryBindingImpl extends PaidViewPrimeTopNewsListingHeroStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression; mapBindings puts each one at the
     * given index of the 17-slot bindings array, after the tagged views at indices 0 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_slug_container, 12);
        sViewsWithIds.put(R.id.image_container, 13);
        sViewsWithIds.put(R.id.ivShare, 14);
        sViewsWithIds.put(R.id.ivGift, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }
    /**
     * The layout root, taken from bindings[0], so that its tag can be cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces this with 0x2000.
     */
    private long mDirtyFlags = -1L;
    public PaidViewPrimeTopNewsListingHeroStoryBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        // mapBindings walks the view tree once and fills an array of 17 views, indexed either by
        // layout tag or by the sViewsWithIds table.
        this(root, view, mapBindings(root, view, 17, sIncludes, sViewsWithIds));
    }
    private PaidViewPrimeTopNewsListingHeroStoryBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange can return
        // false. Each cast must match the view type at that index, or construction throws
        // ClassCastException.
        super(root, view, 0
            , (ImageView) bindings[7]
            , (MontserratBoldTextView) bindings[8]
            , (ImageView) bindings[11]
            , (MontserratRegularTextView) bindings[1]
            , (View) bindings[16]
            , (AppCompatImageView) bindings[4]
            , (FaustinaBoldTextView) bindings[3]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[12]
            , (MontserratRegularTextView) bindings[10]
            , (MontserratRegularTextView) bindings[9]
            , (FaustinaRegularTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so the tags do not stay on
        // the live views.
        this.audioIcon.setTag(null);
        this.audioTv.setTag(null);
        this.bookmarkIv.setTag(null);
        this.categoryTV.setTag(null);
        this.headingImageView.setTag(null);
        this.headingTV.setTag(null);
        this.imageView3.setTag(null);
        this.llAudioBtn.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.readTimeWithAuthorNameTV.setTag(null);
        this.tvDuration.setTag(null);
        this.tvSummary.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view can find it.
        setRootTag(view);
        // Schedules the first full bind; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. One bit is enough because 0x2000 is part of every mask
                // in executeBindings.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id maps to one typed setter, and the cast throws ClassCastException if the
        // value has the wrong type. An unknown id returns false so the caller can tell the
        // variable does not belong here. Example: id 255 with "Markets" calls setHeading and
        // returns true.
        boolean variableSet = true;
        if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (379 == variableId) {
            setIsPrimePlus((Boolean) variable);
        }
        else if (397 == variableId) {
            setIsplaying((Boolean) variable);
        }
        else if (67 == variableId) {
            setCategory((String) variable);
        }
        else if (656 == variableId) {
            setShowBookmarkIcon((Boolean) variable);
        }
        else if (21 == variableId) {
            setAudioText((String) variable);
        }
        else if (830 == variableId) {
            setSummaryText((String) variable);
        }
        else if (377 == variableId) {
            setIsPrime((Boolean) variable);
        }
        else if (655 == variableId) {
            setShowBookProgress((Boolean) variable);
        }
        else if (351 == variableId) {
            setIsFreeRead((Boolean) variable);
        }
        else if (885 == variableId) {
            setUrl((String) variable);
        }
        else if (159 == variableId) {
            setDuration((String) variable);
        }
        else if (579 == variableId) {
            setReadTimeWithAuthorNameText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Shows the pattern every rebinding setter follows: store the value, OR one bit under the
     * lock, notify the matching id, then schedule a rebind. Bit 0x1 drives only headingTV.
     */
    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    /**
     * Bit 0x2 belongs to mask 0x208a, so a change here reruns the prime icon update together with
     * category and isPrime.
     */
    @Override
    public void setIsPrimePlus(@Nullable Boolean IsPrimePlus) {
        this.mIsPrimePlus = IsPrimePlus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(379);
        super.requestRebind();
    }
    /**
     * Bit 0x4 selects only the audio icon update.
     */
    @Override
    public void setIsplaying(@Nullable Boolean Isplaying) {
        this.mIsplaying = Isplaying;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(397);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds two updates: the text and visibility of categoryTV, and the prime icon through
     * mask 0x208a.
     */
    @Override
    public void setCategory(@Nullable String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon) {
        this.mShowBookmarkIcon = ShowBookmarkIcon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    @Override
    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSummaryText(@Nullable String SummaryText) {
        this.mSummaryText = SummaryText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(830);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears only in mask 0x208a.
     */
    @Override
    public void setIsPrime(@Nullable Boolean IsPrime) {
        this.mIsPrime = IsPrime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind.
     */
    @Override
    public void setShowBookProgress(@Nullable Boolean ShowBookProgress) {
        this.mShowBookProgress = ShowBookProgress;
    }
    /**
     * Like setShowBookProgress, it only stores the value.
     */
    @Override
    public void setIsFreeRead(@Nullable Boolean IsFreeRead) {
        this.mIsFreeRead = IsFreeRead;
    }
    /**
     * Bit 0x400 drives both the visibility of headingImageView and its image load.
     */
    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(885);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is matched only by mask 0x3000.
     */
    @Override
    public void setReadTimeWithAuthorNameText(@Nullable String ReadTimeWithAuthorNameText) {
        this.mReadTimeWithAuthorNameText = ReadTimeWithAuthorNameText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(579);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter that runs during the bind
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.lang.String heading = mHeading;
        // Every variable is read and every derived value is computed on each pass, even when its
        // bit is clear; only the writes to views below are gated by the masks.
        boolean isPrimePlusValue = false;
        java.lang.Boolean isPrimePlus = mIsPrimePlus;
        java.lang.Boolean isplaying = mIsplaying;
        java.lang.String category = mCategory;
        java.lang.Boolean showBookmarkIcon = mShowBookmarkIcon;
        java.lang.String audioText = mAudioText;
        java.lang.String summaryText = mSummaryText;
        boolean isPrimeValue = false;
        java.lang.Boolean isPrime = mIsPrime;
        java.lang.String url = mUrl;
        java.lang.String duration = mDuration;
        java.lang.String readTimeWithAuthorNameText = mReadTimeWithAuthorNameText;

        // Receives the unboxed isplaying value that is handed to the audio icon adapter; a null
        // Boolean becomes false.
        boolean foreignObserver1ObserverMFieldsTrueDataBindingDefaultIsplayingRedFalseDataBindingDefaultIsplaying = false;
        // read is prime
        isPrimeValue = ViewDataBinding.safeUnbox(isPrime);
        // read is prime plus
        isPrimePlusValue = ViewDataBinding.safeUnbox(isPrimePlus);
        // read isplaying
        foreignObserver1ObserverMFieldsTrueDataBindingDefaultIsplayingRedFalseDataBindingDefaultIsplaying = ViewDataBinding.safeUnbox(isplaying);
        // read !TextUtils.isEmpty(category)
        boolean categoryNotTextUtilsIsEmptyCategory = !TextUtils.isEmpty(category);
        // read showBookmarkIcon
        boolean observerMFieldsTrueDataBindingDefault = safeUnbox(showBookmarkIcon);
        // read !TextUtils.isEmpty(audioText)
        boolean audioTextNotTextUtilsIsEmptyAudioText = !TextUtils.isEmpty(audioText);
        // read !TextUtils.isEmpty(summaryText)
        boolean summaryTextNotTextUtilsIsEmptySummaryText = !TextUtils.isEmpty(summaryText);
        // read !TextUtils.isEmpty(url)
        boolean urlNotTextUtilsIsEmptyUrl = !TextUtils.isEmpty(url);
        // read !TextUtils.isEmpty(duration)
        boolean durationNotTextUtilsIsEmptyDuration = !TextUtils.isEmpty(duration);

        // 0x2004 means invalidateAll or isplaying. Both drawables are loaded on every matching
        // pass and passed to the adapter along with the flag.
        if ((dirtyFlags & 0x2004L) != 0) {
            ImageDataBindingAdapter.setAudioIcon(this.audioIcon, foreignObserver1ObserverMFieldsTrueDataBindingDefaultIsplayingRedFalseDataBindingDefaultIsplaying, DrawableHelper.getDrawable(this.audioIcon.getContext(), R.drawable.ic_podcast_pause_red), DrawableHelper.getDrawable(this.audioIcon.getContext(), R.drawable.ic_headphone_light_red));
        }
        // For 0x2020, the whole audio button row becomes GONE when audioText is null or "",
        // because TextUtils.isEmpty returns true for both.
        if ((dirtyFlags & 0x2020L) != 0) {
            TextBindingAdapter.setPreComputedText(this.audioTv, audioText, null);
            this.llAudioBtn.setVisibility(((audioTextNotTextUtilsIsEmptyAudioText) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // A null showBookmarkIcon unboxes to false, which hides the bookmark.
        if ((dirtyFlags & 0x2010L) != 0) {
            this.bookmarkIv.setVisibility(((observerMFieldsTrueDataBindingDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // An empty category hides categoryTV, but its text is still bound right after.
        if ((dirtyFlags & 0x2008L) != 0) {
            this.categoryTV.setVisibility(((categoryNotTextUtilsIsEmptyCategory) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            TextBindingAdapter.setPreComputedText(this.categoryTV, category, null);
        }
        // A null or "" url hides the image view, and the url is still passed to bindImage.
        if ((dirtyFlags & 0x2400L) != 0) {
            this.headingImageView.setVisibility(((urlNotTextUtilsIsEmptyUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            ImageDataBindingAdapter.bindImage(this.headingImageView, url);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            TextBindingAdapter.setPreComputedText(this.headingTV, heading, null);
        }
        // 0x208a = 0x2000 | 0x80 | 0x8 | 0x2, so a change to isPrime, category or isPrimePlus
        // reruns this helper; null Booleans arrive as false.
        if ((dirtyFlags & 0x208aL) != 0) {
            TextBindingHelper.setPrimeIconVisibility(this.imageView3, category, isPrimeValue, isPrimePlusValue);
        }
        // 0x3000 = 0x2000 | 0x1000. Unlike the other text views, this one only gets its text set,
        // and its visibility is left alone.
        if ((dirtyFlags & 0x3000L) != 0) {
            TextBindingAdapter.setPreComputedText(this.readTimeWithAuthorNameTV, readTimeWithAuthorNameText, null);
        }
        // A duration of "" or null makes tvDuration GONE before the text is set.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.tvDuration.setVisibility(((durationNotTextUtilsIsEmptyDuration) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            TextBindingAdapter.setPreComputedText(this.tvDuration, duration, null);
        }
        // tvSummary follows the same rule: it is hidden when summaryText is null or "".
        if ((dirtyFlags & 0x2040L) != 0) {
            this.tvSummary.setVisibility(((summaryTextNotTextUtilsIsEmptySummaryText) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            TextBindingAdapter.setPreComputedText(this.tvSummary, summaryText, null);
        }
    }
}
