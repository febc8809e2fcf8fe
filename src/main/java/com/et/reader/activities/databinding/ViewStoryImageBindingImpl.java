/*
 * Binds a story header layout: an image loaded from an image URL with a white placeholder, an
 * agency label that is hidden when the agency is empty, and a tap on the image that passes the
 * current related video to a story item click listener. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings then reads and clears those bits under the
 * lock and updates only the views whose bits are set. The bits are 0x1 related video, 0x2 image
 * URL, 0x4 agency, 0x8 listener and 0x10 full refresh.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.models.RelatedVideos;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public class ViewStoryImageBindingImpl extends ViewStoryImageBinding  implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * Slots 0 to 2 hold the root, the image and the agency label, which are located by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.image_container, 4);
        sViewsWithIds.put(R.id.slideshowTitle, 5);
        sViewsWithIds.put(R.id.headlineText, 6);
        sViewsWithIds.put(R.id.imageZoom, 7);
        sViewsWithIds.put(R.id.imgAgency, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public ViewStoryImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8, and 8 is the highest index used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewStoryImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.et.reader.manager.CustomImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The tags on the bound views are cleared once mapBindings has located them.
        this.agencyTv.setTag(null);
        this.imgView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-refresh bit, so the first executeBindings sets every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them, because 0x10 alone already
                // matches every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids that this layout does not declare fall through to the final else, which returns
        // false and stores nothing.
        if (589 == variableId) {
            setRelatedVideo((RelatedVideos) variable);
        }
        else if (300 == variableId) {
            setImageURL((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setAgency((java.lang.String) variable);
        }
        else if (800 == variableId) {
            setStoryItemClickListener((StoryItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRelatedVideo(@Nullable RelatedVideos RelatedVideo) {
        this.mRelatedVideo = RelatedVideo;
        synchronized(this) {
            // No view depends on bit 0x1; the related video is read only when the image is
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(589);
        super.requestRebind();
    }
    @Override
    public void setImageURL(@Nullable java.lang.String ImageURL) {
        this.mImageURL = ImageURL;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }
    @Override
    public void setAgency(@Nullable java.lang.String Agency) {
        this.mAgency = Agency;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setStoryItemClickListener(@Nullable StoryItemClickListener StoryItemClickListener) {
        this.mStoryItemClickListener = StoryItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(800);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter that runs during an
            // update sets a fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageURL = mImageURL;
        java.lang.String agency = mAgency;
        int agencyTvVISIBLEViewGONE = 0;

        // Mask 0x14 matches the agency bit (0x4) or a full refresh (0x10). Example: setAgency("")
        // leaves 0x4, isEmpty is true, so the label becomes GONE. With "abc" the label becomes
        // VISIBLE. A null agency also counts as empty.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean agencyEmpty = android.text.TextUtils.isEmpty(agency);
            dirtyFlags |= agencyEmpty ? 0x20L : 0x40L;
            agencyTvVISIBLEViewGONE = agencyEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.agencyTv.setVisibility(agencyTvVISIBLEViewGONE);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.agencyTv, agency, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The callback object never changes, so it is attached only on a full refresh.
            this.imgView.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Mask 0x12 matches the image URL bit or a full refresh. The placeholder drawable is
            // looked up from the image view's context on each such pass.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindStoryHeaderImage(this.imgView, imageURL, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgView.getContext(), R.drawable.placeholder_white));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so the latest values are used even if no rebind has
        // run since they were set.
        RelatedVideos relatedVideo = mRelatedVideo;
        StoryItemClickListener storyItemClickListener = mStoryItemClickListener;
        boolean storyItemClickListenerJavaLangObjectNull = false;

        storyItemClickListenerJavaLangObjectNull = (storyItemClickListener) != (null);
        // If no listener has been set, the click does nothing.
        if (storyItemClickListenerJavaLangObjectNull) {
            storyItemClickListener.onHeaderItemClick(callbackArg_0, relatedVideo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
