/*
 * Implements the listen-widget binding by splitting work between setters and executeBindings. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. executeBindings later reads
 * and clears the bits under the instance lock and pushes only the affected values into the views.
 * Bit 0x2 tracks showPodcastTiming, 0x4 tracks duration, 0x8 tracks playStatusText and 0x10 means
 * a full invalidation, so every view update tests its own bit together with 0x10.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.talrivo.model.dto.NewsItem;

public class ViewPrimeHeaderListenWidgetBindingImpl extends ViewPrimeHeaderListenWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps listenImageView's id to slot 4 of the bindings array, so mapBindings finds that view by
     * id instead of by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listenImageView, 4);
    }
    // views
    @NonNull
    private final View mboundView2;

    public ViewPrimeHeaderListenWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the super constructor: 0 goes to mediaPlayerLayout, 1 to textStateTv,
     * 2 to the untagged view, 3 to timingTv and 4 to listenImageView; the local field count is 0
     * because nothing observable is tracked.
     */
    private ViewPrimeHeaderListenWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (MontserratMediumTextView) bindings[1]
            , (MontserratRegularTextView) bindings[3]
            );
        // initialize components
        this.mboundView2 = (View) bindings[2];
        // Clears the binding tags mapBindings used to locate these views; setRootTag then marks
        // the root so the library can find this binding from it later.
        this.mboundView2.setTag(null);
        mediaPlayerLayout.setTag(null);
        textStateTv.setTag(null);
        timingTv.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass update every view, since 0x10 is part of all three
        // masks checked there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so earlier single-variable bits are replaced by the
                // full-refresh bit, which covers them anyway.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout.
        if (556 == variableId) {
            setPodCastNewsItem((NewsItem) variable);
        }
        else if (714 == variableId) {
            setShowPodcastTiming((Boolean) variable);
        }
        else if (159 == variableId) {
            setDuration((String) variable);
        }
        else if (553 == variableId) {
            setPlayStatusText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the item; it sets no dirty bit and requests no rebind, and executeBindings reads
     * no value from it.
     */
    @Override
    public void setPodCastNewsItem(@Nullable NewsItem PodCastNewsItem) {
        this.mPodCastNewsItem = PodCastNewsItem;
    }
    @Override
    public void setShowPodcastTiming(@Nullable Boolean ShowPodcastTiming) {
        this.mShowPodcastTiming = ShowPodcastTiming;
        // The bit is set under the same lock that executeBindings takes, so a change that races
        // with a bind pass is either consumed by it or left for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(714);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setPlayStatusText(@Nullable String PlayStatusText) {
        this.mPlayStatusText = PlayStatusText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so setters called while the views below
        // are updated schedule a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showPodcastTiming = mShowPodcastTiming;
        java.lang.String duration = mDuration;
        java.lang.String playStatusText = mPlayStatusText;

        boolean localshowPodcastTiming = false;
        float showPodcastTimingViewGONETextStateTvAndroidDimenDimen0dpTextStateTvAndroidDimenDimen12dp = 0.0f;
        int showPodcastTimingViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x12L) != 0) {
                // showPodcastTiming == null ? false : showPodcastTiming
                localshowPodcastTiming = ViewDataBinding.safeUnbox(showPodcastTiming);

                if((dirtyFlags & 0x12L) != 0) {
                    if(localshowPodcastTiming) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }
            showPodcastTimingViewGONEViewVISIBLE = localshowPodcastTiming ? View.VISIBLE : View.GONE;
            // Example: with showPodcastTiming true, the untagged view and timingTv become VISIBLE
            // and textStateTv's right padding comes from dimen_0dp; with false or null, both are
            // GONE and the padding comes from dimen_12dp.
            showPodcastTimingViewGONETextStateTvAndroidDimenDimen0dpTextStateTvAndroidDimenDimen12dp = textStateTv.getResources().getDimension(localshowPodcastTiming ? R.dimen.dimen_0dp : R.dimen.dimen_12dp);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView2.setVisibility(showPodcastTimingViewGONEViewVISIBLE);
            ViewBindingAdapter.setPaddingRight(this.textStateTv, showPodcastTimingViewGONETextStateTvAndroidDimenDimen0dpTextStateTvAndroidDimenDimen12dp);
            this.timingTv.setVisibility(showPodcastTimingViewGONEViewVISIBLE);
        }
        // 0x18 is playStatusText's bit plus the full-refresh bit, so setting only the duration
        // (0x4) skips this update and leaves textStateTv's text unchanged.
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.setPreComputedText(this.textStateTv, playStatusText, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextBindingAdapter.setPreComputedText(this.timingTv, duration, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
