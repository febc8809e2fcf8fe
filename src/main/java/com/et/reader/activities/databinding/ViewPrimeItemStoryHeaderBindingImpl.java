/*
 * Concrete binding that finds the header layout's views, keeps one dirty bit per variable in
 * mDirtyFlags, and copies only changed values into the views when executeBindings runs. Each
 * setter stores its value, sets its bit, notifies observers and requests a rebind. executeBindings
 * takes and clears the flags under the lock, then applies every view update whose mask overlaps
 * that snapshot. Bit 0x100 stands for a full rebind and is set by invalidateAll, so the first pass
 * after construction updates every view. A tap on the header image goes through one
 * OnClickListener to _internalCallbackOnClick, which hands the current podcast item to the story
 * listener.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.talrivo.model.dto.NewsItem;

public class ViewPrimeItemStoryHeaderBindingImpl extends ViewPrimeItemStoryHeaderBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no bound expression get fixed slots 6, 7 and 8 in the array
        // mapBindings fills, and the constructor reads them back at those same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 6);
        sViewsWithIds.put(R.id.iv_action, 7);
        sViewsWithIds.put(R.id.tv_action, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MontserratSemiBoldTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before invalidateAll;
     * bits used are 0x1 podcast item, 0x2 showAddToMyEt, 0x4 listener, 0x8 url, 0x10 headline,
     * 0x40 caption, 0x80 category and 0x100 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewPrimeItemStoryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8, covering the root, the bound views and the three id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPrimeItemStoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (MontserratRegularTextView) bindings[2]
            , (FaustinaBoldTextView) bindings[5]
            , (MontserratSemiBoldTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.headLimeImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (MontserratSemiBoldTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlFollowTopic.setTag(null);
        this.storyCaption.setTag(null);
        this.storyHeadline.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback83 = new OnClickListener(this, 1);
        // Called last so every field, including mCallback83, is assigned before the first rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: every mask in executeBindings includes 0x100, so
                // this bit alone refreshes all views.
                mDirtyFlags = 0x100L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave the binding untouched; a value of the wrong type for
        // a known id throws ClassCastException from the cast.
        if (470 == variableId) {
            setPodCastNewsItem((NewsItem) variable);
        }
        else if (557 == variableId) {
            setShowAddToMyEt((Boolean) variable);
        }
        else if (679 == variableId) {
            setStoryItemClickListener((StoryItemClickListener) variable);
        }
        else if (754 == variableId) {
            setUrl((String) variable);
        }
        else if (678 == variableId) {
            setStoryHeadlineVar((String) variable);
        }
        else if (53 == variableId) {
            setCaptionVisibility((String) variable);
        }
        else if (675 == variableId) {
            setStoryCaptionVar((String) variable);
        }
        else if (58 == variableId) {
            setCategoryName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPodCastNewsItem(@Nullable NewsItem PodCastNewsItem) {
        // Bit 0x1 matches no mask in executeBindings; the item only matters when the click handler
        // reads the field at click time.
        this.mPodCastNewsItem = PodCastNewsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(470);
        // Rebinds are scheduled rather than run here, so several setters in a row OR their bits
        // together and are applied in one pass.
        super.requestRebind();
    }
    public void setShowAddToMyEt(@Nullable Boolean ShowAddToMyEt) {
        this.mShowAddToMyEt = ShowAddToMyEt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(557);
        super.requestRebind();
    }
    public void setStoryItemClickListener(@Nullable StoryItemClickListener StoryItemClickListener) {
        // Like the podcast item, bit 0x4 triggers no view update; the listener field is read at
        // click time.
        this.mStoryItemClickListener = StoryItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(679);
        super.requestRebind();
    }
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(754);
        super.requestRebind();
    }
    public void setStoryHeadlineVar(@Nullable String StoryHeadlineVar) {
        this.mStoryHeadlineVar = StoryHeadlineVar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(678);
        super.requestRebind();
    }
    public void setCaptionVisibility(@Nullable String CaptionVisibility) {
        this.mCaptionVisibility = CaptionVisibility;
    }
    public void setStoryCaptionVar(@Nullable String StoryCaptionVar) {
        this.mStoryCaptionVar = StoryCaptionVar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(675);
        super.requestRebind();
    }
    public void setCategoryName(@Nullable String CategoryName) {
        this.mCategoryName = CategoryName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the flags and zeroing them inside one lock means a setter running in parallel
        // either lands in this snapshot or sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showAddToMyEt = mShowAddToMyEt;
        String url = mUrl;
        String storyHeadlineVar = mStoryHeadlineVar;
        String storyCaptionVar = mStoryCaptionVar;
        String categoryName = mCategoryName;
        int rlFollowTopicViewVISIBLEVISIBLEGONE = 0;
        int storyCaptionViewVISIBLEGONEGONE = 0;

        if ((dirtyFlags & 0x102L) != 0) {
            // Example: setShowAddToMyEt(null) sets 0x2, 0x2 & 0x102 is nonzero, safeUnbox(null)
            // gives false, and the row becomes GONE.
            rlFollowTopicViewVISIBLEVISIBLEGONE = ViewDataBinding.safeUnbox(showAddToMyEt) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // A null or empty caption hides the caption view; any other text shows it.
            storyCaptionViewVISIBLEGONEGONE = TextUtils.isEmpty(storyCaptionVar) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only on a full rebind, because mCallback83 never changes; whether a listener exists
            // is checked at click time instead.
            this.headLimeImage.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Runs when url changes or on a full rebind, passing the white 4x3 placeholder
            // drawable along with the url.
            ImageDataBindingAdapter.bindImage(this.headLimeImage, url, androidx.appcompat.content.res.AppCompatResources.getDrawable(headLimeImage.getContext(), R.drawable.placeholder_white_4x3));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // mboundView3 shows the category name.
            TextBindingAdapter.setPreComputedText(this.mboundView3, categoryName, null);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The local defaults to 0, which equals View.VISIBLE, so it is applied only under the
            // same mask that computed it.
            this.rlFollowTopic.setVisibility(rlFollowTopicViewVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Visibility is set before the text, and both use the same caption value from this
            // snapshot.
            this.storyCaption.setVisibility(storyCaptionViewVISIBLEGONEGONE);
            TextBindingAdapter.setPreComputedText(this.storyCaption, storyCaptionVar, null);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextBindingAdapter.setPreComputedText(this.storyHeadline, storyHeadlineVar, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        NewsItem podCastNewsItem = mPodCastNewsItem;
        // Fields are copied to locals so a setter on another thread cannot change them between the
        // null check and the call.
        StoryItemClickListener storyItemClickListener = mStoryItemClickListener;
        // storyItemClickListener != null
        boolean storyItemClickListenerJavaLangObjectNull = false;



        storyItemClickListenerJavaLangObjectNull = (storyItemClickListener) != (null);
        // The single callback is created with source id 1, so sourceId is not inspected. With no
        // listener the tap does nothing, and the podcast item is passed on even when it is null.
        if (storyItemClickListenerJavaLangObjectNull) {


            storyItemClickListener.podcastPlayPauseClick(callbackArg_0, podCastNewsItem);
        }
    }
}
