/*
 * Binds seven nullable values onto the views of the home live-news item layout: stream image URL,
 * user name, watch text, view-count text, live flag, user image URL and stream title. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings copies
 * and clears the bits under a lock and then updates only the views whose values changed. The
 * constructor resolves views by slot and calls invalidateAll, so the first pass writes all of
 * them. Setters and the pass share mDirtyFlags, and each access to it is synchronized on this.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ItemViewLiveNewsHomeBindingImpl extends ItemViewLiveNewsHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives slots 8 to 10 to views that have ids but no expressions; slots 0 to 7 come from
        // the layout's binding tags.
        sViewsWithIds.put(R.id.groupIcon, 8);
        sViewsWithIds.put(R.id.live_image, 9);
        sViewsWithIds.put(R.id.border, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.et.fonts.MontserratSemiBoldTextView userNameView;

    public ItemViewLiveNewsHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemViewLiveNewsHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot, or construction throws
        // ClassCastException; for example slot 7 must be the MontserratMediumTextView used as
        // tvWatchNow.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (com.et.reader.library.CircularImageViewNew) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.et.fonts.FaustinaBoldTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[6]
            , (com.et.fonts.MontserratMediumTextView) bindings[7]
            );
        // Clears the tags mapBindings used to find these views, now that they are captured.
        this.btnLive.setTag(null);
        this.expertImage.setTag(null);
        this.liveTitle.setTag(null);
        // rootLayout at slot 0 and userNameView at slot 5 are kept only as private fields here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameView = (com.et.fonts.MontserratSemiBoldTextView) bindings[5];
        this.userNameView.setTag(null);
        this.streamImage.setTag(null);
        this.tvViews.setTag(null);
        this.tvWatchNow.setTag(null);
        // Stores this binding on root, so a lookup from the root view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit; every mask in executeBindings includes it, so setting
                // it alone forces every view update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id, for example 917 to setWatchText. An unknown id returns false, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (805 == variableId) {
            setStreamUrl((String) variable);
        }
        else if (892 == variableId) {
            setUserName((String) variable);
        }
        else if (917 == variableId) {
            setWatchText((String) variable);
        }
        else if (915 == variableId) {
            setViews((String) variable);
        }
        else if (780 == variableId) {
            setStatusLive((Boolean) variable);
        }
        else if (890 == variableId) {
            setUserImageUrl((String) variable);
        }
        else if (804 == variableId) {
            setStreamTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the field, sets its bit under the lock, notifies by property id and then
     * schedules a rebind, so the scheduled pass sees the bit.
     */
    public void setStreamUrl(@Nullable String StreamUrl) {
        this.mStreamUrl = StreamUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(805);
        super.requestRebind();
    }
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(892);
        super.requestRebind();
    }
    /**
     * watchText owns bit 0x4 and property id 917; executeBindings tests it with the mask 0x84.
     */
    public void setWatchText(@Nullable String WatchText) {
        this.mWatchText = WatchText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(917);
        super.requestRebind();
    }
    public void setViews(@Nullable String Views) {
        this.mViews = Views;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(915);
        super.requestRebind();
    }
    public void setStatusLive(@Nullable Boolean StatusLive) {
        this.mStatusLive = StatusLive;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(780);
        super.requestRebind();
    }
    public void setUserImageUrl(@Nullable String UserImageUrl) {
        this.mUserImageUrl = UserImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(890);
        super.requestRebind();
    }
    public void setStreamTitle(@Nullable String StreamTitle) {
        this.mStreamTitle = StreamTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(804);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so every field change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // pass sets a new bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String streamUrl = mStreamUrl;
        java.lang.String userName = mUserName;
        java.lang.String watchText = mWatchText;
        java.lang.String views = mViews;
        java.lang.Boolean statusLive = mStatusLive;
        java.lang.String userImageUrl = mUserImageUrl;
        java.lang.String streamTitle = mStreamTitle;
        int statusLiveViewVISIBLEViewGONE = 0;

        // 0x90 is statusLive (0x10) plus the catch-all. safeUnbox maps null to false, so null
        // hides btnLive just as FALSE does, and TRUE shows it.
        if ((dirtyFlags & 0x90L) != 0) {
                // read statusLive ? View.VISIBLE : View.GONE
                statusLiveViewVISIBLEViewGONE = (ViewDataBinding.safeUnbox(statusLive)) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.btnLive.setVisibility(statusLiveViewVISIBLEViewGONE);
        }
        // 0xa0 is the userImageUrl bit (0x20) plus the catch-all; loading goes through
        // ImageBindingHelper.setNewsImage.
        if ((dirtyFlags & 0xa0L) != 0) {
            com.et.reader.dataBindingAdapter.ImageBindingHelper.setNewsImage(this.expertImage, userImageUrl);
        }
        // 0xc0 is the streamTitle bit (0x40) plus the catch-all.
        if ((dirtyFlags & 0xc0L) != 0) {
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.liveTitle, streamTitle, null);
        }
        // 0x82 is the userName bit (0x2) plus the catch-all.
        if ((dirtyFlags & 0x82L) != 0) {
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.userNameView, userName, null);
        }
        // 0x81 is the streamUrl bit (0x1) plus the catch-all; no target size is passed to
        // bindImageDownscaled.
        if ((dirtyFlags & 0x81L) != 0) {
            com.et.reader.dataBindingAdapter.ImageBindingHelper.bindImageDownscaled(this.streamImage, streamUrl);
        }
        // 0x88 is the views bit (0x8) plus the catch-all.
        if ((dirtyFlags & 0x88L) != 0) {
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvViews, views, null);
        }
        // 0x84 is the watchText bit (0x4) plus the catch-all.
        if ((dirtyFlags & 0x84L) != 0) {
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvWatchNow, watchText, null);
        }
    }
    /**
     * Starts with all bits set, so a pass is reported pending until the constructor's
     * invalidateAll narrows the flags to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): streamUrl
        flag 1 (0x2L): userName
        flag 2 (0x4L): watchText
        flag 3 (0x8L): views
        flag 4 (0x10L): statusLive
        flag 5 (0x20L): userImageUrl
        flag 6 (0x40L): streamTitle
        flag 7 (0x80L): null
    flag mapping end*/
}
