/*
 * Renders a NewsItem in the partner grid cell: the image view gets the item's Im value and the
 * text view gets its Hl value, both through the project's binding adapters. A click on the root
 * forwards the view, the item and the analytics object to the listener. Each setter stores its
 * variable, sets that variable's dirty bit and requests a rebind. executeBindings later copies and
 * clears the bits, then updates only the views whose inputs changed.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.analytics.GaModel;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public class ViewMoreFromPartnerGridItemBindingImpl extends ViewMoreFromPartnerGridItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback104;

    public ViewMoreFromPartnerGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root LinearLayout, the ImageView and the text view, in
        // the order the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMoreFromPartnerGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FaustinaMediumTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The layout tags on the three views are cleared because the views have been resolved; the
        // root is then tagged with this binding.
        this.readMoreAdapterItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks a full refresh: it is the only bit that reattaches the click
                // listener, and it also meets the 0xa test, so the image and text are rebound too.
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
        // Any id that is not matched leaves variableSet false, which tells the caller that this
        // binding has no such variable.
        if (74 == variableId) {
            setClickListener((StoryItemClickListener) variable);
        }
        else if (492 == variableId) {
            setNewsItem((NewsItem) variable);
        }
        else if (228 == variableId) {
            setGaObj((GaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is set, but no view test in executeBindings uses it, because the listener is
            // read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setGaObj(@Nullable GaModel GaObj) {
        this.mGaObj = GaObj;
        synchronized(this) {
            // As with the listener, bit 0x4 updates no view; the analytics object is read only
            // when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setNewsItem(@Nullable NewsItem NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xa mask, so replacing the item rebinds both the image and
            // the headline.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(492);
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // rest of this method sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.models.NewsItem newsItem = mNewsItem;
        java.lang.String newsItemHl = null;
        java.lang.String newsItemIm = null;

        // 0xa is 0x2 (item) together with 0x8 (full refresh); for example, after only
        // setClickListener the flags are 0x1, 0x1 & 0xa is 0, and the views keep their current
        // content.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null item leaves both strings null, and they are passed to the adapters as
                // null.
                if (newsItem != null) {
                    // read newsItem.Im
                    newsItemIm = newsItem.getIm();
                    // read newsItem.Hl
                    newsItemHl = newsItem.getHl();
                }
        }
        // The listener is set only on a full refresh, since mCallback104 never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.mboundView1, newsItemIm);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.readMoreAdapterItem, newsItemHl, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fields are read at click time, so the latest values reach the listener without
        // waiting for a rebind.
        StoryItemClickListener clickListener = mClickListener;
        NewsItem newsItem = mNewsItem;
        GaModel gaObj = mGaObj;
        if (clickListener != null) {
            clickListener.onPartnersItemClick(callbackArg_0, newsItem, gaObj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): newsItem
        flag 2 (0x4L): gaObj
        flag 3 (0x8L): null
    flag mapping end*/
}
