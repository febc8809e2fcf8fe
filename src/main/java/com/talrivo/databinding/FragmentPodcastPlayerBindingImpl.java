/*
 * Binds the podcast player fragment layout, which holds an expanded and a collapsed player. Twenty
 * views are located by tag or id, but only three text views receive data. Two of them show the
 * remaining-duration string and one shows the playable's headline. Each setter sets its own dirty
 * bit and requests a rebind; executeBindings then rewrites only the text views whose source
 * changed. There are no includes and no observed fields, so nothing is forwarded or watched.
 */
package com.talrivo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talrivo.BR;
import com.talrivo.R;
import com.talrivo.service.PodcastPlayable;

public class FragmentPodcastPlayerBindingImpl extends FragmentPodcastPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; the sixteen id-only views fill slots 4 to 19, while slots 0 to 3 are found
        // by binding tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_big_player, 4);
        sViewsWithIds.put(R.id.iv_compress, 5);
        sViewsWithIds.put(R.id.large_view, 6);
        sViewsWithIds.put(R.id.pod_cast_seek_bar, 7);
        sViewsWithIds.put(R.id.btn_restart, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.btn_play, 10);
        sViewsWithIds.put(R.id.btn_pause, 11);
        sViewsWithIds.put(R.id.btn_next, 12);
        sViewsWithIds.put(R.id.fl_small_player, 13);
        sViewsWithIds.put(R.id.iv_expand, 14);
        sViewsWithIds.put(R.id.iv_close, 15);
        sViewsWithIds.put(R.id.small_view, 16);
        sViewsWithIds.put(R.id.btn_play_small, 17);
        sViewsWithIds.put(R.id.btn_pause_small, 18);
        sViewsWithIds.put(R.id.progress_small, 19);
    }
    // all flags set until the first bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView mboundView3;

    public FragmentPodcastPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: four tagged views plus sixteen found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[18]
            , (ImageView) bindings[10]
            , (ImageView) bindings[17]
            , (ImageView) bindings[8]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[5]
            , (ImageView) bindings[14]
            , (MaterialCardView) bindings[6]
            , (SeekBar) bindings[7]
            , (TextView) bindings[1]
            , (ProgressBar) bindings[9]
            , (ProgressBar) bindings[19]
            , (MaterialCardView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.flPodcast.setTag(null);
        // Slot 3 is also handed to the super constructor; this reference is the one
        // executeBindings writes the duration into.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.podCastSeekBarTextView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is covered by both masks in executeBindings (0x5
                // and 0x6).
                mDirtyFlags = 0x4L;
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
        // Any other id returns false; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.durationLeft == variableId) {
            setDurationLeft((String) variable);
        }
        else if (BR.podcastPlayable == variableId) {
            setPodcastPlayable((PodcastPlayable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDurationLeft(@Nullable String DurationLeft) {
        this.mDurationLeft = DurationLeft;
        synchronized(this) {
            // Bit 0x1 refreshes only the two duration texts on the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.durationLeft);
        super.requestRebind();
    }
    @Override
    public void setPodcastPlayable(@Nullable PodcastPlayable PodcastPlayable) {
        this.mPodcastPlayable = PodcastPlayable;
        synchronized(this) {
            // Bit 0x2 refreshes only the title on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.podcastPlayable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the setters' lock, so a change made during this pass
        // schedules another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String durationLeft = mDurationLeft;
        PodcastPlayable podcastPlayable = mPodcastPlayable;
        String podcastPlayableHeadline = null;

        // A null playable leaves the headline null, which clears the title text instead of
        // throwing.
        if ((dirtyFlags & 0x6L) != 0) {
                if (podcastPlayable != null) {
                    // read podcastPlayable.headline
                    podcastPlayableHeadline = podcastPlayable.getHeadline();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 means durationLeft changed or a full rebind is due; both text views get the
            // same string.
            TextViewBindingAdapter.setText(this.mboundView3, durationLeft);
            TextViewBindingAdapter.setText(this.podCastSeekBarTextView, durationLeft);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, podcastPlayableHeadline);
        }
    }
    /* flag mapping
        flag 0 (0x1L): durationLeft
        flag 1 (0x2L): podcastPlayable
        flag 2 (0x4L): null
    flag mapping end*/
}
