/*
 * Implements the spotlight binding. Three inputs reach the views through TextBindingAdapter and
 * ImageDataBindingAdapter, while the click listener, GaModel and web URL are read only when
 * llStorySpotlight is clicked. Each setter ORs its own bit into mDirtyFlags (0x1 image URL, 0x2
 * GaModel, 0x4 inner text, 0x8 listener, 0x10 headline, 0x20 web URL) and requests a rebind, and
 * invalidateAll sets 0x40. executeBindings updates a view only when that view's bit or 0x40 is
 * set. A single OnClickListener built with id 1 routes clicks to _internalCallbackOnClick.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.analytics.GaModel;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.library.controls.CircularImageView;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public class ViewStorySpotlightBindingImpl extends ViewStorySpotlightBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all four views are located through their tags, which the constructor clears
     * afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Built once and attached to llStorySpotlight only on a full invalidation.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ViewStorySpotlightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, read in the constructor as the root container, the headline, the inner text and
        // the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ViewStorySpotlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (MontserratBoldTextView) bindings[1]
                , (CircularImageView) bindings[3]
                , (FaustinaMediumTextView) bindings[2]
        );
        this.llStorySpotlight.setTag(null);
        this.spotlightHeadline.setTag(null);
        this.spotlightImgView.setTag(null);
        this.spotlightText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Comes after mCallback1 is created, because the first pass attaches it; the 64 written
        // there is the 0x40 full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 0x40 alone, and every mask in executeBindings includes that
            // bit.
            mDirtyFlags = 64;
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
        boolean variableSet = true;
        // Ids are checked in turn with no overlap; any other id returns false and changes nothing.
        if (774 == variableId) {
            setSpotlightImgUrl((String) variable);
        } else if (228 == variableId) {
            setGaObj((GaModel) variable);
        } else if (775 == variableId) {
            setSpotlightInnerText((String) variable);
        } else if (74 == variableId) {
            setClickListener((StoryItemClickListener) variable);
        } else if (773 == variableId) {
            setSpotlightHl((String) variable);
        } else if (920 == variableId) {
            setWebUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpotlightImgUrl(@Nullable String spotlightImgUrl) {
        this.mSpotlightImgUrl = spotlightImgUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(774);
        super.requestRebind();
    }

    @Override
    public void setGaObj(@Nullable GaModel gaObj) {
        this.mGaObj = gaObj;
        synchronized (this) {
            // 0x2 is never tested in executeBindings, because the GaModel matters only at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public void setSpotlightInnerText(@Nullable String spotlightInnerText) {
        this.mSpotlightInnerText = spotlightInnerText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(775);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable StoryItemClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // 0x8 is not tested in executeBindings either; the new listener is picked up from the
            // field when the card is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setSpotlightHl(@Nullable String spotlightHl) {
        this.mSpotlightHl = spotlightHl;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(773);
        super.requestRebind();
    }

    @Override
    public void setWebUrl(@Nullable String webUrl) {
        this.mWebUrl = webUrl;
        synchronized (this) {
            // 0x20 likewise updates no view; mWebUrl is read in the click callback.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(920);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the setters' lock, so a setter that runs mid-pass
            // sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String spotlightImgUrl = this.mSpotlightImgUrl;
        String spotlightInnerText = this.mSpotlightInnerText;
        String spotlightHl = this.mSpotlightHl;

        if ((dirtyFlags & 0x40L) != 0) {
            // The click handler needs attaching only once per full invalidation, because it reads
            // the current listener when clicked.
            this.llStorySpotlight.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // For example, setSpotlightHl alone leaves 0x10, and 0x10 & 0x50 is non-zero, so only
            // the headline is redrawn while the image and the inner text are skipped.
            TextBindingAdapter.setPreComputedText(this.spotlightHeadline, spotlightHl, null);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Runs on an image URL change (0x1) or on full invalidation; a null URL is passed to
            // the adapter unchanged.
            ImageDataBindingAdapter.bindImage(this.spotlightImgView, spotlightImgUrl);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Runs on an inner-text change (0x4) or on full invalidation, with the same null third
            // argument as the headline.
            TextBindingAdapter.setPreComputedText(this.spotlightText, spotlightInnerText, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View clickedView) {
        // The fields are read at click time, so values whose setters refreshed no view still take
        // effect here.
        StoryItemClickListener clickListener = mClickListener;
        GaModel gaObj = mGaObj;
        String webUrl = mWebUrl;
        boolean hasClickListener = (clickListener != null);
        // With no listener the click is ignored; webUrl and gaObj may be null and are forwarded as
        // they are. sourceId is not checked because mCallback1 is the only callback this class
        // creates.
        if (hasClickListener) {
            clickListener.onSpotlightItemClick(clickedView, webUrl, gaObj);
        }
    }
}
