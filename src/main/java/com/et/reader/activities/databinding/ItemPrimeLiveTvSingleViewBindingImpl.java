/*
 * Locates the layout's views by tag or id, keeps a bitmask of which values changed, and pushes the
 * watch-now text into tvWatchNow on the next rebind. The constructor maps the views, hands them to
 * the parent, then calls invalidateAll, so the first executeBindings writes the text even if
 * setWatchNow was never called. setWatchNow and invalidateAll set bits under the lock on this
 * object and request a rebind. executeBindings takes and clears those bits under the same lock,
 * then acts on them outside it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.interfaces.NewsClickListener;

public class ItemPrimeLiveTvSingleViewBindingImpl extends ItemPrimeLiveTvSingleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent here, so
        // the root and tvWatchNow are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvLiveParent, 2);
        sViewsWithIds.put(R.id.ivPhrillBg, 3);
        sViewsWithIds.put(R.id.et_commentery, 4);
        sViewsWithIds.put(R.id.etnow_radio_text_container, 5);
        sViewsWithIds.put(R.id.et_now_text, 6);
        sViewsWithIds.put(R.id.home_live_tv, 7);
        sViewsWithIds.put(R.id.home_live_tv_lable, 8);
        sViewsWithIds.put(R.id.ivGesture, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemPrimeLiveTvSingleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, one per view: 0 is the root, 1 is tvWatchNow, and 2 to 9 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPrimeLiveTvSingleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot numbers, so each cast
        // pairs a slot with its field, e.g. slot 4 for etCommentery and slot 1 for tvWatchNow.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.et.fonts.MontserratBoldTextView) bindings[7]
            , (com.et.fonts.MontserratRegularTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find these two views once they are mapped.
        this.mboundView0.setTag(null);
        this.tvWatchNow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything; it replaces any earlier bits, including the all-ones
                // start value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is routed to its setter; an unknown id stores nothing and returns false,
        // so the caller can tell it was not taken.
        if (916 == variableId) {
            setWatchNow((String) variable);
        }
        else if (74 == variableId) {
            setClickListener((NewsClickListener) variable);
        }
        else if (772 == variableId) {
            setSlikeId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWatchNow(@Nullable String WatchNow) {
        this.mWatchNow = WatchNow;
        synchronized(this) {
            // Bit 0x1 marks the watch-now text as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(916);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable NewsClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public void setSlikeId(@Nullable String SlikeId) {
        this.mSlikeId = SlikeId;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then zeroing under the lock means a set call made during the rebind adds
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String watchNow = mWatchNow;

        // 0x9 is 0x1 | 0x8, so the text is rewritten after setWatchNow or invalidateAll; e.g.
        // flags of 0x8 after construction give 0x8 & 0x9 = 0x8, so it runs. A null watchNow is
        // passed on as is.
        if ((dirtyFlags & 0x9L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvWatchNow, watchNow, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
