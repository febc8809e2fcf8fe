/*
 * Binds one news list row: an image URL loads into ivNewsList, an embed-type string drives a
 * second ImageView, and headline text goes into tvHeadline. A tap on the root layout is forwarded
 * to the story click listener together with the current news item and analytics object. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the same lock and updates only the views whose bits are
 * set. Bit 0x40 stands for a full bind, and invalidateAll sets it at the end of the constructor,
 * so every view is filled once.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemViewEmbedBigImageNewsListBindingImpl extends ItemViewEmbedBigImageNewsListBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemViewEmbedBigImageNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of four views; with sViewsWithIds null,
        // each view is found through its binding tag rather than its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemViewEmbedBigImageNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.et.fonts.FaustinaSemiBoldTextView) bindings[3]
            );
        // Each bound view has its tag reset to null once it has been captured; setRootTag then
        // ties the root view to this binding object.
        this.ivNewsList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHeadline.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x40 set; because every mask tested in
                // executeBindings includes 0x40, that single bit refreshes all three views and
                // reattaches the click callback.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each numeric id routes to exactly one setter, and the cast throws ClassCastException if
        // a value of the wrong type is passed; an unmatched id leaves the value unused and returns
        // false.
        if (490 == variableId) {
            setNewsImageUrl((String) variable);
        }
        else if (170 == variableId) {
            setEmbedImageType((String) variable);
        }
        else if (800 == variableId) {
            setStoryItemClickListener((com.et.reader.views.item.story.listener.StoryItemClickListener) variable);
        }
        else if (492 == variableId) {
            setNewsItem((com.et.reader.models.NewsItem) variable);
        }
        else if (228 == variableId) {
            setGaObj((com.et.reader.analytics.GaModel) variable);
        }
        else if (499 == variableId) {
            setNewsText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsImageUrl(@Nullable String NewsImageUrl) {
        this.mNewsImageUrl = NewsImageUrl;
        synchronized(this) {
            // Example: with only 0x1 set, only the 0x41 mask matches in executeBindings, so
            // ivNewsList reloads and the other views are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(490);
        super.requestRebind();
    }
    @Override
    public void setEmbedImageType(@Nullable String EmbedImageType) {
        this.mEmbedImageType = EmbedImageType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setStoryItemClickListener(@Nullable com.et.reader.views.item.story.listener.StoryItemClickListener StoryItemClickListener) {
        this.mStoryItemClickListener = StoryItemClickListener;
        synchronized(this) {
            // Bits 0x4, 0x8 and 0x10 are never tested in executeBindings, because the click
            // handler reads the listener, news item and analytics object at tap time; they still
            // make hasPendingBindings report true.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(800);
        super.requestRebind();
    }
    @Override
    public void setNewsItem(@Nullable com.et.reader.models.NewsItem NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(492);
        super.requestRebind();
    }
    @Override
    public void setGaObj(@Nullable com.et.reader.analytics.GaModel GaObj) {
        this.mGaObj = GaObj;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setNewsText(@Nullable String NewsText) {
        this.mNewsText = NewsText;
        synchronized(this) {
            // 0x20 is matched only by the 0x60 mask, so a new headline rewrites tvHeadline and
            // nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(499);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // storyItemClickListener
        com.et.reader.views.item.story.listener.StoryItemClickListener mStoryItemClickListener = this.mStoryItemClickListener;
        // newsItem
        com.et.reader.models.NewsItem mNewsItem = this.mNewsItem;
        // gaObj
        com.et.reader.analytics.GaModel mGaObj = this.mGaObj;


        // With no listener set the tap is ignored; a null news item or analytics object is passed
        // through unchanged.
        if (mStoryItemClickListener != null) {
            mStoryItemClickListener.onStoryItemClick(callbackArg_0, mNewsItem, mGaObj);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // binding sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemImageurl = mNewsImageUrl;
        java.lang.String embedImageType = mEmbedImageType;
        java.lang.String newsText = mNewsText;

        // Trace: right after construction dirtyFlags is 0x40, and 0x40 & 0x41 is non-zero, so the
        // image binds on the first pass even if no URL was set.
        if ((dirtyFlags & 0x41L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.ivNewsList, newsItemImageurl);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full bind, since the callback object never changes and needs
            // attaching just once.
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImageWithEmbed(this.mboundView2, embedImageType);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvHeadline, newsText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsImageUrl
        flag 1 (0x2L): embedImageType
        flag 2 (0x4L): storyItemClickListener
        flag 3 (0x8L): newsItem
        flag 4 (0x10L): gaObj
        flag 5 (0x20L): newsText
        flag 6 (0x40L): null
    flag mapping end*/
}
