/*
 * Binds one story image row: a caption, image URL, headline, agency, web URL and a
 * StoryItemClickListener. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock, notifies observers and requests a rebind. executeBindings later takes and clears
 * those bits and pushes only the affected values into the views. The image and the share icon each
 * get a click listener with a source id (1 and 2). Those clicks come back through
 * _internalCallbackOnClick, which reads the current fields and forwards them to the
 * StoryItemClickListener.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public class ViewItemStoryImageBindingImpl extends ViewItemStoryImageBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no id-only views to
     * place in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener imageClickListener;
    /**
     * The image and share listeners are built once in the constructor and attached on a full
     * rebind; their source ids 1 and 2 select the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener shareClickListener;

    /**
     * mapBindings walks the inflated tree and fills a five-slot array; the private constructor
     * below unpacks it.
     */
    public ViewItemStoryImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root RelativeLayout and slots 1 to 4 are the image, agency text, share icon
     * and caption. The tags cleared below are the ones mapBindings used to find these views.
     */
    private ViewItemStoryImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (MontserratRegularTextView) bindings[4]
            );
        this.agencyTv.setTag(null);
        this.imgView.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCaption.setTag(null);
        setRootTag(root);
        // listeners
        this.imageClickListener = new OnClickListener(this, 1);
        this.shareClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is tested by every branch in executeBindings, so a full invalidation refreshes all
        // views and reattaches both click listeners.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a binding-variable id to its typed setter. A value of the wrong type fails the cast
        // with a ClassCastException. An id this layout does not use returns false.
        boolean variableSet = true;
        if (62 == variableId) {
            setCaption((String) variable);
        }
        else if (300 == variableId) {
            setImageURL((String) variable);
        }
        else if (257 == variableId) {
            setHeadline((String) variable);
        }
        else if (10 == variableId) {
            setAgency((String) variable);
        }
        else if (800 == variableId) {
            setStoryItemClickListener((StoryItemClickListener) variable);
        }
        else if (919 == variableId) {
            setWebURL((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaption(@Nullable String Caption) {
        // Each setter follows the same order: store the field, mark its bit (caption 0x1, image
        // 0x2, headline 0x4, agency 0x8, listener 0x10, web URL 0x20), notify, then schedule
        // executeBindings.
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setImageURL(@Nullable String ImageURL) {
        this.mImageURL = ImageURL;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }
    @Override
    public void setHeadline(@Nullable String Headline) {
        // No branch of executeBindings tests the headline bit 0x4. The headline is read only when
        // the share icon is clicked.
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setAgency(@Nullable String Agency) {
        this.mAgency = Agency;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setStoryItemClickListener(@Nullable StoryItemClickListener StoryItemClickListener) {
        this.mStoryItemClickListener = StoryItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(800);
        super.requestRebind();
    }
    @Override
    public void setWebURL(@Nullable String WebURL) {
        this.mWebURL = WebURL;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(919);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the flags and zeroing them in one locked step means a setter that runs during
        // this pass marks a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String caption = mCaption;
        String imageURL = mImageURL;
        String agency = mAgency;
        int agencyAndroidVisibility = 0;
        boolean tvCaptionEmpty = false;
        boolean agencyEmpty = false;
        int tvCaptionAndroidVisibility = 0;

        // A caption change (0x1) or a full pass recomputes visibility. A null or empty caption
        // gives GONE; "Photo" gives VISIBLE.
        if ((dirtyFlags & 0x41L) != 0) {

                // read TextUtils.isEmpty(caption)
                tvCaptionEmpty = TextUtils.isEmpty(caption);
            if((dirtyFlags & 0x41L) != 0) {
                if(tvCaptionEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read TextUtils.isEmpty(caption) ? View.GONE : View.VISIBLE
                tvCaptionAndroidVisibility = tvCaptionEmpty ? View.GONE : View.VISIBLE;
        }
        // The agency (0x8) follows the same rule as the caption: null or "" hides the agency text,
        // and any other text shows it.
        if ((dirtyFlags & 0x48L) != 0) {

                // read TextUtils.isEmpty(agency)
                agencyEmpty = TextUtils.isEmpty(agency);
            if((dirtyFlags & 0x48L) != 0) {
                if(!agencyEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read !TextUtils.isEmpty(agency) ? View.VISIBLE : View.GONE
                agencyAndroidVisibility = !agencyEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.agencyTv, agency);
            this.agencyTv.setVisibility(agencyAndroidVisibility);
        }
        // The click listeners are set only on a full pass, because the listener objects never
        // change and the callbacks read the current fields themselves.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imgView.setOnClickListener(imageClickListener);
            this.ivShare.setOnClickListener(shareClickListener);
        }
        // The image adapter reruns when the URL bit 0x2 is set or on a full pass.
        if ((dirtyFlags & 0x42L) != 0) {

            ImageDataBindingAdapter.bindArticleImage(this.imgView, imageURL);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextBindingAdapter.setSlideCaption(this.tvCaption, caption);
            this.tvCaption.setVisibility(tvCaptionAndroidVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId identifies which view was clicked: 1 is the image and 2 is the share icon.
        switch(sourceId) {
            case 1: {
                // The fields are read at click time, so a value set since the last rebind is still
                // used. A null listener makes the click do nothing.
                StoryItemClickListener storyItemClickListener = mStoryItemClickListener;
                String imageURL = mImageURL;
                boolean storyItemClickListenerJavaLangObjectNull = false;

                storyItemClickListenerJavaLangObjectNull = (storyItemClickListener) != (null);
                if (storyItemClickListenerJavaLangObjectNull) {

                    storyItemClickListener.onImageItemClick(callbackArg_0, imageURL);
                }
                break;
            }
            case 2: {
                String caption = mCaption;
                String headline = mHeadline;
                StoryItemClickListener storyItemClickListener = mStoryItemClickListener;
                String webURL = mWebURL;
                boolean storyItemClickListenerJavaLangObjectNull = false;

                storyItemClickListenerJavaLangObjectNull = (storyItemClickListener) != (null);
                if (storyItemClickListenerJavaLangObjectNull) {

                    // Along with the clicked view, the share callback gets the bound image view
                    // plus the web URL, caption and headline.
                    storyItemClickListener.onShareImageClick(callbackArg_0, imgView, webURL, caption, headline);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
