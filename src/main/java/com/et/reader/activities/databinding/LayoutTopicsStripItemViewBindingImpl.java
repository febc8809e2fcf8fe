/*
 * Drives the topic strip item from three inputs. A follow flag switches visibility between two
 * LinearLayouts, a watchlist flag shows or hides the container at binding index 4, and the topic
 * name goes into the recommended-topics text view. Each setter stores its value, sets its own
 * dirty bit (follow 0x1, watchlist 0x2, name 0x4), notifies and requests a rebind. invalidateAll
 * sets 0x8, and every update mask includes that bit. executeBindings reads and clears the bits
 * under a lock, then derives and applies visibilities and text only for the inputs that changed.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class LayoutTopicsStripItemViewBindingImpl extends LayoutTopicsStripItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding tag are found by resource id. Each id maps to its slot in
        // the bindings array, indices 5 to 13, which follow the tagged views at 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlFollowTopic, 5);
        sViewsWithIds.put(R.id.ivPlus, 6);
        sViewsWithIds.put(R.id.tvFollow, 7);
        sViewsWithIds.put(R.id.iv_action, 8);
        sViewsWithIds.put(R.id.tv_action, 9);
        sViewsWithIds.put(R.id.clTopicName, 10);
        sViewsWithIds.put(R.id.ivWatchlist, 11);
        sViewsWithIds.put(R.id.tvAddedToWatchlist, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public LayoutTopicsStripItemViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 14 slots, one for each index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutTopicsStripItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[9]
            , (com.et.fonts.MontserratMediumTextView) bindings[12]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[7]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            );
        // Only the tagged views, at indices 0 to 4, have their tags cleared here.
        this.llFolloTopic.setTag(null);
        this.llFollowingTopic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvRecommendedTopics.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; because every mask in executeBindings includes it,
                // every bound view is updated on the next pass.
                mDirtyFlags = 0x8L;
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
        // The variable id picks the setter. An unknown id returns false, and a value of the wrong
        // type fails at the cast.
        if (387 == variableId) {
            setIsTopicFollowed((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setAddedToWatchlist((java.lang.Boolean) variable);
        }
        else if (864 == variableId) {
            setTopicName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddedToWatchlist(@Nullable java.lang.Boolean AddedToWatchlist) {
        this.mAddedToWatchlist = AddedToWatchlist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsTopicFollowed(@Nullable java.lang.Boolean isTopicFollowed) {
        this.mIsTopicFollowed = isTopicFollowed;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made while binding is running is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(387);
        super.requestRebind();
    }
    @Override
    public void setTopicName(@Nullable java.lang.String topicName) {
        this.mTopicName = topicName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(864);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed together under the lock, and the method works only
            // on the local copy from here on.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTopicFollowed = mIsTopicFollowed;
        java.lang.Boolean addedToWatchlist = mAddedToWatchlist;
        java.lang.String topicName = mTopicName;
        int isTopicFollowedVisibleGone = 0;
        int isTopicFollowedGoneVisible = 0;
        int addedToWatchlistVisibleGone = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns null into false, so an unset follow flag is handled the same as not
            // followed.
            boolean isTopicFollowedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isTopicFollowed);
            if (isTopicFollowedUnboxed) {
                    dirtyFlags |= 0xa0L;
            }
            else {
                    dirtyFlags |= 0x50L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. When isTopicFollowed is true,
            // llFollowingTopic is VISIBLE and llFolloTopic is GONE; when it is false or null, the
            // reverse holds, so exactly one of the two is shown.
            isTopicFollowedVisibleGone = ((isTopicFollowedUnboxed) ? (0) : (8));
            isTopicFollowedGoneVisible = ((isTopicFollowedUnboxed) ? (8) : (0));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            boolean addedToWatchlistUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(addedToWatchlist);
            if (addedToWatchlistUnboxed) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // The container at index 4 is visible only when addedToWatchlist is true; false or
            // null makes it GONE.
            addedToWatchlistVisibleGone = ((addedToWatchlistUnboxed) ? (0) : (8));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.llFolloTopic.setVisibility(isTopicFollowedGoneVisible);
            this.llFollowingTopic.setVisibility(isTopicFollowedVisibleGone);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView4.setVisibility(addedToWatchlistVisibleGone);
        }
        // The mask 0xc combines 0x4 and 0x8, so the name is reapplied on a name change or a full
        // refresh. A null topicName is passed to the adapter unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvRecommendedTopics, topicName, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
