/*
 * Binds one topic row: the follow flag and the topic name are stored by their setters, which set a
 * dirty bit and ask for a rebind. executeBindings later reads those bits to update the icon, the
 * text colour, the background and the text. Bit 1 tracks the follow flag, bit 2 the name, and bit
 * 4 is set by invalidateAll to force every update. The public constructor maps three views (root,
 * icon, name at indexes 0, 1, 2) that the private constructor casts and passes on.
 */
package com.et.reader.activities.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import com.et.markets.traderecos.DrawableHelper.DrawableResolver;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class MyEtTopicItemBindingImpl extends MyEtTopicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public MyEtTopicItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private MyEtTopicItemBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (AppCompatImageView)objects[1], (MontserratMediumTextView)objects[2]);
        this.itemIcon.setTag((Object)null);
        this.itemName.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)objects[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(view);
        // Marks everything dirty, so the first executeBindings applies both variables even if
        // neither setter is ever called.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setter that runs during binding sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean followed = this.mIsFollowed;
        String topicName = this.mTopicName;
        // 5 is bit 1 (follow flag) plus bit 4 (invalidate all), so a full refresh recomputes the
        // follow visuals too.
        long followedDirty = 5L & dirtyFlags;
        Drawable parentBg = null;
        int txtColor = 0;
        Drawable comp = null;
        boolean isFollowed;
        if (followedDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset flag gives the not-followed
            // look.
            isFollowed = ViewDataBinding.safeUnbox(followed);
            if (followedDirty != 0L) {
                if (isFollowed) {
                    dirtyFlags |= 336L;
                } else {
                    dirtyFlags |= 168L;
                }
            }

            // For example, true selects the followed background, the followed icon and the
            // color_000000_ffffff colour; false selects the follow background, the follow icon and
            // color_000000_e4e4e4.
            int bgRes = isFollowed ? R.drawable.bg_my_et_topic_followed : R.drawable.bg_my_et_topic_follow;
            parentBg = DrawableResolver.getDrawable(this.mboundView0.getContext(), bgRes);
            txtColor = ViewDataBinding.getColorFromResource(this.itemName, isFollowed ? R.color.color_000000_ffffff : R.color.color_000000_e4e4e4);
            if (isFollowed) {
                comp = DrawableResolver.getDrawable(this.itemIcon.getContext(), R.drawable.ic_topic_followed);
            } else {
                comp = DrawableResolver.getDrawable(this.itemIcon.getContext(), R.drawable.ic_topic_follow);
            }
        }

        // 6 is bit 2 (name) plus bit 4, so the text is rewritten on a name change or a full
        // refresh, but not when only the flag changes.
        long topicNameDirty = dirtyFlags & 6L;
        if ((dirtyFlags & 5L) != 0L) {
            // This block uses the same mask as the block that computes comp, txtColor and
            // parentBg. The OR-ed values above never touch bits 1 or 4, so the views are never set
            // to the null or 0 defaults.
            ImageViewBindingAdapter.setImageDrawable(this.itemIcon, comp);
            this.itemName.setTextColor(txtColor);
            ViewBindingAdapter.setBackground(this.mboundView0, parentBg);
        }

        if (topicNameDirty != 0L) {
            TextBindingAdapter.setPreComputedText(this.itemName, topicName, null);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: bit 4 alone is enough, because both masks in
            // executeBindings include it.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public void setIsFollowed(@Nullable Boolean isFollowed) {
        this.mIsFollowed = isFollowed;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 350 is the property id that setVariable also matches for this variable.
        this.notifyPropertyChanged(350);
        super.requestRebind();
    }

    @Override
    public void setTopicName(@Nullable String topicName) {
        this.mTopicName = topicName;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(864);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        boolean result = true;
        // Ids this layout does not use return false and change nothing.
        if (350 == index) {
            setIsFollowed((Boolean) variable);
        } else if (864 == index) {
            setTopicName((String) variable);
        } else {
            result = false;
        }

        return result;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
