/*
 * Wires the story video layout's variables to its views through a bitmask of dirty flags. Each
 * tracked setter stores its value, ORs in its bit under the lock, notifies observers and asks for
 * a rebind. executeBindings later snapshots and clears the mask, then updates only the view groups
 * whose inputs changed. invalidateAll sets a bit that every group tests, so the first pass
 * refreshes everything.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import in.slike.player.ui.views.PlayerView;

public class ViewItemStoryVideoBindingImpl extends ViewItemStoryVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_share, 6);
        sViewsWithIds.put(R.id.video_container, 7);
        sViewsWithIds.put(R.id.seperator, 8);
    }

    /**
     * Begins with all bits set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the mask to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ViewItemStoryVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewItemStoryVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FaustinaSemiBoldTextView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[0]
                , (View) bindings[8]
                , (MontserratRegularTextView) bindings[5]
                , (RelativeLayout) bindings[7]
                , (PlayerView) bindings[2]
        );
        // mapBindings finds bound views by their tags, so those tags are cleared once the views
        // are in place. setRootTag then ties the root to this binding.
        this.heading.setTag(null);
        this.imgView.setTag(null);
        this.imgZoom.setTag(null);
        this.rlImg.setTag(null);
        this.tvCaption.setTag(null);
        this.videoViewSlikePlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 sits outside every setter bit but inside each mask that executeBindings tests
            // (0x41, 0x48, 0x42, 0x50), so the next pass refreshes all four view groups.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes each known variable id to its setter and returns false for any other id. A value
        // of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (255 == variableId) {
            setHeading((String) variable);
        } else if (300 == variableId) {
            setImageURL((String) variable);
        } else if (800 == variableId) {
            setStoryItemClickListener((StoryItemClickListener) variable);
        } else if (712 == variableId) {
            setShowPlayerView((Boolean) variable);
        } else if (62 == variableId) {
            setCaption((String) variable);
        } else if (897 == variableId) {
            setValue((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized (this) {
            // Bit 0x1 is read only through mask 0x41, so only the heading block reruns.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public void setImageURL(@Nullable String ImageURL) {
        this.mImageURL = ImageURL;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }

    @Override
    public void setStoryItemClickListener(@Nullable StoryItemClickListener StoryItemClickListener) {
        this.mStoryItemClickListener = StoryItemClickListener;
    }

    @Override
    public void setShowPlayerView(@Nullable Boolean ShowPlayerView) {
        this.mShowPlayerView = ShowPlayerView;
        synchronized (this) {
            // Bit 0x8 feeds mask 0x48, the block that sets visibility on imgView, imgZoom and the
            // player.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(712);
        super.requestRebind();
    }

    @Override
    public void setCaption(@Nullable String Caption) {
        this.mCaption = Caption;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so there is no
        // field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets its bit
        // again and gets a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Heading = mHeading;
        String ImageURL = mImageURL;
        Boolean ShowPlayerView = mShowPlayerView;
        String Caption = mCaption;

        int headingVisibility = 0;
        int imageVisibility = 0;
        int playerVisibility = 0;
        int captionVisibility = 0;

        if ((dirtyFlags & 0x41L) != 0) {
            boolean headingEmpty = TextUtils.isEmpty(Heading);
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= headingEmpty ? 0x800L : 0x1000L;
            }
            // Example: a null or empty heading gives GONE, which removes the view from layout; a
            // heading such as "Markets" gives VISIBLE.
            headingVisibility = headingEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag leaves the image visible
            // and the player INVISIBLE.
            boolean showPlayer = ViewDataBinding.safeUnbox(ShowPlayerView);
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= showPlayer ? 0x4400L : 0x2200L;
            }
            // the image is hidden while the player is shown, and the other way round
            imageVisibility = showPlayer ? View.INVISIBLE : View.VISIBLE;
            playerVisibility = showPlayer ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            boolean captionEmpty = TextUtils.isEmpty(Caption);
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= captionEmpty ? 0x80L : 0x100L;
            }
            captionVisibility = captionEmpty ? View.GONE : View.VISIBLE;
        }

        // Each update reuses the mask that computed its value. For example, after only setCaption
        // the mask is 0x10, so only the caption block runs.
        if ((dirtyFlags & 0x41L) != 0) {
            this.heading.setVisibility(headingVisibility);
            TextBindingAdapter.setPreComputedText(this.heading, Heading, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.imgView.setVisibility(imageVisibility);
            this.imgZoom.setVisibility(imageVisibility);
            this.videoViewSlikePlayer.setVisibility(playerVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Mask 0x42 excludes the player bit, so toggling the player does not reload the image.
            ImageDataBindingAdapter.bindImage(this.imgView, ImageURL);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.tvCaption.setVisibility(captionVisibility);
            TextBindingAdapter.setPreComputedText(this.tvCaption, Caption, null);
        }
    }
}
