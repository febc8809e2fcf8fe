/*
 * Binds one pager item of a story widget: a news item's image, headline and min-read text go into
 * three views, and a tap on the root layout is handed to a click listener along with the news item
 * and analytics object. Each setter stores its value, sets one dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits and touches only the views whose inputs changed.
 * The click target is attached once, while the listener, news item and analytics object are read
 * at tap time, so changing them needs no view update.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public class ViewItemStoryPrimeWidgetPagerItemBindingImpl extends ViewItemStoryPrimeWidgetPagerItemBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the bookmark image, which has no binding expression, into slot 4 of the bindings array
     * by its id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.et.reader.activities.R.id.bookmark_iv, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The one click listener for the root layout. It is created in the constructor and attached in
     * executeBindings only when the invalidate-all bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;

    public ViewItemStoryPrimeWidgetPagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped in total; the private constructor casts each one to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemStoryPrimeWidgetPagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (MontserratRegularTextView) bindings[3]
            , (FaustinaMediumTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags on the root and the three expression-bound views; the bookmark view,
        // found by id, is left as it is.
        this.mboundView0.setTag(null);
        this.primeWidgetImage.setTag(null);
        this.primeWidgetMinRead.setTag(null);
        this.primeWidgetSynopsis.setTag(null);
        setRootTag(root);
        // Source id 1 arrives as sourceId in _internalCallbackOnClick, which does not look at it.
        mCallback79 = new OnClickListener(this, 1);
        // Marks the whole layout dirty, so the first executeBindings both attaches the click
        // listener and fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and both masks in executeBindings (0x9 and 0x8)
                // include it. Assigning rather than OR-ing drops other pending bits, which 0x8
                // already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter; an unknown id returns false and changes
        // nothing. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (492 == variableId) {
            setNewsItem((com.et.reader.models.NewsItem) variable);
        }
        else if (228 == variableId) {
            setGaObj((com.et.reader.analytics.GaModel) variable);
        }
        else if (74 == variableId) {
            setClickListener((StoryItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable com.et.reader.models.NewsItem NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            // Bit 0x1 makes executeBindings re-read the image, headline and min-read from the news
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(492);
        super.requestRebind();
    }
    @Override
    public void setGaObj(@Nullable com.et.reader.analytics.GaModel GaObj) {
        this.mGaObj = GaObj;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, because gaObj is only read when the root
            // is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 likewise updates no view; the listener is looked up at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter called during the bind
            // sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemIm = null;
        java.lang.String newsItemHl = null;
        com.et.reader.models.NewsItem newsItem = mNewsItem;
        java.lang.String newsItemMinRead = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null news item leaves all three strings null. They are still passed to the
                // adapters below rather than skipped.
                if (newsItem != null) {
                    // read newsItem.im
                    newsItemIm = newsItem.getIm();
                    // read newsItem.hl
                    newsItemHl = newsItem.getHl();
                    // read newsItem.minRead
                    newsItemMinRead = newsItem.getMinRead();
                }
        }
        // Only construction or an explicit invalidateAll reaches this. For example, after
        // setNewsItem alone the flags are 0x1: 0x1 & 0x8 is 0, so this is skipped, while 0x1 & 0x9
        // is 1, so the views below are refreshed.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback79);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.primeWidgetImage, newsItemIm);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.primeWidgetMinRead, newsItemMinRead, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.primeWidgetSynopsis, newsItemHl, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are copied to locals at tap time, so the latest values set are used. With no
        // listener the tap is dropped; a null news item or analytics object is passed on as it is.
        com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
        com.et.reader.models.NewsItem newsItem = mNewsItem;
        com.et.reader.analytics.GaModel gaObj = mGaObj;

        if (clickListener != null) {
            clickListener.onStoryItemClick(callbackArg_0, newsItem, gaObj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
